package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.model.dto.SgasProcedimentoCompativel;
import br.com.elrelio.sgas.model.dto.SgasProcedimentoCompativelPk;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;

public class SgasProcedimentoCompativelDao extends AbstractDAO {

	protected Connection userConn;
	
	/**
	 * Field initializers run during construction and call getTableName() here, so an override of
	 * it must not rely on fields of a subclass, which are not yet set at that point.
	 */
	protected final String SQL_SELECT = "SELECT "
	+ "CO_PROCEDIMENTO_COMPATIVEL, "
	+ "CO_REGISTRO_COMPATIVEL, "
	+ "TP_COMPATIBILIDADE, "
	+ "QT_PERMITIDA, "
	+ "DT_COMPETENCIA, "
	+ "CO_PROCEDIMENTO_PRINCIPAL, "
	+ "CO_REGISTRO_PRINCIPAL "
	+ "FROM " + getTableName();

	protected int maxRows;

	protected final String SQL_INSERT = "INSERT INTO "
	+ getTableName() + " ( "
	+ "CO_PROCEDIMENTO_COMPATIVEL, "
	+ "CO_REGISTRO_COMPATIVEL, "
	+ "TP_COMPATIBILIDADE, "
	+ "QT_PERMITIDA, "
	+ "DT_COMPETENCIA, "
	+ "CO_PROCEDIMENTO_PRINCIPAL, "
	+ "CO_REGISTRO_PRINCIPAL "
	+ ") VALUES ( ?, ?, ?, ?, ?, ?, ? )";

	protected final String SQL_UPDATE = "UPDATE "
	+ getTableName() + " SET "
	+ "CO_PROCEDIMENTO_COMPATIVEL = ?, "
	+ "CO_REGISTRO_COMPATIVEL = ?, "
	+ "TP_COMPATIBILIDADE = ?, "
	+ "QT_PERMITIDA = ?, "
	+ "DT_COMPETENCIA = ?, "
	+ "CO_PROCEDIMENTO_PRINCIPAL = ?, "
	+ "CO_REGISTRO_PRINCIPAL = ? "
	+ "WHERE "
	+ "CO_PROCEDIMENTO_PRINCIPAL = ? AND "
	+ "CO_PROCEDIMENTO_COMPATIVEL = ? AND "
	+ "CO_REGISTRO_PRINCIPAL = ? AND "
	+ "CO_REGISTRO_COMPATIVEL = ?";

	protected final String SQL_DELETE = "DELETE FROM "
	+ getTableName() + " WHERE "
	+ "CO_PROCEDIMENTO_PRINCIPAL = ? AND "
	+ "CO_PROCEDIMENTO_COMPATIVEL = ? AND "
	+ "CO_REGISTRO_PRINCIPAL = ? AND "
	+ "CO_REGISTRO_COMPATIVEL = ?";

	/**
	 * Positions within SQL_SELECT, which populateDto reads by index; reordering the SELECT columns
	 * requires renumbering these.
	 */
	protected static final int COLUMN_CO_PROCEDIMENTO_COMPATIVEL = 1;
	protected static final int COLUMN_CO_REGISTRO_COMPATIVEL = 2;
	protected static final int COLUMN_TP_COMPATIBILIDADE = 3;
	protected static final int COLUMN_QT_PERMITIDA = 4;
	protected static final int COLUMN_DT_COMPETENCIA = 5;
	protected static final int COLUMN_CO_PROCEDIMENTO_PRINCIPAL = 6;
	protected static final int COLUMN_CO_REGISTRO_PRINCIPAL = 7;
	protected static final int NUMBER_OF_COLUMNS = 7;
	
