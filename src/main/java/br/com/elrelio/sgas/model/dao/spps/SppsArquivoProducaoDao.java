package br.com.elrelio.sgas.model.dao.spps;

import br.com.elrelio.sgas.model.dao.AbstractDAO;
import br.com.elrelio.sgas.model.dto.SppsArquivoProducao;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.util.ArrayList;

/**
 * DAO for the spps_arquivo_producao table. When a connection is passed to the constructor, every
 * method uses it and never closes it. Otherwise each call gets its own connection from
 * ResourceManager and closes it before returning.
 */
public class SppsArquivoProducaoDao extends AbstractDAO {
	
	/**
	 * Conexão com o banco de dados
	 * 
	 */
	protected java.sql.Connection userConn;

	/**
	 * SQL para selecionar todos os campos da tabela SppsArquivoProducao.
	 * 
	 */
	protected final String SQL_SELECT = "SELECT id_arquivo_producao, tp_producao, co_cnes, nu_competencia, no_arquivo, nu_tamanho_arquivo, id_producao, co_hash FROM " + getTableName();
	
	/**
	 * Número máximo de linhas de resultado podem ser recuperados
	 */
	protected int maxRows;

	/**
	 * SQL para inserir dados na tabela SppsArquivoProducao.
	 * 
	 */
	protected final String SQL_INSERT = "INSERT INTO " + getTableName() + " ( tp_producao, co_cnes, nu_competencia, no_arquivo, nu_tamanho_arquivo, id_producao, co_hash ) VALUES ( ?, ?, ?, ?, ?, ?, ? )";

	/**
	 * SQL para atualizar dados na tabela SppsArquivoProducao.
	 * 
	 */
	protected final String SQL_UPDATE = "UPDATE " + getTableName() + " SET id_arquivo_producao = ?, tp_producao = ?, co_cnes = ?, nu_competencia = ?, no_arquivo = ?, nu_tamanho_arquivo = ?, id_producao = ?, co_hash = ? WHERE id_arquivo_producao = ?";

	/**
	 * SQL para excluir dados na tabela SppsArquivoProducao pela chave primária.
	 * 
	 */
	protected final String SQL_DELETE = "DELETE FROM " + getTableName() + " WHERE id_arquivo_producao = ?";

	/** Declarando as constantes para mapear as colunas da tabela SppsArquivoProducao
	 * 
	 */
	protected static final int COLUMN_ID_ARQUIVO_PRODUCAO = 1;
	/**
	 * These are 1-based positions in the column list of SQL_SELECT, and populateDto reads by
	 * position. Reordering SQL_SELECT means renumbering these.
	 */
	protected static final int COLUMN_TP_PRODUCAO = 2;
	protected static final int COLUMN_CO_CNES = 3;
	protected static final int COLUMN_NU_COMPETENCIA = 4;
	protected static final int COLUMN_NO_ARQUIVO = 5;
	protected static final int COLUMN_NU_TAMANHO_ARQUIVO = 6;
	protected static final int COLUMN_ID_PRODUCAO = 7;
	protected static final int COLUMN_CO_HASH = 8;

	/**
	 * Número total de colunas da tabela SppsArquivoProducao.
	 * 
	 */
	protected static final int NUMBER_OF_COLUMNS = 8;

	/**
	 * Índice da coluna chave primária.
	 * 
	 */
	protected static final int PK_COLUMN_ID_ARQUIVO_PRODUCAO = 1;

	/**
	 * Insere um registro na tabela SppsArquivoProducao.
	 * 
	 */
	public int insert(SppsArquivoProducao dto) throws DaoException {
		// Timing starts before the connection is obtained, so the logged milliseconds include
		// getting it.
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		java.sql.Connection conn = null;
		java.sql.PreparedStatement stmt = null;
		try {
			conn = isConnSupplied ? userConn : br.com.elrelio.sgas.model.dao.ResourceManager.getConnection();
			// The insert leaves out id_arquivo_producao, so the key the database assigns can only
			// be read back through RETURN_GENERATED_KEYS.
			stmt = conn.prepareStatement(SQL_INSERT, java.sql.Statement.RETURN_GENERATED_KEYS);
			int index = 1;
						
			// Parameters are bound in the column order of SQL_INSERT, seven in all. Adding a
			// column means changing both places together.
			stmt.setInt(index++, dto.getTpProducao() );

			stmt.setString(index++, dto.getCoCnes() );

			stmt.setString(index++, dto.getNuCompetencia() );

			stmt.setString(index++, dto.getNoArquivo() );

			stmt.setInt(index++, dto.getNuTamanhoArquivo() );

			stmt.setInt(index++, dto.getIdProducao() );

			stmt.setString(index++, dto.getCoHash() );

			Logger.alerta("Executing " + SQL_INSERT + " with DTO: "+dto);

			int rows = stmt.executeUpdate();
			long t2 = System.currentTimeMillis();
			Logger.alerta( rows + " rows affected (" + (t2-t1) + " ms)");
			// reset runs before the generated id is written, so anything reset clears is not the
			// new id.
			reset(dto);
			// The first column of the generated-key row is taken as the new id. It is stored in
			// the DTO and also returned.
			java.sql.ResultSet rs = stmt.getGeneratedKeys();
			rs.next();
			int id = rs.getInt(1);
			dto.setIdArquivoProducao(id);
			return dto.getIdArquivoProducao();
		} catch (Exception e) {
			e.printStackTrace();
			// Any exception, SQLException included, comes out as a DaoException with the original
			// as its cause.
			throw new DaoException("Exception: " + e.getMessage(), e);
		} finally {
			// The statement is always closed, but a connection the caller supplied stays open.
			br.com.elrelio.sgas.model.dao.ResourceManager.close(stmt);
			if (!isConnSupplied) {
				br.com.elrelio.sgas.model.dao.ResourceManager.close(conn);
			}
		}

	}
	
