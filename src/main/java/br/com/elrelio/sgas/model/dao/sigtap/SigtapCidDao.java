package br.com.elrelio.sgas.model.dao.sigtap;

import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.model.dao.AbstractDAO;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapCid;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapCidPk;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

/**
 * A DAO for the table SIGTAP.SIGTAP_CID. It is up to the user to close the
 * supplied connection.
 */
public class SigtapCidDao extends AbstractDAO {

	/** The connection used when requested.* */
	protected Connection userConn;

	/** The SQL statement that will be used in base select statements. */
	protected final String SQL_SELECT = "SELECT CO_CID, NO_CID, TP_AGRAVO, TP_SEXO FROM " + getTableName();

	/** The SQL statement that will be used in insert statements. */
	protected final String SQL_INSERT = "INSERT INTO " + getTableName()
			+ " ( CO_CID, NO_CID, TP_AGRAVO, TP_SEXO ) VALUES ( ?, ?, ?, ? )";

	/**
	 * Creates a DAO that obtains its connections from the ResourceManager.
	 */
	public SigtapCidDao() {
	}

	/**
	 * Creates a DAO that uses the given connection.
	 */
	public SigtapCidDao(Connection userConn) {
		this.userConn = userConn;
	}

	/**
	 * Inserts a new record for the given <code>SigtapCid</code>.
	 */
	public void insert(SigtapCid dto) throws DaoException {
		long t1 = System.currentTimeMillis();
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			stmt = conn.prepareStatement(SQL_INSERT);
			int index = 1;
			stmt.setString(index++, dto.getCoCid());
			stmt.setString(index++, dto.getNoCid());
			stmt.setString(index++, dto.getTpAgravo());
			stmt.setString(index++, dto.getTpSexo());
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
	 * Gets all rows from the SIGTAP.SIGTAP_CID table.
	 */
	public SigtapCid[] findAll() throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " ORDER BY CO_CID", null);
	}

	/**
	 * Gets the CID with the given <code>CO_CID</code>, or <code>null</code> if not found.
	 */
	public SigtapCid findByPrimaryKey(String coCid) throws DaoException {
		SigtapCid ret[] = findByDynamicSelect(SQL_SELECT + " WHERE CO_CID = ?", new Object[] { coCid });
		return ret.length == 0 ? null : ret[0];
	}

	/**
	 * Gets the CID with the given key.
	 */
	public SigtapCid findByPrimaryKey(SigtapCidPk pk) throws DaoException {
		return findByPrimaryKey(pk.getCoCid());
	}

	/**
	 * Gets all rows whose CO_CID equals the given value.
	 */
	public SigtapCid[] findWhereCoCidEquals(String coCid) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE CO_CID = ? ORDER BY CO_CID", new Object[] { coCid });
	}

	/**
	 * Gets the CIDs that SIGTAP links to the procedure. The kind of record (1 AIH, 2 APAC, 3 BPA)
	 * does not change the links, which are the same for every kind.
	 */
	public SigtapCid[] findByProcedimento(String coProcedimento, String tp) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE CO_CID IN (SELECT CO_CID FROM sigtap.sigtap_procedimento_cid WHERE CO_PROCEDIMENTO = ?) ORDER BY CO_CID",
				new Object[] { coProcedimento });
	}

	/**
	 * Gets the CIDs that SIGTAP links to some procedure as principal (tp "P") or as secondary
	 * (any other tp).
	 */
	public SigtapCid[] findByProcedimento(String tp) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE CO_CID IN (SELECT CO_CID FROM sigtap.sigtap_procedimento_cid WHERE ST_PRINCIPAL = ?) ORDER BY CO_CID",
				new Object[] { "P".equals(tp) ? "S" : "N" });
	}

	/**
	 * Gets the CIDs that are principal for some procedure.
	 */
	public SigtapCid[] findAllPrincipal() throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE CO_CID IN (SELECT CO_CID FROM sigtap.sigtap_procedimento_cid WHERE ST_PRINCIPAL = 'S') ORDER BY CO_CID", null);
	}

	/**
	 * Gets the CIDs used by the BPA-I records (form type '3') of the current BPA production file.
	 */
	public SigtapCid[] findCidBPAI() throws DaoException {
		GUIControllerImpl g = (GUIControllerImpl) GUIControllerImpl.getInstancia();
		return findByDynamicSelect(SQL_SELECT + " WHERE CO_CID IN (SELECT CO_CID FROM SPPS_PRODUCAO_BPA WHERE TP_FORMULARIO = '3' AND ID_ARQUIVO_PRODUCAO = ?) ORDER BY CO_CID",
				new Object[] { g.getArquivoProducaoBpa().getIdArquivoProducao() });
	}

	/**
	 * Gets the name of the CID with the given code, or <code>null</code> if not found.
	 */
	public String getDescricaoCidByCdCid(String coCid) throws DaoException {
		return (String) findValue("SELECT NO_CID FROM " + getTableName() + " WHERE CO_CID = ?", new Object[] { coCid });
	}

	/**
	 * Gets the name of the CID with the given code, or <code>null</code> if not found.
	 */
	public String getNomeCidByProc(String coCid) throws DaoException {
		return getDescricaoCidByCdCid(coCid);
	}

	/**
	 * Gets the table which this DAO uses.
	 */
	public String getTableName() {
		return "sigtap.sigtap_cid";
	}

	/**
	 * Fetches multiple rows from the result set.
	 */
	protected SigtapCid[] fetchMultiResults(ResultSet rs) throws SQLException {
		Collection resultList = new ArrayList();
		while (rs.next()) {
			SigtapCid dto = new SigtapCid();
			populateDto(dto, rs);
			resultList.add(dto);
		}
		SigtapCid ret[] = new SigtapCid[resultList.size()];
		resultList.toArray(ret);
		return ret;
	}

	/**
	 * Populates a DTO with data from a ResultSet, the columns in the order of SQL_SELECT.
	 */
	protected void populateDto(SigtapCid dto, ResultSet rs) throws SQLException {
		dto.setCoCid(rs.getString(1));
		dto.setNoCid(rs.getString(2));
		dto.setTpAgravo(rs.getString(3));
		dto.setTpSexo(rs.getString(4));
	}

	/**
	 * Executes the given select statement.
	 * 
	 * @param sql
	 *            The SQL select to use, its columns in the order of SQL_SELECT
	 * @param sqlParams
	 *            the bind parameters for the sql call
	 * @return an array of SigtapCid objects
	 */
	public SigtapCid[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {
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

	/**
	 * Executes the given select statement and returns the first column of its first row, or
	 * <code>null</code> when there is no row.
	 */
	protected Object findValue(String sql, Object[] sqlParams) throws DaoException {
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
			return rs.next() ? rs.getObject(1) : null;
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
