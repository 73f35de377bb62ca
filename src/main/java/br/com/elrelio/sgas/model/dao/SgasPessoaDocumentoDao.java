package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.model.dto.SgasPessoaDocumento;
import br.com.elrelio.sgas.model.dto.SgasPessoaDocumentoPk;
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
 * <pre>
 * This class implements the data access object (DAO) design pattern, which is
 * used to isolate all SQL access to the underlying SGAS_PESSOA_DOCUMENTO 
 * table.  The following operations are supported:
 * <ul>
 *      <li>Insert
 *      <li>Update
 *      <li>Delete
 *      <li>FindByPrimaryKey
 *      <li>FindAll
 *      <li>Various FindBy's
 * </ul>
 * </pre>
 */
public class SgasPessoaDocumentoDao extends AbstractDAO
{

    /**
     * Users may supply their own connection via this attribute
     */
    protected Connection userConn;

    /**
     * Holds value of sql select statement.
     */
    protected final String SQL_SELECT = "SELECT NU_DOCUMENTO, ID_TIPO_DOCUMENTO, ID_PESSOA FROM " + getTableName();

    /**
     * Maximum number of rows to return - default is off (0)
     */
    protected int maxRows;

    /**
     * Holds value of sql insert statement.
     */
    protected final String SQL_INSERT =
        "INSERT INTO " + getTableName()
            + " ( NU_DOCUMENTO, ID_TIPO_DOCUMENTO, ID_PESSOA ) VALUES ( ?, ?, ? )";

    /**
     * Holds value of sql update statement.
     */
    protected final String SQL_UPDATE =
        "UPDATE " + getTableName()
            + " SET NU_DOCUMENTO = ?, ID_TIPO_DOCUMENTO = ?, ID_PESSOA = ? WHERE ID_TIPO_DOCUMENTO = ? AND ID_PESSOA = ?";

    /**
     * Holds value of sql delete statement.
     */
    protected final String SQL_DELETE =
        "DELETE FROM "
            + getTableName()
            + " WHERE ID_TIPO_DOCUMENTO = ? AND ID_PESSOA = ?";

    /**
     * The index of the column in the result set
     */
    protected final static int COLUMN_NU_DOCUMENTO = 1;

    /**
     * The index of the column in the result set
     */
    protected final static int COLUMN_ID_TIPO_DOCUMENTO = 2;

    /**
     * The index of the column in the result set
     */
    protected final static int COLUMN_ID_PESSOA = 3;

    /**
     * The number of columns in the db table (PK counts as one, FK counts as one)
     */
    protected final static int NUMBER_OF_COLUMNS = 3;

    /**
     * The index of the primary key column in the result set
     */
    protected final static int PK_COLUMN_ID_TIPO_DOCUMENTO = 1;

    /**
     * The index of the primary key column in the result set
     */
    protected final static int PK_COLUMN_ID_PESSOA = 2;

    /**
     * Executes the insert SQL statement using the supplied DTO
     */
    public SgasPessoaDocumentoPk insert(final SgasPessoaDocumento dto) throws DaoException
    {
        // The elapsed time logged below includes obtaining the connection.
        final long t1 = System.currentTimeMillis();

        // declare variables
        final boolean isConnSupplied = (userConn != null);
        Connection conn = null;
        PreparedStatement stmt = null;

        try
        {
            // get the connection
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();

            // create preparedStatment - sql + ResultSetIndicies
            stmt = conn.prepareStatement(SQL_INSERT, Statement.RETURN_GENERATED_KEYS);

            int index = 1;
            // Bound in the column order of SQL_INSERT: number, type, person.
            stmt.setString(index++, dto.getNuDocumento());
            stmt.setInt(index++, dto.getIdTipoDocumento());
            stmt.setInt(index++, dto.getIdPessoa());

            Logger.log("Executing " + SQL_INSERT + " with DTO: " + dto);

            // execute the statement
            final var rows = stmt.executeUpdate();
            final var t2 = System.currentTimeMillis();

            Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");
            // reset does nothing, so the DTO keeps its values and createPk below still sees them.
            // If reset ever cleared fields, it would have to run after the key is built.
            reset(dto);

            // The returned key is built from the DTO's own values rather than from generated keys,
            // because the caller supplies both key columns.
            return dto.createPk();
        }
        catch (final Exception e)
        {
            e.printStackTrace();
            // Every failure, including runtime ones such as a null DTO, is wrapped in DaoException
            // after the stack trace is printed.
            throw new DaoException("Exception: " + e.getMessage(), e);
        }
        finally
        {
            ResourceManager.close(stmt);

            // Only a connection this call obtained from ResourceManager is closed here. A
            // connection passed to the constructor stays open and belongs to the caller.
            if (!isConnSupplied)
            {
                ResourceManager.close(conn);
            }
        }
    }

