/*
 * Reads and writes rows of one seven-column table through JDBC, mapping each row to a
 * SgasExcecaoCompatibilidade and naming it by a five-column key held in
 * SgasExcecaoCompatibilidadePk. Every operation either uses the connection given to the
 * constructor, which it leaves open, or takes one from ResourceManager and closes it afterwards.
 * The typed finders build a SELECT string and pass it to findByDynamicSelect, which binds the
 * parameters, applies maxRows and turns the result set into DTOs through fetchMultiResults and
 * populateDto. Insert, update and delete bind each nullable field one at a time and wrap any
 * failure in DaoException.
 */
package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.model.dto.SgasExcecaoCompatibilidade;
import br.com.elrelio.sgas.model.dto.SgasExcecaoCompatibilidadePk;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;

/**
 * The only state kept between calls is userConn and maxRows, so each instance is tied to one
 * connection choice and one row cap for its whole life.
 */
public class SgasExcecaoCompatibilidadeDao extends AbstractDAO
{
    /**
     * Holds the caller's connection, or null when each call should get its own from
     * ResourceManager. When it is set, every method uses it and none closes it, so closing it
     * stays the caller's job.
     */
    protected Connection userConn;
    /**
     * Lists the seven columns in the same order as the COLUMN_ constants 1 to 7, which populateDto
     * reads by position, so the two must change together. It is built as a field initializer while
     * the instance is constructed, calling getTableName at that point.
     */
    protected final String SQL_SELECT = "SELECT CO_PROCEDIMENTO_RESTRICAO, CO_PROCEDIMENTO_COMPATIVEL, TP_COMPATIBILIDADE, CO_REGISTRO_COMPATIVEL, DT_COMPETENCIA, CO_REGISTRO_PRINCIPAL, CO_PROCEDIMENTO_PRINCIPAL FROM " + getTableName() + "";
    /**
     * Row cap passed to setMaxRows by both dynamic selects. It starts at 0, which JDBC treats as
     * no limit, and it stays in effect for every later select until it is changed.
     */
    protected int maxRows;
    /**
     * Inserts a new row in the SGAS_EXCECAO_COMPATIBILIDADE table.
     */
    protected final String SQL_INSERT = "INSERT INTO " + getTableName() + " ( CO_PROCEDIMENTO_RESTRICAO, CO_PROCEDIMENTO_COMPATIVEL, TP_COMPATIBILIDADE, CO_REGISTRO_COMPATIVEL, DT_COMPETENCIA, CO_REGISTRO_PRINCIPAL, CO_PROCEDIMENTO_PRINCIPAL ) VALUES ( ?, ?, ?, ?, ?, ?, ? )";

    /**
     * Updates a single row in the SGAS_EXCECAO_COMPATIBILIDADE table.
     */
    protected final String SQL_UPDATE = "UPDATE " + getTableName() + " SET CO_PROCEDIMENTO_RESTRICAO = ?, CO_PROCEDIMENTO_COMPATIVEL = ?, TP_COMPATIBILIDADE = ?, CO_REGISTRO_COMPATIVEL = ?, DT_COMPETENCIA = ?, CO_REGISTRO_PRINCIPAL = ?, CO_PROCEDIMENTO_PRINCIPAL = ? WHERE CO_REGISTRO_PRINCIPAL = ? AND CO_PROCEDIMENTO_PRINCIPAL = ? AND CO_PROCEDIMENTO_RESTRICAO = ? AND CO_PROCEDIMENTO_COMPATIVEL = ? AND CO_REGISTRO_COMPATIVEL = ?";

    /**
     * Deletes a single row in the SGAS_EXCECAO_COMPATIBILIDADE table.
     */
    protected final String SQL_DELETE = "DELETE FROM " + getTableName() + " WHERE CO_REGISTRO_PRINCIPAL = ? AND CO_PROCEDIMENTO_PRINCIPAL = ? AND CO_PROCEDIMENTO_RESTRICAO = ? AND CO_PROCEDIMENTO_COMPATIVEL = ? AND CO_REGISTRO_COMPATIVEL = ?";

    /**
     * Index of column CO_PROCEDIMENTO_RESTRICAO.
     */
    protected static final int COLUMN_CO_PROCEDIMENTO_RESTRICAO = 1;

