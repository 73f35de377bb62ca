/*
 * Imports a CNES zip on a worker thread. doInBackground calls importarArquivoCNESDS, which opens
 * the zip and a connection without autocommit, then goes through TABELAS in order. Each table's
 * entry is streamed line by line to ProcessaArquivoCNESBO with a prepared INSERT, plus an UPDATE
 * for professionals. The work is committed once after every table, then atualizaEstadoCNES runs.
 * Progress climbs to 90 across the tables and reaches 100 at the end. done reports any failure in
 * a dialog. Other methods read or remove establishments through TbEstabelecimentoDao.
 */
package br.com.elrelio.sgas.business.importacao;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dao.cnes.TbAtendimentoUnidadeDao;
import br.com.elrelio.sgas.model.dao.cnes.TbCargaHorariaSusDao;
import br.com.elrelio.sgas.model.dao.cnes.TbDialiseDao;
import br.com.elrelio.sgas.model.dao.cnes.TbEstabelecimentoDao;
import br.com.elrelio.sgas.model.dao.cnes.TbEstabelecimentoServClassDao;
import br.com.elrelio.sgas.model.dao.cnes.TbLeitoHospitalDao;
import br.com.elrelio.sgas.model.dao.cnes.TbMantenedoraDao;
import br.com.elrelio.sgas.model.dao.cnes.TbProfissionalDao;
import br.com.elrelio.sgas.model.dao.cnes.TbQuimioRadioDao;
import br.com.elrelio.sgas.model.dto.SgasPessoa;
import br.com.elrelio.sgas.model.dto.cnes.TbEstabelecimento;
import br.com.elrelio.sgas.model.exception.DaoException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

/**
 * Importa o arquivo CNES (zip) em segundo plano. Cada entrada do zip, chamada pela tabela que
 * preenche (por exemplo "tb_estabelecimento.txt"), tem uma linha de cabecalho (competencia e
 * versao) e as linhas de largura fixa que ProcessaArquivoCNESBO le. As colunas gravadas sao as
 * dos DAOs de cada tabela.
 */
public class ImportarCNESBO extends SwingWorker<Void, Void> {

	/**
	 * Tabelas na ordem de importacao: o estabelecimento antes do que depende dele.
	 */
	static final String[] TABELAS = { "tb_mantenedora", "tb_estabelecimento", "tb_profissional",
			"tb_carga_horaria_sus", "tb_leito_hospital", "tb_atendimento_unidade", "tb_dialise", "tb_quimio_radio",
			"tb_estabelecimento_serv_class", "tb_estabelecimento_habilitacao", "tb_estabelecimento_instalacao",
			"tb_estabelecimento_programa" };

	/**
	 * Path of the zip. It must be set before the worker runs; a null path makes the ZipFile
	 * constructor throw, and done then reports that error.
	 */
	private String caminho;

	public void setCaminho(String caminho) {
		this.caminho = caminho;
	}

	@Override
	protected Void doInBackground() throws Exception {
		// Runs off the event thread. Any exception thrown here surfaces through get() in done.
		importarArquivoCNESDS();
		return null;
	}

