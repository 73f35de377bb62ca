/*
 * Reads and writes rows of the sigtap.sigtap_financiamento table over JDBC, each row holding a
 * code (CO_FINANCIAMENTO, the key) and a name (NO_FINANCIAMENTO) carried in a SigtapFinanciamento
 * DTO. Every operation either reuses the connection given to the constructor or takes one from
 * ResourceManager, and closes only a connection it opened itself. Each finder builds SQL from
 * SQL_SELECT and goes through findByDynamicSelect or findByDynamicWhere, which bind parameters by
 * position, cap the row count with maxRows, and map rows through fetchMultiResults and
 * populateDto. Any failure is wrapped in a DaoException.
 */
package br.com.elrelio.sgas.model.dao.sigtap;

import br.com.elrelio.sgas.model.dao.AbstractDAO;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapFinanciamento;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapFinanciamentoPk;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;

public class SigtapFinanciamentoDao extends AbstractDAO {
	/* ------------------------------------- insert ------------------------------------- */
	public SigtapFinanciamentoPk insert(SigtapFinanciamento dto) throws DaoException {
		// The start time is taken before the connection is obtained, so the logged duration covers
		// getting the connection, preparing the statement and executing it.
		long t1 = System.currentTimeMillis();
		// This flag decides who owns the connection: a caller-supplied one is used as is and left
		// open, otherwise one is opened here and closed in finally.
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			
			stmt = conn.prepareStatement(SQL_INSERT);
			int index=1;			
			
			
			// Parameter positions must follow the column list in SQL_INSERT: 1 is the code, 2 is
			// the name.
			stmt.setString(index++, dto.getCoFinanciamento());			
				
			stmt.setString(index++, dto.getNoFinanciamento());			
			
				
			Logger.log("Executing " + SQL_INSERT + " with DTO: " + dto);
			int rows = stmt.executeUpdate();
			long t2 = System.currentTimeMillis();			
			Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");

			reset(dto);
			// The returned key is built from the values already in the DTO, not read back from the
			// database.
			return dto.createPk();
		} catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} finally {
			ResourceManager.close(stmt);

			// A connection passed to the constructor stays open, so committing and closing it is
			// up to the caller.
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/**
	 * Instance field initializers run during construction and call getTableName(), so the SQL text
	 * is fixed once per instance.
	 */
	protected final String SQL_INSERT = "INSERT INTO " + getTableName() + " ( CO_FINANCIAMENTO, NO_FINANCIAMENTO ) VALUES ( ?, ? )";

	/* ------------------------------------- update ------------------------------------- */
	public void update(SigtapFinanciamentoPk pk, SigtapFinanciamento dto) throws DaoException {
		long t1 = System.currentTimeMillis();
		boolean isConnSupplied = userConn != null;
		Connection conn = null;
		PreparedStatement stmt = null;

		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			
			int index=1;
			Logger.log("Executing " + SQL_UPDATE + " with DTO: " + dto);
			stmt = conn.prepareStatement(SQL_UPDATE);		
			
			stmt.setString(index++, dto.getCoFinanciamento());			
				
			stmt.setString(index++, dto.getNoFinanciamento());			
			
			
			
			
			// The third parameter binds the old key from pk, which lets the DTO's code replace it:
			// with pk "01" and a DTO code of "02", row 01 becomes row 02 with the DTO's name.
			stmt.setString(3, pk.getCoFinanciamento());			
			// A key that matches no row updates zero rows without an error; the count is only
			// logged.
			int rows = stmt.executeUpdate();
			reset(dto);
			long t2 = System.currentTimeMillis();			
			Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");
		} catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} finally {
			ResourceManager.close(stmt);

			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	protected final String SQL_UPDATE = "UPDATE " + getTableName() + " SET CO_FINANCIAMENTO = ?, NO_FINANCIAMENTO = ? WHERE CO_FINANCIAMENTO = ?";

	/* ------------------------------------- delete ------------------------------------- */
	public void delete(SigtapFinanciamentoPk pk) throws DaoException {
		long t1 = System.currentTimeMillis();
		boolean isConnSupplied = userConn != null;
		Connection conn = null;
		PreparedStatement stmt = null;

		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			
			Logger.log("Executing " + SQL_DELETE + " with PK: " + pk);
			stmt = conn.prepareStatement(SQL_DELETE);
			// Deleting a key that does not exist affects zero rows and raises no error.
			stmt.setString(1, pk.getCoFinanciamento());			
			int rows = stmt.executeUpdate();
			
			long t2 = System.currentTimeMillis();			
			Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");
		} catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} finally {
			ResourceManager.close(stmt);

			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	protected final String SQL_DELETE = "DELETE FROM " + getTableName() + " WHERE CO_FINANCIAMENTO = ?";

	/* ------------------------------------- findByPrimaryKey ------------------------------------- */
	public SigtapFinanciamento findByPrimaryKey(SigtapFinanciamentoPk pk) throws DaoException {
		return findByPrimaryKey(pk.getCoFinanciamento());
	}
	/* ------------------------------------- findByPrimaryKey ------------------------------------- */
	public SigtapFinanciamento findByPrimaryKey(String coFinanciamento) throws DaoException {
		final SigtapFinanciamento[] ret = findByDynamicSelect(SQL_SELECT + " WHERE CO_FINANCIAMENTO = ?", new Object[] {  coFinanciamento } );
		// An empty result gives null; if several rows match, only the first is returned.
		return ret.length == 0 ? null : ret[0];
	}

	/* ------------------------------------- findAll ------------------------------------- */
	public SigtapFinanciamento[] findAll() throws DaoException {
		// With maxRows left at 0 this returns every row, sorted by code.
		return findByDynamicSelect(SQL_SELECT + " ORDER BY CO_FINANCIAMENTO", null);
	}

	/* ------------------------------------- findWhereCoFinanciamentoEquals ------------------------------------- */
	public SigtapFinanciamento[] findWhereCoFinanciamentoEquals(String coFinanciamento) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE CO_FINANCIAMENTO = ? ORDER BY CO_FINANCIAMENTO", new Object[] {  coFinanciamento } );
	}

	/* ------------------------------------- findWhereNoFinanciamentoEquals ------------------------------------- */
	public SigtapFinanciamento[] findWhereNoFinanciamentoEquals(String noFinanciamento) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE NO_FINANCIAMENTO = ? ORDER BY NO_FINANCIAMENTO", new Object[] {  noFinanciamento } );
	}

	/* ------------------------------------- findWhereDtCompetenciaEquals ------------------------------------- */
	public SigtapFinanciamento[] findWhereDtCompetenciaEquals(String dtCompetencia) throws DaoException {
		// This filters on DT_COMPETENCIA, a column that is neither selected nor inserted here, so
		// the DTOs returned still hold only the code and the name.
		return findByDynamicSelect(SQL_SELECT + " WHERE DT_COMPETENCIA = ? ORDER BY DT_COMPETENCIA", new Object[] {  dtCompetencia } );
	}

	
	/* ------------------------------------- Fields ------------------------------------- */
	 
	protected final String SQL_SELECT = "SELECT CO_FINANCIAMENTO, NO_FINANCIAMENTO FROM " + getTableName();

	/**
	 * It defaults to 0, which JDBC's setMaxRows treats as no limit; both dynamic finders apply it
	 * to every query.
	 */
	protected int maxRows;



	/* ------------------------------------- Table Column Indexes as Constants ------------------------------------- */
	
	protected final static int COLUMN_CO_FINANCIAMENTO = 1;
	/**
	 * These are 1-based positions in SQL_SELECT's column list, and populateDto reads by them, so
	 * reordering that list means changing these values.
	 */
	protected final static int COLUMN_NO_FINANCIAMENTO = 2;
	
	
	protected static final int NUMBER_OF_COLUMNS = 2;
	protected final static int PK_COLUMN_CO_FINANCIAMENTO = 1;
	
	
	/* ------------------------------------- User-supplied JDBC Connection ------------------------------------- */
	
	protected java.sql.Connection userConn;

	/* ------------------------------------- Constructors ------------------------------------- */
	public SigtapFinanciamentoDao() {
	}

	/**
	 * When a connection is given here, every method runs on it and none closes it.
	 */
	public SigtapFinanciamentoDao(java.sql.Connection userConn) {
		this.userConn = userConn;
	}


	/* ------------------------------------- Methods ------------------------------------- */
	public void setMaxRows(int maxRows) {
		this.maxRows = maxRows;
	}
	
	public int getMaxRows() {
		return maxRows;
	}

	/**
	 * Every SQL string in the class is built with this name, including the one in deleteAll.
	 */
	public String getTableName() {
		return "sigtap.sigtap_financiamento";
	}
	
	
	/* ------------------------------------- fetchSingleResult ------------------------------------- */
	protected SigtapFinanciamento fetchSingleResult(ResultSet rs) throws DaoException, SQLException {
		// Reads at most one row and gives null when the result set is empty.
		if (rs.next()) {
			final SigtapFinanciamento dto = new SigtapFinanciamento();
			populateDto(dto, rs);
			return dto;
		}
		
		return null;
	}
	
	/* ------------------------------------ fetchMultiResults ------------------------------------- */
	protected SigtapFinanciamento [] fetchMultiResults(ResultSet rs) throws DaoException, SQLException {
		// Rows are collected first and then copied into an array of exactly that size, so an empty
		// result gives a zero-length array, never null.
		final Collection resultList = new ArrayList();
		
		while (rs.next()) {
			final SigtapFinanciamento dto = new SigtapFinanciamento();
			populateDto(dto, rs);
			resultList.add(dto);
		}
		
		final SigtapFinanciamento [] ret = new SigtapFinanciamento[resultList.size()];
		resultList.toArray(ret);
		return ret;
	}
		
	/* ------------------------------------- populateDto ------------------------------------- */
	protected void populateDto(SigtapFinanciamento dto, ResultSet rs) throws DaoException, SQLException {
		// Columns are read by position, so this depends on the query selecting the code first and
		// the name second.
		dto.setCoFinanciamento(rs.getString(COLUMN_CO_FINANCIAMENTO));
		dto.setNoFinanciamento(rs.getString(COLUMN_NO_FINANCIAMENTO));
	}
	
	/* ------------------------------------- reset ------------------------------------- */
	protected void reset(SigtapFinanciamento dto) {
	}

	
	/* ------------------------------------- findByDynamicSelect ------------------------------------- */
	public SigtapFinanciamento [] findByDynamicSelect(String sql, Object [] sqlParams) throws DaoException {
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			//	ATENÇÃO ATENÇÃO ATENÇÃO ATENÇÃO ATENÇÃO ATENÇÃO
			//	NÃO FORMATAR. ELE PRECISA DE 1 ESPAÇO ENTRE O A PALAVRA "EXECUTING" E A VARIÁVEL SQL
			String SQL = sql;			
			Logger.log("Executing " + SQL);
			
			stmt = conn.prepareStatement(SQL);
			
			// The limit is set before execution, so the driver stops returning rows once maxRows
			// is reached.
			stmt.setMaxRows(maxRows);
			// A null sqlParams binds nothing; otherwise element 0 goes to placeholder 1, and so on
			// in order.
			for (int i = 0; sqlParams != null && i < sqlParams.length; i++) {
				stmt.setObject(i+1, sqlParams[i]);
			}
		
			// The full result set is turned into DTOs before the finally block closes it.
			rs = stmt.executeQuery();
			return fetchMultiResults(rs);
		} catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} finally {
			// Resources are closed in reverse order of creation: result set, then statement, then
			// the connection if it was opened here.
			ResourceManager.close(rs);
			ResourceManager.close(stmt);

			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/* ------------------------------------- findByDynamicWhere ------------------------------------- */
	public SigtapFinanciamento[] findByDynamicWhere(String sql, Object[] sqlParams) throws DaoException {
		boolean isConnSupplied = userConn != null;
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {

			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			//	ATENÇÃO ATENÇÃO ATENÇÃO ATENÇÃO ATENÇÃO ATENÇÃO
			//	NÃO FORMATAR. ELE PRECISA DE 1 ESPAÇO ENTRE O A PALAVRA "EXECUTING" E A VARIÁVEL SQL
			String SQL = SQL_SELECT + " WHERE " + sql;			
			// The caller gives only the condition: "NO_FINANCIAMENTO LIKE ?" becomes "SELECT
			// CO_FINANCIAMENTO, NO_FINANCIAMENTO FROM sigtap.sigtap_financiamento WHERE
			// NO_FINANCIAMENTO LIKE ?".
			Logger.log("Executing " + SQL);
			
			stmt = conn.prepareStatement(SQL);
			stmt.setMaxRows(maxRows);
			
			for (int i = 0; sqlParams != null && i < sqlParams.length; i++) {
				stmt.setObject(i+1, sqlParams[i]);
			}
			rs = stmt.executeQuery();
			return fetchMultiResults(rs);

		} catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/* ------------------------------------- deleteAll ------------------------------------- */
	/**
	 * Irá deletar todas as linhas da tabela
	 *
	 * @throws DaoException
	 */
	public void deleteAll() throws DaoException {
		long t1 = System.currentTimeMillis();
		boolean isConnSupplied = userConn != null;
		Connection conn = null;
		Statement stmt = null;
		final String sql = "delete from " + getTableName();

		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			Logger.log("Executing " + sql);
			// A plain Statement is enough here because the SQL has no parameters; unlike the other
			// methods, a failure is wrapped without printing a stack trace.
			stmt = conn.createStatement();
			int rows = stmt.executeUpdate(sql);
			
			long t2 = System.currentTimeMillis();			
			Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");
		} catch (Exception _e) {
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} finally {
			// Same ownership rule as the other methods: only a connection opened here is closed.
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}
}
