package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.model.dto.SgasCompetenciaAtendimento;
import br.com.elrelio.sgas.model.dto.SgasCompetenciaAtendimentoPk;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

/**
 * A DAO for the table SGAS_COMPETENCIA_ATENDIMENTO. It is up to the user to
 * close the supplied connection.
 */
public class SgasCompetenciaAtendimentoDao extends AbstractDAO {

	/**
	 * When non-null, every operation uses this connection and none of them closes it.
	 */
	protected Connection userConn;

	protected final String SQL_SELECT = "SELECT ID_ATENDIMENTO, ID_COMPETENCIA FROM " + getTableName();

	protected int maxRows;

	protected final String SQL_INSERT = "INSERT INTO " + getTableName()
			+ " ( ID_ATENDIMENTO, ID_COMPETENCIA ) VALUES ( ?, ? )";

	/**
	 * Four placeholders: the first two take the new values, the last two the current key of the
	 * row.
	 */
	protected final String SQL_UPDATE = "UPDATE " + getTableName()
			+ " SET ID_ATENDIMENTO = ?, ID_COMPETENCIA = ? WHERE ID_ATENDIMENTO = ? AND ID_COMPETENCIA = ?";

	/**
	 * Both key columns must match, so only the row with that exact pair is removed.
	 */
	protected final String SQL_DELETE = "DELETE FROM " + getTableName()
			+ " WHERE ID_ATENDIMENTO = ? AND ID_COMPETENCIA = ?";

	//
	// SQL COLUMN Constants (mostly for child class use)
	//

	/** The ID_ATENDIMENTO column in a result set. */
	protected static final int COLUMN_ID_ATENDIMENTO = 1;
	/** The ID_COMPETENCIA column in a result set. */
	protected static final int COLUMN_ID_COMPETENCIA = 2;
	/** The number of columns in a SQL result set. */
	protected static final int NUMBER_OF_COLUMNS = 2;

	/**
	 * The PK column position in a result set. There may be no PK, or this may
	 * be invalid if there is no PK or it comprised of more than one column.
	 */
	protected static final int PK_COLUMN_ID_ATENDIMENTO = 1;

	/**
	 * The PK column position in a result set. There may be no PK, or this may
	 * be invalid if there is no PK or it comprised of more than one column.
	 */
	protected static final int PK_COLUMN_ID_COMPETENCIA = 2;

