package br.com.elrelio.sgas.model.dao.sigtap;

import br.com.elrelio.sgas.model.dao.AbstractDAO;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimentoServico;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimentoServicoPk;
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
 * This class is responsible for accessing/storing data in the database.
 * Data obtained with a SELECT statement is stored in SigtapProcedimentoServico objects,
 * and data is stored in the database according to provided SigtapProcedimentoServico objects.
 */
public class SigtapProcedimentoServicoDao extends AbstractDAO
{
	/**
	 * Use this DAO to execute sql statements.
	 */
	protected Connection userConn;
	
	/**
	 * The sql statement to be used multiple times for this DAO for selects.
	 */
	protected final String SQL_SELECT;
	
	/**
	 * Maximum number of rows to be fetched with the typical find methods in this dao.
	 */
	protected int maxRows;
	
	/**
	 * The sql statement to be used multiple times for this DAO for inserts.
	 */
	protected final String SQL_INSERT;
	
	/**
	 * The sql statement to be used multiple times for this DAO for updates.
	 */
	protected final String SQL_UPDATE;
	
	/**
	 * The sql statement to be used multiple times for this DAO for deletes.
	 */
	protected final String SQL_DELETE;

	/**
	 * Field reference for the co_procedimento table column.
	 */
	protected static final int COLUMN_CO_PROCEDIMENTO = 1;
	/**
	 * Field reference for the co_servico table column.
	 */
	protected static final int COLUMN_CO_SERVICO = 2;
	/**
	 * Field reference for the co_classificacao table column.
	 */
	protected static final int COLUMN_CO_CLASSIFICACAO = 3;
	/**
	 * Field reference for the dt_competencia table column.
	 */
	protected static final int COLUMN_DT_COMPETENCIA = 4;

	/**
	 * Number of columns selected by this DAO.
	 */
	protected static final int NUMBER_OF_COLUMNS = 4;
	
	
	/**
	 * PK field reference for the co_procedimento table column.
	 */
	protected static final int PK_COLUMN_CO_PROCEDIMENTO = 1;
	/**
	 * PK field reference for the co_servico table column.
	 */
	protected static final int PK_COLUMN_CO_SERVICO = 2;
	/**
	 * PK field reference for the co_classificacao table column.
	 */
	protected static final int PK_COLUMN_CO_CLASSIFICACAO = 3;

	
	/**
	 * Inserts a new row in the table that represents the content that SigtapProcedimentoServico points atm.
	 *
	 * @param dto the dto that points to the row to be inserted.
	 * @return SigtapProcedimentoServicoPk - the pk object that represents the new inserted row.
	 */
	public SigtapProcedimentoServicoPk insert( SigtapProcedimentoServico dto )
		throws DaoException
	{
		long t = System.currentTimeMillis();
		// A connection handed in by the caller belongs to the caller's transaction, so the finally
		// block closes only a connection this method opened itself. The same rule holds in every
		// data method here.
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		
		try
		{
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			stmt = conn.prepareStatement( SQL_INSERT );
			// Parameters are bound by position, so this order must match the column list in
			// SQL_INSERT: procedure, service, classification, competence.
			int index=1;			//index column
 			stmt.setString( index++, dto.getCoProcedimento() );
 			stmt.setString( index++, dto.getCoServico() );
 			stmt.setString( index++, dto.getCoClassificacao() );
 			stmt.setString( index++, dto.getDtCompetencia() );

			Logger.log("Executing " + SQL_INSERT + " with DTO: " + dto);
			
			//
			// Try to insert a record.
			//
			int rowCount = stmt.executeUpdate();
		
			long _stop = System.currentTimeMillis();
			Logger.log(rowCount + " rows affected (" + (_stop-t) + " ms)");
			reset( dto );
			// The key is built from the DTO's own values after the insert, not read back from the
			// database.
			return dto.createPk();
		}
		catch ( Exception _e )
		{
			// Every failure is wrapped in DaoException, including a NullPointerException from a
			// null dto. The cause is kept for the caller.
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		}
		finally
		{
			// The statement is closed before the connection it came from.
			ResourceManager.close( stmt );
			
			if( !isConnSupplied )
			{
				ResourceManager.close( conn );
			}

		}
	}

