package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.model.dto.SgasCnaer;
import br.com.elrelio.sgas.model.dto.SgasCnaerPk;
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
 * A DAO for the table SGAS_CNAER. It is up to the user to close the
 * supplied connection.
 */
public class SgasCnaerDao extends AbstractDAO {

	/** The connection used when requested.* */
	protected Connection userConn;

	/** The SQL statement that will be used in base select statements. */
	protected final String SQL_SELECT = "SELECT CO_CNAER, DS_CNAER FROM " + getTableName();

	/** The max rows to return in these queries. */
	protected int maxRows;

	/**
	 * The SQL statement that will be used in insert statements. 
	 */
	protected final String SQL_INSERT = "INSERT INTO " + getTableName()
			+ " ( CO_CNAER, DS_CNAER ) VALUES ( ?, ? )";

	/**
	 * The SQL statement that will be used in update statements. 
	 */
	protected final String SQL_UPDATE = "UPDATE " + getTableName()
			+ " SET CO_CNAER = ?, DS_CNAER = ? WHERE CO_CNAER = ?";

	/**
	 * The SQL statement that will be used in delete statements.
	 */
	protected final String SQL_DELETE = "DELETE FROM " + getTableName() + " WHERE CO_CNAER = ?";
	
	//
	// SQL COLUMN Constants (mostly for child class use)
	//

	/** The CO_CNAER column in a result set. */
	protected static final int COLUMN_CO_CNAER = 1;
	/** The DS_CNAER column in a result set. */
	protected static final int COLUMN_DS_CNAER = 2;
	/** The number of columns in a SQL result set. */
	protected static final int NUMBER_OF_COLUMNS = 2;

	/**
	 * The PK column position in a result set. There may be no PK, or this may
	 * be invalid if there is no PK or it comprised of more than one column.
	 */
	protected static final int PK_COLUMN_CO_CNAER = 1;

	/**
	 * Inserts a new record for the given <code>SgasCnaer</code>.
	 * 
	 * @param dto
	 *            The SgasCnaer to insert
	 * 
	 * @return The primary key for the inserted record.
	 * @throws DaoException
	 */
	public SgasCnaerPk insert(SgasCnaer dto) throws DaoException {
		long t1 = System.currentTimeMillis();
		// Ownership is decided once here. A connection given to the constructor is used and left
		// open, while one taken from ResourceManager is closed in the finally block.
		boolean isConnSupplied = (userConn != null);
		// declare the variables here so they can be closed in finally block
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {
			// get the connection to use
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// prepare the statement
			stmt = conn.prepareStatement(SQL_INSERT);
			// Bind order must follow the column list in SQL_INSERT: CO_CNAER, then DS_CNAER.
			int index = 1;
			stmt.setInt(index++, dto.getCoCnaer());
			stmt.setString(index++, dto.getDsCnaer());


			// and write the info to the log (always nice)
			Logger.log("Executing " + SQL_INSERT + " with DTO: " + dto);

			// execute the statement
			int rows = stmt.executeUpdate();
			// t1 was taken at method start, so the logged time includes getting the connection and
			// preparing the statement.
			long t2 = System.currentTimeMillis();

			Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");

			// reset the modified flags
			reset(dto);

			// return the pk built from the dto
			SgasCnaerPk pk = null;
			// No generated keys are requested from the statement, so the returned key carries only
			// the values the caller put in the DTO.
			pk = dto.createPk();

			return pk;

		} catch (Exception _e) {
			// Every exception, including runtime ones such as a null dto, is wrapped in a
			// DaoException whose message starts with "Exception: ".
			_e.printStackTrace();
			// wrap and re-throw the error
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} finally {
			// stmt is still null here when getting the connection or preparing the statement
			// failed.
			ResourceManager.close(stmt);
			// Only close the connection if we obtained it in this method.
			if (!isConnSupplied) {
				// conn is still null here if ResourceManager.getConnection threw.
				ResourceManager.close(conn);
			}
		}

	}

