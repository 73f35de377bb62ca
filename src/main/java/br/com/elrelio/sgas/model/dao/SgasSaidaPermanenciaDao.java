package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.model.dto.SgasSaidaPermanencia;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * A DAO for the table SGAS_SAIDA_PERMANENCIA. It is up to the user to close the supplied connection.
 */
public class SgasSaidaPermanenciaDao extends AbstractDAO {

	/** The connection used when requested. */
	protected Connection userConn;

	/** The max rows to return in these queries. */
	protected int maxRows;

	protected final String SQL_SELECT = "SELECT CO_SAIDA_PERMANENCIA, DS_SAIDA_PERMANENCIA FROM " + getTableName();

	protected final String SQL_INSERT = "INSERT INTO " + getTableName() + " ( CO_SAIDA_PERMANENCIA, DS_SAIDA_PERMANENCIA ) VALUES ( ?, ? )";

	public SgasSaidaPermanenciaDao() {
	}

	public SgasSaidaPermanenciaDao(Connection userConn) {
		this.userConn = userConn;
	}

	/**
	 * Inserts a new record for the given <code>SgasSaidaPermanencia</code>.
	 */
	public void insert(SgasSaidaPermanencia dto) throws DaoException {
		executeUpdate(userConn, SQL_INSERT, new Object[] { Integer.valueOf(dto.getCoSaidaPermanencia()), dto.getDsSaidaPermanencia() }, null);
	}

	/**
	 * Deletes all rows from the table. Use with care.
	 */
	public void deleteAll() throws DaoException {
		executeUpdate(userConn, "DELETE FROM " + getTableName(), null, null);
	}

	public SgasSaidaPermanencia findByPrimaryKey(int coSaidaPermanencia) throws DaoException {
		SgasSaidaPermanencia ret[] = findByDynamicSelect(SQL_SELECT + " WHERE CO_SAIDA_PERMANENCIA = ?", new Object[] { coSaidaPermanencia });
		return ret.length == 0 ? null : ret[0];
	}

	/**
	 * Gets all rows from the SGAS_SAIDA_PERMANENCIA table.
	 */
	public SgasSaidaPermanencia[] findAll() throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " ORDER BY CO_SAIDA_PERMANENCIA", null);
	}

	public String getTableName() {
		return "sgas_saida_permanencia";
	}

	/**
	 * Populates a DTO with data from a ResultSet, column by column in SQL_SELECT order.
	 */
	protected void populateDto(SgasSaidaPermanencia dto, ResultSet rs) throws SQLException {
		dto.setCoSaidaPermanencia(rs.getInt(1));
		dto.setDsSaidaPermanencia(rs.getString(2));
	}


	/**
	 * Executes the given select statement, whose columns follow SQL_SELECT.
	 */
	public SgasSaidaPermanencia[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {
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
			List<SgasSaidaPermanencia> resultList = new ArrayList<SgasSaidaPermanencia>();
			while (rs.next()) {
				SgasSaidaPermanencia dto = new SgasSaidaPermanencia();
				populateDto(dto, rs);
				resultList.add(dto);
			}
			return resultList.toArray(new SgasSaidaPermanencia[resultList.size()]);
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
