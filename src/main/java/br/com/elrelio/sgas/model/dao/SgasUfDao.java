package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.model.dto.SgasUf;
import br.com.elrelio.sgas.model.dto.SgasUfPk;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * A DAO for the table SGAS_UF. It is up to the user to close the supplied connection.
 */
public class SgasUfDao extends AbstractDAO {

	/** The connection used when requested. */
	protected Connection userConn;

	/** The max rows to return in these queries. */
	protected int maxRows;

	protected final String SQL_SELECT = "SELECT CO_IBGE_UF, NO_UF, DS_SIGLA_UF FROM " + getTableName();

	protected final String SQL_INSERT = "INSERT INTO " + getTableName() + " ( CO_IBGE_UF, NO_UF, DS_SIGLA_UF ) VALUES ( ?, ?, ? )";

	public SgasUfDao() {
	}

	public SgasUfDao(Connection userConn) {
		this.userConn = userConn;
	}

	/**
	 * Inserts a new record for the given <code>SgasUf</code>.
	 */
	public SgasUfPk insert(SgasUf dto) throws DaoException {
		executeUpdate(userConn, SQL_INSERT, new Object[] { Integer.valueOf(dto.getCoIbgeUf()), dto.getNoUf(), dto.getDsSiglaUf() }, null);
		return dto.createPk();
	}

	/**
	 * Deletes all rows from the table. Use with care.
	 */
	public void deleteAll() throws DaoException {
		executeUpdate(userConn, "DELETE FROM " + getTableName(), null, null);
	}

	public SgasUf findByPrimaryKey(String dsSiglaUf) throws DaoException {
		SgasUf ret[] = findByDynamicSelect(SQL_SELECT + " WHERE DS_SIGLA_UF = ?", new Object[] { dsSiglaUf });
		return ret.length == 0 ? null : ret[0];
	}

	/**
	 * Gets all rows from the SGAS_UF table.
	 */
	public SgasUf[] findAll() throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " ORDER BY DS_SIGLA_UF", null);
	}

	public SgasUf[] findWhereCoIbgeUfEquals(int coIbgeUf) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE CO_IBGE_UF = ? ORDER BY CO_IBGE_UF", new Object[] { coIbgeUf });
	}

	public SgasUf[] findWhereDsSiglaUfEquals(String dsSiglaUf) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE DS_SIGLA_UF = ? ORDER BY DS_SIGLA_UF", new Object[] { dsSiglaUf });
	}

	public String getTableName() {
		return "sgas_uf";
	}

	/**
	 * Populates a DTO with data from a ResultSet, column by column in SQL_SELECT order.
	 */
	protected void populateDto(SgasUf dto, ResultSet rs) throws SQLException {
		dto.setCoIbgeUf(rs.getInt(1));
		dto.setNoUf(rs.getString(2));
		dto.setDsSiglaUf(rs.getString(3));
	}


	/**
	 * Executes the given select statement, whose columns follow SQL_SELECT.
	 */
	public SgasUf[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {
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
			List<SgasUf> resultList = new ArrayList<SgasUf>();
			while (rs.next()) {
				SgasUf dto = new SgasUf();
				populateDto(dto, rs);
				resultList.add(dto);
			}
			return resultList.toArray(new SgasUf[resultList.size()]);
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
