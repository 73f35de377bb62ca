package br.com.elrelio.sgas.model.dao.cnes;

import br.com.elrelio.sgas.model.dao.AbstractDAO;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dto.cnes.TbLeitoHospital;
import br.com.elrelio.sgas.model.dto.cnes.TbLeitoHospitalPk;
import br.com.elrelio.sgas.model.exception.DaoException;

import java.sql.Types;

/**
 * DAO for the CNES.TB_LEITO_HOSPITAL table.
 * Uses the Connection given by the constructor, if any, to execute
 *  the CRUD; otherwise a connection from the ResourceManager.
**/
public class TbLeitoHospitalDao extends AbstractDAO
{
    protected java.sql.Connection userConn;

	/** 
	 * Field SQL_SELECT
	 */
	protected final String SQL_SELECT = "SELECT CO_UNIDADE, CO_LEITO, CO_TIPO_LEITO, QT_LEITO_EXISTENTE, QT_LEITO_SUS, DT_ATUALIZACAO, NO_USUARIO, ID_VERSAO_CNES FROM " + getTableName();


	/** 
	 * Number of rows to be fetched, 0 indicates fetch all rows
	 */
	protected int maxRows;


	/** 
	 * Field CO_UNIDADE
	 */
	protected static final int COLUMN_CO_UNIDADE = 1;

	/** 
	 * Field CO_LEITO
	 */
	protected static final int COLUMN_CO_LEITO = 2;

	/** 
	 * Field CO_TIPO_LEITO
	 */
	protected static final int COLUMN_CO_TIPO_LEITO = 3;

	/** 
	 * Field QT_LEITO_EXISTENTE
	 */
	protected static final int COLUMN_QT_LEITO_EXISTENTE = 4;

	/** 
	 * Field QT_LEITO_SUS
	 */
	protected static final int COLUMN_QT_LEITO_SUS = 5;

	/** 
	 * Field DT_ATUALIZACAO
	 */
	protected static final int COLUMN_DT_ATUALIZACAO = 6;

	/** 
	 * Field NO_USUARIO
	 */
	protected static final int COLUMN_NO_USUARIO = 7;

