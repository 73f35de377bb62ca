package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.model.dto.SppsRegraNegocial;
import br.com.elrelio.sgas.model.dto.SppsRegraNegocialPk;
import br.com.elrelio.sgas.model.exception.DaoException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Data access for the spps_regra_negocial table. When a connection is passed to the constructor,
 * every method uses it and never closes it, so the caller owns its lifecycle and any commit.
 * Otherwise each call takes its own connection from ResourceManager and closes it before
 * returning.
 */
public class SppsRegraNegocialDao extends AbstractDAO {

    protected Connection userConn;
    /**
     * This and the other SQL strings are built in field initializers that call getTableName(). A
     * subclass override therefore runs before the subclass's own fields are set, so it must not
     * depend on them.
     */
    protected final String SQL_SELECT = "SELECT no_regra_negocial, ds_regra_negocial, dt_inicial, dt_final, st_ativo, no_normativo_criacao, no_normativo_exclusao, ds_mensagem_erro, tp_erro, id_funcionalidade_negocial, nu_ordem, id_producao, in_lote, id_regra_negocial, id_script_regra, id_regra_sus FROM " + getTableName();
    protected int maxRows;
    /**
     * id_regra_negocial is not in the column list, so the dto's value for it is never written. The
     * 15 placeholders must match the 15 columns in this order, and the binding order in insert()
     * must follow it.
     */
    protected final String SQL_INSERT = "INSERT INTO " + getTableName() + " ( no_regra_negocial, ds_regra_negocial, dt_inicial, dt_final, st_ativo, no_normativo_criacao, no_normativo_exclusao, ds_mensagem_erro, tp_erro, id_funcionalidade_negocial, nu_ordem, id_producao, in_lote, id_script_regra, id_regra_sus ) VALUES ( " + "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?" + " )";
    /**
     * This has 16 SET placeholders, including id_regra_negocial at position 14, plus the WHERE
     * placeholder at position 17. An update can therefore change the row's key to the dto's id,
     * while the pk argument selects which row is updated.
     */
    protected final String SQL_UPDATE = "UPDATE " + getTableName() + " SET no_regra_negocial = ?, ds_regra_negocial = ?, dt_inicial = ?, dt_final = ?, st_ativo = ?, no_normativo_criacao = ?, no_normativo_exclusao = ?, ds_mensagem_erro = ?, tp_erro = ?, id_funcionalidade_negocial = ?, nu_ordem = ?, id_producao = ?, in_lote = ?, id_regra_negocial = ?, id_script_regra = ?, id_regra_sus = ? WHERE " + "id_regra_negocial = ?";
    protected final String SQL_DELETE = "DELETE FROM " + getTableName() + " WHERE id_regra_negocial = ?";
    /**
     * This hard-codes the table name instead of using getTableName(), so an override does not
     * affect it. It has no WHERE clause.
     */
    protected final String SQL_DELETE_CMPT = "delete from spps_regra_negocial";



