package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.model.dto.SgasCbhpm;
import br.com.elrelio.sgas.model.dto.SgasCbhpmPk;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * A DAO for the table SGAS_CBHPM. It is up to the user to close the supplied connection.
 */
public class SgasCbhpmDao extends AbstractDAO {

	/** The connection used when requested. */
	protected Connection userConn;

	/** The max rows to return in these queries. */
	protected int maxRows;

	protected final String SQL_SELECT = "SELECT CO_CBHPM, DS_CBHPM FROM " + getTableName();

	protected final String SQL_INSERT = "INSERT INTO " + getTableName() + " ( CO_CBHPM, DS_CBHPM ) VALUES ( ?, ? )";

	public SgasCbhpmDao() {
	}

	public SgasCbhpmDao(Connection userConn) {
		this.userConn = userConn;
	}

	/**
	 * Inserts a new record for the given <code>SgasCbhpm</code>.
	 */
	public SgasCbhpmPk insert(SgasCbhpm dto) throws DaoException {
		executeUpdate(userConn, SQL_INSERT, new Object[] { Integer.valueOf(dto.getCoCbhpm()), dto.getDsCbhpm() }, null);
		return dto.createPk();
	}

	/**
	 * Deletes all rows from the table. Use with care.
	 */
	public void deleteAll() throws DaoException {
		executeUpdate(userConn, "DELETE FROM " + getTableName(), null, null);
	}

	public SgasCbhpm findByPrimaryKey(int coCbhpm) throws DaoException {
		SgasCbhpm ret[] = findByDynamicSelect(SQL_SELECT + " WHERE CO_CBHPM = ?", new Object[] { coCbhpm });
		return ret.length == 0 ? null : ret[0];
	}

	/**
	 * Gets all rows from the SGAS_CBHPM table.
	 */
	public SgasCbhpm[] findAll() throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " ORDER BY CO_CBHPM", null);
	}

	public String getTableName() {
		return "sgas_cbhpm";
	}

	/**
	 * Populates a DTO with data from a ResultSet, column by column in SQL_SELECT order.
	 */
	protected void populateDto(SgasCbhpm dto, ResultSet rs) throws SQLException {
		dto.setCoCbhpm(rs.getInt(1));
		dto.setDsCbhpm(rs.getString(2));
	}


	/**
	 * Executes the given select statement, whose columns follow SQL_SELECT.
	 */
	public SgasCbhpm[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			Logger.log("Executing " + sql);
			stmt = conn.prepareStatement(sql);
			stmt.setMaxRows(maxRows);
			for (int i = 0; sqlParams != null && i < sqlParams.length; i++) {
				stmt.setObject(i + 1, sqlParams[i]);
			}
			rs = stmt.executeQuery();
			List<SgasCbhpm> resultList = new ArrayList<SgasCbhpm>();
			while (rs.next()) {
				SgasCbhpm dto = new SgasCbhpm();
				populateDto(dto, rs);
				resultList.add(dto);
			}
			return resultList.toArray(new SgasCbhpm[resultList.size()]);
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

}
