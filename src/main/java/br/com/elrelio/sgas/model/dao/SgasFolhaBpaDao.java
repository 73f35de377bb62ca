/*
 * Reads and writes rows of the sgas_folha_bpa table through JDBC, mapping each row to an
 * SgasFolhaBpa DTO and its key to SgasFolhaBpaPk. Each database method either uses the connection
 * given to the constructor, which it leaves open, or takes one from ResourceManager and closes it
 * in its finally block along with its statement. Simple lookups go through findByDynamicSelect,
 * which binds parameters in order, caps rows with maxRows and maps each row by column position via
 * fetchMultiResults and populateDto. The folha listings read the current unit and competence from
 * the GUIControllerImpl singleton, and several queries splice values straight into their SQL text.
 * Failures are printed and rethrown as DaoException.
 */
package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.model.dto.SgasFolhaBpa;
import br.com.elrelio.sgas.model.dto.SgasFolhaBpaPk;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;

public class SgasFolhaBpaDao extends AbstractDAO
{
    /**
     * When non-null, each query method uses this connection and never closes it; when null, each
     * call obtains its own connection from ResourceManager and closes it before returning.
     */
    protected Connection userConn;

    /**
     * Lists the four columns in the order the COLUMN_* constants expect, so populateDto can read
     * them by position; finder methods append their own WHERE and ORDER BY text to it.
     */
    protected final String SQL_SELECT = "SELECT ID_FOLHA_BPA, NU_FOLHA, ID_PROFISSIONAL, CO_OCUPACAO FROM " + getTableName();
    
    /**
     * Joins each folha to its professional's person row and to its occupation so listings carry
     * names; the select order (id, person name, person id, occupation name, occupation code,
     * number) is the order findAllFolha reads by index, and folhas lacking a matching person or
     * occupation are dropped by the inner joins.
     */
    protected String SQL_ALL_FOLHA = "select folha.ID_FOLHA_BPA, p.no_pessoa, p.ID_PESSOA, o.NO_OCUPACAO, o.CO_OCUPACAO, folha.NU_FOLHA from SGAS_FOLHA_BPA folha " + 
    		" inner join sgas_pessoa p on folha.ID_PROFISSIONAL = p.id_pessoa " + 
    		" inner join sigtap.sigtap_ocupacao o on o.CO_OCUPACAO = folha.CO_ocupacao " ;

    /**
     * Ends with 'cmp.id_competencia =' so the competence id must be appended directly after it;
     * the join through sgas_atendimento yields one row per attendance, which DISTINCT collapses to
     * one row per folha.
     */
    protected String SQL_DISTINCT_FOLHA = "select DISTINCT folha.ID_FOLHA_BPA, p.no_pessoa, p.ID_PESSOA, o.NO_OCUPACAO, o.CO_OCUPACAO, folha.NU_FOLHA from SGAS_FOLHA_BPA folha " + 
    		" inner join sgas_pessoa p on folha.ID_PROFISSIONAL = p.id_pessoa " + 
    		" inner join sigtap.sigtap_ocupacao o on o.CO_OCUPACAO = folha.CO_ocupacao " + 
    		" inner join sgas_atendimento ate on ate.id_folha_bpa = folha.id_folha_bpa " + 
    		" inner join sgas_competencia cmp on cmp.id_competencia = ate.id_competencia and cmp.id_competencia =";