	/** 
	 * Field ID_VERSAO_CNES
	 */
	protected static final int COLUMN_ID_VERSAO_CNES = 8;

/**
	 * Method 'insert'
	 * 
	 * @param dto
	 * @return TbLeitoHospitalPk
	 * @throws DaoException
	 */
	public TbLeitoHospitalPk insert(TbLeitoHospital dto) throws br.com.elrelio.sgas.model.exception.DaoException
	{
		// Timing starts before the connection is acquired, so the logged milliseconds include any
		// wait in ResourceManager.getConnection().
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		java.sql.Connection conn = null;
		java.sql.PreparedStatement stmt = null;
		java.sql.ResultSet rs = null;

		try
		{
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();


			stmt = conn.prepareStatement( SQL_INSERT );

			int index=1;
			stmt.setString( index++, dto.getCoUnidade() );
			stmt.setString( index++, dto.getCoLeito() );
			stmt.setString( index++, dto.getCoTipoLeito() );

			// The null flag takes priority over the stored int, so a dto flagged null writes SQL
			// NULL rather than 0. The same rule applies to QT_LEITO_SUS.
			if (dto.isQtLeitoExistenteNull() ) {
				stmt.setNull( index++, Types.INTEGER );
			} else {
				stmt.setInt( index++, dto.getQtLeitoExistente() );
			}

			if (dto.isQtLeitoSusNull() ) {
				stmt.setNull( index++, Types.INTEGER );
			} else {
				stmt.setInt( index++, dto.getQtLeitoSus() );
			}

			// The java.util.Date is rebuilt from its millisecond value and bound as an SQL DATE. A
			// null date is passed through as null.
			stmt.setDate( index++, dto.getDtAtualizacao()==null? null : new java.sql.Date( dto.getDtAtualizacao().getTime() ) );
			stmt.setString( index++, dto.getNoUsuario() );
			stmt.setInt( index++, dto.getIdVersaoCnes() );

 			System.out.println( "Executing " + SQL_INSERT + " with DTO: " + dto );

			// execute the INSERT statement
			int rows = stmt.executeUpdate();
			long t2 = System.currentTimeMillis();

			System.out.println( rows + " rows affected (" + (t2-t1) + " ms)" );

			// reset runs before createPk, so any override of reset must leave the key fields
			// intact, because createPk reads them from the same dto.
			reset(dto);
			return dto.createPk();
		}

		// If an Exception occurs :
		// first: printout the exception 
		// second: throws a DaoException 
		catch (Exception _e)
		{
			// The trace is printed here, and the cause is also kept inside the DaoException.
			// Callers therefore get both the console output and the wrapped exception.
			_e.printStackTrace();
			throw new br.com.elrelio.sgas.model.exception.DaoException( "Exception: " + _e.getMessage(), _e );
		}
		finally
		{
			ResourceManager.close( stmt );
			// A connection passed to the constructor belongs to the caller and stays open. Only a
			// connection taken from ResourceManager is closed here.
			if( !isConnSupplied )
				ResourceManager.close( conn );
		}

	} //end of method




/**
	 * Method 'update'
	 * 
	 * @param pk
	 * @param dto
	 * @throws DaoException
	 */
	public void update(TbLeitoHospitalPk pk, TbLeitoHospital dto) throws br.com.elrelio.sgas.model.exception.DaoException
	{
		long t1 = System.currentTimeMillis();

		// declare variables
		final boolean isConnSupplied = (userConn != null);
		java.sql.Connection conn = null;
		java.sql.PreparedStatement stmt = null;

		try
		{
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			System.out.println( "Executing " + SQL_UPDATE + " with DTO: " + dto );

			stmt = conn.prepareStatement( SQL_UPDATE );

            int index=1;
			stmt.setString( index++, dto.getCoUnidade() );
			stmt.setString( index++, dto.getCoLeito() );
			stmt.setString( index++, dto.getCoTipoLeito() );

			if (dto.isQtLeitoExistenteNull() ) {
				stmt.setNull( index++, Types.INTEGER );
			} else {
				stmt.setInt( index++, dto.getQtLeitoExistente() );
			}

			if (dto.isQtLeitoSusNull() ) {
				stmt.setNull( index++, Types.INTEGER );
			} else {
				stmt.setInt( index++, dto.getQtLeitoSus() );
			}

			stmt.setDate( index++, dto.getDtAtualizacao()==null? null : new java.sql.Date( dto.getDtAtualizacao().getTime() ) );
			stmt.setString( index++, dto.getNoUsuario() );
			stmt.setInt( index++, dto.getIdVersaoCnes() );
			// Key binds use fixed positions 9 to 12, right after the eight SET values bound at 1
			// to 8. Adding a column to SET shifts these, and they must be renumbered by hand.
			stmt.setString( 9, pk.getCoUnidade() );
			stmt.setString( 10, pk.getCoLeito() );
			stmt.setString( 11, pk.getCoTipoLeito() );
			stmt.setInt( 12, pk.getIdVersaoCnes() );

			// execute the UPDATE statement
			int rows = stmt.executeUpdate();
			reset(dto);
			long t2 = System.currentTimeMillis();

			System.out.println( rows + " rows affected (" + (t2-t1) + " ms)" );
		}

		// If an Exception occurs :
		// first: printout the exception 
		// second: throws a DaoException 
		catch (Exception _e)
		{
			_e.printStackTrace();
			throw new br.com.elrelio.sgas.model.exception.DaoException( "Exception: " + _e.getMessage(), _e );
		}
		finally
		{
			ResourceManager.close( stmt );
			if (!isConnSupplied)
			{
				ResourceManager.close( conn );
			}
		}
	}



/**
	 * Method 'delete'
	 * 
	 * @param pk
	 * @throws DaoException
	 */
	public void delete(TbLeitoHospitalPk pk) throws br.com.elrelio.sgas.model.exception.DaoException
	{
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		java.sql.Connection conn = null;
		java.sql.PreparedStatement stmt = null;

		try
		{
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			System.out.println( "Executing " + SQL_DELETE + " with PK: " + pk );

			stmt = conn.prepareStatement( SQL_DELETE );
			// Bind order follows the WHERE clause of SQL_DELETE: unit, bed, bed type, then
			// version.
			stmt.setString( 1, pk.getCoUnidade() );
			stmt.setString( 2, pk.getCoLeito() );
			stmt.setString( 3, pk.getCoTipoLeito() );
			stmt.setInt( 4, pk.getIdVersaoCnes() );

			// execute the DELETE statement
			int rows = stmt.executeUpdate();

			long t2 = System.currentTimeMillis();

			System.out.println( rows + " rows affected (" + (t2-t1) + " ms)" );
		}

		// If an Exception occurs :
		// first: printout the exception 
		// second: throws a DaoException 
		catch (Exception _e)
		{
			_e.printStackTrace();
			throw new br.com.elrelio.sgas.model.exception.DaoException( "Exception: " + _e.getMessage(), _e );
		}
		finally
		{
			ResourceManager.close( stmt );
			if (!isConnSupplied)
			{
				ResourceManager.close( conn );
			}
		}
	}




