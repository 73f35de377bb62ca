package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.business.util.SystemConfigProperties;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Entrega as conexões JDBC conforme as configurações JDBC_DRIVER, JDBC_URL, JDBC_USER e
 * JDBC_PASSWORD do system_config, e fecha o que os DAO abrem. Um banco HSQLDB embarcado fica
 * aberto por uma conexão guardada até closeAll, para que cada conexão nova não o recarregue.
 */
public class ResourceManager {

	private static final String PREFIXO_HSQL = "jdbc:hsqldb:file:";

	/** URL posta por setUrl no lugar de JDBC_URL; null usa JDBC_URL. */
	private static String url;

	/** URL do banco da competência escolhida em changeUrlTo, até resetUrl. */
	private static String urlCompetencia;

	/** Conexões que mantêm abertos os bancos HSQLDB embarcados, por URL. */
	private static Map<String, Connection> bancosAbertos = new HashMap<String, Connection>();

	public static String getJDBC_DRIVER() {
		return SystemConfigProperties.getMessage("JDBC_DRIVER");
	}

	public static String getJDBC_URL() {
		return urlCompetencia != null ? urlCompetencia : getUrlBase();
	}

	private static String getUrlBase() {
		return url != null ? url : SystemConfigProperties.getMessage("JDBC_URL");
	}

	public static synchronized Connection getConnection() throws SQLException {
		String url = getJDBC_URL();
		try {
			Class.forName(getJDBC_DRIVER());
		} catch (Exception e) {
			throw new SQLException("Driver JDBC não encontrado: " + getJDBC_DRIVER(), e);
		}
		String user = SystemConfigProperties.getMessage("JDBC_USER");
		String pass = SystemConfigProperties.getMessage("JDBC_PASSWORD");
		if (url != null && (url.startsWith(PREFIXO_HSQL) || url.startsWith("jdbc:hsqldb:mem:"))) {
			Connection aberta = bancosAbertos.get(url);
			if (aberta == null || aberta.isClosed())
				bancosAbertos.put(url, DriverManager.getConnection(url, user, pass));
		}
		// Parâmetros texto valem conforme a coluna no PostgreSQL, como no HSQLDB (ex.: códigos numéricos).
		if (url != null && url.startsWith("jdbc:postgresql:"))
			url += (url.indexOf('?') < 0 ? "?" : "&") + "stringtype=unspecified";
		return DriverManager.getConnection(url, user, pass);
	}

	/** Aponta as próximas conexões para outra URL no lugar de JDBC_URL. */
	public static void setUrl(String url) {
		ResourceManager.url = url;
	}

	/** Deixa o banco da competência e volta ao banco principal. */
	public static void resetUrl() {
		urlCompetencia = null;
	}

	/**
	 * Aponta as conexões para o banco HSQLDB embarcado da competência dt, a cópia guardada ao lado
	 * da pasta do banco com o sufixo _dd_MM_yyyy (ex.: ./db/SGAS vira ./db_01_03_2014/SGAS). Sem
	 * essa pasta, ou em outro banco, as conexões seguem no banco principal.
	 */
	public static void changeUrlTo(Date dt) {
		resetUrl();
		String base = getUrlBase();
		if (base.indexOf(PREFIXO_HSQL) < 0)
			return;
		int fim = base.indexOf(';');
		if (fim < 0)
			fim = base.length();
		int barra = Math.max(base.lastIndexOf('/', fim), base.lastIndexOf('\\', fim));
		String pasta = base.substring(0, barra) + "_" + new SimpleDateFormat("dd_MM_yyyy").format(dt);
		if (new File(pasta.substring(base.indexOf(PREFIXO_HSQL) + PREFIXO_HSQL.length())).isDirectory())
			urlCompetencia = pasta + base.substring(barra);
	}

	/**
	 * Aponta as conexões desta execução para o banco HSQLDB embarcado guardado na pasta caminho
	 * (como a extraída de um backup) e testa a conexão com ele.
	 */
	public static void apontaBancoLocal(String caminho) throws SQLException {
		caminho = caminho.replace('\\', '/');
		String nome = null;
		String[] arquivos = new File(caminho).list();
		for (int i = 0; arquivos != null && i < arquivos.length; i++) {
			if (arquivos[i].endsWith(".script"))
				nome = arquivos[i].substring(0, arquivos[i].length() - ".script".length());
		}
		if (nome == null)
			throw new SQLException("Banco de dados não encontrado em " + caminho);
		limpaConfig();
		setUrl(PREFIXO_HSQL + caminho + "/" + nome + ";shutdown=true");
		close(getConnection());
	}

	/** Descarta as URLs em uso e as conexões guardadas, para que as configurações novas valham. */
	public static void limpaConfig() {
		url = null;
		resetUrl();
		closeAll();
	}

	/** Fecha as conexões guardadas; os bancos embarcados sem outras conexões são fechados. */
	public static synchronized void closeAll() {
		for (Connection con : bancosAbertos.values())
			close(con);
		bancosAbertos.clear();
	}

	public static void commit(Connection conn) throws SQLException {
		if (conn != null && !conn.getAutoCommit())
			conn.commit();
	}

	public static void rollback(Connection conn) {
		try {
			if (conn != null && !conn.getAutoCommit())
				conn.rollback();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public static void close(Connection conn) {
		try {
			if (conn != null)
				conn.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public static void close(Statement stmt) {
		try {
			if (stmt != null)
				stmt.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public static void close(ResultSet rs) {
		try {
			if (rs != null)
				rs.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
}
