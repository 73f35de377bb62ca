/*
 * Maps rows of the CNES.TB_ATENDIMENTO_UNIDADE table to TbAtendimentoUnidade objects and back over
 * JDBC, with insert, update and delete by a four-column key, plus many finders. Every finder
 * builds SQL from the shared SELECT text and funnels through findByDynamicSelect or
 * findByDynamicWhere, which bind parameters, run the query and turn each row into a DTO via
 * fetchMultiResults and populateDto. Each public operation either uses the connection passed to
 * the constructor, which it never closes, or takes one from ResourceManager and closes it in its
 * finally block. Every failure is printed and rethrown wrapped in a DaoException.
 */
package br.com.elrelio.sgas.model.dao.cnes;

import br.com.elrelio.sgas.model.dao.AbstractDAO;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dto.cnes.TbAtendimentoUnidade;
import br.com.elrelio.sgas.model.dto.cnes.TbAtendimentoUnidadePk;
import br.com.elrelio.sgas.model.exception.DaoException;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

public class TbAtendimentoUnidadeDao
	extends AbstractDAO
{
	/**
	 * Connection supplied by the caller, or null. When set, every method runs on it and leaves it
	 * open, so the caller owns its transaction and closing.
	 */
	protected Connection userConn;
	
	/**
	 * Limit handed to PreparedStatement.setMaxRows in both dynamic finders; the default of 0 means
	 * no limit under JDBC, and the value does not affect insert, update or delete.
	 */
	public void setMaxRows(int maxRows) {
		this.maxRows = maxRows;
	}
	
	public int getMaxRows() {
		return maxRows;
	}
	
	/**
	 * Column order here must match the COLUMN_ constants, because populateDto reads values by
	 * position and not by name.
	 */
	protected final String SQL_SELECT = "SELECT CO_UNIDADE, CO_ATENDIMENTO_PRESTADO, CO_CONVENIO, NO_USUARIO, DT_ATUALIZACAO, ID_VERSAO_CNES FROM " + getTableName();
	protected int maxRows;
	
	/**
	 * All four SQL strings call this while the instance is being initialized, so the table name is
	 * fixed in them once the object exists.
	 */
	public String getTableName()
	{
		return "CNES.TB_ATENDIMENTO_UNIDADE";
	}
	
	protected final String SQL_INSERT = "INSERT INTO " + getTableName() + " ( CO_UNIDADE, CO_ATENDIMENTO_PRESTADO, CO_CONVENIO, NO_USUARIO, DT_ATUALIZACAO, ID_VERSAO_CNES ) VALUES ( ?, ?, ?, ?, ?, ? )";
	
	protected final String SQL_UPDATE = "UPDATE " + getTableName() + " SET CO_UNIDADE = ?, CO_ATENDIMENTO_PRESTADO = ?, CO_CONVENIO = ?, NO_USUARIO = ?, DT_ATUALIZACAO = ?, ID_VERSAO_CNES = ? WHERE CO_UNIDADE = ? AND CO_ATENDIMENTO_PRESTADO = ? AND CO_CONVENIO = ? AND ID_VERSAO_CNES = ?";
	
	protected final String SQL_DELETE = "DELETE FROM " + getTableName() + " WHERE CO_UNIDADE = ? AND CO_ATENDIMENTO_PRESTADO = ? AND CO_CONVENIO = ? AND ID_VERSAO_CNES = ?";
	
	/**
	 * Binds the six DTO values in the same order as the INSERT column list; index runs from 1 to
	 * 6. Elapsed time printed includes getting the connection.
	 */
	public TbAtendimentoUnidadePk insert(TbAtendimentoUnidade dto)
		throws br.com.elrelio.sgas.model.exception.DaoException
	{
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		
		try
		{
			 //get the user-specified connection or get a connection from the ResourceManager
			 conn = isConnSupplied ? userConn : br.com.elrelio.sgas.model.dao.ResourceManager.getConnection();
			 
			 stmt = conn.prepareStatement( SQL_INSERT );
			 
			 int index=1;
			 stmt.setString( index++, dto.getCoUnidade() );
			stmt.setString( index++, dto.getCoAtendimentoPrestado() );
			stmt.setString( index++, dto.getCoConvenio() );
			stmt.setString( index++, dto.getNoUsuario() );
			// Converts java.util.Date to java.sql.Date through its millisecond value; a null date
			// is bound as SQL NULL.
			stmt.setDate( index++, dto.getDtAtualizacao()==null ? null : new java.sql.Date( dto.getDtAtualizacao().getTime() ) );
			stmt.setInt( index++, dto.getIdVersaoCnes() );
			
			System.out.println( "Executing " + SQL_INSERT + " with DTO: " + dto );
			
			 // execute the INSERT statement
			int rows = stmt.executeUpdate();
			
			long t2 = System.currentTimeMillis();
			System.out.println( rows + " rows affected (" + (t2-t1) + " ms)" );
			 
			 // Empty hook here; it is protected and not final, so a subclass can clear or adjust
			 // the DTO after a successful write.
			 reset(dto);
			 // The key is built from the DTO as inserted, so it reflects the values just written.
			 return dto.createPk();
		}
		 
		 // system exception
		 catch (Exception e) {
			 e.printStackTrace();
			 throw new br.com.elrelio.sgas.model.exception.DaoException( "Exception: " + e.getMessage(), e );
		 }
		 
		// clean up JDBC resources
		 finally
		 {
			 br.com.elrelio.sgas.model.dao.ResourceManager.close( stmt );
			 // A connection obtained here is closed here; a caller's connection is left open.
			 if (!isConnSupplied) {
				 br.com.elrelio.sgas.model.dao.ResourceManager.close(conn);
			 }
		 }
	}
	
	/**
	 * The key picks the existing row and the DTO supplies all six new values, so key columns can
	 * change too. Example: pk (A, B, C, 3) with a DTO whose version is 4 binds A, B, C, 3 to the
	 * WHERE and moves that row to version 4. A key matching no row updates nothing and raises no
	 * error.
	 */
	public void update(TbAtendimentoUnidadePk pk, TbAtendimentoUnidade dto)
		 throws br.com.elrelio.sgas.model.exception.DaoException
	{
		long t1 = System.currentTimeMillis();
		 
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		
		try
		{
			// get the user-specified connection or get a connection from the ResourceManager
			conn = isConnSupplied ? userConn : br.com.elrelio.sgas.model.dao.ResourceManager.getConnection();
			
			 System.out.println( "Executing " + SQL_UPDATE + " with DTO: " + dto );
			 
			 stmt = conn.prepareStatement( SQL_UPDATE );
			 int index=1;
			 stmt.setString( index++, dto.getCoUnidade() );
			stmt.setString( index++, dto.getCoAtendimentoPrestado() );
			stmt.setString( index++, dto.getCoConvenio() );
			stmt.setString( index++, dto.getNoUsuario() );
			stmt.setDate( index++, dto.getDtAtualizacao()==null ? null : new java.sql.Date( dto.getDtAtualizacao().getTime() ) );
			stmt.setInt( index++, dto.getIdVersaoCnes() );
			// WHERE placeholders follow the six SET placeholders, so they are numbered 7 to 10
			// explicitly instead of continuing from index.
			stmt.setString( 7, pk.getCoUnidade() );
			stmt.setString( 8, pk.getCoAtendimentoPrestado() );
			stmt.setString( 9, pk.getCoConvenio() );
			stmt.setInt( 10, pk.getIdVersaoCnes() );
			
			// execute the UPDATE statement
			int rows = stmt.executeUpdate();
			reset(dto);
			
			long t2 = System.currentTimeMillis();
			System.out.println( rows + " rows affected (" + (t2-t1) + " ms)" );
		}
		 
		// system exception
		catch (Exception e) {
			e.printStackTrace();
			throw new br.com.elrelio.sgas.model.exception.DaoException( "Exception: " + e.getMessage(), e );
		}
		 
		// clean up JDBC resources
		finally
		{
			br.com.elrelio.sgas.model.dao.ResourceManager.close( stmt );
			if (!isConnSupplied) {
				br.com.elrelio.sgas.model.dao.ResourceManager.close(conn);
			}
		}
	}
	
	/**
	 * Removes the row matching all four key columns; the row count is only printed, so deleting a
	 * missing row is not an error.
	 */
	public void delete(TbAtendimentoUnidadePk pk)
		throws br.com.elrelio.sgas.model.exception.DaoException
	{
		long t1 = System.currentTimeMillis();
		 
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		
		 try
		 {
			 // get the user-specified connection or get a connection from the ResourceManager
			 conn = isConnSupplied ? userConn : br.com.elrelio.sgas.model.dao.ResourceManager.getConnection();
			 
			 System.out.println( "Executing " + SQL_DELETE + " with PK: " + pk );
			 
			 // create a statement from the connection
			 stmt = conn.prepareStatement( SQL_DELETE );
			 // Positions 1 to 4 follow the WHERE order of SQL_DELETE, which is the same order as
			 // the PK_COLUMN_ constants.
			 stmt.setString( 1, pk.getCoUnidade() );
			stmt.setString( 2, pk.getCoAtendimentoPrestado() );
			stmt.setString( 3, pk.getCoConvenio() );
			stmt.setInt( 4, pk.getIdVersaoCnes() );
			
			// execute the DELETE statement
			int rows = stmt.executeUpdate();
			
			long t2 = System.currentTimeMillis();
			System.out.println( rows + " rows affected (" + (t2-t1) + " ms)" );
		 }
		 // system exception
		 catch (Exception e) {
			 e.printStackTrace();
			 throw new br.com.elrelio.sgas.model.exception.DaoException( "Exception: " + e.getMessage(), e );
		 }
		 // clean up JDBC resources
		 finally {
			 br.com.elrelio.sgas.model.dao.ResourceManager.close( stmt );
			 if (!isConnSupplied) {
				 br.com.elrelio.sgas.model.dao.ResourceManager.close(conn);
			 }
		 }
	}
	
	public TbAtendimentoUnidade findByPrimaryKey(TbAtendimentoUnidadePk pk)
		 throws br.com.elrelio.sgas.model.exception.DaoException
	{
		return findByPrimaryKey( pk.getCoUnidade(), pk.getCoAtendimentoPrestado(), pk.getCoConvenio(), pk.getIdVersaoCnes() );
	}
	
	/**
	 * Returns the first matching row, or null when the query finds none. The version is boxed to
	 * Integer because parameters are bound with setObject.
	 */
	public TbAtendimentoUnidade findByPrimaryKey(String coUnidade, String coAtendimentoPrestado, String coConvenio, int idVersaoCnes)
		throws br.com.elrelio.sgas.model.exception.DaoException
	{
		TbAtendimentoUnidade ret[] = findByDynamicSelect( SQL_SELECT + " WHERE CO_UNIDADE = ? AND CO_ATENDIMENTO_PRESTADO = ? AND CO_CONVENIO = ? AND ID_VERSAO_CNES = ?", new Object[] { coUnidade, coAtendimentoPrestado, coConvenio, new Integer(idVersaoCnes) } );
		return ret.length==0 ? null : ret[0];
	}
	
	public TbAtendimentoUnidade[] findAll()
		throws br.com.elrelio.sgas.model.exception.DaoException
	{
		// Sorted by the four key columns, so results come in a stable order.
		return findByDynamicSelect( SQL_SELECT + " ORDER BY CO_UNIDADE, CO_ATENDIMENTO_PRESTADO, CO_CONVENIO, ID_VERSAO_CNES", null );
	}
	
	public TbAtendimentoUnidade[] findByTbEstabelecimento(String coUnidade, int idVersaoCnes)
		throws br.com.elrelio.sgas.model.exception.DaoException
	{
		// Has no ORDER BY, so row order is whatever the database returns.
		return findByDynamicSelect( SQL_SELECT + " WHERE CO_UNIDADE = ? AND ID_VERSAO_CNES = ?", new Object[] { coUnidade,  new Integer(idVersaoCnes) } );
	}
	
	public TbAtendimentoUnidade[] findWhereCoUnidadeEquals(String coUnidade)
		throws br.com.elrelio.sgas.model.exception.DaoException
	{
		return findByDynamicSelect( SQL_SELECT + " WHERE CO_UNIDADE = ? ORDER BY CO_UNIDADE", new Object[] { coUnidade } );
	}
	
	public TbAtendimentoUnidade[] findWhereCoAtendimentoPrestadoEquals(String coAtendimentoPrestado)
		throws br.com.elrelio.sgas.model.exception.DaoException
	{
		return findByDynamicSelect( SQL_SELECT + " WHERE CO_ATENDIMENTO_PRESTADO = ? ORDER BY CO_ATENDIMENTO_PRESTADO", new Object[] { coAtendimentoPrestado } );
	}
	
	public TbAtendimentoUnidade[] findWhereCoConvenioEquals(String coConvenio)
		throws br.com.elrelio.sgas.model.exception.DaoException
	{
		return findByDynamicSelect( SQL_SELECT + " WHERE CO_CONVENIO = ? ORDER BY CO_CONVENIO", new Object[] { coConvenio } );
	}
	
	public TbAtendimentoUnidade[] findWhereNoUsuarioEquals(String noUsuario)
		throws br.com.elrelio.sgas.model.exception.DaoException
	{
		return findByDynamicSelect( SQL_SELECT + " WHERE NO_USUARIO = ? ORDER BY NO_USUARIO", new Object[] { noUsuario } );
	}
	
	public TbAtendimentoUnidade[] findWhereDtAtualizacaoEquals(java.util.Date dtAtualizacao)
		throws br.com.elrelio.sgas.model.exception.DaoException
	{
		// The date is converted to java.sql.Date before binding so setObject sends an SQL date
		// value.
		return findByDynamicSelect( SQL_SELECT + " WHERE DT_ATUALIZACAO = ? ORDER BY DT_ATUALIZACAO", new Object[] { dtAtualizacao==null ? null : new java.sql.Date( dtAtualizacao.getTime() ) } );
	}
	
	public TbAtendimentoUnidade[] findWhereIdVersaoCnesEquals(int idVersaoCnes)
		throws br.com.elrelio.sgas.model.exception.DaoException
	{
		return findByDynamicSelect( SQL_SELECT + " WHERE ID_VERSAO_CNES = ? ORDER BY ID_VERSAO_CNES", new Object[] { new Integer(idVersaoCnes) } );
	}

	/**
	 * Reads only the next row of the result set and leaves any further rows unread; returns null
	 * when the set has no rows left.
	 */
	protected TbAtendimentoUnidade fetchSingleResult(ResultSet rs)
		throws SQLException
	{
		if (rs.next()) {
			TbAtendimentoUnidade dto = new TbAtendimentoUnidade();
			populateDto( dto, rs );
			return dto;
		}
		else {
			return null;
		}
	}
	
	/**
	 * Collects every remaining row in the order returned; no rows gives a zero-length array, never
	 * null.
	 */
	protected TbAtendimentoUnidade[] fetchMultiResults(ResultSet rs)
		throws SQLException
	{
		Collection resultList = new ArrayList();
		while (rs.next()) {
			TbAtendimentoUnidade dto = new TbAtendimentoUnidade();
			populateDto( dto, rs );
			resultList.add(dto);
		}
		TbAtendimentoUnidade ret[] = new TbAtendimentoUnidade[ resultList.size() ];
		resultList.toArray( ret );
		return ret;
	}
	
	/**
	 * One-based positions of the columns in SQL_SELECT, as read by populateDto.
	 */
	protected static final int COLUMN_CO_UNIDADE = 1;
	protected static final int COLUMN_CO_ATENDIMENTO_PRESTADO = 2;
	protected static final int COLUMN_CO_CONVENIO = 3;
	protected static final int COLUMN_NO_USUARIO = 4;
	protected static final int COLUMN_DT_ATUALIZACAO = 5;
	protected static final int COLUMN_ID_VERSAO_CNES = 6;
	protected static final int NUMBER_OF_COLUMNS = 6;
	/**
	 * One-based placeholder positions of the key columns in the WHERE clauses of SQL_DELETE and
	 * the primary-key finder.
	 */
	protected static final int PK_COLUMN_CO_UNIDADE = 1;
	protected static final int PK_COLUMN_CO_ATENDIMENTO_PRESTADO = 2;
	protected static final int PK_COLUMN_CO_CONVENIO = 3;
	protected static final int PK_COLUMN_ID_VERSAO_CNES = 4;
	
	protected void populateDto(TbAtendimentoUnidade dto, ResultSet rs)
		throws SQLException
	{
		dto.setCoUnidade( rs.getString( COLUMN_CO_UNIDADE ) );
		dto.setCoAtendimentoPrestado( rs.getString( COLUMN_CO_ATENDIMENTO_PRESTADO ) );
		dto.setCoConvenio( rs.getString( COLUMN_CO_CONVENIO ) );
		dto.setNoUsuario( rs.getString( COLUMN_NO_USUARIO ) );
		// Stores the java.sql.Date returned by the driver, which is a subclass of java.util.Date,
		// so it fits the DTO setter.
		dto.setDtAtualizacao( rs.getDate( COLUMN_DT_ATUALIZACAO ) );
		// JDBC getInt returns 0 for an SQL NULL, so a null version cannot be told apart from
		// version 0 here.
		dto.setIdVersaoCnes( rs.getInt( COLUMN_ID_VERSAO_CNES ) );
	}
	
	protected void reset(TbAtendimentoUnidade dto)
	{
	}
	
	/**
	 * With no connection, each call gets its own connection from ResourceManager and closes it
	 * when done.
	 */
	public TbAtendimentoUnidadeDao()
	{
	}
	
	public TbAtendimentoUnidadeDao(final Connection userConn)
	{
		this.userConn = userConn;
	}
	
	/**
	 * Runs the given SQL exactly as passed, so it must be a full SELECT that returns the six
	 * columns in SQL_SELECT order for populateDto to map them. Parameters are bound in array order
	 * to placeholders 1, 2 and so on; a null array binds nothing.
	 */
	public TbAtendimentoUnidade[] findByDynamicSelect(String sql, Object[] sqlParams)
		 throws br.com.elrelio.sgas.model.exception.DaoException
	{
		//declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		
		 try
		 {
			//get the user-specified connection or get a connection from the ResourceManager
			 conn = isConnSupplied ? userConn : br.com.elrelio.sgas.model.dao.ResourceManager.getConnection();
			 
			// construct the SQL statement
			 final String SQL = sql;
			 
			// prepare statement
			System.out.println( "Executing " + SQL );
			stmt = conn.prepareStatement( SQL );
			stmt.setMaxRows( maxRows );
			
			// bind parameters
			for (int i=0; sqlParams!=null && i<sqlParams.length; i++)
			{
			stmt.setObject( i+1, sqlParams[i] );
			}
			 
			// Rows are turned into DTOs before finally runs, because closing the result set,
			// statement or connection there would stop any further reading.
			rs = stmt.executeQuery();
			
			// fetch the results
			return fetchMultiResults(rs);
		}
		 
		// system exception
		catch (Exception e) {
			e.printStackTrace();
			throw new br.com.elrelio.sgas.model.exception.DaoException( "Exception: " + e.getMessage(), e );
		}
		 
		// clean up JDBC resources
		finally {
			br.com.elrelio.sgas.model.dao.ResourceManager.close( rs );
			br.com.elrelio.sgas.model.dao.ResourceManager.close( stmt );
			if (!isConnSupplied) {
				br.com.elrelio.sgas.model.dao.ResourceManager.close(conn);
			}
		}
	}
	
	/**
	 * Prepends the shared SELECT and " WHERE ", so the caller passes only the condition. Example:
	 * "CO_CONVENIO = ? AND NO_USUARIO = ?" with an array of two values binds them to positions 1
	 * and 2.
	 */
	public TbAtendimentoUnidade[] findByDynamicWhere(String sql, Object[] sqlParams)
		 throws br.com.elrelio.sgas.model.exception.DaoException
	{
		//declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		
		try
		{
			 //get the user-specified connection or get a connection from the ResourceManager
			conn = isConnSupplied ? userConn : br.com.elrelio.sgas.model.dao.ResourceManager.getConnection();
			
			 // construct the SQL statement
			 final String SQL = SQL_SELECT + " WHERE " + sql;
			 
			 // prepare statement
			System.out.println( "Executing " + SQL );
			stmt = conn.prepareStatement( SQL );
			stmt.setMaxRows( maxRows );
			
			// bind parameters
			for (int i=0; sqlParams!=null && i<sqlParams.length; i++)
			{
				stmt.setObject( i+1, sqlParams[i] );
			}
			
			rs = stmt.executeQuery();
			
			// fetch the results
			return fetchMultiResults(rs);
		}
		 
		// system exception
		catch (Exception e) {
			e.printStackTrace();
			throw new br.com.elrelio.sgas.model.exception.DaoException( "Exception: " + e.getMessage(), e );
		}
		 
		// clean up JDBC resources
		finally
		{
			// Closes the result set first, then the statement, then the connection only if it was
			// obtained in this method.
			br.com.elrelio.sgas.model.dao.ResourceManager.close( rs );
			br.com.elrelio.sgas.model.dao.ResourceManager.close( stmt );
			if (!isConnSupplied)
			{
				br.com.elrelio.sgas.model.dao.ResourceManager.close(conn);
			}
		}
	}
	
}
