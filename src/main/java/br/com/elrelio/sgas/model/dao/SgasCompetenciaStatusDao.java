package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.model.dto.SgasCompetenciaStatus;
import br.com.elrelio.sgas.model.dto.SgasCompetenciaStatusPk;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;

public class SgasCompetenciaStatusDao extends AbstractDAO {

    protected Connection userConn;

    /**
     * Column order here fixes the positions in the COLUMN_* constants, which populateDto reads by
     * index; reorder both together. Field initializers call the overridable getTableName() while
     * the object is still being built.
     */
    protected final String SQL_SELECT =
            "SELECT ID_COMPETENCIA, DT_ABERTURA, DT_CRIACAO, DT_FECHAMENTO_BPA, DT_FECHAMENTO_APAC, DT_FECHAMENTO_SISAIH, DT_FECHAMENTO_CIH, DT_FECHAMENTO_ATEND_N_SUS, DT_FECHAMENTO_BPAC_N_SUS, ST_IMPORTA_CNES, ST_IMPORTA_FPO FROM "
                    + getTableName();

    /**
     * Maximum number of rows returned by the finder methods (0 means no limit).
     */
    protected int maxRows;

    /**
     * Column order must match the bind order in insert(): id, the eight dates, then the two status
     * strings.
     */
    protected final String SQL_INSERT = "INSERT INTO " + getTableName()
            + " ( ID_COMPETENCIA, DT_ABERTURA, DT_CRIACAO, DT_FECHAMENTO_BPA, DT_FECHAMENTO_APAC,"
            + " DT_FECHAMENTO_SISAIH, DT_FECHAMENTO_CIH, DT_FECHAMENTO_ATEND_N_SUS, DT_FECHAMENTO_BPAC_N_SUS, ST_IMPORTA_CNES, ST_IMPORTA_FPO ) VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? )";

    /**
     * ID_COMPETENCIA is also in the SET list, so an update can move a row to a new key. That makes
     * twelve placeholders: eleven SET values, then the WHERE key at position 12.
     */
    protected final String SQL_UPDATE = "UPDATE " + getTableName() + " SET ID_COMPETENCIA = ?, DT_ABERTURA = ?, DT_CRIACAO = ?, DT_FECHAMENTO_BPA = ?,"
            + " DT_FECHAMENTO_APAC = ?, DT_FECHAMENTO_SISAIH = ?, DT_FECHAMENTO_CIH = ?, DT_FECHAMENTO_ATEND_N_SUS = ?, DT_FECHAMENTO_BPAC_N_SUS = ?,"
            + " ST_IMPORTA_CNES = ?, ST_IMPORTA_FPO = ? WHERE ID_COMPETENCIA = ?";

    protected final String SQL_DELETE = "DELETE FROM " + getTableName() + " WHERE ID_COMPETENCIA = ?";

    /**
     * One-based positions in the SQL_SELECT column list, used by populateDto. A custom query
     * passed to findByDynamicSelect must return columns in this same order.
     */
    protected static final int COLUMN_ID_COMPETENCIA = 1;
    protected static final int COLUMN_DT_ABERTURA = 2;
    protected static final int COLUMN_DT_CRIACAO = 3;
    protected static final int COLUMN_DT_FECHAMENTO_BPA = 4;
    protected static final int COLUMN_DT_FECHAMENTO_APAC = 5;
    protected static final int COLUMN_DT_FECHAMENTO_SISAIH = 6;
    protected static final int COLUMN_DT_FECHAMENTO_CIH = 7;
    protected static final int COLUMN_DT_FECHAMENTO_ATEND_N_SUS = 8;
    protected static final int COLUMN_DT_FECHAMENTO_BPAC_N_SUS = 9;
    protected static final int COLUMN_ST_IMPORTA_CNES = 10;
    protected static final int COLUMN_ST_IMPORTA_FPO = 11;
    protected static final int NUMBER_OF_COLUMNS = 11;
    protected static final int PK_COLUMN_ID_COMPETENCIA = 1;