    /** 
	 * Inserts a new row in the spps_regra_negocial table.
	 */
    public SppsRegraNegocialPk insert(SppsRegraNegocial dto) throws DaoException {
        // The elapsed time printed below includes getting the connection.
        long t1 = System.currentTimeMillis();

        // declare variables
        final boolean isConnSupplied = (userConn != null);
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;

        try {
            //create/getConnection
            conn = isConnSupplied ? userConn : ResourceManager.getConnection(); 

         // createStatement
            stmt = conn.prepareStatement(SQL_INSERT, new String[] { "id_regra_negocial" });

            // Parameters are bound positionally and must follow the column order of SQL_INSERT.
            // Adding or removing a column means shifting every later binding.
            int index=1;
            
            stmt.setString(index++, dto.getNoRegraNegocial());
            
            
            stmt.setString(index++, dto.getDsRegraNegocial());
            
            
            // A java.util.Date is narrowed to java.sql.Date from its millisecond value. A null
            // date is bound as SQL NULL.
            stmt.setDate(index++, dto.getDtInicial()==null ? null : new java.sql.Date( dto.getDtInicial().getTime() ));
            
            
            stmt.setDate(index++, dto.getDtFinal()==null ? null : new java.sql.Date( dto.getDtFinal().getTime() ));
            
            
            stmt.setString(index++, dto.getStAtivo());
            
            
            stmt.setString(index++, dto.getNoNormativoCriacao());
            
            
            stmt.setString(index++, dto.getNoNormativoExclusao());
            
            
            stmt.setString(index++, dto.getDsMensagemErro());
            
            
            // int fields cannot hold null, so the dto's isXxxNull flag decides between a typed SQL
            // NULL and the int value. The same pattern follows for each nullable integer column.
            if (dto.isTpErroNull()) {
                stmt.setNull(index++, Types.INTEGER);
            }
            else {
                stmt.setInt(index++, dto.getTpErro());
            }
            if (dto.isIdFuncionalidadeNegocialNull()) {
                stmt.setNull(index++, Types.INTEGER);
            }
            else {
                stmt.setInt(index++, dto.getIdFuncionalidadeNegocial());
            }
            if (dto.isNuOrdemNull()) {
                stmt.setNull(index++, Types.INTEGER);
            }
            else {
                stmt.setInt(index++, dto.getNuOrdem());
            }
            // id_producao has no null flag, so it is always written as an int.
            stmt.setInt(index++, dto.getIdProducao());
            
            
            stmt.setString(index++, dto.getInLote());
            
            
            if (dto.isIdScriptRegraNull()) {
                stmt.setNull(index++, Types.INTEGER);
            }
            else {
                stmt.setInt(index++, dto.getIdScriptRegra());
            }
            if (dto.isIdRegraSusNull()) {
                stmt.setNull(index++, Types.INTEGER);
            }
            else {
                stmt.setInt(index++, dto.getIdRegraSus());
            }
            
            
            System.out.println("Executing " + SQL_INSERT + " with DTO: " + dto);

            // execute statement
            int rows = stmt.executeUpdate();
            long t2 = System.currentTimeMillis();
            System.out.println( rows + " rows affected (" + (t2-t1) + " ms)");
            rs = stmt.getGeneratedKeys();
            if (rs.next()) {
                dto.setIdRegraNegocial(rs.getInt(1));
            }
            reset(dto);
            // The returned key is built from the dto after its id has been set from the key the
            // database generated, when the driver returns one.
            return dto.createPk();
        }

        // clean up JDBC resources
        catch (Exception e) {
            e.printStackTrace();
            // Every failure, including one while getting the connection, is rethrown as
            // DaoException with the original as its cause.
            throw new DaoException("Exception: " + e.getMessage(), e);
        }
        finally {
            ResourceManager.close( rs );
            ResourceManager.close( stmt );
            // Always close the connection if we created it
            if (!isConnSupplied) {
                ResourceManager.close(conn);
            }
        }
    }

    /** 
	 * Updates the row of the spps_regra_negocial table identified by the primary key.
	 */
    public void update(SppsRegraNegocialPk pk, SppsRegraNegocial dto) throws DaoException {
        long t1 = System.currentTimeMillis();

        // declare variables
        final boolean isConnSupplied = (userConn != null);
        Connection conn = null;
        PreparedStatement stmt = null;

        try {
         // create/getConnection
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();

            // create statement
            System.out.println("Executing " + SQL_UPDATE + " with DTO: " + dto);
            stmt = conn.prepareStatement(SQL_UPDATE);

            // This order must match SQL_UPDATE's SET list. Position 14 takes the dto's
            // id_regra_negocial.
            int index=1;
            stmt.setString(index++, dto.getNoRegraNegocial());
            
            stmt.setString(index++, dto.getDsRegraNegocial());
            
            stmt.setDate(index++, dto.getDtInicial()==null ? null : new java.sql.Date( dto.getDtInicial().getTime() ));
            
            stmt.setDate(index++, dto.getDtFinal()==null ? null : new java.sql.Date( dto.getDtFinal().getTime() ));
            
            stmt.setString(index++, dto.getStAtivo());
            
            stmt.setString(index++, dto.getNoNormativoCriacao());
            
            stmt.setString(index++, dto.getNoNormativoExclusao());
            
            stmt.setString(index++, dto.getDsMensagemErro());
            
            if (dto.isTpErroNull()) {
                stmt.setNull(index++, Types.INTEGER);
            }
            else {
                stmt.setInt(index++, dto.getTpErro());
            }
            if (dto.isIdFuncionalidadeNegocialNull()) {
                stmt.setNull(index++, Types.INTEGER);
            }
            else {
                stmt.setInt(index++, dto.getIdFuncionalidadeNegocial());
            }
            if (dto.isNuOrdemNull()) {
                stmt.setNull(index++, Types.INTEGER);
            }
            else {
                stmt.setInt(index++, dto.getNuOrdem());
            }
            stmt.setInt(index++, dto.getIdProducao());
            
            stmt.setString(index++, dto.getInLote());
            
            stmt.setInt(index++, dto.getIdRegraNegocial());
            
            if (dto.isIdScriptRegraNull()) {
                stmt.setNull(index++, Types.INTEGER);
            }
            else {
                stmt.setInt(index++, dto.getIdScriptRegra());
            }
            if (dto.isIdRegraSusNull()) {
                stmt.setNull(index++, Types.INTEGER);
            }
            else {
                stmt.setInt(index++, dto.getIdRegraSus());
            }

         // set the where clause
            stmt.setInt(17, pk.getIdRegraNegocial());
            // execute statement
            int rows = stmt.executeUpdate();
            reset(dto);
            long t2 = System.currentTimeMillis();
            System.out.println( rows + " rows affected (" + (t2-t1) + " ms)");
        }

        // clean up JDBC resources
        catch (Exception e) {
            e.printStackTrace();
            throw new DaoException("Exception: " + e.getMessage(), e);
        }
        finally {
            ResourceManager.close( stmt );
            // Always close the connection if we created it
            if (!isConnSupplied) {
                ResourceManager.close(conn);
            }
        }
    }