    /**
     * Index of column CO_PROCEDIMENTO_COMPATIVEL.
     */
    protected static final int COLUMN_CO_PROCEDIMENTO_COMPATIVEL = 2;

    /**
     * Index of column TP_COMPATIBILIDADE.
     */
    protected static final int COLUMN_TP_COMPATIBILIDADE = 3;

    /**
     * Index of column CO_REGISTRO_COMPATIVEL.
     */
    protected static final int COLUMN_CO_REGISTRO_COMPATIVEL = 4;

    /**
     * Index of column DT_COMPETENCIA.
     */
    protected static final int COLUMN_DT_COMPETENCIA = 5;

    /**
     * Index of column CO_REGISTRO_PRINCIPAL.
     */
    protected static final int COLUMN_CO_REGISTRO_PRINCIPAL = 6;

    /**
     * Index of column CO_PROCEDIMENTO_PRINCIPAL.
     */
    protected static final int COLUMN_CO_PROCEDIMENTO_PRINCIPAL = 7;

    /**
     * Number of columns.
     */
    protected static final int NUMBER_OF_COLUMNS = 7;

    /**
     * Index of primary-key column CO_REGISTRO_PRINCIPAL.
     */
    protected static final int PK_COLUMN_CO_REGISTRO_PRINCIPAL = 1;

    /**
     * Index of primary-key column CO_PROCEDIMENTO_PRINCIPAL.
     */
    protected static final int PK_COLUMN_CO_PROCEDIMENTO_PRINCIPAL = 2;

    /**
     * Index of primary-key column CO_PROCEDIMENTO_RESTRICAO.
     */
    protected static final int PK_COLUMN_CO_PROCEDIMENTO_RESTRICAO = 3;

    /**
     * Index of primary-key column CO_PROCEDIMENTO_COMPATIVEL.
     */
    protected static final int PK_COLUMN_CO_PROCEDIMENTO_COMPATIVEL = 4;

    /**
     * Index of primary-key column CO_REGISTRO_COMPATIVEL.
     */
    protected static final int PK_COLUMN_CO_REGISTRO_COMPATIVEL = 5;

    // [ LIFECYCLE METHODS ]
    //------------------------------------------------------------------------

    /**
     * Inserts a new row in the sgas_excecao_compatibilidade table.
     */
    public SgasExcecaoCompatibilidadePk insert(SgasExcecaoCompatibilidade dto) throws DaoException
    {
        // The start time is taken before the connection is obtained, so the logged duration also
        // covers getting the connection and preparing the statement.
        long t1 = System.currentTimeMillis();
        
        // declare variables
        final boolean isConnSupplied = ( userConn != null );
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try {
            // A supplied connection takes precedence; otherwise one is taken from ResourceManager
            // and closed in the finally block.
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();

            stmt = conn.prepareStatement( SQL_INSERT );
            // index advances once per bind whether a value or NULL is set, so the seven binds land
            // on placeholders 1 to 7 in SQL_INSERT's column order.
            int index=1;
            
            // Procedure codes are bound as BIGINT and register codes as INTEGER. A null wrapper
            // becomes a typed SQL NULL instead of being unboxed, because unboxing null would
            // throw.
            if ( dto.getCoProcedimentoRestricao() != null )
                stmt.setLong( index++, dto.getCoProcedimentoRestricao().longValue() );
            else
                stmt.setNull( index++, Types.BIGINT );

            
            if ( dto.getCoProcedimentoCompativel() != null )
                stmt.setLong( index++, dto.getCoProcedimentoCompativel().longValue() );
            else
                stmt.setNull( index++, Types.BIGINT );

            
            // String fields are bound directly, with no null check.
            stmt.setString( index++, dto.getTpCompatibilidade() );

            
            if ( dto.getCoRegistroCompativel() != null )
                stmt.setInt( index++, dto.getCoRegistroCompativel().intValue() );
            else
                stmt.setNull( index++, Types.INTEGER );

            
            stmt.setString( index++, dto.getDtCompetencia() );

            
            if ( dto.getCoRegistroPrincipal() != null )
                stmt.setInt( index++, dto.getCoRegistroPrincipal().intValue() );
            else
                stmt.setNull( index++, Types.INTEGER );

            
            if ( dto.getCoProcedimentoPrincipal() != null )
                stmt.setLong( index++, dto.getCoProcedimentoPrincipal().longValue() );
            else
                stmt.setNull( index++, Types.BIGINT );

            Logger.log("Executing " + SQL_INSERT + " with DTO: " + dto);

            // The update count is only logged; the method returns a key whatever the count is.
            int rows = stmt.executeUpdate();
            long t2 = System.currentTimeMillis();
            Logger.log(rows + " rows affected (" + (t2-t1) + " ms)");

            // reset has an empty body in this class, so the dto reaches createPk unchanged unless
            // a subclass overrides reset.
            reset(dto);
            
            // The returned key comes from createPk, called on the same dto whose values were just
            // bound.
            return dto.createPk();
        }
        catch (Exception e) {
            // Any exception is printed and rethrown as DaoException with the original as its
            // cause. This includes a NullPointerException raised by a null dto on the first getter
            // call.
            e.printStackTrace();
            throw new DaoException( "Exception: " + e.getMessage(), e );
        }
        finally {
            // The statement is always closed. The connection is closed only when it came from
            // ResourceManager, so a supplied connection stays open for the caller.
            ResourceManager.close( stmt );
            if ( !isConnSupplied )
                ResourceManager.close( conn );
        }
    }