	/**
	 * Updates a single row in the table.
	 *
	 * @param pk the primary key of the table.
	 * @param dto the dto that represents the new data.
	 */
	public void update( SigtapProcedimentoServicoPk pk, SigtapProcedimentoServico dto )
		throws DaoException
	{
		long l = System.currentTimeMillis();
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		
		try
		{
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			
			Logger.log("Executing " + SQL_UPDATE + " with DTO: " + dto);
			
			stmt = conn.prepareStatement( SQL_UPDATE );
			int index=1;
 			stmt.setString( index++, dto.getCoProcedimento() );
 			stmt.setString( index++, dto.getCoServico() );
 			stmt.setString( index++, dto.getCoClassificacao() );
 			stmt.setString( index++, dto.getDtCompetencia() );
			// SET fills the first four placeholders, so the WHERE key starts at 5. The old key
			// comes from pk, which lets a row's key columns be changed to the new values in dto.
			stmt.setString( 5, pk.getCoProcedimento() );
			stmt.setString( 6, pk.getCoServico() );
			stmt.setString( 7, pk.getCoClassificacao() );
			
			// When no row matches pk, rowCount is 0 and no exception is raised. The same holds for
			// delete.
			int rowCount = stmt.executeUpdate();
			reset( dto );
			long _stop = System.currentTimeMillis();
			Logger.log(rowCount + " rows affected (" + (_stop-l) + " ms)");
		}
		catch ( Exception _e )
		{
			throw new DaoException("Exception: " + _e.getMessage(), _e);	
		}
		finally
		{
			ResourceManager.close( stmt );
			
			if( !isConnSupplied )
			{
				ResourceManager.close( conn );
			}
		}
				
	}

	/**
	 * Deletes a single row in the table.
	 * @param pk the primary key of the table.
	 */
	public void delete( SigtapProcedimentoServicoPk pk )
		throws DaoException
	{
		long l = System.currentTimeMillis();
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		
		try
		{	
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			
			Logger.log("Executing " + SQL_DELETE + " with PK: " + pk);
			
			stmt = conn.prepareStatement( SQL_DELETE );	
			// The key covers procedure, service and classification only. Every row sharing those
			// three values is removed, whatever its competence.
			stmt.setString( 1, pk.getCoProcedimento() );
			stmt.setString( 2, pk.getCoServico() );
			stmt.setString( 3, pk.getCoClassificacao() );
			
			int rowCount = stmt.executeUpdate();
			long _stop = System.currentTimeMillis();
			Logger.log(rowCount + " rows affected (" + (_stop-l) + " ms)");
		}
		catch ( Exception _e )
		{
			throw new DaoException("Exception: " + _e.getMessage(), _e);	
		}
		finally
		{
			ResourceManager.close( stmt );
			if( !isConnSupplied )
			{
				ResourceManager.close( conn );
			}
		}
	}
	
	/**
	 * Deletes all rows from the table.
	 */
	public void deleteAll()
		throws DaoException
	{
		long l = System.currentTimeMillis();
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		Statement stmt = null;
		// This statement has no parameters, so a plain Statement is used. The table name comes
		// from getTableName.
		String sql = "delete from " + getTableName(); 
		
		try
		{
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			
			Logger.log("Executing " + sql);
			
			stmt = conn.createStatement();
			int rowCount = stmt.executeUpdate( sql );
			long _stop = System.currentTimeMillis();
			Logger.log(rowCount + " rows affected (" + (_stop-l) + " ms)");
		}
		catch ( Exception _e )
		{
			throw new DaoException("Exception: " + _e.getMessage(), _e);				
		}
		finally
		{
			ResourceManager.close( stmt );
			if( !isConnSupplied )
			{
				ResourceManager.close( conn );
			}
		}
	}
	
	/** 
	 * Searches the table using the provided primary key columns.
	 * @return the matching row or null if none.
	 */	
	public SigtapProcedimentoServico findByPrimaryKey( String coProcedimento, String coServico, String coClassificacao )
		throws DaoException
		{
			// DT_COMPETENCIA is not part of this key and no order is given. When several rows
			// match, only the first one fetched is returned. Returns null when none match.
			SigtapProcedimentoServico[] ret = findByDynamicSelect( SQL_SELECT + " WHERE CO_PROCEDIMENTO = ? AND CO_SERVICO = ? AND CO_CLASSIFICACAO = ?", new Object[]{ coProcedimento, coServico, coClassificacao }  );
			return ( ret.length==0 ) ? null : ret[0];
			}
	