    /** 
	 * Delete a row from the spps_regra_negocial table.
	 */
    public void delete(SppsRegraNegocialPk pk) throws DaoException {
        long t1 = System.currentTimeMillis();

        // declare variables
        final boolean isConnSupplied = (userConn != null);
        Connection conn = null;
        PreparedStatement stmt = null;

        try {
            //create/getConnection
            conn = isConnSupplied ? userConn : ResourceManager.getConnection(); 

            // create a statement from the connection
            System.out.println("Executing " + SQL_DELETE + " with PK: " + pk);
            stmt = conn.prepareStatement(SQL_DELETE);

            // bind the values to the parameters
            stmt.setInt(1, pk.getIdRegraNegocial());


            // execute statement
            int rows = stmt.executeUpdate();
            long t2 = System.currentTimeMillis();
            System.out.println( rows + " rows affected (" + (t2-t1) + " ms)");
        }

        // clean up JDBC resources
        catch (Exception e) {
            e.printStackTrace();
            throw new DaoException("Exception: " + e.getMessage(), e);
        }
        finally {
            ResourceManager.close( stmt );
            // Always close the connection if we created it
            if (!isConnSupplied) {
                ResourceManager.close(conn);
            }
        }
    }

    /** 
	 * Deletes all rows from the spps_regra_negocial table; the competencia argument is not used.
	 */
    public void delete(String competencia) throws DaoException {
        long t1 = System.currentTimeMillis();

        // declare variables
        final boolean isConnSupplied = (userConn != null);
        Connection conn = null;
        PreparedStatement stmt = null;

        try {
            //create/getConnection
            conn = isConnSupplied ? userConn : ResourceManager.getConnection(); 

            // create a statement from the connection
            stmt = conn.prepareStatement(SQL_DELETE_CMPT);

            // execute statement
            int rows = stmt.executeUpdate();
            long t2 = System.currentTimeMillis();
            System.out.println( rows + " rows affected (" + (t2-t1) + " ms)");
        }

        // clean up JDBC resources
        catch (Exception e) {
            e.printStackTrace();
            throw new DaoException("Exception: " + e.getMessage(), e);
        }
        finally {
            ResourceManager.close( stmt );
            // Always close the connection if we created it
            if (!isConnSupplied) {
                ResourceManager.close(conn);
            }
        }
    }

    /** 
	 * Returns a row from the spps_regra_negocial table that corresponds
	 * to the provided primary key.
	 */
    public SppsRegraNegocial findByPrimaryKey(SppsRegraNegocialPk pk) throws DaoException {
        return findByPrimaryKey(pk.getIdRegraNegocial());
    }

