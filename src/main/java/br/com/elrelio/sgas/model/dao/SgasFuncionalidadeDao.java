package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.model.dto.SgasFuncionalidade;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * A DAO for the table SGAS_FUNCIONALIDADE. It is up to the user to close the supplied connection.
 */
public class SgasFuncionalidadeDao extends AbstractDAO {

	/** The connection used when requested. */
	protected Connection userConn;

	/** The max rows to return in these queries. */
	protected int maxRows;

	protected final String SQL_SELECT = "SELECT DS_FUNCIONALIDADE, CO_FUNCIONALIDADE FROM " + getTableName();

	protected final String SQL_INSERT = "INSERT INTO " + getTableName() + " ( DS_FUNCIONALIDADE, CO_FUNCIONALIDADE ) VALUES ( ?, ? )";

	public SgasFuncionalidadeDao() {
	}

	public SgasFuncionalidadeDao(Connection userConn) {
		this.userConn = userConn;
	}

	/**
	 * Inserts a new record for the given <code>SgasFuncionalidade</code>.
	 */
	public void insert(SgasFuncionalidade dto) throws DaoException {
		executeUpdate(userConn, SQL_INSERT, new Object[] { dto.getDsFuncionalidade(), dto.getCoFuncionalidade() }, null);
	}

	/**
	 * Deletes all rows from the table. Use with care.
	 */
	public void deleteAll() throws DaoException {
		executeUpdate(userConn, "DELETE FROM " + getTableName(), null, null);
	}

	public SgasFuncionalidade findByPrimaryKey(String coFuncionalidade) throws DaoException {
		SgasFuncionalidade ret[] = findByDynamicSelect(SQL_SELECT + " WHERE CO_FUNCIONALIDADE = ?", new Object[] { coFuncionalidade });
		return ret.length == 0 ? null : ret[0];
	}

	/**
	 * Gets all rows from the SGAS_FUNCIONALIDADE table.
	 */
	public SgasFuncionalidade[] findAll() throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " ORDER BY DS_FUNCIONALIDADE", null);
	}

	public String getTableName() {
		return "sgas_funcionalidade";
	}

	/**
	 * Populates a DTO with data from a ResultSet, column by column in SQL_SELECT order.
	 */
	protected void populateDto(SgasFuncionalidade dto, ResultSet rs) throws SQLException {
		dto.setDsFuncionalidade(rs.getString(1));
		dto.setCoFuncionalidade(rs.getString(2));
	}


	/**
	 * Executes the given select statement, whose columns follow SQL_SELECT.
	 */
	public SgasFuncionalidade[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {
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
			List<SgasFuncionalidade> resultList = new ArrayList<SgasFuncionalidade>();
			while (rs.next()) {
				SgasFuncionalidade dto = new SgasFuncionalidade();
				populateDto(dto, rs);
				resultList.add(dto);
			}
			return resultList.toArray(new SgasFuncionalidade[resultList.size()]);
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
