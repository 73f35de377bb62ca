package br.com.elrelio.sgas.model.dao.sigtap;

import br.com.elrelio.sgas.model.dao.AbstractDAO;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimentoCompativel;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

/**
 * A DAO for the table SIGTAP.SIGTAP_PROCEDIMENTO_COMPATIVEL. It is up to the user to close the
 * supplied connection.
 */
public class SigtapProcedimentoCompativelDao extends AbstractDAO {

	/** The connection used when requested.* */
	protected Connection userConn;

	/** The SQL statement that will be used in base select statements. */
	protected final String SQL_SELECT = "SELECT CO_PROCEDIMENTO_COMPATIVEL, CO_REGISTRO_COMPATIVEL, TP_COMPATIBILIDADE, QT_PERMITIDA, DT_COMPETENCIA, CO_PROCEDIMENTO_PRINCIPAL, CO_REGISTRO_PRINCIPAL FROM " + getTableName();

	/**
	 * Creates a DAO that obtains its connections from the ResourceManager.
	 */
	public SigtapProcedimentoCompativelDao() {
	}

	/**
	 * Creates a DAO that uses the given connection.
	 */
	public SigtapProcedimentoCompativelDao(Connection userConn) {
		this.userConn = userConn;
	}

	/**
	 * Deletes all rows from the table.
	 */
	public void deleteAll() throws DaoException {
		executeUpdate("DELETE FROM " + getTableName(), null);
	}

	/**
	 * Gets all rows from the SIGTAP.SIGTAP_PROCEDIMENTO_COMPATIVEL table.
	 */
	public SigtapProcedimentoCompativel[] findAll() throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " ORDER BY CO_PROCEDIMENTO_COMPATIVEL", null);
	}

	/**
	 * Gets all rows whose CO_PROCEDIMENTO_COMPATIVEL equals the given code, written with its ten digits.
	 */
	public SigtapProcedimentoCompativel[] findWhereCoProcedimentoCompativelEquals(Long coProcedimentoCompativel) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE CO_PROCEDIMENTO_COMPATIVEL = ? ORDER BY CO_PROCEDIMENTO_PRINCIPAL", new Object[] { String.format("%010d", coProcedimentoCompativel) });
	}

	/**
	 * Gets the table which this DAO uses.
	 */
	public String getTableName() {
		return "sigtap.sigtap_procedimento_compativel";
	}

	/**
	 * Fetches multiple rows from the result set.
	 */
	protected SigtapProcedimentoCompativel[] fetchMultiResults(ResultSet rs) throws SQLException {
		Collection resultList = new ArrayList();
		while (rs.next()) {
			SigtapProcedimentoCompativel dto = new SigtapProcedimentoCompativel();
			populateDto(dto, rs);
			resultList.add(dto);
		}
		SigtapProcedimentoCompativel ret[] = new SigtapProcedimentoCompativel[resultList.size()];
		resultList.toArray(ret);
		return ret;
	}

	/**
	 * Populates a DTO with data from a ResultSet, the columns in the order of SQL_SELECT.
	 */
	protected void populateDto(SigtapProcedimentoCompativel dto, ResultSet rs) throws SQLException {
		dto.setCoProcedimentoCompativel(rs.getString(1));
		dto.setCoRegistroCompativel(rs.getString(2));
		dto.setTpCompatibilidade(rs.getFloat(3));
		if (rs.wasNull()) {
			dto.setTpCompatibilidadeNull(true);
		}
		dto.setQtPermitida(rs.getFloat(4));
		if (rs.wasNull()) {
			dto.setQtPermitidaNull(true);
		}
		dto.setDtCompetencia(rs.getFloat(5));
		if (rs.wasNull()) {
			dto.setDtCompetenciaNull(true);
		}
		dto.setCoProcedimentoPrincipal(rs.getString(6));
		dto.setCoRegistroPrincipal(rs.getString(7));
	}

	/**
	 * Executes the given select statement.
	 * 
	 * @param sql
	 *            The SQL select to use, its columns in the order of SQL_SELECT
	 * @param sqlParams
	 *            the bind parameters for the sql call
	 * @return an array of SigtapProcedimentoCompativel objects
	 */
	public SigtapProcedimentoCompativel[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			Logger.log("Executing " + sql);
			stmt = conn.prepareStatement(sql);
			for (int i = 0; sqlParams != null && i < sqlParams.length; i++) {
				stmt.setObject(i + 1, sqlParams[i]);
			}
			rs = stmt.executeQuery();
			return fetchMultiResults(rs);
		} catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			// Only close the connection if we obtained it in this method.
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/**
	 * Executes the given update or delete statement and returns the rows affected.
	 */
	protected int executeUpdate(String sql, Object[] sqlParams) throws DaoException {
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			Logger.log("Executing " + sql);
			stmt = conn.prepareStatement(sql);
			for (int i = 0; sqlParams != null && i < sqlParams.length; i++) {
				stmt.setObject(i + 1, sqlParams[i]);
			}
			int rows = stmt.executeUpdate();
			Logger.log(rows + " rows affected");
			return rows;
		} catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} finally {
			ResourceManager.close(stmt);
			// Only close the connection if we obtained it in this method.
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

}