    /**
     * Updates a single row in the sgas_excecao_compatibilidade table.
     */
    public void update(SgasExcecaoCompatibilidadePk pk, SgasExcecaoCompatibilidade dto) throws DaoException
    {
        long t1 = System.currentTimeMillis();
        // declare variables
        final boolean isConnSupplied = ( userConn != null );
        Connection conn = null;
        PreparedStatement stmt = null;
        try {
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();

            // The SQL is logged before binding, so the log shows the statement even when a later
            // bind fails.
            Logger.log("Executing " + SQL_UPDATE + " with DTO: " + dto);

            stmt = conn.prepareStatement( SQL_UPDATE );
            
            int index=1;
    

            // The SET clause writes all seven columns, key columns included. pk selects the
            // existing row and dto supplies its new values, which can move the row to a different
            // key.
            if ( dto.getCoProcedimentoRestricao() != null )
                stmt.setLong( index++, dto.getCoProcedimentoRestricao().longValue() );
            else
                stmt.setNull( index++, Types.BIGINT );

            
            if ( dto.getCoProcedimentoCompativel() != null )
                stmt.setLong( index++, dto.getCoProcedimentoCompativel().longValue() );
            else
                stmt.setNull( index++, Types.BIGINT );

            
            stmt.setString( index++, dto.getTpCompatibilidade() );

            
            if ( dto.getCoRegistroCompativel() != null )
                stmt.setInt( index++, dto.getCoRegistroCompativel().intValue() );
            else
                stmt.setNull( index++, Types.INTEGER );

            
            stmt.setString( index++, dto.getDtCompetencia() );

            
            if ( dto.getCoRegistroPrincipal() != null )
                stmt.setInt( index++, dto.getCoRegistroPrincipal().intValue() );
            else
                stmt.setNull( index++, Types.INTEGER );

            
            if ( dto.getCoProcedimentoPrincipal() != null )
                stmt.setLong( index++, dto.getCoProcedimentoPrincipal().longValue() );
            else
                stmt.setNull( index++, Types.BIGINT );

            
            // After the seven SET binds, index has reached 8. The key parts therefore use fixed
            // positions 8 to 12 in SQL_UPDATE's WHERE order: registro principal, procedimento
            // principal, procedimento restricao, procedimento compativel, registro compativel.
            // Adding a SET column means shifting all five numbers.
            if ( pk.getCoRegistroPrincipal() != null )
                stmt.setInt( 8, pk.getCoRegistroPrincipal().intValue() );
            else
                stmt.setNull( 8, Types.INTEGER );
            
            if ( pk.getCoProcedimentoPrincipal() != null )
                stmt.setLong( 9, pk.getCoProcedimentoPrincipal().longValue() );
            else
                stmt.setNull( 9, Types.BIGINT );
            
            if ( pk.getCoProcedimentoRestricao() != null )
                stmt.setLong( 10, pk.getCoProcedimentoRestricao().longValue() );
            else
                stmt.setNull( 10, Types.BIGINT );
            
            if ( pk.getCoProcedimentoCompativel() != null )
                stmt.setLong( 11, pk.getCoProcedimentoCompativel().longValue() );
            else
                stmt.setNull( 11, Types.BIGINT );
            
            if ( pk.getCoRegistroCompativel() != null )
                stmt.setInt( 12, pk.getCoRegistroCompativel().intValue() );
            else
                stmt.setNull( 12, Types.INTEGER );
            // When pk matches nothing, zero rows are affected; this is only logged, not raised.
            int rows = stmt.executeUpdate();
            reset(dto);
            long t2 = System.currentTimeMillis();
            Logger.log(rows + " rows affected (" + (t2-t1) + " ms)");
        }
        catch (Exception e) {
            e.printStackTrace();
            throw new DaoException( "Exception: " + e.getMessage(), e );
        }
        finally {
            ResourceManager.close( stmt );
            if ( !isConnSupplied )
                ResourceManager.close(conn);
        }
    }

