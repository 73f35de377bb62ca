package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.model.dto.SgasFuncionalidadeUsuario;
import br.com.elrelio.sgas.model.dto.SgasUsuarioPk;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * A DAO for the table SGAS_FUNCIONALIDADE_USUARIO. It is up to the user to close the supplied connection.
 */
public class SgasFuncionalidadeUsuarioDao extends AbstractDAO {

	/** The connection used when requested. */
	protected Connection userConn;

	/** The max rows to return in these queries. */
	protected int maxRows;

	protected final String SQL_SELECT = "SELECT ID_USUARIO, CO_FUNCIONALIDADE FROM " + getTableName();

	protected final String SQL_INSERT = "INSERT INTO " + getTableName() + " ( ID_USUARIO, CO_FUNCIONALIDADE ) VALUES ( ?, ? )";

	public SgasFuncionalidadeUsuarioDao() {
	}

	public SgasFuncionalidadeUsuarioDao(Connection userConn) {
		this.userConn = userConn;
	}

	/**
	 * Inserts a new record for the given <code>SgasFuncionalidadeUsuario</code>.
	 */
	public void insert(SgasFuncionalidadeUsuario dto) throws DaoException {
		executeUpdate(userConn, SQL_INSERT, new Object[] { Integer.valueOf(dto.getIdUsuario()), dto.getCoFuncionalidade() }, null);
	}

	/**
	 * Deletes all rows from the table. Use with care.
	 */
	public void deleteAll() throws DaoException {
		executeUpdate(userConn, "DELETE FROM " + getTableName(), null, null);
	}

	/**
	 * Deletes every function of the given user.
	 */
	public void delete(SgasUsuarioPk pk) throws DaoException {
		executeUpdate(userConn, "DELETE FROM " + getTableName() + " WHERE ID_USUARIO = ?", new Object[] { pk.getIdUsuario() }, null);
	}

	/**
	 * Gets the functions of the given user, each with its description.
	 */
	public List<SgasFuncionalidadeUsuario> getAddFuncUsuarios(int idUsuario) throws DaoException {
		List<SgasFuncionalidadeUsuario> ret = new ArrayList<SgasFuncionalidadeUsuario>();
		SgasFuncionalidadeDao funcionalidadeDao = new SgasFuncionalidadeDao(userConn);
		for (SgasFuncionalidadeUsuario dto : findByDynamicSelect(SQL_SELECT + " WHERE ID_USUARIO = ? ORDER BY CO_FUNCIONALIDADE", new Object[] { idUsuario })) {
			dto.setFuncionalidade(funcionalidadeDao.findByPrimaryKey(dto.getCoFuncionalidade()));
			ret.add(dto);
		}
		return ret;
	}


	public String getTableName() {
		return "sgas_funcionalidade_usuario";
	}

	/**
	 * Populates a DTO with data from a ResultSet, column by column in SQL_SELECT order.
	 */
	protected void populateDto(SgasFuncionalidadeUsuario dto, ResultSet rs) throws SQLException {
		dto.setIdUsuario(rs.getInt(1));
		dto.setCoFuncionalidade(rs.getString(2));
	}


	/**
	 * Executes the given select statement, whose columns follow SQL_SELECT.
	 */
	public SgasFuncionalidadeUsuario[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {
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
			List<SgasFuncionalidadeUsuario> resultList = new ArrayList<SgasFuncionalidadeUsuario>();
			while (rs.next()) {
				SgasFuncionalidadeUsuario dto = new SgasFuncionalidadeUsuario();
				populateDto(dto, rs);
				resultList.add(dto);
			}
			return resultList.toArray(new SgasFuncionalidadeUsuario[resultList.size()]);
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
