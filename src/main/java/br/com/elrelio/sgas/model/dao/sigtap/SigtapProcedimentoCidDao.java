package br.com.elrelio.sgas.model.dao.sigtap;

import br.com.elrelio.sgas.model.dao.AbstractDAO;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimentoCid;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimentoCidPk;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Data access for the table named by getTableName(). Every operation uses the connection given to
 * the constructor if there is one. Otherwise it takes a connection from ResourceManager for that
 * one call and closes it before returning. A supplied connection is never closed here; its owner
 * must close it.
 */
public class SigtapProcedimentoCidDao extends AbstractDAO {

	/**
	 * The connection used by this dao.
	 */
	@SuppressWarnings("unused")
	protected java.sql.Connection userConn;

	/**
	 * SQL to select.
	 */
	protected final String SQL_SELECT;

	/**
	 * Maximum number of rows to be returned by the select methods.
	 */
	protected int maxRows;

	/**
	 * SQL to insert.
	 */
	protected final String SQL_INSERT;

	/**
	 * SQL to update.
	 */
	protected final String SQL_UPDATE;

	/**
	 * SQL to delete.
	 */
	protected final String SQL_DELETE;

	/**
	 * Table column CO_PROCEDIMENTO
	 */
	protected static final int COLUMN_CO_PROCEDIMENTO = 1;

	/**
	 * Table column CO_CID
	 */
	protected static final int COLUMN_CO_CID = 2;

	/**
	 * Table column ST_PRINCIPAL
	 */
	protected static final int COLUMN_ST_PRINCIPAL = 3;
	
	/**
	 * Table column DT_COMPETENCIA
	 */
	protected static final int COLUMN_DT_COMPETENCIA = 4;

	/**
	 * Number of columns in the table
	 */
	protected static final int NUMBER_OF_COLUMNS = 4;

	/**
	 * Primary key's column CO_PROCEDIMENTO
	 */
	protected static final int PK_COLUMN_CO_PROCEDIMENTO = 1;

	/**
	 * Primary key's column CO_CID
	 */
	protected static final int PK_COLUMN_CO_CID = 2;

	/**
	 * Inserts a new row in the table.
	 * @throws DaoException 
	 */
	public SigtapProcedimentoCidPk insert(SigtapProcedimentoCid dto) throws DaoException {
		// Timing starts before the connection is acquired, so the logged milliseconds include
		// connection and prepare time.
		long t1 = System.currentTimeMillis();

		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {
			// get the connection from the manager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
				
			stmt = conn.prepareStatement(SQL_INSERT);

			int index=1;

			stmt.setString( index++, dto.getCoProcedimento() );
			stmt.setString( index++, dto.getCoCid() );
			stmt.setString( index++, dto.getStPrincipal());
			stmt.setString( index++, dto.getDtCompetencia());
			Logger.log( "Executing " + SQL_INSERT +  " with DTO: " + dto );

			int rows = stmt.executeUpdate();
			long t2 = System.currentTimeMillis();
			Logger.log(rows + " rows affected (" + (t2-t1) + " ms)");

			// reset has an empty body, so this call changes nothing in the DTO.
			reset(dto);

			// The returned key is built from the DTO's values, not read back from the database.
			return dto.createPk();

		}
		catch (Exception e) {
			// Any failure is rethrown as DaoException with the original as cause, including
			// runtime errors such as a null dto.
			e.printStackTrace();
			throw new DaoException("Exception: " +e.getMessage(), e);
		}
		finally {
			// The statement is always closed. The connection is closed only when this call took it
			// from ResourceManager.
			ResourceManager.close( stmt );
			if(!isConnSupplied)
				ResourceManager.close( conn );
		}
	}

