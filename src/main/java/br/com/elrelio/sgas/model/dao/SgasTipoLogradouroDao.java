package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.model.dto.SgasTipoLogradouro;
import br.com.elrelio.sgas.model.dto.SgasTipoLogradouroPk;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * A DAO for the table SGAS_TIPO_LOGRADOURO. It is up to the user to close the supplied connection.
 */
public class SgasTipoLogradouroDao extends AbstractDAO {

	/** The connection used when requested. */
	protected Connection userConn;

	/** The max rows to return in these queries. */
	protected int maxRows;

	protected final String SQL_SELECT = "SELECT CO_TIPO_LOGRADOURO, DS_TIPO_LOGRADOURO FROM " + getTableName();

	protected final String SQL_INSERT = "INSERT INTO " + getTableName() + " ( CO_TIPO_LOGRADOURO, DS_TIPO_LOGRADOURO ) VALUES ( ?, ? )";

	public SgasTipoLogradouroDao() {
	}

	public SgasTipoLogradouroDao(Connection userConn) {
		this.userConn = userConn;
	}

	/**
	 * Inserts a new record for the given <code>SgasTipoLogradouro</code>.
	 */
	public SgasTipoLogradouroPk insert(SgasTipoLogradouro dto) throws DaoException {
		executeUpdate(userConn, SQL_INSERT, new Object[] { dto.getCoTipoLogradouro(), dto.getDsTipoLogradouro() }, null);
		return dto.createPk();
	}

	/**
	 * Deletes all rows from the table. Use with care.
	 */
	public void deleteAll() throws DaoException {
		executeUpdate(userConn, "DELETE FROM " + getTableName(), null, null);
	}

	public SgasTipoLogradouro findByPrimaryKey(SgasTipoLogradouroPk pk) throws DaoException {
		return findByPrimaryKey(pk.getCoTipoLogradouro());
	}

	public SgasTipoLogradouro findByPrimaryKey(String coTipoLogradouro) throws DaoException {
		SgasTipoLogradouro ret[] = findByDynamicSelect(SQL_SELECT + " WHERE CO_TIPO_LOGRADOURO = ?", new Object[] { coTipoLogradouro });
		return ret.length == 0 ? null : ret[0];
	}

	/**
	 * Gets all rows from the SGAS_TIPO_LOGRADOURO table.
	 */
	public SgasTipoLogradouro[] findAll() throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " ORDER BY CO_TIPO_LOGRADOURO", null);
	}

	public SgasTipoLogradouro[] findWhereCoTipoLogradouroEquals(String coTipoLogradouro) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE CO_TIPO_LOGRADOURO = ? ORDER BY CO_TIPO_LOGRADOURO", new Object[] { coTipoLogradouro });
	}

	public String getTableName() {
		return "sgas_tipo_logradouro";
	}

	/**
	 * Populates a DTO with data from a ResultSet, column by column in SQL_SELECT order.
	 */
	protected void populateDto(SgasTipoLogradouro dto, ResultSet rs) throws SQLException {
		dto.setCoTipoLogradouro(rs.getString(1));
		dto.setDsTipoLogradouro(rs.getString(2));
	}


	/**
	 * Executes the given select statement, whose columns follow SQL_SELECT.
	 */
	public SgasTipoLogradouro[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {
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
			List<SgasTipoLogradouro> resultList = new ArrayList<SgasTipoLogradouro>();
			while (rs.next()) {
				SgasTipoLogradouro dto = new SgasTipoLogradouro();
				populateDto(dto, rs);
				resultList.add(dto);
			}
			return resultList.toArray(new SgasTipoLogradouro[resultList.size()]);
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