	/**
	 * Method 'findByPrimaryKey'
	 * 
	 * @param pk
	 * @return TbLeitoHospital
	 * @throws DaoException
	 */
	public TbLeitoHospital findByPrimaryKey(TbLeitoHospitalPk pk) throws br.com.elrelio.sgas.model.exception.DaoException
	{
		return findByPrimaryKey(pk.getCoUnidade(), pk.getCoLeito(), pk.getCoTipoLeito(), pk.getIdVersaoCnes());
	}


	/**
	 * Method 'findByPrimaryKey'
	 * 
	 * @param coUnidade
	 * @param coLeito
	 * @param coTipoLeito
	 * @param idVersaoCnes
	 * @return TbLeitoHospital
	 * @throws DaoException
	 */
	public TbLeitoHospital findByPrimaryKey(String coUnidade, String coLeito, String coTipoLeito, int idVersaoCnes) throws br.com.elrelio.sgas.model.exception.DaoException
	{
		// Argument order must match the four placeholders in the WHERE text.
		TbLeitoHospital ret[] = findByDynamicSelect( SQL_SELECT + " WHERE CO_UNIDADE = ? AND CO_LEITO = ? AND CO_TIPO_LEITO = ? AND ID_VERSAO_CNES = ?", new Object[] {  coUnidade, coLeito, coTipoLeito, new Integer(idVersaoCnes) } );
		// If nothing matches, the result is null rather than an exception. When several rows
		// match, only the first fetched one is returned.
		return ret.length==0 ? null : ret[0];
	}




	/**
	 * Method 'findAll'
	 * 
	 * @return TbLeitoHospital[]
	 * @throws DaoException
	 */
	public TbLeitoHospital[] findAll() throws br.com.elrelio.sgas.model.exception.DaoException
	{
		// Ordering by all four key columns gives a stable listing across calls.
		return findByDynamicSelect( SQL_SELECT + " ORDER BY CO_UNIDADE, CO_LEITO, CO_TIPO_LEITO, ID_VERSAO_CNES", null );
	}




	/**
	 * Method 'findByTbEstabelecimento'
	 * 
	 * @param coUnidade
	 * @param idVersaoCnes
	 * @return TbLeitoHospital[]
	 * @throws DaoException
	 */
	public TbLeitoHospital[] findByTbEstabelecimento(String coUnidade, int idVersaoCnes) throws br.com.elrelio.sgas.model.exception.DaoException
	{
		// No ORDER BY is given, so row order is whatever the database returns.
		return findByDynamicSelect( SQL_SELECT + " WHERE CO_UNIDADE = ? AND ID_VERSAO_CNES = ?", new Object[] {  coUnidade, new Integer(idVersaoCnes) } );
	}




	/**
	 * Method 'findWhereCoUnidadeEquals'
	 * 
	 * @param coUnidade
	 * @return TbLeitoHospital[]
	 * @throws DaoException
	 */
	public TbLeitoHospital[] findWhereCoUnidadeEquals(String coUnidade) throws br.com.elrelio.sgas.model.exception.DaoException
	{
		// Sorting on the filtered column does not order the matches among themselves, so their
		// order is unspecified.
		return findByDynamicSelect( SQL_SELECT + " WHERE CO_UNIDADE = ? ORDER BY CO_UNIDADE", new Object[] {  coUnidade } );
	}



	/**
	 * Method 'findWhereCoLeitoEquals'
	 * 
	 * @param coLeito
	 * @return TbLeitoHospital[]
	 * @throws DaoException
	 */
	public TbLeitoHospital[] findWhereCoLeitoEquals(String coLeito) throws br.com.elrelio.sgas.model.exception.DaoException
	{
		return findByDynamicSelect( SQL_SELECT + " WHERE CO_LEITO = ? ORDER BY CO_LEITO", new Object[] {  coLeito } );
	}



