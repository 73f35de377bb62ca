package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.model.dto.SgasCid;
import br.com.elrelio.sgas.model.dto.SgasCidPk;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * A DAO for the table SGAS_CID. It is up to the user to close the supplied connection.
 */
public class SgasCidDao extends AbstractDAO {

	/** The connection used when requested. */
	protected Connection userConn;

	/** The max rows to return in these queries. */
	protected int maxRows;

	protected final String SQL_SELECT = "SELECT NO_CID, TP_AGRAVO, TP_SEXO, CO_CID FROM " + getTableName();

	protected final String SQL_INSERT = "INSERT INTO " + getTableName() + " ( NO_CID, TP_AGRAVO, TP_SEXO, CO_CID ) VALUES ( ?, ?, ?, ? )";

	public SgasCidDao() {
	}

	public SgasCidDao(Connection userConn) {
		this.userConn = userConn;
	}

	public SgasCid findByPrimaryKey(String coCid) throws DaoException {
		SgasCid ret[] = findByDynamicSelect(SQL_SELECT + " WHERE CO_CID = ?", new Object[] { coCid });
		return ret.length == 0 ? null : ret[0];
	}

	/**
	 * Gets all rows from the SGAS_CID table.
	 */
	public SgasCid[] findAll() throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " ORDER BY CO_CID", null);
	}

	public String getTableName() {
		return "sgas_cid";
	}

	/**
	 * Populates a DTO with data from a ResultSet, column by column in SQL_SELECT order.
	 */
	protected void populateDto(SgasCid dto, ResultSet rs) throws SQLException {
		dto.setNoCid(rs.getString(1));
		dto.setTpAgravo(rs.getString(2));
		dto.setTpSexo(rs.getString(3));
		dto.setCoCid(rs.getString(4));
	}


	/**
	 * Executes the given select statement, whose columns follow SQL_SELECT.
	 */
	public SgasCid[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {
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
			List<SgasCid> resultList = new ArrayList<SgasCid>();
			while (rs.next()) {
				SgasCid dto = new SgasCid();
				populateDto(dto, rs);
				resultList.add(dto);
			}
			return resultList.toArray(new SgasCid[resultList.size()]);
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
