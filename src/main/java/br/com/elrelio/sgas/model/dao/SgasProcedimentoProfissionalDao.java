package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.model.dto.SgasProcedimentoProfissional;
import br.com.elrelio.sgas.model.dto.SgasProcedimentoProfissionalPk;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * A DAO for the table SGAS_PROCEDIMENTO_PROFISSIONAL. It is up to the user to close the supplied connection.
 */
public class SgasProcedimentoProfissionalDao extends AbstractDAO {

	/** The connection used when requested. */
	protected Connection userConn;

	/** The max rows to return in these queries. */
	protected int maxRows;

	protected final String SQL_SELECT = "SELECT ID_PROCEDIMENTO_REALIZADO, ID_TIPO_PROFISSIONAL, ID_PROFISSIONAL, CO_OCUPACAO FROM " + getTableName();

	protected final String SQL_INSERT = "INSERT INTO " + getTableName() + " ( ID_PROCEDIMENTO_REALIZADO, ID_TIPO_PROFISSIONAL, ID_PROFISSIONAL, CO_OCUPACAO ) VALUES ( ?, ?, ?, ? )";

	public SgasProcedimentoProfissionalDao() {
	}

	public SgasProcedimentoProfissionalDao(Connection userConn) {
		this.userConn = userConn;
	}

	/**
	 * Inserts a new record for the given <code>SgasProcedimentoProfissional</code>.
	 */
	public SgasProcedimentoProfissionalPk insert(SgasProcedimentoProfissional dto) throws DaoException {
		executeUpdate(userConn, SQL_INSERT, new Object[] { Integer.valueOf(dto.getIdProcedimentoRealizado()), dto.isIdTipoProfissionalNull() ? null : Integer.valueOf(dto.getIdTipoProfissional()), dto.isIdProfissionalNull() ? null : Integer.valueOf(dto.getIdProfissional()), dto.getCoOcupacao() }, null);
		return dto.createPk();
	}

	/**
	 * Deletes all rows from the table. Use with care.
	 */
	public void deleteAll() throws DaoException {
		executeUpdate(userConn, "DELETE FROM " + getTableName(), null, null);
	}

	/**
	 * Gets all rows from the SGAS_PROCEDIMENTO_PROFISSIONAL table.
	 */
	public SgasProcedimentoProfissional[] findAll() throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " ORDER BY ID_PROCEDIMENTO_REALIZADO, ID_PROFISSIONAL, CO_OCUPACAO", null);
	}

	public SgasProcedimentoProfissional[] findWhereIdProcedimentoRealizadoEquals(int idProcedimentoRealizado) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE ID_PROCEDIMENTO_REALIZADO = ? ORDER BY ID_PROCEDIMENTO_REALIZADO", new Object[] { idProcedimentoRealizado });
	}

	/**
	 * Deletes every professional of the given performed procedure.
	 */
	public void deleteDoProcedimento(int idProcedimentoRealizado) throws DaoException {
		executeUpdate(userConn, "DELETE FROM " + getTableName() + " WHERE ID_PROCEDIMENTO_REALIZADO = ?", new Object[] { idProcedimentoRealizado }, null);
	}


	public String getTableName() {
		return "sgas_procedimento_profissional";
	}

	/**
	 * Populates a DTO with data from a ResultSet, column by column in SQL_SELECT order.
	 */
	protected void populateDto(SgasProcedimentoProfissional dto, ResultSet rs) throws SQLException {
		dto.setIdProcedimentoRealizado(rs.getInt(1));
		dto.setIdTipoProfissional(rs.getInt(2));
		if (rs.wasNull()) {
			dto.setIdTipoProfissionalNull(true);
		}
		dto.setIdProfissional(rs.getInt(3));
		if (rs.wasNull()) {
			dto.setIdProfissionalNull(true);
		}
		dto.setCoOcupacao(rs.getString(4));
	}


	/**
	 * Executes the given select statement, whose columns follow SQL_SELECT.
	 */
	public SgasProcedimentoProfissional[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {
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
			List<SgasProcedimentoProfissional> resultList = new ArrayList<SgasProcedimentoProfissional>();
			while (rs.next()) {
				SgasProcedimentoProfissional dto = new SgasProcedimentoProfissional();
				populateDto(dto, rs);
				resultList.add(dto);
			}
			return resultList.toArray(new SgasProcedimentoProfissional[resultList.size()]);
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
