/*
 * Maps rows of the sigtap_procedimento_incremento table to SigtapProcedimentoIncremento objects
 * and back through JDBC prepared statements. The insert, update and delete methods bind the DTO
 * fields in a fixed column order. The key lookups, findAll and the findWhere methods build a
 * SELECT from SQL_SELECT and pass it to findByDynamicSelect, which runs it and turns each row into
 * a DTO with populateDto. A connection given to the constructor is shared by every call and left
 * open; otherwise each call gets its own connection from ResourceManager and closes it in finally.
 */
package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.model.dto.SigtapProcedimentoIncremento;
import br.com.elrelio.sgas.model.dto.SigtapProcedimentoIncrementoPk;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

public class SigtapProcedimentoIncrementoDao extends AbstractDAO {

    /**
     * Caller-owned connection; when non-null every method uses it instead of ResourceManager and
     * never closes it, so closing stays with the caller.
     */
    protected Connection userConn;
    /**
     * The column order here must match the COLUMN_* positions read by populateDto; reorder both
     * together.
     */
    protected final String SQL_SELECT = "SELECT CO_PROCEDIMENTO, CO_HABILITACAO, VL_PERCENTUAL_SH, VL_PERCENTUAL_SA, VL_PERCENTUAL_SP, DT_COMPETENCIA FROM "
            + getTableName();
    /**
     * Passed to Statement.setMaxRows on every query; the default 0 means JDBC applies no row
     * limit.
     */
    protected int maxRows;
    /**
     * Placeholder order matches the binding order in insert: two key strings, three nullable
     * floats, then the competence string.
     */
    protected final String SQL_INSERT = "INSERT INTO "
            + getTableName()
            + " ( CO_PROCEDIMENTO, CO_HABILITACAO, VL_PERCENTUAL_SH, VL_PERCENTUAL_SA, VL_PERCENTUAL_SP, DT_COMPETENCIA ) VALUES ( ?, ?, ?, ?, ?, ? )";
    /**
     * The first six placeholders take the new values and the last two take the old key, so update
     * can also change the key columns of the row.
     */
    protected final String SQL_UPDATE = "UPDATE " + getTableName()
            + " SET CO_PROCEDIMENTO = ?, CO_HABILITACAO = ?, VL_PERCENTUAL_SH = ?, VL_PERCENTUAL_SA = ?, VL_PERCENTUAL_SP = ?, DT_COMPETENCIA = ? WHERE CO_PROCEDIMENTO = ? AND CO_HABILITACAO = ?";
    protected final String SQL_DELETE = "DELETE FROM " + getTableName()
            + " WHERE CO_PROCEDIMENTO = ? AND CO_HABILITACAO = ?";
    /**
     * 1-based JDBC column positions within SQL_SELECT.
     */
    protected static final int COLUMN_CO_PROCEDIMENTO = 1;
    protected static final int COLUMN_CO_HABILITACAO = 2;
    protected static final int COLUMN_VL_PERCENTUAL_SH = 3;
    protected static final int COLUMN_VL_PERCENTUAL_SA = 4;
    protected static final int COLUMN_VL_PERCENTUAL_SP = 5;
    protected static final int COLUMN_DT_COMPETENCIA = 6;

    protected static final int NUMBER_OF_COLUMNS = 6;
    /**
     * Positions of the two key parts among the WHERE placeholders of SQL_DELETE.
     */
    protected static final int PK_COLUMN_CO_PROCEDIMENTO = 1;
    protected static final int PK_COLUMN_CO_HABILITACAO = 2;