	/**
	 * Order of the key columns in the WHERE clauses of SQL_UPDATE, SQL_DELETE and
	 * findByPrimaryKey. update() binds them at 8 to 11, right after the seven SET parameters.
	 */
	protected static final int PK_COLUMN_CO_PROCEDIMENTO_PRINCIPAL = 1;
	protected static final int PK_COLUMN_CO_PROCEDIMENTO_COMPATIVEL = 2;
	protected static final int PK_COLUMN_CO_REGISTRO_PRINCIPAL = 3;
	protected static final int PK_COLUMN_CO_REGISTRO_COMPATIVEL = 4;
	

	/** 
	 * Inserts a new row in the SGAS_PROCEDIMENTO_COMPATIVEL table.
	 */
	public SgasProcedimentoCompativelPk insert(SgasProcedimentoCompativel dto) throws DaoException {
		// The timing includes obtaining the connection and binding the parameters, not only the
		// execution.
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {
			// get the connection
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// create the statement
			stmt = conn.prepareStatement(SQL_INSERT);
			int index=1;
			// Parameters follow the column order of SQL_INSERT. A null wrapper is bound as a typed
			// NULL, because unboxing it would throw.
			if (dto.getCoProcedimentoCompativel() != null) {
				stmt.setLong(index++, dto.getCoProcedimentoCompativel().longValue());
			}
			else {
				stmt.setNull(index++, Types.BIGINT);
			}
			if (dto.getCoRegistroCompativel() != null) {
				stmt.setInt(index++, dto.getCoRegistroCompativel().intValue());
			}
			else {
				stmt.setNull(index++, Types.INTEGER);
			}
			stmt.setString(index++, dto.getTpCompatibilidade());
			if (dto.getQtPermitida() != null) {
				stmt.setInt(index++, dto.getQtPermitida().intValue());
			}
			else {
				stmt.setNull(index++, Types.INTEGER);
			}
			stmt.setString(index++, dto.getDtCompetencia());
			if (dto.getCoProcedimentoPrincipal() != null) {
				stmt.setLong(index++, dto.getCoProcedimentoPrincipal().longValue());
			}
			else {
				stmt.setNull(index++, Types.BIGINT);
			}
			if (dto.getCoRegistroPrincipal() != null) {
				stmt.setInt(index++, dto.getCoRegistroPrincipal().intValue());
			}
			else {
				stmt.setNull(index++, Types.INTEGER);
			}

			// execute the INSERT statement
			Logger.log("Executing " + SQL_INSERT + " with DTO: " + dto);
			int rows = stmt.executeUpdate();
			long t2 = System.currentTimeMillis();
			Logger.log(rows + " rows affected (" + (t2-t1) + " ms)");

			// give the DTO a chance to reset its state
			reset(dto);

			// The key is built from the DTO's own values, not from database-generated keys, and is
			// taken after reset(dto).
			return dto.createPk();
		}
		catch (Exception e) {
			// Every exception, including a NullPointerException from a null dto, is wrapped in
			// DaoException.
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		}
		finally {
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}
	
	/** 
	 * Updates the row identified by the given primary key in the SGAS_PROCEDIMENTO_COMPATIVEL table.
	 */
	public void update(SgasProcedimentoCompativelPk pk, SgasProcedimentoCompativel dto) throws DaoException {
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;

		try {
			// get the connection
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			Logger.log("Executing " + SQL_UPDATE + " with DTO: " + dto);
			stmt = conn.prepareStatement(SQL_UPDATE);
			int index=1;
			if (dto.getCoProcedimentoCompativel() != null) {
				stmt.setLong(index++, dto.getCoProcedimentoCompativel().longValue());
			}
			else {
				stmt.setNull(index++, Types.BIGINT);
			}
			if (dto.getCoRegistroCompativel() != null) {
				stmt.setInt(index++, dto.getCoRegistroCompativel().intValue());
			}
			else {
				stmt.setNull(index++, Types.INTEGER);
			}
			stmt.setString(index++, dto.getTpCompatibilidade());
			if (dto.getQtPermitida() != null) {
				stmt.setInt(index++, dto.getQtPermitida().intValue());
			}
			else {
				stmt.setNull(index++, Types.INTEGER);
			}
			stmt.setString(index++, dto.getDtCompetencia());
			if (dto.getCoProcedimentoPrincipal() != null) {
				stmt.setLong(index++, dto.getCoProcedimentoPrincipal().longValue());
			}
			else {
				stmt.setNull(index++, Types.BIGINT);
			}
			if (dto.getCoRegistroPrincipal() != null) {
				stmt.setInt(index++, dto.getCoRegistroPrincipal().intValue());
			}
			else {
				stmt.setNull(index++, Types.INTEGER);
			}
			if (pk.getCoProcedimentoPrincipal() != null) {
				// The key parameters start at 8 because SQL_UPDATE has seven SET placeholders
				// first (NUMBER_OF_COLUMNS + 1). The WHERE uses the old key from pk, while the SET
				// may write a new key from dto.
				stmt.setLong(8, pk.getCoProcedimentoPrincipal().longValue());
			}
			else {
				// In SQL a comparison with NULL is never true, so a null key part matches no row
				// and the update changes nothing.
				stmt.setNull(8, Types.BIGINT);
			}
			if (pk.getCoProcedimentoCompativel() != null) {
				stmt.setLong(9, pk.getCoProcedimentoCompativel().longValue());
			}
			else {
				stmt.setNull(9, Types.BIGINT);
			}
			if (pk.getCoRegistroPrincipal() != null) {
				stmt.setInt(10, pk.getCoRegistroPrincipal().intValue());
			}
			else {
				stmt.setNull(10, Types.INTEGER);
			}
			if (pk.getCoRegistroCompativel() != null) {
				stmt.setInt(11, pk.getCoRegistroCompativel().intValue());
			}
			else {
				stmt.setNull(11, Types.INTEGER);
			}
			

			// execute the UPDATE statement
			int rows = stmt.executeUpdate();

			// The affected-row count is only logged. Zero rows, for example from an unknown key,
			// is not reported as an error.
			reset(dto);
			long t2 = System.currentTimeMillis();
			Logger.log(rows + " rows affected (" + (t2-t1) + " ms)");
		}
		catch (Exception e) {
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		}
		finally {
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}
	
	/** 
	 * Deletes a single row in the SGAS_PROCEDIMENTO_COMPATIVEL table.
	 */
	public void delete(SgasProcedimentoCompativelPk pk) throws DaoException {
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;

		try {
			// get the connection
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// create the statement
			Logger.log("Executing " + SQL_DELETE + " with PK: " + pk);
			stmt = conn.prepareStatement(SQL_DELETE);
			if (pk.getCoProcedimentoPrincipal() != null) {
				stmt.setLong(1, pk.getCoProcedimentoPrincipal().longValue());
			}
			else {
				// As in update, a null key part makes the DELETE match no row.
				stmt.setNull(1, Types.BIGINT);
			}
			if (pk.getCoProcedimentoCompativel() != null) {
				stmt.setLong(2, pk.getCoProcedimentoCompativel().longValue());
			}
			else {
				stmt.setNull(2, Types.BIGINT);
			}
			if (pk.getCoRegistroPrincipal() != null) {
				stmt.setInt(3, pk.getCoRegistroPrincipal().intValue());
			}
			else {
				stmt.setNull(3, Types.INTEGER);
			}
			if (pk.getCoRegistroCompativel() != null) {
				stmt.setInt(4, pk.getCoRegistroCompativel().intValue());
			}
			else {
				stmt.setNull(4, Types.INTEGER);
			}

			// execute the DELETE statement
			int rows = stmt.executeUpdate();
			long t2 = System.currentTimeMillis();
			Logger.log(rows + " rows affected (" + (t2-t1) + " ms)");
		}
		catch (Exception e) {
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		}
		finally {
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}
	
	
	/** 
	 * Returns the row from the SGAS_PROCEDIMENTO_COMPATIVEL table that matches the specified primary-key value, or null.
	 */
	public SgasProcedimentoCompativel findByPrimaryKey(SgasProcedimentoCompativelPk pk) throws DaoException {
		return findByPrimaryKey(pk.getCoProcedimentoPrincipal(),  pk.getCoProcedimentoCompativel(),  pk.getCoRegistroPrincipal(),  pk.getCoRegistroCompativel());
	}
	
	
	/** 
	 * Returns the row from the SGAS_PROCEDIMENTO_COMPATIVEL table that matches the specified primary-key value, or null.
	 */
	public SgasProcedimentoCompativel findByPrimaryKey(Long coProcedimentoPrincipal,  Long coProcedimentoCompativel,  Integer coRegistroPrincipal,  Integer coRegistroCompativel) throws DaoException {
		SgasProcedimentoCompativel ret[] = findByDynamicSelect(SQL_SELECT + " WHERE CO_PROCEDIMENTO_PRINCIPAL = ? AND CO_PROCEDIMENTO_COMPATIVEL = ? AND CO_REGISTRO_PRINCIPAL = ? AND CO_REGISTRO_COMPATIVEL = ?", new Object[] {  coProcedimentoPrincipal,  coProcedimentoCompativel,  coRegistroPrincipal,  coRegistroCompativel });
		// A null key part matches nothing, so the result is null. If several rows match, only the
		// first one returned is used.
		return ret.length==0 ? null : ret[0];
	}

	/**
	 * Returns all rows from the SGAS_PROCEDIMENTO_COMPATIVEL table.
	 */
	public SgasProcedimentoCompativel[] findAll() throws DaoException {
		// Rows are ordered by the four key columns in the same order as the WHERE clauses.
		return findByDynamicSelect(SQL_SELECT + " ORDER BY CO_PROCEDIMENTO_PRINCIPAL, CO_PROCEDIMENTO_COMPATIVEL, CO_REGISTRO_PRINCIPAL, CO_REGISTRO_COMPATIVEL", null);
	}

	/**
	 * Returns all rows from the SGAS_PROCEDIMENTO_COMPATIVEL table that match the criteria 'CO_PROCEDIMENTO_COMPATIVEL = :coProcedimentoCompativel'.
	 */
	public SgasProcedimentoCompativel[] findWhereCoProcedimentoCompativelEquals(Long coProcedimentoCompativel) throws DaoException {
		// All matching rows share the ordering value, so their order relative to each other is
		// left to the database. A null argument matches no rows.
		return findByDynamicSelect(SQL_SELECT + " WHERE CO_PROCEDIMENTO_COMPATIVEL = ? ORDER BY CO_PROCEDIMENTO_COMPATIVEL", new Object[] {  coProcedimentoCompativel });
	}
	
	/**
	 * Returns all rows from the SGAS_PROCEDIMENTO_COMPATIVEL table that match the criteria 'CO_REGISTRO_COMPATIVEL = :coRegistroCompativel'.
	 */
	public SgasProcedimentoCompativel[] findWhereCoRegistroCompativelEquals(Integer coRegistroCompativel) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE CO_REGISTRO_COMPATIVEL = ? ORDER BY CO_REGISTRO_COMPATIVEL", new Object[] {  coRegistroCompativel });
	}
	
	/**
	 * Returns all rows from the SGAS_PROCEDIMENTO_COMPATIVEL table that match the criteria 'TP_COMPATIBILIDADE = :tpCompatibilidade'.
	 */
	public SgasProcedimentoCompativel[] findWhereTpCompatibilidadeEquals(String tpCompatibilidade) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE TP_COMPATIBILIDADE = ? ORDER BY TP_COMPATIBILIDADE", new Object[] { tpCompatibilidade });
	}
	
	/**
	 * Returns all rows from the SGAS_PROCEDIMENTO_COMPATIVEL table that match the criteria 'QT_PERMITIDA = :qtPermitida'.
	 */
	public SgasProcedimentoCompativel[] findWhereQtPermitidaEquals(Integer qtPermitida) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE QT_PERMITIDA = ? ORDER BY QT_PERMITIDA", new Object[] {  qtPermitida });
	}
	
