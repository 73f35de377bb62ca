package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.model.dto.SppsAihOpm;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;

/**
 * A DAO for the table SPPS_AIH_OPM. It is up to the user to close the
 * supplied connection.
 */
public class SppsAihOpmDao extends AbstractDAO {

	/** The connection used when requested.* */
	protected Connection userConn;

	/** The SQL statement that will be used in base select statements. */
	protected final String SQL_SELECT = "SELECT ID_OPM, ID_AIH_PROCEDIMENTO, CD_OPM, REG_ANVISA, NU_SERIE, NU_LOTE, NU_NOTA_FISCAL, NU_CNPJ_FORN, NU_CNPJ_FABRIC FROM " + getTableName();

	/** The SQL statement that will be used in insert statements. */
	protected final String SQL_INSERT = "INSERT INTO " + getTableName()
			+ " ( ID_AIH_PROCEDIMENTO, CD_OPM, REG_ANVISA, NU_SERIE, NU_LOTE, NU_NOTA_FISCAL, NU_CNPJ_FORN, NU_CNPJ_FABRIC ) VALUES ( ?, ?, ?, ?, ?, ?, ?, ? )";

	/**
	 * Creates a DAO that obtains its connections from the ResourceManager.
	 */
	public SppsAihOpmDao() {
	}

	/**
	 * Creates a DAO that uses the given connection.
	 */
	public SppsAihOpmDao(Connection userConn) {
		this.userConn = userConn;
	}

	/**
	 * Inserts a new record for the given <code>SppsAihOpm</code>.
	 */
	public void insert(SppsAihOpm dto) throws DaoException {
		long t1 = System.currentTimeMillis();
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			stmt = conn.prepareStatement(SQL_INSERT, Statement.RETURN_GENERATED_KEYS);
			int index = 1;
			if (dto.isIdAihProcedimentoNull()) {
				stmt.setNull(index++, Types.INTEGER);
			} else {
				stmt.setInt(index++, dto.getIdAihProcedimento());
			}
			stmt.setString(index++, dto.getCdOpm());
			stmt.setString(index++, dto.getRegAnvisa());
			stmt.setString(index++, dto.getNuSerie());
			stmt.setString(index++, dto.getNuLote());
			stmt.setString(index++, dto.getNuNotaFiscal());
			stmt.setString(index++, dto.getNuCnpjForn());
			stmt.setString(index++, dto.getNuCnpjFabric());
			Logger.log("Executing " + SQL_INSERT + " with DTO: " + dto);
			int rows = stmt.executeUpdate();
			// the key is made by the database
			rs = stmt.getGeneratedKeys();
			if (rs.next()) {
				dto.setIdOpm(rs.getInt(1));
			}
			long t2 = System.currentTimeMillis();
			Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");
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
	 * Gets the OPM of the AIH procedure with the given code, or <code>null</code> if not found.
	 */
	public SppsAihOpm findByAihAndProc(Integer idAtendimentoAih, String coProcedimento) throws DaoException {
		SppsAihOpm ret[] = findByDynamicSelect(SQL_SELECT + " WHERE id_aih_procedimento IN (SELECT id_aih_procedimento FROM spps_aih_procedimento"
				+ " WHERE id_atendimento_aih = ? AND co_procedimento = ?) ORDER BY id_opm", new Object[] { idAtendimentoAih, coProcedimento });
		return ret.length == 0 ? null : ret[0];
	}

	/**
	 * Gets the table which this DAO uses.
	 */
	public String getTableName() {
		return "spps_aih_opm";
	}

	/**
	 * Fetches multiple rows from the result set.
	 */
	protected SppsAihOpm[] fetchMultiResults(ResultSet rs) throws SQLException {
		Collection resultList = new ArrayList();
		while (rs.next()) {
			SppsAihOpm dto = new SppsAihOpm();
			populateDto(dto, rs);
			resultList.add(dto);
		}
		SppsAihOpm ret[] = new SppsAihOpm[resultList.size()];
		resultList.toArray(ret);
		return ret;
	}

	/**
	 * Populates a DTO with data from a ResultSet, the columns in the order of SQL_SELECT.
	 */
	protected void populateDto(SppsAihOpm dto, ResultSet rs) throws SQLException {
		dto.setIdOpm(rs.getInt(1));
		dto.setIdAihProcedimento(rs.getInt(2));
		if (rs.wasNull()) {
			dto.setIdAihProcedimentoNull(true);
		}
		dto.setCdOpm(rs.getString(3));
		dto.setRegAnvisa(rs.getString(4));
		dto.setNuSerie(rs.getString(5));
		dto.setNuLote(rs.getString(6));
		dto.setNuNotaFiscal(rs.getString(7));
		dto.setNuCnpjForn(rs.getString(8));
		dto.setNuCnpjFabric(rs.getString(9));
	}

	/**
	 * Executes the given select statement.
	 * 
	 * @param sql
	 *            The SQL select to use, its columns in the order of SQL_SELECT
	 * @param sqlParams
	 *            the bind parameters for the sql call
	 * @return an array of SppsAihOpm objects
	 */
	public SppsAihOpm[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {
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
