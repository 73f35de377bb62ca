package br.com.elrelio.sgas.model.dao.sigtap;

import br.com.elrelio.sgas.model.dao.AbstractDAO;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapFormaOrganizacao;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

/**
 * A DAO for the table SIGTAP.SIGTAP_FORMA_ORGANIZACAO. It is up to the user to close the
 * supplied connection.
 */
public class SigtapFormaOrganizacaoDao extends AbstractDAO {

	/** The connection used when requested.* */
	protected Connection userConn;

	/** The SQL statement that will be used in base select statements. */
	protected final String SQL_SELECT = "SELECT CO_GRUPO, CO_SUB_GRUPO, CO_FORMA_ORGANIZACAO, NO_FORMA_ORGANIZACAO, DT_COMPETENCIA FROM " + getTableName();

	/** The SQL statement that will be used in insert statements. */
	protected final String SQL_INSERT = "INSERT INTO " + getTableName() + " ( CO_GRUPO, CO_SUB_GRUPO, CO_FORMA_ORGANIZACAO, NO_FORMA_ORGANIZACAO, DT_COMPETENCIA ) VALUES ( ?, ?, ?, ?, ? )";

	/**
	 * Creates a DAO that obtains its connections from the ResourceManager.
	 */
	public SigtapFormaOrganizacaoDao() {
	}

	/**
	 * Creates a DAO that uses the given connection.
	 */
	public SigtapFormaOrganizacaoDao(Connection userConn) {
		this.userConn = userConn;
	}

	/**
	 * Inserts a new record for the given <code>SigtapFormaOrganizacao</code>.
	 */
	public void insert(SigtapFormaOrganizacao dto) throws DaoException {
		executeUpdate(userConn, SQL_INSERT, new Object[] { dto.getCoGrupo(), dto.getCoSubGrupo(), dto.getCoFormaOrganizacao(), dto.getNoFormaOrganizacao(), dto.getDtCompetencia() }, null);
	}

	/**
	 * Gets all rows from the SIGTAP.SIGTAP_FORMA_ORGANIZACAO table.
	 */
	public SigtapFormaOrganizacao[] findAll() throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " ORDER BY CO_GRUPO", null);
	}

	/**
	 * Gets the table which this DAO uses.
	 */
	public String getTableName() {
		return "sigtap.sigtap_forma_organizacao";
	}

	/**
	 * Fetches multiple rows from the result set.
	 */
	protected SigtapFormaOrganizacao[] fetchMultiResults(ResultSet rs) throws SQLException {
		Collection resultList = new ArrayList();
		while (rs.next()) {
			SigtapFormaOrganizacao dto = new SigtapFormaOrganizacao();
			populateDto(dto, rs);
			resultList.add(dto);
		}
		SigtapFormaOrganizacao ret[] = new SigtapFormaOrganizacao[resultList.size()];
		resultList.toArray(ret);
		return ret;
	}

	/**
	 * Populates a DTO with data from a ResultSet, the columns in the order of SQL_SELECT.
	 */
	protected void populateDto(SigtapFormaOrganizacao dto, ResultSet rs) throws SQLException {
		dto.setCoGrupo(rs.getString(1));
		dto.setCoSubGrupo(rs.getString(2));
		dto.setCoFormaOrganizacao(rs.getString(3));
		dto.setNoFormaOrganizacao(rs.getString(4));
		dto.setDtCompetencia(rs.getString(5));
	}

	/**
	 * Executes the given select statement.
	 * 
	 * @param sql
	 *            The SQL select to use, its columns in the order of SQL_SELECT
	 * @param sqlParams
	 *            the bind parameters for the sql call
	 * @return an array of SigtapFormaOrganizacao objects
	 */
	public SigtapFormaOrganizacao[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {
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

}