   	public SigtapProcedimentoServico [] findAll () throws DaoException
     	{
		   // Sorts by competence first, then by the three key columns.
		   return  findByDynamicSelect( SQL_SELECT + " ORDER BY DT_COMPETENCIA, CO_PROCEDIMENTO, CO_SERVICO, CO_CLASSIFICACAO", null);
     	}

   	public SigtapProcedimentoServico [] findWhereCoProcedimentoEquals ( String coProcedimento, String comp) throws DaoException
    	{
     	// Filters and orders the same as findWhereCoProcedimentoEqualsAndDtCompetenciaEquals,
     	// except that one gives no order.
     	return  findByDynamicSelect( SQL_SELECT + " WHERE CO_PROCEDIMENTO = ? AND DT_COMPETENCIA = ? ORDER BY DT_COMPETENCIA",
			   new Object [] { coProcedimento, comp });
     	}  
   
   	public SigtapProcedimentoServico [] findWhereCoProcedimento ( String coProcedimento) throws DaoException
   	{
		  return  findByDynamicSelect( SQL_SELECT + " WHERE CO_PROCEDIMENTO = ? ORDER BY DT_COMPETENCIA",
		  	new Object [] { coProcedimento });
   	} 

	public SigtapProcedimentoServico [] findWhereCoProcedimentoServicoClassEquals ( String coProcedimento, String coServico, String coClassificacao) throws DaoException
   	{
		  return  findByDynamicSelect( SQL_SELECT + " WHERE CO_PROCEDIMENTO = ? AND CO_SERVICO = ? AND CO_CLASSIFICACAO = ? ORDER BY DT_COMPETENCIA",
		  	new Object [] { coProcedimento, coServico, coClassificacao });
   	} 
   	
   	public SigtapProcedimentoServico [] findWhereCoProcedimentoEqualsAndDtCompetenciaEquals ( String coProcedimento, String dtCompetencia) throws DaoException
   	{
		  return  findByDynamicSelect( SQL_SELECT + " WHERE CO_PROCEDIMENTO = ? AND DT_COMPETENCIA = ? ",
		  	new Object [] { coProcedimento, dtCompetencia });
   	} 

   	public SigtapProcedimentoServico [] findWhereCoProcedimentoEqualsAndDtCompetenciaAndCoServicoEquals ( String coProcedimento, String dtCompetencia, String coServico) throws DaoException
   	{
		  return  findByDynamicSelect( SQL_SELECT + " WHERE CO_PROCEDIMENTO = ? AND DT_COMPETENCIA = ?  AND CO_SERVICO = ? ",
		  	new Object [] { coProcedimento, dtCompetencia, coServico });
   	} 
   	
   	public SigtapProcedimentoServico [] findWhereDtCompetenciaAndCoServicoEquals ( String dtCompetencia, String coServico) throws DaoException
   	{
		  return  findByDynamicSelect( SQL_SELECT + " WHERE  DT_COMPETENCIA = ?  AND CO_SERVICO = ? ",
		  	new Object [] { dtCompetencia, coServico });
   	} 
   	
    public SigtapProcedimentoServico [] findWhereCoServicoEquals ( String coServico) throws DaoException
    {
		  // Ordering by the filtered column leaves the database's row order as it is, since every
		  // row shares that value.
		  return  findByDynamicSelect( SQL_SELECT + " WHERE CO_SERVICO = ? ORDER BY CO_SERVICO",
		  	new Object [] { coServico });
    } 
    
    public SigtapProcedimentoServico [] findWhereCoClassificacaoEquals ( String coClassificacao) throws DaoException
    {
		  return  findByDynamicSelect( SQL_SELECT + " WHERE CO_CLASSIFICACAO = ? ORDER BY CO_CLASSIFICACAO",
		  	new Object [] { coClassificacao });
    }     

    public SigtapProcedimentoServico [] findWhereDtCompetenciaEquals ( String dtCompetencia) throws DaoException
    {
		  return  findByDynamicSelect( SQL_SELECT + " WHERE DT_COMPETENCIA = ? ORDER BY DT_COMPETENCIA",
		  	new Object [] { dtCompetencia });
    }     
		
    /**
	 * Called after a write with the given DTO; does nothing here.
	 * @param dto valueobject to be resetted
	 */
	protected void reset( SigtapProcedimentoServico dto )
	{
	}
	
