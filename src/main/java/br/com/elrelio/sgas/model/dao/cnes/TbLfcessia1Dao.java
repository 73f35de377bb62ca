package br.com.elrelio.sgas.model.dao.cnes;

import br.com.elrelio.sgas.model.dao.AbstractDAO;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dto.cnes.TbLfcessia1;
import br.com.elrelio.sgas.model.dto.cnes.TbLfcessia1Pk;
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

/**
 * This class provides data access methods for the cnes.TB_LFCESSIA1 table.
 *
 */
public class TbLfcessia1Dao 
extends AbstractDAO
{
	/**
	 * When set, every method runs on this connection and leaves it open for the caller; when null,
	 * each call opens its own connection and closes it before returning.
	 */
	protected Connection userConn;

	/**
	 * Inserts a new record into the cnes.TB_LFCESSIA1 table.
	 *
	 * @param dto TbLfcessia1 - the record to be created.  This paramater must not be null.
	 * @throws DaoException
	 */
	public void insert(TbLfcessia1 dto) throws DaoException 
	{
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;

		try {
			// get a connection
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// prepare the insert statement
			stmt = conn.prepareStatement(SQL_INSERT, Statement.RETURN_GENERATED_KEYS);

			int index = 1;

			// Set parameters; the id is left to the database
			stmt.setNull(index++, Types.INTEGER);
			stmt.setString(index++, dto.getCoUf());
			stmt.setString(index++, dto.getCoMunicipio());
			stmt.setString(index++, dto.getNuCbo());
			stmt.setString(index++, dto.getNuCnpj());
			stmt.setString(index++, dto.getNoPrestador());

			// A null-flagged count is written as SQL NULL rather than the short held in the DTO,
			// which would otherwise be stored as a real value.
			if (dto.isQtProfNull()) 
			{
				stmt.setNull(index++, Types.INTEGER);
			}
			else 
			{
				stmt.setShort(index++, dto.getQtProf());
			}

			if (dto.isQtHorasNull()) 
			{
				stmt.setNull(index++, Types.INTEGER);
			}
			else 
			{
				stmt.setShort(index++, dto.getQtHoras());
			}

			// A null date is bound as SQL NULL; otherwise the java.util.Date is converted to
			// java.sql.Date by its millisecond value.
			stmt.setDate(index++, dto.getDtArquivo() == null ? null : new java.sql.Date(dto.getDtArquivo().getTime()));

			stmt.executeUpdate();

		}
		catch (Exception e) {
			e.printStackTrace();
			// Every failure, checked or not, reaches callers only as a DaoException carrying the
			// cause.
			throw new DaoException("Exception: " + e.getMessage(), e);
		} 
		finally {
			ResourceManager.close(stmt);
			// The statement is always closed, but the connection only when this call opened it.
			if (!isConnSupplied) 
			{
				ResourceManager.close(conn);
			}
		}
	}

	public void update(TbLfcessia1Pk pk, TbLfcessia1 dto) throws DaoException 
	{
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;

		try 
		{
			long startTime = System.currentTimeMillis();

			// get a connection
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			System.out.println("Executing " + SQL_UPDATE + " with DTO: " + dto);

			stmt = conn.prepareStatement(SQL_UPDATE);


			int index = 1;
			// Set parameters; the id is kept as the row's existing key
			stmt.setInt(index++, pk.getIdTbLfcessia1());
			stmt.setString(index++, dto.getCoUf());
			stmt.setString(index++, dto.getCoMunicipio());
			stmt.setString(index++, dto.getNuCbo());
			stmt.setString(index++, dto.getNuCnpj());
			stmt.setString(index++, dto.getNoPrestador());

			if (dto.isQtProfNull()) 
			{
				stmt.setNull(index++, Types.INTEGER);
			}
			else 
			{
				stmt.setShort(index++, dto.getQtProf());
			}

			if (dto.isQtHorasNull()) 
			{
				stmt.setNull(index++, Types.INTEGER);
			}
			else 
			{
				stmt.setShort(index++, dto.getQtHoras());
			}

			// After this binding index is 10, the position of the WHERE placeholder that the next
			// line sets by a literal 10. Adding or removing a SET column means changing both.
			stmt.setDate(index++, dto.getDtArquivo() == null ? null : new java.sql.Date(dto.getDtArquivo().getTime()));

			// Set the parameters of the WHERE clause
			stmt.setInt(10, pk.getIdTbLfcessia1());

			int rows = stmt.executeUpdate();

			// reset() leaves the DTO unchanged in this class.
			reset(dto);

			long endTime = System.currentTimeMillis();
			System.out.println("" + rows + " rows affected (" + (endTime - startTime) + " ms)");

		}
		catch (Exception e) {
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		} 
		finally {
			ResourceManager.close(stmt);
			if (!isConnSupplied) 
			{
				ResourceManager.close(conn);
			}
		}
	}

	/**
	 * Deletes a single row in the cnes.TB_LFCESSIA1 table.
	 */
	public void delete(TbLfcessia1Pk pk) throws DaoException 
	{
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;

		try {
			long startTime = System.currentTimeMillis();

			// get a connection
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			System.out.println("Executing " + SQL_DELETE + " with PK: " + pk);

			stmt = conn.prepareStatement(SQL_DELETE);

			// Set the parameters
			stmt.setInt(1, pk.getIdTbLfcessia1());
			int rows = stmt.executeUpdate();

			long endTime = System.currentTimeMillis();
			System.out.println("" + rows + " rows affected (" + (endTime - startTime) + " ms)");

		}
		catch (Exception e) {
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		} 
		finally {
			ResourceManager.close(stmt);
			if (!isConnSupplied) 
			{
				ResourceManager.close(conn);
			}
		}
	}

	/**
	 * Deletes all rows from the cnes.TB_LFCESSIA1 table.
	 */
	public void deleteAll() throws DaoException 
	{
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		Statement stmt = null;
		// There is no WHERE clause, so every row of the table returned by getTableName() is
		// removed.
		final String sql = "delete from " + getTableName();

		try {
			long startTime = System.currentTimeMillis();

			// get a connection
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			Logger.log("Executing " + sql);
			stmt = conn.createStatement();

			int rows = stmt.executeUpdate(sql);

			long endTime = System.currentTimeMillis();
			Logger.log("" + rows + " rows affected (" + (endTime - startTime) + " ms)");

		}
		catch (Exception e) {
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		} 
		finally {
			ResourceManager.close(stmt);
			if (!isConnSupplied) 
			{
				ResourceManager.close(conn);
			}
		}
	}

	/**
	 * These SQL strings are built during field initialisation, so a subclass override of
	 * getTableName() runs before that subclass's own fields are set.
	 */
	protected final String SQL_SELECT = "SELECT ID_TB_LFCESSIA1, CO_UF, CO_MUNICIPIO, NU_CBO, NU_CNPJ, NO_PRESTADOR, QT_PROF, QT_HORAS, DT_ARQUIVO FROM " + getTableName();

	protected final String SQL_SELECT_COUNT = "SELECT count(*) FROM " + getTableName();

	/**
	 * Passed to setMaxRows on every select, where 0 means no limit and any positive value silently
	 * truncates the result.
	 */
	protected int maxRows;

	public void setMaxRows( int maxRows ) 
	{
		this.maxRows = maxRows;
	}

	public int getMaxRows() 
	{
		return maxRows;
	}

	/**
	 * Gets the name of the table associated with this DAO.
	 *
	 * @return String - the name of the table
	 */
	public String getTableName() 
	{
		return "CNES.TB_LFCESSIA1";
	}

	/**
	 * Finds a single row in the cnes.TB_LFCESSIA1 table by its primary key.
	 */
	public TbLfcessia1 findByPrimaryKey(TbLfcessia1Pk pk) throws DaoException 
	{
		return findByPrimaryKey( pk.getIdTbLfcessia1() );
	}

	/**
	 * Finds a single row in the cnes.TB_LFCESSIA1 table by its primary key.
	 */
	public TbLfcessia1 findByPrimaryKey(int idTbLfcessia1) throws DaoException 
	{
		TbLfcessia1[] ret = findByDynamicSelect(SQL_SELECT + " WHERE ID_TB_LFCESSIA1 = ?", new Object[] { new Integer(idTbLfcessia1) } );
		// Returns null when no row matches and the first row if several do.
		return ret.length==0 ? null : ret[0];
	}

	/**
	 * Finds all rows in the cnes.TB_LFCESSIA1 table.
	 */
	public TbLfcessia1[] findAll() throws DaoException 
	{
		// A null parameter array binds nothing, which the loop in findByDynamicSelect allows.
		return findByDynamicSelect( SQL_SELECT + " ORDER BY ID_TB_LFCESSIA1", null );
	}

	/**
	 * Counts all rows in the cnes.TB_LFCESSIA1 table.
	 */
	public long selectCount() throws DaoException
	{
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		long retorno = 0;
		try
		{
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			stmt = conn.prepareStatement( SQL_SELECT_COUNT );
			rs = stmt.executeQuery();
			// An empty result leaves the count at 0.
			if( rs.next() )
			{
				retorno = rs.getLong(1);
			}
		}
		catch( Exception e )
		{
			e.printStackTrace();
			throw new DaoException( "Exception: " + e.getMessage(), e );
		}
		finally
		{
			ResourceManager.close( rs );
			ResourceManager.close( stmt );
			if( !isConnSupplied )
			{
				ResourceManager.close( conn );
			}
		}
		return retorno;
	}

	/**
	 * Finds all rows in the cnes.TB_LFCESSIA1 table where idTbLfcessia1 equals the value supplied.
	 */
	public TbLfcessia1[] findWhereIdTbLfcessia1Equals(int idTbLfcessia1) throws DaoException 
	{
		return findByDynamicSelect( SQL_SELECT + " WHERE ID_TB_LFCESSIA1 = ? ORDER BY ID_TB_LFCESSIA1", new Object[] { new Integer(idTbLfcessia1) } );
	}

	/**
	 * Finds all rows in the cnes.TB_LFCESSIA1 table where coUf equals the value supplied.
	 */
	public TbLfcessia1[] findWhereCoUfEquals(String coUf) throws DaoException 
	{
		// Every returned row has the same CO_UF, so this ORDER BY does not fix the order among
		// them. The same holds for the other findWhere methods.
		return findByDynamicSelect( SQL_SELECT + " WHERE CO_UF = ? ORDER BY CO_UF", new Object[] {  coUf } );
	}

	/**
	 * Finds all rows in the cnes.TB_LFCESSIA1 table where coMunicipio equals the value supplied.
	 */
	public TbLfcessia1[] findWhereCoMunicipioEquals(String coMunicipio) throws DaoException 
	{
		return findByDynamicSelect( SQL_SELECT + " WHERE CO_MUNICIPIO = ? ORDER BY CO_MUNICIPIO", new Object[] {  coMunicipio } );
	}

	/**
	 * Finds all rows in the cnes.TB_LFCESSIA1 table where nuCbo equals the value supplied.
	 */
	public TbLfcessia1[] findWhereNuCboEquals(String nuCbo) throws DaoException 
	{
		return findByDynamicSelect( SQL_SELECT + " WHERE NU_CBO = ? ORDER BY NU_CBO", new Object[] {  nuCbo } );
	}

	/**
	 * Finds all rows in the cnes.TB_LFCESSIA1 table where nuCnpj equals the value supplied.
	 */
	public TbLfcessia1[] findWhereNuCnpjEquals(String nuCnpj) throws DaoException 
	{
		return findByDynamicSelect( SQL_SELECT + " WHERE NU_CNPJ = ? ORDER BY NU_CNPJ", new Object[] {  nuCnpj } );
	}

	/**
	 * Finds all rows in the cnes.TB_LFCESSIA1 table where noPrestador equals the value supplied.
	 */
	public TbLfcessia1[] findWhereNoPrestadorEquals(String noPrestador) throws DaoException 
	{
		return findByDynamicSelect( SQL_SELECT + " WHERE NO_PRESTADOR = ? ORDER BY NO_PRESTADOR", new Object[] {  noPrestador } );
	}

	/**
	 * Finds all rows in the cnes.TB_LFCESSIA1 table where qtProf equals the value supplied.
	 */
	public TbLfcessia1[] findWhereQtProfEquals(short qtProf) throws DaoException 
	{
		return findByDynamicSelect( SQL_SELECT + " WHERE QT_PROF = ? ORDER BY QT_PROF", new Object[] {  new Short(qtProf) } );
	}

	/**
	 * Finds all rows in the cnes.TB_LFCESSIA1 table where qtHoras equals the value supplied.
	 */
	public TbLfcessia1[] findWhereQtHorasEquals(short qtHoras) throws DaoException 
	{
		return findByDynamicSelect( SQL_SELECT + " WHERE QT_HORAS = ? ORDER BY QT_HORAS", new Object[] {  new Short(qtHoras) } );
	}

	/**
	 * Finds all rows in the cnes.TB_LFCESSIA1 table where dtArquivo equals the value supplied.
	 */
	public TbLfcessia1[] findWhereDtArquivoEquals(java.util.Date dtArquivo) throws DaoException 
	{
		// A null date is bound as null, which the equality test matches against no row.
		return findByDynamicSelect( SQL_SELECT + " WHERE DT_ARQUIVO = ? ORDER BY DT_ARQUIVO", new Object[] {  dtArquivo==null ? null : new java.sql.Date(dtArquivo.getTime()) } );
	}

	public TbLfcessia1Dao()
	{
	}

	/**
	 * Creates a DAO that uses the supplied connection instead of obtaining its own.
	 * 
	 * @param userConn
	 */
	public TbLfcessia1Dao(final Connection userConn)
	{
		this.userConn = userConn;
	}

	/**
	 * The column order here must match the binding order in insert() and the COLUMN_ index
	 * constants.
	 */
	protected final String SQL_INSERT = "INSERT INTO " + getTableName() + " ( ID_TB_LFCESSIA1, CO_UF, CO_MUNICIPIO, NU_CBO, NU_CNPJ, NO_PRESTADOR, QT_PROF, QT_HORAS, DT_ARQUIVO ) VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ? )";

	/**
	 * Ten placeholders: nine SET values, then the key in the WHERE clause.
	 */
	protected final String SQL_UPDATE = "UPDATE " + getTableName() + " SET ID_TB_LFCESSIA1 = ?, CO_UF = ?, CO_MUNICIPIO = ?, NU_CBO = ?, NU_CNPJ = ?, NO_PRESTADOR = ?, QT_PROF = ?, QT_HORAS = ?, DT_ARQUIVO = ? WHERE ID_TB_LFCESSIA1 = ?";

	protected final String SQL_DELETE = "DELETE FROM " + getTableName() + " WHERE ID_TB_LFCESSIA1 = ?";

	/** 
	 * Index of column ID_TB_LFCESSIA1 
	 */
	protected static final int COLUMN_ID_TB_LFCESSIA1 = 1;

	/** 
	 * Index of column CO_UF 
	 */
	protected static final int COLUMN_CO_UF = 2;

	/** 
	 * Index of column CO_MUNICIPIO 
	 */
	protected static final int COLUMN_CO_MUNICIPIO = 3;

	/** 
	 * Index of column NU_CBO 
	 */
	protected static final int COLUMN_NU_CBO = 4;

	/** 
	 * Index of column NU_CNPJ 
	 */
	protected static final int COLUMN_NU_CNPJ = 5;

	/** 
	 * Index of column NO_PRESTADOR 
	 */
	protected static final int COLUMN_NO_PRESTADOR = 6;

	/** 
	 * Index of column QT_PROF 
	 */
	protected static final int COLUMN_QT_PROF = 7;

	/** 
	 * Index of column QT_HORAS 
	 */
	protected static final int COLUMN_QT_HORAS = 8;

	/** 
	 * Index of column DT_ARQUIVO 
	 */
	protected static final int COLUMN_DT_ARQUIVO = 9;

	/** 
	 * Number of columns 
	 */
	protected static final int NUMBER_OF_COLUMNS = 9;

	/** 
	 * Index of primary-key column ID_TB_LFCESSIA1 
	 */
	protected static final int PK_COLUMN_ID_TB_LFCESSIA1 = 1;

	/**
	 * Returns the next row of the ResultSet as a DTO, or null if there is none.
	 */
	protected TbLfcessia1 fetchSingleResult(ResultSet rs) throws SQLException 
	{
		// Consumes at most one row and leaves the cursor after it.
		if (rs.next()) 
		{
			TbLfcessia1 dto = new TbLfcessia1();
			populateDto(dto, rs);
			return dto;
		}
		else 
		{
			return null;
		}
	}

	/**
	 * Returns all remaining rows of the ResultSet as DTOs.
	 */
	protected TbLfcessia1[] fetchMultiResults(ResultSet rs) throws SQLException 
	{
		Collection resultList = new ArrayList();
		// Returns an empty array, never null, when no rows remain.
		while (rs.next()) 
		{
			TbLfcessia1 dto = new TbLfcessia1();
			populateDto(dto, rs);
			resultList.add(dto);
		}
		TbLfcessia1[] ret = new TbLfcessia1[resultList.size()];
		resultList.toArray(ret);
		return ret;
	}

	/**
	 * Populates a DTO with data from a ResultSet.
	 */
	protected void populateDto(TbLfcessia1 dto, ResultSet rs) throws SQLException 
	{
		// Columns are read by position, so any SQL passed to findByDynamicSelect must return these
		// nine columns in SQL_SELECT order.
		dto.setIdTbLfcessia1(rs.getInt(COLUMN_ID_TB_LFCESSIA1));
		dto.setCoUf(rs.getString(COLUMN_CO_UF));
		dto.setCoMunicipio(rs.getString(COLUMN_CO_MUNICIPIO));
		dto.setNuCbo(rs.getString(COLUMN_NU_CBO));
		dto.setNuCnpj(rs.getString(COLUMN_NU_CNPJ));
		dto.setNoPrestador(rs.getString(COLUMN_NO_PRESTADOR));
		// getShort returns 0 for SQL NULL, so wasNull() is the only way to tell a stored zero from
		// a missing count.
		dto.setQtProf(rs.getShort(COLUMN_QT_PROF));
		if (rs.wasNull()) 
		{
			// The flag is only ever set here, never cleared, so a DTO that already has it set
			// keeps it after a non-null read.
			dto.setQtProfNull(true);
		}
		dto.setQtHoras(rs.getShort(COLUMN_QT_HORAS));
		if (rs.wasNull()) 
		{
			dto.setQtHorasNull(true);
		}
		// A NULL column gives a null date.
		dto.setDtArquivo(rs.getDate(COLUMN_DT_ARQUIVO));
	}

	/**
	 * Resets a DTO in preparation for re-using it with the update() method.
	 */
	protected void reset(TbLfcessia1 dto) 
	{
	}

	/**
	 * Returns all rows from the cnes.TB_LFCESSIA1 table that match the supplied SQL statement.
	 */
	public TbLfcessia1[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException 
	{
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {
			// get a connection
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// construct the SQL statement
			final String SQL = sql;

			// The statement text goes to standard output, while deleteAll() uses Logger.
			System.out.println("Executing " + SQL);

			// prepare statement
			stmt = conn.prepareStatement(SQL);
			// Applies the row cap described at maxRows to this query.
			stmt.setMaxRows(maxRows);

			// bind parameters
			for (int i=0; sqlParams!=null && i<sqlParams.length; i++ ) 
			{
				// Parameters are bound in array order to the placeholders, starting at 1.
				stmt.setObject(i+1, sqlParams[i]);
			}

			rs = stmt.executeQuery();

			// fetch the results
			return fetchMultiResults(rs);
		}
		catch (Exception e) {
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		} 
		finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) 
			{
				ResourceManager.close(conn);
			}
		}
	}

	/**
	 * Returns all rows from the cnes.TB_LFCESSIA1 table that match the supplied WHERE clause.
	 */
	public TbLfcessia1[] findByDynamicWhere(String sql, Object[] sqlParams) throws DaoException 
	{
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {
			// get a connection
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// construct the SQL statement
			final String SQL = SQL_SELECT + " WHERE " + sql;

			System.out.println("Executing " + SQL);

			// prepare statement
			stmt = conn.prepareStatement(SQL);
			stmt.setMaxRows(maxRows);

			// bind parameters
			for (int i=0; sqlParams!=null && i<sqlParams.length; i++ ) 
			{
				stmt.setObject(i+1, sqlParams[i]);
			}

			rs = stmt.executeQuery();

			// fetch the results
			return fetchMultiResults(rs);
		}
		catch (Exception e) {
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		} 
		finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) 
			{
				ResourceManager.close(conn);
			}
		}
	}
}