    /**
     * This returns null when no row matches. If several rows match, it returns the first in the
     * order the driver delivers them.
     */
    public SppsRegraNegocial findByPrimaryKey(int idRegraNegocial) throws DaoException {
        // With maxRows above zero, the row limit also applies here.
        SppsRegraNegocial ret[] = findByDynamicSelect(SQL_SELECT + " WHERE id_regra_negocial = ?", new Object[] { new Integer(idRegraNegocial) });
        return ret.length==0 ? null : ret[0];
    }

    /** 
	 * Returns all rows from the spps_regra_negocial table ordered by 'id_regra_negocial'.
	 */
    public SppsRegraNegocial[] findAll() throws DaoException {
        // An empty table gives an empty array, never null.
        return findByDynamicSelect(SQL_SELECT + " ORDER BY id_regra_negocial", null);
    }

    private static final int[][] FUNCIONALIDADES_POR_TIPO = { {8, 10, 103}, {7, 11, 102}, {6, 12, 104} };

    /**
     * Returns the rules that match the filter: its script id, criticality (tp_erro) and record
     * kind (3 AIH, 2 APAC, 1 BPA, in id_funcionalidade_negocial) when above 0, a part of its name
     * when not empty, and rules starting on or after its start date and ending on or before its
     * end date when these are set.
     */
    public SppsRegraNegocial[] findByFiltro(SppsRegraNegocial filtro) throws DaoException {
        StringBuilder sql = new StringBuilder(SQL_SELECT).append(" WHERE 1 = 1");
        List<Object> params = new ArrayList<Object>();
        if (filtro.getIdScriptRegra() > 0) {
            sql.append(" AND id_script_regra = ?");
            params.add(new Integer(filtro.getIdScriptRegra()));
        }
        if (filtro.getNoRegraNegocial() != null && filtro.getNoRegraNegocial().trim().length() > 0) {
            sql.append(" AND UPPER(no_regra_negocial) LIKE ?");
            params.add("%" + filtro.getNoRegraNegocial().trim().toUpperCase() + "%");
        }
        if (filtro.getDtInicial() != null) {
            sql.append(" AND dt_inicial >= ?");
            params.add(new java.sql.Date(filtro.getDtInicial().getTime()));
        }
        if (filtro.getDtFinal() != null) {
            sql.append(" AND dt_final <= ?");
            params.add(new java.sql.Date(filtro.getDtFinal().getTime()));
        }
        if (filtro.getTpErro() > 0) {
            sql.append(" AND tp_erro = ?");
            params.add(new Integer(filtro.getTpErro()));
        }
        if (filtro.getIdFuncionalidadeNegocial() > 0) {
            // Each record kind covers the functionality codes of findRNAIH, findRNAPAC and findRNBPA.
            sql.append(" AND id_funcionalidade_negocial IN (?, ?, ?)");
            for (int id : FUNCIONALIDADES_POR_TIPO[filtro.getIdFuncionalidadeNegocial() - 1]) {
                params.add(new Integer(id));
            }
        }
        return findByDynamicSelect(sql.append(" ORDER BY id_script_regra").toString(), params.toArray());
    }