	/**
	 * Atualiza os dados na tabela SppsArquivoProducao.
	 * 
	 */
	public void update(int pk, SppsArquivoProducao dto) throws DaoException {
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		java.sql.Connection conn = null;
		java.sql.PreparedStatement stmt = null;
		try {
			conn = isConnSupplied ? userConn : br.com.elrelio.sgas.model.dao.ResourceManager.getConnection();

			System.out.println("Executing " + SQL_UPDATE + " with DTO: "+dto);

			stmt = conn.prepareStatement(SQL_UPDATE);
			int index = 1;
			
			

			// The first eight parameters set every column, including the key itself. An update can
			// therefore change id_arquivo_producao to whatever the DTO holds.
			stmt.setInt(index++, dto.getIdArquivoProducao());

			stmt.setInt(index++, dto.getTpProducao() );

			stmt.setString(index++, dto.getCoCnes() );

			stmt.setString(index++, dto.getNuCompetencia() );

			stmt.setString(index++, dto.getNoArquivo() );

			stmt.setInt(index++, dto.getNuTamanhoArquivo() );

			stmt.setInt(index++, dto.getIdProducao() );

			stmt.setString(index++, dto.getCoHash() );

			// Placeholder 9 is the WHERE key. pk picks the row, not the DTO's id. For example,
			// with pk 5 and a DTO id of 7, row 5 ends up with key 7.
			stmt.setInt(9, pk);

			int rows = stmt.executeUpdate();
			reset(dto);
			long t2 = System.currentTimeMillis();
			System.out.println( rows + " rows affected (" + (t2-t1) + " ms)");
		} catch (Exception e) {
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		} finally {
			br.com.elrelio.sgas.model.dao.ResourceManager.close(stmt);
			if (!isConnSupplied) {
				br.com.elrelio.sgas.model.dao.ResourceManager.close(conn);
			}
		}
		
	}

	/**
	 * Exclui os dados na tabela SppsArquivoProducao.
	 * 
	 */
	public void delete(int pk) throws DaoException {
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		java.sql.Connection conn = null;
		java.sql.PreparedStatement stmt = null;
		try {
			conn = isConnSupplied ? userConn : br.com.elrelio.sgas.model.dao.ResourceManager.getConnection();

			System.out.println("Executing " + SQL_DELETE + " with PK: "+pk);

			stmt = conn.prepareStatement(SQL_DELETE);
			// A key with no row affects 0 rows and raises no exception.
			stmt.setInt(1, pk);
			int rows = stmt.executeUpdate();
			long t2 = System.currentTimeMillis();
			System.out.println( rows + " rows affected (" + (t2-t1) + " ms)");
		} catch (Exception e) {
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		} finally {
			br.com.elrelio.sgas.model.dao.ResourceManager.close(stmt);
			if (!isConnSupplied) {
				br.com.elrelio.sgas.model.dao.ResourceManager.close(conn);
			}
		}
	}
	
	
	/** 
	 * Retorna a linha da tabela SppsArquivoProducao que corresponde ao critério da chave primária, ou null.
	 *
	 */
	public SppsArquivoProducao findByPrimaryKey(int idArquivoProducao) throws DaoException {
		// At most the first row is used, and an empty result gives null.
		SppsArquivoProducao ret[] = findByDynamicSelect(SQL_SELECT + " WHERE id_arquivo_producao = ?", new Object[] {  new Integer(idArquivoProducao) } );
		return ret.length == 0 ? null : ret[0];
	}

	/** 
	 * Retorna todas as linhas da tabela SppsArquivoProducao.
	 *
	 */
	public SppsArquivoProducao[] findAll() throws DaoException {
		// Rows come back in key order, subject to maxRows.
		return findByDynamicSelect( SQL_SELECT + " ORDER BY id_arquivo_producao", null );
	}

