/*
 * Maps rows of the PUBLIC.SGAS_CNES_HABILITACAO table, keyed by the pair ID_CNES and
 * ID_HABILITACAO, to and from SgasCnesHabilitacao objects with JDBC. insert, update and delete
 * bind DTO and key fields to fixed SQL strings. Every finder builds a SELECT and sends it through
 * findByDynamicSelect, which binds parameters, applies maxRows and turns the result set into an
 * array via fetchMultiResults and populateDto. Each operation either uses the connection given to
 * the constructor, which it leaves open, or borrows one from ResourceManager and closes it in its
 * finally block. Any failure is printed and rethrown as DaoException.
 */
package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.model.dto.SgasCnesHabilitacao;
import br.com.elrelio.sgas.model.dto.SgasCnesHabilitacaoPk;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;

public class SgasCnesHabilitacaoDao extends AbstractDAO
{
	/**
	 * Connection passed to the constructor; when non-null, every method uses it and none closes
	 * it, so its lifetime belongs to the caller.
	 */
	protected Connection userConn;
	/**
	 * The column order here fixes the 1-based COLUMN_ positions that populateDto reads;
	 * getTableName() is called while the instance is being built, so each SQL string is fixed per
	 * instance.
	 */
	protected final String SQL_SELECT = "SELECT ID_CNES, ID_HABILITACAO, NU_QUANTIDADE_LEITO, DT_COMPETENCIA_INICIAL, DT_COMPETENCIA_FINAL FROM " + getTableName();
	/**
	 * Row cap passed to setMaxRows on each query; the default 0 means no limit under JDBC.
	 */
	protected int maxRows;
	
