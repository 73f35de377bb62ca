package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.model.dto.SppsAihCausasExternas;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;

/**
 * A DAO for the table SPPS_AIH_CAUSAS_EXTERNAS. It is up to the user to close the
 * supplied connection.
 */
public class SppsAihCausasExternasDao extends AbstractDAO {

	/** The connection used when requested.* */
	protected Connection userConn;

	/** The SQL statement that will be used in base select statements. */
	protected final String SQL_SELECT = "SELECT ID_ATENDIMENTO_AIH, NU_CNPJ_EMPREGADOR, CO_CNAER, TP_VINCULO_PREVIDENCIA, CO_OCUPACAO FROM " + getTableName();

	/** The SQL statement that will be used in insert statements. */
	protected final String SQL_INSERT = "INSERT INTO " + getTableName()
			+ " ( ID_ATENDIMENTO_AIH, NU_CNPJ_EMPREGADOR, CO_CNAER, TP_VINCULO_PREVIDENCIA, CO_OCUPACAO ) VALUES ( ?, ?, ?, ?, ? )";

	/**
	 * Creates a DAO that obtains its connections from the ResourceManager.
	 */
	public SppsAihCausasExternasDao() {
	}

	/**
	 * Creates a DAO that uses the given connection.
	 */
	public SppsAihCausasExternasDao(Connection userConn) {
		this.userConn = userConn;
	}

	/**
	 * Inserts a new record for the given <code>SppsAihCausasExternas</code>.
	 */
	public void insert(SppsAihCausasExternas dto) throws DaoException {
		long t1 = System.currentTimeMillis();
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			stmt = conn.prepareStatement(SQL_INSERT);
			int index = 1;
			stmt.setInt(index++, dto.getIdAtendimentoAih());
			stmt.setString(index++, dto.getNuCnpjEmpregador());
			if (dto.isCoCnaerNull()) {
				stmt.setNull(index++, Types.INTEGER);
			} else {
				stmt.setInt(index++, dto.getCoCnaer());
			}
			stmt.setString(index++, dto.getTpVinculoPrevidencia());
			stmt.setString(index++, dto.getCoOcupacao());
			Logger.log("Executing " + SQL_INSERT + " with DTO: " + dto);
			int rows = stmt.executeUpdate();
			long t2 = System.currentTimeMillis();
			Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");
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

	/**
	 * Gets the external causes of the AIH, or <code>null</code> if not found.
	 */
	public SppsAihCausasExternas findByPrimaryKey(int idAtendimentoAih) throws DaoException {
		SppsAihCausasExternas ret[] = findByDynamicSelect(SQL_SELECT + " WHERE id_atendimento_aih = ?", new Object[] { new Integer(idAtendimentoAih) });
		return ret.length == 0 ? null : ret[0];
	}

	/**
	 * Deletes the external causes of the AIH.
	 */
	public void delete(int idAtendimentoAih) throws DaoException {
		executeUpdate("DELETE FROM " + getTableName() + " WHERE id_atendimento_aih = ?", new Object[] { new Integer(idAtendimentoAih) });
	}

	/**
	 * Gets the table which this DAO uses.
	 */
	public String getTableName() {
		return "spps_aih_causas_externas";
	}

	/**
	 * Fetches multiple rows from the result set.
	 */
	protected SppsAihCausasExternas[] fetchMultiResults(ResultSet rs) throws SQLException {
		Collection resultList = new ArrayList();
		while (rs.next()) {
			SppsAihCausasExternas dto = new SppsAihCausasExternas();
			populateDto(dto, rs);
			resultList.add(dto);
		}
		SppsAihCausasExternas ret[] = new SppsAihCausasExternas[resultList.size()];
		resultList.toArray(ret);
		return ret;
	}

	/**
	 * Populates a DTO with data from a ResultSet, the columns in the order of SQL_SELECT.
	 */
	protected void populateDto(SppsAihCausasExternas dto, ResultSet rs) throws SQLException {
		dto.setIdAtendimentoAih(rs.getInt(1));
		dto.setNuCnpjEmpregador(rs.getString(2));
		dto.setCoCnaer(rs.getInt(3));
		if (rs.wasNull()) {
			dto.setCoCnaerNull(true);
		}
		dto.setTpVinculoPrevidencia(rs.getString(4));
		dto.setCoOcupacao(rs.getString(5));
	}

	/**
	 * Executes the given select statement.
	 * 
	 * @param sql
	 *            The SQL select to use, its columns in the order of SQL_SELECT
	 * @param sqlParams
	 *            the bind parameters for the sql call
	 * @return an array of SppsAihCausasExternas objects
	 */
	public SppsAihCausasExternas[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {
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