	/** 
	 * Retorna todas as linhas da tabela SppsArquivoProducao que corresponde ao critério 'Id Arquivo Producao Equals'.
	 *
	 */
	public SppsArquivoProducao[] findWhereIdArquivoProducaoEquals(int idArquivoProducao) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE id_arquivo_producao = ? ORDER BY id_arquivo_producao", new Object[] {  new Integer(idArquivoProducao) });
	}

	/** 
	 * Retorna todas as linhas da tabela SppsArquivoProducao que corresponde ao critério 'Tp Producao Equals'.
	 *
	 */
	public SppsArquivoProducao[] findWhereTpProducaoEquals(int tpProducao) throws DaoException {
		// Every matching row has the same tp_producao, so this ORDER BY does not fix the order
		// among them. The same holds for the other findWhere methods.
		return findByDynamicSelect(SQL_SELECT + " WHERE tp_producao = ? ORDER BY tp_producao", new Object[] {  new Integer(tpProducao) });
	}

	/** 
	 * Retorna todas as linhas da tabela SppsArquivoProducao que corresponde ao critério 'Co Cnes Equals'.
	 *
	 */
	public SppsArquivoProducao[] findWhereCoCnesEquals(String coCnes) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE co_cnes = ? ORDER BY co_cnes", new Object[] { coCnes } );
	}

	/** 
	 * Retorna todas as linhas da tabela SppsArquivoProducao que corresponde ao critério 'Nu Competencia Equals'.
	 *
	 */
	public SppsArquivoProducao[] findWhereNuCompetenciaEquals(String nuCompetencia) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE nu_competencia = ? ORDER BY nu_competencia", new Object[] { nuCompetencia } );
	}

	/** 
	 * Retorna todas as linhas da tabela SppsArquivoProducao que corresponde ao critério 'No Arquivo Equals'.
	 *
	 */
	public SppsArquivoProducao[] findWhereNoArquivoEquals(String noArquivo) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE no_arquivo = ? ORDER BY no_arquivo", new Object[] { noArquivo } );
	}

	/** 
	 * Retorna todas as linhas da tabela SppsArquivoProducao que corresponde ao critério 'Nu Tamanho Arquivo Equals'.
	 *
	 */
	public SppsArquivoProducao[] findWhereNuTamanhoArquivoEquals(int nuTamanhoArquivo) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE nu_tamanho_arquivo = ? ORDER BY nu_tamanho_arquivo", new Object[] {  new Integer(nuTamanhoArquivo) });
	}

	/** 
	 * Retorna todas as linhas da tabela SppsArquivoProducao que corresponde ao critério 'Id Producao Equals'.
	 *
	 */
	public SppsArquivoProducao[] findWhereIdProducaoEquals(int idProducao) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE id_producao = ? ORDER BY id_producao", new Object[] {  new Integer(idProducao) });
	}

	/** 
	 * Retorna todas as linhas da tabela SppsArquivoProducao que corresponde ao critério 'Co Hash Equals'.
	 *
	 */
	public SppsArquivoProducao[] findWhereCoHashEquals(String coHash) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE co_hash = ? ORDER BY co_hash", new Object[] { coHash } );
	}


	/**
	 * Construtor
	 */
	public SppsArquivoProducaoDao() {
	}

	/**
	 * Construtor
	 */
	public SppsArquivoProducaoDao (final java.sql.Connection userConn) {
		// The DAO never closes a connection supplied here. Closing it is up to the caller.
		this.userConn = userConn;
	}

	/**
	 * Define o número máximo de linhas de resultado podem ser recuperados.
	 */
	public void setMaxRows(int maxRows) {
		this.maxRows = maxRows;
	}

	/**
	 * Número máximo de linhas de resultado podem ser recuperados.
	 */
	public int getMaxRows() {
		return maxRows;
	}

	/**
	 * Retorna o nome da tabela desta fábrica de DAO's.
	 */
	public String getTableName() {
		return "spps_arquivo_producao";
	}

	/**
	 * Fetches a single row from the result set
	 */
	protected SppsArquivoProducao fetchSingleResult(java.sql.ResultSet rs)
		throws java.sql.SQLException {
		// Only the first row is consumed, and null is returned when there is none.
		if (rs.next()) {
			SppsArquivoProducao dto = new SppsArquivoProducao();
			populateDto(dto, rs);
			return dto;
		}
		return null;
	}

	/**
	 * Busca multiplas linhas do "ResultSet"
	 */
	protected SppsArquivoProducao[] fetchMultiResults(java.sql.ResultSet rs)
		throws java.sql.SQLException {
		// An empty result set yields a zero-length array, never null.
		java.util.Collection resultList = new ArrayList();
		while (rs.next()) {
			SppsArquivoProducao dto = new SppsArquivoProducao();
			populateDto(dto, rs);
			resultList.add(dto);
		}
		SppsArquivoProducao ret[] = new SppsArquivoProducao[resultList.size()];
		resultList.toArray(ret);
		return ret;
	}

	/**
	 * Popula o DTO de acordo com o "ResultSet"
	 *
	 */
	protected void populateDto(SppsArquivoProducao dto, java.sql.ResultSet rs) throws java.sql.SQLException {		
		dto.setIdArquivoProducao(rs.getInt(COLUMN_ID_ARQUIVO_PRODUCAO));
		dto.setTpProducao(rs.getInt(COLUMN_TP_PRODUCAO));
		dto.setCoCnes(rs.getString(COLUMN_CO_CNES));
		dto.setNuCompetencia(rs.getString(COLUMN_NU_COMPETENCIA));
		dto.setNoArquivo(rs.getString(COLUMN_NO_ARQUIVO));
		dto.setNuTamanhoArquivo(rs.getInt(COLUMN_NU_TAMANHO_ARQUIVO));
		dto.setIdProducao(rs.getInt(COLUMN_ID_PRODUCAO));
		dto.setCoHash(rs.getString(COLUMN_CO_HASH));
	}

	/**
	 * Reinicia o DTO para um novo uso
	 *
	 */
	protected void reset(SppsArquivoProducao dto) {
	}

	/**
	 * Executa uma consulta com a instrução "SQL SELECT" informada
	 */
	public SppsArquivoProducao[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {
		// Declarar variáveis
		final boolean isConnSupplied = (userConn != null);
		java.sql.Connection conn = null;
		java.sql.PreparedStatement stmt = null;
		java.sql.ResultSet rs = null;

		// sql must be a complete SELECT whose columns follow the order of SQL_SELECT, since
		// populateDto reads them by position.
		try {
			// pegar conexão
			conn = isConnSupplied ? userConn : br.com.elrelio.sgas.model.dao.ResourceManager.getConnection();

			// montar SQL
			String SQL = sql;

			System.out.println("Executing " + SQL);

			// preparar o "statement"
			stmt = conn.prepareStatement(SQL);
			// maxRows starts at 0, which JDBC treats as no limit. A value set through setMaxRows
			// applies to every finder.
			stmt.setMaxRows(maxRows);

			// setar os parâmetros WHERE
			for (int i = 0; sqlParams != null && i < sqlParams.length; i ++) {
				stmt.setObject( i + 1, sqlParams[i] );
			}
			rs = stmt.executeQuery();

			// buscar o resultado
			return fetchMultiResults(rs);
		} catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException( "Exception: " + _e.getMessage(), _e );
		} finally {
			// Resources are closed in the reverse order they were opened. The connection is closed
			// only if this call obtained it.
			br.com.elrelio.sgas.model.dao.ResourceManager.close(rs);
			br.com.elrelio.sgas.model.dao.ResourceManager.close(stmt);
			if (!isConnSupplied) {
				br.com.elrelio.sgas.model.dao.ResourceManager.close(conn);
			}
		}
	}

	/**
	 * Executa uma consulta com a cláusula WHERE informada
	 */
	public SppsArquivoProducao[] findByDynamicWhere(String sql, Object[] sqlParams) throws DaoException {
		// declarar variáveis
		final boolean isConnSupplied = (userConn != null);
		java.sql.Connection conn = null;
		java.sql.PreparedStatement stmt = null;
		java.sql.ResultSet rs = null;

		// The caller passes only the condition. SQL_SELECT and " WHERE " are put in front of it,
		// so the columns always match populateDto.
		try {
			// pegar a conexão			
			conn = isConnSupplied ? userConn : br.com.elrelio.sgas.model.dao.ResourceManager.getConnection();

			// montar SQL
			String SQL = SQL_SELECT + " WHERE " + sql;

			System.out.println("Executing " + SQL);

			// preparar o statement
			stmt = conn.prepareStatement(SQL);
			stmt.setMaxRows(maxRows);

			// setar os parâmetros WHERE
			for (int i = 0; sqlParams != null && i < sqlParams.length; i ++) {
				stmt.setObject( i + 1, sqlParams[i] );
			}
			rs = stmt.executeQuery();

			// buscar o resultado
			return fetchMultiResults(rs);
		} catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException( "Exception: " + _e.getMessage(), _e );
		} finally {
			br.com.elrelio.sgas.model.dao.ResourceManager.close(rs);
			br.com.elrelio.sgas.model.dao.ResourceManager.close(stmt);
			if (!isConnSupplied) {
				br.com.elrelio.sgas.model.dao.ResourceManager.close(conn);
			}
		}
	}
	
}
