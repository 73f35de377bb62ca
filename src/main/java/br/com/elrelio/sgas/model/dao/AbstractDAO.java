package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

/**
 * Super classe de todos os DAO: cada um informa a tabela que acessa.
 */
public abstract class AbstractDAO {

	/**
	 * Nome da tabela usada nas instruções SQL do DAO.
	 */
	public abstract String getTableName();

	/**
	 * Runs an insert, update or delete, binding the parameters in order. When a key column is named,
	 * returns the key the database generated in it, else the number of rows affected. A null userConn
	 * takes a connection from ResourceManager and closes it afterwards.
	 */
	protected int executeUpdate(Connection userConn, String sql, Object[] sqlParams, String keyColumn) throws DaoException {
		long t1 = System.currentTimeMillis();
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			Logger.log("Executing " + sql);
			stmt = keyColumn != null ? conn.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS) : conn.prepareStatement(sql);
			for (int i = 0; sqlParams != null && i < sqlParams.length; i++) {
				stmt.setObject(i + 1, sqlParams[i]);
			}
			int rows = stmt.executeUpdate();
			Logger.log(rows + " rows affected (" + (System.currentTimeMillis() - t1) + " ms)");
			if (keyColumn != null) {
				rs = stmt.getGeneratedKeys();
				rs.next();
				return rs.getInt(keyColumn);
			}
			return rows;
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