	/**
	 * Method 'findWhereCoTipoLeitoEquals'
	 * 
	 * @param coTipoLeito
	 * @return TbLeitoHospital[]
	 * @throws DaoException
	 */
	public TbLeitoHospital[] findWhereCoTipoLeitoEquals(String coTipoLeito) throws br.com.elrelio.sgas.model.exception.DaoException
	{
		return findByDynamicSelect( SQL_SELECT + " WHERE CO_TIPO_LEITO = ? ORDER BY CO_TIPO_LEITO", new Object[] {  coTipoLeito } );
	}



	/**
	 * Method 'findWhereQtLeitoExistenteEquals'
	 * 
	 * @param qtLeitoExistente
	 * @return TbLeitoHospital[]
	 * @throws DaoException
	 */
	public TbLeitoHospital[] findWhereQtLeitoExistenteEquals(int qtLeitoExistente) throws br.com.elrelio.sgas.model.exception.DaoException
	{
		return findByDynamicSelect( SQL_SELECT + " WHERE QT_LEITO_EXISTENTE = ? ORDER BY QT_LEITO_EXISTENTE", new Object[] { new Integer(qtLeitoExistente) } );
	}



	/**
	 * Method 'findWhereQtLeitoSusEquals'
	 * 
	 * @param qtLeitoSus
	 * @return TbLeitoHospital[]
	 * @throws DaoException
	 */
	public TbLeitoHospital[] findWhereQtLeitoSusEquals(int qtLeitoSus) throws br.com.elrelio.sgas.model.exception.DaoException
	{
		return findByDynamicSelect( SQL_SELECT + " WHERE QT_LEITO_SUS = ? ORDER BY QT_LEITO_SUS", new Object[] { new Integer(qtLeitoSus) } );
	}



	/**
	 * Method 'findWhereDtAtualizacaoEquals'
	 * 
	 * @param dtAtualizacao
	 * @return TbLeitoHospital[]
	 * @throws DaoException
	 */
	public TbLeitoHospital[] findWhereDtAtualizacaoEquals(java.util.Date dtAtualizacao) throws br.com.elrelio.sgas.model.exception.DaoException
	{
		// A null date binds SQL NULL. "= NULL" matches no row, so the result is an empty array,
		// not the rows with a null date.
		return findByDynamicSelect( SQL_SELECT + " WHERE DT_ATUALIZACAO = ? ORDER BY DT_ATUALIZACAO", new Object[] {  dtAtualizacao==null ? null : new java.sql.Date( dtAtualizacao.getTime() ) } );
	}





	/**
	 * Method 'findWhereNoUsuarioEquals'
	 * 
	 * @param noUsuario
	 * @return TbLeitoHospital[]
	 * @throws DaoException
	 */
	public TbLeitoHospital[] findWhereNoUsuarioEquals(String noUsuario) throws br.com.elrelio.sgas.model.exception.DaoException
	{
		return findByDynamicSelect( SQL_SELECT + " WHERE NO_USUARIO = ? ORDER BY NO_USUARIO", new Object[] {  noUsuario } );
	}



	/**
	 * Method 'findWhereIdVersaoCnesEquals'
	 * 
	 * @param idVersaoCnes
	 * @return TbLeitoHospital[]
	 * @throws DaoException
	 */
	public TbLeitoHospital[] findWhereIdVersaoCnesEquals(int idVersaoCnes) throws br.com.elrelio.sgas.model.exception.DaoException
	{
		return findByDynamicSelect( SQL_SELECT + " WHERE ID_VERSAO_CNES = ? ORDER BY ID_VERSAO_CNES", new Object[] { new Integer(idVersaoCnes) } );
	}




	/** 
	 * Field SQL_INSERT
	 */
	protected final String SQL_INSERT = "INSERT INTO " + getTableName() + " ( CO_UNIDADE, CO_LEITO, CO_TIPO_LEITO, QT_LEITO_EXISTENTE, QT_LEITO_SUS, DT_ATUALIZACAO, NO_USUARIO, ID_VERSAO_CNES ) VALUES ( ?, ?, ?, ?, ?, ?, ?, ? )";
	/** 
	 * Field SQL_UPDATE
	 */
	protected final String SQL_UPDATE = "UPDATE " + getTableName() + " SET CO_UNIDADE = ?, CO_LEITO = ?, CO_TIPO_LEITO = ?, QT_LEITO_EXISTENTE = ?, QT_LEITO_SUS = ?, DT_ATUALIZACAO = ?, NO_USUARIO = ?, ID_VERSAO_CNES = ? WHERE CO_UNIDADE = ? AND CO_LEITO = ? AND CO_TIPO_LEITO = ? AND ID_VERSAO_CNES = ?";
	/** 
	 * Field  SQL_DELETE
	 */  
	protected final String SQL_DELETE = "DELETE FROM " + getTableName() + " WHERE CO_UNIDADE = ? AND CO_LEITO = ? AND CO_TIPO_LEITO = ? AND ID_VERSAO_CNES = ?";