    /**
     * Deletes a single row in the sgas_excecao_compatibilidade table.
     */
    public void delete(SgasExcecaoCompatibilidadePk pk) throws DaoException
    {
        long t1 = System.currentTimeMillis();
        
        // declare variables
        final boolean isConnSupplied = ( userConn != null );
        Connection conn = null;
        PreparedStatement stmt = null;
        try {
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();

            Logger.log("Executing " + SQL_DELETE + " with PK: " + pk);

            stmt = conn.prepareStatement( SQL_DELETE );
            
            // Placeholders 1 to 5 follow SQL_DELETE's WHERE order, which differs from SQL_SELECT's
            // column order: registro principal comes first and registro compativel comes last.
            if ( pk.getCoRegistroPrincipal() != null )
                stmt.setInt( 1, pk.getCoRegistroPrincipal().intValue() );
            else
                stmt.setNull( 1, Types.INTEGER );
            
            if ( pk.getCoProcedimentoPrincipal() != null )
                stmt.setLong( 2, pk.getCoProcedimentoPrincipal().longValue() );
            else
                stmt.setNull( 2, Types.BIGINT );
            
            if ( pk.getCoProcedimentoRestricao() != null )
                stmt.setLong( 3, pk.getCoProcedimentoRestricao().longValue() );
            else
                stmt.setNull( 3, Types.BIGINT );
            
            if ( pk.getCoProcedimentoCompativel() != null )
                stmt.setLong( 4, pk.getCoProcedimentoCompativel().longValue() );
            else
                stmt.setNull( 4, Types.BIGINT );
            
            if ( pk.getCoRegistroCompativel() != null )
                stmt.setInt( 5, pk.getCoRegistroCompativel().intValue() );
            else
                stmt.setNull( 5, Types.INTEGER );
            // Deleting a key that does not exist affects zero rows and returns normally.
            int rows = stmt.executeUpdate();
            long t2 = System.currentTimeMillis();
            Logger.log(rows + " rows affected (" + (t2-t1) + " ms)");
        }
        catch (Exception e) {
            e.printStackTrace();
            throw new DaoException( "Exception: " + e.getMessage(), e );
        }
        finally {
            ResourceManager.close( stmt );
            if ( !isConnSupplied )
                ResourceManager.close( conn );
        }
    }

    // [ FINDER METHODS ]
    //------------------------------------------------------------------------

    /**
     * Finds a single row in the sgas_excecao_compatibilidade table using the primary keys.
     */
    public SgasExcecaoCompatibilidade findByPrimaryKey(SgasExcecaoCompatibilidadePk pk) throws DaoException
    {
        // Unpacks the key in the order of the five-argument overload's parameters. A null pk
        // throws NullPointerException here, before any DaoException wrapping is reached.
        return findByPrimaryKey( pk.getCoRegistroPrincipal(), pk.getCoProcedimentoPrincipal(), pk.getCoProcedimentoRestricao(), pk.getCoProcedimentoCompativel(), pk.getCoRegistroCompativel() );
    }