	/**
	 * Inserts a new record for the given <code>SgasCompetenciaAtendimento</code>.
	 * 
	 * @param dto
	 *            The SgasCompetenciaAtendimento to insert
	 * 
	 * @return The primary key for the inserted record.
	 * @throws DaoException
	 */
	public SgasCompetenciaAtendimentoPk insert(SgasCompetenciaAtendimento dto) throws DaoException {
		long t1 = System.currentTimeMillis();
		// Ownership is decided once here. A supplied connection is left open, while one from
		// ResourceManager is closed in the finally block.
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
			int index = 1;
			// Bind order must follow SQL_INSERT: ID_ATENDIMENTO, then ID_COMPETENCIA.
			stmt.setInt(index++, dto.getIdAtendimento());
			stmt.setInt(index++, dto.getIdCompetencia());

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
			SgasCompetenciaAtendimentoPk pk = null;
			// No generated keys are requested, so the returned key reflects only the two ids
			// already set in the DTO.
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
	 * Updates a single row in the SGAS_COMPETENCIA_ATENDIMENTO table.
	 */
	public void update(SgasCompetenciaAtendimentoPk pk, SgasCompetenciaAtendimento dto) throws DaoException {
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
			stmt.setInt(index++, dto.getIdAtendimento());
			stmt.setInt(index++, dto.getIdCompetencia());
			// Parameters 3 and 4 locate the existing row by its composite key, while 1 and 2 hold
			// the new values. With pk (5, 7) and a DTO holding (5, 9), that row's ID_COMPETENCIA
			// changes from 7 to 9.
			stmt.setInt(3, pk.getIdAtendimento());
			stmt.setInt(4, pk.getIdCompetencia());

	
			// execute the statement
			int rows = stmt.executeUpdate();
			
			// Zero rows affected, when the pk matches nothing, is only logged and raises no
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
	 * Deletes a single row in the SGAS_COMPETENCIA_ATENDIMENTO table.
	 */
	public void delete(SgasCompetenciaAtendimentoPk pk) throws DaoException {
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
			stmt.setInt(1, pk.getIdAtendimento());
			// Both halves of the key are bound, and a pair with no matching row simply affects 0
			// rows.
			stmt.setInt(2, pk.getIdCompetencia());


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
	 * Gets the record with the given <code>SgasCompetenciaAtendimentoPk</code>.
	 */
	public SgasCompetenciaAtendimento findByPrimaryKey(SgasCompetenciaAtendimentoPk pk) throws DaoException {
		// A null pk throws NullPointerException here, outside the DaoException wrapping.
		return findByPrimaryKey(pk.getIdAtendimento(), pk.getIdCompetencia());
	}

	/**
	 * Gets a record from the table that matches the given <code>ID_ATENDIMENTO, ID_COMPETENCIA</code>.
	 */
	public SgasCompetenciaAtendimento findByPrimaryKey(int idAtendimento, int idCompetencia) throws DaoException {
		String sqlBuffer = SQL_SELECT +

		" WHERE ID_ATENDIMENTO = ? AND ID_COMPETENCIA = ?";

		// The values are boxed for setObject and listed in placeholder order: idAtendimento, then
		// idCompetencia.
		SgasCompetenciaAtendimento[] ret = findByDynamicSelect(sqlBuffer, new Object[] { new Integer(idAtendimento),
				new Integer(idCompetencia) });
		// Only the first row is used, and no match yields null rather than an empty array.
		return ((ret.length == 0) ? null : ret[0]);
	}


	/**
	 * Gets all rows from the SGAS_COMPETENCIA_ATENDIMENTO table.
	 */
	public SgasCompetenciaAtendimento[] findAll() throws DaoException {
		String sqlBuffer = SQL_SELECT +
		" ORDER BY ID_ATENDIMENTO, ID_COMPETENCIA";

		return findByDynamicSelect(sqlBuffer, null);
	}

	/**
	 * Gets all rows whose ID_ATENDIMENTO equals the given value, ordered by
	 * ID_ATENDIMENTO.
	 * 
	 * @param idAtendimento
	 *            The value to match
	 * @return An array of SgasCompetenciaAtendimento objects
	 * @throws DaoException
	 */
	public SgasCompetenciaAtendimento[] findWhereIdAtendimentoEquals(int idAtendimento)
			throws DaoException {
		String sqlBuffer = SQL_SELECT +

		" WHERE ID_ATENDIMENTO = ? ORDER BY ID_ATENDIMENTO";

		SgasCompetenciaAtendimento[] result = findByDynamicSelect(sqlBuffer,new Object[] { new Integer(
				idAtendimento) });

		return result;
	}

	/**
	 * Gets all rows whose ID_COMPETENCIA equals the given value, ordered by
	 * ID_COMPETENCIA.
	 * 
	 * @param idCompetencia
	 *            The value to match
	 * @return An array of SgasCompetenciaAtendimento objects
	 * @throws DaoException
	 */
	public SgasCompetenciaAtendimento[] findWhereIdCompetenciaEquals(int idCompetencia)
			throws DaoException {
		String sqlBuffer = SQL_SELECT +

		" WHERE ID_COMPETENCIA = ? ORDER BY ID_COMPETENCIA";

		SgasCompetenciaAtendimento[] result = findByDynamicSelect(sqlBuffer,new Object[] { new Integer(
				idCompetencia) });

		return result;
	}

	/**
	 * Creates a DAO that obtains its connections from the ResourceManager.
	 */
	public SgasCompetenciaAtendimentoDao() {
	}

	/**
	 * Creates a DAO that uses the given connection.
	 * 
	 * @param userConn
	 * Connection representing a database connection
	 */
	public SgasCompetenciaAtendimentoDao(Connection userConn) {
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
		// The SQL_* fields call this during construction, so an override that reads subclass
		// fields sees them still unset.
		return "sgas_competencia_atendimento";
	}

	/**
	 * Fetches a single row from the result set
	 */
	protected SgasCompetenciaAtendimento fetchSingleResult(ResultSet rs) throws SQLException {
		// Only one row is consumed, and any further rows stay unread in rs.
		if (rs.next()) {
			SgasCompetenciaAtendimento dto = new SgasCompetenciaAtendimento();
			populateDto(dto, rs);
			return dto;
		} else {
			return null;
		}
	}

	/**
	 * Fetches multiple rows from the result set
	 */
	protected SgasCompetenciaAtendimento[] fetchMultiResults(ResultSet rs) throws SQLException {
		// An empty result set gives a zero-length array, never null.
		Collection resultList = new ArrayList();
		while (rs.next()) {
			SgasCompetenciaAtendimento dto = new SgasCompetenciaAtendimento();
			populateDto(dto, rs);
			resultList.add(dto);
		}

		// Convert to array
		SgasCompetenciaAtendimento ret[] = new SgasCompetenciaAtendimento[resultList.size()];
		resultList.toArray(ret);
		return ret;
	}

	/**
	 * Populates a DTO with data from a ResultSet.
	 */
	protected void populateDto(SgasCompetenciaAtendimento dto, ResultSet rs) throws SQLException {
		// Read by position, so SQL given to findByDynamicSelect must list ID_ATENDIMENTO first and
		// ID_COMPETENCIA second.
		dto.setIdAtendimento(rs.getInt(1));
		dto.setIdCompetencia(rs.getInt(2));
	}

	/** Resets the modified flags for all properties in the DTO. */
	protected void reset(SgasCompetenciaAtendimento dto) {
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
	 * @return an array of SgasCompetenciaAtendimento objects
	 */
	public SgasCompetenciaAtendimento[] findByDynamicSelect(String sql, Object[] sqlParams)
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
			// The default maxRows of 0 means no limit under JDBC.
			stmt.setMaxRows(maxRows);

			// bind parameters (if any)
			for (int i = 0; sqlParams != null && i < sqlParams.length; i++) {
				// JDBC parameters start at 1, so sqlParams[0] binds to the first "?". A null array
				// binds nothing.
				stmt.setObject(i + 1, sqlParams[i]);
			}

			// fetchMultiResults copies all rows into DTOs before the finally block closes rs, so
			// the returned array outlives the statement.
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

	/**
	 * Executes the base <code>select</code> statement with the given where clause.
	 * 
	 * @return The <code>SgasCompetenciaAtendimento</code> objects matching 
	 * the given statement
	 */
	public SgasCompetenciaAtendimento[] findByDynamicWhere(String sql, Object[] sqlParams)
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

			// The caller passes only the condition: "ID_COMPETENCIA = ?" yields "SELECT
			// ID_ATENDIMENTO, ID_COMPETENCIA FROM sgas_competencia_atendimento WHERE
			// ID_COMPETENCIA = ?".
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
			// Closed in reverse order of opening: result set, statement, then the connection only
			// if this method obtained it.
			ResourceManager.close(stmt);
			// Only close the connection if we obtained it in this method.
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

}