    /**
     * Lists the attendances of one folha with patient, document, procedure, CID and character
     * data; the text ends with 'ID_FOLHA_BPA = ' so the folha id is appended by the caller. Left
     * joins keep attendances lacking any joined row, and the document filter admits type 7 or no
     * document at all. An attendance with several procedures or CIDs yields one row per
     * combination.
     */
    protected static final String SQL_ATENDIMENTO_FOLHA = " select  "
            + "\tdoc.NU_DOCUMENTO as CNS,\t"
            + "   \tdoc.ID_TIPO_DOCUMENTO as idTpDoc,"
            + "      pessoa.ID_PESSOA as id_pessoa,"
            + "   \tpessoa.NO_PESSOA AS NOME,"
			+ "   \tpessoa.DT_NASCIMENTO AS NASCIMENTO,"
            + "   \tpessoa.ST_SEXO AS SEXO,"
            + "   \tpessoa.co_ibge_municipio AS municipio,"
            + "   \tpessoa.co_nacionalidade,"
            + "      mun.NO_MUNICIPIO,"
            + "      atendimento.ID_ATENDIMENTO,"
            + "   \tatendimento.DT_ATENDIMENTO AS DT_ATENDIMENTO,"
            + "   \tproc.NO_PROCEDIMENTO AS PROCEDIMENTO,"
            + "   \trealizado.NU_QUANTIDADE AS QTD,"
            + "   \tcid.CO_CID,"
            + "   \tcid.NO_CID AS CID,"
            + "   \trealizado.ID_PROCEDIMENTO_REALIZADO,"
            + "   \trealizado.NU_SEQ_PROCEDIMENTO as seq,"
            + "   \trealizado.NU_COMPETENCIA,"
            + "   \trealizado.CO_PROCEDIMENTO,"
            + "      pessoa.ID_RACA,"
            + "      carater.DS_CARATER_ATENDIMENTO,"
            + "       realizado.NU_AUTORIZACAO"
            + "  from sgas_atendimento atendimento"
            + "   left join sgas_procedimento_realizado realizado on realizado.id_atendimento = atendimento.id_atendimento"
            + "   left join sgas_pessoa pessoa on pessoa.id_pessoa = atendimento.ID_PACIENTE"
            + "   left join sgas_pessoa_documento doc on doc.ID_PESSOA = pessoa.ID_PESSOA"
            + "   left join sgas_carater_atendimento carater on carater.CO_CARATER_ATENDIMENTO = atendimento.CO_CARATER_ATENDIMENTO"
            + "   left join sgas_tipo_documento tipoDoc on tipoDoc.ID_TIPO_DOCUMENTO = doc.ID_TIPO_DOCUMENTO"
            + "   left join sigtap.sigtap_procedimento proc on CAST(proc.CO_PROCEDIMENTO AS NUMERIC(10)) = realizado.CO_PROCEDIMENTO"
            + "   left join sgas_municipio mun on mun.CO_IBGE_MUNICIPIO = pessoa.CO_IBGE_MUNICIPIO"
	        + "   left join sgas_atendimento_cid atendimento_cid on atendimento_cid.ID_ATENDIMENTO = atendimento.ID_ATENDIMENTO"
	        + "   left join sigtap.sigtap_cid cid on cid.CO_CID = atendimento_cid.CO_CID"
	        + "   where  (tipoDoc.ID_TIPO_DOCUMENTO = 7 OR tipoDoc.ID_TIPO_DOCUMENTO IS NULL)"
	        + "  and atendimento.TP_FORMULARIO = '2' "
	        + "  AND atendimento.ID_FOLHA_BPA = ";
    
    /**
     * Same attendance listing with DISTINCT and without the nationality, municipality name,
     * competence and procedure code columns; it also left-joins sgas_competencia as cmp, which
     * adds no column or filter itself, so text appended after the folha id can refer to cmp.
     */
    protected static final String SQL_ATENDIMENTO_FOLHA_CNES = " select DISTINCT  "
            + "\tdoc.NU_DOCUMENTO as CNS,\t"
            + "   \tdoc.ID_TIPO_DOCUMENTO as idTpDoc,"
            + "      pessoa.ID_PESSOA as id_pessoa,"
            + "   \tpessoa.NO_PESSOA AS NOME,"
			+ "   \tpessoa.DT_NASCIMENTO AS NASCIMENTO,"
            + "   \tpessoa.ST_SEXO AS SEXO,"
            + "   \tpessoa.co_ibge_municipio AS municipio,"
            + "      atendimento.ID_ATENDIMENTO,"
            + "   \tatendimento.DT_ATENDIMENTO AS DT_ATENDIMENTO,"
            + "   \tproc.NO_PROCEDIMENTO AS PROCEDIMENTO,"
            + "   \trealizado.NU_QUANTIDADE AS QTD,"
            + "   \tcid.CO_CID,"
            + "   \tcid.NO_CID AS CID,"
            + "   \trealizado.ID_PROCEDIMENTO_REALIZADO,"
            + "   \trealizado.NU_SEQ_PROCEDIMENTO as seq,"
            + "      pessoa.ID_RACA,"
            + "      carater.DS_CARATER_ATENDIMENTO,"
            + "       realizado.NU_AUTORIZACAO"
            + "  from sgas_atendimento atendimento"
            + "   left join sgas_procedimento_realizado realizado on realizado.id_atendimento = atendimento.id_atendimento"
            + "   left join sgas_pessoa pessoa on pessoa.id_pessoa = atendimento.ID_PACIENTE"
            + "   left join sgas_pessoa_documento doc on doc.ID_PESSOA = pessoa.ID_PESSOA"
            + "   left join sgas_carater_atendimento carater on carater.CO_CARATER_ATENDIMENTO = atendimento.CO_CARATER_ATENDIMENTO"
            + "   left join sgas_tipo_documento tipoDoc on tipoDoc.ID_TIPO_DOCUMENTO = doc.ID_TIPO_DOCUMENTO"
            + "   left join sigtap.sigtap_procedimento proc on cast(proc.CO_PROCEDIMENTO as numeric(10)) = realizado.CO_PROCEDIMENTO"
            + "  left join sgas_municipio mun on mun.CO_IBGE_MUNICIPIO = pessoa.CO_IBGE_MUNICIPIO"
	        + "   left join sgas_atendimento_cid atendimento_cid on atendimento_cid.ID_ATENDIMENTO = atendimento.ID_ATENDIMENTO"
	        + "   left join sigtap.sigtap_cid cid on cid.CO_CID = atendimento_cid.CO_CID"
	        + "   left join sgas_competencia cmp on cmp.id_competencia = atendimento.id_competencia"
	        + "  where  (tipoDoc.ID_TIPO_DOCUMENTO = 7 OR tipoDoc.ID_TIPO_DOCUMENTO IS NULL)"
	        + "  and atendimento.TP_FORMULARIO = '2' "
	        + "  AND atendimento.ID_FOLHA_BPA = ";
    