    /**
     * Inserts a new row in the SGAS_COMPETENCIA_STATUS table.
     */
    public SgasCompetenciaStatusPk insert(SgasCompetenciaStatus dto) throws DaoException {
        long t1 = System.currentTimeMillis();
        // declare variables
        final boolean isConnSupplied = (userConn != null);
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;

        try {
            // get the user-specified connection or get a connection from the ResourceManager
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();

            stmt = conn.prepareStatement(SQL_INSERT);

            // bind parameters
            int index = 1;
            // setInt takes a primitive, so a null id is bound explicitly as an INTEGER SQL NULL.
            if (dto.getIdCompetencia() != null) {
                stmt.setInt(index++, dto.getIdCompetencia().intValue());
            }
            else {
                stmt.setNull(index++, Types.INTEGER);
            }
            // Each java.util.Date is rebuilt as a java.sql.Date from its millisecond value. A null
            // date is passed through as null.
            stmt.setDate(index++, dto.getDtAbertura() == null ? null : new java.sql.Date(dto.getDtAbertura().getTime()));
            stmt.setDate(index++, dto.getDtCriacao() == null ? null :  new java.sql.Date(dto.getDtCriacao().getTime()));
            stmt.setDate(index++, dto.getDtFechamentoBpa() == null ? null : new java.sql.Date(dto.getDtFechamentoBpa().getTime()));
            stmt.setDate(index++, dto.getDtFechamentoApac() ==null ? null : new java.sql.Date(dto.getDtFechamentoApac().getTime()));
            stmt.setDate(index++, dto.getDtFechamentoSisaih() == null ? null : new java.sql.Date(dto.getDtFechamentoSisaih().getTime()));
            stmt.setDate(index++, dto.getDtFechamentoCih() == null ? null : new java.sql.Date(dto.getDtFechamentoCih().getTime()));
            stmt.setDate(index++, dto.getDtFechamentoAtendNSus() == null ? null : new java.sql.Date(dto.getDtFechamentoAtendNSus().getTime()));
            stmt.setDate(index++, dto.getDtFechamentoBpacNSus() == null ? null : new java.sql.Date(dto.getDtFechamentoBpacNSus().getTime()));
            stmt.setString(index++, dto.getStImportaCnes());
            stmt.setString(index++, dto.getStImportaFpo());

            Logger.log("Executing " + SQL_INSERT + " with DTO: " + dto);

            // execute the INSERT statement
            int rows = stmt.executeUpdate();

            long t2 = System.currentTimeMillis();
            Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");

            // reset the modified indicators
            reset(dto);

            // The key is built from the DTO's own values, and no generated keys are read back. The
            // id must already be set in the DTO for the returned key to identify the row.
            return dto.createPk();
        }
        catch (Exception _e) {
            _e.printStackTrace();
            throw new DaoException("Exception: " + _e.getMessage(), _e);
        }

        finally {
            ResourceManager.close(stmt);
            // Only a connection taken from ResourceManager is closed here. A connection supplied
            // to the constructor stays open, and the caller keeps ownership of it.
            if (!isConnSupplied) {
                ResourceManager.close(conn);
            }
        }
    }