    /**
     * Binds the six DTO fields, runs the insert, logs rows affected and elapsed milliseconds,
     * calls reset, and returns a key that dto.createPk builds from the DTO's own values. Any
     * exception is printed and rethrown wrapped in DaoException.
     */
    public SigtapProcedimentoIncrementoPk insert(SigtapProcedimentoIncremento dto)
            throws DaoException {
        long t1 = System.currentTimeMillis();
        // Captured once so the finally block closes only a connection this call opened itself.
        boolean isConnSupplied = userConn != null;
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try {
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();
            stmt = conn.prepareStatement(SQL_INSERT);
            int index = 1;
            stmt.setString(index++, dto.getCoProcedimento());
            stmt.setString(index++, dto.getCoHabilitacao());
            // A primitive float cannot hold null, so the DTO's flag decides whether SQL NULL of
            // type FLOAT is bound; index still advances, so with Sh null Sa stays at 4, Sp at 5
            // and DtCompetencia at 6.
            if (dto.isVlPercentualShNull())
                stmt.setNull(index++, java.sql.Types.FLOAT);
            else
                stmt.setFloat(index++, dto.getVlPercentualSh());
            if (dto.isVlPercentualSaNull())
                stmt.setNull(index++, java.sql.Types.FLOAT);
            else
                stmt.setFloat(index++, dto.getVlPercentualSa());
            if (dto.isVlPercentualSpNull())
                stmt.setNull(index++, java.sql.Types.FLOAT);
            else
                stmt.setFloat(index++, dto.getVlPercentualSp());
            stmt.setString(index++, dto.getDtCompetencia());
            Logger.log("Executing " + SQL_INSERT + " with DTO: " + dto); //$NON-NLS-1$ //$NON-NLS-2$
            int rows = stmt.executeUpdate();
            long t2 = System.currentTimeMillis();
            Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");
            // Reached only after executeUpdate succeeds; an exception skips reset.
            reset(dto);
            return dto.createPk();
        } catch (Exception e) {
            e.printStackTrace();
            throw new DaoException("Exception: " + e.getMessage(), e); //$NON-NLS-1$
        } finally {
            // The statement is always closed; the connection only when it came from
            // ResourceManager.
            ResourceManager.close(stmt);
            if (!isConnSupplied)
                ResourceManager.close(conn);
        }
    }

    /**
     * Rewrites the row matching pk with all six DTO values. No matching row is not an error: it is
     * only logged as 0 rows affected.
     */
    public void update(SigtapProcedimentoIncrementoPk pk, SigtapProcedimentoIncremento dto)
            throws DaoException {
        long t1 = System.currentTimeMillis();
        boolean isConnSupplied = userConn != null;
        Connection conn = null;
        PreparedStatement stmt = null;
        try {
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();
            Logger.log("Executing " + SQL_UPDATE + " with DTO: " + dto); //$NON-NLS-1$ //$NON-NLS-2$
            stmt = conn.prepareStatement(SQL_UPDATE);
            int index = 1;
            stmt.setString(index++, dto.getCoProcedimento());
            stmt.setString(index++, dto.getCoHabilitacao());
            if (dto.isVlPercentualShNull())
                stmt.setNull(index++, java.sql.Types.FLOAT);
            else
                stmt.setFloat(index++, dto.getVlPercentualSh());
            if (dto.isVlPercentualSaNull())
                stmt.setNull(index++, java.sql.Types.FLOAT);
            else
                stmt.setFloat(index++, dto.getVlPercentualSa());
            if (dto.isVlPercentualSpNull())
                stmt.setNull(index++, java.sql.Types.FLOAT);
            else
                stmt.setFloat(index++, dto.getVlPercentualSp());
            stmt.setString(index++, dto.getDtCompetencia());
            // After the six SET values index is 7, so the old key goes to placeholders 7 and 8;
            // adding a SET column means shifting these numbers.
            stmt.setString(7, pk.getCoProcedimento());
            stmt.setString(8, pk.getCoHabilitacao());
            int rows = stmt.executeUpdate();
            reset(dto);
            long t2 = System.currentTimeMillis();
            Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");
        } catch (Exception e) {
            e.printStackTrace();
            throw new DaoException("Exception: " + e.getMessage(), e); //$NON-NLS-1$
        } finally {
            ResourceManager.close(stmt);
            if (!isConnSupplied)
                ResourceManager.close(conn);
        }
    }

    /**
     * Deletes by the two-part key; a missing row logs 0 rows affected and throws nothing.
     */
    public void delete(SigtapProcedimentoIncrementoPk pk) throws DaoException {
        long t1 = System.currentTimeMillis();
        boolean isConnSupplied = userConn != null;
        Connection conn = null;
        PreparedStatement stmt = null;
        try {
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();
            Logger.log("Executing " + SQL_DELETE + " with PK: " + pk); //$NON-NLS-1$ //$NON-NLS-2$
            stmt = conn.prepareStatement(SQL_DELETE);
            stmt.setString(1, pk.getCoProcedimento());
            stmt.setString(2, pk.getCoHabilitacao());
            int rows = stmt.executeUpdate();
            long t2 = System.currentTimeMillis();
            Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");
        } catch (Exception e) {
            e.printStackTrace();
            throw new DaoException("Exception: " + e.getMessage(), e); //$NON-NLS-1$
        } finally {
            ResourceManager.close(stmt);
            if (!isConnSupplied)
                ResourceManager.close(conn);
        }
    }

