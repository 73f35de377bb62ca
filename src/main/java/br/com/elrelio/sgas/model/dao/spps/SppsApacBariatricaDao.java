package br.com.elrelio.sgas.model.dao.spps;

import br.com.elrelio.sgas.model.dao.AbstractDAO;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dto.spps.SppsApacBariatrica;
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
 * A DAO for the table SPPS_APAC_BARIATRICA. It is up to the user to close the
 * supplied connection.
 */
public class SppsApacBariatricaDao extends AbstractDAO {

	/** The connection used when requested.* */
	protected Connection userConn;

	/** The SQL statement that will be used in base select statements. */
	protected final String SQL_SELECT = "SELECT ID_ATENDIMENTO, NU_IMC, CO_PRIMEIRO_PROCEDIMENTO, DT_PRIMEIRA_CIRURGIA, NU_PRIMEIRA_AIH, CO_SEGUNDO_PROCEDIMENTO, CO_TERCEIRO_PROCEDIMENTO, NU_SEGUNDA_AIH, DT_SEGUNDA_CIRURGIA, QT_MESES_ACOMPANHAMENTO, NU_ANO, NU_PONTO_BARRO, NU_TABELA_BARRO FROM " + getTableName();

	/** The SQL statement that will be used in insert statements. */
	protected final String SQL_INSERT = "INSERT INTO " + getTableName()
			+ " ( ID_ATENDIMENTO, NU_IMC, CO_PRIMEIRO_PROCEDIMENTO, DT_PRIMEIRA_CIRURGIA, NU_PRIMEIRA_AIH, CO_SEGUNDO_PROCEDIMENTO, CO_TERCEIRO_PROCEDIMENTO, NU_SEGUNDA_AIH, DT_SEGUNDA_CIRURGIA, QT_MESES_ACOMPANHAMENTO, NU_ANO, NU_PONTO_BARRO, NU_TABELA_BARRO ) VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? )";

	/**
	 * Creates a DAO that obtains its connections from the ResourceManager.
	 */
	public SppsApacBariatricaDao() {
	}

	/**
	 * Creates a DAO that uses the given connection.
	 */
	public SppsApacBariatricaDao(Connection userConn) {
		this.userConn = userConn;
	}

