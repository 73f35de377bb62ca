package br.com.elrelio.sgas.model.dao.cnes;

import br.com.elrelio.sgas.model.dao.AbstractDAO;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dto.cnes.TbMantenedora;
import br.com.elrelio.sgas.model.dto.cnes.TbMantenedoraPk;
import br.com.elrelio.sgas.model.exception.DaoException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

/**
 * DAO for the CNES.TB_MANTENEDORA table, with one row per NU_CNPJ_MANTENEDORA. Every method either
 * uses the connection given to the constructor or takes one from ResourceManager for that single
 * call. Any exception is printed and rethrown as a DaoException.
 */
public class TbMantenedoraDao extends AbstractDAO
{
    /**
     * When this is null, each call opens its own connection and closes it in finally. When it is
     * set, the caller owns the connection, and this class never closes or commits it.
     */
    protected Connection userConn;
    
    /**
     * These SQL strings are built while the instance is being initialized, by calling the
     * overridable getTableName(). A subclass override runs before that subclass's own fields are
     * assigned, so it must not depend on them.
     */
    protected final String SQL_SELECT = "SELECT NU_CNPJ_MANTENEDORA, CO_BANCO, NU_AGENCIA, NO_RAZAO_SOCIAL, CO_IR, DS_LOGRADOURO, NU_LOGRADOURO, DS_BAIRRO, CO_CEP, CO_MUNICIPIO, CO_REGIAO_SAUDE, NU_TELEFONE, NU_CONTA_CORRENTE, DT_PREENCHIMENTO, DT_ATUALIZACAO, NO_USUARIO_EM_USO, CO_USUARIO FROM " + getTableName();
    
    /**
     * Passed to Statement.setMaxRows on every select. The default 0 means no limit; a negative
     * value makes the select fail with a DaoException.
     */
    protected int maxRows;
    
    protected final String SQL_INSERT = "INSERT INTO " + getTableName() + " ( NU_CNPJ_MANTENEDORA, CO_BANCO, NU_AGENCIA, NO_RAZAO_SOCIAL, CO_IR, DS_LOGRADOURO, NU_LOGRADOURO, DS_BAIRRO, CO_CEP, CO_MUNICIPIO, CO_REGIAO_SAUDE, NU_TELEFONE, NU_CONTA_CORRENTE, DT_PREENCHIMENTO, DT_ATUALIZACAO, NO_USUARIO_EM_USO, CO_USUARIO ) VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? )";
    
    /**
     * The key column is also in the SET list, so an update can change the key itself. The first 17
     * parameters are the new values, and parameter 18 is the old key in the WHERE clause.
     */
    protected final String SQL_UPDATE = "UPDATE " + getTableName() + " SET NU_CNPJ_MANTENEDORA = ?, CO_BANCO = ?, NU_AGENCIA = ?, NO_RAZAO_SOCIAL = ?, CO_IR = ?, DS_LOGRADOURO = ?, NU_LOGRADOURO = ?, DS_BAIRRO = ?, CO_CEP = ?, CO_MUNICIPIO = ?, CO_REGIAO_SAUDE = ?, NU_TELEFONE = ?, NU_CONTA_CORRENTE = ?, DT_PREENCHIMENTO = ?, DT_ATUALIZACAO = ?, NO_USUARIO_EM_USO = ?, CO_USUARIO = ? WHERE NU_CNPJ_MANTENEDORA = ?";
    
    /**
     * The key is bound at parameter 1, which is the index PK_COLUMN_NU_CNPJ_MANTENEDORA holds.
     */
    protected final String SQL_DELETE = "DELETE FROM " + getTableName() + " WHERE NU_CNPJ_MANTENEDORA = ?";
    
    /**
     * These 1-based indexes follow the column order of SQL_SELECT, and populateDto reads by
     * position. Reordering the select list without renumbering these would put values into the
     * wrong DTO fields.
     */
    protected static final int COLUMN_NU_CNPJ_MANTENEDORA = 1;
    
    protected static final int COLUMN_CO_BANCO = 2;
    
    protected static final int COLUMN_NU_AGENCIA = 3;
    
    protected static final int COLUMN_NO_RAZAO_SOCIAL = 4;
    
