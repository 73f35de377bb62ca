package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.model.dto.SppsAihUtineo;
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
 * A DAO for the table SPPS_AIH_UTINEO. It is up to the user to close the
 * supplied connection.
 */
public class SppsAihUtineoDao extends AbstractDAO {

	/** The connection used when requested.* */
	protected Connection userConn;

	/** The SQL statement that will be used in base select statements. */
	protected final String SQL_SELECT = "SELECT ID_AIH_UTINEO, ID_ATENDIMENTO_AIH, CO_SAIDA_UTINEO, NU_PESO_UTINEO, NU_MESES_UTINEO FROM " + getTableName();

	/** The SQL statement that will be used in insert statements. */
	protected final String SQL_INSERT = "INSERT INTO " + getTableName()
			+ " ( ID_ATENDIMENTO_AIH, CO_SAIDA_UTINEO, NU_PESO_UTINEO, NU_MESES_UTINEO ) VALUES ( ?, ?, ?, ? )";

	/**
	 * Creates a DAO that obtains its connections from the ResourceManager.
	 */
	public SppsAihUtineoDao() {
	}

	/**
	 * Creates a DAO that uses the given connection.
	 */
	public SppsAihUtineoDao(Connection userConn) {
		this.userConn = userConn;
	}

	/**
	 * Inserts a new record for the given <code>SppsAihUtineo</code>.
	 */
	public void insert(SppsAihUtineo dto) throws DaoException {
		long t1 = System.currentTimeMillis();
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			stmt = conn.prepareStatement(SQL_INSERT, Statement.RETURN_GENERATED_KEYS);
			int index = 1;
			stmt.setInt(index++, dto.getIdAtendimentoAih());
			stmt.setString(index++, dto.getCoSaidaUtineo());
			if (dto.isNuPesoUtineoNull()) {
				stmt.setNull(index++, Types.SMALLINT);
			} else {
				stmt.setShort(index++, dto.getNuPesoUtineo());
			}
			if (dto.isNuMesesUtineoNull()) {
				stmt.setNull(index++, Types.SMALLINT);
			} else {
				stmt.setShort(index++, dto.getNuMesesUtineo());
			}
			Logger.log("Executing " + SQL_INSERT + " with DTO: " + dto);
			int rows = stmt.executeUpdate();
			// the key is made by the database
			rs = stmt.getGeneratedKeys();
			if (rs.next()) {
				dto.setIdAihUtineo(rs.getInt(1));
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
	 * Gets the neonatal ICU data of the AIH, or <code>null</code> if not found.
	 */
	public SppsAihUtineo findByIdAtendimento(Integer idAtendimentoAih) throws DaoException {
		SppsAihUtineo ret[] = findByDynamicSelect(SQL_SELECT + " WHERE id_atendimento_aih = ? ORDER BY id_aih_utineo", new Object[] { idAtendimentoAih });
		return ret.length == 0 ? null : ret[0];
	}

	/**
	 * Deletes the neonatal ICU rows of the AIH.
	 */
	public void deleteByIdAih(Integer idAtendimentoAih) throws DaoException {
		executeUpdate(userConn, "DELETE FROM " + getTableName() + " WHERE id_atendimento_aih = ?", new Object[] { idAtendimentoAih }, null);
	}

	/**
	 * Gets the table which this DAO uses.
	 */
	public String getTableName() {
		return "spps_aih_utineo";
	}

	/**
	 * Fetches multiple rows from the result set.
	 */
	protected SppsAihUtineo[] fetchMultiResults(ResultSet rs) throws SQLException {
		Collection resultList = new ArrayList();
		while (rs.next()) {
			SppsAihUtineo dto = new SppsAihUtineo();
			populateDto(dto, rs);
			resultList.add(dto);
		}
		SppsAihUtineo ret[] = new SppsAihUtineo[resultList.size()];
		resultList.toArray(ret);
		return ret;
	}

	/**
	 * Populates a DTO with data from a ResultSet, the columns in the order of SQL_SELECT.
	 */
	protected void populateDto(SppsAihUtineo dto, ResultSet rs) throws SQLException {
		dto.setIdAihUtineo(rs.getInt(1));
		dto.setIdAtendimentoAih(rs.getInt(2));
		dto.setCoSaidaUtineo(rs.getString(3));
		dto.setNuPesoUtineo(rs.getShort(4));
		if (rs.wasNull()) {
			dto.setNuPesoUtineoNull(true);
		}
		dto.setNuMesesUtineo(rs.getShort(5));
		if (rs.wasNull()) {
			dto.setNuMesesUtineoNull(true);
		}
	}

	/**
	 * Executes the given select statement.
	 * 
	 * @param sql
	 *            The SQL select to use, its columns in the order of SQL_SELECT
	 * @param sqlParams
	 *            the bind parameters for the sql call
	 * @return an array of SppsAihUtineo objects
	 */
	public SppsAihUtineo[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {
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
