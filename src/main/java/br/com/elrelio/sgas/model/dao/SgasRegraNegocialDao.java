package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.model.dto.SgasCompetencia;
import br.com.elrelio.sgas.model.dto.SgasRegraNegocial;
import br.com.elrelio.sgas.model.dto.SgasRegraNegocialPk;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * This class provides JDBC operations for the SgasRegraNegocial class.
 *
 */
public class SgasRegraNegocialDao extends AbstractDAO {

	//----------------------------------------------------------------------------
	// Members
	//----------------------------------------------------------------------------

	protected Connection userConn;
	/**
	 * populateDto reads columns by position, so this column order must match the COLUMN_*
	 * constants. This field initializer calls getTableName() during construction, so an override
	 * runs before the subclass's own fields are set and should return a constant.
	 */
	protected final String SQL_SELECT = "SELECT ID_REGRA_NEGOCIAL, NU_ORDEM, NO_FORMULARIO_REGRA_NEGOCIAL, NO_CAMPO_VINCULADO, DS_REGRA_NEGOCIAL, DT_COMPETENCIA_INICIAL, DT_COMPETENCIA_FINAL, NO_CLASSE_REGRA_NEGOCIAL, DS_MENSAGEM_ERRO, CO_FUNCIONALIDADE, NO_LABEL_CAMPO_VINCULADO, NO_DOCUMENTO_NORMATIVO FROM " + getTableName();
	protected int maxRows;
	
	/**
	 * ID_REGRA_NEGOCIAL is not listed, so exactly 11 placeholders are bound, in this column order,
	 * and the insert never supplies the id.
	 */
	protected final String SQL_INSERT = "INSERT INTO " + this.getTableName() + " ( NU_ORDEM, NO_FORMULARIO_REGRA_NEGOCIAL, NO_CAMPO_VINCULADO, DS_REGRA_NEGOCIAL, DT_COMPETENCIA_INICIAL, DT_COMPETENCIA_FINAL, NO_CLASSE_REGRA_NEGOCIAL, DS_MENSAGEM_ERRO, CO_FUNCIONALIDADE, NO_LABEL_CAMPO_VINCULADO, NO_DOCUMENTO_NORMATIVO ) VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? )";
        
	/**
	 * This statement names a fixed table instead of getTableName(), and it has no WHERE, so it
	 * sets id_producao on every row of that table.
	 */
	protected final String SQL_UPDATE_PROD = "UPDATE SPPS_REGRA_NEGOCIAL SET id_producao = ?";

	
	/**
	 * Thirteen parameters: the twelve SET values in COLUMN_* order, then the key being matched.
	 */
	protected final String SQL_UPDATE = "UPDATE " + this.getTableName() + " SET ID_REGRA_NEGOCIAL = ?, NU_ORDEM = ?, NO_FORMULARIO_REGRA_NEGOCIAL = ?, NO_CAMPO_VINCULADO = ?, DS_REGRA_NEGOCIAL = ?, DT_COMPETENCIA_INICIAL = ?, DT_COMPETENCIA_FINAL = ?, NO_CLASSE_REGRA_NEGOCIAL = ?, DS_MENSAGEM_ERRO = ?, CO_FUNCIONALIDADE = ?, NO_LABEL_CAMPO_VINCULADO = ?, NO_DOCUMENTO_NORMATIVO = ? WHERE ID_REGRA_NEGOCIAL = ?";
	protected final String SQL_DELETE = "DELETE FROM " + this.getTableName() + " WHERE ID_REGRA_NEGOCIAL = ?";

	//----------------------------------------------------------------------------
    // Table information
	//----------------------------------------------------------------------------
	
