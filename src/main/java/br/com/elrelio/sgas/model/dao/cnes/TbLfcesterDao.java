package br.com.elrelio.sgas.model.dao.cnes;

import br.com.elrelio.sgas.model.dao.AbstractDAO;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dto.cnes.TbLfcester;
import br.com.elrelio.sgas.model.dto.cnes.TbLfcesterPk;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;

/**
 * DAO for CNES.TB_LFCESTER. Each operation either borrows the caller's connection or opens and
 * closes its own. Every failure, including runtime exceptions such as a null argument, is wrapped
 * in a DaoException.
 */
public class TbLfcesterDao extends AbstractDAO{

	/**
	 * Connection supplied by the caller. When set it is used by all calls to
	 * this DAO and never closed here; otherwise a new Connection is taken from
	 * the ResourceManager for each operation.
	 */
    protected Connection userConn;

	/**
	 * All finder methods in this class use this SELECT constant to build their
	 * queries
	 */
	protected final String SQL_SELECT = "SELECT NU_CNES, ID_TB_LFCESTER, NU_BRANCO, NU_SERVICO, NU_CLASSIFICACAO, CO_MUNICIPIO, NU_CNPJ, DS_RAZAO_SOCIAL, NU_BANCO, NU_AGENCIA, NU_CONTA_CORRENTE, DS_NOME_FANTASIA, CO_D_AMD_SUS, CO_D_HOSP_SUS FROM " + getTableName();

	/**
	 * Counts the rows of the table.
	 */
	protected final String SQL_SELECT_COUNT = "SELECT count(*) FROM " + getTableName();
	
	/**
	 * Specifies the maximum number of results that this DAO object will
	 * return for a query. Default is zero, which means no maximum.
	 */
	protected int maxRows;

	/**
	 * Used by insert() to add records.
	 */
	protected final String SQL_INSERT = "INSERT INTO " + getTableName() + " ( NU_CNES, ID_TB_LFCESTER, NU_BRANCO, NU_SERVICO, NU_CLASSIFICACAO, CO_MUNICIPIO, NU_CNPJ, DS_RAZAO_SOCIAL, NU_BANCO, NU_AGENCIA, NU_CONTA_CORRENTE, DS_NOME_FANTASIA, CO_D_AMD_SUS, CO_D_HOSP_SUS ) VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? )";

	/**
	 * Used by update() to update records.
	 */
	protected final String SQL_UPDATE = "UPDATE " + getTableName() + " SET NU_CNES = ?, ID_TB_LFCESTER = ?, NU_BRANCO = ?, NU_SERVICO = ?, NU_CLASSIFICACAO = ?, CO_MUNICIPIO = ?, NU_CNPJ = ?, DS_RAZAO_SOCIAL = ?, NU_BANCO = ?, NU_AGENCIA = ?, NU_CONTA_CORRENTE = ?, DS_NOME_FANTASIA = ?, CO_D_AMD_SUS = ?, CO_D_HOSP_SUS = ? WHERE ID_TB_LFCESTER = ?";

	/**
	 * Used by delete() to delete records.
	 */
	protected final String SQL_DELETE = "DELETE FROM " + getTableName() + " WHERE ID_TB_LFCESTER = ?";

	/** Index value of NU_CNES field */
	protected static final int COLUMN_NU_CNES = 1;
	
	/** Index value of ID_TB_LFCESTER field */
	protected static final int COLUMN_ID_TB_LFCESTER = 2;
	
	/** Index value of NU_BRANCO field */
	protected static final int COLUMN_NU_BRANCO = 3;
	
	/** Index value of NU_SERVICO field */
	protected static final int COLUMN_NU_SERVICO = 4;
	
	/** Index value of NU_CLASSIFICACAO field */
	protected static final int COLUMN_NU_CLASSIFICACAO = 5;
	
	/** Index value of CO_MUNICIPIO field */
	protected static final int COLUMN_CO_MUNICIPIO = 6;
	