	/**
	 * Updates a single row in the table.
	 * @throws DaoException 
	 */
	public void update(SigtapProcedimentoCidPk pk, SigtapProcedimentoCid dto) throws DaoException {
		long t1 = System.currentTimeMillis();

		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;

		try {
			// get the user-specified connection or get a connection from the ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			Logger.log( "Executing " + SQL_UPDATE + " with DTO: " + dto);

			stmt = conn.prepareStatement(SQL_UPDATE);
			int index=1;
			stmt.setString( index++, dto.getCoProcedimento() );
			stmt.setString( index++, dto.getCoCid() );
			stmt.setString( index++, dto.getStPrincipal());
			stmt.setString( index++, dto.getDtCompetencia());
			// Placeholders 1 to 4 are the SET values and 5 to 7 are the WHERE key. The fixed 5
			// to 7 only hold while SQL_UPDATE sets exactly four columns. The pk is the row's
			// current key, and dto may carry a new one. For example, pk (A, X) with dto key (A, Y)
			// moves the row to (A, Y). The dto's competência picks the row of that competência.
			stmt.setString(5, pk.getCoProcedimento());
			stmt.setString(6, pk.getCoCid());
			stmt.setString(7, dto.getDtCompetencia());

			int rows = stmt.executeUpdate();
			reset(dto);
			long t2 = System.currentTimeMillis();

			Logger.log(rows + " rows affected (" + (t2-t1) + " ms)");
		}
		catch (Exception e) {
			e.printStackTrace();
			throw new DaoException("Exception: "+e.getMessage(), e);
		} 
		finally {
			ResourceManager.close( stmt );
			if(!isConnSupplied)
				ResourceManager.close( conn );
		}
	}

	/**
	 * Deletes a single row in the table, the pair's row of the competência given.
	 * @throws DaoException 
	 */
	public void delete(SigtapProcedimentoCidPk pk, String comp) throws DaoException {
		long t1 = System.currentTimeMillis();

		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;

		try {
			// get the user-specified connection or get a connection from the ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			Logger.log( "Executing " + SQL_DELETE + " with PK: " + pk );

			stmt = conn.prepareStatement(SQL_DELETE);
			stmt.setString( 1, pk.getCoProcedimento() );
			stmt.setString( 2, pk.getCoCid() );
			stmt.setString( 3, comp );
			int rows = stmt.executeUpdate();
			long t2 = System.currentTimeMillis();
			Logger.log( rows + " rows affected (" + (t2-t1) + " ms)" );
		} 
		catch (Exception e) {
			e.printStackTrace();
			throw new DaoException("Exception: "+e.getMessage(), e);
		}
		finally {
			ResourceManager.close( stmt );
			if(!isConnSupplied)
				ResourceManager.close( conn );
		}

	}

	/**
	 * Lookup a single row using the primary key.
	 * @throws DaoException 
	 */
	public SigtapProcedimentoCid findByPrimaryKey(SigtapProcedimentoCidPk pk) throws DaoException {
		// A null pk throws NullPointerException here, outside any try, so it is not wrapped in
		// DaoException.
		return findByPrimaryKey( pk.getCoProcedimento(), pk.getCoCid());
	}

	/**
	 * Lookup a single row using the primary key.
	 * @throws DaoException 
	 */
	public SigtapProcedimentoCid findByPrimaryKey(String coProcedimento, String coCid) throws DaoException {
		String sql = SQL_SELECT + " WHERE CO_PROCEDIMENTO = ? AND CO_CID = ?";
		// Returns only the first matching row, or null when none match. DT_COMPETENCIA is not in
		// this filter, so rows from several competências can match and the one returned depends on
		// database order.
		SigtapProcedimentoCid[] ret = findByDynamicSelect(sql, new Object[] { coProcedimento, coCid } );
		return ret.length==0 ? null : ret[0];
	}

	/**
	 * Lookup all rows and order by DT_COMPETENCIA, CO_PROCEDIMENTO, CO_CID.
	 * @throws DaoException 
	 */
	public SigtapProcedimentoCid[] findAll() throws DaoException {
		// Sorted by competência first, so rows of one competência are grouped together.
		String sql = SQL_SELECT + " ORDER BY DT_COMPETENCIA, CO_PROCEDIMENTO, CO_CID";
		return findByDynamicSelect( sql, null );
	}

	/**
	 * Lookup a single field CO_PROCEDIMENTO and order by CO_PROCEDIMENTO.
	 * @throws DaoException 
	 */
	public SigtapProcedimentoCid[] findWhereCoProcedimentoEquals(String coProcedimento) throws DaoException {
		String sql = SQL_SELECT + " WHERE CO_PROCEDIMENTO = ? ORDER BY CO_PROCEDIMENTO";
		return findByDynamicSelect( sql, new Object[] {  coProcedimento } );
	}

	/**
	 * Lookup a single field CO_CID and order by CO_CID.
	 * @throws DaoException 
	 */
	public SigtapProcedimentoCid[] findWhereCoCidEquals(String coCid) throws DaoException {
		String sql = SQL_SELECT + " WHERE CO_CID = ? ORDER BY CO_CID";
		return findByDynamicSelect( sql, new Object[] {  coCid } );
	}

