package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.model.dto.SgasRaca;
import br.com.elrelio.sgas.model.dto.SgasRacaPk;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * A DAO for the table SGAS_RACA. It is up to the user to close the supplied connection.
 */
public class SgasRacaDao extends AbstractDAO {

	/** The connection used when requested. */
	protected Connection userConn;

	/** The max rows to return in these queries. */
	protected int maxRows;

	protected final String SQL_SELECT = "SELECT ID_RACA, DS_RACA FROM " + getTableName();

	protected final String SQL_INSERT = "INSERT INTO " + getTableName() + " ( ID_RACA, DS_RACA ) VALUES ( ?, ? )";

	public SgasRacaDao() {
	}

	public SgasRacaDao(Connection userConn) {
		this.userConn = userConn;
	}

	/**
	 * Inserts a new record for the given <code>SgasRaca</code>.
	 */
	public SgasRacaPk insert(SgasRaca dto) throws DaoException {
		executeUpdate(userConn, SQL_INSERT, new Object[] { dto.getIdRaca(), dto.getDsRaca() }, null);
		return dto.createPk();
	}

	/**
	 * Deletes all rows from the table. Use with care.
	 */
	public void deleteAll() throws DaoException {
		executeUpdate(userConn, "DELETE FROM " + getTableName(), null, null);
	}

	public SgasRaca findByPrimaryKey(String idRaca) throws DaoException {
		SgasRaca ret[] = findByDynamicSelect(SQL_SELECT + " WHERE ID_RACA = ?", new Object[] { idRaca });
		return ret.length == 0 ? null : ret[0];
	}

	/**
	 * Gets all rows from the SGAS_RACA table.
	 */
	public SgasRaca[] findAll() throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " ORDER BY ID_RACA", null);
	}

	/**
	 * Gets the row whose code has the given numeric value, as production files carry it without
	 * its leading zeros.
	 */
	public SgasRaca findByPrimaryKey(int codigo) throws DaoException {
		SgasRaca ret[] = findByDynamicSelect(SQL_SELECT + " WHERE CAST(ID_RACA AS INTEGER) = ?", new Object[] { codigo });
		return ret.length == 0 ? null : ret[0];
	}


	public String getTableName() {
		return "sgas_raca";
	}

	/**
	 * Populates a DTO with data from a ResultSet, column by column in SQL_SELECT order.
	 */
	protected void populateDto(SgasRaca dto, ResultSet rs) throws SQLException {
		dto.setIdRaca(rs.getString(1));
		dto.setDsRaca(rs.getString(2));
	}


	/**
	 * Executes the given select statement, whose columns follow SQL_SELECT.
	 */
	public SgasRaca[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {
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
			List<SgasRaca> resultList = new ArrayList<SgasRaca>();
			while (rs.next()) {
				SgasRaca dto = new SgasRaca();
				populateDto(dto, rs);
				resultList.add(dto);
			}
			return resultList.toArray(new SgasRaca[resultList.size()]);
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