	/**
	 * Inserts a new record for the given <code>SppsApacBariatrica</code>.
	 */
	public void insert(SppsApacBariatrica dto) throws DaoException {
		long t1 = System.currentTimeMillis();
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			stmt = conn.prepareStatement(SQL_INSERT);
			int index = 1;
			stmt.setInt(index++, dto.getIdAtendimento());
			if (dto.isNuImcNull()) {
				stmt.setNull(index++, Types.INTEGER);
			} else {
				stmt.setInt(index++, dto.getNuImc());
			}
			stmt.setString(index++, dto.getCoPrimeiroProcedimento());
			stmt.setDate(index++, dto.getDtPrimeiraCirurgia() == null ? null : new java.sql.Date(dto.getDtPrimeiraCirurgia().getTime()));
			stmt.setString(index++, dto.getNuPrimeiraAih());
			stmt.setString(index++, dto.getCoSegundoProcedimento());
			stmt.setString(index++, dto.getCoTerceiroProcedimento());
			stmt.setString(index++, dto.getNuSegundaAih());
			stmt.setDate(index++, dto.getDtSegundaCirurgia() == null ? null : new java.sql.Date(dto.getDtSegundaCirurgia().getTime()));
			if (dto.isQtMesesAcompanhamentoNull()) {
				stmt.setNull(index++, Types.INTEGER);
			} else {
				stmt.setInt(index++, dto.getQtMesesAcompanhamento());
			}
			if (dto.isNuAnoNull()) {
				stmt.setNull(index++, Types.INTEGER);
			} else {
				stmt.setInt(index++, dto.getNuAno());
			}
			if (dto.isNuPontoBarroNull()) {
				stmt.setNull(index++, Types.INTEGER);
			} else {
				stmt.setInt(index++, dto.getNuPontoBarro());
			}
			if (dto.isNuTabelaBarroNull()) {
				stmt.setNull(index++, Types.INTEGER);
			} else {
				stmt.setInt(index++, dto.getNuTabelaBarro());
			}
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
	 * Gets the row of the APAC, or <code>null</code> if not found.
	 */
	public SppsApacBariatrica findByPrimaryKey(Integer idAtendimento) throws DaoException {
		SppsApacBariatrica ret[] = findByDynamicSelect(SQL_SELECT + " WHERE id_atendimento = ?", new Object[] { idAtendimento });
		return ret.length == 0 ? null : ret[0];
	}

	/**
	 * Gets the row of the APAC, or <code>null</code> if not found. The APAC holds one row whatever
	 * its procedure.
	 */
	public SppsApacBariatrica findByApacAndProc(Integer idAtendimento, String proc) throws DaoException {
		return findByPrimaryKey(idAtendimento);
	}

	/**
	 * Deletes the row of the APAC.
	 */
	public void delete(Integer idAtendimento) throws DaoException {
		executeUpdate("DELETE FROM " + getTableName() + " WHERE id_atendimento = ?", new Object[] { idAtendimento });
	}

	/**
	 * Deletes the row of the APAC.
	 */
	public void deleteById(Integer idAtendimento) throws DaoException {
		delete(idAtendimento);
	}

	/**
	 * Gets the table which this DAO uses.
	 */
	public String getTableName() {
		return "spps_apac_bariatrica";
	}

	/**
	 * Fetches multiple rows from the result set.
	 */
	protected SppsApacBariatrica[] fetchMultiResults(ResultSet rs) throws SQLException {
		Collection resultList = new ArrayList();
		while (rs.next()) {
			SppsApacBariatrica dto = new SppsApacBariatrica();
			populateDto(dto, rs);
			resultList.add(dto);
		}
		SppsApacBariatrica ret[] = new SppsApacBariatrica[resultList.size()];
		resultList.toArray(ret);
		return ret;
	}

	/**
	 * Populates a DTO with data from a ResultSet, the columns in the order of SQL_SELECT.
	 */
	protected void populateDto(SppsApacBariatrica dto, ResultSet rs) throws SQLException {
		dto.setIdAtendimento(rs.getInt(1));
		dto.setNuImc(rs.getInt(2));
		if (rs.wasNull()) {
			dto.setNuImcNull(true);
		}
		dto.setCoPrimeiroProcedimento(rs.getString(3));
		dto.setDtPrimeiraCirurgia(rs.getDate(4));
		dto.setNuPrimeiraAih(rs.getString(5));
		dto.setCoSegundoProcedimento(rs.getString(6));
		dto.setCoTerceiroProcedimento(rs.getString(7));
		dto.setNuSegundaAih(rs.getString(8));
		dto.setDtSegundaCirurgia(rs.getDate(9));
		dto.setQtMesesAcompanhamento(rs.getInt(10));
		if (rs.wasNull()) {
			dto.setQtMesesAcompanhamentoNull(true);
		}
		dto.setNuAno(rs.getInt(11));
		if (rs.wasNull()) {
			dto.setNuAnoNull(true);
		}
		dto.setNuPontoBarro(rs.getInt(12));
		if (rs.wasNull()) {
			dto.setNuPontoBarroNull(true);
		}
		dto.setNuTabelaBarro(rs.getInt(13));
		if (rs.wasNull()) {
			dto.setNuTabelaBarroNull(true);
		}
	}

	/**
	 * Executes the given select statement.
	 * 
	 * @param sql
	 *            The SQL select to use, its columns in the order of SQL_SELECT
	 * @param sqlParams
	 *            the bind parameters for the sql call
	 * @return an array of SppsApacBariatrica objects
	 */
	public SppsApacBariatrica[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {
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