    /**
     * Finds a single row in the sgas_excecao_compatibilidade table using the given primary keys.
     */
    public SgasExcecaoCompatibilidade findByPrimaryKey(Integer coRegistroPrincipal, Long coProcedimentoPrincipal, Long coProcedimentoRestricao, Long coProcedimentoCompativel, Integer coRegistroCompativel) throws DaoException
    {
        // The five values are bound with setObject in the WHERE clause's order. Swapping two
        // arguments of the same type would compare the wrong columns without any error.
        SgasExcecaoCompatibilidade ret[] = findByDynamicSelect( SQL_SELECT + " WHERE CO_REGISTRO_PRINCIPAL = ? AND CO_PROCEDIMENTO_PRINCIPAL = ? AND CO_PROCEDIMENTO_RESTRICAO = ? AND CO_PROCEDIMENTO_COMPATIVEL = ? AND CO_REGISTRO_COMPATIVEL = ?", new Object[] {  coRegistroPrincipal, coProcedimentoPrincipal, coProcedimentoRestricao, coProcedimentoCompativel, coRegistroCompativel } );
        // An empty result gives null. If more than one row matched, the first row the database
        // returned is used.
        return ret.length==0 ? null : ret[0];
    }

    /**
     * Finds all rows in the sgas_excecao_compatibilidade table.
     */
    public SgasExcecaoCompatibilidade[] findAll() throws DaoException
    {
        // Rows are sorted by the five key columns in the key's WHERE order. When maxRows is set,
        // only that many rows come back.
        return findByDynamicSelect( SQL_SELECT + " ORDER BY CO_REGISTRO_PRINCIPAL, CO_PROCEDIMENTO_PRINCIPAL, CO_PROCEDIMENTO_RESTRICAO, CO_PROCEDIMENTO_COMPATIVEL, CO_REGISTRO_COMPATIVEL", null );
    }

    /**
     * Finds rows in the sgas_excecao_compatibilidade table where CO_PROCEDIMENTO_RESTRICAO equals the given value.
     */
    public SgasExcecaoCompatibilidade[] findWhereCoProcedimentoRestricaoEquals(Long coProcedimentoRestricao) throws DaoException
    {
        // Sorting by the filtered column gives every returned row the same sort key, so their
        // relative order is left to the database. The same holds for each single-column finder
        // below.
        return findByDynamicSelect( SQL_SELECT + " WHERE CO_PROCEDIMENTO_RESTRICAO = ? ORDER BY CO_PROCEDIMENTO_RESTRICAO", new Object[] {  coProcedimentoRestricao } );
    }

    /**
     * Finds rows in the sgas_excecao_compatibilidade table where CO_PROCEDIMENTO_COMPATIVEL equals the given value.
     */
    public SgasExcecaoCompatibilidade[] findWhereCoProcedimentoCompativelEquals(Long coProcedimentoCompativel) throws DaoException
    {
        return findByDynamicSelect( SQL_SELECT + " WHERE CO_PROCEDIMENTO_COMPATIVEL = ? ORDER BY CO_PROCEDIMENTO_COMPATIVEL", new Object[] {  coProcedimentoCompativel } );
    }

    /**
     * Finds rows in the sgas_excecao_compatibilidade table where TP_COMPATIBILIDADE equals the given value.
     */
    public SgasExcecaoCompatibilidade[] findWhereTpCompatibilidadeEquals(String tpCompatibilidade) throws DaoException
    {
        return findByDynamicSelect( SQL_SELECT + " WHERE TP_COMPATIBILIDADE = ? ORDER BY TP_COMPATIBILIDADE", new Object[] { tpCompatibilidade } );
    }

    /**
     * Finds rows in the sgas_excecao_compatibilidade table where CO_REGISTRO_COMPATIVEL equals the given value.
     */
    public SgasExcecaoCompatibilidade[] findWhereCoRegistroCompativelEquals(Integer coRegistroCompativel) throws DaoException
    {
        // Each of these finders passes a one-element parameter array, which findByDynamicSelect
        // binds to placeholder 1.
        return findByDynamicSelect( SQL_SELECT + " WHERE CO_REGISTRO_COMPATIVEL = ? ORDER BY CO_REGISTRO_COMPATIVEL", new Object[] {  coRegistroCompativel } );
    }

    /**
     * Finds rows in the sgas_excecao_compatibilidade table where DT_COMPETENCIA equals the given value.
     */
    public SgasExcecaoCompatibilidade[] findWhereDtCompetenciaEquals(String dtCompetencia) throws DaoException
    {
        // DT_COMPETENCIA is held and bound as a String, so the argument must match the stored text
        // exactly.
        return findByDynamicSelect( SQL_SELECT + " WHERE DT_COMPETENCIA = ? ORDER BY DT_COMPETENCIA", new Object[] { dtCompetencia } );
    }