    /**
     * Updates a single row in the SGAS_COMPETENCIA_STATUS table.
     */
    public void update(SgasCompetenciaStatusPk pk, SgasCompetenciaStatus dto) throws DaoException {
        long t1 = System.currentTimeMillis();
        // declare variables
        final boolean isConnSupplied = (userConn != null);
        Connection conn = null;
        PreparedStatement stmt = null;

        try {
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();

            Logger.log("Executing " + SQL_UPDATE + " with DTO: " + dto);

            stmt = conn.prepareStatement(SQL_UPDATE);

            int index = 1;
            if (dto.getIdCompetencia() != null) {
                stmt.setInt(index++, dto.getIdCompetencia().intValue());
            }
            else {
                stmt.setNull(index++, Types.INTEGER);
            }
            stmt.setDate(index++, dto.getDtAbertura() == null ? null : new java.sql.Date(dto.getDtAbertura().getTime()));
            stmt.setDate(index++, dto.getDtCriacao() == null ? null :  new java.sql.Date(dto.getDtCriacao().getTime()));
            stmt.setDate(index++, dto.getDtFechamentoBpa() == null ? null : new java.sql.Date(dto.getDtFechamentoBpa().getTime()));
            stmt.setDate(index++, dto.getDtFechamentoApac() ==null ? null : new java.sql.Date(dto.getDtFechamentoApac().getTime()));
            stmt.setDate(index++, dto.getDtFechamentoSisaih() == null ? null : new java.sql.Date(dto.getDtFechamentoSisaih().getTime()));
            stmt.setDate(index++, dto.getDtFechamentoCih() == null ? null : new java.sql.Date(dto.getDtFechamentoCih().getTime()));
            stmt.setDate(index++, dto.getDtFechamentoAtendNSus() == null ? null : new java.sql.Date(dto.getDtFechamentoAtendNSus().getTime()));
            stmt.setDate(index++, dto.getDtFechamentoBpacNSus() == null ? null : new java.sql.Date(dto.getDtFechamentoBpacNSus().getTime()));
            stmt.setString(index++, dto.getStImportaCnes());
            stmt.setString(index++, dto.getStImportaFpo());

            // pk
            if (pk.getIdCompetencia() != null) {
                // Position 12 is the WHERE placeholder, right after the eleven SET values
                // (NUMBER_OF_COLUMNS + 1). It has to move if a column is added to SQL_UPDATE.
                stmt.setInt(12, pk.getIdCompetencia().intValue());
            }
            else {
                // A null key is bound as SQL NULL, and "ID_COMPETENCIA = NULL" matches no row. The
                // update then affects 0 rows without raising an error.
                stmt.setNull(12, Types.INTEGER);
            }

            // execute the UPDATE statement
            int rows = stmt.executeUpdate();

            // reset the modified indicators
            reset(dto);

            long t2 = System.currentTimeMillis();
            Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");
        }
        catch (Exception _e) {
            _e.printStackTrace();
            throw new DaoException("Exception: " + _e.getMessage(), _e);
        }

        finally {
            ResourceManager.close(stmt);
            if (!isConnSupplied) {
                ResourceManager.close(conn);
            }
        }
    }

    /**
     * Deletes a single row in the SGAS_COMPETENCIA_STATUS table.
     */
    public void delete(SgasCompetenciaStatusPk pk) throws DaoException {
        long t1 = System.currentTimeMillis();
        // declare variables
        final boolean isConnSupplied = (userConn != null);
        Connection conn = null;
        PreparedStatement stmt = null;

        try {
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();

            Logger.log("Executing " + SQL_DELETE + " with PK: " + pk);

            stmt = conn.prepareStatement(SQL_DELETE);

            // bind parameters
            if (pk.getIdCompetencia() != null) {
                stmt.setInt(1, pk.getIdCompetencia().intValue());
            }
            else {
                stmt.setNull(1, Types.INTEGER);
            }

            // execute the DELETE statement
            int rows = stmt.executeUpdate();

            long t2 = System.currentTimeMillis();
            Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");
        }
        catch (Exception _e) {
            _e.printStackTrace();
            throw new DaoException("Exception: " + _e.getMessage(), _e);
        }

        finally {
            ResourceManager.close(stmt);
            if (!isConnSupplied) {
                ResourceManager.close(conn);
            }
        }
    }

    /**
     * Returns the rows from the SGAS_COMPETENCIA_STATUS table that matches the specified primary-key value.
     */
    public SgasCompetenciaStatus findByPrimaryKey(SgasCompetenciaStatusPk pk) throws DaoException {
        // A null pk throws NullPointerException here, before any DaoException handling is reached.
        return findByPrimaryKey(pk.getIdCompetencia());
    }

    /**
     * Returns the rows from the SGAS_COMPETENCIA_STATUS table that matches the specified primary-key value.
     */
    public SgasCompetenciaStatus findByPrimaryKey(Integer idCompetencia) throws DaoException {
        // Returns the first matching row, or null when none matches. A null id never matches,
        // because "= NULL" is never true in SQL.
        SgasCompetenciaStatus ret[] = findByDynamicSelect(SQL_SELECT + " WHERE ID_COMPETENCIA = ?", new Object[] {idCompetencia});
        return ret.length == 0 ? null : ret[0];
    }