    /** 
	 * Returns all rows from the spps_regra_negocial table that match the criteria 'id_script_regra = :idScriptRegra'.
	 */
    public SppsRegraNegocial[] findBySppsScriptRegra(int idScriptRegra) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE id_script_regra = ?", new Object[] { new Integer(idScriptRegra) } );
    }

    /** 
	 * Returns all rows from the spps_regra_negocial table that match the criteria 'no_regra_negocial = :noRegraNegocial'.
	 */
    public SppsRegraNegocial[] findWhereNoRegraNegocialEquals(String noRegraNegocial) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE no_regra_negocial = ? ORDER BY no_regra_negocial", new Object[] { noRegraNegocial } );
    }

    /** 
	 * Returns all rows from the spps_regra_negocial table that match the criteria 'ds_regra_negocial = :dsRegraNegocial'.
	 */
    public SppsRegraNegocial[] findWhereDsRegraNegocialEquals(String dsRegraNegocial) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE ds_regra_negocial = ? ORDER BY ds_regra_negocial", new Object[] { dsRegraNegocial } );
    }

    /** 
	 * Returns all rows from the spps_regra_negocial table that match the criteria 'dt_inicial = :dtInicial'.
	 */
    public SppsRegraNegocial[] findWhereDtInicialEquals(java.util.Date dtInicial) throws DaoException {
        // A null date becomes a NULL parameter, and "= NULL" matches no rows in SQL.
        return findByDynamicSelect(SQL_SELECT + " WHERE dt_inicial = ? ORDER BY dt_inicial", new Object[] {  dtInicial==null ? null : new java.sql.Date( dtInicial.getTime() )  } );
    }

    /** 
	 * Returns all rows from the spps_regra_negocial table that match the criteria 'dt_final = :dtFinal'.
	 */
    public SppsRegraNegocial[] findWhereDtFinalEquals(java.util.Date dtFinal) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE dt_final = ? ORDER BY dt_final", new Object[] {  dtFinal==null ? null : new java.sql.Date( dtFinal.getTime() )  } );
    }

    /** 
	 * Returns all rows from the spps_regra_negocial table that match the criteria 'st_ativo = :stAtivo'.
	 */
    public SppsRegraNegocial[] findWhereStAtivoEquals(String stAtivo) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE st_ativo = ? ORDER BY st_ativo", new Object[] { stAtivo } );
    }

    /** 
	 * Returns all rows from the spps_regra_negocial table that match the criteria 'no_normativo_criacao = :noNormativoCriacao'.
	 */
    public SppsRegraNegocial[] findWhereNoNormativoCriacaoEquals(String noNormativoCriacao) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE no_normativo_criacao = ? ORDER BY no_normativo_criacao", new Object[] { noNormativoCriacao } );
    }

    /** 
	 * Returns all rows from the spps_regra_negocial table that match the criteria 'no_normativo_exclusao = :noNormativoExclusao'.
	 */
    public SppsRegraNegocial[] findWhereNoNormativoExclusaoEquals(String noNormativoExclusao) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE no_normativo_exclusao = ? ORDER BY no_normativo_exclusao", new Object[] { noNormativoExclusao } );
    }

    /** 
	 * Returns all rows from the spps_regra_negocial table that match the criteria 'ds_mensagem_erro = :dsMensagemErro'.
	 */
    public SppsRegraNegocial[] findWhereDsMensagemErroEquals(String dsMensagemErro) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE ds_mensagem_erro = ? ORDER BY ds_mensagem_erro", new Object[] { dsMensagemErro } );
    }

    /** 
	 * Returns all rows from the spps_regra_negocial table that match the criteria 'tp_erro = :tpErro'.
	 */
    public SppsRegraNegocial[] findWhereTpErroEquals(int tpErro) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE tp_erro = ? ORDER BY tp_erro", new Object[] {  new Integer(tpErro) } );
    }

    /** 
	 * Returns all rows from the spps_regra_negocial table that match the criteria 'id_funcionalidade_negocial = :idFuncionalidadeNegocial'.
	 */
    public SppsRegraNegocial[] findWhereIdFuncionalidadeNegocialEquals(int idFuncionalidadeNegocial) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE id_funcionalidade_negocial = ? ORDER BY id_funcionalidade_negocial", new Object[] {  new Integer(idFuncionalidadeNegocial) } );
    }

     /**
      * nu_ordem is bound as a Short here and read with getShort, but insert and update write it
      * with setInt.
      */
     public SppsRegraNegocial[] findWhereNuOrdemEquals(short nuOrdem) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE nu_ordem = ? ORDER BY nu_ordem", new Object[] {  new Short(nuOrdem) } );
    }

    public SppsRegraNegocial[] findRNAIHWhereIdProducaoEquals() throws DaoException {
        // The filter values are fixed in the SQL and the parameter array is empty. The condition
        // in_lote != 's' does not match rows whose in_lote is NULL, because the comparison with
        // NULL is not true.
        return findByDynamicSelect(SQL_SELECT + " WHERE st_ativo = 's' AND in_lote != 's' and id_funcionalidade_negocial in (6, 12, 104) ORDER BY id_funcionalidade_negocial, nu_ordem" , new Object[] {} );
    }

    public SppsRegraNegocial[] findRNAPACWhereIdProducaoEquals() throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE st_ativo = 's' AND in_lote != 's' and id_funcionalidade_negocial in (7, 11, 102) ORDER BY id_funcionalidade_negocial, nu_ordem" , new Object[] {} );
    }

    public SppsRegraNegocial[] findRNBPAWhereIdProducaoEquals() throws DaoException {
        // Unlike the other fixed queries, this one orders by tp_erro descending first.
        return findByDynamicSelect(SQL_SELECT + " WHERE st_ativo = 's' AND in_lote != 's' and id_funcionalidade_negocial in (8, 10, 103) ORDER BY tp_erro desc, id_funcionalidade_negocial, nu_ordem" , new Object[] {} );
    }

    public SppsRegraNegocial[] findRNBPAEmLoteWhereIdProducaoEquals() throws DaoException {
        // The "EmLote" variants require in_lote = 's' and take a single
        // id_funcionalidade_negocial.
        return findByDynamicSelect(SQL_SELECT + " WHERE st_ativo = 's' AND in_lote = 's' and id_funcionalidade_negocial in (10) ORDER BY id_funcionalidade_negocial, nu_ordem" , new Object[] {} );
    }

    public SppsRegraNegocial[] findRNAPACEmLoteWhereIdProducaoEquals() throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE st_ativo = 's' AND in_lote = 's' and id_funcionalidade_negocial in (11) ORDER BY id_funcionalidade_negocial, nu_ordem" , new Object[] {} );
    }

    public SppsRegraNegocial[] findRNAIHEmLoteWhereIdProducaoEquals() throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE st_ativo = 's' AND in_lote = 's' and id_funcionalidade_negocial in (12) ORDER BY id_funcionalidade_negocial, nu_ordem" , new Object[] {} );
    }

    /** 
	 * Returns all rows from the spps_regra_negocial table that match the criteria 'in_lote = :inLote'.
	 */
    public SppsRegraNegocial[] findWhereInLoteEquals(String inLote) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE in_lote = ? ORDER BY in_lote", new Object[] { inLote } );
    }
        
    /** 
	 * Returns all rows from the spps_regra_negocial table that match the criteria 'id_regra_negocial = :idRegraNegocial'.
	 */
    public SppsRegraNegocial[] findWhereIdRegraNegocialEquals(int idRegraNegocial) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE id_regra_negocial = ? ORDER BY id_regra_negocial", new Object[] { new Integer(idRegraNegocial) } );
    }

    /** 
	 * Returns all rows from the spps_regra_negocial table that match the criteria 'id_script_regra = :idScriptRegra'.
	 */
    public SppsRegraNegocial[] findWhereIdScriptRegraEquals(int idScriptRegra) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE id_script_regra = ? ORDER BY id_script_regra", new Object[] { new Integer(idScriptRegra) } );
    }

    /** 
	 * Returns all rows from the spps_regra_negocial table that match the criteria 'id_regra_sus = :idRegraSus'.
	 */
    public SppsRegraNegocial[] findWhereIdRegraSusEquals(int idRegraSus) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE id_regra_sus = ? ORDER BY id_regra_sus", new Object[] { new Integer(idRegraSus) } );
    }

    public SppsRegraNegocialDao() {
    }

    public SppsRegraNegocialDao(final Connection userConn) {
        this.userConn = userConn;
    }

    /**
     * This is passed to Statement.setMaxRows in the two dynamic finders. 0, the default, means no
     * limit. getQtdRegra and the write methods ignore it.
     */
    public void setMaxRows(int maxRows) {
        this.maxRows = maxRows;
    }

    public int getMaxRows() {
        return maxRows;
    }

    public String getTableName() {
        return "spps_regra_negocial";
    }

    /** 
	 * Fetches a single row from the result set
	 */
    protected SppsRegraNegocial fetchSingleResult(ResultSet rs) throws SQLException {
        // This consumes at most one row. It returns null when the result set is empty.
        if (rs.next()) {
            SppsRegraNegocial dto = new SppsRegraNegocial();
            populateDto(dto, rs);
            return dto;
        }
        else {
            return null;
        }
    }

    /** 
	 * Fetches multiple rows from the result set
	 */
    protected SppsRegraNegocial[] fetchMultiResults(ResultSet rs) throws SQLException {
        // The result is never null; no rows gives a zero-length array.
        Collection resultList = new ArrayList();
        while (rs.next()) {
            SppsRegraNegocial dto = new SppsRegraNegocial();
            populateDto(dto, rs);
            resultList.add(dto);
        }
        SppsRegraNegocial ret[] = new SppsRegraNegocial[resultList.size()];
        resultList.toArray(ret);
        return ret;
    }

    /** 
	 * Populates a DTO with data from a ResultSet
	 */
    protected void populateDto(SppsRegraNegocial dto, ResultSet rs) throws SQLException {
        // These positional reads depend on the COLUMN_ constants matching the column order of
        // SQL_SELECT. A query passed to findByDynamicSelect must return its columns in that same
        // order.
        dto.setNoRegraNegocial(rs.getString(COLUMN_NO_REGRA_NEGOCIAL));
        dto.setDsRegraNegocial(rs.getString(COLUMN_DS_REGRA_NEGOCIAL));
        dto.setDtInicial(rs.getDate(COLUMN_DT_INICIAL));
        dto.setDtFinal(rs.getDate(COLUMN_DT_FINAL));
        dto.setStAtivo(rs.getString(COLUMN_ST_ATIVO));
        dto.setNoNormativoCriacao(rs.getString(COLUMN_NO_NORMATIVO_CRIACAO));
        dto.setNoNormativoExclusao(rs.getString(COLUMN_NO_NORMATIVO_EXCLUSAO));
        dto.setDsMensagemErro(rs.getString(COLUMN_DS_MENSAGEM_ERRO));
        // getInt returns 0 for SQL NULL, so wasNull() must be checked right after it, before the
        // next read, to tell NULL from a real 0. The flag is only ever set to true here, which
        // relies on the dto being freshly created.
        dto.setTpErro(rs.getInt(COLUMN_TP_ERRO));
        if (rs.wasNull()) {
            dto.setTpErroNull( true );
        }
        dto.setIdFuncionalidadeNegocial(rs.getInt(COLUMN_ID_FUNCIONALIDADE_NEGOCIAL));
        if (rs.wasNull()) {
            dto.setIdFuncionalidadeNegocialNull( true );
        }
        dto.setNuOrdem(rs.getShort(COLUMN_NU_ORDEM));
        if (rs.wasNull()) {
            dto.setNuOrdemNull( true );
        }
        // id_producao and id_regra_negocial have no null flag, so a NULL in either column is read
        // as 0.
        dto.setIdProducao(rs.getInt(COLUMN_ID_PRODUCAO));
        dto.setInLote(rs.getString(COLUMN_IN_LOTE));
        dto.setIdRegraNegocial(rs.getInt(COLUMN_ID_REGRA_NEGOCIAL));
        dto.setIdScriptRegra(rs.getInt(COLUMN_ID_SCRIPT_REGRA));
        if (rs.wasNull()) {
            dto.setIdScriptRegraNull( true );
        }
        // The setter here is setIdRegraSUS, while the flag setter is setIdRegraSusNull.
        dto.setIdRegraSUS(rs.getInt(COLUMN_ID_REGRA_SUS));
        if (rs.wasNull()) {
            dto.setIdRegraSusNull( true);
        }
    }

    /** 
	 * Hook called after insert/update; does nothing here.
	 */
    protected void reset(SppsRegraNegocial dto) {
    }

    /** 
	 * Method 'findByDynamicSelect'
	 * 
	 * @param sql The SQL select statement
	 * @param sqlParams The parameter values for the SQL statement
	 * @return SppsRegraNegocial[]
	 * @throws DaoException
	 */
    public SppsRegraNegocial[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {
        // declare variables
        final boolean isConnSupplied = (userConn != null);
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;

        try {
            //create/getConnection
            conn = isConnSupplied ? userConn : ResourceManager.getConnection(); 
            
         // construct the SQL statement
            final String SQL = sql;
            

            // prepare statement
            System.out.println( "Executing " + SQL);
            stmt = conn.prepareStatement( SQL );
            // maxRows must not be negative; JDBC rejects a negative limit with SQLException, which
            // is then wrapped in DaoException.
            stmt.setMaxRows(maxRows);

            // bind parameters
            for (int i=0; sqlParams!=null && i<sqlParams.length; i++ ) {
                // setObject leaves the SQL type to the driver. Dates must therefore already be
                // java.sql.Date, as the findWhereDt... methods convert them.
                stmt.setObject( i+1, sqlParams[i] );
            }

            rs = stmt.executeQuery();

            // fetch the results

            return fetchMultiResults(rs);
        }
        catch (Exception e) {
            e.printStackTrace();
            throw new DaoException( "Exception: " + e.getMessage(), e );
        }
        finally {
            // The result set and statement are closed in reverse order of creation. This runs even
            // on an exception and after the return value has been built.
            ResourceManager.close( rs );
            ResourceManager.close( stmt );
            // Always close the connection if we created it
            if (!isConnSupplied) {
                ResourceManager.close(conn);
            }
        }
    }

    /** 
	 * Method 'findByDynamicWhere'
	 * 
	 * @param sql The SQL where clause
	 * @param sqlParams The parameter values for the SQL statement
	 * @return SppsRegraNegocial[]
	 * @throws DaoException
	 */
    public SppsRegraNegocial[] findByDynamicWhere(String sql, Object[] sqlParams) throws DaoException {
        // declare variables
        final boolean isConnSupplied = (userConn != null);
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;

        try {
            //create/getConnection
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();

            // construct the SQL statement
            final String SQL = SQL_SELECT + " WHERE " + sql;
            
            

            // prepare statement
            System.out.println( "Executing " + SQL);
            stmt = conn.prepareStatement( SQL );
            stmt.setMaxRows(maxRows);

            // bind parameters
            for (int i=0; sqlParams!=null && i<sqlParams.length; i++ ) {
                stmt.setObject( i+1, sqlParams[i] );
            }

            rs = stmt.executeQuery();

            // fetch the results
            return fetchMultiResults(rs);
        }
        catch (Exception e) {
            e.printStackTrace();
            throw new DaoException( "Exception: " + e.getMessage(), e );
        }
        finally {
            ResourceManager.close( rs );
            ResourceManager.close( stmt );
            // Always close the connection if we created it
            if (!isConnSupplied) {
                ResourceManager.close(conn);
            }
        }
    }
    
    /**
     * This counts all rows of spps_regra_negocial, named directly rather than through
     * getTableName(). It returns 0 if the query gives no row.
     */
    public long getQtdRegra() throws DaoException {
        long ret = 0;
            
        // declare variables
        final boolean isConnSupplied = (userConn != null);
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;

        try {
         // create/getConnection
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();

            // construct the SQL statement
            final String SQL = "select count(*) from spps_regra_negocial";

            // prepare statement
            System.out.println("Executing " + SQL);
            stmt = conn.prepareStatement(SQL);

            // fetch the results
            rs = stmt.executeQuery();
            if (rs.next()) {
                // count(*) is read as a long, so counts beyond int range are kept.
                ret = rs.getLong(1);
            }
        }

        // clean up JDBC resources
        catch (Exception e) {
            e.printStackTrace();
            throw new DaoException("Exception: " + e.getMessage(), e);
        }
        finally {
            ResourceManager.close(rs);
            ResourceManager.close( stmt );
            // Always close the connection if we created it
            if (!isConnSupplied) {
                ResourceManager.close(conn);
            }
        }
        
        return ret;
    }
    
    /**
     * Query Field Order
     */
    protected static final int COLUMN_NO_REGRA_NEGOCIAL = 1;
    protected static final int COLUMN_DS_REGRA_NEGOCIAL = 2;
    protected static final int COLUMN_DT_INICIAL = 3;
    protected static final int COLUMN_DT_FINAL = 4;
    protected static final int COLUMN_ST_ATIVO = 5;
    protected static final int COLUMN_NO_NORMATIVO_CRIACAO = 6;
    protected static final int COLUMN_NO_NORMATIVO_EXCLUSAO = 7;
    protected static final int COLUMN_DS_MENSAGEM_ERRO = 8;
    protected static final int COLUMN_TP_ERRO = 9;
    protected static final int COLUMN_ID_FUNCIONALIDADE_NEGOCIAL = 10;
    protected static final int COLUMN_NU_ORDEM = 11;
    protected static final int COLUMN_ID_PRODUCAO = 12;
    protected static final int COLUMN_IN_LOTE = 13;
    protected static final int COLUMN_ID_REGRA_NEGOCIAL = 14;
    protected static final int COLUMN_ID_SCRIPT_REGRA = 15;
    protected static final int COLUMN_ID_REGRA_SUS = 16;
        

    /**
     * This equals the number of columns in SQL_SELECT.
     */
    protected static final int NUMBER_OF_COLUMNS = 16;
    
    
    /**
     * Primary Key Column Position(s)
     */
    protected static final int PK_COLUMN_ID_REGRA_NEGOCIAL = 1;

}