	protected static final int COLUMN_ID_REGRA_NEGOCIAL = 1;
	protected static final int COLUMN_NU_ORDEM = 2;
	protected static final int COLUMN_NO_FORMULARIO_REGRA_NEGOCIAL = 3;
	protected static final int COLUMN_NO_CAMPO_VINCULADO = 4;
	protected static final int COLUMN_DS_REGRA_NEGOCIAL = 5;
	protected static final int COLUMN_DT_COMPETENCIA_INICIAL = 6;
	protected static final int COLUMN_DT_COMPETENCIA_FINAL = 7;
	protected static final int COLUMN_NO_CLASSE_REGRA_NEGOCIAL = 8;
	protected static final int COLUMN_DS_MENSAGEM_ERRO = 9;
	protected static final int COLUMN_CO_FUNCIONALIDADE = 10;
	protected static final int COLUMN_NO_LABEL_CAMPO_VINCULADO = 11;
	protected static final int COLUMN_NO_DOCUMENTO_NORMATIVO = 12;
	protected static final int NUMBER_OF_COLUMNS = 12;
	protected static final int PK_COLUMN_ID_REGRA_NEGOCIAL = 1;

	//----------------------------------------------------------------------------
	// Public methods
	//----------------------------------------------------------------------------
	
	/**
	 * Inserts a new row in the SGAS_REGRA_NEGOCIAL table.
	 */
	public SgasRegraNegocialPk insert(SgasRegraNegocial dto) throws DaoException
	{
        long t1 = System.currentTimeMillis();
    
		boolean isConnSupplied = (userConn != null);
        Connection conn = null;
        PreparedStatement stmt = null;

        try
        {
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();
            stmt = conn.prepareStatement(SQL_INSERT, Statement.RETURN_GENERATED_KEYS);
            int index=1;

		    // NU_ORDEM is an int in the DTO, so SQL NULL is carried by the isNuOrdemNull flag
		    // rather than by the value.
		    if(dto.isNuOrdemNull())
			    stmt.setNull(index++, java.sql.Types.INTEGER);
		    else
			    stmt.setInt(index++, dto.getNuOrdem());
		    stmt.setString(index++, dto.getNoFormularioRegraNegocial());
		    stmt.setString(index++, dto.getNoCampoVinculado());
		    stmt.setString(index++, dto.getDsRegraNegocial());
		    // The java.util.Date from the DTO is rewrapped as java.sql.Date for setDate. A null
		    // date stays null.
		    stmt.setDate(index++, dto.getDtCompetenciaInicial()==null ? null : new java.sql.Date( dto.getDtCompetenciaInicial().getTime() ));
		    stmt.setDate(index++, dto.getDtCompetenciaFinal()==null ? null : new java.sql.Date( dto.getDtCompetenciaFinal().getTime() ));
		    stmt.setString(index++, dto.getNoClasseRegraNegocial());
		    stmt.setString(index++, dto.getDsMensagemErro());
		    stmt.setString(index++, dto.getCoFuncionalidade());
		    stmt.setString(index++, dto.getNoLabelCampoVinculado());
		    stmt.setString(index++, dto.getNoDocumentoNormativo());
 
            Logger.log("Executing " + SQL_INSERT + " with DTO: " + dto);		        
            int rows = stmt.executeUpdate();
            ResultSet rs = stmt.getGeneratedKeys();
            rs.next();
            dto.setIdRegraNegocial(rs.getInt(1));
            rs.close();
            long t2 = System.currentTimeMillis();
            Logger.log( rows + " rows affected (" + (t2 -t1) + " ms)");
	        // reset does nothing in this class. It runs after the statement succeeds and before
	        // the commit, so an override sees the DTO as it was written.
	        reset(dto);
            // Of the write methods, only insert calls commit here, and rollback on failure. The
            // update, deleteAll and delete methods call neither.
            ResourceManager.commit(conn);
            // The key is built from the DTO, which holds the database-generated id read above.
            return dto.createPk();
        }
        catch (Exception e)
        {
        	ResourceManager.rollback(conn);
            e.printStackTrace();
            throw new DaoException("Exception: " + e.getMessage(), e);
        } finally {
            ResourceManager.close(stmt);
			// A connection passed to the constructor belongs to the caller and is never closed by
			// this class. Only connections taken from ResourceManager are closed.
			if (!isConnSupplied)
			{
	            ResourceManager.close(conn);
			}
        }
	}