	/**
	 * Lookup a single field ST_PRINCIPAL and order by ST_PRINCIPAL.
	 * @throws DaoException 
	 */
	public SigtapProcedimentoCid[] findWhereStPrincipalEquals(String stPrincipal) throws DaoException {
		String sql = SQL_SELECT + " WHERE ST_PRINCIPAL = ? ORDER BY ST_PRINCIPAL";
		return findByDynamicSelect( sql, new Object[] {  stPrincipal } );
	}

	/**
	 * Lookup a single field DT_COMPETENCIA and order by DT_COMPETENCIA.
	 * @throws DaoException 
	 */
	public SigtapProcedimentoCid[] findWhereDtCompetenciaEquals(String dtCompetencia) throws DaoException {
		String sql = SQL_SELECT + " WHERE DT_COMPETENCIA = ? ORDER BY DT_COMPETENCIA";
		return findByDynamicSelect( sql, new Object[] {  dtCompetencia } );
	}
	
	/**
	 * Lookup fields CO_PROCEDIMENTO and DT_COMPETENCIA and order by DT_COMPETENCIA.
	 * @throws DaoException 
	 */
	public SigtapProcedimentoCid[] findWhereCoProcedimentoAndDtCompetenciaEquals(String coProc, String dtCompetencia) throws DaoException {
		String sql = SQL_SELECT + " WHERE CO_PROCEDIMENTO = ? AND DT_COMPETENCIA = ? ORDER BY DT_COMPETENCIA";
		return findByDynamicSelect( sql, new Object[] {  coProc, dtCompetencia} );
	}
	
	/**
	 * Creates a new instance of this class.
	 */
	public SigtapProcedimentoCidDao() {
		// The SELECT column order must match the COLUMN_* indexes read in populateDto.
		// CO_PROCEDIMENTO=1, CO_CID=2, ST_PRINCIPAL=3 and DT_COMPETENCIA=4. Reordering this list
		// without changing those constants would put values into the wrong fields.
		this.SQL_SELECT = "SELECT CO_PROCEDIMENTO, CO_CID, ST_PRINCIPAL, DT_COMPETENCIA FROM " + getTableName();
		this.SQL_INSERT = "INSERT INTO " + getTableName() + " ( CO_PROCEDIMENTO, CO_CID, ST_PRINCIPAL, DT_COMPETENCIA ) VALUES ( ?, ?, ?, ? )";
		this.SQL_UPDATE = "UPDATE " + getTableName() + " SET CO_PROCEDIMENTO = ?, CO_CID = ?, ST_PRINCIPAL = ?, DT_COMPETENCIA = ? WHERE CO_PROCEDIMENTO = ? AND CO_CID = ? AND DT_COMPETENCIA = ?";				
		this.SQL_DELETE = "DELETE FROM " + getTableName() + " WHERE CO_PROCEDIMENTO = ? AND CO_CID = ? AND DT_COMPETENCIA = ?";
	}

	/**
	 * Creates a new instance of this class using the
	 * supplied connection for all operations.
	 */
	public SigtapProcedimentoCidDao(final Connection userConn) {
		this.userConn = userConn;
		// Keep these statements identical to the no-arg constructor. The two constructors differ
		// only in the stored connection.
		this.SQL_SELECT = "SELECT CO_PROCEDIMENTO, CO_CID, ST_PRINCIPAL, DT_COMPETENCIA FROM " + getTableName();
		this.SQL_INSERT = "INSERT INTO " + getTableName() + " ( CO_PROCEDIMENTO, CO_CID, ST_PRINCIPAL, DT_COMPETENCIA ) VALUES ( ?, ?, ?, ? )";
		this.SQL_UPDATE = "UPDATE " + getTableName() + " SET CO_PROCEDIMENTO = ?, CO_CID = ?, ST_PRINCIPAL = ?, DT_COMPETENCIA = ? WHERE CO_PROCEDIMENTO = ? AND CO_CID = ? AND DT_COMPETENCIA = ?";
		this.SQL_DELETE = "DELETE FROM " + getTableName() + " WHERE CO_PROCEDIMENTO = ? AND CO_CID = ? AND DT_COMPETENCIA = ?";
	}

	/**
	 * Sets the maximum number of rows to be returned
	 * by the select methods.
	 */
	public void setMaxRows(int maxRows) {
		// Affects every select method on this instance from the next call on. 0 means no limit.
		this.maxRows = maxRows;
	}

	/**
	 * Returns the maximum number of rows to be returned
	 * by the select methods.
	 */
	public int getMaxRows() {
		return maxRows;
	}