    protected static final int COLUMN_CO_IR = 5;
    
    protected static final int COLUMN_DS_LOGRADOURO = 6;
    
    protected static final int COLUMN_NU_LOGRADOURO = 7;
    
    protected static final int COLUMN_DS_BAIRRO = 8;
    
    protected static final int COLUMN_CO_CEP = 9;
    
    protected static final int COLUMN_CO_MUNICIPIO = 10;
    
    protected static final int COLUMN_CO_REGIAO_SAUDE = 11;
    
    protected static final int COLUMN_NU_TELEFONE = 12;
    
    protected static final int COLUMN_NU_CONTA_CORRENTE = 13;
    
    protected static final int COLUMN_DT_PREENCHIMENTO = 14;
    
    protected static final int COLUMN_DT_ATUALIZACAO = 15;
    
    protected static final int COLUMN_NO_USUARIO_EM_USO = 16;
    
    protected static final int COLUMN_CO_USUARIO = 17;
    
    /**
     * This matches the 17 columns in SQL_SELECT, SQL_INSERT and the SET list of SQL_UPDATE.
     */
    protected static final int NUMBER_OF_COLUMNS = 17;
    
    /**
     * Parameter index of the key in SQL_DELETE.
     */
    protected static final int PK_COLUMN_NU_CNPJ_MANTENEDORA = 1;
    
    
    
