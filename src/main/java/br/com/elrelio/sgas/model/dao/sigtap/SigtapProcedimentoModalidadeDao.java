package br.com.elrelio.sgas.model.dao.sigtap;

import br.com.elrelio.sgas.model.dao.AbstractDAO;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimentoModalidade;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimentoModalidadePk;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;

public class SigtapProcedimentoModalidadeDao extends AbstractDAO {
	/**
	 * When this is non-null, every method runs on this connection and never closes it, so several
	 * calls can share it and the caller decides when it ends.
	 */
	protected java.sql.Connection userConn;

	/** 
	 * The columns of SIGTAP.sigtap_procedimento_modalidade:
	 * 	[0] co_procedimento-- Type: BIGINT
	 * 	[1] co_modalidade-- Type: INT
	 * 	[2] dt_competencia-- Type: STRING
	 */
	protected final String SQL_SELECT = "SELECT CO_PROCEDIMENTO, CO_MODALIDADE, DT_COMPETENCIA FROM " + getTableName();
	protected int maxRows;

	/**
	 * @see SigtapProcedimentoModalidadeDao#insert(SigtapProcedimentoModalidade)
	 */
	protected final String SQL_INSERT = "INSERT INTO " + getTableName() + " ( CO_PROCEDIMENTO, CO_MODALIDADE, DT_COMPETENCIA ) VALUES ( ?, ?, ? )";

	/**
	 * @see SigtapProcedimentoModalidadeDao#update(SigtapProcedimentoModalidadePk, SigtapProcedimentoModalidade)
	 */
	protected final String SQL_UPDATE = "UPDATE " + getTableName() + " SET CO_PROCEDIMENTO = ?, CO_MODALIDADE = ?, DT_COMPETENCIA = ? WHERE CO_PROCEDIMENTO = ? AND CO_MODALIDADE = ?";

	/**
	 * @see SigtapProcedimentoModalidadeDao#delete(SigtapProcedimentoModalidadePk)
	 */
	protected final String SQL_DELETE = "DELETE FROM " + getTableName() + " WHERE CO_PROCEDIMENTO = ? AND CO_MODALIDADE = ?";

	/** 
	 * Index of column co_procedimento
	 */
	protected static final int COLUMN_CO_PROCEDIMENTO = 1;

	/** 
	 * Index of column co_modalidade
	 */
	protected static final int COLUMN_CO_MODALIDADE = 2;

	/** 
	 * Index of column dt_competencia
	 */
	protected static final int COLUMN_DT_COMPETENCIA = 3;

	/** 
	 * Number of columns in the Table.
	 */
	protected static final int NUMBER_OF_COLUMNS = 3;

	/** 
	 * Index of primary-key column co_procedimento
	 */
	protected static final int PK_COLUMN_CO_PROCEDIMENTO = 1;

	/** 
	 * Index of primary-key column co_modalidade
	 */
	protected static final int PK_COLUMN_CO_MODALIDADE = 2;