	/**
	 * Updates a single row in the SGAS_CNAER table.
	 */
	public void update(SgasCnaerPk pk, SgasCnaer dto) throws DaoException {
		long t1 = System.currentTimeMillis();

		// declare variables
		final boolean isConnSupplied = (userConn != null);
		// declare the variables here so they can be closed in finally block
		Connection conn = null;
		PreparedStatement stmt = null;

		try {
			// get the connection to use
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			Logger.log("Executing " + SQL_UPDATE + " with DTO: " + dto);

			stmt = conn.prepareStatement(SQL_UPDATE);
			int index = 1;
			stmt.setInt(index++, dto.getCoCnaer());
			stmt.setString(index++, dto.getDsCnaer());
			// The first two parameters carry the new values and the third locates the existing
			// row, so this can change the row's own CO_CNAER. With pk 10 and a DTO holding 20, row
			// 10 becomes row 20.
			stmt.setInt(3, pk.getCoCnaer());

	
			// execute the statement
			int rows = stmt.executeUpdate();
			
			// Affecting zero rows, when no row has the given pk, is only logged and raises no
			// exception.
			reset(dto);

			long t2 = System.currentTimeMillis();
			Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");

		} catch (Exception _e) {
			_e.printStackTrace();
			// wrap and re-throw the error
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} finally {
			ResourceManager.close(stmt);
			// Only close the connection if we obtained it in this method.
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}

	}

