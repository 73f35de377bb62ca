package br.com.elrelio.sgas.model.dao.sigtap;

import br.com.elrelio.sgas.model.dao.AbstractDAO;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimentoOcupacao;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

/**
 * A DAO for the table SIGTAP.SIGTAP_PROCEDIMENTO_OCUPACAO. It is up to the user to close the
 * supplied connection.
 */
public class SigtapProcedimentoOcupacaoDao extends AbstractDAO {

	/** The connection used when requested.* */
	protected Connection userConn;

	/** The SQL statement that will be used in base select statements. */
	protected final String SQL_SELECT = "SELECT DT_COMPETENCIA, CO_PROCEDIMENTO, CO_OCUPACAO FROM " + getTableName();

	/** The SQL statement that will be used in insert statements. */
	protected final String SQL_INSERT = "INSERT INTO " + getTableName()
			+ " ( DT_COMPETENCIA, CO_PROCEDIMENTO, CO_OCUPACAO ) VALUES ( ?, ?, ? )";

	/**
	 * Creates a DAO that obtains its connections from the ResourceManager.
	 */
	public SigtapProcedimentoOcupacaoDao() {
	}

	/**
	 * Creates a DAO that uses the given connection.
	 */
	public SigtapProcedimentoOcupacaoDao(Connection userConn) {
		this.userConn = userConn;
	}

	/**
	 * Inserts a new record for the given <code>SigtapProcedimentoOcupacao</code>.
	 */
	public void insert(SigtapProcedimentoOcupacao dto) throws DaoException {
		long t1 = System.currentTimeMillis();
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			stmt = conn.prepareStatement(SQL_INSERT);
			int index = 1;
			stmt.setString(index++, dto.getDtCompetencia());
			stmt.setString(index++, dto.getCoProcedimento());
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
	 * Deletes all rows from the table.
	 */
	public void deleteAll() throws DaoException {
		executeUpdate("DELETE FROM " + getTableName(), null);
	}

	/**
	 * Gets the row of the procedure, written with its ten digits, and the CBO in the competence, or <code>null</code>.
	 */
	public SigtapProcedimentoOcupacao findByPrimaryKey(long coProcedimento, String coOcupacao, String dtCompetencia) throws DaoException {
		SigtapProcedimentoOcupacao ret[] = findByDynamicSelect(SQL_SELECT + " WHERE CO_PROCEDIMENTO = ? AND CO_OCUPACAO = ? AND DT_COMPETENCIA = ?", new Object[] { String.format("%010d", coProcedimento), coOcupacao, dtCompetencia });
		return ret.length == 0 ? null : ret[0];
	}

	/**
	 * Gets the table which this DAO uses.
	 */
	public String getTableName() {
		return "sigtap.sigtap_procedimento_ocupacao";
	}

	/**
	 * Fetches multiple rows from the result set.
	 */
	protected SigtapProcedimentoOcupacao[] fetchMultiResults(ResultSet rs) throws SQLException {
		Collection resultList = new ArrayList();
		while (rs.next()) {
			SigtapProcedimentoOcupacao dto = new SigtapProcedimentoOcupacao();
			populateDto(dto, rs);
			resultList.add(dto);
		}
		SigtapProcedimentoOcupacao ret[] = new SigtapProcedimentoOcupacao[resultList.size()];
		resultList.toArray(ret);
		return ret;
	}

	/**
	 * Populates a DTO with data from a ResultSet, the columns in the order of SQL_SELECT.
	 */
	protected void populateDto(SigtapProcedimentoOcupacao dto, ResultSet rs) throws SQLException {
		dto.setDtCompetencia(rs.getString(1));
		dto.setCoProcedimento(rs.getString(2));
		dto.setCoOcupacao(rs.getString(3));
	}

	/**
	 * Executes the given select statement.
	 * 
	 * @param sql
	 *            The SQL select to use, its columns in the order of SQL_SELECT
	 * @param sqlParams
	 *            the bind parameters for the sql call
	 * @return an array of SigtapProcedimentoOcupacao objects
	 */
	public SigtapProcedimentoOcupacao[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {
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