	/** Index value of NU_CNPJ field */
	protected static final int COLUMN_NU_CNPJ = 7;
	
	/** Index value of DS_RAZAO_SOCIAL field */
	protected static final int COLUMN_DS_RAZAO_SOCIAL = 8;
	
	/** Index value of NU_BANCO field */
	protected static final int COLUMN_NU_BANCO = 9;
	
	/** Index value of NU_AGENCIA field */
	protected static final int COLUMN_NU_AGENCIA = 10;
	
	/** Index value of NU_CONTA_CORRENTE field */
	protected static final int COLUMN_NU_CONTA_CORRENTE = 11;
	
	/** Index value of DS_NOME_FANTASIA field */
	protected static final int COLUMN_DS_NOME_FANTASIA = 12;
	
	/** Index value of CO_D_AMD_SUS field */
	protected static final int COLUMN_CO_D_AMD_SUS = 13;
	
	/** Index value of CO_D_HOSP_SUS field */
	protected static final int COLUMN_CO_D_HOSP_SUS = 14;
	
	
	/**
	 * Number of columns in the table.
	 */
	protected static final int NUMBER_OF_COLUMNS = 14;
	
	/**
	 * Index value of the primary key column.
	 */
	protected static final int PK_COLUMN_ID_TB_LFCESTER = 1;
	