	/**
	 * Deletes a single row in the SGAS_CNAER table.
	 * @param pk Primary Key for the row that will be deleted
	 * @throws DaoException
	 */
	public void delete(SgasCnaerPk pk) throws DaoException {
		long t1 = System.currentTimeMillis();

		// declare variables
		boolean isConnSupplied = (userConn != null);
		// declare the variables here so they can be closed in finally block
		Connection conn = null;
		PreparedStatement stmt = null;

		try {
			// get the connection to use
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			Logger.log("Executing " + SQL_DELETE + " with PK: " + pk);

			stmt = conn.prepareStatement(SQL_DELETE);
			// As with update, a pk that matches no row gives 0 rows affected and no exception.
			stmt.setInt(1, pk.getCoCnaer());


			// execute the update
			int rows = stmt.executeUpdate();
			long t2 = System.currentTimeMillis();
			Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");

		} catch (Exception _e) {
			_e.printStackTrace();
			// wrap and re-throw the error
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} finally {
			ResourceManager.close(stmt);
			// Only close the connection if we obtained it in this method.
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/**
	 * Deletes all rows from the table. Use with care.
	 * @throws DaoException
	 */
	public void deleteAll() throws DaoException {
		long t1 = System.currentTimeMillis();
		// declare variables
		boolean isConnSupplied = (userConn != null);
		// declare the variables here so they can be closed in finally block
		Connection conn = null;
		Statement stmt = null;
		// No parameters are needed, so a plain Statement is used. Without a WHERE clause every row
		// is removed.
		String sql = "delete from " + getTableName();

		try {
			// get the connection to use
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			Logger.log("Executing " + sql);

			stmt = conn.createStatement();

			// execute the update
			int rows = stmt.executeUpdate(sql);
			long t2 = System.currentTimeMillis();
			Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");
		} catch (Exception _e) {
			_e.printStackTrace();
			// wrap and re-throw the error
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} finally {
			ResourceManager.close(stmt);
			// Only close the connection if we obtained it in this method.
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/**
	 * Gets the record with the given <code>SgasCnaerPk</code>.
	 * @param pk Primary key to use 
	 * @return The corresponding SgasCnaer record, or <code>null</code> if not found.
	 * @throws DaoException
	 */
	public SgasCnaer findByPrimaryKey(SgasCnaerPk pk) throws DaoException {
		// A null pk throws NullPointerException here, before any DaoException wrapping.
		return findByPrimaryKey(pk.getCoCnaer());
	}

	/**
	 * Gets a record from the table that matches the given <code>CO_CNAER</code>.
	 * @param coCnaer The primary key field to use
	 * @return A SgasCnaer mapped to the given record or <code>null</code> if not found.
	 * @throws DaoException
	 */
	public SgasCnaer findByPrimaryKey(int coCnaer) throws DaoException {
		String sqlBuffer = SQL_SELECT +

		" WHERE CO_CNAER = ?";

		SgasCnaer[] ret = findByDynamicSelect(sqlBuffer, new Object[] { new Integer(coCnaer) });
		// Only the first row is used, and no match yields null rather than an empty array.
		return ((ret.length == 0) ? null : ret[0]);
	}


	/**
	 * Gets all rows from the SGAS_CNAER table.
	 */
	public SgasCnaer[] findAll() throws DaoException {
		String sqlBuffer = SQL_SELECT +
		" ORDER BY CO_CNAER";

		return findByDynamicSelect(sqlBuffer, null);
	}

	/**
	 * Gets all rows whose CO_CNAER equals the given value, ordered by CO_CNAER.
	 * 
	 * @param coCnaer
	 *            The value to match
	 * @return An array of SgasCnaer objects
	 * @throws DaoException
	 */
	public SgasCnaer[] findWhereCoCnaerEquals(int coCnaer)
			throws DaoException {
		String sqlBuffer = SQL_SELECT +

		" WHERE CO_CNAER = ? ORDER BY CO_CNAER";

		// The int is boxed because parameters are bound through setObject.
		return findByDynamicSelect(sqlBuffer,new Object[] { new Integer(coCnaer) });
	}

	/**
	 * Gets all rows whose DS_CNAER equals the given value, ordered by DS_CNAER.
	 * 
	 * @param dsCnaer
	 *            The value to match
	 * @return An array of SgasCnaer objects
	 * @throws DaoException
	 */
	public SgasCnaer[] findWhereDsCnaerEquals(String dsCnaer)
			throws DaoException {
		String sqlBuffer = SQL_SELECT +

		" WHERE DS_CNAER = ? ORDER BY DS_CNAER";

		return findByDynamicSelect(sqlBuffer,new Object[] { dsCnaer});
	}

	/**
	 * Creates a DAO that obtains its connections from the ResourceManager.
	 */
	public SgasCnaerDao() {
	}

	/**
	 * Creates a DAO that uses the given connection.
	 * 
	 * @param userConn 
	 * Connection representing a database connection
	 */
	public SgasCnaerDao(Connection userConn) {
		// set the conn
		this.userConn = userConn;
	}

	/**
	 * Sets the maximum number of rows to return.
	 */
	public void setMaxRows(int maxRows) {
		// JDBC rejects a negative value in setMaxRows, so storing one makes every later find end
		// in a DaoException.
		this.maxRows = maxRows;
	}

	/**
	 * Gets the maximum number of rows to return.
	 * 
	 * @return the maximum number of rows for this DAO.
	 */
	public int getMaxRows() {
		return maxRows;
	}

	/**
	 * Gets the table which this DAO uses.
	 * 
	 * @return the table name
	 */
	public String getTableName() {
		// The SQL_* fields call this while the object is being constructed, so an override that
		// reads fields of a subclass sees them still unset.
		return "sgas_cnaer";
	}

	/**
	 * Fetches a single row from the result set. Meant for use with subclasses.
	 */
	protected SgasCnaer fetchSingleResult(ResultSet rs) throws SQLException {
		// Only one row is consumed, and any further rows stay unread in rs.
		if (rs.next()) {
			SgasCnaer dto = new SgasCnaer();
			populateDto(dto, rs);
			return dto;
		} else {
			return null;
		}
	}

	/**
	 * Fetches multiple rows from the result set.
	 */
	protected SgasCnaer[] fetchMultiResults(ResultSet rs) throws SQLException {
		// An empty result set gives a zero-length array, never null.
		Collection resultList = new ArrayList();
		while (rs.next()) {
			SgasCnaer dto = new SgasCnaer();
			populateDto(dto, rs);
			resultList.add(dto);
		}

		// Convert to array
		SgasCnaer ret[] = new SgasCnaer[resultList.size()];
		resultList.toArray(ret);
		return ret;
	}

	/**
	 * Populates a DTO with data from a ResultSet.
	 */
	protected void populateDto(SgasCnaer dto, ResultSet rs) throws SQLException {
		// Columns are read by position, so any SQL given to findByDynamicSelect must list CO_CNAER
		// first and DS_CNAER second.
		dto.setCoCnaer(rs.getInt(1));
		dto.setDsCnaer(rs.getString(2));

	}

	/** Resets the modified flags for all properties in the DTO. */
	protected void reset(SgasCnaer dto) {
	}

	/**
	 * Executes the given select statement.
	 * 
	 * @param sql
	 *            The SQL select to use (must be a valid SQL 'select'
	 *            statement)
	 * @param sqlParams
	 *            an array of Objects representing the bind parameters for
	 *            the sql call
	 * @return an array of SgasCnaer objects
	 */
	public SgasCnaer[] findByDynamicSelect(String sql, Object[] sqlParams)
	throws DaoException {
		// declare the conn here in case there is a user connection, otherwise
		// conn will get reestablished.
		boolean isConnSupplied = (userConn != null);
		// declare the variables here so they can be closed in finally block
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {

			// get the user-specified connection or get a connection from the
			// ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// construct the SQL statement
			final String SQL = sql;

			Logger.log("Executing " + SQL);

			// prepare statement
			stmt = conn.prepareStatement(SQL);
			// maxRows caps the rows returned, and the default of 0 means no limit under JDBC.
			stmt.setMaxRows(maxRows);

			// bind parameters (if any)
			for (int i = 0; sqlParams != null && i < sqlParams.length; i++) {
				// JDBC parameters start at 1, so sqlParams[0] binds to the first "?". A null array
				// binds nothing.
				stmt.setObject(i + 1, sqlParams[i]);
			}

			// fetchMultiResults copies every row into DTOs before the finally block closes rs, so
			// the returned array stays usable after the statement is closed.
			rs = stmt.executeQuery();

			// fetch the results
			return fetchMultiResults(rs);
		} catch (Exception _e) {
			_e.printStackTrace();
			// wrap and re-throw the error
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} finally {
			// close all connections, statements and result sets in reverse
			// order
			ResourceManager.close(rs);
			// Closed in reverse order of opening: result set, statement, then the connection only
			// if this method obtained it.
			ResourceManager.close(stmt);
			// Only close the connection if we obtained it in this method.
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/**
	 * Executes the base <code>select</code> statement with the given where clause.
	 * 
	 * @param sql The where clause, with 'bind variables' (ie ?'s).
	 * @param sqlParams
	 *            The bind parameters
	 * @return The <code>SgasCnaer</code> objects matching 
	 *         the given statement
	 */
	public SgasCnaer[] findByDynamicWhere(String sql, Object[] sqlParams)
	throws DaoException {
		// declare the conn here in case there is a user connection, otherwise
		// conn will get reestablished.
		boolean isConnSupplied = (userConn != null);
		// declare the variables here so they can be closed in finally block
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {

			// get the user-specified connection or get a connection from the
			// ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// construct the SQL statement
			final String SQL = SQL_SELECT + " WHERE " + sql;

			// The caller passes only the condition: "DS_CNAER = ?" yields "SELECT CO_CNAER,
			// DS_CNAER FROM sgas_cnaer WHERE DS_CNAER = ?".
			Logger.log("Executing " + SQL);

			// prepare statement
			stmt = conn.prepareStatement(SQL);
			stmt.setMaxRows(maxRows);

			// bind parameters (if any)
			for (int i = 0; sqlParams != null && i < sqlParams.length; i++) {
				stmt.setObject(i + 1, sqlParams[i]);
			}

			rs = stmt.executeQuery();

			// fetch the results
			return fetchMultiResults(rs);
		} catch (Exception _e) {
			_e.printStackTrace();
			// wrap and re-throw the error
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} finally {
			// close all connections, statements and result sets in reverse
			// order
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			// Only close the connection if we obtained it in this method.
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

}
