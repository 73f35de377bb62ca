package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.model.dto.SgasProcedimentoCbo;
import br.com.elrelio.sgas.model.dto.SgasProcedimentoCboPk;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * A DAO for the table SGAS_PROCEDIMENTO_CBO. It is up to the user to close the supplied connection.
 */
public class SgasProcedimentoCboDao extends AbstractDAO {

	/** The connection used when requested. */
	protected Connection userConn;

	/** The max rows to return in these queries. */
	protected int maxRows;

	protected final String SQL_SELECT = "SELECT ID_PROCEDIMENTO_CBO, ID_PROCEDIMENTO_REALIZADO, CO_OCUPACAO, CO_CID FROM " + getTableName();

	protected final String SQL_INSERT = "INSERT INTO " + getTableName() + " ( ID_PROCEDIMENTO_REALIZADO, CO_OCUPACAO, CO_CID ) VALUES ( ?, ?, ? )";

	protected final String SQL_DELETE = "DELETE FROM " + getTableName() + " WHERE ID_PROCEDIMENTO_CBO = ?";

	public SgasProcedimentoCboDao() {
	}

	public SgasProcedimentoCboDao(Connection userConn) {
		this.userConn = userConn;
	}

	/**
	 * Inserts a new record for the given <code>SgasProcedimentoCbo</code>.
	 */
	public SgasProcedimentoCboPk insert(SgasProcedimentoCbo dto) throws DaoException {
		int id = executeUpdate(userConn, SQL_INSERT, new Object[] { Integer.valueOf(dto.getIdProcedimentoRealizado()), dto.getCoOcupacao(), dto.getCoCid() }, "ID_PROCEDIMENTO_CBO");
		dto.setIdProcedimentoCbo(id);
		return dto.createPk();
	}

	/**
	 * Deletes a single row in the SGAS_PROCEDIMENTO_CBO table.
	 */
	public void delete(SgasProcedimentoCboPk pk) throws DaoException {
		executeUpdate(userConn, SQL_DELETE, new Object[] { pk.getIdProcedimentoCbo() }, null);
	}

	/**
	 * Deletes all rows from the table. Use with care.
	 */
	public void deleteAll() throws DaoException {
		executeUpdate(userConn, "DELETE FROM " + getTableName(), null, null);
	}

	/**
	 * Gets all rows from the SGAS_PROCEDIMENTO_CBO table.
	 */
	public SgasProcedimentoCbo[] findAll() throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " ORDER BY ID_PROCEDIMENTO_CBO", null);
	}

	public SgasProcedimentoCbo[] findWhereIdProcedimentoCboEquals(int idProcedimentoCbo) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE ID_PROCEDIMENTO_CBO = ? ORDER BY ID_PROCEDIMENTO_CBO", new Object[] { idProcedimentoCbo });
	}

	public void delete(int idProcedimentoCbo) throws DaoException {
		delete(new SgasProcedimentoCboPk(idProcedimentoCbo));
	}

	/**
	 * Deletes every occupation of the given performed procedure.
	 */
	public void deleteDoProcedimento(int idProcedimentoRealizado) throws DaoException {
		executeUpdate(userConn, "DELETE FROM " + getTableName() + " WHERE ID_PROCEDIMENTO_REALIZADO = ?", new Object[] { idProcedimentoRealizado }, null);
	}


	public String getTableName() {
		return "sgas_procedimento_cbo";
	}

	/**
	 * Populates a DTO with data from a ResultSet, column by column in SQL_SELECT order.
	 */
	protected void populateDto(SgasProcedimentoCbo dto, ResultSet rs) throws SQLException {
		dto.setIdProcedimentoCbo(rs.getInt(1));
		if (rs.wasNull()) {
			dto.setIdProcedimentoCboNull(true);
		}
		dto.setIdProcedimentoRealizado(rs.getInt(2));
		dto.setCoOcupacao(rs.getString(3));
		dto.setCoCid(rs.getString(4));
	}


	/**
	 * Executes the given select statement, whose columns follow SQL_SELECT.
	 */
	public SgasProcedimentoCbo[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {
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
			List<SgasProcedimentoCbo> resultList = new ArrayList<SgasProcedimentoCbo>();
			while (rs.next()) {
				SgasProcedimentoCbo dto = new SgasProcedimentoCbo();
				populateDto(dto, rs);
				resultList.add(dto);
			}
			return resultList.toArray(new SgasProcedimentoCbo[resultList.size()]);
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
