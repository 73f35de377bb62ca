package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.model.dto.SgasTriboIndigena;
import br.com.elrelio.sgas.model.dto.SgasTriboIndigenaPk;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * A DAO for the table SGAS_TRIBO_INDIGENA. It is up to the user to close the supplied connection.
 */
public class SgasTriboIndigenaDao extends AbstractDAO {

	/** The connection used when requested. */
	protected Connection userConn;

	/** The max rows to return in these queries. */
	protected int maxRows;

	protected final String SQL_SELECT = "SELECT CO_TRIBO_INDIGENA, NO_TRIBO_INDIGENA FROM " + getTableName();

	protected final String SQL_INSERT = "INSERT INTO " + getTableName() + " ( CO_TRIBO_INDIGENA, NO_TRIBO_INDIGENA ) VALUES ( ?, ? )";

	public SgasTriboIndigenaDao() {
	}

	public SgasTriboIndigenaDao(Connection userConn) {
		this.userConn = userConn;
	}

	public SgasTriboIndigena findByPrimaryKey(String coTriboIndigena) throws DaoException {
		SgasTriboIndigena ret[] = findByDynamicSelect(SQL_SELECT + " WHERE CO_TRIBO_INDIGENA = ?", new Object[] { coTriboIndigena });
		return ret.length == 0 ? null : ret[0];
	}

	/**
	 * Gets all rows from the SGAS_TRIBO_INDIGENA table.
	 */
	public SgasTriboIndigena[] findAll() throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " ORDER BY NO_TRIBO_INDIGENA", null);
	}

	public String getTableName() {
		return "sgas_tribo_indigena";
	}

	/**
	 * Populates a DTO with data from a ResultSet, column by column in SQL_SELECT order.
	 */
	protected void populateDto(SgasTriboIndigena dto, ResultSet rs) throws SQLException {
		dto.setCoTriboIndigena(rs.getString(1));
		dto.setNoTriboIndigena(rs.getString(2));
	}


	/**
	 * Executes the given select statement, whose columns follow SQL_SELECT.
	 */
	public SgasTriboIndigena[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {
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
			List<SgasTriboIndigena> resultList = new ArrayList<SgasTriboIndigena>();
			while (rs.next()) {
				SgasTriboIndigena dto = new SgasTriboIndigena();
				populateDto(dto, rs);
				resultList.add(dto);
			}
			return resultList.toArray(new SgasTriboIndigena[resultList.size()]);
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