	/**
	 * Returns all rows from the SGAS_PROCEDIMENTO_COMPATIVEL table that match the criteria 'DT_COMPETENCIA = :dtCompetencia'.
	 */
	public SgasProcedimentoCompativel[] findWhereDtCompetenciaEquals(String dtCompetencia) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE DT_COMPETENCIA = ? ORDER BY DT_COMPETENCIA", new Object[] { dtCompetencia });
	}
	
	/**
	 * Returns all rows from the SGAS_PROCEDIMENTO_COMPATIVEL table that match the criteria 'CO_PROCEDIMENTO_PRINCIPAL = :coProcedimentoPrincipal'.
	 */
	public SgasProcedimentoCompativel[] findWhereCoProcedimentoPrincipalEquals(Long coProcedimentoPrincipal) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE CO_PROCEDIMENTO_PRINCIPAL = ? ORDER BY CO_PROCEDIMENTO_PRINCIPAL", new Object[] {  coProcedimentoPrincipal });
	}
	
	/**
	 * Returns all rows from the SGAS_PROCEDIMENTO_COMPATIVEL table that match the criteria 'CO_REGISTRO_PRINCIPAL = :coRegistroPrincipal'.
	 */
	public SgasProcedimentoCompativel[] findWhereCoRegistroPrincipalEquals(Integer coRegistroPrincipal) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE CO_REGISTRO_PRINCIPAL = ? ORDER BY CO_REGISTRO_PRINCIPAL", new Object[] {  coRegistroPrincipal });
	}
	


	/** 
	 * Sets the value of maxRows for the next query.
	 */
	public void setMaxRows(int maxRows) {
		// Read by findByDynamicSelect and findByDynamicWhere, so it also limits findAll and the
		// findWhere methods.
		this.maxRows = maxRows;
	}

	/** 
	 * Gets the value of maxRows for the next query.  
	 */
	public int getMaxRows() {
		return maxRows;
	}

	/**
	 * Returns the qualified name of the table this DAO works on.
	 */
	public String getTableName() {
		// The name is schema-qualified, so every statement above targets the PUBLIC schema.
		return "PUBLIC.SGAS_PROCEDIMENTO_COMPATIVEL";
	}

	/**
	 * Creates a DAO that obtains its connections from the ResourceManager.
	 */
	public SgasProcedimentoCompativelDao()
	{
	}
	
	/**
	 * Creates a DAO that uses the given connection.
	 * 
	 * @param userConn
	 */
	public SgasProcedimentoCompativelDao(final Connection userConn)
	{
		// Passing null here gives the same behaviour as the no-argument constructor.
		this.userConn = userConn;
	}
	
	/**
	 * Retrieves a single row from the result set, or null if there is none.
	 *
	 * @return SgasProcedimentoCompativel object
	 */
	protected SgasProcedimentoCompativel fetchSingleResult(ResultSet rs) throws SQLException {
		// Only the first row is read. Any further rows are left unread.
		if (rs.next()) {
 			SgasProcedimentoCompativel dto = new SgasProcedimentoCompativel();
			populateDto(dto, rs);
			return dto;
		}
		else {
			return null;
		}
	}

	/**
	 * Retrieves all rows from the result set.
	 *
	 * @return array of SgasProcedimentoCompativel objects
	 */
	protected SgasProcedimentoCompativel[] fetchMultiResults(ResultSet rs) throws SQLException {
 		Collection resultList = new ArrayList();
		while (rs.next()) {
			SgasProcedimentoCompativel dto = new SgasProcedimentoCompativel();
			populateDto(dto, rs);
			resultList.add(dto);
		}
		// An empty result gives an empty array, never null.
		SgasProcedimentoCompativel ret[] = new SgasProcedimentoCompativel[resultList.size()];
		resultList.toArray(ret);
		return ret;
	}

	/**
	 * Populates a SgasProcedimentoCompativel object from a ResultSet.
	 */
	protected void populateDto(SgasProcedimentoCompativel dto, ResultSet rs) throws SQLException {
		// A SQL NULL read through getLong or getInt comes back as 0. Only QT_PERMITIDA is checked,
		// so a NULL in the other numeric columns arrives in the DTO as 0.
		dto.setCoProcedimentoCompativel(new Long(rs.getLong(COLUMN_CO_PROCEDIMENTO_COMPATIVEL)));
		dto.setCoRegistroCompativel(new Integer(rs.getInt(COLUMN_CO_REGISTRO_COMPATIVEL)));
		dto.setTpCompatibilidade(rs.getString(COLUMN_TP_COMPATIBILIDADE));
		dto.setQtPermitida(new Integer(rs.getInt(COLUMN_QT_PERMITIDA)));
		// wasNull refers to the most recent getter, so this check must stay directly after reading
		// QT_PERMITIDA.
		if (rs.wasNull()) {
			dto.setQtPermitida(null);
		}
		dto.setDtCompetencia(rs.getString(COLUMN_DT_COMPETENCIA));
		dto.setCoProcedimentoPrincipal(new Long(rs.getLong(COLUMN_CO_PROCEDIMENTO_PRINCIPAL)));
		dto.setCoRegistroPrincipal(new Integer(rs.getInt(COLUMN_CO_REGISTRO_PRINCIPAL)));
	}

	/**
	 * Called after an insert or update; does nothing here.
	 */
	protected void reset(SgasProcedimentoCompativel dto) {
	}

	/**
	 * Executes the SQL SELECT statement.
	 *
	 * @param sql SQL statement to execute
	 * @param sqlParams SQL parameters
	 * @return matching rows
	 */
	public SgasProcedimentoCompativel[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {

		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {
			// get the user-specified connection or get a connection from the ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// construct the SQL statement
			final String SQL = sql;
	
			Logger.log("Executing " + SQL);

			// prepare statement
			stmt = conn.prepareStatement(SQL);
			// maxRows applies to every later query until changed, not only the next one. 0 means
			// no limit in JDBC. A negative value makes this call throw, which surfaces as
			// DaoException.
			stmt.setMaxRows(maxRows);

			// bind the values to the parameters
			for (int i = 0; sqlParams != null && i < sqlParams.length; i++) {
				stmt.setObject(i+1, sqlParams[i]);
			}

			// fetch the results
			rs = stmt.executeQuery();
			return fetchMultiResults(rs);
		}
		catch (Exception e) {
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		}
		finally {
			// Closing runs in reverse order of opening: result set, statement, then the connection
			// only if it was obtained here.
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/**
	 * Executes a SQL SELECT on this table with the given WHERE clause.
	 *
	 * @param sql WHERE clause to append
	 * @param sqlParams SQL parameters
	 * @return matching rows
	 */
	public SgasProcedimentoCompativel[] findByDynamicWhere(String sql, Object[] sqlParams) throws DaoException {

		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {
			// get the user-specified connection or get a connection from the ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// construct the SQL statement
			final String SQL = SQL_SELECT + " WHERE " + sql;

			Logger.log("Executing " + SQL);

			// prepare statement
			stmt = conn.prepareStatement(SQL);
			stmt.setMaxRows(maxRows);

			// bind the values to the parameters
			for (int i = 0; sqlParams != null && i < sqlParams.length; i++) {
				stmt.setObject(i+1, sqlParams[i]);
			}

			// fetch the results
			rs = stmt.executeQuery();
			return fetchMultiResults(rs);
		}
		catch (Exception e) {
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		}
		finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

  

}