	/** 
	 * Inserts a row parsed from a fixed-width text line. ID_TB_LFCESTER is
	 * left null.
	 */
	public void insert(String linha)
		throws DaoException
	{
		long t1 = System.currentTimeMillis();

		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			stmt = conn.prepareStatement(SQL_INSERT,Statement.RETURN_GENERATED_KEYS);
			int index = 1;
						
			// Fields are cut by fixed character offsets, so the line must be at least 185
			// characters long; a shorter line throws StringIndexOutOfBoundsException, which the
			// catch below wraps in a DaoException. Only NU_CNES is trimmed; every other field
			// keeps its padding.
			stmt.setString(index++,linha.substring(0, 7).trim());
			// ID_TB_LFCESTER is always bound as SQL NULL here, so any key value must come from the
			// database side.
			stmt.setNull(index++, java.sql.Types.INTEGER);
			stmt.setString(index++,linha.substring(7, 14));
			stmt.setString(index++,linha.substring(14, 17));
			stmt.setString(index++,linha.substring(17, 20));
			stmt.setString(index++,linha.substring(20, 27));
			stmt.setString(index++,linha.substring(27, 41));
			// Offsets 41 to 101 give DS_RAZAO_SOCIAL 60 characters, and 123 to 183 give
			// DS_NOME_FANTASIA another 60. The thirteen widths in order are 7, 7, 3, 3, 7, 14, 60,
			// 3, 5, 14, 60, 1 and 1, which add up to 185.
			stmt.setString(index++,linha.substring(41, 101));
			stmt.setString(index++,linha.substring(101, 104));
			stmt.setString(index++,linha.substring(104, 109));
			stmt.setString(index++,linha.substring(109, 123));
			stmt.setString(index++,linha.substring(123, 183));
			stmt.setString(index++,linha.substring(183, 184));
			stmt.setString(index++,linha.substring(184, 185));
			
			stmt.executeUpdate();
		}
		catch (Exception e) {
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		}
		finally {
			// The statement is always closed. The connection is closed only when this method
			// opened it, because a supplied connection belongs to the caller.
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				// Closing a connection taken from the ResourceManager here means every call runs
				// on its own connection. Rows are committed per call only if the ResourceManager
				// hands out connections that auto-commit.
				ResourceManager.close(conn);
			}
		}
	}

	/**
	 * Sets the value of maxRows
	 */
	public void setMaxRows(int maxRows)
	{
		// Zero or less leaves the finders without a row limit. The value is read at each finder
		// call, so a change affects later queries on this instance.
		this.maxRows = maxRows;
	}

	/**
	 * Gets the value of maxRows
	 */
	public int getMaxRows()
	{
		return maxRows;
	}	

	/**
	 * Updates the row identified by the given primary key with the values of the dto.
	 */
	public void update(TbLfcesterPk pk, TbLfcester dto)
		throws DaoException
	{
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		
		try {
			// get the user-specified connection or get a connection from the ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
						
			// construct the SQL statement
			final String SQL = SQL_UPDATE;		
			
			System.out.println("Executing " + SQL + " with DTO: " + dto);

			// prepare statement
			stmt = conn.prepareStatement( SQL );
			int index=1;
			stmt.setString(index++, dto.getNuCnes());
			stmt.setInt(index++, dto.getIdTbLfcester());
			stmt.setString(index++, dto.getNuBranco());
			stmt.setString(index++, dto.getNuServico());
			stmt.setString(index++, dto.getNuClassificacao());
			stmt.setString(index++, dto.getCoMunicipio());
			stmt.setString(index++, dto.getNuCnpj());
			stmt.setString(index++, dto.getDsRazaoSocial());
			stmt.setString(index++, dto.getNuBanco());
			stmt.setString(index++, dto.getNuAgencia());
			stmt.setString(index++, dto.getNuContaCorrente());
			stmt.setString(index++, dto.getDsNomeFantasia());
			stmt.setString(index++, dto.getCoDAmdSus());
			stmt.setString(index++, dto.getCoDHospSus());
			// After the fourteen SET values index has reached 15, so position 15 is the WHERE
			// parameter. The row is located by pk while dto.getIdTbLfcester() supplies the new
			// key, so the two may differ and an update can change the primary key.
			stmt.setInt(15, pk.getIdTbLfcester());
						
			// execute the statement
			int rows = stmt.executeUpdate();
			// reset runs only after executeUpdate returns, including when no row matched. It is
			// skipped when the statement throws.
			reset(dto);
			long t2 = System.currentTimeMillis();
			System.out.println( rows + " rows affected (" + (t2-t1) + " ms)" );
		}
		catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		}
		finally {
			ResourceManager.close( stmt );
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}	
	}
	
	/**
	 * Deletes the row identified by the given primary key.
	 */
	public void delete(TbLfcesterPk pk)
		throws DaoException
	{
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		
		try {
			// get the user-specified connection or get a connection from the ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// construct the SQL statement
			final String SQL = SQL_DELETE;		
			
			System.out.println("Executing " + SQL + " with PK: " + pk);

			// prepare statement
			stmt = conn.prepareStatement( SQL );
			stmt.setInt(1, pk.getIdTbLfcester());
						
			// execute the statement
			int rows = stmt.executeUpdate();
			// A key that matches no row gives 0 rows affected and is not treated as an error.
			long t2 = System.currentTimeMillis();
			System.out.println( rows + " rows affected (" + (t2-t1) + " ms)" );
		}
		catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		}
		finally {
			ResourceManager.close( stmt );
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}	
	}
	
	/** 
	 * Delete all rows from the table.
	 */
	public void deleteAll()
		throws DaoException
	{
		long t1 = System.currentTimeMillis();

		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		Statement stmt = null;

		// There is no WHERE clause and there are no parameters, so a plain Statement is used and
		// every row is removed.
		String sql = "delete from " + getTableName();
		
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			
			Logger.log("Executing " + sql);

			stmt = conn.createStatement();
			// With a supplied connection this delete stays inside the caller's transaction and is
			// not committed here.
			int rows = stmt.executeUpdate(sql);
			long t2 = System.currentTimeMillis();
			Logger.log( rows + " rows affected (" + (t2-t1) + " ms)" );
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
	 * Returns the row with the given primary key, or null if none is found.
	 */
	public TbLfcester findByPrimaryKey(TbLfcesterPk pk)
		throws DaoException
	{
		return findByPrimaryKey(pk.getIdTbLfcester());
	}
	

	/**
	 * Returns the row with the given ID_TB_LFCESTER, or null if none is found.
	 */
	public TbLfcester findByPrimaryKey(int idTbLfcester)
		throws DaoException
	{
		// findByDynamicSelect applies maxRows, but any positive limit still allows the single row
		// wanted here.
		TbLfcester[] ret = findByDynamicSelect(SQL_SELECT + " WHERE ID_TB_LFCESTER = ?", new Object[] {  new Integer(idTbLfcester) } );
 		// The finder never returns null, so an empty array is what signals that no row was found.
 		return ret.length==0 ? null : ret[0];
	}
	
	/**
	 * Returns all rows ordered by ID_TB_LFCESTER.
	 */
	public TbLfcester[] findAll()
		throws DaoException
	{
		// The rows come back sorted. maxRows still caps how many are returned.
		return findByDynamicSelect(SQL_SELECT + " ORDER BY ID_TB_LFCESTER", null);
	}
	/**
	 * Returns the number of rows in the table.
	 */
	public long selectCount()
		throws DaoException
	{
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
        
		long retorno = 0;
		
		try {
			// get the user-specified connection or get a connection from the ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// construct the SQL statement
			final String SQL = SQL_SELECT_COUNT;
			
			// prepare statement
			stmt = conn.prepareStatement( SQL );
			rs = stmt.executeQuery();
			// With no row returned, the count stays 0.
			if(rs.next()){
				retorno = rs.getLong(1);
			}
			
		}
		catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		}
		finally {
			ResourceManager.close( rs );
			ResourceManager.close( stmt );
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
		
		return retorno;
	}

	/**
	 * Returns all rows where NU_CNES equals the given value.
	 */
	public TbLfcester[] findWhereNuCnesEquals(String nuCnes)
		throws DaoException
	{
		// Every row returned has the same NU_CNES, so this ORDER BY does not settle the order
		// between them.
		return findByDynamicSelect(SQL_SELECT + " WHERE NU_CNES = ? ORDER BY NU_CNES", new Object[] {  nuCnes } );
	}
		
	/**
	 * Returns all rows where ID_TB_LFCESTER equals the given value.
	 */
	public TbLfcester[] findWhereIdTbLfcesterEquals(int idTbLfcester)
		throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE ID_TB_LFCESTER = ? ORDER BY ID_TB_LFCESTER", new Object[] {  new Integer(idTbLfcester) } );
	}
		
	/**
	 * Returns all rows where NU_BRANCO equals the given value.
	 */
	public TbLfcester[] findWhereNuBrancoEquals(String nuBranco)
		throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE NU_BRANCO = ? ORDER BY NU_BRANCO", new Object[] {  nuBranco } );
	}
		
	/**
	 * Returns all rows where NU_SERVICO equals the given value.
	 */
	public TbLfcester[] findWhereNuServicoEquals(String nuServico)
		throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE NU_SERVICO = ? ORDER BY NU_SERVICO", new Object[] {  nuServico } );
	}
		
	/**
	 * Returns all rows where NU_CLASSIFICACAO equals the given value.
	 */
	public TbLfcester[] findWhereNuClassificacaoEquals(String nuClassificacao)
		throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE NU_CLASSIFICACAO = ? ORDER BY NU_CLASSIFICACAO", new Object[] {  nuClassificacao } );
	}
		
	/**
	 * Returns all rows where CO_MUNICIPIO equals the given value.
	 */
	public TbLfcester[] findWhereCoMunicipioEquals(String coMunicipio)
		throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE CO_MUNICIPIO = ? ORDER BY CO_MUNICIPIO", new Object[] {  coMunicipio } );
	}
		
	/**
	 * Returns all rows where NU_CNPJ equals the given value.
	 */
	public TbLfcester[] findWhereNuCnpjEquals(String nuCnpj)
		throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE NU_CNPJ = ? ORDER BY NU_CNPJ", new Object[] {  nuCnpj } );
	}
		
	/**
	 * Returns all rows where DS_RAZAO_SOCIAL equals the given value.
	 */
	public TbLfcester[] findWhereDsRazaoSocialEquals(String dsRazaoSocial)
		throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE DS_RAZAO_SOCIAL = ? ORDER BY DS_RAZAO_SOCIAL", new Object[] {  dsRazaoSocial } );
	}
		
	/**
	 * Returns all rows where NU_BANCO equals the given value.
	 */
	public TbLfcester[] findWhereNuBancoEquals(String nuBanco)
		throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE NU_BANCO = ? ORDER BY NU_BANCO", new Object[] {  nuBanco } );
	}
		
	/**
	 * Returns all rows where NU_AGENCIA equals the given value.
	 */
	public TbLfcester[] findWhereNuAgenciaEquals(String nuAgencia)
		throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE NU_AGENCIA = ? ORDER BY NU_AGENCIA", new Object[] {  nuAgencia } );
	}
		
	/**
	 * Returns all rows where NU_CONTA_CORRENTE equals the given value.
	 */
	public TbLfcester[] findWhereNuContaCorrenteEquals(String nuContaCorrente)
		throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE NU_CONTA_CORRENTE = ? ORDER BY NU_CONTA_CORRENTE", new Object[] {  nuContaCorrente } );
	}
		
	/**
	 * Returns all rows where DS_NOME_FANTASIA equals the given value.
	 */
	public TbLfcester[] findWhereDsNomeFantasiaEquals(String dsNomeFantasia)
		throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE DS_NOME_FANTASIA = ? ORDER BY DS_NOME_FANTASIA", new Object[] {  dsNomeFantasia } );
	}
		
	/**
	 * Returns all rows where CO_D_AMD_SUS equals the given value.
	 */
	public TbLfcester[] findWhereCoDAmdSusEquals(String coDAmdSus)
		throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE CO_D_AMD_SUS = ? ORDER BY CO_D_AMD_SUS", new Object[] {  coDAmdSus } );
	}
		
	/**
	 * Returns all rows where CO_D_HOSP_SUS equals the given value.
	 */
	public TbLfcester[] findWhereCoDHospSusEquals(String coDHospSus)
		throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE CO_D_HOSP_SUS = ? ORDER BY CO_D_HOSP_SUS", new Object[] {  coDHospSus } );
	}
		
	
	public TbLfcesterDao()
	{
	}

	/**
	 * @param userConn connection to use for all calls to this DAO
	 */
	public TbLfcesterDao(final Connection userConn)
	{
		// A DAO built this way never closes or commits this connection; the caller keeps ownership
		// and decides when to commit.
		this.userConn = userConn;
	}

	/**
	 * @return the name of the table supported by this DAO
	 */
	public String getTableName()
	{
		// The SQL field initializers call this method while the object is being built, so an
		// override must not depend on subclass fields, which are not yet set at that point.
		return "CNES.TB_LFCESTER";
	}
	
	/**
	 * Fetches a single row from the result set
	 */
	protected TbLfcester fetchSingleResult(ResultSet rs)
		throws SQLException
	{
		// This advances the cursor by one row, so a later read from rs starts at the following
		// row.
		if (rs.next()) {
			TbLfcester dto = new TbLfcester();
			populateDto( dto, rs );
			return dto;
		}
		else {
			// An empty result set gives null rather than an exception.
			return null;
		}
	}
	
	/**
	 * Fetches multiple rows from the result set
	 */
	protected TbLfcester[] fetchMultiResults(ResultSet rs)
		throws SQLException
	{
		Collection resultList = new ArrayList();

		while (rs.next()) {
			TbLfcester dto = new TbLfcester();
			populateDto( dto, rs );
			resultList.add(dto);
		}
		// An array sized from the list keeps the typed TbLfcester[] return. It is empty, never
		// null, when there are no rows.
		TbLfcester ret[] = new TbLfcester[resultList.size()];
		resultList.toArray(ret);
		return ret;
	}

	/**
	 * Populate an object from a ResultSet
	 */
	protected void populateDto(TbLfcester dto, ResultSet rs)
		throws SQLException
	{
		// Column positions are tied to the column order in SQL_SELECT. A query passed to
		// findByDynamicSelect must return the same fourteen columns in that order.
		dto.setNuCnes( rs.getString(1) );
		// getInt reads SQL NULL as 0, so a row inserted from a text line, whose ID_TB_LFCESTER was
		// bound as NULL, comes back with id 0 if the column keeps the NULL.
		dto.setIdTbLfcester( rs.getInt(2) );
		dto.setNuBranco( rs.getString(3) );
		dto.setNuServico( rs.getString(4) );
		dto.setNuClassificacao( rs.getString(5) );
		dto.setCoMunicipio( rs.getString(6) );
		dto.setNuCnpj( rs.getString(7) );
		dto.setDsRazaoSocial( rs.getString(8) );
		dto.setNuBanco( rs.getString(9) );
		dto.setNuAgencia( rs.getString(10) );
		dto.setNuContaCorrente( rs.getString(11) );
		dto.setDsNomeFantasia( rs.getString(12) );
		dto.setCoDAmdSus( rs.getString(13) );
		dto.setCoDHospSus( rs.getString(14) );
		
	}


	/**
	 * Hook called after a dto has been updated; does nothing here.
	 */
	protected void reset(TbLfcester dto)
	{
	}
			


	/**
	 * Finds TbLfcester objects using a dynamic SELECT based on the input SQL string. Basically this method allows a user
	 * to dynamically construct the SELECT clause of the query, rather than relying on an auto-generated query.
	 *
	 * @param sql SQL query to execute.
	 */
	public TbLfcester[] findByDynamicSelect(String sql, Object[] sqlParams)
		throws DaoException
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
			
			// prepare statement
			System.out.println("Executing " + SQL);
			// sql is executed exactly as given, so it must select every column that populateDto
			// reads.
			stmt = conn.prepareStatement( SQL );
			// A value of 0, the default, means no limit under JDBC. The limit applies only to
			// these finders, not to selectCount, update or delete.
			stmt.setMaxRows(maxRows);
			
			// bind parameters
			for (int i = 0; sqlParams!=null && i < sqlParams.length; i++) {
				// Placeholders are 1-based, so sqlParams[0] binds to the first "?". A null array
				// binds nothing, and the placeholder count in sql must match the array length.
				stmt.setObject( i+1, sqlParams[i] );
			}
			
			rs = stmt.executeQuery();
			
			// fetch the results
			return fetchMultiResults(rs);
		}
		catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		}
		finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}	
	}
	
	/**
	 * Finds TbLfcester objects using a dynamic WHERE clause based on the input SQL string and the input SQL parameters.
	 * Basically this method allows a user to dynamically construct the WHERE clause of the query, rather than relying on
	 * an auto-generated query.
	 * 
	 * @param sql The WHERE clause to add to the end of the SELECT query.
	 */
	public TbLfcester[] findByDynamicWhere(String sql, Object[] sqlParams)
		throws DaoException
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
			
			// prepare statement
			System.out.println("Executing " + SQL);
			stmt = conn.prepareStatement( SQL );
			stmt.setMaxRows(maxRows);
			
			// bind parameters
			for (int i = 0; sqlParams!=null && i < sqlParams.length; i++) {
				stmt.setObject( i+1, sqlParams[i] );
			}
			
			rs = stmt.executeQuery();
			
			// fetch the results
			return fetchMultiResults(rs);
		}
		catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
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