	/**
	 * Returns the name of the table.
	 */
	public String getTableName() {
		return "sigtap.sigtap_procedimento_cid";
	}

	/**
	 * Fetches a single row from the result set
	 */
	protected SigtapProcedimentoCid fetchSingleResult(ResultSet rs) throws SQLException {
		if (rs.next()) {
			SigtapProcedimentoCid dto = new SigtapProcedimentoCid();
			populateDto(dto, rs);
			return dto;
		}
		else {
			return null;
		}
	}

	/**
	 * Fetches multiple rows from the result set
	 */
	protected SigtapProcedimentoCid[] fetchMultiResults(ResultSet rs) throws SQLException {
		// An empty result set yields a zero-length array, never null. The ret.length==0 checks in
		// callers rely on this.
		Collection resultList = new ArrayList();
		while (rs.next()) {
			SigtapProcedimentoCid dto = new SigtapProcedimentoCid();
			populateDto(dto, rs);
			resultList.add(dto);
		}

		// copy the list of dtos to the array
		SigtapProcedimentoCid ret[] = new SigtapProcedimentoCid[ resultList.size() ];
		resultList.toArray( ret );
		return ret;
	}

	/**
	 * Populates a DTO with data from a ResultSet.
	 */
	protected void populateDto(SigtapProcedimentoCid dto, ResultSet rs) throws SQLException {
		// Columns are read by position, so these constants must follow the SELECT list order.
		dto.setCoProcedimento( rs.getString( COLUMN_CO_PROCEDIMENTO ) );
		dto.setCoCid( rs.getString( COLUMN_CO_CID ) );
		dto.setStPrincipal( rs.getString( COLUMN_ST_PRINCIPAL ) );
		dto.setDtCompetencia(rs.getString(COLUMN_DT_COMPETENCIA));
	}

	/**
	 * Resets the modified attributes in the DTO.
	 */
	protected void reset(SigtapProcedimentoCid dto) {
	}
	
	/**
	 * Executes the SQL SELECT statement and returns the matching rows.
	 * @throws DaoException 
	 */
	public SigtapProcedimentoCid[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {

		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {
			// get the user-specified connection or get a connection from the ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
		
			// construct the SQL statement
			final String SQL = sql;

			Logger.log( "Executing " + SQL);

			// prepare statement
			stmt = conn.prepareStatement(SQL);
			// JDBC treats 0 as no limit. Since maxRows defaults to 0, every select returns all
			// rows until setMaxRows is called. The limit applies before ORDER BY results reach the
			// caller, so it keeps the first N in that order.
			stmt.setMaxRows(maxRows);

			// bind parameters
			for (int i=0; sqlParams!=null && i<sqlParams.length; i++) {
				// JDBC parameters are 1-based, so array element i binds to placeholder i+1. A null
				// sqlParams binds nothing.
				stmt.setObject( i+1, sqlParams[i]);
			}

			rs = stmt.executeQuery();

			// fetch the results
			return fetchMultiResults(rs);				

		}
		catch (Exception e) {
			e.printStackTrace();
			throw new DaoException("Exception: "+e.getMessage(), e);
		}
		finally {
			// Close order is result set, then statement, then the connection only if this call
			// obtained it.
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if(!isConnSupplied)
				ResourceManager.close(conn);
		}
	}

	/**
	 * Executes the SQL SELECT statement with the given WHERE clause and returns the matching rows.
	 * @throws DaoException 
	 */
	public SigtapProcedimentoCid[] findByDynamicWhere(String sql, Object[] sqlParams) throws DaoException {

		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {
			// get the user-specified connection or get a connection from the ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
		
			// construct the SQL statement
			final String SQL = SQL_SELECT + " WHERE " + sql;

			// The caller's text is appended verbatim after " WHERE ". Only values passed in
			// sqlParams are bound as parameters. Its '?' count must equal sqlParams.length.
			Logger.log( "Executing " + SQL);

			// prepare statement
			stmt = conn.prepareStatement(SQL);
			stmt.setMaxRows(maxRows);

			// bind parameters
			for (int i=0; sqlParams!=null && i<sqlParams.length; i++) {
				stmt.setObject( i+1, sqlParams[i]);
			}

			rs = stmt.executeQuery();

			// fetch the results
			return fetchMultiResults(rs);				

		}
		catch (Exception e) {
			e.printStackTrace();
			throw new DaoException("Exception: "+e.getMessage(), e);
		}
		finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if(!isConnSupplied)
				ResourceManager.close(conn);
		}
	}