	/**
	 * Inserts a new row and returns its primary key
	 */
	public SgasCnesHabilitacaoPk insert(SgasCnesHabilitacao dto) throws DaoException
	{
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try
		{
			// get the user-specified connection or get a connection from the
			// ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// Parameters are bound in the order of the column list in SQL_INSERT; after the five
			// binds, index has run from 1 to 6.
			stmt = conn.prepareStatement(SQL_INSERT);
			int index = 1;
			// A null Integer field is sent as a typed SQL NULL, because calling intValue() on null
			// would throw.
			if (dto.getIdCnes() != null)
			{
				stmt.setInt(index++, dto.getIdCnes().intValue());
			}
			else
			{
				stmt.setNull(index++, Types.INTEGER);
			}
			if (dto.getIdHabilitacao() != null)
			{
				stmt.setInt(index++, dto.getIdHabilitacao().intValue());
			}
			else
			{
				stmt.setNull(index++, Types.INTEGER);
			}
			if (dto.getNuQuantidadeLeito() != null)
			{
				stmt.setInt(index++, dto.getNuQuantidadeLeito().intValue());
			}
			else
			{
				stmt.setNull(index++, Types.INTEGER);
			}
			// A java.util.Date is converted to java.sql.Date through its millisecond value; a null
			// date is passed as null.
			stmt.setDate(index++, dto.getDtCompetenciaInicial()==null ? null : new java.sql.Date(dto.getDtCompetenciaInicial().getTime()));
			stmt.setDate(index++, dto.getDtCompetenciaFinal()==null ? null : new java.sql.Date(dto.getDtCompetenciaFinal().getTime()));

			Logger.log("Executing " + SQL_INSERT + " with DTO: " + dto);
			int rows = stmt.executeUpdate();
			long t2 = System.currentTimeMillis();
			Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");

			// reset has an empty body in this class, so the dto is left unchanged.
			reset(dto);
			// The returned key is built from the dto's own ID_CNES and ID_HABILITACAO; nothing is
			// read back from the database.
			return dto.createPk();
		}
		catch (Exception e)
		{
			// Catches every exception, including runtime ones such as those from a null dto, and
			// wraps it with the original as the cause.
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		}
		finally
		{
			ResourceManager.close(stmt);
			// Only a connection obtained from ResourceManager is closed here; a supplied one stays
			// open.
			if (!isConnSupplied)
			{
				ResourceManager.close(conn);
			}
		}
	}

	
	/**
	 * Updates the row identified by the given primary key
	 */
	public void update(SgasCnesHabilitacaoPk pk, SgasCnesHabilitacao dto) throws DaoException
	{
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		try
		{
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			Logger.log("Executing " + SQL_UPDATE + " with DTO: " + dto);

			stmt = conn.prepareStatement(SQL_UPDATE);

			// The SET values take positions 1 to 5 through index, while the WHERE key uses the
			// literal positions 6 and 7. Adding a column to SET means shifting those literals as
			// well.
			int index = 1;
			if (dto.getIdCnes() != null)
			{
				stmt.setInt(index++, dto.getIdCnes().intValue());
			}
			else
			{
				stmt.setNull(index++, Types.INTEGER);
			}
			if (dto.getIdHabilitacao() != null)
			{
				stmt.setInt(index++, dto.getIdHabilitacao().intValue());
			}
			else
			{
				stmt.setNull(index++, Types.INTEGER);
			}
			
			if (dto.getNuQuantidadeLeito() != null)
			{
				stmt.setInt(index++, dto.getNuQuantidadeLeito().intValue());
			}
			else
			{
				stmt.setNull(index++, Types.INTEGER);
			}
			stmt.setDate(index++, dto.getDtCompetenciaInicial()==null ? null : new java.sql.Date(dto.getDtCompetenciaInicial().getTime()));
			stmt.setDate(index++, dto.getDtCompetenciaFinal()==null ? null : new java.sql.Date(dto.getDtCompetenciaFinal().getTime()));
			// The old key in pk selects the row while the dto may carry a new key, so an update
			// can change a row's key. A null key part binds NULL, and because NULL never compares
			// equal in SQL, no row is then updated.
			if (pk.getIdCnes() != null)
			{
				stmt.setInt(6, pk.getIdCnes().intValue());
			}
			else
			{
				stmt.setNull(6, Types.INTEGER);
			}

			if (pk.getIdHabilitacao() != null)
			{
				stmt.setInt(7, pk.getIdHabilitacao().intValue());
			}
			else
			{
				stmt.setNull(7, Types.INTEGER);
			}
			
			// rows is only logged; zero affected rows does not raise an error.
			int rows = stmt.executeUpdate();
			reset(dto);
			long t2 = System.currentTimeMillis();
			Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		}
		finally
		{
			ResourceManager.close(stmt);
			if (!isConnSupplied)
			{
				ResourceManager.close(conn);
			}
		}
	}

	
	/**
	 * Deletes the row identified by the given primary key
	 */
	public void delete(SgasCnesHabilitacaoPk pk) throws DaoException
	{
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		try
		{
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			Logger.log("Executing " + SQL_DELETE + " with PK: " + pk);

			stmt = conn.prepareStatement(SQL_DELETE);
			// The key parts bind to positions 1 and 2, matching the WHERE order in SQL_DELETE.
			if (pk.getIdCnes() != null)
			{
				stmt.setInt(1, pk.getIdCnes().intValue());
			}
			else
			{
				stmt.setNull(1, Types.INTEGER);
			}
			if (pk.getIdHabilitacao() != null)
			{
				stmt.setInt(2, pk.getIdHabilitacao().intValue());
			}
			else
			{
				stmt.setNull(2, Types.INTEGER);
			}

			// As in update, a key that matches nothing deletes zero rows without an exception.
			int rows = stmt.executeUpdate();
			long t2 = System.currentTimeMillis();
			Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		}
		finally
		{
			ResourceManager.close(stmt);
			if (!isConnSupplied)
			{
				ResourceManager.close(conn);
			}
		}
	}

	
	/**
	 * Returns the row matching the given primary key, or null
	 */
	public SgasCnesHabilitacao findByPrimaryKey(SgasCnesHabilitacaoPk pk) throws DaoException
	{
		return findByPrimaryKey(pk.getIdCnes(), pk.getIdHabilitacao());
	}

	
	/**
	 * Returns the row matching the given key columns, or null
	 */
	public SgasCnesHabilitacao findByPrimaryKey(Integer idCnes, Integer idHabilitacao) throws DaoException
	{
		// Reuses the general query path and returns only the first row of the result; an empty
		// result gives null.
		SgasCnesHabilitacao ret[] = findByDynamicSelect(SQL_SELECT + " WHERE ID_CNES = ? AND ID_HABILITACAO = ?", new Object[] {idCnes, idHabilitacao});
		return ret.length == 0 ? null : ret[0];
	}

	
	/**
	 * Returns all rows ordered by the key columns
	 */
	public SgasCnesHabilitacao[] findAll() throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " ORDER BY ID_CNES, ID_HABILITACAO", null);
	}

	
	/**
	 * Method 'findBySgasCnes'
	 * 
	 * @param id_cnes
	 */
	public SgasCnesHabilitacao[] findBySgasCnes(Integer id_cnes) throws DaoException
	{
		// Uses the same filter as findWhereIdCnesEquals but has no ORDER BY, so the database
		// decides the row order.
		return findByDynamicSelect(SQL_SELECT + " WHERE ID_CNES = ?", new Object[] { id_cnes });
	}

	
	/**
	 * Method 'findBySgasTipoCnesHabilitacao'
	 * 
	 * @param id_habilitacao
	 */
	public SgasCnesHabilitacao[] findBySgasTipoCnesHabilitacao(Integer id_habilitacao) throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE ID_HABILITACAO = ?", new Object[] { id_habilitacao });
	}

	
	/**
	 * Method 'findWhereIdCnesEquals'
	 * 
	 * @param id_cnes
	 */
	public SgasCnesHabilitacao[] findWhereIdCnesEquals(Integer id_cnes) throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE ID_CNES = ? ORDER BY ID_CNES", new Object[] { id_cnes });
	}

	
	/**
	 * Method 'findWhereIdHabilitacaoEquals'
	 * 
	 * @param id_habilitacao
	 */
	public SgasCnesHabilitacao[] findWhereIdHabilitacaoEquals(Integer id_habilitacao) throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE ID_HABILITACAO = ? ORDER BY ID_HABILITACAO", new Object[] { id_habilitacao });
	}

	
	/**
	 * Method 'findWhereNuQuantidadeLeitoEquals'
	 * 
	 * @param nu_quantidade_leito
	 */
	public SgasCnesHabilitacao[] findWhereNuQuantidadeLeitoEquals(Integer nu_quantidade_leito) throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE NU_QUANTIDADE_LEITO = ? ORDER BY NU_QUANTIDADE_LEITO", new Object[] { nu_quantidade_leito });
	}

	
	/**
	 * Method 'findWhereDtCompetenciaInicialEquals'
	 * 
	 * @param dt_competencia_inicial
	 */
	public SgasCnesHabilitacao[] findWhereDtCompetenciaInicialEquals(java.util.Date dt_competencia_inicial) throws DaoException
	{
		// The date is converted to java.sql.Date before setObject binds it, so the driver receives
		// an SQL DATE rather than a java.util.Date.
		return findByDynamicSelect(SQL_SELECT + " WHERE DT_COMPETENCIA_INICIAL = ? ORDER BY DT_COMPETENCIA_INICIAL", new Object[] { dt_competencia_inicial ==null ? null : new java.sql.Date(dt_competencia_inicial.getTime()) });
	}

	
	/**
	 * Method 'findWhereDtCompetenciaFinalEquals'
	 * 
	 * @param dt_competencia_final
	 */
	public SgasCnesHabilitacao[] findWhereDtCompetenciaFinalEquals(java.util.Date dt_competencia_final) throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE DT_COMPETENCIA_FINAL = ? ORDER BY DT_COMPETENCIA_FINAL", new Object[] { dt_competencia_final ==null ? null : new java.sql.Date(dt_competencia_final.getTime()) });
	}

	
	/**
	 * With no connection supplied, each call gets its own connection from ResourceManager and
	 * closes it before returning.
	 */
	public SgasCnesHabilitacaoDao()
	{
	}

	
	public SgasCnesHabilitacaoDao(final Connection conn)
	{
		userConn = conn;
	}

	
	/**
	 * Takes effect on the next finder call; a negative value makes setMaxRows throw, and that
	 * surfaces as a DaoException.
	 */
	public void setMaxRows(final int maxRows)
	{
		this.maxRows = maxRows;
	}

	
	public int getMaxRows()
	{
		return maxRows;
	}

	
	public String getTableName()
	{
		// Every SQL string in this class is prefixed with this schema-qualified name.
		return "PUBLIC.SGAS_CNES_HABILITACAO";
	}

	
	/**
	 * Fetches a single row from the result set
	 */
	protected SgasCnesHabilitacao fetchSingleResult(final ResultSet rs) throws SQLException
	{
		// Advances the cursor once and maps that row; a result set with no rows yields null.
		if (rs.next())
		{
			final SgasCnesHabilitacao dto = new SgasCnesHabilitacao();
			populateDto(dto, rs);
			return dto;
		}
		else
		{
			return null;
		}
	}

	
	/**
	 * Fetches multiple rows from the result set
	 */
	protected SgasCnesHabilitacao[] fetchMultiResults(final ResultSet rs) throws SQLException
	{
		// Rows are collected in result order and then copied into an array of exactly that size,
		// so an empty result gives a zero-length array rather than null.
		final Collection resultList = new ArrayList();
		while (rs.next())
		{
			final SgasCnesHabilitacao dto = new SgasCnesHabilitacao();
			populateDto(dto, rs);
			resultList.add(dto);
		}
		final SgasCnesHabilitacao ret[] = new SgasCnesHabilitacao[resultList.size()];
		resultList.toArray(ret);
		return ret;
	}

	
	/**
	 * Populates a DTO with data from a ResultSet
	 */
	protected void populateDto(final SgasCnesHabilitacao dto, final ResultSet rs) throws SQLException
	{
		// The two key columns are stored as read; getInt yields 0 for an SQL NULL.
		dto.setIdCnes(new Integer(rs.getInt(COLUMN_ID_CNES)));
		dto.setIdHabilitacao(new Integer(rs.getInt(COLUMN_ID_HABILITACAO)));
		dto.setNuQuantidadeLeito(new Integer(rs.getInt(COLUMN_NU_QUANTIDADE_LEITO)));
		// wasNull reports on the most recent read. This check must therefore stay directly after
		// the NU_QUANTIDADE_LEITO read to turn a 0 that came from NULL back into null.
		if (rs.wasNull())
		{
			dto.setNuQuantidadeLeito(null);
		}
		// getDate returns a java.sql.Date, or null for SQL NULL, and that value goes straight into
		// the dto.
		dto.setDtCompetenciaInicial(rs.getDate(COLUMN_DT_COMPETENCIA_INICIAL));
		dto.setDtCompetenciaFinal(rs.getDate(COLUMN_DT_COMPETENCIA_FINAL));
	}

	
	/**
	 * Resets the modified attributes in the DTO
	 */ 
	protected void reset(final SgasCnesHabilitacao dto)
	{
	}

	
	/**
	 * Executes the given SELECT statement
	 */
	public SgasCnesHabilitacao[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException
	{
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try
		{
			// get the user-specified connection or get a connection from the ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// construct the SQL statement
			final String SQL = sql;
			Logger.log("Executing " + SQL);

			// prepare statement
			stmt = conn.prepareStatement(SQL);
			// maxRows applies to every query, so findByPrimaryKey and findAll are capped by it
			// too.
			stmt.setMaxRows(maxRows);

			// bind parameters
			for (int i = 0; sqlParams != null && i < sqlParams.length; i++)
			{
				// JDBC parameters are 1-based, hence i + 1; a null sqlParams array binds nothing.
				stmt.setObject(i + 1, sqlParams[i]);
			}

			rs = stmt.executeQuery();

			// fetch the results
			return fetchMultiResults(rs);
		}
		catch (final Exception _e)
		{
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		}
		finally
		{
			// The return value was already built from rs before finally runs, so closing the
			// result set, the statement and any borrowed connection here loses no rows.
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied)
			{
				ResourceManager.close(conn);
			}
		}
	}

	
	/**
	 * Executes a SELECT statement with the given WHERE clause
	 */
	public SgasCnesHabilitacao[] findByDynamicWhere(String sql, Object[] sqlParams) throws DaoException
	{
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try
		{
			// get the user-specified connection or get a connection from the ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// construct the SQL statement
			final String SQL = SQL_SELECT + " WHERE " + sql;
			// The caller's fragment is appended after WHERE. For example, "ID_CNES = ? ORDER BY
			// ID_HABILITACAO" yields SELECT ... FROM PUBLIC.SGAS_CNES_HABILITACAO WHERE ID_CNES =
			// ? ORDER BY ID_HABILITACAO.
			Logger.log("Executing " + SQL);

			// prepare statement
			stmt = conn.prepareStatement(SQL);
			stmt.setMaxRows(maxRows);

			// bind parameters
			for (int i = 0; sqlParams != null && i < sqlParams.length; i++)
			{
				stmt.setObject(i + 1, sqlParams[i]);
			}

			rs = stmt.executeQuery();

			// fetch the results
			return fetchMultiResults(rs);
		}
		catch (final Exception _e)
		{
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		}
		finally
		{
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied)
			{
				ResourceManager.close(conn);
			}
		}
	}

	
	/**
	 * Although declared after the methods, these are instance fields set during construction,
	 * before any method can run. Their placeholder order must match the binding order in insert,
	 * update and delete.
	 */
	protected final String SQL_INSERT = "INSERT INTO " + getTableName() + " ( ID_CNES, ID_HABILITACAO, NU_QUANTIDADE_LEITO, DT_COMPETENCIA_INICIAL, DT_COMPETENCIA_FINAL ) VALUES ( ?, ?, ?, ?, ? )";
	protected final String SQL_UPDATE = "UPDATE " + getTableName() + " SET ID_CNES = ?, ID_HABILITACAO = ?, NU_QUANTIDADE_LEITO = ?, DT_COMPETENCIA_INICIAL = ?, DT_COMPETENCIA_FINAL = ? WHERE ID_CNES = ? AND ID_HABILITACAO = ?";
	protected final String SQL_DELETE = "DELETE FROM " + getTableName() + " WHERE ID_CNES = ? AND ID_HABILITACAO = ?";

	
	/**
	 * The index value for the ID_CNES column
	 */
	protected static final int COLUMN_ID_CNES = 1;

	/**
	 * The index value for the ID_HABILITACAO column
	 */
	protected static final int COLUMN_ID_HABILITACAO = 2;

	/**
	 * The index value for the NU_QUANTIDADE_LEITO column
	 */
	protected static final int COLUMN_NU_QUANTIDADE_LEITO = 3;

	/**
	 * The index value for the DT_COMPETENCIA_INICIAL column
	 */
	protected static final int COLUMN_DT_COMPETENCIA_INICIAL = 4;

	/**
	 * The index value for the DT_COMPETENCIA_FINAL column
	 */
	protected static final int COLUMN_DT_COMPETENCIA_FINAL = 5;

	/**
	 * The number of columns in the table
	 */
	protected static final int NUMBER_OF_COLUMNS = 5;

	
	/**
	 * The index value for the ID_CNES column
	 */
	protected static final int PK_COLUMN_ID_CNES = 1;

	/**
	 * The index value for the ID_HABILITACAO column
	 */
	protected static final int PK_COLUMN_ID_HABILITACAO = 2;
}