    /**
     * Finds rows in the sgas_excecao_compatibilidade table where CO_REGISTRO_PRINCIPAL equals the given value.
     */
    public SgasExcecaoCompatibilidade[] findWhereCoRegistroPrincipalEquals(Integer coRegistroPrincipal) throws DaoException
    {
        return findByDynamicSelect( SQL_SELECT + " WHERE CO_REGISTRO_PRINCIPAL = ? ORDER BY CO_REGISTRO_PRINCIPAL", new Object[] {  coRegistroPrincipal } );
    }

    /**
     * Finds rows in the sgas_excecao_compatibilidade table where CO_PROCEDIMENTO_PRINCIPAL equals the given value.
     */
    public SgasExcecaoCompatibilidade[] findWhereCoProcedimentoPrincipalEquals(Long coProcedimentoPrincipal) throws DaoException
    {
        // Procedure codes are passed as Long and register codes as Integer, matching the types the
        // mutators bind.
        return findByDynamicSelect( SQL_SELECT + " WHERE CO_PROCEDIMENTO_PRINCIPAL = ? ORDER BY CO_PROCEDIMENTO_PRINCIPAL", new Object[] {  coProcedimentoPrincipal } );
    }

    /**
     * Method 'SgasExcecaoCompatibilidadeDao'
     */
    public SgasExcecaoCompatibilidadeDao()
    {
    }

    /**
     * Creates a dao that uses the given connection instead of one from the ResourceManager.
     */
    public SgasExcecaoCompatibilidadeDao(final Connection userConn)
    {
        // Every later call uses this connection and none closes it. Passing null behaves like the
        // no-argument constructor.
        this.userConn = userConn;
    }

    /**
     * Sets the value of maxRows for the next select operation.
     */
    public void setMaxRows(int maxRows) {
        // A negative value is accepted here but rejected by JDBC's setMaxRows at query time, which
        // surfaces as a DaoException.
        this.maxRows = maxRows;
    }

    /**
     * Gets the value of maxRows.
     */
    public int getMaxRows() {
        return maxRows;
    }

    /**
     * Gets the name of the table associated with this dao.
     */
    public String getTableName() {
        // The SQL field initializers read this when the instance is built, so an override changes
        // the table for every generated statement. An override runs before any subclass fields are
        // initialized, so it should return a constant.
        return "PUBLIC.SGAS_EXCECAO_COMPATIBILIDADE";
    }

    /**
     * Fetches a single row from the result set.
     */
    protected SgasExcecaoCompatibilidade fetchSingleResult(ResultSet rs) throws SQLException
    {
        // Advances the cursor by one row. With no row it returns null, and any rows after the
        // first are left unread.
        if (rs.next()) {
            SgasExcecaoCompatibilidade dto = new SgasExcecaoCompatibilidade();
            populateDto( dto, rs );
            return dto;
        }
        else {
            return null;
        }
    }

    /**
     * Fetches multiple rows from the result set.
     */
    protected SgasExcecaoCompatibilidade[] fetchMultiResults(ResultSet rs) throws SQLException
    {
        // Reads until the cursor is exhausted. No rows yields an empty array, never null, which
        // findByPrimaryKey relies on for its length check.
        Collection resultList = new ArrayList();
        while (rs.next()) {
            SgasExcecaoCompatibilidade dto = new SgasExcecaoCompatibilidade();
            populateDto( dto, rs );
            resultList.add(dto);
        }
        // The array is sized exactly to the list, so toArray fills it in place.
        SgasExcecaoCompatibilidade ret[] = new SgasExcecaoCompatibilidade[ resultList.size() ];
        resultList.toArray( ret );
        return ret;
    }

