package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.model.dto.SppsScriptRegra;
import br.com.elrelio.sgas.model.dto.SppsScriptRegraPk;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

/**
 * A DAO for the table SPPS_SCRIPT_REGRA. It is up to the user to close the
 * supplied connection.
 */
public class SppsScriptRegraDao extends AbstractDAO {

	/** The connection used when requested.* */
	protected Connection userConn;

	/** The SQL statement that will be used in base select statements. */
	protected final String SQL_SELECT = "SELECT ID_SCRIPT_REGRA, TX_SCRIPT_REGRA FROM " + getTableName();

	/** The SQL statement that will be used in insert statements. */
	protected final String SQL_INSERT = "INSERT INTO " + getTableName()
			+ " ( ID_SCRIPT_REGRA, TX_SCRIPT_REGRA ) VALUES ( ?, ? )";

	/**
	 * Creates a DAO that obtains its connections from the ResourceManager.
	 */
	public SppsScriptRegraDao() {
	}

	/**
	 * Creates a DAO that uses the given connection.
	 */
	public SppsScriptRegraDao(Connection userConn) {
		this.userConn = userConn;
	}

	/**
	 * Inserts a new record for the given <code>SppsScriptRegra</code>.
	 */
	public SppsScriptRegraPk insert(SppsScriptRegra dto) throws DaoException {
		long t1 = System.currentTimeMillis();
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			stmt = conn.prepareStatement(SQL_INSERT);
			int index = 1;
			stmt.setInt(index++, dto.getIdScriptRegra());
			stmt.setString(index++, dto.getTxScriptRegra());
			Logger.log("Executing " + SQL_INSERT + " with DTO: " + dto);
			int rows = stmt.executeUpdate();
			long t2 = System.currentTimeMillis();
			Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");
			return dto.createPk();
		} catch (Exception _e) {
			_e.printStackTrace();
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
	 * Gets the script with the given id, or <code>null</code> if not found.
	 */
	public SppsScriptRegra findByPrimaryKey(int idScriptRegra) throws DaoException {
		SppsScriptRegra ret[] = findByDynamicSelect(SQL_SELECT + " WHERE id_script_regra = ?", new Object[] { new Integer(idScriptRegra) });
		return ret.length == 0 ? null : ret[0];
	}

	/**
	 * Deletes every script.
	 */
	public void delete() throws DaoException {
		executeUpdate("DELETE FROM " + getTableName(), null);
	}

	/**
	 * Gets the id of the script of the business rule, as text, or <code>null</code> if there is
	 * no such rule.
	 */
	public String getIdScriptRegra(int idRegraNegocial) throws DaoException {
		Object id = findValue("SELECT id_script_regra FROM spps_regra_negocial WHERE id_regra_negocial = ?", new Object[] { new Integer(idRegraNegocial) });
		return id == null ? null : id.toString();
	}

	/**
	 * Gets the table which this DAO uses.
	 */
	public String getTableName() {
		return "spps_script_regra";
	}

	/**
	 * Fetches multiple rows from the result set.
	 */
	protected SppsScriptRegra[] fetchMultiResults(ResultSet rs) throws SQLException {
		Collection resultList = new ArrayList();
		while (rs.next()) {
			SppsScriptRegra dto = new SppsScriptRegra();
			populateDto(dto, rs);
			resultList.add(dto);
		}
		SppsScriptRegra ret[] = new SppsScriptRegra[resultList.size()];
		resultList.toArray(ret);
		return ret;
	}

	/**
	 * Populates a DTO with data from a ResultSet, the columns in the order of SQL_SELECT.
	 */
	protected void populateDto(SppsScriptRegra dto, ResultSet rs) throws SQLException {
		dto.setIdScriptRegra(rs.getInt(1));
		dto.setTxScriptRegra(rs.getString(2));
	}

	/**
	 * Executes the given select statement.
	 * 
	 * @param sql
	 *            The SQL select to use, its columns in the order of SQL_SELECT
	 * @param sqlParams
	 *            the bind parameters for the sql call
	 * @return an array of SppsScriptRegra objects
	 */
	public SppsScriptRegra[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			Logger.log("Executing " + sql);
			stmt = conn.prepareStatement(sql);
			for (int i = 0; sqlParams != null && i < sqlParams.length; i++) {
				stmt.setObject(i + 1, sqlParams[i]);
			}
			rs = stmt.executeQuery();
			return fetchMultiResults(rs);
		} catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			// Only close the connection if we obtained it in this method.
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/**
	 * Executes the given update or delete statement and returns the rows affected.
	 */
	protected int executeUpdate(String sql, Object[] sqlParams) throws DaoException {
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			Logger.log("Executing " + sql);
			stmt = conn.prepareStatement(sql);
			for (int i = 0; sqlParams != null && i < sqlParams.length; i++) {
				stmt.setObject(i + 1, sqlParams[i]);
			}
			int rows = stmt.executeUpdate();
			Logger.log(rows + " rows affected");
			return rows;
		} catch (Exception _e) {
			_e.printStackTrace();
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
	 * Executes the given select statement and returns the first column of its first row, or
	 * <code>null</code> when there is no row.
	 */
	protected Object findValue(String sql, Object[] sqlParams) throws DaoException {
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			Logger.log("Executing " + sql);
			stmt = conn.prepareStatement(sql);
			for (int i = 0; sqlParams != null && i < sqlParams.length; i++) {
				stmt.setObject(i + 1, sqlParams[i]);
			}
			rs = stmt.executeQuery();
			return rs.next() ? rs.getObject(1) : null;
		} catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			// Only close the connection if we obtained it in this method.
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

}