	/**
	 * Sets id_producao on all rows of the SPPS_REGRA_NEGOCIAL table.
	 */
	public void update(SgasCompetencia dto) throws DaoException
	{
        long t1 = System.currentTimeMillis();
		boolean isConnSupplied = (userConn != null);
        Connection conn = null;
        PreparedStatement stmt = null;
        
        try
        {
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();
            stmt = conn.prepareStatement(SQL_UPDATE_PROD);
            // The competency id is the single parameter and goes into id_producao on every row.
            int index=1;
            
            stmt.setInt(index++, dto.getIdCompetencia());

            int rows = stmt.executeUpdate();
            long t2 = System.currentTimeMillis();
            Logger.log( rows + " rows affected (" + (t2 -t1) + " ms)");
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
	 * Updates a single row in the SGAS_REGRA_NEGOCIAL table.
	 */
	public void update(SgasRegraNegocialPk pk, SgasRegraNegocial dto) throws DaoException
	{
	    long t1 = System.currentTimeMillis();
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		try
		{
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			
			Logger.log("Executing " + SQL_UPDATE + " with DTO: " + dto);
			stmt = conn.prepareStatement(SQL_UPDATE);
			int index=1;
			// The first parameter rewrites ID_REGRA_NEGOCIAL from the DTO, while parameter 13
			// finds the row by pk. A DTO id that differs from pk moves the row to a new key.
			stmt.setInt(index++, dto.getIdRegraNegocial());
		    if(dto.isNuOrdemNull())
			    stmt.setNull(index++, java.sql.Types.INTEGER);
		    else
			    stmt.setInt(index++, dto.getNuOrdem());
		    stmt.setString(index++, dto.getNoFormularioRegraNegocial());
		    stmt.setString(index++, dto.getNoCampoVinculado());
		    stmt.setString(index++, dto.getDsRegraNegocial());
		    stmt.setDate(index++, dto.getDtCompetenciaInicial()==null ? null : new java.sql.Date( dto.getDtCompetenciaInicial().getTime() ));
		    stmt.setDate(index++, dto.getDtCompetenciaFinal()==null ? null : new java.sql.Date( dto.getDtCompetenciaFinal().getTime() ));
		    stmt.setString(index++, dto.getNoClasseRegraNegocial());
		    stmt.setString(index++, dto.getDsMensagemErro());
		    stmt.setString(index++, dto.getCoFuncionalidade());
		    stmt.setString(index++, dto.getNoLabelCampoVinculado());
		    stmt.setString(index++, dto.getNoDocumentoNormativo());
			// After the twelve SET values, index is 13 here, so the key goes last. Adding a SET
			// column means moving this fixed position as well.
			stmt.setInt(13, pk.getIdRegraNegocial());

			int rows = stmt.executeUpdate();
            reset(dto);
            long t2 = System.currentTimeMillis();
            Logger.log( rows + " rows affected (" + (t2 -t1) + " ms)");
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
	 * Delete all rows
	 */
	public void deleteAll() throws DaoException
	{
		long t1 = System.currentTimeMillis();
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		try
		{
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			// There is no WHERE clause, so every row of getTableName() is removed.
			stmt = conn.prepareStatement("DELETE FROM " + this.getTableName());
			int rows = stmt.executeUpdate();
			long t2 = System.currentTimeMillis();
			Logger.log( rows + " rows affected (" + (t2 -t1) + " ms)");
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
	 * Deletes a single row in the SGAS_REGRA_NEGOCIAL table.
	 */
	public void delete(SgasRegraNegocialPk pk) throws DaoException
	{
	    long t1 = System.currentTimeMillis();
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		try
        {
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();
            Logger.log("Executing " + SQL_DELETE + " with PK: " + pk);
            stmt = conn.prepareStatement(SQL_DELETE);
            stmt.setInt(1, pk.getIdRegraNegocial());
            int rows = stmt.executeUpdate();
            long t2 = System.currentTimeMillis();
            Logger.log( rows + " rows affected (" + (t2 -t1) + " ms)");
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
	 * Returns an object wrapping the rows in the SGAS_REGRA_NEGOCIAL table.
	 */
	public SgasRegraNegocial findByPrimaryKey(SgasRegraNegocialPk pk) throws DaoException
	{
		return findByPrimaryKey(pk.getIdRegraNegocial());
	}
	
	/**
	 * Returns an object wrapping the rows in the SGAS_REGRA_NEGOCIAL table.
	 */
	public SgasRegraNegocial findByPrimaryKey(int idRegraNegocial) throws DaoException
	{
		SgasRegraNegocial ret[];
		// With no matching row the result is null, not an exception. If more rows came back, only
		// the first would be kept.
		ret = findByDynamicSelect( SQL_SELECT + " WHERE ID_REGRA_NEGOCIAL = ?" , new Object[] { new Integer(idRegraNegocial) } );
		return ret.length==0 ? null : ret[0];
	}
	/**
	 * Returns all rows from the SGAS_REGRA_NEGOCIAL table, ordered by ID_REGRA_NEGOCIAL.
	 */
	public SgasRegraNegocial[] findAll() throws DaoException
	{
		return findByDynamicSelect( SQL_SELECT + " ORDER BY ID_REGRA_NEGOCIAL", null);
	}
	/**
	 * Returns all rows from the SGAS_REGRA_NEGOCIAL table that match the criteria 'ID_REGRA_NEGOCIAL = :idRegraNegocial'.
	 */
	public SgasRegraNegocial[] findWhereIdRegraNegocialEquals(int idRegraNegocial) throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE ID_REGRA_NEGOCIAL = ? ORDER BY ID_REGRA_NEGOCIAL", new Object[] { new Integer(idRegraNegocial) });
	}

	/**
	 * Returns all rows from the SGAS_REGRA_NEGOCIAL table that match the criteria 'NU_ORDEM = :nuOrdem'.
	 */
	public SgasRegraNegocial[] findWhereNuOrdemEquals(int nuOrdem) throws DaoException
	{
		// Every returned row has the same value in the filter column, so this ORDER BY does not
		// fix the order among them.
		return findByDynamicSelect(SQL_SELECT + " WHERE NU_ORDEM = ? ORDER BY NU_ORDEM", new Object[] { new Integer(nuOrdem) });
	}

	/**
	 * Returns all rows from the SGAS_REGRA_NEGOCIAL table that match the criteria 'NO_FORMULARIO_REGRA_NEGOCIAL = :noFormularioRegraNegocial'.
	 */
	public SgasRegraNegocial[] findWhereNoFormularioRegraNegocialEquals(String noFormularioRegraNegocial) throws DaoException
	{
		// "= ?" never matches when the bound value is null, so a null argument returns an empty
		// array. This holds for every findWhere method.
		return findByDynamicSelect(SQL_SELECT + " WHERE NO_FORMULARIO_REGRA_NEGOCIAL = ? ORDER BY NO_FORMULARIO_REGRA_NEGOCIAL", new Object[] {  noFormularioRegraNegocial });
	}

	/**
	 * Returns all rows from the SGAS_REGRA_NEGOCIAL table that match the criteria 'NO_CAMPO_VINCULADO = :noCampoVinculado'.
	 */
	public SgasRegraNegocial[] findWhereNoCampoVinculadoEquals(String noCampoVinculado) throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE NO_CAMPO_VINCULADO = ? ORDER BY NO_CAMPO_VINCULADO", new Object[] {  noCampoVinculado });
	}

	/**
	 * Returns all rows from the SGAS_REGRA_NEGOCIAL table that match the criteria 'DS_REGRA_NEGOCIAL = :dsRegraNegocial'.
	 */
	public SgasRegraNegocial[] findWhereDsRegraNegocialEquals(String dsRegraNegocial) throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE DS_REGRA_NEGOCIAL = ? ORDER BY DS_REGRA_NEGOCIAL", new Object[] {  dsRegraNegocial });
	}

	/**
	 * Returns all rows from the SGAS_REGRA_NEGOCIAL table that match the criteria 'DT_COMPETENCIA_INICIAL = :dtCompetenciaInicial'.
	 */
	public SgasRegraNegocial[] findWhereDtCompetenciaInicialEquals(java.util.Date dtCompetenciaInicial) throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE DT_COMPETENCIA_INICIAL = ? ORDER BY DT_COMPETENCIA_INICIAL", new Object[] { dtCompetenciaInicial==null ? null : new java.sql.Date( dtCompetenciaInicial.getTime() ) });
	}

	/**
	 * Returns all rows from the SGAS_REGRA_NEGOCIAL table that match the criteria 'DT_COMPETENCIA_FINAL = :dtCompetenciaFinal'.
	 */
	public SgasRegraNegocial[] findWhereDtCompetenciaFinalEquals(java.util.Date dtCompetenciaFinal) throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE DT_COMPETENCIA_FINAL = ? ORDER BY DT_COMPETENCIA_FINAL", new Object[] { dtCompetenciaFinal==null ? null : new java.sql.Date( dtCompetenciaFinal.getTime() ) });
	}

	/**
	 * Returns all rows from the SGAS_REGRA_NEGOCIAL table that match the criteria 'NO_CLASSE_REGRA_NEGOCIAL = :noClasseRegraNegocial'.
	 */
	public SgasRegraNegocial[] findWhereNoClasseRegraNegocialEquals(String noClasseRegraNegocial) throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE NO_CLASSE_REGRA_NEGOCIAL = ? ORDER BY NO_CLASSE_REGRA_NEGOCIAL", new Object[] {  noClasseRegraNegocial });
	}

	/**
	 * Returns all rows from the SGAS_REGRA_NEGOCIAL table that match the criteria 'DS_MENSAGEM_ERRO = :dsMensagemErro'.
	 */
	public SgasRegraNegocial[] findWhereDsMensagemErroEquals(String dsMensagemErro) throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE DS_MENSAGEM_ERRO = ? ORDER BY DS_MENSAGEM_ERRO", new Object[] {  dsMensagemErro });
	}

	/**
	 * Returns all rows from the SGAS_REGRA_NEGOCIAL table that match the criteria 'CO_FUNCIONALIDADE = :coFuncionalidade'.
	 */
	public SgasRegraNegocial[] findWhereCoFuncionalidadeEquals(String coFuncionalidade) throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE CO_FUNCIONALIDADE = ? ORDER BY CO_FUNCIONALIDADE", new Object[] {  coFuncionalidade });
	}

