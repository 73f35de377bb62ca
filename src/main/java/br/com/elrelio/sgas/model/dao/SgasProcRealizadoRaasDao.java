/*
 * Maps rows of sgas_proc_realizado_raas to SgasProcRealizadoRaas objects and back. insert writes
 * all four fields, key included, through the inherited executeUpdate. Every read goes through
 * findByDynamicSelect, which binds the parameters, runs the query and fills one DTO per row with
 * populateDto. The userConn field decides whether each call borrows the caller's connection or
 * opens and closes its own.
 */
package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.model.dto.SgasProcRealizadoRaas;
import br.com.elrelio.sgas.model.dto.SgasProcRealizadoRaasPk;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * A DAO for the table SGAS_PROC_REALIZADO_RAAS. It is up to the user to close the supplied connection.
 */
public class SgasProcRealizadoRaasDao extends AbstractDAO {

	/** The connection used when requested. */
	protected Connection userConn;

	/** The max rows to return in these queries. */
	protected int maxRows;

	/**
	 * Columns are read by position in populateDto, so a reordering here must be matched there.
	 */
	protected final String SQL_SELECT = "SELECT ID_PROCEDIMENTO_REALIZADO, CO_CID, DT_EXECUCAO, CO_LOCAL_REALIZADO FROM " + getTableName();

	protected final String SQL_INSERT = "INSERT INTO " + getTableName() + " ( ID_PROCEDIMENTO_REALIZADO, CO_CID, DT_EXECUCAO, CO_LOCAL_REALIZADO ) VALUES ( ?, ?, ?, ? )";

	public SgasProcRealizadoRaasDao() {
	}

	public SgasProcRealizadoRaasDao(Connection userConn) {
		this.userConn = userConn;
	}

	/**
	 * Inserts a new record for the given <code>SgasProcRealizadoRaas</code>.
	 */
	public SgasProcRealizadoRaasPk insert(SgasProcRealizadoRaas dto) throws DaoException {
		// The key comes from the DTO rather than being generated, so no key column name is passed.
		// The execution date is converted to java.sql.Date through its millisecond value, and a
		// null date is written as NULL.
		executeUpdate(userConn, SQL_INSERT, new Object[] { Integer.valueOf(dto.getIdProcedimentoRealizado()), dto.getCoCid(), dto.getDtExecucao() == null ? null : new java.sql.Date(dto.getDtExecucao().getTime()), dto.getCoLocalRealizado() }, null);
		return dto.createPk();
	}

	public SgasProcRealizadoRaas findByPrimaryKey(int idProcedimentoRealizado) throws DaoException {
		SgasProcRealizadoRaas ret[] = findByDynamicSelect(SQL_SELECT + " WHERE ID_PROCEDIMENTO_REALIZADO = ?", new Object[] { idProcedimentoRealizado });
		// Returns null when no row matches; if several rows matched, only the first is returned.
		return ret.length == 0 ? null : ret[0];
	}

	public SgasProcRealizadoRaas[] findWhereIdProcedimentoRealizadoEquals(int idProcedimentoRealizado) throws DaoException {
		// Unlike findByPrimaryKey, this returns every matching row, or an empty array when none
		// match.
		return findByDynamicSelect(SQL_SELECT + " WHERE ID_PROCEDIMENTO_REALIZADO = ? ORDER BY ID_PROCEDIMENTO_REALIZADO", new Object[] { idProcedimentoRealizado });
	}

	public String getTableName() {
		return "sgas_proc_realizado_raas";
	}

	/**
	 * Populates a DTO with data from a ResultSet, column by column in SQL_SELECT order.
	 */
	protected void populateDto(SgasProcRealizadoRaas dto, ResultSet rs) throws SQLException {
		dto.setIdProcedimentoRealizado(rs.getInt(1));
		dto.setCoCid(rs.getString(2));
		dto.setDtExecucao(rs.getDate(3));
		dto.setCoLocalRealizado(rs.getString(4));
	}


	/**
	 * Executes the given select statement, whose columns follow SQL_SELECT.
	 */
	public SgasProcRealizadoRaas[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {
		// With a null userConn this call obtains its own connection and must close it in the
		// finally block; a supplied connection stays open for the caller.
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			Logger.log("Executing " + sql);
			stmt = conn.prepareStatement(sql);
			// maxRows defaults to 0, which JDBC treats as no limit.
			stmt.setMaxRows(maxRows);
			for (int i = 0; sqlParams != null && i < sqlParams.length; i++) {
				// JDBC parameters start at 1, hence i + 1; a null sqlParams binds nothing.
				stmt.setObject(i + 1, sqlParams[i]);
			}
			rs = stmt.executeQuery();
			List<SgasProcRealizadoRaas> resultList = new ArrayList<SgasProcRealizadoRaas>();
			while (rs.next()) {
				SgasProcRealizadoRaas dto = new SgasProcRealizadoRaas();
				populateDto(dto, rs);
				resultList.add(dto);
			}
			return resultList.toArray(new SgasProcRealizadoRaas[resultList.size()]);
		} catch (Exception _e) {
			_e.printStackTrace();
			// Any failure, SQL or otherwise, reaches the caller as a DaoException carrying the
			// cause.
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