    /** 
     * Inserts a new row in the TB_MANTENEDORA table.
     */
    public TbMantenedoraPk insert(TbMantenedora dto) throws DaoException
    {
        // Taken before the connection is obtained, so the logged time includes getting the
        // connection.
        long t1 = System.currentTimeMillis();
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
    	    final String SQL = SQL_INSERT;

            // prepare statement
            stmt = conn.prepareStatement( SQL );
            
            // The binding order must match the column list in SQL_INSERT exactly. There are 17
            // parameters, 1 through 17.
            int index=1;
            stmt.setString( index++, dto.getNuCnpjMantenedora() );
            stmt.setString( index++, dto.getCoBanco() );
            stmt.setString( index++, dto.getNuAgencia() );
            stmt.setString( index++, dto.getNoRazaoSocial() );
            stmt.setString( index++, dto.getCoIr() );
            stmt.setString( index++, dto.getDsLogradouro() );
            stmt.setString( index++, dto.getNuLogradouro() );
            stmt.setString( index++, dto.getDsBairro() );
            stmt.setString( index++, dto.getCoCep() );
            stmt.setString( index++, dto.getCoMunicipio() );
            stmt.setString( index++, dto.getCoRegiaoSaude() );
            stmt.setString( index++, dto.getNuTelefone() );
            stmt.setString( index++, dto.getNuContaCorrente() );
            // A java.util.Date is converted through its millisecond value to java.sql.Date. A null
            // date is bound as SQL NULL.
            stmt.setDate( index++, dto.getDtPreenchimento() == null ? null : new java.sql.Date( dto.getDtPreenchimento().getTime() ) );
            stmt.setDate( index++, dto.getDtAtualizacao() == null ? null : new java.sql.Date( dto.getDtAtualizacao().getTime() ) );
            stmt.setString( index++, dto.getNoUsuarioEmUso() );
            stmt.setString( index++, dto.getCoUsuario() );

            // execute the INSERT statement
            System.out.println( "Executing " + SQL + " with DTO: " + dto);
            // The returned row count is only logged; it is not checked.
            int rows = stmt.executeUpdate();
            long t2 = System.currentTimeMillis();
            
            // The key returned below is built from the DTO, not read back from the database.
            System.out.println( rows + " rows affected (" + (t2-t1) + " ms)" );
    			
            	// reset any fields that the database is responsible for setting	
            reset(dto);

            // return the generated pk
            return dto.createPk();
        }
        catch (Exception e)
        {
            // Any failure, including a NullPointerException from a null dto, reaches the caller as
            // a DaoException.
            e.printStackTrace();
            throw new DaoException( "Exception: " + e.getMessage(), e );
        }
        finally
        {
            // cleanup: close statement
            ResourceManager.close( stmt );
                
            // cleanup: only close the connection if we obtained it in this method
            if ( !isConnSupplied)
                ResourceManager.close( conn );
        }
    }

    
    /** 
     * Updates a single row in the TB_MANTENEDORA table.
     */
    public void update(TbMantenedoraPk pk, TbMantenedora dto) throws DaoException
    {
        // Timing here covers connection acquisition, execution and reset.
        long t1 = System.currentTimeMillis();
        // declare variables
        final boolean isConnSupplied = (userConn != null);
        Connection conn = null;
        PreparedStatement stmt = null;

        try
        {
     
            // get the user-specified connection or get a connection from the ResourceManager
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();
        
        // construct the SQL statement
        final String SQL = SQL_UPDATE;
        
        // prepare statement
        System.out.println( "Executing " + SQL + " with DTO: " + dto);
        stmt = conn.prepareStatement( SQL );
        
        // Parameters 1 to 17 fill the SET list in SQL_UPDATE order.
        int index=1;
        stmt.setString( index++, dto.getNuCnpjMantenedora() );
        stmt.setString( index++, dto.getCoBanco() );
        stmt.setString( index++, dto.getNuAgencia() );
        stmt.setString( index++, dto.getNoRazaoSocial() );
        stmt.setString( index++, dto.getCoIr() );
        stmt.setString( index++, dto.getDsLogradouro() );
        stmt.setString( index++, dto.getNuLogradouro() );
        stmt.setString( index++, dto.getDsBairro() );
        stmt.setString( index++, dto.getCoCep() );
        stmt.setString( index++, dto.getCoMunicipio() );
        stmt.setString( index++, dto.getCoRegiaoSaude() );
        stmt.setString( index++, dto.getNuTelefone() );
        stmt.setString( index++, dto.getNuContaCorrente() );
        stmt.setDate( index++, dto.getDtPreenchimento() == null ? null : new java.sql.Date( dto.getDtPreenchimento().getTime() ) );
        stmt.setDate( index++, dto.getDtAtualizacao() == null ? null : new java.sql.Date( dto.getDtAtualizacao().getTime() ) );
        stmt.setString( index++, dto.getNoUsuarioEmUso() );
        stmt.setString( index++, dto.getCoUsuario() );
        // 18 is NUMBER_OF_COLUMNS + 1, the WHERE parameter. It holds the key the row had before
        // this update.
        stmt.setString( 18, pk.getNuCnpjMantenedora() );

        // execute the UPDATE statement
        int rows = stmt.executeUpdate();
            	
        	// reset any fields that the database is responsible for setting
        	reset(dto);
                
        // Updating a key that matches no row is not an error: zero rows are logged and the method
        // returns normally.
        long t2 = System.currentTimeMillis();
        System.out.println( rows + " rows affected (" + (t2-t1) + " ms)" );

        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new DaoException( "Exception: " + e.getMessage(), e );
        }
        finally
        {
            // cleanup: close statement
            ResourceManager.close( stmt );
                
            // cleanup: only close the connection if we obtained it in this method
            if ( !isConnSupplied)
                ResourceManager.close( conn );
        }
    }

    
    /** 
     * Deletes a single row in the TB_MANTENEDORA table.
     */
    public void delete(TbMantenedoraPk pk) throws DaoException
    {
        // As with update, deleting a missing key only logs 0 rows.
        long t1 = System.currentTimeMillis();
        // declare variables
        final boolean isConnSupplied = (userConn != null);
        Connection conn = null;
        PreparedStatement stmt = null;

        try
        {
     
            // get the user-specified connection or get a connection from the ResourceManager
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();

            // construct the SQL statement
            final String SQL = SQL_DELETE;
            
            System.out.println( "Executing " + SQL + " with PK: " + pk);
    
            // prepare statement
            stmt = conn.prepareStatement( SQL );
    
            // setString(1, null) would compare with NULL, which matches no row, so nothing is
            // deleted.
            stmt.setString( 1, pk.getNuCnpjMantenedora() );
    
            // execute the DELETE statement
            int rows = stmt.executeUpdate();
                
            long t2 = System.currentTimeMillis();
            System.out.println( rows + " rows affected (" + (t2-t1) + " ms)" );
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new DaoException( "Exception: " + e.getMessage(), e );
        }
        finally
        {
            // cleanup: close statement
            ResourceManager.close( stmt );
                
            // cleanup: only close the connection if we obtained it in this method
            if ( !isConnSupplied)
                ResourceManager.close( conn );
        }
    }

    
    /** 
     * Returns the rows from the TB_MANTENEDORA table that matches the specified primary-key value.
     */
    public TbMantenedora findByPrimaryKey(TbMantenedoraPk pk) throws DaoException
    {
        // This runs outside any try block, so a null pk throws NullPointerException directly, not
        // DaoException.
        return findByPrimaryKey( pk.getNuCnpjMantenedora() );
    }

    
    /** 
     * Returns the rows from the TB_MANTENEDORA table that matches the specified primary-key value.
     */
    public TbMantenedora findByPrimaryKey(String nuCnpjMantenedora) throws DaoException
    {
        // The key value is bound as a parameter, not concatenated into the SQL.
        TbMantenedora ret[] = findByDynamicSelect( SQL_SELECT + " WHERE NU_CNPJ_MANTENEDORA = ?", new Object[] {  nuCnpjMantenedora } );
        // Returns null when no row matches. If several rows match, only the first one returned is
        // used.
        return ret.length==0 ? null : ret[0];
    }

    
    /** 
     * Returns all rows from the TB_MANTENEDORA table.
     */
    public TbMantenedora[] findAll() throws DaoException
    {
        // A null parameter array means nothing is bound. The row count is still capped by maxRows.
        return findByDynamicSelect( SQL_SELECT + " ORDER BY NU_CNPJ_MANTENEDORA", null );
    }

    
    /** 
     * Returns all rows from the TB_MANTENEDORA table that match the criteria 'NU_CNPJ_MANTENEDORA = :nuCnpjMantenedora'.
     */
    public TbMantenedora[] findWhereNuCnpjMantenedoraEquals(String nuCnpjMantenedora) throws DaoException
    {
        return findByDynamicSelect( SQL_SELECT + " WHERE NU_CNPJ_MANTENEDORA = ? ORDER BY NU_CNPJ_MANTENEDORA", new Object[] { nuCnpjMantenedora } );
    }

	
    /** 
     * Returns all rows from the TB_MANTENEDORA table that match the criteria 'CO_BANCO = :coBanco'.
     */
    public TbMantenedora[] findWhereCoBancoEquals(String coBanco) throws DaoException
    {
        // A null argument produces "CO_BANCO = NULL", which SQL never treats as true, so the
        // result is an empty array, not the rows where the column is null. The same holds for
        // every findWhere method.
        return findByDynamicSelect( SQL_SELECT + " WHERE CO_BANCO = ? ORDER BY CO_BANCO", new Object[] { coBanco } );
    }

	
    /** 
     * Returns all rows from the TB_MANTENEDORA table that match the criteria 'NU_AGENCIA = :nuAgencia'.
     */
    public TbMantenedora[] findWhereNuAgenciaEquals(String nuAgencia) throws DaoException
    {
        return findByDynamicSelect( SQL_SELECT + " WHERE NU_AGENCIA = ? ORDER BY NU_AGENCIA", new Object[] { nuAgencia } );
    }

	
    /** 
     * Returns all rows from the TB_MANTENEDORA table that match the criteria 'NO_RAZAO_SOCIAL = :noRazaoSocial'.
     */
    public TbMantenedora[] findWhereNoRazaoSocialEquals(String noRazaoSocial) throws DaoException
    {
        return findByDynamicSelect( SQL_SELECT + " WHERE NO_RAZAO_SOCIAL = ? ORDER BY NO_RAZAO_SOCIAL", new Object[] { noRazaoSocial } );
    }

	
    /** 
     * Returns all rows from the TB_MANTENEDORA table that match the criteria 'CO_IR = :coIr'.
     */
    public TbMantenedora[] findWhereCoIrEquals(String coIr) throws DaoException
    {
        return findByDynamicSelect( SQL_SELECT + " WHERE CO_IR = ? ORDER BY CO_IR", new Object[] { coIr } );
    }

	
    /** 
     * Returns all rows from the TB_MANTENEDORA table that match the criteria 'DS_LOGRADOURO = :dsLogradouro'.
     */
    public TbMantenedora[] findWhereDsLogradouroEquals(String dsLogradouro) throws DaoException
    {
        return findByDynamicSelect( SQL_SELECT + " WHERE DS_LOGRADOURO = ? ORDER BY DS_LOGRADOURO", new Object[] { dsLogradouro } );
    }

	
    /** 
     * Returns all rows from the TB_MANTENEDORA table that match the criteria 'NU_LOGRADOURO = :nuLogradouro'.
     */
    public TbMantenedora[] findWhereNuLogradouroEquals(String nuLogradouro) throws DaoException
    {
        return findByDynamicSelect( SQL_SELECT + " WHERE NU_LOGRADOURO = ? ORDER BY NU_LOGRADOURO", new Object[] { nuLogradouro } );
    }

	
    /** 
     * Returns all rows from the TB_MANTENEDORA table that match the criteria 'DS_BAIRRO = :dsBairro'.
     */
    public TbMantenedora[] findWhereDsBairroEquals(String dsBairro) throws DaoException
    {
        return findByDynamicSelect( SQL_SELECT + " WHERE DS_BAIRRO = ? ORDER BY DS_BAIRRO", new Object[] { dsBairro } );
    }

	
    /** 
     * Returns all rows from the TB_MANTENEDORA table that match the criteria 'CO_CEP = :coCep'.
     */
    public TbMantenedora[] findWhereCoCepEquals(String coCep) throws DaoException
    {
        return findByDynamicSelect( SQL_SELECT + " WHERE CO_CEP = ? ORDER BY CO_CEP", new Object[] { coCep } );
    }

	
    /** 
     * Returns all rows from the TB_MANTENEDORA table that match the criteria 'CO_MUNICIPIO = :coMunicipio'.
     */
    public TbMantenedora[] findWhereCoMunicipioEquals(String coMunicipio) throws DaoException
    {
        return findByDynamicSelect( SQL_SELECT + " WHERE CO_MUNICIPIO = ? ORDER BY CO_MUNICIPIO", new Object[] { coMunicipio } );
    }

	
    /** 
     * Returns all rows from the TB_MANTENEDORA table that match the criteria 'CO_REGIAO_SAUDE = :coRegiaoSaude'.
     */
    public TbMantenedora[] findWhereCoRegiaoSaudeEquals(String coRegiaoSaude) throws DaoException
    {
        return findByDynamicSelect( SQL_SELECT + " WHERE CO_REGIAO_SAUDE = ? ORDER BY CO_REGIAO_SAUDE", new Object[] { coRegiaoSaude } );
    }

	
    /** 
     * Returns all rows from the TB_MANTENEDORA table that match the criteria 'NU_TELEFONE = :nuTelefone'.
     */
    public TbMantenedora[] findWhereNuTelefoneEquals(String nuTelefone) throws DaoException
    {
        return findByDynamicSelect( SQL_SELECT + " WHERE NU_TELEFONE = ? ORDER BY NU_TELEFONE", new Object[] { nuTelefone } );
    }

	
    /** 
     * Returns all rows from the TB_MANTENEDORA table that match the criteria 'NU_CONTA_CORRENTE = :nuContaCorrente'.
     */
    public TbMantenedora[] findWhereNuContaCorrenteEquals(String nuContaCorrente) throws DaoException
    {
        return findByDynamicSelect( SQL_SELECT + " WHERE NU_CONTA_CORRENTE = ? ORDER BY NU_CONTA_CORRENTE", new Object[] { nuContaCorrente } );
    }

	
    /** 
     * Returns all rows from the TB_MANTENEDORA table that match the criteria 'DT_PREENCHIMENTO = :dtPreenchimento'.
     */
    public TbMantenedora[] findWhereDtPreenchimentoEquals(java.util.Date dtPreenchimento) throws DaoException
    {
        // The date is converted to java.sql.Date so setObject binds it as a DATE. null still
        // matches no rows.
        return findByDynamicSelect( SQL_SELECT + " WHERE DT_PREENCHIMENTO = ? ORDER BY DT_PREENCHIMENTO", new Object[] { dtPreenchimento == null ? null : new java.sql.Date( dtPreenchimento.getTime() ) } );
    }

	
    /** 
     * Returns all rows from the TB_MANTENEDORA table that match the criteria 'DT_ATUALIZACAO = :dtAtualizacao'.
     */
    public TbMantenedora[] findWhereDtAtualizacaoEquals(java.util.Date dtAtualizacao) throws DaoException
    {
        return findByDynamicSelect( SQL_SELECT + " WHERE DT_ATUALIZACAO = ? ORDER BY DT_ATUALIZACAO", new Object[] { dtAtualizacao == null ? null : new java.sql.Date( dtAtualizacao.getTime() ) } );
    }

	
    /** 
     * Returns all rows from the TB_MANTENEDORA table that match the criteria 'NO_USUARIO_EM_USO = :noUsuarioEmUso'.
     */
    public TbMantenedora[] findWhereNoUsuarioEmUsoEquals(String noUsuarioEmUso) throws DaoException
    {
        return findByDynamicSelect( SQL_SELECT + " WHERE NO_USUARIO_EM_USO = ? ORDER BY NO_USUARIO_EM_USO", new Object[] { noUsuarioEmUso } );
    }

	
    /** 
     * Returns all rows from the TB_MANTENEDORA table that match the criteria 'CO_USUARIO = :coUsuario'.
     */
    public TbMantenedora[] findWhereCoUsuarioEquals(String coUsuario) throws DaoException
    {
        return findByDynamicSelect( SQL_SELECT + " WHERE CO_USUARIO = ? ORDER BY CO_USUARIO", new Object[] { coUsuario } );
    }

	
    /**
     * Creates a DAO that obtains its connections from the ResourceManager.
     */
    public TbMantenedoraDao()
    {
    }

    
    /**
     * Creates a DAO that uses the given connection.
     * 
     * @param userConn
     */
    public TbMantenedoraDao(final Connection userConn)
    {
        // A connection given here is never closed by this DAO.
        this.userConn = userConn;
    }

        
    /**
     * Sets the value of maxRows
     */
    public void setMaxRows(int maxRows)
    {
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
     * Returns the qualified table name.
     * 
     * @return String
     */
    public String getTableName()
    {
        // The schema-qualified name is used in every generated statement.
        return "CNES.TB_MANTENEDORA";
    }

    
    /**
     * Fetches a single row from the result set
     */
    protected TbMantenedora fetchSingleResult( ResultSet rs ) throws SQLException
    {
        // Moves the cursor at most one row. It returns null when the result set has no more rows.
        if ( rs.next() )
        {
            TbMantenedora dto = new TbMantenedora();
            populateDto( dto, rs );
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
    protected TbMantenedora[] fetchMultiResults( ResultSet rs ) throws SQLException
    {
        // An empty result set gives a zero-length array, never null.
        Collection resultList = new ArrayList();
            
        while ( rs.next() )
        {
            TbMantenedora dto = new TbMantenedora();
            populateDto( dto, rs );
            resultList.add( dto );
        }

        // Convert from List to TbMantenedora[]
        TbMantenedora ret[] = new TbMantenedora[ resultList.size() ];
        resultList.toArray( ret );
        return ret;
    }

    
    /**
     * Populates a DTO with data from a ResultSet
     */
    protected void populateDto( TbMantenedora dto, ResultSet rs ) throws SQLException
    {
        // getString and getDate return null for SQL NULL, so DTO fields may be null.
        dto.setNuCnpjMantenedora( rs.getString( COLUMN_NU_CNPJ_MANTENEDORA ) );
        dto.setCoBanco( rs.getString( COLUMN_CO_BANCO ) );
        dto.setNuAgencia( rs.getString( COLUMN_NU_AGENCIA ) );
        dto.setNoRazaoSocial( rs.getString( COLUMN_NO_RAZAO_SOCIAL ) );
        dto.setCoIr( rs.getString( COLUMN_CO_IR ) );
        dto.setDsLogradouro( rs.getString( COLUMN_DS_LOGRADOURO ) );
        dto.setNuLogradouro( rs.getString( COLUMN_NU_LOGRADOURO ) );
        dto.setDsBairro( rs.getString( COLUMN_DS_BAIRRO ) );
        dto.setCoCep( rs.getString( COLUMN_CO_CEP ) );
        dto.setCoMunicipio( rs.getString( COLUMN_CO_MUNICIPIO ) );
        dto.setCoRegiaoSaude( rs.getString( COLUMN_CO_REGIAO_SAUDE ) );
        dto.setNuTelefone( rs.getString( COLUMN_NU_TELEFONE ) );
        dto.setNuContaCorrente( rs.getString( COLUMN_NU_CONTA_CORRENTE ) );
        // getDate returns java.sql.Date, which is a java.util.Date, so the DTO can take it as it
        // is.
        dto.setDtPreenchimento( rs.getDate( COLUMN_DT_PREENCHIMENTO ) );
        dto.setDtAtualizacao( rs.getDate( COLUMN_DT_ATUALIZACAO ) );
        dto.setNoUsuarioEmUso( rs.getString( COLUMN_NO_USUARIO_EM_USO ) );
        dto.setCoUsuario( rs.getString( COLUMN_CO_USUARIO ) );
    }

    
    /**
     * Resets Dto values to their defaults.
     */
    protected void reset(TbMantenedora dto)
    {
    }

    
    /**
     * Executes a custom and dynamic select sql statement and returns an array of DTO's.
     */
    public TbMantenedora[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException
    {
        // declare variables
        final boolean isConnSupplied = (userConn != null);
        // The SQL is used exactly as passed. Values belong in ? placeholders, bound from sqlParams
        // in array order starting at index 1.
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;

        try
        {
            // get the user-specified connection or get a connection from the ResourceManager
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();

            // construct the SQL statement
            final String SQL = sql;

            // prepare statement
            System.out.println( "Executing " + SQL );
            stmt = conn.prepareStatement( SQL );
    		// Must be set before executeQuery; with 0 every matching row is returned.
    		stmt.setMaxRows( maxRows );
            
            // bind parameters
            for (int i=0; sqlParams!=null && i<sqlParams.length; i++ )
            {
                // setObject leaves the SQL type choice to the driver, based on each value's Java
                // class.
                stmt.setObject( i+1, sqlParams[i] );
            }

            // The whole result is read into DTOs before the finally block closes the result set.
            rs = stmt.executeQuery();

            // fetch the results
            return fetchMultiResults( rs );
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new DaoException( "Exception: " + e.getMessage(), e );
        }
        finally
        {
            // cleanup: close resultset and statement
            ResourceManager.close( rs );
            // The result set, then the statement, then the connection (only if owned) are closed
            // in that order. The statement is closed whether the query succeeded or not.
            ResourceManager.close( stmt );
                
            // cleanup: only close the connection if we obtained it in this method
            if ( !isConnSupplied)
                ResourceManager.close( conn );
        }
    }

    
    /**
     * Executes a WHERE clause and returns an array of DTO's.
     */
    public TbMantenedora[] findByDynamicWhere( String sql, Object[] sqlParams) throws DaoException
    {
        // declare variables
        final boolean isConnSupplied = (userConn != null);
        // Like findByDynamicSelect, except only the condition is supplied. For example, "CO_BANCO
        // = ? AND CO_CEP = ?" with two params becomes SQL_SELECT + " WHERE CO_BANCO = ? AND CO_CEP
        // = ?".
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;

        try
        {
            // get the user-specified connection or get a connection from the ResourceManager
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();

            // construct the SQL statement
            final String SQL = SQL_SELECT + " WHERE " + sql;

            // prepare statement
            System.out.println( "Executing " + SQL );
            stmt = conn.prepareStatement( SQL );
    		// The same maxRows cap applies here as in findByDynamicSelect.
    		stmt.setMaxRows( maxRows );
            
            // bind parameters
            for (int i=0; sqlParams!=null && i<sqlParams.length; i++ )
            {
                stmt.setObject( i+1, sqlParams[i] );
            }

            rs = stmt.executeQuery();

            // fetch the results
            return fetchMultiResults( rs );
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new DaoException( "Exception: " + e.getMessage(), e );
        }
        finally
        {
            // cleanup: close resultset and statement
            ResourceManager.close( rs );
            ResourceManager.close( stmt );
                
            // cleanup: only close the connection if we obtained it in this method
            if ( !isConnSupplied)
                ResourceManager.close( conn );
        }
    }

    
}