    /**
     * Populates a DTO with data from a ResultSet.
     */
    protected void populateDto(SgasExcecaoCompatibilidade dto, ResultSet rs) throws SQLException
    {
        // Reads by position, relying on SQL_SELECT's column order. getLong and getInt return 0 for
        // SQL NULL, so a NULL numeric column reads back as 0.
        dto.setCoProcedimentoRestricao( new Long( rs.getLong( COLUMN_CO_PROCEDIMENTO_RESTRICAO ) ) );
        dto.setCoProcedimentoCompativel( new Long( rs.getLong( COLUMN_CO_PROCEDIMENTO_COMPATIVEL ) ) );
        // String columns keep SQL NULL as null.
        dto.setTpCompatibilidade( rs.getString( COLUMN_TP_COMPATIBILIDADE ) );
        dto.setCoRegistroCompativel( new Integer( rs.getInt( COLUMN_CO_REGISTRO_COMPATIVEL ) ) );
        dto.setDtCompetencia( rs.getString( COLUMN_DT_COMPETENCIA ) );
        dto.setCoRegistroPrincipal( new Integer( rs.getInt( COLUMN_CO_REGISTRO_PRINCIPAL ) ) );
        dto.setCoProcedimentoPrincipal( new Long( rs.getLong( COLUMN_CO_PROCEDIMENTO_PRINCIPAL ) ) );
    }

    /**
     * Resets a DTO after inserts/updates.
     */
    protected void reset(SgasExcecaoCompatibilidade dto) {}

    /**
     * Selects a set of rows from the sgas_excecao_compatibilidade table using a dynamic SELECT statement.
     */
    public SgasExcecaoCompatibilidade[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException
    {
        // declare variables
        final boolean isConnSupplied = ( userConn != null );
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try {
            // get the user-specified connection or get a connection from the ResourceManager
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();

            // construct the SQL statement
            final String SQL = sql;

            // Only the SQL text is logged; the parameter values are not.
            Logger.log("Executing " + SQL);

            // prepare statement
            stmt = conn.prepareStatement( SQL );
            // Applies the shared maxRows cap to this statement.
            stmt.setMaxRows( maxRows );

            // bind parameters
            for ( int i=0; sqlParams!=null && i<sqlParams.length; i++ ) {
                // JDBC placeholders are 1-based, so array element i goes to placeholder i+1. A
                // null array binds nothing, which suits SQL without placeholders such as the one
                // findAll builds.
                stmt.setObject( i+1, sqlParams[i] );
            }

            // fetchMultiResults reads every row into DTOs before finally closes rs, so the
            // returned objects do not depend on the open cursor.
            rs = stmt.executeQuery();

            // fetch the results
            return fetchMultiResults(rs);
        }
        catch (Exception e) {
            e.printStackTrace();
            throw new DaoException( "Exception: " + e.getMessage(), e );
        }
        finally {
            // Resources are closed in reverse order of opening: the result set, then the
            // statement, then the connection only if this method obtained it.
            ResourceManager.close( rs );
            ResourceManager.close( stmt );
            if (!isConnSupplied)
                ResourceManager.close( conn );
        }
    }

    /**
     * Selects a set of rows from the sgas_excecao_compatibilidade table using a dynamic WHERE clause.
     */
    public SgasExcecaoCompatibilidade[] findByDynamicWhere(String sql, Object[] sqlParams) throws DaoException
    {
        // declare variables
        final boolean isConnSupplied = ( userConn != null );
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try {
            // get the user-specified connection or get a connection from the ResourceManager
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();

            // construct the SQL statement
            final String SQL = SQL_SELECT + " WHERE " + sql;

            // The argument is appended after WHERE, so callers pass only the condition. For
            // example, "CO_REGISTRO_PRINCIPAL = ? AND DT_COMPETENCIA = ?" with a two-element array
            // binds element 0 to placeholder 1 and element 1 to placeholder 2.
            Logger.log("Executing " + SQL);

            // prepare statement
            stmt = conn.prepareStatement( SQL );
            // Uses the same maxRows cap as findByDynamicSelect.
            stmt.setMaxRows( maxRows );

            // bind parameters
            for ( int i=0; sqlParams!=null && i<sqlParams.length; i++ ) {
                stmt.setObject( i+1, sqlParams[i] );
            }

            // The query runs against SQL_SELECT's fixed column list, so the result always has the
            // layout that populateDto expects.
            rs = stmt.executeQuery();

            // fetch the results
            return fetchMultiResults(rs);
        }
        catch (Exception e) {
            e.printStackTrace();
            throw new DaoException( "Exception: " + e.getMessage(), e );
        }
        finally {
            // Uses the same close order and connection ownership rule as findByDynamicSelect.
            ResourceManager.close( rs );
            ResourceManager.close( stmt );
            if (!isConnSupplied)
                ResourceManager.close( conn );
        }
    }
}
