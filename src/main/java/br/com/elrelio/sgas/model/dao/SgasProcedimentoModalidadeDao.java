/*
 * Maps rows of the sgas_procedimento_modalidade table to SgasProcedimentoModalidade objects
 * through plain JDBC: insert, update and delete by the two-column key (CO_PROCEDIMENTO,
 * CO_MODALIDADE), delete of every row, and finders that all pass through findByDynamicSelect. Each
 * operation runs on the connection given to the constructor if there is one, otherwise takes one
 * from ResourceManager and closes it in its finally block. A supplied connection is left open for
 * its owner. Any exception is printed and rethrown as DaoException wrapping the cause. Queries
 * honour maxRows and turn rows into objects through fetchMultiResults and populateDto.
 */
package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.model.dto.SgasProcedimentoModalidade;
import br.com.elrelio.sgas.model.dto.SgasProcedimentoModalidadePk;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;

public class SgasProcedimentoModalidadeDao extends AbstractDAO {

	/**
	 * When non-null, every method runs on this connection and never closes it; when null, each
	 * call opens and closes its own.
	 */
	protected Connection userConn;

	/**
	 * The column order here must match the COLUMN_* positions, because populateDto reads the
	 * result set by index, not by name.
	 */
	protected final String SQL_SELECT = "SELECT "
			+ "CO_PROCEDIMENTO, "
			+ "CO_MODALIDADE, "
			+ "DT_COMPETENCIA "
			+ "FROM " + getTableName();

	/**
	 * Passed to setMaxRows on every query; the default 0 means no limit under JDBC.
	 */
	protected int maxRows;

	protected final String SQL_INSERT = "INSERT INTO " + getTableName() + " ( "
			+ "CO_PROCEDIMENTO, "
			+ "CO_MODALIDADE, "
			+ "DT_COMPETENCIA" + " )"
			+ " VALUES ( ?, ?, ? )";

	/**
	 * Placeholders 1 to 3 take the new values and 4 to 5 the current key, so an update can also
	 * change the key columns.
	 */
	protected final String SQL_UPDATE = "UPDATE " + getTableName() + " SET "
			+ "CO_PROCEDIMENTO = ?, "
			+ "CO_MODALIDADE = ?, "
			+ "DT_COMPETENCIA = ? "
			+ "WHERE CO_PROCEDIMENTO = ? AND CO_MODALIDADE = ?";

	protected final String SQL_DELETE = "DELETE FROM " + getTableName()
			+ " WHERE CO_PROCEDIMENTO = ? AND CO_MODALIDADE = ?";

	/**
	 * One-based positions of the columns in SQL_SELECT, used by populateDto.
	 */
	protected final static int COLUMN_CO_PROCEDIMENTO = 1;

	protected final static int COLUMN_CO_MODALIDADE = 2;

	protected final static int COLUMN_DT_COMPETENCIA = 3;

	protected final static int NUMBER_OF_COLUMNS = 3;

	protected final static int PK_COLUMN_CO_PROCEDIMENTO = 1;

	protected final static int PK_COLUMN_CO_MODALIDADE = 2;

