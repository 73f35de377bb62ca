package br.com.elrelio.sgas.model.dao.cnes;

import br.com.elrelio.sgas.model.dao.AbstractDAO;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dto.cnes.TbProfcoop;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;

/**
 * A DAO for the table CNES.TB_PROFCOOP. It is up to the user to close the
 * supplied connection.
 */
public class TbProfcoopDao extends AbstractDAO {

	/** The connection used when requested.* */
	protected Connection userConn;

	/** The SQL statement that will be used in base select statements. */
	protected final String SQL_SELECT = "SELECT ID_TB_PROFCOOP, NU_CPF, NU_CNES, NU_CBO, NO_PROF FROM " + getTableName();

	/** The SQL statement that will be used in insert statements. */
	protected final String SQL_INSERT = "INSERT INTO " + getTableName()
			+ " ( NU_CPF, NU_CNES, NU_CBO, NO_PROF ) VALUES ( ?, ?, ?, ? )";

	/**
	 * Creates a DAO that obtains its connections from the ResourceManager.
	 */
	public TbProfcoopDao() {
	}

	/**
	 * Creates a DAO that uses the given connection.
	 */
	public TbProfcoopDao(Connection userConn) {
		this.userConn = userConn;
	}

	/**
	 * Inserts a new record for the given <code>TbProfcoop</code>.
	 */
	public void insert(TbProfcoop dto) throws DaoException {
		long t1 = System.currentTimeMillis();
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			stmt = conn.prepareStatement(SQL_INSERT, Statement.RETURN_GENERATED_KEYS);
			int index = 1;
			stmt.setString(index++, dto.getNuCpf());
			stmt.setString(index++, dto.getNuCnes());
			stmt.setString(index++, dto.getNuCbo());
			stmt.setString(index++, dto.getNoProf());
			Logger.log("Executing " + SQL_INSERT + " with DTO: " + dto);
			int rows = stmt.executeUpdate();
			// the key is made by the database
			rs = stmt.getGeneratedKeys();
			if (rs.next()) {
				dto.setIdTbProfcoop(rs.getInt(1));
			}
			long t2 = System.currentTimeMillis();
			Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");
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
	 * Deletes all rows from the table.
	 */
	public void deleteAll() throws DaoException {
		executeUpdate("DELETE FROM " + getTableName(), null);
	}

	/**
	 * Inserts a row for each line of the profcoop.txt stream, in fixed width: CPF (11), CNES (7),
	 * CBO (6) and the professional's name in the rest of the line. Blank lines are skipped.
	 */
	public void insertProfCoop(InputStream in) throws DaoException {
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(in, "ISO-8859-1"));
			String linha;
			while ((linha = reader.readLine()) != null) {
				if (linha.trim().length() == 0) {
					continue;
				}
				TbProfcoop dto = new TbProfcoop();
				dto.setNuCpf(linha.substring(0, 11).trim());
				dto.setNuCnes(linha.substring(11, 18).trim());
				dto.setNuCbo(linha.substring(18, 24).trim());
				dto.setNoProf(linha.substring(24).trim());
				insert(dto);
			}
		} catch (IOException e) {
			throw new DaoException("Exception: " + e.getMessage(), e);
		}
	}

	/**
	 * Counts the rows of the table.
	 */
	public long selectCount() throws DaoException {
		return ((Number) findValue("SELECT COUNT(*) FROM " + getTableName(), null)).longValue();
	}

	/**
	 * Gets the table which this DAO uses.
	 */
	public String getTableName() {
		return "CNES.TB_PROFCOOP";
	}

	/**
	 * Fetches multiple rows from the result set.
	 */
	protected TbProfcoop[] fetchMultiResults(ResultSet rs) throws SQLException {
		Collection resultList = new ArrayList();
		while (rs.next()) {
			TbProfcoop dto = new TbProfcoop();
			populateDto(dto, rs);
			resultList.add(dto);
		}
		TbProfcoop ret[] = new TbProfcoop[resultList.size()];
		resultList.toArray(ret);
		return ret;
	}

	/**
	 * Populates a DTO with data from a ResultSet, the columns in the order of SQL_SELECT.
	 */
	protected void populateDto(TbProfcoop dto, ResultSet rs) throws SQLException {
		dto.setIdTbProfcoop(rs.getInt(1));
		dto.setNuCpf(rs.getString(2));
		dto.setNuCnes(rs.getString(3));
		dto.setNuCbo(rs.getString(4));
		dto.setNoProf(rs.getString(5));
	}

	/**
	 * Executes the given select statement.
	 * 
	 * @param sql
	 *            The SQL select to use, its columns in the order of SQL_SELECT
	 * @param sqlParams
	 *            the bind parameters for the sql call
	 * @return an array of TbProfcoop objects
	 */
	public TbProfcoop[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {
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