	/**
	 * Mostra o erro que encerrou a importacao em segundo plano.
	 */
	@Override
	protected void done() {
		// get() wraps the background exception in an ExecutionException, so the cause's message is
		// the one shown. On success nothing is displayed.
		try {
			get();
		} catch (Exception e) {
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getCause() != null ? e.getCause().getMessage() : e.getMessage(), "Importação CNES", JOptionPane.ERROR_MESSAGE);
		}
	}

	public void importarArquivoCNESDS() throws BusinessException {
		Connection con = null;
		ZipFile zip = null;
		try {
			zip = new ZipFile(caminho);
			con = ResourceManager.getConnection();
			// With autocommit off, no table's rows are committed until every table has been
			// processed.
			con.setAutoCommit(false);
			ProcessaArquivoCNESBO bo = new ProcessaArquivoCNESBO();
			bo.setCon(con);
			for (int i = 0; i < TABELAS.length; i++) {
				// A missing entry is skipped and its table left untouched, but progress still
				// advances.
				ZipEntry entrada = procuraEntrada(zip, TABELAS[i] + ".txt");
				if (entrada != null) {
					// No charset is given, so the entry is decoded with the platform's default
					// charset.
					BufferedReader in = new BufferedReader(new InputStreamReader(zip.getInputStream(entrada)));
					importaTabela(bo, con, TABELAS[i], in);
					in.close();
				}
				// Integer arithmetic: with 12 tables, the third step gives 3*90/12 = 22 and the
				// last gives 90. The final 10 is set after the commit.
				setProgress((i + 1) * 90 / TABELAS.length);
			}
			con.commit();
			// Runs only after the commit has succeeded.
			bo.atualizaEstadoCNES();
			setProgress(100);
		} catch (IOException e) {
			// IO and SQL failures are wrapped. Runtime exceptions pass through unchanged.
			throw new BusinessException(e);
		} catch (SQLException e) {
			throw new BusinessException(e);
		} finally {
			// The connection is closed whether or not the import succeeded.
			ResourceManager.close(con);
			try {
				if (zip != null)
					zip.close();
			} catch (IOException e) {
			}
		}
	}

	private ZipEntry procuraEntrada(ZipFile zip, String nome) {
		Enumeration<? extends ZipEntry> e = zip.entries();
		while (e.hasMoreElements()) {
			ZipEntry entrada = e.nextElement();
			// Only the part after the last '/' is compared, ignoring case, so
			// "CNES/TB_DIALISE.TXT" matches "tb_dialise.txt". The first match in zip order wins.
			String nomeEntrada = entrada.getName().substring(entrada.getName().lastIndexOf('/') + 1);
			if (nomeEntrada.equalsIgnoreCase(nome))
				return entrada;
		}
		return null;
	}

	private void importaTabela(ProcessaArquivoCNESBO bo, Connection con, String tabela, BufferedReader in)
			throws IOException, SQLException, BusinessException {
		String insert = sqlInsert(tabela);
		PreparedStatement ps = con.prepareStatement(insert);
		PreparedStatement psUpdate = null;
		try {
		// Only tb_profissional gets an UPDATE, built from its own INSERT by sqlUpdate.
		psUpdate = tabela.equals("tb_profissional") ? con.prepareStatement(sqlUpdate(insert)) : null;
		String linha;
		// isFirst is true only for the first line read, so each handler can tell the header line
		// from the data lines.
		boolean isFirst = true;
		while ((linha = in.readLine()) != null) {
			// Any name not matched above falls to processaEstabelecimentoPrograma. Given TABELAS,
			// that is only tb_estabelecimento_programa.
			if (tabela.equals("tb_mantenedora"))
				bo.processaMantenedora(linha, isFirst, ps);
			else if (tabela.equals("tb_estabelecimento"))
				bo.processaEstabelecimento(linha, isFirst, ps);
			else if (tabela.equals("tb_profissional"))
				bo.processaProfissional(linha, isFirst, ps, psUpdate, con);
			else if (tabela.equals("tb_carga_horaria_sus"))
				bo.processaCargaHorariaSUS(linha, isFirst, ps, con);
			else if (tabela.equals("tb_leito_hospital"))
				bo.processaLeitoHospital(linha, isFirst, ps);
			else if (tabela.equals("tb_atendimento_unidade"))
				bo.processaAtendimentoUnidade(linha, isFirst, ps);
			else if (tabela.equals("tb_dialise"))
				bo.processaDialise(linha, isFirst, ps);
			else if (tabela.equals("tb_quimio_radio"))
				bo.processaQuimioRadio(linha, isFirst, ps);
			else if (tabela.equals("tb_estabelecimento_serv_class"))
				bo.processaEstabelecimentoServClass(linha, isFirst, ps);
			else if (tabela.equals("tb_estabelecimento_habilitacao"))
				bo.processaEstabelecimentoHabilitacao(linha, isFirst, ps, con);
			else if (tabela.equals("tb_estabelecimento_instalacao"))
				bo.processaEstabelecimentoInstalacao(linha, isFirst, ps);
			else
				bo.processaEstabelecimentoPrograma(linha, isFirst, ps);
			isFirst = false;
		}
		} finally {
		// Both statements are closed even when a handler throws.
		ResourceManager.close(ps);
		if (psUpdate != null)
			ResourceManager.close(psUpdate);
		}
	}

	/**
	 * O INSERT de cada tabela e o do seu DAO, que lista as colunas na ordem em que
	 * ProcessaArquivoCNESBO as preenche; as tabelas sem INSERT no DAO listam aqui essas colunas.
	 */
	static String sqlInsert(String tabela) {
		if (tabela.equals("tb_mantenedora"))
			return new TbMantenedoraDao() { public String toString() { return SQL_INSERT; } }.toString();
		if (tabela.equals("tb_estabelecimento"))
			return new TbEstabelecimentoDao() { public String toString() { return SQL_INSERT; } }.toString();
		if (tabela.equals("tb_profissional"))
			return new TbProfissionalDao() { public String toString() { return SQL_INSERT; } }.toString();
		if (tabela.equals("tb_carga_horaria_sus"))
			return new TbCargaHorariaSusDao() { public String toString() { return SQL_INSERT; } }.toString();
		if (tabela.equals("tb_leito_hospital"))
			return new TbLeitoHospitalDao() { public String toString() { return SQL_INSERT; } }.toString();
		if (tabela.equals("tb_atendimento_unidade"))
			return new TbAtendimentoUnidadeDao() { public String toString() { return SQL_INSERT; } }.toString();
		if (tabela.equals("tb_dialise"))
			return new TbDialiseDao() { public String toString() { return SQL_INSERT; } }.toString();
		if (tabela.equals("tb_quimio_radio"))
			return new TbQuimioRadioDao() { public String toString() { return SQL_INSERT; } }.toString();
		if (tabela.equals("tb_estabelecimento_serv_class"))
			return new TbEstabelecimentoServClassDao() { public String toString() { return SQL_INSERT; } }.toString();
		// These are the default columns, for tb_estabelecimento_programa and any other name not
		// matched below.
		String colunas = "CO_UNIDADE, CO_ATIVIDADE, IN_GESTAO, DT_ATUALIZACAO, NO_USUARIO, ID_VERSAO_CNES";
		if (tabela.equals("tb_estabelecimento_habilitacao"))
			colunas = "CO_UNIDADE, CO_HABILITACAO, NU_COMPETENCIA_INICIAL, NU_COMPETENCIA_FINAL, QT_LEITOS, ID_VERSAO_CNES";
		else if (tabela.equals("tb_estabelecimento_instalacao"))
			colunas = "CO_UNIDADE, CO_INSTALACAO, QT_INSTALACAO, NU_LEITO, DT_ATUALIZACAO, NO_USUARIO, ID_VERSAO_CNES";
		// One placeholder per comma-separated column, so six columns give "?, ?, ?, ?, ?, ?".
		StringBuilder valores = new StringBuilder("?");
		for (int i = 1; i < colunas.split(",").length; i++)
			valores.append(", ?");
		return "INSERT INTO cnes." + tabela + " ( " + colunas + " ) VALUES ( " + valores + " )";
	}

	/**
	 * UPDATE com as colunas do INSERT menos a primeira, que vai no WHERE (o profissional ja
	 * importado e atualizado pelo seu codigo).
	 */
	static String sqlUpdate(String insert) {
		// The table name is the text between "INSERT INTO " and the first '('. The column list
		// runs up to the first ')'.
		String tabela = insert.substring("INSERT INTO ".length(), insert.indexOf('(')).trim();
		String[] colunas = insert.substring(insert.indexOf('(') + 1, insert.indexOf(')')).split(",");
		StringBuilder sql = new StringBuilder("UPDATE ").append(tabela).append(" SET ");
		for (int i = 1; i < colunas.length; i++) {
			// For example, "INSERT INTO cnes.t ( A, B, C ) ..." becomes "UPDATE cnes.t SET B = ?,
			// C = ? WHERE A = ?". Callers must therefore bind columns two onward first and the
			// first column last.
			sql.append(i > 1 ? ", " : "").append(colunas[i].trim()).append(" = ?");
		}
		return sql.append(" WHERE ").append(colunas[0].trim()).append(" = ?").toString();
	}

	/**
	 * Estabelecimento pelo codigo da unidade, ou null; a lista de pessoas traz o diretor clinico
	 * (so o CPF que o CNES informa), ou fica vazia.
	 */
	public TbEstabelecimento recuperaCNES(String coUnidade) throws DaoException {
		TbEstabelecimento[] cnes = new TbEstabelecimentoDao().findWhereCoUnidadeEquals(coUnidade);
		// An unknown unit gives null. When several rows match, only the first is used.
		if (cnes.length == 0) {
			return null;
		}
		SgasPessoa diretor = new SgasPessoa();
		diretor.setCpf(cnes[0].getNuCpfDiretorClinico());
		// A null CPF leaves the list empty rather than holding a person with no CPF.
		cnes[0].setListPessoa(diretor.getCpf() == null ? new SgasPessoa[0] : new SgasPessoa[] { diretor });
		return cnes[0];
	}

	public TbEstabelecimento[] recuperaTodosCNES() throws DaoException {
		return new TbEstabelecimentoDao().findAll();
	}

	/**
	 * Devolve quantos estabelecimentos foram removidos; zero quando a remocao falha.
	 */
	public int removerCnes(TbEstabelecimento cnes) {
		try {
			return new TbEstabelecimentoDao().removerCNES(cnes);
		} catch (DaoException e) {
			// The stack trace is printed and the exception is not rethrown; the caller only gets
			// the 0.
			e.printStackTrace();
			return 0;
		}
	}
}