    /**
     * Returns all rows from the SGAS_COMPETENCIA_STATUS table that match the criteria ''.
     */
    public SgasCompetenciaStatus[] findAll() throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " ORDER BY ID_COMPETENCIA", null);
    }

    /**
     * Returns all rows from the SGAS_COMPETENCIA_STATUS table that match the criteria 'ID_COMPETENCIA = :idCompetencia'.
     */
    public SgasCompetenciaStatus[] findWhereIdCompetenciaEquals(Integer idCompetencia) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE ID_COMPETENCIA = ? ORDER BY ID_COMPETENCIA", new Object[] {idCompetencia});
    }

    /**
     * Returns all rows from the SGAS_COMPETENCIA_STATUS table that match the criteria 'DT_ABERTURA = :dtAbertura'.
     */
    public SgasCompetenciaStatus[] findWhereDtAberturaEquals(java.util.Date dtAbertura) throws DaoException {
        // All returned rows share the same DT_ABERTURA value, so this ORDER BY leaves their
        // relative order to the database. A null argument returns an empty array, not the rows
        // whose date is null.
        return findByDynamicSelect(SQL_SELECT + " WHERE DT_ABERTURA = ? ORDER BY DT_ABERTURA", new
                Object[] {dtAbertura == null ? null : new java.sql.Date(dtAbertura.getTime())});
    }

    /**
     * Returns all rows from the SGAS_COMPETENCIA_STATUS table that match the criteria 'DT_CRIACAO = :dtCriacao'.
     */
    public SgasCompetenciaStatus[] findWhereDtCriacaoEquals(java.util.Date dtCriacao) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE DT_CRIACAO = ? ORDER BY DT_CRIACAO", new
                Object[] {dtCriacao == null ? null : new java.sql.Date(dtCriacao.getTime())});
    }

    /**
     * Returns all rows from the SGAS_COMPETENCIA_STATUS table that match the criteria 'DT_FECHAMENTO_BPA =
     * :dtFechamentoBpa'.
     */
    public SgasCompetenciaStatus[] findWhereDtFechamentoBpaEquals(java.util.Date dtFechamentoBpa) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE DT_FECHAMENTO_BPA = ? ORDER BY DT_FECHAMENTO_BPA", new
                Object[] {dtFechamentoBpa == null ? null : new java.sql.Date(dtFechamentoBpa.getTime())});
    }

    /**
     * Returns all rows from the SGAS_COMPETENCIA_STATUS table that match the criteria 'DT_FECHAMENTO_APAC =
     * :dtFechamentoApac'.
     */
    public SgasCompetenciaStatus[] findWhereDtFechamentoApacEquals(java.util.Date dtFechamentoApac) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE DT_FECHAMENTO_APAC = ? ORDER BY DT_FECHAMENTO_APAC", new
                Object[] {dtFechamentoApac == null ? null : new java.sql.Date(dtFechamentoApac.getTime())});
    }

    /**
     * Returns all rows from the SGAS_COMPETENCIA_STATUS table that match the criteria 'DT_FECHAMENTO_SISAIH =
     * :dtFechamentoSisaih'.
     */
    public SgasCompetenciaStatus[] findWhereDtFechamentoSisaihEquals(java.util.Date dtFechamentoSisaih) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE DT_FECHAMENTO_SISAIH = ? ORDER BY DT_FECHAMENTO_SISAIH", new
                Object[] {dtFechamentoSisaih == null ? null : new java.sql.Date(dtFechamentoSisaih.getTime())});
    }

    /**
     * Returns all rows from the SGAS_COMPETENCIA_STATUS table that match the criteria 'DT_FECHAMENTO_CIH =
     * :dtFechamentoCih'.
     */
    public SgasCompetenciaStatus[] findWhereDtFechamentoCihEquals(java.util.Date dtFechamentoCih) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE DT_FECHAMENTO_CIH = ? ORDER BY DT_FECHAMENTO_CIH", new
                Object[] {dtFechamentoCih == null ? null : new java.sql.Date(dtFechamentoCih.getTime())});
    }

    /**
     * Returns all rows from the SGAS_COMPETENCIA_STATUS table that match the criteria 'DT_FECHAMENTO_ATEND_N_SUS =
     * :dtFechamentoAtendNSus'.
     */
    public SgasCompetenciaStatus[] findWhereDtFechamentoAtendNSusEquals(java.util.Date dtFechamentoAtendNSus) throws
            DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE DT_FECHAMENTO_ATEND_N_SUS = ? ORDER BY DT_FECHAMENTO_ATEND_N_SUS", new
                Object[] {dtFechamentoAtendNSus == null ? null : new java.sql.Date(dtFechamentoAtendNSus.getTime())});
    }

    /**
     * Returns all rows from the SGAS_COMPETENCIA_STATUS table that match the criteria 'DT_FECHAMENTO_BPAC_N_SUS =
     * :dtFechamentoBpacNSus'.
     */
    public SgasCompetenciaStatus[] findWhereDtFechamentoBpacNSusEquals(java.util.Date dtFechamentoBpacNSus) throws
            DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE DT_FECHAMENTO_BPAC_N_SUS = ? ORDER BY DT_FECHAMENTO_BPAC_N_SUS", new
                Object[] {dtFechamentoBpacNSus == null ? null : new java.sql.Date(dtFechamentoBpacNSus.getTime())});
    }

    /**
     * Returns all rows from the SGAS_COMPETENCIA_STATUS table that match the criteria 'ST_IMPORTA_CNES =
     * :stImportaCnes'.
     */
    public SgasCompetenciaStatus[] findWhereStImportaCnesEquals(String stImportaCnes) throws DaoException {
        // A null argument matches nothing and returns an empty array. Rows whose status is null
        // are not returned.
        return findByDynamicSelect(SQL_SELECT + " WHERE ST_IMPORTA_CNES = ? ORDER BY ST_IMPORTA_CNES", new Object[] {stImportaCnes});
    }

    /**
     * Returns all rows from the SGAS_COMPETENCIA_STATUS table that match the criteria 'ST_IMPORTA_FPO =
     * :stImportaFpo'.
     */
    public SgasCompetenciaStatus[] findWhereStImportaFpoEquals(String stImportaFpo) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE ST_IMPORTA_FPO = ? ORDER BY ST_IMPORTA_FPO", new Object[] {stImportaFpo});
    }

    /**
     * Creates a DAO that obtains its connections from the ResourceManager.
     */
    public SgasCompetenciaStatusDao() {
    }

    /**
     * Creates a DAO that uses the given connection.
     *
     * @param userConn connection to use; if null, connections come from the ResourceManager
     */
    public SgasCompetenciaStatusDao(final Connection userConn) {
        // A null connection makes the DAO fall back to ResourceManager for every call, as the
        // no-argument constructor does.
        this.userConn = userConn;
    }

    /**
     * Sets the value of maxRows
     *
     * @param maxRows maximum number of rows returned by the finder methods
     */
    public void setMaxRows(int maxRows) {
        // No check is made here. JDBC treats 0 as no limit and rejects a negative value when the
        // statement is prepared, so a negative value surfaces as a DaoException from the finders.
        this.maxRows = maxRows;
    }

    /**
     * Gets the value of maxRows
     *
     */
    public int getMaxRows() {
        return maxRows;
    }

    /**
     * Gets the name of the table associated with this DAO.
     *
     */
    public String getTableName() {
        // Called by the field initializers during construction. An override must not depend on
        // fields of a subclass, because they are not yet set at that point.
        return "PUBLIC.SGAS_COMPETENCIA_STATUS";
    }

    /**
     * Fetches a single row from the result set
     */
    protected SgasCompetenciaStatus fetchSingleResult(ResultSet rs) throws SQLException {
        // Reads at most one row and leaves any further rows unread. Returns null when the result
        // set is empty.
        if (rs.next()) {
            SgasCompetenciaStatus dto = new SgasCompetenciaStatus();
            populateDto(dto, rs);
            return dto;
        }
        else {
            return null;
        }
    }

    /**
     * Fetches all rows from the result set
     */
    protected SgasCompetenciaStatus[] fetchMultiResults(ResultSet rs) throws SQLException {
        Collection resultList = new ArrayList();

        while (rs.next()) {
            SgasCompetenciaStatus dto = new SgasCompetenciaStatus();
            populateDto(dto, rs);
            resultList.add(dto);
        }

        // The array is sized from the list, so an empty result gives a zero-length array, never
        // null.
        SgasCompetenciaStatus ret[] = new SgasCompetenciaStatus[resultList.size()];

        resultList.toArray(ret);

        return ret;
    }

    /**
     * Populates a DTO with data from a ResultSet.
     */
    protected void populateDto(SgasCompetenciaStatus dto, ResultSet rs) throws SQLException {
        // getInt returns 0 for SQL NULL, so a null ID_COMPETENCIA comes back as 0, not null.
        dto.setIdCompetencia(new Integer(rs.getInt(COLUMN_ID_COMPETENCIA)));
        // getDate returns a java.sql.Date, which is stored in the java.util.Date property. A SQL
        // NULL stays null.
        dto.setDtAbertura(rs.getDate(COLUMN_DT_ABERTURA));
        dto.setDtCriacao(rs.getDate(COLUMN_DT_CRIACAO));
        dto.setDtFechamentoBpa(rs.getDate(COLUMN_DT_FECHAMENTO_BPA));
        dto.setDtFechamentoApac(rs.getDate(COLUMN_DT_FECHAMENTO_APAC));
        dto.setDtFechamentoSisaih(rs.getDate(COLUMN_DT_FECHAMENTO_SISAIH));
        dto.setDtFechamentoCih(rs.getDate(COLUMN_DT_FECHAMENTO_CIH));
        dto.setDtFechamentoAtendNSus(rs.getDate(COLUMN_DT_FECHAMENTO_ATEND_N_SUS));
        dto.setDtFechamentoBpacNSus(rs.getDate(COLUMN_DT_FECHAMENTO_BPAC_N_SUS));
        dto.setStImportaCnes(rs.getString(COLUMN_ST_IMPORTA_CNES));
        dto.setStImportaFpo(rs.getString(COLUMN_ST_IMPORTA_FPO));
    }

    /**
     * Resets the modified attributes in the DTO.
     */
    protected void reset(SgasCompetenciaStatus dto) {
    }

    /**
     * Returns all rows from the SGAS_COMPETENCIA_STATUS table that match the specified arbitrary SQL statement
     */
    public SgasCompetenciaStatus[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {
        // declare variables
        final boolean isConnSupplied = (userConn != null);
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;

        try {
            // get the user-specified connection or get a connection from the ResourceManager
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();

            // construct the SQL statement
            final String SQL = sql;

            // prepare statement
            Logger.log("Executing " + SQL);
            // The caller's SQL is prepared unchanged. It must select the eleven columns in
            // SQL_SELECT order, because populateDto reads them by position.
            stmt = conn.prepareStatement(SQL);
            // Applies the current maxRows to this query only. For example, with maxRows 5, a match
            // of 20 rows returns the first 5 the database yields.
            stmt.setMaxRows(maxRows);

            // Parameters are bound in array order to placeholders 1..n. A null array binds
            // nothing, so the SQL must then contain no placeholders.
            for (int i = 0; sqlParams != null && i < sqlParams.length; i++) {
                stmt.setObject(i + 1, sqlParams[i]);
            }

            // All rows are copied into DTOs before the return, because the finally block then
            // closes the result set.
            rs = stmt.executeQuery();

            // fetch the results
            return fetchMultiResults(rs);
        }
        catch (Exception _e) {
            _e.printStackTrace();
            throw new DaoException("Exception: " + _e.getMessage(), _e);
        }
        finally {
            // Closed in reverse order of opening: result set, then statement, then an owned
            // connection.
            ResourceManager.close(rs);
            ResourceManager.close(stmt);
            if (!isConnSupplied) {
                ResourceManager.close(conn);
            }
        }
    }

    /**
     * Returns all rows from the SGAS_COMPETENCIA_STATUS table that match the specified WHERE clause
     */
    public SgasCompetenciaStatus[] findByDynamicWhere(String sql, Object[] sqlParams) throws DaoException {
        // declare variables
        final boolean isConnSupplied = (userConn != null);
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;

        try {
            // get the user-specified connection or get a connection from the ResourceManager
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();

            // construct the SQL statement
            final String SQL = SQL_SELECT + " WHERE " + sql;

            // prepare statement
            Logger.log("Executing " + SQL);
            // The caller's fragment follows " WHERE " directly, so it must not repeat that
            // keyword. It may end with an ORDER BY clause.
            stmt = conn.prepareStatement(SQL);
            stmt.setMaxRows(maxRows);

            for (int i = 0; sqlParams != null && i < sqlParams.length; i++) {
                stmt.setObject(i + 1, sqlParams[i]);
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