	/**
	 * Constructor of the class, creates a Dao which isn't associated with other
	 * DAO. This means that any action performed over this instance, will be
	 * made in a Connection different than other Dao instances.
	 * Use this constructor only when the operations you're going to perform are
	 * closed and isolated from other Dao's operations. (ie: This Dao/Connection
	 * will be the only used to perform the operation).
	 */
	public SigtapProcedimentoServicoDao()
	{
		// The SQL text is built once, from getTableName, when the object is created. Both
		// constructors must produce the same four statements.
		SQL_SELECT = "SELECT CO_PROCEDIMENTO, CO_SERVICO, CO_CLASSIFICACAO, DT_COMPETENCIA FROM " + getTableName();
		SQL_INSERT = "INSERT INTO " + getTableName() +  " ( CO_PROCEDIMENTO, CO_SERVICO, CO_CLASSIFICACAO, DT_COMPETENCIA ) VALUES ( ?, ?, ?, ? )";
		SQL_UPDATE = "UPDATE " + getTableName() +  " SET CO_PROCEDIMENTO = ?, CO_SERVICO = ?, CO_CLASSIFICACAO = ?, DT_COMPETENCIA = ? WHERE CO_PROCEDIMENTO = ? AND CO_SERVICO = ? AND CO_CLASSIFICACAO = ?";
		SQL_DELETE = "DELETE FROM " + getTableName() +  " WHERE CO_PROCEDIMENTO = ? AND CO_SERVICO = ? AND CO_CLASSIFICACAO = ?";
	}

	/**
	 * Constructor of the class, creates a Dao which must have a user's
	 * Connection. This means that any action performed over this instance,
	 * will have to use the same connection of the user. This constructor is used when
	 * the operation being made is part of a transaction, where many Dao's have to
	 * use the same connection.
	 * @param userConn the Connection being used by the transaction.
	 */
	public SigtapProcedimentoServicoDao( final Connection userConn )
	{
		// A non-null connection here makes every method use it and never close it.
		this.userConn = userConn;
		SQL_SELECT = "SELECT CO_PROCEDIMENTO, CO_SERVICO, CO_CLASSIFICACAO, DT_COMPETENCIA FROM " + getTableName();
		SQL_INSERT = "INSERT INTO " + getTableName() +  " ( CO_PROCEDIMENTO, CO_SERVICO, CO_CLASSIFICACAO, DT_COMPETENCIA ) VALUES ( ?, ?, ?, ? )";
		SQL_UPDATE = "UPDATE " + getTableName() +  " SET CO_PROCEDIMENTO = ?, CO_SERVICO = ?, CO_CLASSIFICACAO = ?, DT_COMPETENCIA = ? WHERE CO_PROCEDIMENTO = ? AND CO_SERVICO = ? AND CO_CLASSIFICACAO = ?";
		SQL_DELETE = "DELETE FROM " + getTableName() +  " WHERE CO_PROCEDIMENTO = ? AND CO_SERVICO = ? AND CO_CLASSIFICACAO = ?";
	}
	
	/**
	 * Sets the value of maxRows for next operations.
	 * @param	maxRows 
	 */
	public void setMaxRows( int maxRows )
	{
		// Applied to each later find through Statement.setMaxRows. The default of 0 means JDBC
		// applies no row limit.
		this.maxRows = maxRows;
	}
	
	/**
	 * Gets the value of maxRows for next operations.
	 * @return int with the value of the maxRows attribute.
	 */
	public int getMaxRows()
	{
		return this.maxRows;
	}
	
	/**
	 * Gets the name of the table 
	 */
	public String getTableName()
	{
		return "sigtap.sigtap_procedimento_servico";
	}
	
	/**
	 * Fetchs data from the ResultSet to a single result object. 
	 * @param rs {@link ResultSet} with data already positioned.
	 * @throws {@link SQLException} over ResultSet.
	 * @return either the dto or null if the rs is empty.
	 */
	protected SigtapProcedimentoServico fetchSingleResult( ResultSet rs ) 
		throws SQLException
	{
		// Reads at most one row and moves the cursor past it. Returns null on an empty result.
		if( rs.next() )
		{
			SigtapProcedimentoServico dto = new SigtapProcedimentoServico();
			populateDto( dto, rs );
			return dto;
		}
		
		return null;
	}
	