	/** 
	 * Field NUMBER_OF_COLUMNS
	 */
	protected static final int NUMBER_OF_COLUMNS = 8;

	/** 
	 * Field PK_COLUMN_CO_UNIDADE
	 */
	protected static final int PK_COLUMN_CO_UNIDADE = 1;

	/** 
	 * Field PK_COLUMN_CO_LEITO
	 */
	protected static final int PK_COLUMN_CO_LEITO = 2;

	/** 
	 * Field PK_COLUMN_CO_TIPO_LEITO
	 */
	protected static final int PK_COLUMN_CO_TIPO_LEITO = 3;

	/** 
	 * Field PK_COLUMN_ID_VERSAO_CNES
	 */
	protected static final int PK_COLUMN_ID_VERSAO_CNES = 4;

	public TbLeitoHospitalDao ()
	{
	}




	/**
	 * A null connection here behaves like the no-argument constructor: every call then opens and
	 * closes its own connection.
	 */
	public TbLeitoHospitalDao (final java.sql.Connection conn)
	{
		this.userConn = conn;
	}




	/** 
	 * Sets the value of maxRows
	 */
	public void setMaxRows(int maxRows)
	{
		// No range check is done here. Zero means no limit, and a negative value is rejected by
		// JDBC only when a query runs, surfacing as a DaoException.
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
	 * Method 'getTableName'
	 * 
	 * @return String
	 */
	public String getTableName()
	{
		return "CNES.TB_LEITO_HOSPITAL";
	}





	/**
	 * Method 'fetchSingleResult'
	 * 
	 * @param rs ResultSet
	 * @return TbLeitoHospital
	 */
	protected TbLeitoHospital fetchSingleResult(final java.sql.ResultSet rs) throws java.sql.SQLException
	{
		// Only the first row is read, and the cursor is left there. An empty result yields null.
		if (rs.next()) {
			TbLeitoHospital dto = new TbLeitoHospital();
			populateDto( dto, rs );
			return dto;
		} else {
			return null;
		}
	}




	/**
	 * Method 'fetchMultiResults'
	 * 
	 * @param rs ResultSet
	 * @return TbLeitoHospital[]
	 */
	protected TbLeitoHospital[] fetchMultiResults(final java.sql.ResultSet rs) throws java.sql.SQLException
	{
		final java.util.Collection resultList = new java.util.ArrayList();
		while (rs.next()) {
			TbLeitoHospital dto = new TbLeitoHospital();
			populateDto( dto, rs );
			resultList.add( dto );
		}
		// An empty result gives a zero-length array, never null, so callers can iterate without a
		// null check.
		final TbLeitoHospital ret[] = new TbLeitoHospital[ resultList.size() ];
		resultList.toArray( ret );
		return ret;
	}




	/**
	 * Method 'populateDto'
	 * 
	 * @param dto TbLeitoHospital
	 * @param rs ResultSet
	 */
	protected void populateDto(final TbLeitoHospital dto, final java.sql.ResultSet rs) throws java.sql.SQLException
	{
		// Column indexes 1 to 8 follow the column order of SQL_SELECT. Reordering that SELECT
		// requires changing the COLUMN_ constants too.
		dto.setCoUnidade( rs.getString( COLUMN_CO_UNIDADE ) ); 
		dto.setCoLeito( rs.getString( COLUMN_CO_LEITO ) ); 
		dto.setCoTipoLeito( rs.getString( COLUMN_CO_TIPO_LEITO ) ); 
		// getInt returns 0 for SQL NULL. wasNull must be checked immediately after, before any
		// other column is read, to tell NULL apart from a real 0.
		dto.setQtLeitoExistente( rs.getInt( COLUMN_QT_LEITO_EXISTENTE ) ); 
		if (rs.wasNull()) {
			dto.setQtLeitoExistenteNull( true );
		}
		dto.setQtLeitoSus( rs.getInt( COLUMN_QT_LEITO_SUS ) ); 
		if (rs.wasNull()) {
			dto.setQtLeitoSusNull( true );
		}
		dto.setDtAtualizacao( rs.getDate( COLUMN_DT_ATUALIZACAO ) ); 
		dto.setNoUsuario( rs.getString( COLUMN_NO_USUARIO ) ); 
		// ID_VERSAO_CNES has no null flag, so a NULL in this column is read as 0.
		dto.setIdVersaoCnes( rs.getInt( COLUMN_ID_VERSAO_CNES ) ); 
	}




	/**
	 * Method 'reset'
	 * 
	 * @param dto
	 */
	protected void reset(TbLeitoHospital dto)
	{
	}




	/** 
	 * Executes the specified dynamic <code>SELECT</code> query.
	 * @param sql query completa
	 * @param sqlParams valores dos campos da query
	 * @return dtos com os resultados da query
	 */
	public TbLeitoHospital[] findByDynamicSelect( final String sql, Object[] sqlParams)  throws br.com.elrelio.sgas.model.exception.DaoException
	{
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		java.sql.Connection conn = null;
		java.sql.PreparedStatement stmt = null;
		java.sql.ResultSet rs = null;

		try
		{
			// get the user-specified connection or get a connection from the ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// construct the SQL statement
			final String SQL = sql;	

			System.out.println( "Executing " + SQL );

			// prepare statement
			stmt = conn.prepareStatement( SQL );
			// maxRows of 0 fetches all rows. Otherwise the driver drops rows beyond the limit
			// without warning.
			stmt.setMaxRows( maxRows );
			
			// A null sqlParams array binds nothing, so the SQL must then contain no placeholders.
			// Parameters are bound by position starting at 1.
			for (int i=0; sqlParams!=null&&i<sqlParams.length; i++)
			{
				stmt.setObject( i+1, sqlParams[i] );
			}

			rs = stmt.executeQuery();

			// fetch the results
			return fetchMultiResults(rs);
		}
		// If an Exception occurs :
		// first: printout the exception 
		// second: throws a DaoException 
		catch (Exception _e)
		{
			_e.printStackTrace();
			throw new br.com.elrelio.sgas.model.exception.DaoException( "Exception: " + _e.getMessage(), _e );
		}
		finally
		{
			// Resources are closed in reverse order of creation: result set, statement, then the
			// connection only if it was acquired here.
			ResourceManager.close( rs );
			ResourceManager.close( stmt );
			if (!isConnSupplied)
			{
				ResourceManager.close( conn );
			}
		}
	}		




	/**
	 * Method 'findByDynamicWhere'
	 * 
	 * @param sql
	 * @param sqlParams
	 * @return TbLeitoHospital[]
	 * @throws DaoException
	 */
	public TbLeitoHospital[] findByDynamicWhere( final String sql, Object[] sqlParams)  throws br.com.elrelio.sgas.model.exception.DaoException
	{
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		java.sql.Connection conn = null;
		java.sql.PreparedStatement stmt = null;
		java.sql.ResultSet rs = null;

		try
		{
			// get the user-specified connection or get a connection from the ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// construct the SQL statement
			final String SQL = SQL_SELECT + " WHERE " + sql;	

			System.out.println( "Executing " + SQL );

			// prepare statement
			stmt = conn.prepareStatement( SQL );
			stmt.setMaxRows( maxRows );
			
			// The caller's text is appended after " WHERE " exactly as given. Values belong in
			// sqlParams, one per "?", in order.
			for (int i=0; sqlParams!=null&&i<sqlParams.length; i++)
			{
				stmt.setObject( i+1, sqlParams[i] );
			}

			rs = stmt.executeQuery();

			// fetch the results
			return fetchMultiResults(rs);
		}
		// If an Exception occurs :
		// first: printout the exception 
		// second: throws a DaoException 
		catch (Exception _e)
		{
			_e.printStackTrace();
			throw new br.com.elrelio.sgas.model.exception.DaoException( "Exception: " + _e.getMessage(), _e );
		}
		finally
		{
			ResourceManager.close( rs );
			ResourceManager.close( stmt );
			if (!isConnSupplied)
			{
				ResourceManager.close( conn );
			}
		}
	}
}