    /**
     * Lookup by folha id with one placeholder, using the same column order as SQL_SELECT.
     */
    protected final String SQL_SELECT_BY_FOLHA = "SELECT ID_FOLHA_BPA, NU_FOLHA, ID_PROFISSIONAL, CO_OCUPACAO FROM " + getTableName() + " WHERE ID_FOLHA_BPA = ?";
    /**
     * Passed to setMaxRows before each finder query; the int default 0 means no limit under JDBC.
     */
    protected int maxRows;
    /**
     * ID_FOLHA_BPA is left out so the database generates it; insert reads it back as a generated
     * key.
     */
    protected final String SQL_INSERT = "INSERT INTO " + getTableName() + " ( NU_FOLHA, ID_PROFISSIONAL, CO_OCUPACAO ) VALUES ( ?, ?, ? )";

    /**
     * SET includes ID_FOLHA_BPA, so an update can change a row's key: the new value comes from the
     * DTO while the row is found by the key in the Pk argument.
     */
    protected final String SQL_UPDATE = "UPDATE " + getTableName() + " SET ID_FOLHA_BPA = ?, NU_FOLHA = ?, ID_PROFISSIONAL = ?, CO_OCUPACAO = ? WHERE ID_FOLHA_BPA = ?";

    protected final String SQL_DELETE = "DELETE FROM " + getTableName() + " WHERE ID_FOLHA_BPA = ?";

    /**
     * 1-based JDBC positions matching the SQL_SELECT column list; a query whose first four columns
     * come in another order cannot be mapped through populateDto.
     */
    protected static final int COLUMN_ID_FOLHA_BPA = 1;
    protected static final int COLUMN_NU_FOLHA = 2;
    protected static final int COLUMN_ID_PROFISSIONAL = 3;
    protected static final int COLUMN_CO_OCUPACAO = 4;
    protected static final int NUMBER_OF_COLUMNS = 4;
    protected static final int PK_COLUMN_ID_FOLHA_BPA = 1;

    /**
     * inserts a new record into the SGAS_FOLHA_BPA table and sets the generated key on the DTO instance.
     */
    public SgasFolhaBpaPk insert(SgasFolhaBpa dto) throws DaoException {
        // t1 only feeds the elapsed time written to the log after the insert.
        long t1 = System.currentTimeMillis();
        // declare variables
        final boolean isConnSupplied = (userConn != null);
        Connection conn = null;
        PreparedStatement stmt = null;
        try {
            // A supplied connection is reused and left open; otherwise one is taken from
            // ResourceManager and closed in finally.
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();

            // RETURN_GENERATED_KEYS is what makes getGeneratedKeys below return the new
            // ID_FOLHA_BPA.
            stmt = conn.prepareStatement(SQL_INSERT, Statement.RETURN_GENERATED_KEYS);
            int index = 1;
            stmt.setInt( index++, dto.getNuFolha() );
            // ID_PROFISSIONAL is bound as SQL NULL when the DTO flags it null, instead of writing
            // its int value.
            if (dto.isIdProfissionalNull() )
                stmt.setNull( index++, Types.INTEGER );
            else
                stmt.setInt( index++, dto.getIdProfissional() );
            
            // Parameter order must match the SQL_INSERT column list: number, professional,
            // occupation.
            stmt.setString( index++, dto.getCoOcupacao() );

            Logger.log("Executing " + SQL_INSERT + " with DTO: " + dto);

            int rows = stmt.executeUpdate();

            // get the generated key
            ResultSet rs = stmt.getGeneratedKeys();
            // The first column of the first generated-key row holds the new id; writing it into
            // the DTO is what lets createPk return the stored key.
            rs.next();
            int id = rs.getInt( 1 );
  
            rs.close();
            
            dto.setIdFolhaBpa(id);
            
            long t2 = System.currentTimeMillis();
            Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");
            // reset has an empty body in this class, so the DTO keeps all its values, including
            // the new id.
            reset(dto);
            return dto.createPk();
        } catch (Exception e) {
        	e.printStackTrace();
            throw new DaoException("Exception: " + e.getMessage(), e);
        } finally {
            ResourceManager.close(stmt);
            if (!isConnSupplied) {
                ResourceManager.close(conn);
            }
        }
    }