	/**
	 * Returns all rows from the SGAS_REGRA_NEGOCIAL table that match the criteria 'NO_LABEL_CAMPO_VINCULADO = :noLabelCampoVinculado'.
	 */
	public SgasRegraNegocial[] findWhereNoLabelCampoVinculadoEquals(String noLabelCampoVinculado) throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE NO_LABEL_CAMPO_VINCULADO = ? ORDER BY NO_LABEL_CAMPO_VINCULADO", new Object[] {  noLabelCampoVinculado });
	}

	/**
	 * Returns all rows from the SGAS_REGRA_NEGOCIAL table that match the criteria 'NO_DOCUMENTO_NORMATIVO = :noDocumentoNormativo'.
	 */
	public SgasRegraNegocial[] findWhereNoDocumentoNormativoEquals(String noDocumentoNormativo) throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE NO_DOCUMENTO_NORMATIVO = ? ORDER BY NO_DOCUMENTO_NORMATIVO", new Object[] {  noDocumentoNormativo });
	}


	
	/**
	 * Method 'SgasRegraNegocialDao'
	 * 
	 */
	public SgasRegraNegocialDao()
	{
	}
	
	/**
	 * Method 'SgasRegraNegocialDao'
	 * 
	 * @param userConn
	 */
	public SgasRegraNegocialDao(final Connection userConn)
	{
		// When this is non-null, every method uses it and leaves it open. When it is null, each
		// call takes and closes its own connection.
		this.userConn = userConn;
	}

	
	/**
	 * Sets the value of maxRows
	 */
	public void setMaxRows(int maxRows)
	{
		// The limit applies to the findBy queries that go through findByDynamicSelect and
		// findByDynamicWhere. The default of 0 means no limit.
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
        return "SGAS_REGRA_NEGOCIAL";
    }

	/**
     * Fetches a single row from the result set
     */
    protected SgasRegraNegocial fetchSingleResult(ResultSet rs) throws SQLException
    {
        // Only the current next row is read, and further rows are left in the result set. With no
        // row the result is null.
        if (rs.next())
        {
            SgasRegraNegocial dto = new SgasRegraNegocial();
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
    protected SgasRegraNegocial[] fetchMultiResults(ResultSet rs) throws SQLException
    {
        Collection resultList = new ArrayList();
        while (rs.next())
        {
            SgasRegraNegocial dto = new SgasRegraNegocial();
            populateDto(dto, rs);
            resultList.add(dto);
        }
        // No rows yields a zero-length array, never null.
        SgasRegraNegocial ret[] = new SgasRegraNegocial[resultList.size()];
        resultList.toArray(ret);
        return ret;
    }

    /**
     * Populates a DTO with data from a ResultSet
     */
    protected void populateDto(SgasRegraNegocial dto, ResultSet rs) throws SQLException
    {
        dto.setIdRegraNegocial(rs.getInt( COLUMN_ID_REGRA_NEGOCIAL ));
        // getInt returns 0 for SQL NULL, so wasNull must be checked right after it, before any
        // other column is read. Otherwise a stored NULL and a stored 0 both come back as NU_ORDEM
        // 0.
        dto.setNuOrdem(rs.getInt( COLUMN_NU_ORDEM ));
        if (rs.wasNull())
        {
            dto.setNuOrdemNull(true);
        }
        dto.setNoFormularioRegraNegocial(rs.getString( COLUMN_NO_FORMULARIO_REGRA_NEGOCIAL ));
        dto.setNoCampoVinculado(rs.getString( COLUMN_NO_CAMPO_VINCULADO ));
        dto.setDsRegraNegocial(rs.getString( COLUMN_DS_REGRA_NEGOCIAL ));
        // getDate returns a java.sql.Date, which is also a java.util.Date, so the setter takes it
        // as is.
        dto.setDtCompetenciaInicial(rs.getDate( COLUMN_DT_COMPETENCIA_INICIAL ));
        dto.setDtCompetenciaFinal(rs.getDate( COLUMN_DT_COMPETENCIA_FINAL ));
        dto.setNoClasseRegraNegocial(rs.getString( COLUMN_NO_CLASSE_REGRA_NEGOCIAL ));
        dto.setDsMensagemErro(rs.getString( COLUMN_DS_MENSAGEM_ERRO ));
        dto.setCoFuncionalidade(rs.getString( COLUMN_CO_FUNCIONALIDADE ));
        dto.setNoLabelCampoVinculado(rs.getString( COLUMN_NO_LABEL_CAMPO_VINCULADO ));
        dto.setNoDocumentoNormativo(rs.getString( COLUMN_NO_DOCUMENTO_NORMATIVO ));
    }

    /**
     * Resets DTO information
     */
    protected void reset(SgasRegraNegocial dto)
    {
    }

	/**
	 * Returns all rows from the SGAS_REGRA_NEGOCIAL table that match the specified arbitrary SQL statement
	 */
	public SgasRegraNegocial[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException
	{
		// declare variables
		boolean isConnSupplied = (userConn != null);
		// sql must be a complete statement whose columns come in SQL_SELECT order, because
		// populateDto reads them by position. Parameters are bound in array order, and a null
		// array binds nothing.
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try
		{
			// get the user-specified connection or get a connection from the ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			//construct the SQL statement
			final String SQL = sql;

			Logger.log("Executing " + SQL);

			// prepare statement
			stmt = conn.prepareStatement(SQL);
			// Per JDBC, 0 means no limit, and a negative maxRows makes setMaxRows throw, which
			// surfaces as DaoException.
			stmt.setMaxRows(maxRows);

			// bind parameters
            for (int i=0; sqlParams!=null && i<sqlParams.length; i++)
            {
                // JDBC parameter indexes start at 1, so array element 0 goes to placeholder 1.
                stmt.setObject(i+1, sqlParams[i]);
            }			

			rs = stmt.executeQuery();

			// fetch the results
			return fetchMultiResults(rs);
		}
		catch (Exception e)
		{
            e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		}
		finally
		{
			// close all connections, statements and result sets
			ResourceManager.close(rs);
			ResourceManager.close(stmt);

			// if connection was obtained by this method then close it
			if (!isConnSupplied)
            {
                ResourceManager.close(conn);
            }
		}
	}
	
	/**
	 * Returns all rows from the SGAS_REGRA_NEGOCIAL table that match the specified arbitrary SQL statement
	 */
	public SgasRegraNegocial[] findByDynamicWhere(String sql, Object[] sqlParams) throws DaoException
	{
		// declare variables
		boolean isConnSupplied = (userConn != null);
		// sql is appended after "SQL_SELECT WHERE ", so it must hold only the condition, with its
		// placeholders matched by sqlParams in order.
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try
		{
			// get the user-specified connection or get a connection from the ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			//construct the SQL statement
			final String SQL = SQL_SELECT + " WHERE " + sql;

			Logger.log("Executing " + SQL);

			// prepare statement
			stmt = conn.prepareStatement(SQL);
			stmt.setMaxRows(maxRows);

			// bind parameters
            for (int i=0; sqlParams!=null && i<sqlParams.length; i++)
            {
                stmt.setObject(i+1, sqlParams[i]);
            }			

			rs = stmt.executeQuery();

			// fetch the results
			return fetchMultiResults(rs);
		}
		catch (Exception e)
		{
            e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		}
		finally
		{
			// close all connections, statements and result sets
			ResourceManager.close(rs);
			ResourceManager.close(stmt);

			// if connection was obtained by this method then close it
			if (!isConnSupplied)
            {
                ResourceManager.close(conn);
            }
		}
	}
    
	
	/**
	 * Retorna todas as regras adicionadas que serão executadas no evento LOST_FOCUS
	 * @return mapa do nome do campo para a classe da regra
	 * @throws DaoException
	 */
	public Map<String, String> recuperaTodasRegrasLostFocusPorFormulario(String nomeFormulario) throws DaoException{
		
		 // declare variables
        boolean isConnSupplied = (userConn != null);
        // NU_ORDEM <> 0 leaves out the order-0 rows that recuperaNomeCamposObrigatorios reads.
        // Rows whose NU_ORDEM is NULL are also left out, since a comparison with NULL is never
        // true.
        Connection conn = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        Map<String,String> camposLostFocus = new HashMap<String, String>();
        try
        {
            // get the user-specified connection or get a connection from the ResourceManager
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();
	        
            pstmt =
            	conn.prepareStatement("SELECT NO_CAMPO_VINCULADO, NO_CLASSE_REGRA_NEGOCIAL FROM SGAS_REGRA_NEGOCIAL WHERE " +
            			"NO_FORMULARIO_REGRA_NEGOCIAL = ? AND NU_ORDEM <> 0");
            
            pstmt.setString(1, nomeFormulario);
            
            rs = pstmt.executeQuery();
	        
	        while(rs.next()){
	        	String campos = rs.getString("NO_CAMPO_VINCULADO");
	        	
	        	// NO_CAMPO_VINCULADO holds a comma-separated list, and each trimmed name maps to
	        	// the row's rule class. For example "cpf, nome" gives cpf->X and nome->X. A field
	        	// named by several rows keeps the last one read, and with no ORDER BY that row is
	        	// not fixed. A NULL list makes StringTokenizer throw NullPointerException, which
	        	// surfaces as DaoException.
	        	StringTokenizer tok = new StringTokenizer(campos, ",");

	        	while(tok.hasMoreTokens()){
	        		camposLostFocus.put(tok.nextToken().trim(), rs.getString("NO_CLASSE_REGRA_NEGOCIAL"));	        		
	        	}
	        }
	        
            return camposLostFocus;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new DaoException("Exception: " + e.getMessage(), e);
        }
        finally
        {
            ResourceManager.close(rs);
            ResourceManager.close(pstmt);
            // if connection was obtained by this method then close it
            if (!isConnSupplied)
            {
                ResourceManager.close(conn);
            }
        }
		
	}
    
	
	/**
	 * Retorna todos os campos Obrigatórios
	 * @return List
	 * @throws DaoException
	 */
	public List<String> recuperaNomeCamposObrigatorios() throws DaoException{
		
		 // declare variables
       boolean isConnSupplied = (userConn != null);
       Connection conn = null;
       Statement stmt = null;
       List<String> camposObrigatorios = new ArrayList<String>();
       try
       {
           // get the user-specified connection or get a connection from the ResourceManager
           conn = isConnSupplied ? userConn : ResourceManager.getConnection();
	        stmt =  conn.createStatement();
           
           // Only the first matching row is read, and its tokens are trimmed. For example "a,
           // b" yields "a" and "b". With no match the list is empty. A NULL value in that column
           // makes StringTokenizer throw NullPointerException, which surfaces as DaoException.
           ResultSet rs = stmt.executeQuery("SELECT NO_CAMPO_VINCULADO FROM SGAS_REGRA_NEGOCIAL " +
			"WHERE NO_FORMULARIO_REGRA_NEGOCIAL = 'br.com.elrelio.sgas.gui.form.sisaih.CadastroAIHPanel' " +
			"AND NU_ORDEM = 0");
	        
	        if(rs.next()){
	        	String campos = rs.getString(1);
	        	
	        	StringTokenizer tok = new StringTokenizer(campos, ",");

	        	while(tok.hasMoreTokens()){
	        		camposObrigatorios.add(tok.nextToken().trim());	        		
	        	}
	        }
	        
           return camposObrigatorios;
       }
       catch (Exception e)
       {
           e.printStackTrace();
           throw new DaoException("Exception: " + e.getMessage(), e);
       }
       finally
       {
           ResourceManager.close(stmt);
           // if connection was obtained by this method then close it
           if (!isConnSupplied)
           {
               ResourceManager.close(conn);
           }
       }
		
	}
	
	/**
	 * Counts every row of the table. count(*) returns one row, so the result is 0 only when the
	 * table is empty.
	 */
	public long getTotalRegra() throws DaoException{
    	long ret = 0L;
        boolean isConnSupplied = (userConn != null);
        Connection conn = null;
        Statement st = null;
        try {
        	 conn = isConnSupplied ? userConn : ResourceManager.getConnection();
        	 
        	 st = conn.createStatement();        	 
        	 ResultSet rs = st.executeQuery("select count(*) from sgas_regra_negocial");        	 
        	 if ( rs.next() ){
        		 ret = rs.getLong(1);
        	 }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new DaoException("Exception: " + e.getMessage(), e);
        }
        finally
        {
            ResourceManager.close(st);
            if (!isConnSupplied)
            {
                ResourceManager.close(conn);
            }
        }
        return ret;
	}
	
}