	/**
	 * Fetchs data from the ResultSet to an array of result objects.
	 * @param rs {@link ResultSet} with data already positioned.
	 * @throws {@link SQLException} over ResultSet.
	 * @return the dto array, empty if the rs is empty.
	 */
	protected SigtapProcedimentoServico[] fetchMultiResults( ResultSet rs )
		throws SQLException
	{
		Collection<SigtapProcedimentoServico> resultList = new ArrayList<SigtapProcedimentoServico>();
		while( rs.next() )
		{
			SigtapProcedimentoServico dto = new SigtapProcedimentoServico();
			populateDto( dto, rs );
			resultList.add( dto );
		}	
				
		// The array is sized exactly to the rows read. An empty result gives a zero-length array,
		// never null.
		SigtapProcedimentoServico[] ret = new SigtapProcedimentoServico[ resultList.size() ];
		resultList.toArray( ret );
		return ret;
	}

	/**
	 * Populates the dto with data obtained from the result set.
	 * @param dto dto to be populated.
	 * @param rs ResultSet with data pointing to the field to be obtained.
	 */
	protected void populateDto( SigtapProcedimentoServico dto, ResultSet rs )
		throws SQLException
	{
		//initializing vo
		dto.setCoProcedimento( rs.getString( COLUMN_CO_PROCEDIMENTO ) );
		// Columns are read by position 1 to 4, so any query feeding this method must select them
		// in the SQL_SELECT order.
		dto.setCoServico( rs.getString( COLUMN_CO_SERVICO ) );
		dto.setCoClassificacao( rs.getString( COLUMN_CO_CLASSIFICACAO ) );
		dto.setDtCompetencia( rs.getString( COLUMN_DT_COMPETENCIA ) );
	}
	
	/**
	 * Gets data from table using any sql statement.
	 * Note that fields must not change their order!
	 * @param sql complete SQL sentence to be executed.
	 * @param sqlParams Values to be used through PreparedStatement.
	 * @return SigtapProcedimentoServico[] - Array of return values, empty if none.
	 */
	public SigtapProcedimentoServico[] findByDynamicSelect( String sql, Object[] sqlParams )
		throws DaoException
	{
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		
		try
		{
			//
			// Get a connection and prepare a query given sentence.
			//
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			// The sql must be a full SELECT whose first four columns follow the SQL_SELECT order,
			// because populateDto reads them by index.
			String SQL = sql;
			Logger.log("Executing " + SQL);
			stmt = conn.prepareStatement( SQL );
			// Set before execution, so the limit caps the rows the driver returns.
			stmt.setMaxRows( this.maxRows );
			
			//
			// Fill statement.
			//
			for( int i=0; sqlParams!=null && i<sqlParams.length; i++ )
			{
				// JDBC parameters start at 1, so sqlParams[0] fills the first '?'. A null
				// sqlParams binds nothing. Example: { "0301", "202401" } fills placeholders 1 and
				// 2.
				stmt.setObject( i+1, sqlParams[i] );
			}
			//
			// Fetch data.
			//
			rs = stmt.executeQuery();
			return fetchMultiResults( rs );				
		}
		catch ( Exception _e )
		{
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		}
		finally
		{
			// Closed in reverse order of creation: result set, then statement, then the connection
			// only when this method opened it.
			ResourceManager.close( rs );
			ResourceManager.close( stmt );
			if( !isConnSupplied )
			{
				ResourceManager.close( conn );
			}
		}
	}

	/**
	 * Gets data from table using any sql 'where' expression.
	 * @param sql the body of the where predicate sql expression
	 * @param sqlParams Values to be used through PreparedStatement.
	 * @return SigtapProcedimentoServico[] - Array of return values, empty if none.
	 */
	public SigtapProcedimentoServico[] findByDynamicWhere( String sql, Object[] sqlParams )
		throws DaoException
	{
	 	boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		
		try
		{
			//
			// Get a connection and prepare a query given sentence.
			//
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			// The argument is only the predicate after WHERE, for example "CO_SERVICO = ?". It is
			// appended as-is, so values should go through sqlParams.
			String SQL = SQL_SELECT + " WHERE " + sql;
			
			Logger.log("Executing " + SQL);
			
			stmt = conn.prepareStatement( SQL );
			// Uses the same maxRows as findByDynamicSelect, so 0 returns every matching row.
			stmt.setMaxRows( this.maxRows );
			
			//
			// Fill statement.
			//
			for( int i=0; sqlParams!=null && i<sqlParams.length; i++ )
			{
				stmt.setObject( i+1, sqlParams[i] );
			}
			//
			// Fetch data.
			//
			rs = stmt.executeQuery();
			return fetchMultiResults( rs );	
		}		
		catch ( Exception _e )
		{
			throw new DaoException("Exception: " + _e.getMessage(), _e);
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
	}

}