	/** 
	 * Inserts a new row in the SIGTAP.sigtap_procedimento_modalidade table.
	 */
	public SigtapProcedimentoModalidadePk insert(SigtapProcedimentoModalidade dto) throws DaoException {
		// Timing starts before the connection is obtained, so the logged time also covers getting
		// the connection and preparing the statement.
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		java.sql.Connection conn = null;
		java.sql.PreparedStatement stmt = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			stmt = conn.prepareStatement(SQL_INSERT);
			// Let's guess the correct sqlType to use
			int index = 1;
			if (dto.getCoProcedimento() != null) {
				stmt.setString(index++, dto.getCoProcedimento());
			} else {
				// A null code is bound as SQL NULL of the column's type: BIGINT here, INTEGER for
				// co_modalidade.
				stmt.setNull(index++, Types.BIGINT);
			}
			if (dto.getCoModalidade() != null) {
				stmt.setString(index++, dto.getCoModalidade());
			} else {
				stmt.setNull(index++, Types.INTEGER);
			}
			// dt_competencia has no null check and is bound directly.
			stmt.setString(index++, dto.getDtCompetencia());
			
			// execute the INSERT statement
			Logger.log("Executing " + SQL_INSERT + " with DTO: " + dto);
			int rows = stmt.executeUpdate();
			long t2 = System.currentTimeMillis();
			Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");
			// reset has an empty body, so the dto keeps its values and createPk below builds the
			// key from them.
			reset(dto);

			// The key comes from the dto's own values; nothing is read back from the database
			// after the insert.
			return dto.createPk();
		} catch (final Exception _e) {
			_e.printStackTrace();
			// Every failure, SQLException or otherwise, is rethrown as DaoException with the
			// original as its cause, after its stack trace is printed.
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} finally {
			ResourceManager.close(stmt);
			// A connection passed to the constructor belongs to the caller and stays open; only a
			// connection taken from ResourceManager is closed here. The same rule holds in every
			// method.
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/** 
	 * Updates a single row in the SIGTAP.sigtap_procedimento_modalidade table.
	 */
	public void update(SigtapProcedimentoModalidadePk pk, SigtapProcedimentoModalidade dto) throws DaoException {
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		java.sql.Connection conn = null;
		java.sql.PreparedStatement stmt = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			Logger.log("Executing " + SQL_UPDATE + " with DTO: " + dto);
			stmt = conn.prepareStatement(SQL_UPDATE);
			// Let's guess the correct sqlType to use
			int index = 1;
			if (dto.getCoProcedimento() != null) {
				stmt.setString(index++, dto.getCoProcedimento());
			} else {
				stmt.setNull(index++, Types.BIGINT);
			}
			if (dto.getCoModalidade() != null) {
				stmt.setString(index++, dto.getCoModalidade());
			} else {
				stmt.setNull(index++, Types.INTEGER);
			}
			// The third SET value. Positions 4 and 5 that follow are the WHERE values and come
			// from pk, not dto, so an update can move a row from its old key to the new key held
			// in dto.
			stmt.setString(index++, dto.getDtCompetencia());

			// Set the WHERE clause parameters
			if (pk.getCoProcedimento() != null) {
				stmt.setString(4, pk.getCoProcedimento());
			}
			else {
				stmt.setNull(4, Types.BIGINT);
			}

			if (pk.getCoModalidade() != null) {
				stmt.setString(5, pk.getCoModalidade());
			}
			else {
				stmt.setNull(5, Types.INTEGER);
			}

			int rows = stmt.executeUpdate();
			reset(dto);
			long t2 = System.currentTimeMillis();
			Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");
		} catch (final Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} finally {
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/** 
	 * Deletes all rows from the SIGTAP.sigtap_procedimento_modalidade table.
	 */
	public void deleteAll() throws DaoException {
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		java.sql.Connection conn = null ;
		java.sql.Statement stmt = null;
		final String sql = "delete from " + getTableName();
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			Logger.log("Executing " + sql );
			stmt = conn.createStatement();
			// There is no WHERE clause, so this removes every row in the table; the logged count
			// is the number of rows deleted.
			int rows = stmt.executeUpdate(sql);
			long t2 = System.currentTimeMillis();
			Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");
		}
		catch (final Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		}
		finally {
			ResourceManager.close(stmt);
			if(!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/** 
	 * Deletes a single row in the SIGTAP.sigtap_procedimento_modalidade table.
	 */
	public void delete(SigtapProcedimentoModalidadePk pk) throws DaoException {
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		java.sql.Connection conn = null;
		java.sql.PreparedStatement stmt = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			Logger.log("Executing " + SQL_DELETE + " with PK: " + pk);
			stmt = conn.prepareStatement(SQL_DELETE);
			// Set the WHERE clause parameters
			if (pk.getCoProcedimento() != null) {
				stmt.setString(1, pk.getCoProcedimento());
			}
			else {
				stmt.setNull(1, Types.BIGINT);
			}
			if (pk.getCoModalidade() != null) {
				stmt.setString(2, pk.getCoModalidade());
			}
			else {
				stmt.setNull(2, Types.INTEGER);
			}
			int rows = stmt.executeUpdate();
			long t2 = System.currentTimeMillis();
			Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");
		} catch (final Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} finally {
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/**
	 * Returns the rows from the SIGTAP.sigtap_procedimento_modalidade table that matches the specified primary-key value.
	 * @see SigtapProcedimentoModalidadeDao#findByPrimaryKey(String, String)
	 */
	public SigtapProcedimentoModalidade findByPrimaryKey(SigtapProcedimentoModalidadePk pk) throws DaoException {
		// pk must not be null, because its two codes are read before any query runs.
		return findByPrimaryKey(pk.getCoProcedimento(), pk.getCoModalidade());
	}

	/**
	 * Returns the rows from the SIGTAP.sigtap_procedimento_modalidade table that matches the specified primary-key value.
	 */
	public SigtapProcedimentoModalidade findByPrimaryKey(String coProcedimento, String coModalidade) throws DaoException {
		SigtapProcedimentoModalidade ret[] = findByDynamicSelect(SQL_SELECT + " WHERE CO_PROCEDIMENTO = ? AND CO_MODALIDADE = ?", new Object[] {  coProcedimento, coModalidade  } );
		// Returns the first matching row, or null when none matches; any further rows are ignored.
		return ret.length==0 ? null : ret[0];
	}

	/**
	 * Returns all rows from the SIGTAP.sigtap_procedimento_modalidade table.
	 */
	public SigtapProcedimentoModalidade[] findAll() throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " ORDER BY CO_PROCEDIMENTO, CO_MODALIDADE", null);
	}

	/**
	 * Returns all rows from the SIGTAP.sigtap_procedimento_modalidade table that match the criteria 'CO_PROCEDIMENTO = :coProcedimento'.
	 */
	public SigtapProcedimentoModalidade[] findWhereCoProcedimentoEquals(Long coProcedimento) throws DaoException {
		// The Long is bound through setObject, while findByPrimaryKey passes the codes as Strings.
		return findByDynamicSelect(SQL_SELECT + " WHERE CO_PROCEDIMENTO = ? ORDER BY CO_PROCEDIMENTO", new Object[] {  coProcedimento });
	}

	/**
	 * Returns all rows from the SIGTAP.sigtap_procedimento_modalidade table that match the criteria 'CO_MODALIDADE = :coModalidade'.
	 */
	public SigtapProcedimentoModalidade[] findWhereCoModalidadeEquals(Integer coModalidade) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE CO_MODALIDADE = ? ORDER BY CO_MODALIDADE", new Object[] {  coModalidade });
	}

	/**
	 * Returns all rows from the SIGTAP.sigtap_procedimento_modalidade table that match the criteria 'DT_COMPETENCIA = :dtCompetencia'.
	 */
	public SigtapProcedimentoModalidade[] findWhereDtCompetenciaEquals(String dtCompetencia) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE DT_COMPETENCIA = ? ORDER BY co_procedimento, co_modalidade", new Object[] {  dtCompetencia });
	}

	/** Sets the value of maxRows for this dao. */
	public void setMaxRows(int maxRows) {
		this.maxRows = maxRows;
	}

	/** Get the value of maxRows for this dao. */
	public int getMaxRows() {
		return maxRows;
	}

	/** Returns the table name of this Dao **/
	public String getTableName() {
		// All SQL strings in this class are built from this name when the dao is constructed.
		return "sigtap.sigtap_procedimento_modalidade";
	}

	/**
	 * Fetches a single row from the result set
	 */
	protected SigtapProcedimentoModalidade fetchSingleResult(ResultSet rs) throws SQLException {
		// Reads at most one row and returns null when the result set has no further row.
		if (rs.next()) {
			final SigtapProcedimentoModalidade dto = new SigtapProcedimentoModalidade();
			populateDto(dto, rs);
			return dto;
		} else {
			return null;
		}
	}

	/**
	 * Fetches multiple rows from the result set
	 */
	protected SigtapProcedimentoModalidade[] fetchMultiResults(ResultSet rs) throws SQLException {
		final Collection resultList = new ArrayList();
		while (rs.next()) {
			final SigtapProcedimentoModalidade dto = new SigtapProcedimentoModalidade();
			populateDto(dto, rs);
			resultList.add(dto);
		}
		// An empty result gives a zero-length array, never null.
		final SigtapProcedimentoModalidade ret[] = new SigtapProcedimentoModalidade[resultList.size()];
		resultList.toArray(ret);
		return ret;
	}

	/**
	 * Populates a DTO with data from a ResultSet
	 */
	protected void populateDto(SigtapProcedimentoModalidade dto, ResultSet rs) throws SQLException {
		// Columns are read by position 1 to 3, so any SQL given to findByDynamicSelect must select
		// the three columns in SQL_SELECT order.
		dto.setCoProcedimento(rs.getString(COLUMN_CO_PROCEDIMENTO));
		dto.setCoModalidade(rs.getString(COLUMN_CO_MODALIDADE));
		dto.setDtCompetencia(rs.getString(COLUMN_DT_COMPETENCIA));
	}

	/** 
	 * Resets current DTO's attributes to their default values.
	 */
	protected void reset(SigtapProcedimentoModalidade dto) {
	}

	/** 
	 * Returns all rows from the SIGTAP.sigtap_procedimento_modalidade table that match the specified arbitrary SQL statement
	 */
	public SigtapProcedimentoModalidade[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		java.sql.PreparedStatement stmt = null;
		java.sql.ResultSet rs = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			// construct the SQL statement
			final String SQL = sql;
			Logger.log("Executing " + SQL);

			// prepare statement
			stmt = conn.prepareStatement(SQL);
			// A maxRows of 0, the field's default, means no limit under JDBC. A positive value
			// drops the rows beyond it without any error.
			stmt.setMaxRows(maxRows);

			// bind parameters
			for (int i=0;sqlParams!=null&&i<sqlParams.length;i++) {
				stmt.setObject(i+1, sqlParams[i]);
			}

			rs = stmt.executeQuery();

			// fetch the results
			return fetchMultiResults(rs);
		} catch (final Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} finally {
			// Closed in reverse order of opening: result set, then statement, then the connection
			// only if this dao obtained it.
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/** 
	 * Returns all rows from the SIGTAP.sigtap_procedimento_modalidade table that match the specified arbitrary SQL statement
	 */
	public SigtapProcedimentoModalidade[] findByDynamicWhere(String sql, Object[] sqlParams) throws DaoException {
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		java.sql.Connection conn = null;
		java.sql.PreparedStatement stmt = null;
		java.sql.ResultSet rs = null;

		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			// construct the SQL statement
			final String SQL = SQL_SELECT + " WHERE " + sql;
			Logger.log("Executing " + SQL);

			// prepare statement
			stmt = conn.prepareStatement(SQL);
			stmt.setMaxRows(maxRows);
			// bind parameters
			for (int i=0;sqlParams!=null&&i<sqlParams.length;i++) {
				stmt.setObject(i+1, sqlParams[i]);
			}

			rs = stmt.executeQuery();

			// fetch the results
			return fetchMultiResults(rs);
		} catch (final Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	public SigtapProcedimentoModalidadeDao() {
	}

	/**
	 * Creates a dao that uses the given connection instead of obtaining its own.
	 * 
	 * @param userConn
	 */
	public SigtapProcedimentoModalidadeDao(final java.sql.Connection userConn) {
		this.userConn = userConn;
	}
}
