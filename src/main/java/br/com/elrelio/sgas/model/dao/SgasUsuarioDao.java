package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.model.dto.SgasUsuario;
import br.com.elrelio.sgas.model.dto.SgasUsuarioPk;
import br.com.elrelio.sgas.gui.controller.UserVO;
import br.com.elrelio.sgas.model.dto.SgasPessoa;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * A DAO for the table SGAS_USUARIO. It is up to the user to close the supplied connection.
 */
public class SgasUsuarioDao extends AbstractDAO {

	/** The connection used when requested. */
	protected Connection userConn;

	/** The max rows to return in these queries. */
	protected int maxRows;

	protected final String SQL_SELECT = "SELECT ID_USUARIO, ID_PESSOA, NO_LOGIN, NO_PASSWORD, ST_SITUACAO FROM " + getTableName();

	protected final String SQL_INSERT = "INSERT INTO " + getTableName() + " ( ID_PESSOA, NO_LOGIN, NO_PASSWORD, ST_SITUACAO ) VALUES ( ?, ?, ?, ? )";

	protected final String SQL_UPDATE = "UPDATE " + getTableName() + " SET ID_PESSOA = ?, NO_LOGIN = ?, NO_PASSWORD = ?, ST_SITUACAO = ? WHERE ID_USUARIO = ?";

	protected final String SQL_DELETE = "DELETE FROM " + getTableName() + " WHERE ID_USUARIO = ?";

	public SgasUsuarioDao() {
	}

	public SgasUsuarioDao(Connection userConn) {
		this.userConn = userConn;
	}

	/**
	 * Inserts a new record for the given <code>SgasUsuario</code>.
	 */
	public SgasUsuarioPk insert(SgasUsuario dto) throws DaoException {
		int id = executeUpdate(userConn, SQL_INSERT, new Object[] { Integer.valueOf(dto.getPessoa().getIdPessoa()), dto.getNoLogin(), dto.getNoPassword(), dto.getStSituacao() }, "ID_USUARIO");
		dto.setIdUsuario(id);
		return dto.createPk();
	}

	/**
	 * Updates a single row in the SGAS_USUARIO table.
	 */
	public void update(SgasUsuarioPk pk, SgasUsuario dto) throws DaoException {
		executeUpdate(userConn, SQL_UPDATE, new Object[] { Integer.valueOf(dto.getPessoa().getIdPessoa()), dto.getNoLogin(), dto.getNoPassword(), dto.getStSituacao(), pk.getIdUsuario() }, null);
	}

	/**
	 * Deletes a single row in the SGAS_USUARIO table.
	 */
	public void delete(SgasUsuarioPk pk) throws DaoException {
		executeUpdate(userConn, SQL_DELETE, new Object[] { pk.getIdUsuario() }, null);
	}

	/**
	 * Deletes all rows from the table. Use with care.
	 */
	public void deleteAll() throws DaoException {
		executeUpdate(userConn, "DELETE FROM " + getTableName(), null, null);
	}

	public SgasUsuario findByPrimaryKey(int idUsuario) throws DaoException {
		SgasUsuario ret[] = findByDynamicSelect(SQL_SELECT + " WHERE ID_USUARIO = ?", new Object[] { idUsuario });
		return ret.length == 0 ? null : ret[0];
	}

	/**
	 * Gets all rows from the SGAS_USUARIO table.
	 */
	public SgasUsuario[] findAll() throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " ORDER BY NO_LOGIN", null);
	}

	public SgasUsuario[] findWhereIdPessoaEquals(int idPessoa) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE ID_PESSOA = ? ORDER BY ID_PESSOA", new Object[] { idPessoa });
	}

	/**
	 * Inserts the user and returns its key, the one the database gave it.
	 */
	public SgasUsuarioPk insertUsuario(SgasUsuario dto) throws DaoException {
		return insert(dto);
	}

	public SgasUsuario[] findWhereNoLoginEquals(String noLogin) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE NO_LOGIN = ? ORDER BY NO_LOGIN", new Object[] { noLogin });
	}

	/**
	 * Gets the users holding the given login, to tell whether a new login is taken.
	 */
	public SgasUsuario[] findWhereNoLoginNomeEquals(String noLogin) throws DaoException {
		return findWhereNoLoginEquals(noLogin);
	}

	/**
	 * Gets the operator of the given login for the session, named after its person, or null when
	 * the login is not in the table.
	 */
	public UserVO findUserWereNoLogin(String noLogin) throws DaoException {
		SgasUsuario[] users = findWhereNoLoginEquals(noLogin);
		if (users.length == 0) {
			return null;
		}
		UserVO vo = new UserVO();
		SgasPessoa pessoa = new SgasPessoaDao(userConn).findByPrimaryKey(users[0].getPessoa().getIdPessoa());
		vo.setNome(pessoa == null || pessoa.getNoPessoa() == null ? users[0].getNoLogin() : pessoa.getNoPessoa());
		return vo;
	}


	public String getTableName() {
		return "sgas_usuario";
	}

	/**
	 * Populates a DTO with data from a ResultSet, column by column in SQL_SELECT order.
	 */
	protected void populateDto(SgasUsuario dto, ResultSet rs) throws SQLException {
		dto.setIdUsuario(rs.getInt(1));
		dto.getPessoa().setIdPessoa(rs.getInt(2));
		dto.setNoLogin(rs.getString(3));
		dto.setNoPassword(rs.getString(4));
		dto.setStSituacao(rs.getString(5));
	}


	/**
	 * Executes the given select statement, whose columns follow SQL_SELECT.
	 */
	public SgasUsuario[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {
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
			List<SgasUsuario> resultList = new ArrayList<SgasUsuario>();
			while (rs.next()) {
				SgasUsuario dto = new SgasUsuario();
				populateDto(dto, rs);
				resultList.add(dto);
			}
			return resultList.toArray(new SgasUsuario[resultList.size()]);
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
