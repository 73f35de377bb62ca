package br.com.elrelio.sgas.model.dao.sigtap;

import br.com.elrelio.sgas.model.dao.AbstractDAO;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimentoRegistro;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

/**
 * A DAO for the table SIGTAP.SIGTAP_PROCEDIMENTO_REGISTRO. It is up to the user to close the
 * supplied connection.
 */
public class SigtapProcedimentoRegistroDao extends AbstractDAO {

	/** The connection used when requested.* */
	protected Connection userConn;

	/** The SQL statement that will be used in base select statements. */
	protected final String SQL_SELECT = "SELECT DT_COMPETENCIA, CO_REGISTRO, CO_PROCEDIMENTO FROM " + getTableName();

	/** The SQL statement that will be used in insert statements. */
	protected final String SQL_INSERT = "INSERT INTO " + getTableName()
			+ " ( DT_COMPETENCIA, CO_REGISTRO, CO_PROCEDIMENTO ) VALUES ( ?, ?, ? )";

	/**
	 * Creates a DAO that obtains its connections from the ResourceManager.
	 */
	public SigtapProcedimentoRegistroDao() {
	}

	/**
	 * Creates a DAO that uses the given connection.
	 */
	public SigtapProcedimentoRegistroDao(Connection userConn) {
		this.userConn = userConn;
	}

	/**
	 * Inserts a new record for the given <code>SigtapProcedimentoRegistro</code>.
	 */
	public void insert(SigtapProcedimentoRegistro dto) throws DaoException {
		long t1 = System.currentTimeMillis();
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			stmt = conn.prepareStatement(SQL_INSERT);
			int index = 1;
			stmt.setString(index++, dto.getDtCompetencia());
			stmt.setString(index++, dto.getCoRegistro());
			stmt.setString(index++, dto.getCoProcedimento());
			Logger.log("Executing " + SQL_INSERT + " with DTO: " + dto);
			int rows = stmt.executeUpdate();
			long t2 = System.currentTimeMillis();
			Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");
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
	 * Deletes all rows from the table.
	 */
	public void deleteAll() throws DaoException {
		executeUpdate("DELETE FROM " + getTableName(), null);
	}

	/**
	 * Gets a row of the procedure with the given record kind, or <code>null</code>.
	 */
	public SigtapProcedimentoRegistro findByPrimaryKey(String coRegistro, String coProcedimento) throws DaoException {
		SigtapProcedimentoRegistro ret[] = findByDynamicSelect(SQL_SELECT + " WHERE CO_REGISTRO = ? AND CO_PROCEDIMENTO = ?", new Object[] { coRegistro, coProcedimento });
		return ret.length == 0 ? null : ret[0];
	}

	/**
	 * Counts the rows of the procedure whose record kind is one of the given ones.
	 */
	public int verificaTipoRegistrosProcedimento(String coProcedimento, String... coRegistros) throws DaoException {
		StringBuilder sql = new StringBuilder("SELECT COUNT(*) FROM ").append(getTableName()).append(" WHERE CO_PROCEDIMENTO = ? AND CO_REGISTRO IN (");
		Object[] params = new Object[coRegistros.length + 1];
		params[0] = coProcedimento;
		for (int i = 0; i < coRegistros.length; i++) {
			sql.append(i == 0 ? "?" : ", ?");
			params[i + 1] = coRegistros[i];
		}
		return ((Number) findValue(sql.append(")").toString(), params)).intValue();
	}

	/**
	 * Gets the table which this DAO uses.
	 */
	public String getTableName() {
		return "sigtap.sigtap_procedimento_registro";
	}

	/**
	 * Fetches multiple rows from the result set.
	 */
	protected SigtapProcedimentoRegistro[] fetchMultiResults(ResultSet rs) throws SQLException {
		Collection resultList = new ArrayList();
		while (rs.next()) {
			SigtapProcedimentoRegistro dto = new SigtapProcedimentoRegistro();
			populateDto(dto, rs);
			resultList.add(dto);
		}
		SigtapProcedimentoRegistro ret[] = new SigtapProcedimentoRegistro[resultList.size()];
		resultList.toArray(ret);
		return ret;
	}

	/**
	 * Populates a DTO with data from a ResultSet, the columns in the order of SQL_SELECT.
	 */
	protected void populateDto(SigtapProcedimentoRegistro dto, ResultSet rs) throws SQLException {
		dto.setDtCompetencia(rs.getString(1));
		dto.setCoRegistro(rs.getString(2));
		dto.setCoProcedimento(rs.getString(3));
	}

	/**
	 * Executes the given select statement.
	 * 
	 * @param sql
	 *            The SQL select to use, its columns in the order of SQL_SELECT
	 * @param sqlParams
	 *            the bind parameters for the sql call
	 * @return an array of SigtapProcedimentoRegistro objects
	 */
	public SigtapProcedimentoRegistro[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {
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