    /**
     * updates a single row in the SGAS_FOLHA_BPA table.
     */
    public void update(SgasFolhaBpaPk pk, SgasFolhaBpa dto) throws DaoException {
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

            // Position 1 is the new key value taken from the DTO; positions 2 to 4 follow the SET
            // list.
            stmt.setInt( index++, dto.getIdFolhaBpa() );
            stmt.setInt( index++, dto.getNuFolha() );
            if (dto.isIdProfissionalNull() )
                stmt.setNull( index++, Types.INTEGER );
            else
                stmt.setInt( index++, dto.getIdProfissional() );
            stmt.setString( index++, dto.getCoOcupacao() );
            // The WHERE key takes position 5, the same position index would reach after four
            // increments; it comes from pk, so pk must hold the row's current id even when the
            // DTO's id differs.
            stmt.setInt( 5, pk.getIdFolhaBpa() );

            // rows is only logged; an update matching no row raises no error.
            int rows = stmt.executeUpdate();

            reset(dto);
            long t2 = System.currentTimeMillis();
            Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");
        } catch (Exception e) {
        	e.printStackTrace();
            throw new DaoException("Exception: " + e.getMessage(), e);
        } finally {
            ResourceManager.close(stmt);
            if (!isConnSupplied) {
                ResourceManager.close(conn);
            }
        }
    }
    
    
    /**
     * Deletes all rows from the SGAS_FOLHA_BPA table.
     */
    public void deleteAll() throws DaoException {
        long t1 = System.currentTimeMillis();
        // declare variables
        final boolean isConnSupplied = (userConn != null);
        Connection conn = null;
        Statement stmt = null;
        // No WHERE clause and no parameters, so one executeUpdate empties the whole table.
        StringBuffer sql = new StringBuffer( "delete from " + getTableName() );
        try {
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();
            Logger.log( "Executing " + sql);
            stmt = conn.createStatement();
            int rows = stmt.executeUpdate(sql.toString());          
            long t2 = System.currentTimeMillis();
            Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");
        } catch (Exception e) {
        	e.printStackTrace();
            throw new DaoException("Exception: " + e.getMessage(), e);
        } finally {
            ResourceManager.close(stmt);
            if (!isConnSupplied) {
                ResourceManager.close(conn);
            }
        }
    }    
    

    /**
     * deletes a single row in the SGAS_FOLHA_BPA table.
     */
    public void delete(SgasFolhaBpaPk pk) throws DaoException {
        long t1 = System.currentTimeMillis();
        // declare variables
        final boolean isConnSupplied = (userConn != null);
        Connection conn = null;
        PreparedStatement stmt = null;
        try {
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();
            Logger.log("Executing " + SQL_DELETE + " with PK: " + pk);
            stmt = conn.prepareStatement(SQL_DELETE);
            // Deleting an id with no row logs 0 rows affected and does not throw.
            stmt.setInt( 1, pk.getIdFolhaBpa() );
            int rows = stmt.executeUpdate();
            long t2 = System.currentTimeMillis();
            Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");
        } catch (Exception e) {
        	e.printStackTrace();
            throw new DaoException("Exception: " + e.getMessage(), e);
        } finally {
            ResourceManager.close(stmt);
            if (!isConnSupplied) {
                ResourceManager.close(conn);
            }
        }
    }

    /**
     * Returns the rows from the SGAS_FOLHA_BPA table that matches the specified primary-key value.
     */
    public SgasFolhaBpa findByPrimaryKey(SgasFolhaBpaPk pk) throws DaoException {
        // Unwraps the Pk into its id and delegates to the int overload.
        return findByPrimaryKey( pk.getIdFolhaBpa() );
    }

    /**
     * Returns the row from the SGAS_FOLHA_BPA table with the given ID_FOLHA_BPA, or null if there is none.
     */
    public SgasFolhaBpa findByPrimaryKey(int idFolhaBpa) throws DaoException {
        // Runs through findByDynamicSelect, so maxRows also applies; an empty array maps to null,
        // otherwise the first row is returned.
        SgasFolhaBpa ret[] = findByDynamicSelect( SQL_SELECT + " WHERE ID_FOLHA_BPA = ?", new Object[] {  new Integer(idFolhaBpa) } );
        return ret.length==0 ? null : ret[0];
    }

    /**
     * Returns all rows from the SGAS_FOLHA_BPA table.
     */
    public SgasFolhaBpa[] findAll() throws DaoException {
        // Passing null params skips binding; rows come back ordered by id.
        return findByDynamicSelect( SQL_SELECT + " ORDER BY ID_FOLHA_BPA", null );
    }
    
    /**
     * Returns the folhas with attendances in the current unit and competence, with professional and occupation names.
     */
    public SgasFolhaBpa[] findAllFolha() throws DaoException {

        final boolean isConnSupplied = (userConn != null);
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;

        try {
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();
            
            // Reads the current unit code from the GUIControllerImpl singleton, so a unit and a
            // competence must be selected there before this is called.
            String c = GUIControllerImpl.getInstancia().getCnesEstabelecimento().getCoUnidade();
            
            // Only the unit code is bound; the competence id is concatenated into the subquery.
            // Each folha appears once even with many attendances because attendances are matched
            // through an IN subquery rather than a join.
            String sql = SQL_ALL_FOLHA + " where id_folha_bpa in ( " + 
            		"		select id_folha_bpa from sgas_atendimento where co_unidade = ? and id_competencia ="+GUIControllerImpl.getInstancia().getCompetencia().getIdCompetencia()+ 
					"		) order by no_pessoa, NO_OCUPACAO, NU_FOLHA " ;

            Logger.log("Executing " + sql);

            stmt = conn.prepareStatement( sql );
            stmt.setString( 1, c );
            rs = stmt.executeQuery();

            Collection<SgasFolhaBpa> resultList = new ArrayList<SgasFolhaBpa>();

            while (rs.next() ) {
                SgasFolhaBpa dto = new SgasFolhaBpa();

                int i = 1;
                // Columns are read by position in SQL_ALL_FOLHA order, so the person id lands in
                // idProfissional and the names fill DTO fields that populateDto never sets.
                dto.setIdFolhaBpa( rs.getInt( i++ ) );
                dto.setNoPessoa( rs.getString( i++ ) );
                dto.setIdProfissional( rs.getInt(i++) );
                dto.setNoOcupacao( rs.getString( i++ ) );
                dto.setCoOcupacao( rs.getString( i++ ) );
                dto.setNuFolha( rs.getInt( i++ ) );

                resultList.add( dto );
            }

            // An empty result yields a zero-length array, never null.
            SgasFolhaBpa[] ret = new SgasFolhaBpa[resultList.size()];
            return resultList.toArray( ret );

        } catch (Exception e) {
        	e.printStackTrace();
            throw new DaoException("Exception: " + e.getMessage(), e);
        } finally {
            ResourceManager.close( rs );
            ResourceManager.close( stmt );
            if (!isConnSupplied) {
                ResourceManager.close(conn);
            }
        }
    }
    
    
    /**
     * Returns the distinct folhas with attendances in the current competence and unit, with professional and occupation names.
     */
    public SgasFolhaBpa[] findDistinctFolha() throws DaoException {

        final boolean isConnSupplied = (userConn != null);
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;

        try {
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();
            
            String c = GUIControllerImpl.getInstancia().getCnesEstabelecimento().getCoUnidade();
            
            // The competence id is appended right after the trailing '=', then the attendance unit
            // is bound as the only parameter; for competence 42 the text ends 'cmp.id_competencia
            // =42 and ate.co_unidade = ? order by no_pessoa, NO_OCUPACAO, NU_FOLHA'.
            String sql = SQL_DISTINCT_FOLHA + GUIControllerImpl.getInstancia().getCompetencia().getIdCompetencia() + " and ate.co_unidade = ? order by no_pessoa, NO_OCUPACAO, NU_FOLHA " ;

            Logger.log("Executing " + sql);

            stmt = conn.prepareStatement( sql );
            stmt.setString( 1, c );
            rs = stmt.executeQuery();

            Collection<SgasFolhaBpa> resultList = new ArrayList<SgasFolhaBpa>();

            while (rs.next() ) {
                SgasFolhaBpa dto = new SgasFolhaBpa();

                int i = 1;
                // Same positional mapping as findAllFolha, since both queries share the select
                // list.
                dto.setIdFolhaBpa( rs.getInt( i++ ) );
                dto.setNoPessoa( rs.getString( i++ ) );
                dto.setIdProfissional( rs.getInt(i++) );
                dto.setNoOcupacao( rs.getString( i++ ) );
                dto.setCoOcupacao( rs.getString( i++ ) );
                dto.setNuFolha( rs.getInt( i++ ) );

                resultList.add( dto );
            }

            SgasFolhaBpa[] ret = new SgasFolhaBpa[resultList.size()];
            return resultList.toArray( ret );

        } catch (Exception e) {
        	e.printStackTrace();
            throw new DaoException("Exception: " + e.getMessage(), e);
        } finally {
            ResourceManager.close( rs );
            ResourceManager.close( stmt );
            if (!isConnSupplied) {
                ResourceManager.close(conn);
            }
        }
    }
    
    
    
    /**
     * Returns the rows from the SGAS_FOLHA_BPA table that matches the criteria 'ID_FOLHA_BPA = :idFolhaBpa'.
     */
    public SgasFolhaBpa[] findWhereIdFolhaBpaEquals(int idFolhaBpa) throws DaoException {
    	
        // Returns an array, unlike findByPrimaryKey, which returns a single DTO or null.
        return findByDynamicSelect( SQL_SELECT + " WHERE ID_FOLHA_BPA = ? ORDER BY ID_FOLHA_BPA", new Object[] {  new Integer(idFolhaBpa) } );
    }

    /**
     * Returns the rows from the SGAS_FOLHA_BPA table that matches the criteria 'NU_FOLHA = :nuFolha'.
     */
    public SgasFolhaBpa[] findWhereNuFolhaEquals(int nuFolha) throws DaoException {
        // Matches on the folha number rather than the id.
        return findByDynamicSelect( SQL_SELECT + " WHERE NU_FOLHA = ? ORDER BY NU_FOLHA", new Object[] {  new Integer(nuFolha) } );
    }
    
    /**
     * Returns the rows from the SGAS_FOLHA_BPA table that matches the criteria 'NU_FOLHA = :nuFolha AND CO_OCUPACAO = :coOcupacao AND ID_PROFISSIONAL = :idProfissional'.
     */
    public SgasFolhaBpa[] recuperarFolhaPorProfCBO(SgasFolhaBpa pFolhaBPA) throws DaoException {
        // Parameters follow the placeholder order: number, occupation code, professional id; the
        // professional id is always bound from getIdProfissional as an Integer.
        return findByDynamicSelect( SQL_SELECT + " WHERE NU_FOLHA = ? AND CO_OCUPACAO = ? AND ID_PROFISSIONAL = ? ORDER BY NU_FOLHA" , new Object[] {  new Integer(pFolhaBPA.getNuFolha()), pFolhaBPA.getCoOcupacao(), new Integer(pFolhaBPA.getIdProfissional())} );
    }
    
    /**
     * Returns the rows from the SGAS_FOLHA_BPA table that matches the criteria 'CO_OCUPACAO = :coOcupacao AND ID_PROFISSIONAL = :idProfissional'.
     */
    public SgasFolhaBpa[] recuperarFolhaPorProfAndCBO(SgasFolhaBpa pFolhaBPA) throws DaoException {
    	// Same filter without the number, so it returns each folha of that professional and
    	// occupation, ordered by number.
    	return findByDynamicSelect( SQL_SELECT + " WHERE CO_OCUPACAO = ? AND ID_PROFISSIONAL = ? ORDER BY NU_FOLHA" , new Object[] {  pFolhaBPA.getCoOcupacao(), new Integer(pFolhaBPA.getIdProfissional())} );
    }

    /**
     * Returns the rows from the SGAS_FOLHA_BPA table that matches the criteria 'ID_PROFISSIONAL = :idProfissional'.
     */
    public SgasFolhaBpa[] findWhereIdProfissionalEquals(int idProfissional) throws DaoException {
        return findByDynamicSelect( SQL_SELECT + " WHERE ID_PROFISSIONAL = ? ORDER BY ID_PROFISSIONAL", new Object[] {  new Integer(idProfissional) } );
    }

    /**
     * Returns the rows from the SGAS_FOLHA_BPA table that matches the criteria 'CO_OCUPACAO = :coOcupacao'.
     */
    public SgasFolhaBpa[] findWhereCoOcupacaoEquals(String coOcupacao) throws DaoException {
        return findByDynamicSelect( SQL_SELECT + " WHERE CO_OCUPACAO = ? ORDER BY CO_OCUPACAO", new Object[] {  coOcupacao } );
    }   
    
    /**
     * Sets the value of maxRows
     */
    public void setMaxRows(int maxRows) {
        // Takes effect on the next finder query; findAllFolha and findDistinctFolha never call
        // setMaxRows.
        this.maxRows = maxRows;
    }

    /**
     * Gets the value of maxRows
     */
    public int getMaxRows() {
        return maxRows;
    }

    /**
     * The default constructor.
     */
    public SgasFolhaBpaDao() {
    }

    /**
     * This constructor accepts a Connection, and this connection will be used by all methods, and will not be closed upon completion of those methods.
     * <p>Note: it is your responsibility to close this connection once you are done with it.</p>
     */
    public SgasFolhaBpaDao(final Connection userConn) {
        this.userConn = userConn;
    }

 
    /**
     * Gets the name of the table associated with this dao.
     */
    public String getTableName() {
        // Used by SQL_SELECT, SQL_INSERT, SQL_UPDATE, SQL_DELETE, deleteAll and
        // FolhaByFolhaByIdAtendimento; those field strings are built once per instance when it is
        // constructed.
        return "sgas_folha_bpa";
    }

    /**
     * Advances the cursor once and maps only that row; further rows are ignored, and an empty
     * result gives null.
     */
    protected SgasFolhaBpa fetchSingleResult(ResultSet rs) throws SQLException {
        if (rs.next()) {
            SgasFolhaBpa dto = new SgasFolhaBpa();
            populateDto(dto, rs);
            return dto;
        } else {
            return null;
        }
    }

    /**
     * Maps every row in cursor order; toArray fills the presized array, so ret holds all DTOs.
     */
    protected SgasFolhaBpa[] fetchMultiResults(ResultSet rs) throws SQLException {
        Collection<SgasFolhaBpa> resultList = new ArrayList<SgasFolhaBpa>();
        while (rs.next() ) {
            SgasFolhaBpa dto = new SgasFolhaBpa();
            populateDto(dto, rs);
            resultList.add(dto);
        }
        SgasFolhaBpa[] ret = new SgasFolhaBpa[resultList.size()];
        resultList.toArray(ret);
        return ret;
    }

    /**
     * Populate the JavaBean DTO instance with values from the ResultSet instance.
     */
    protected void populateDto(SgasFolhaBpa dto, ResultSet rs) throws SQLException {
        // Reads by fixed position, so any query handed here must list id, number, professional and
        // occupation first, in that order; a SQL NULL professional id arrives as 0 from getInt.
        dto.setIdFolhaBpa( rs.getInt(COLUMN_ID_FOLHA_BPA) );
        dto.setNuFolha( rs.getInt(COLUMN_NU_FOLHA) );
        dto.setIdProfissional( rs.getInt(COLUMN_ID_PROFISSIONAL) );
        dto.setCoOcupacao( rs.getString(COLUMN_CO_OCUPACAO) );
    }

    /**
     * Empty in this class; insert and update call it after their statement has run.
     */
    protected void reset(SgasFolhaBpa dto) {
    }

    /**
     * Returns all rows from the SGAS_FOLHA_BPA table that match the specified arbitrary SQL statement
     */
    public SgasFolhaBpa[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {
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

            Logger.log("Executing " + SQL);

            // prepare statement
            stmt = conn.prepareStatement(SQL);
            // maxRows caps how many rows the driver returns; 0 returns all.
            stmt.setMaxRows(maxRows);

            // bind parameters
            for (int i=0; sqlParams != null && i<sqlParams.length; i++) {
                // JDBC parameters are 1-based, so array element i goes to placeholder i+1; a null
                // array binds nothing, so the SQL must then have no placeholders.
                stmt.setObject(i+1, sqlParams[i]);
            }

            rs = stmt.executeQuery();

            // fetch the results
            return fetchMultiResults(rs);

        } catch (Exception e) {
        	e.printStackTrace();
            throw new DaoException("Exception: " + e.getMessage(), e);
        } finally {
            ResourceManager.close(rs);
            ResourceManager.close(stmt);
            if (!isConnSupplied) {
                ResourceManager.close(conn);
            }
        }
    }

    /**
     * Returns all rows from the SGAS_FOLHA_BPA table that match the specified arbitrary SQL statement
     */
    public SgasFolhaBpa[] findByDynamicWhere(String sql, Object[] sqlParams) throws DaoException {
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

            // The caller supplies only the condition; for 'NU_FOLHA = ? AND ID_PROFISSIONAL = ?'
            // with {3, 10}, SQL_SELECT plus ' WHERE ' and that condition is run, with 3 and 10
            // bound to placeholders 1 and 2.
            Logger.log("Executing " + SQL);

            // prepare statement
            stmt = conn.prepareStatement(SQL);
            stmt.setMaxRows(maxRows);

            // bind parameters
            for (int i=0; sqlParams != null && i<sqlParams.length; i++) {
                stmt.setObject(i+1, sqlParams[i]);
            }

            rs = stmt.executeQuery();

            // fetch the results
            return fetchMultiResults(rs);

        } catch (Exception e) {
        	e.printStackTrace();
            throw new DaoException("Exception: " + e.getMessage(), e);
        } finally {
            ResourceManager.close(rs);
            ResourceManager.close(stmt);
            if (!isConnSupplied) {
                ResourceManager.close(conn);
            }
        }
    }    

    public boolean findByFolhaProfOcupacao(String folha, int idProf, String codCbo)  throws DaoException{
    	boolean sn = false;
    	
    	
    	// folha must not be null, since equals is called outside the try. An empty folha becomes
    	// null and is bound as SQL NULL below; under '=' NULL matches no row, so the count is then
    	// 0 and the method returns false.
    	if (folha.equals(""))
    		folha = null;
    	
    	// declare variables
        StringBuffer sql =  new StringBuffer();
        // Counts matches instead of fetching rows; the table is named with the PUBLIC schema
        // rather than through getTableName.
        sql.append("SELECT COUNT(*) FROM PUBLIC.SGAS_FOLHA_BPA ").
        	append("where nu_folha = ?").
        	append(" and id_profissional = ?").
        	append(" and co_ocupacao = ?");
        
        // declare variables
        final boolean isConnSupplied = (userConn != null);
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;

        try {
            // get the user-specified connection or get a connection from the ResourceManager
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();

            // construct the SQL statement
            final String SQL = sql.toString();

            Logger.log("Executing " + SQL);

            // prepare statement
            stmt = conn.prepareStatement(SQL);
            // Below, a non-empty folha is trimmed and parsed to int, so ' 12 ' binds 12;
            // non-numeric text throws NumberFormatException, which the catch wraps in
            // DaoException.
            stmt.setMaxRows(maxRows);

            // bind parameters
            if (folha == null)
            	stmt.setNull(1, Types.INTEGER);
            else
            	stmt.setInt(1, Integer.parseInt(folha.trim()));
            stmt.setInt(2, idProf);
            stmt.setString(3, codCbo);
         
            rs = stmt.executeQuery();

            
            // fetch the results
			if (rs.next()) {
				// COUNT(*) yields one row; any count above zero means a folha with that number,
				// professional and occupation exists.
				sn = rs.getInt(1)>0;
			}

        } catch (Exception e) {
        	e.printStackTrace();
            throw new DaoException("Exception: " + e.getMessage(), e);
        } finally {
            ResourceManager.close(rs);
            ResourceManager.close(stmt);
            if (!isConnSupplied) {
                ResourceManager.close(conn);
            }
        }
		return sn;
    }
    

    /**
     * Finds the folha of one attendance through a subquery on sgas_atendimento; idAtendimento is
     * concatenated into the text, and the SELECT * row is mapped by populateDto's positions, so
     * the table's first four columns must be id, number, professional and occupation. No
     * attendance, or one without a folha, gives null; a subquery yielding more than one row makes
     * the database reject the statement, which surfaces as DaoException.
     */
    public SgasFolhaBpa FolhaByFolhaByIdAtendimento(int idAtendimento)  throws DaoException{
    	
    	SgasFolhaBpa folha  = null;
    	
        // declare statement
        String sql =  "select * from " + getTableName() + " where id_folha_bpa = (select id_folha_bpa from sgas_atendimento where id_atendimento = " + idAtendimento + " )";
        
        // declare variables
        final boolean isConnSupplied = (userConn != null);
        Connection conn = null;
        Statement stmt = null;
        ResultSet rs = null;

        try {
            // get the user-specified connection or get a connection from the ResourceManager
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();

            // construct the SQL statement
            final String SQL = sql.toString();

            Logger.log("Executing " + SQL);

            // prepare statement
            stmt = conn.createStatement();
            stmt.setMaxRows(maxRows);

         
            // A plain Statement suffices because the id is already part of the text.
            rs = stmt.executeQuery(SQL);

            
            // fetchSingleResult reads at most the first row.
            folha = fetchSingleResult(rs); 
           
        } catch (Exception e) {
        	e.printStackTrace();
            throw new DaoException("Exception: " + e.getMessage(), e);
        } finally {
            ResourceManager.close(rs);
            ResourceManager.close(stmt);
            if (!isConnSupplied) {
                ResourceManager.close(conn);
            }
        }
        
        
		return folha;
    	
    }
    
    /**
     * Returns the highest procedure sequence number among form-type '2' attendances whose
     * responsible professional is the folha's professional; the folha's own id and number play no
     * part. MAX yields one row even when nothing matches, with a SQL NULL that getInt turns into
     * 0, so sequences 1, 2 and 5 give 5 and no procedures give 0.
     */
    public int getMaxSequencia(SgasFolhaBpa folha)  throws DaoException{
    	
    	 // declare statement
        String sql = "select max(realizado.NU_SEQ_PROCEDIMENTO)  from sgas_atendimento atendimento "
       
        + " left join sgas_procedimento_realizado realizado on realizado.id_atendimento = atendimento.id_atendimento "


        + " where "
        + " atendimento.TP_FORMULARIO = '2'  and atendimento.ID_PROFISSIONAL_RESPONSAVEL = " + folha.getIdProfissional();
        
        
        // Stays 0 if the query returns no row.
        int seq = 0;
        // declare variables
        final boolean isConnSupplied = (userConn != null);
        Connection conn = null;
        Statement stmt = null;
        ResultSet rs = null;

        try {
            // get the user-specified connection or get a connection from the ResourceManager
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();

            // construct the SQL statement
            final String SQL = sql.toString();

            Logger.log("Executing " + SQL);

            // prepare statement
            stmt = conn.createStatement();
            stmt.setMaxRows(maxRows);

         
            rs = stmt.executeQuery(SQL);

            
            if (rs.next())
            	seq = rs.getInt(1);
           
        } catch (Exception e) {
        	e.printStackTrace();
            throw new DaoException("Exception: " + e.getMessage(), e);
        } finally {
            ResourceManager.close(rs);
            ResourceManager.close(stmt);
            if (!isConnSupplied) {
                ResourceManager.close(conn);
            }
        }
        
        
		return seq;
    	
    }
}