	/**
	 * Lookup fields CO_PROCEDIMENTO and DT_COMPETENCIA and order by CO_PROCEDIMENTO.
	 * @throws DaoException 
	 */
	public SigtapProcedimentoCid[] findWhereCoProcedimentoAndDtCompetencia(String coProcedimento,String dtCompetencia) throws DaoException {
		String sql = SQL_SELECT + " WHERE CO_PROCEDIMENTO = ? AND DT_COMPETENCIA = ? ORDER BY CO_PROCEDIMENTO";
		return findByDynamicSelect( sql, new Object[] {  coProcedimento, dtCompetencia} );
	}

	/**
	 * Lookup a single field CO_PROCEDIMENTO and order by CO_PROCEDIMENTO.
	 * @throws DaoException 
	 */
	public SigtapProcedimentoCid[] findWhereCoProcedimentoEquals(long coProcedimento) throws DaoException {
		String sql = SQL_SELECT + " WHERE CO_PROCEDIMENTO = ? ORDER BY CO_PROCEDIMENTO";
		// Binds a Long rather than a String. The value reaches the driver as a numeric parameter
		// against CO_PROCEDIMENTO.
		return findByDynamicSelect( sql, new Object[] {  new Long(coProcedimento) } );
	}

	/**
	 * Lookup fields CO_CID, CO_PROCEDIMENTO and DT_COMPETENCIA and order by CO_PROCEDIMENTO.
	 * @throws DaoException 
	 */
	public SigtapProcedimentoCid[] findWhereCoCidAndCoProcedimentoAndDtCompetencia(String coCid, String coProcedimento, String dtCompetencia) throws DaoException {
		String sql = SQL_SELECT + " WHERE CO_CID = ? AND CO_PROCEDIMENTO = ? AND DT_COMPETENCIA = ? ORDER BY CO_PROCEDIMENTO";
		return findByDynamicSelect( sql, new Object[] {  coCid, coProcedimento, dtCompetencia} );
	}

	/**
	 * Lookup a single row using the primary key and DT_COMPETENCIA.
	 * @throws DaoException 
	 */
	public SigtapProcedimentoCid findByPrimaryKey(long coProcedimento, String coCid, String comp) throws DaoException {
		String sql = SQL_SELECT + " WHERE CO_PROCEDIMENTO = ? AND CO_CID = ? AND DT_COMPETENCIA = ? ";
		// Same first-row-or-null rule as the two-key lookup, but narrowed by DT_COMPETENCIA.
		// CO_PROCEDIMENTO is bound as a Long.
		SigtapProcedimentoCid[] ret = findByDynamicSelect(sql, new Object[] { new Long(coProcedimento), coCid,comp } );
		return ret.length==0 ? null : ret[0];
	}

	/**
	 * Deletes all rows from the table.
	 * @throws DaoException 
	 */
	public void deleteAll() throws DaoException {
		long t1 = System.currentTimeMillis();

		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		Statement stmt = null;
		// No parameters are needed, so a plain Statement is used. Every row is removed, across all
		// competências.
		final String sql = "delete from " + getTableName();
		try {
			
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			Logger.log( "Executing " + sql );

			stmt = conn.createStatement();
			int rows = stmt.executeUpdate(sql);
			long t2 = System.currentTimeMillis();
			Logger.log(rows + " rows affected (" + (t2-t1) + " ms)");
		}
		catch (Exception e) {
			// Unlike the other operations, this failure path does not print the stack trace before
			// wrapping.
			throw new DaoException("Exception: "+e.getMessage(), e);
		}
		finally {
			ResourceManager.close( stmt );
			if(!isConnSupplied)
				ResourceManager.close( conn );
		}
	}

	/**
	 * Lookup fields CO_PROCEDIMENTO, ST_PRINCIPAL and DT_COMPETENCIA and order by CO_PROCEDIMENTO.
	 * @throws DaoException 
	 */
	public SigtapProcedimentoCid[] findWhereCoProcedimentoStPrincipalEquals(String coProcedimento, String stPrincipal, String comp) throws DaoException {
		String sql = SQL_SELECT + " WHERE CO_PROCEDIMENTO = ?  AND ST_PRINCIPAL = ? AND DT_COMPETENCIA = ? ORDER BY CO_PROCEDIMENTO";
		// new String(...) throws NullPointerException for a null stPrincipal or comp before the
		// query runs. That exception is not wrapped in DaoException.
		return findByDynamicSelect( sql, new Object[] {  coProcedimento, new String(stPrincipal),new String(comp) } );
	}
	
}