	/**
	 * Binds the DTO fields in SQL_INSERT order and returns a key built from the DTO itself, not
	 * from keys generated by the database.
	 */
	public SgasProcedimentoModalidadePk insert(
			SgasProcedimentoModalidade dto) throws DaoException {
		long t1 = System.currentTimeMillis();
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			int index = 1;
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			stmt = conn.prepareStatement(SQL_INSERT);
			// A null wrapper is sent as a typed NULL (BIGINT here, INTEGER below) to match the
			// setter used for a present value.
			if (dto.getCoProcedimento() != null)
				stmt.setLong(index++, dto.getCoProcedimento());
			else
				stmt.setNull(index++, Types.BIGINT);
			if (dto.getCoModalidade() != null)
				stmt.setInt(index++, dto.getCoModalidade());
			else
				stmt.setNull(index++, Types.INTEGER);
			// The java.util.Date is copied into a java.sql.Date with the same milliseconds; a null
			// date is passed on as null.
			stmt.setDate(index++, dto.getDtCompetencia() == null ? null
					: new java.sql.Date(dto.getDtCompetencia().getTime()));
			Logger.log("Executing " + SQL_INSERT + " with DTO: " + dto);
			int rows = stmt.executeUpdate();
			long t2 = System.currentTimeMillis();
			Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");
			// reset is an empty hook in this class, so the DTO reaches createPk unchanged.
			reset(dto);
			return dto.createPk();
		} catch (Exception e) {
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		} finally {
			ResourceManager.close(stmt);
			// The connection is closed only when this call opened it.
			if (!isConnSupplied)
				ResourceManager.close(conn);
		}
	}

	/**
	 * pk selects the row and dto supplies the new values; for example pk (10, 2) with dto (10, 3,
	 * d) moves that row to modalidade 3 with competence date d.
	 */
	public void update(SgasProcedimentoModalidadePk pk,
			SgasProcedimentoModalidade dto) throws DaoException {
		long t1 = System.currentTimeMillis();
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		try {
			int index = 1;
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			Logger.log("Executing " + SQL_UPDATE + " with DTO: " + dto);
			stmt = conn.prepareStatement(SQL_UPDATE);
			if (dto.getCoProcedimento() != null)
				stmt.setLong(index++, dto.getCoProcedimento());
			else
				stmt.setNull(index++, Types.BIGINT);
			if (dto.getCoModalidade() != null)
				stmt.setInt(index++, dto.getCoModalidade());
			else
				stmt.setNull(index++, Types.INTEGER);
			stmt.setDate(index++, dto.getDtCompetencia() == null ? null
					: new java.sql.Date(dto.getDtCompetencia().getTime()));
			// Fixed indexes 4 and 5 follow the three SET parameters bound above.
			if (pk.getCoProcedimento() != null)
				stmt.setLong(4, pk.getCoProcedimento());
			else
				stmt.setNull(4, Types.BIGINT);
			if (pk.getCoModalidade() != null)
				stmt.setInt(5, pk.getCoModalidade());
			else
				stmt.setNull(5, Types.INTEGER);
			int rows = stmt.executeUpdate();
			reset(dto);
			long t2 = System.currentTimeMillis();
			Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");
		} catch (Exception e) {
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		} finally {
			ResourceManager.close(stmt);
			if (!isConnSupplied)
				ResourceManager.close(conn);
		}
	}

	/**
	 * Uses a plain Statement because the statement has no parameters; it removes every row in the
	 * table.
	 */
	public void deleteAll() throws DaoException {
		long t1 = System.currentTimeMillis();
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		Statement stmt = null;
		String sql = "delete from " + getTableName();
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			Logger.log("Executing " + sql);
			stmt = conn.createStatement();
			int rows = stmt.executeUpdate(sql);
			long t2 = System.currentTimeMillis();
			Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");
		} catch (Exception e) {
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		} finally {
			ResourceManager.close(stmt);
			if (!isConnSupplied)
				ResourceManager.close(conn);
		}
	}

	/**
	 * A key that matches nothing leaves 0 rows affected and raises no exception.
	 */
	public void delete(SgasProcedimentoModalidadePk pk) throws DaoException {
		long t1 = System.currentTimeMillis();
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			Logger.log("Executing " + SQL_DELETE + " with PK: " + pk);
			stmt = conn.prepareStatement(SQL_DELETE);
			if (pk.getCoProcedimento() != null)
				stmt.setLong(1, pk.getCoProcedimento());
			else
				stmt.setNull(1, Types.BIGINT);
			if (pk.getCoModalidade() != null)
				stmt.setInt(2, pk.getCoModalidade());
			else
				stmt.setNull(2, Types.INTEGER);
			int rows = stmt.executeUpdate();
			long t2 = System.currentTimeMillis();
			Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");
		} catch (Exception e) {
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		} finally {
			ResourceManager.close(stmt);
			if (!isConnSupplied)
				ResourceManager.close(conn);
		}
	}

	public SgasProcedimentoModalidade findByPrimaryKey(
			SgasProcedimentoModalidadePk pk) throws DaoException {
		return findByPrimaryKey(pk.getCoProcedimento(), pk.getCoModalidade());
	}

	public SgasProcedimentoModalidade findByPrimaryKey(Long coProcedimento,
			Integer coModalidade) throws DaoException {
		// Both key parts are bound with setObject, and the first row found is returned, or null
		// when there is none.
		SgasProcedimentoModalidade ret[] = findByDynamicSelect(
				SQL_SELECT + " WHERE CO_PROCEDIMENTO = ? AND CO_MODALIDADE = ?",
				new Object[] { coProcedimento, coModalidade });
		return ret.length == 0 ? null : ret[0];
	}

	public SgasProcedimentoModalidade[] findAll() throws DaoException {
		// Ordered by both key columns, so the output is stable.
		return findByDynamicSelect(SQL_SELECT
				+ " ORDER BY CO_PROCEDIMENTO, CO_MODALIDADE", null);
	}

	public SgasProcedimentoModalidade[] findWhereCoProcedimentoEquals(
			Long coProcedimento) throws DaoException {
		return findByDynamicSelect(SQL_SELECT
				+ " WHERE CO_PROCEDIMENTO = ? ORDER BY CO_PROCEDIMENTO",
				new Object[] { coProcedimento });
	}

	public SgasProcedimentoModalidade[] findWhereCoModalidadeEquals(
			Integer coModalidade) throws DaoException {
		return findByDynamicSelect(SQL_SELECT
				+ " WHERE CO_MODALIDADE = ? ORDER BY CO_MODALIDADE",
				new Object[] { coModalidade });
	}

	public SgasProcedimentoModalidade[] findWhereDtCompetenciaEquals(
			java.util.Date dtCompetencia) throws DaoException {
		// The date is converted to java.sql.Date before binding so the driver receives an SQL
		// DATE.
		return findByDynamicSelect(SQL_SELECT
				+ " WHERE DT_COMPETENCIA = ? ORDER BY DT_COMPETENCIA",
				new Object[] { dtCompetencia == null ? null
						: new java.sql.Date(dtCompetencia.getTime()) });
	}

	public SgasProcedimentoModalidadeDao() {
	}

	public SgasProcedimentoModalidadeDao(Connection userConn) {
		this.userConn = userConn;
	}

	public void setMaxRows(int maxRows) {
		this.maxRows = maxRows;
	}

	public int getMaxRows() {
		return maxRows;
	}

	public String getTableName() {
		return "sgas_procedimento_modalidade";
	}

	/**
	 * Reads at most one row, leaving any further rows in the result set unread.
	 */
	protected SgasProcedimentoModalidade fetchSingleResult(ResultSet rs)
			throws SQLException {
		if (rs.next()) {
			SgasProcedimentoModalidade dto = new SgasProcedimentoModalidade();
			populateDto(dto, rs);
			return dto;
		} else
			return null;
	}

	protected SgasProcedimentoModalidade[] fetchMultiResults(ResultSet rs)
			throws SQLException {
		Collection<SgasProcedimentoModalidade> resultList = new ArrayList<SgasProcedimentoModalidade>();
		while (rs.next()) {
			SgasProcedimentoModalidade dto = new SgasProcedimentoModalidade();
			populateDto(dto, rs);
			resultList.add(dto);
		}
		// The array is sized to the collected count, so an empty result gives a zero-length array
		// rather than null.
		SgasProcedimentoModalidade ret[] = new SgasProcedimentoModalidade[resultList
				.size()];
		resultList.toArray(ret);
		return ret;
	}

	protected void populateDto(SgasProcedimentoModalidade dto, ResultSet rs)
			throws SQLException {
		// getLong and getInt return 0 for SQL NULL, so a NULL key column arrives here as 0, not
		// null.
		dto.setCoProcedimento(new Long(rs.getLong(COLUMN_CO_PROCEDIMENTO)));
		dto.setCoModalidade(new Integer(rs.getInt(COLUMN_CO_MODALIDADE)));
		// getDate yields a java.sql.Date, or null for a NULL column.
		dto.setDtCompetencia(rs.getDate(COLUMN_DT_COMPETENCIA));
	}

	protected void reset(SgasProcedimentoModalidade dto) {
	}

	/**
	 * Runs sql exactly as given and binds sqlParams in array order to placeholders 1, 2, and so
	 * on; a null array binds nothing.
	 */
	public SgasProcedimentoModalidade[] findByDynamicSelect(String sql,
			Object[] sqlParams) throws DaoException {
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			String SQL = sql;
			Logger.log("Executing " + SQL);
			stmt = conn.prepareStatement(SQL);
			// Limits rows through the driver, so a maxRows of 3 makes even findAll return at most
			// three objects.
			stmt.setMaxRows(maxRows);
			for (int i = 0; sqlParams != null && i < sqlParams.length; i++)
				stmt.setObject(i + 1, sqlParams[i]);
			rs = stmt.executeQuery();
			return fetchMultiResults(rs);
		} catch (Exception e) {
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		} finally {
			// Closes in reverse order of opening: result set, then statement, then a connection
			// opened here.
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied)
				ResourceManager.close(conn);
		}
	}

	/**
	 * Only the condition is supplied; for example "CO_MODALIDADE > ?" with {5} runs SQL_SELECT + "
	 * WHERE CO_MODALIDADE > ?" with 5 bound to the placeholder.
	 */
	public SgasProcedimentoModalidade[] findByDynamicWhere(String sql,
			Object[] sqlParams) throws DaoException {
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			String SQL = SQL_SELECT + " WHERE " + sql;
			Logger.log("Executing " + SQL);
			stmt = conn.prepareStatement(SQL);
			stmt.setMaxRows(maxRows);
			for (int i = 0; sqlParams != null && i < sqlParams.length; i++)
				stmt.setObject(i + 1, sqlParams[i]);
			rs = stmt.executeQuery();
			return fetchMultiResults(rs);
		} catch (Exception e) {
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		} finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied)
				ResourceManager.close(conn);
		}
	}
}