    /**
     * Updates a single row in the SGAS_PESSOA_DOCUMENTO table, using the primary key values of the DTO.
     */
    public void update(final SgasPessoaDocumento dto) throws DaoException
    {
        // The key is built from the DTO itself, so this overload can change only NU_DOCUMENTO.
        // Changing the type or person needs update(pk, dto) with the old key.
        final var pk = new SgasPessoaDocumentoPk();

        pk.setIdPessoa(dto.getIdPessoa());
        pk.setIdTipoDocumento(dto.getIdTipoDocumento());

        update(pk, dto);
    }

    /**
     * Updates a single row in the SGAS_PESSOA_DOCUMENTO table.
     */
    public void update(final SgasPessoaDocumentoPk pk, final SgasPessoaDocumento dto) throws DaoException
    {
        // declare variables
        final long t1 = System.currentTimeMillis();
        final boolean isConnSupplied = (userConn != null);
        Connection conn = null;
        PreparedStatement stmt = null;

        try
        {
            // get the connection
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();

            Logger.log("Executing " + SQL_UPDATE + " with DTO: " + dto);

            // create preparedStatment - sql + ResultSetIndicies
            stmt = conn.prepareStatement(SQL_UPDATE);

            // set the values in the prepared statement
            int index = 1;
            stmt.setString(index++, dto.getNuDocumento());
            stmt.setInt(index++, dto.getIdTipoDocumento());
            stmt.setInt(index++, dto.getIdPessoa());
            // Placeholders 4 and 5 form the WHERE clause and take the old key from pk, while 1 to
            // 3 take the new values from dto. This lets an update move a row to a different
            // document type or person.
            stmt.setInt(4, pk.getIdTipoDocumento());
            stmt.setInt(5, pk.getIdPessoa());

            // execute the prepared stmt
            final var rows = stmt.executeUpdate();

            //returning zero might mean that the record doesn't exists yet
            if (rows == 0)
            {
                //so try to insert it
                insert(dto);
            }

            // Reached after either the update or the fallback insert. When no row matched the key,
            // the DTO was inserted through insert(), which uses the supplied connection if there
            // is one and otherwise takes its own from ResourceManager.
            reset(dto);

            final var t2 = System.currentTimeMillis();

            // When nothing matched and the DTO was inserted instead, the count logged here is
            // still 0.
            Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");
        }
        catch (final Exception e)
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
     * Deletes all rows from the SGAS_PESSOA_DOCUMENTO table.
     */
    public void deleteAll() throws DaoException
    {
        // declare variables
        final long t1 = System.currentTimeMillis();
        final boolean isConnSupplied = (userConn != null);
        Connection conn = null;
        Statement stmt = null;
        // No WHERE clause, so every row of the table is removed.
        final var sql = "delete from " + this.getTableName();
        try
        {
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();

            Logger.log("Executing " + sql);

            stmt = conn.createStatement();

            final var rows = stmt.executeUpdate(sql);

            final var t2 = System.currentTimeMillis();

            Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");
        }
        catch (final Exception e)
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
     * Deletes a single row in the SGAS_PESSOA_DOCUMENTO table.
     */
    public void delete(final SgasPessoaDocumentoPk pk) throws DaoException
    {
        // declare variables
        final long t1 = System.currentTimeMillis();
        final boolean isConnSupplied = (userConn != null);
        Connection conn = null;
        PreparedStatement stmt = null;

        try
        {
            // get the connection
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();

            Logger.log("Executing " + SQL_DELETE + " with PK: " + pk);

            // create preparedStatment - sql + ResultSetIndicies
            stmt = conn.prepareStatement(SQL_DELETE);
            // Deletes by the two key columns. If no row matches, 0 rows are logged and no error is
            // raised.
            stmt.setInt(1, pk.getIdTipoDocumento());
            stmt.setInt(2, pk.getIdPessoa());

            final var rows = stmt.executeUpdate();

            final var t2 = System.currentTimeMillis();

            Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");
        }
        catch (final Exception e)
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
     * Finds a single row in the SGAS_PESSOA_DOCUMENTO table using the primary keys in a DTO.
     */
    public SgasPessoaDocumento findByPrimaryKey(final SgasPessoaDocumentoPk pk) throws DaoException
    {
        return findByPrimaryKey(pk.getIdTipoDocumento(), pk.getIdPessoa());
    }

    /**
     * Recupera o CNS atual do profissional que realizou a autorização do atendimento informado.
     */
    public SgasPessoaDocumento findByIdAtendimento(final long idAtendimento) throws DaoException
    {
        // doc.* is read by position in populateDto, so the table's columns must stay in the order
        // NU_DOCUMENTO, ID_TIPO_DOCUMENTO, ID_PESSOA. The join on SGAS_PESSOA keeps only
        // authorizers that also have a person row, and the document type is fixed at 7.
        final var sql =
            "SELECT "
                + " doc.* "
                + " FROM "
                + " SGAS_AUTORIZACAO auto, SGAS_PESSOA_DOCUMENTO doc, SGAS_PESSOA as pess "
                + " where "
                + " auto.id_profissional_autorizador = doc.id_pessoa and pess.id_pessoa = doc.id_pessoa and auto.id_atendimento = ? "
                + " and doc.id_tipo_documento = 7 ";

        final var ret =
            findByDynamicSelect(sql, new Object[]
            { new Long(idAtendimento) });

        // Returns null when no row matches. With no ORDER BY, the database decides which row comes
        // first when several match.
        return (ret.length == 0) ? null : ret[0];
    }

    /**
     * Finds a single row in the SGAS_PESSOA_DOCUMENTO table using the supplied primary key values.
     */
    public SgasPessoaDocumento findByPrimaryKey(final int idTipoDocumento, final int idPessoa) throws DaoException
    {
        final var ret =
            findByDynamicSelect(SQL_SELECT + " WHERE ID_TIPO_DOCUMENTO = ? AND ID_PESSOA = ?", new Object[]
            { new Integer(idTipoDocumento), new Integer(idPessoa) });

        // (ID_TIPO_DOCUMENTO, ID_PESSOA) is treated as the key, so at most one row is expected.
        // Only the first is returned, and null when there is none.
        return (ret.length == 0) ? null : ret[0];
    }

    /**
     * Finds all rows in the SGAS_PESSOA_DOCUMENTO table.
     */
    public SgasPessoaDocumento[] findAll() throws DaoException
    {
        // A null parameter array binds nothing, and rows come sorted by the two key columns.
        return findByDynamicSelect(SQL_SELECT + " ORDER BY ID_TIPO_DOCUMENTO, ID_PESSOA", null);
    }

    /**
     * Refine ByNuDocumento
     */
    public SgasPessoaDocumento[] findWhereNuDocumentoEquals(final String nuDocumento) throws DaoException
    {
        return findByDynamicSelect(SQL_SELECT + " WHERE NU_DOCUMENTO = ? ORDER BY NU_DOCUMENTO", new Object[]
        { nuDocumento });
    }

    /**
     * Refine ByIdTipoDocumento
     */
    public SgasPessoaDocumento[] findWhereIdTipoDocumentoEquals(final int idTipoDocumento) throws DaoException
    {
        return findByDynamicSelect(SQL_SELECT + " WHERE ID_TIPO_DOCUMENTO = ? ORDER BY ID_TIPO_DOCUMENTO", new Object[]
        { new Integer(idTipoDocumento) });
    }

    /**
     * Refine ByIdPessoa
     */
    public SgasPessoaDocumento[] findWhereIdPessoaEquals(final int idPessoa) throws DaoException
    {
        return findByDynamicSelect(SQL_SELECT + " WHERE ID_PESSOA = ? ORDER BY ID_PESSOA", new Object[]
        { new Integer(idPessoa) });
    }

    /**
     * SgasPessoaDocumentoDao Constructor.
     */
    public SgasPessoaDocumentoDao()
    {
    }

    /**
     * SgasPessoaDocumentoDao Constructor.
     *
     * @param userConn The user defined connection to be used
     */
    public SgasPessoaDocumentoDao(final Connection userConn)
    {
        this.userConn = userConn;
    }

    /**
     * Sets the maximum number of rows for an SQL SELECT statement to return, equivalent
     * to calling Statment.setMaxRows(foo).  A value of 0 means unlimited which is the
     * JDBC default.
     */
    public void setMaxRows(final int maxRows)
    {
        // A value of 0 means unlimited. It is applied only by findByDynamicSelect and
        // findByDynamicWhere, not by findCNSPessoa or the single-value queries.
        this.maxRows = maxRows;
    }

    /**
     * Gets the maximum number of rows for an SQL SELECT statement to return, equivalent
     * to calling Statment.getMaxRows().  A value of 0 means unlimited which is the
     * JDBC default.
     */
    public int getMaxRows()
    {
        return this.maxRows;
    }

    /**
     * Returns the name of the table that this DAO accesses, "sgas_pessoa_documento".
     */
    @Override
    public String getTableName()
    {
        // The SQL_* fields call this during instance initialization, before a subclass's own
        // fields are set. An override must therefore not read subclass instance fields.
        return "sgas_pessoa_documento";
    }

    /**
     * Fetches a single row from the result set
     */
    protected SgasPessoaDocumento fetchSingleResult(final ResultSet rs) throws SQLException
    {
        // Consumes at most the first row and returns null when the result set is empty.
        if (rs.next())
        {
            final var dto = new SgasPessoaDocumento();
            populateDto(dto, rs);
            return dto;
        }
        return null;
    }

    /**
     * Fetches multiple rows from the result set
     */
    protected SgasPessoaDocumento[] fetchMultiResults(final ResultSet rs) throws SQLException
    {
        final Collection<SgasPessoaDocumento> resultList = new ArrayList<>();
        while (rs.next())
        {
            final var dto = new SgasPessoaDocumento();
            populateDto(dto, rs);
            resultList.add(dto);
        }
        // Always returns an array, empty when no row matched and never null.
        final var ret = new SgasPessoaDocumento[resultList.size()];
        resultList.toArray(ret);
        return ret;
    }

    /**
     * Populates a DTO with data from a ResultSet
     */
    protected void populateDto(final SgasPessoaDocumento dto, final ResultSet rs) throws SQLException
    {
        // Positions 1 to 3 must match the column order of SQL_SELECT and of any query passed to
        // findByDynamicSelect.
        dto.setNuDocumento(rs.getString(COLUMN_NU_DOCUMENTO));
        dto.setIdTipoDocumento(rs.getInt(COLUMN_ID_TIPO_DOCUMENTO));
        dto.setIdPessoa(rs.getInt(COLUMN_ID_PESSOA));
    }

    /**
     * Resets DTO properties to their default values
     */
    protected void reset(final SgasPessoaDocumento dto)
    {
    }

    /**
     * Let's users to provide their own WHERE/ORDER BY/etc clause.  This is useful
     * when you need to provide more complex clauses that simply can't be provided
     * by the baseDao.
     */
    public SgasPessoaDocumento[] findByDynamicSelect(final String sql, final Object[] sqlParams) throws DaoException
    {
        // declare variables
        final boolean isConnSupplied = (userConn != null);
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try
        {
            // get the connection
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();

            // construct the SQL statement
            final var SQL = sql;

            Logger.log("Executing " + SQL);

            // prepare statement
            stmt = conn.prepareStatement(SQL);
            stmt.setMaxRows(maxRows);

            // Parameters are bound 1-based in array order. A null array binds nothing, so sql must
            // then contain no placeholders.
            for (int i = 0; sqlParams != null && i < sqlParams.length; i++)
            {
                stmt.setObject(i + 1, sqlParams[i]);
            }

            rs = stmt.executeQuery();

            // fetch the results
            return fetchMultiResults(rs);
        }
        catch (final Exception e)
        {
            e.printStackTrace();
            throw new DaoException("Exception: " + e.getMessage(), e);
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
     * traz o numero relacionado ao tipo de documento cns
     */
    public SgasPessoaDocumento[] findCNSPessoa(final int idPessoa) throws DaoException
    {
        // declare variables
        final boolean isConnSupplied = (userConn != null);
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;

        try
        {
            // get the connection
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();

            // construct the SQL statement
            final var SQL = SQL_SELECT + " WHERE ID_TIPO_DOCUMENTO = 7 AND ID_PESSOA = " + idPessoa;

            Logger.log("Executing: " + SQL);

            // prepare statement
            stmt = conn.prepareStatement(SQL);

            // maxRows is not set on this statement, so every matching row is returned.
            rs = stmt.executeQuery();

            // fetch the results
            return fetchMultiResults(rs);
        }
        catch (final Exception e)
        {
            e.printStackTrace();
            throw new DaoException("Exception: " + e.getMessage(), e);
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
     * Let's users to provide their own WHERE clause.  This is useful when you need
     * to provide more complex clauses that simply can't be provided by the baseDao.
     */
    public SgasPessoaDocumento[] findByDynamicWhere(final String sql, final Object[] sqlParams) throws DaoException
    {
        // declare variables
        final boolean isConnSupplied = (userConn != null);
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try
        {
            // get the connection
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();

            // construct the SQL statement
            final var SQL = SQL_SELECT + " WHERE " + sql;

            // sql is the text after WHERE. For example, "ID_PESSOA = ? AND NU_DOCUMENTO = ?" with
            // two params gives SQL_SELECT + " WHERE ID_PESSOA = ? AND NU_DOCUMENTO = ?".
            Logger.log("Executing " + SQL);

            // prepare statement
            stmt = conn.prepareStatement(SQL);
            stmt.setMaxRows(maxRows);

            for (int i = 0; sqlParams != null && i < sqlParams.length; i++)
            {
                stmt.setObject(i + 1, sqlParams[i]);
            }

            rs = stmt.executeQuery();

            // fetch the results
            return fetchMultiResults(rs);
        }
        catch (final Exception e)
        {
            e.printStackTrace();
            throw new DaoException("Exception: " + e.getMessage(), e);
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
     * Returns "code-description" of the occupation (CBO) of the professional who performed
     * the given procedure, or an empty string if none is found.
     */
    public String getCboProfiExecutanteByIdProc(final int idProcedimentoRealizado) throws DaoException
    {
        var ret = "";
        final var sql = new StringBuilder();
        // The single result column joins the occupation code and description with '-'.
        sql.append("select p.co_ocupacao ||'-'|| no_ocupacao from sgas_procedimento_profissional p ");
        sql.append("inner join sigtap.sigtap_ocupacao o on p.co_ocupacao = o.co_ocupacao ");
        sql.append(" WHERE id_procedimento_realizado = ").append(idProcedimentoRealizado);

        // declare variables
        final boolean isConnSupplied = (userConn != null);
        Connection conn = null;
        Statement stmt = null;
        ResultSet rs = null;

        try
        {
            // get the connection
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();

            // execute statement
            stmt = conn.createStatement();

            // execute query
            rs = stmt.executeQuery(sql.toString());

            // fetch the results
            final var resultList = new ArrayList<>();

            // Only the first row is used, and with none the result stays "". A SQL NULL value
            // makes getString return null, which is then returned as is.
            if (rs.next())
            {
                ret = rs.getString(1);
            }
        }
        catch (final Exception e)
        {
            e.printStackTrace();
            throw new DaoException("Exception: " + e.getMessage(), e);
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

        return ret;
    }

    /**
     * Returns the CNS number of the professional who performed the given procedure,
     * or an empty string if none is found.
     */
    public String getCnsProfiExecutanteByIdProc(final int idProcedimentoRealizado) throws DaoException
    {
        var ret = "";
        final var sql = new StringBuilder();
        sql.append("select nu_documento from sgas_procedimento_profissional p ");
        sql.append("inner join sgas_pessoa_documento doc on doc.id_pessoa = p.id_profissional ");
        sql.append("where id_tipo_documento = 7 ");
        sql.append(" and id_procedimento_realizado = ").append(idProcedimentoRealizado);

        // declare variables
        final boolean isConnSupplied = (userConn != null);
        Connection conn = null;
        Statement stmt = null;
        ResultSet rs = null;

        try
        {
            // get the connection
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();

            // execute statement
            stmt = conn.createStatement();

            // execute query
            rs = stmt.executeQuery(sql.toString());

            // fetch the results
            final var resultList = new ArrayList<>();

            // Only the first matching document is used, and with none the result stays "". A SQL
            // NULL number makes getString return null.
            if (rs.next())
            {
                ret = rs.getString(1);
            }
        }
        catch (final Exception e)
        {
            e.printStackTrace();
            throw new DaoException("Exception: " + e.getMessage(), e);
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

        return ret;
    }

    /**
     * Checks whether the given document number exists in the local table.
     */
    public boolean hasCnsLocal(final String cns) throws DaoException
    {
        var ret = false;
        final var sql = "select count(*) from sgas_pessoa_documento where nu_documento = ?";

        // declare variables
        final boolean isConnSupplied = (userConn != null);
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;

        try
        {
            // get the connection
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();

            // prepare statement
            stmt = conn.prepareStatement(sql);
            stmt.setString(1, cns);

            // execute query
            rs = stmt.executeQuery();

            // fetch the results
            final var resultList = new ArrayList<>();

            if (rs.next())
            {
                // count(*) yields exactly one row, so ret is true when at least one row has this
                // number. A null cns matches nothing under SQL equality, giving false.
                ret = rs.getInt(1) > 0;
            }
        }
        catch (final Exception e)
        {
            e.printStackTrace();
            throw new DaoException("Exception: " + e.getMessage(), e);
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

        return ret;
    }
}