    public SigtapProcedimentoIncremento findByPrimaryKey(SigtapProcedimentoIncrementoPk pk)
            throws DaoException {
        return findByPrimaryKey(pk.getCoProcedimento(), pk.getCoHabilitacao());
    }

    /**
     * Returns the first matching row, or null when the query yields an empty array.
     */
    public SigtapProcedimentoIncremento findByPrimaryKey(String coProcedimento,
                                                         String coHabilitacao) throws DaoException {
        SigtapProcedimentoIncremento ret[] = findByDynamicSelect(SQL_SELECT
                + " WHERE CO_PROCEDIMENTO = ? AND CO_HABILITACAO = ?", new Object[]{coProcedimento, coHabilitacao});
        return ret.length == 0 ? null : ret[0];
    }

    /**
     * Sorted by the two key columns; a non-zero maxRows can cut the list short.
     */
    public SigtapProcedimentoIncremento[] findAll() throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " ORDER BY CO_PROCEDIMENTO, CO_HABILITACAO", null);
    }

    /**
     * Each findWhere method passes its value as the single parameter to findByDynamicSelect and
     * returns an empty array, not null, when nothing matches.
     */
    public SigtapProcedimentoIncremento[] findWhereCoProcedimentoEquals(String coProcedimento)
            throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE CO_PROCEDIMENTO = ? ORDER BY CO_PROCEDIMENTO",
                new Object[]{coProcedimento});
    }

    public SigtapProcedimentoIncremento[] findWhereCoHabilitacaoEquals(String coHabilitacao)
            throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE CO_HABILITACAO = ? ORDER BY CO_HABILITACAO",
                new Object[]{coHabilitacao});
    }

    public SigtapProcedimentoIncremento[] findWhereVlPercentualShEquals(float vlPercentualSh)
            throws DaoException {
        // The float is boxed so it can travel in the Object[] that setObject binds.
        return findByDynamicSelect(SQL_SELECT + " WHERE VL_PERCENTUAL_SH = ? ORDER BY VL_PERCENTUAL_SH",
                new Object[]{new Float(vlPercentualSh)});
    }

    public SigtapProcedimentoIncremento[] findWhereVlPercentualSaEquals(float vlPercentualSa)
            throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE VL_PERCENTUAL_SA = ? ORDER BY VL_PERCENTUAL_SA",
                new Object[]{new Float(vlPercentualSa)});
    }

    public SigtapProcedimentoIncremento[] findWhereVlPercentualSpEquals(float vlPercentualSp)
            throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE VL_PERCENTUAL_SP = ? ORDER BY VL_PERCENTUAL_SP",
                new Object[]{new Float(vlPercentualSp)});
    }

    public SigtapProcedimentoIncremento[] findWhereDtCompetenciaEquals(String dtCompetencia)
            throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE DT_COMPETENCIA = ? ORDER BY DT_COMPETENCIA",
                new Object[]{dtCompetencia});
    }

    /**
     * With no connection supplied, every call opens and closes its own through ResourceManager.
     */
    public SigtapProcedimentoIncrementoDao() {
    }

    public SigtapProcedimentoIncrementoDao(Connection userConn) {
        this.userConn = userConn;
    }

    /**
     * Affects only queries run after the call; for example 10 makes each finder return at most 10
     * DTOs.
     */
    public void setMaxRows(int maxRows) {
        this.maxRows = maxRows;
    }

    public int getMaxRows() {
        return maxRows;
    }

    /**
     * Called by the field initializers that build the SQL strings.
     */
    public String getTableName() {
        return "sigtap_procedimento_incremento";
    }

    /**
     * Advances the cursor once and returns null on an empty result; any further rows are left
     * unread.
     */
    protected SigtapProcedimentoIncremento fetchSingleResult(ResultSet rs) throws SQLException {
        if (rs.next()) {
            SigtapProcedimentoIncremento dto = new SigtapProcedimentoIncremento();
            populateDto(dto, rs);
            return dto;
        } else {
            return null;
        }
    }

    /**
     * Reads until next() returns false, so the array length equals the row count and zero rows
     * give an empty array.
     */
    protected SigtapProcedimentoIncremento[] fetchMultiResults(ResultSet rs)
            throws SQLException {
        Collection resultList = new ArrayList();
        while (rs.next()) {
            SigtapProcedimentoIncremento dto = new SigtapProcedimentoIncremento();
            populateDto(dto, rs);
            resultList.add(dto);
        }
        SigtapProcedimentoIncremento ret[] = new SigtapProcedimentoIncremento[resultList.size()];
        resultList.toArray(ret);
        return ret;
    }

    /**
     * getFloat returns 0 for SQL NULL, so wasNull must be checked right after each float read and
     * before the next get call. The null flags are only ever set to true, so the DTO passed in
     * should be new, as it is in both fetch methods.
     */
    protected void populateDto(SigtapProcedimentoIncremento dto, ResultSet rs) throws SQLException {
        dto.setCoProcedimento(rs.getString(COLUMN_CO_PROCEDIMENTO));
        dto.setCoHabilitacao(rs.getString(COLUMN_CO_HABILITACAO));
        dto.setVlPercentualSh(rs.getFloat(COLUMN_VL_PERCENTUAL_SH));
        // Example: a NULL in VL_PERCENTUAL_SH leaves the value 0.0 and sets the Sh null flag,
        // which insert and update later turn back into SQL NULL.
        if (rs.wasNull()) {
            dto.setVlPercentualShNull(true);
        }
        dto.setVlPercentualSa(rs.getFloat(COLUMN_VL_PERCENTUAL_SA));
        if (rs.wasNull()) {
            dto.setVlPercentualSaNull(true);
        }
        dto.setVlPercentualSp(rs.getFloat(COLUMN_VL_PERCENTUAL_SP));
        if (rs.wasNull()) {
            dto.setVlPercentualSpNull(true);
        }
        dto.setDtCompetencia(rs.getString(COLUMN_DT_COMPETENCIA));
    }

    /**
     * Called by insert and update after a successful write; the body is empty, so a subclass
     * overriding it can act on the DTO at that point.
     */
    protected void reset(SigtapProcedimentoIncremento dto) {
    }

    /**
     * Runs the full SQL given, binding sqlParams in order to placeholders 1, 2 and so on; a null
     * array binds nothing.
     */
    public SigtapProcedimentoIncremento[] findByDynamicSelect(String sql, Object[] sqlParams)
            throws DaoException {
        boolean isConnSupplied = (userConn != null);
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try {
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();
            String SQL = sql;
            Logger.log("Executing " + SQL);
            stmt = conn.prepareStatement(SQL);
            // Applied before execution so the driver can stop fetching at the limit.
            stmt.setMaxRows(maxRows);
            // The null check is part of the loop condition, so a null array skips the loop; for
            // example {"A", "B"} binds "A" to 1 and "B" to 2.
            for (int i = 0; sqlParams != null && i < sqlParams.length; i++) {
                stmt.setObject(i + 1, sqlParams[i]);
            }

            rs = stmt.executeQuery();
            return fetchMultiResults(rs);
        } catch (Exception e) {
            e.printStackTrace();
            throw new DaoException("Exception: " + e.getMessage(), e); //$NON-NLS-1$
        } finally {
            // Closed in reverse order of opening: result set, statement, then the connection if
            // this call owns it.
            ResourceManager.close(rs);
            ResourceManager.close(stmt);
            if (!isConnSupplied)
                ResourceManager.close(conn);
        }
    }

    /**
     * Prefixes SQL_SELECT and " WHERE ", so sql must hold only the condition and any ORDER BY, for
     * example "CO_HABILITACAO = ?" with one parameter. Otherwise it runs like findByDynamicSelect.
     */
    public SigtapProcedimentoIncremento[] findByDynamicWhere(String sql, Object[] sqlParams)
            throws DaoException {
        boolean isConnSupplied = (userConn != null);
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try {
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();
            String SQL = SQL_SELECT + " WHERE " + sql;
            Logger.log("Executing " + SQL); //$NON-NLS-1$
            stmt = conn.prepareStatement(SQL);
            stmt.setMaxRows(maxRows);
            for (int i = 0; sqlParams != null && i < sqlParams.length; i++) {
                stmt.setObject(i + 1, sqlParams[i]);
            }
            rs = stmt.executeQuery();
            return fetchMultiResults(rs);
        } catch (Exception e) {
            e.printStackTrace();
            throw new DaoException("Exception: " + e.getMessage(), e); //$NON-NLS-1$
        } finally {
            ResourceManager.close(rs);
            ResourceManager.close(stmt);
            if (!isConnSupplied)
                ResourceManager.close(conn);
        }
    }
}
