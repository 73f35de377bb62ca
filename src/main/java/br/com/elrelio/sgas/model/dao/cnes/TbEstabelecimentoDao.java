/*
 * Reads and writes rows of CNES.TB_ESTABELECIMENTO over JDBC and maps each row to a
 * TbEstabelecimento by column position. Every database method follows the same pattern. It uses
 * the connection given to the constructor when there is one; otherwise it takes one from
 * ResourceManager and closes it afterwards. It then prepares, binds and executes a statement,
 * closes result set and statement in finally, and wraps any failure in DaoException. Most finders
 * build a WHERE clause and pass it to findByDynamicSelect, which applies maxRows and turns the
 * result set into an array through fetchMultiResults and populateDto. Some finders and the row
 * count also restrict results to the current competencia from GUIControllerImpl, and removerCNES
 * deletes a unit only after checking four other tables for references.
 */
package br.com.elrelio.sgas.model.dao.cnes;

import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.model.dao.AbstractDAO;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dto.cnes.TbEstabelecimento;
import br.com.elrelio.sgas.model.dto.cnes.TbEstabelecimentoPk;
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
 * Instance state is limited to the optional caller connection and the row limit, plus SQL strings
 * built once per instance. One object can therefore serve many calls, and every call decides
 * afresh whether it owns its connection.
 */
public class TbEstabelecimentoDao extends AbstractDAO {
    /* The connection that may be supplied by a client. */
    protected Connection userConn;

    /** 
     * Method 'TbEstabelecimentoDao'
     */
    public TbEstabelecimentoDao() {
    }

    /** 
     * Method 'TbEstabelecimentoDao'
     */
    public TbEstabelecimentoDao(Connection userConn) {
        // When non-null, every method uses this connection and never closes it. Closing it, and
        // any transaction handling on it, stay with the caller. When null, each call opens and
        // closes its own connection.
        this.userConn = userConn;
    }

    // SQL Section

    /**
     * Sets the value of maxRows
     */
    public void setMaxRows(int maxRows) {
        // Applied only by findByDynamicSelect and findByDynamicWhere through Statement.setMaxRows.
        // The default of 0 means no limit under JDBC. A negative value makes setMaxRows throw
        // SQLException on the next query, reported as DaoException. Insert, update, delete,
        // removerCNES and getQtdCnes ignore it.
        this.maxRows = maxRows;
    }

    /**
     * Gets the value of maxRows
     */
    public int getMaxRows() {
        return maxRows;
    }

    /**
     * SQL statement that selects all columns of the table.
     */
    protected final String SQL_SELECT = "SELECT NU_CNES, CO_UNIDADE, NU_CNPJ_MANTENDEDORA, IN_PFPJ, IN_NIVEL_DEPENDENCIA, NO_RAZAO_SOCIAL, NO_FANTASIA, DS_LOGRADOURO, NU_LOGRADOURO, DS_COMPLEMENTO, DS_BAIRRO, CO_CEP, NU_REGIAO_SAUDE, NU_MICRO_REGIAO, NU_DISTRITO_SANITARIO, NU_DISTRITO_ADMINISTRATIVO, NU_TELEFONE, NU_FAX, DS_EMAIL, NU_CPF, NU_CNPJ, CO_ESFERA_ADMINISTRATIVA, CO_ATIVIDADE_ENSINO, CO_RETENCAO_TRIBUTO, CO_NATUREZA_ORGANIZACAO, CO_FLUXO_CLIENTE, NU_ALVARA, DT_EXPEDICAO_ALVARA, IN_ORGAO_EXPEDIDOR, TP_UNIDADE, CO_TURNO_ATENDIMENTO, CO_NIVEL_HIERARQUIA, IN_AVALIACAO, IN_CLASIFICACAO_AVALIACAO, IN_TERCEIRO_SIH, DS_SIGLA_ESTADO_GESTOR, ST_ESTABELECIMENTO_SAUDE, CO_MUNICIPIO_GESTOR, NU_CPF_DIRETOR_CLINICO, NU_REGISTRO_DIRETOR_CLINICO, IN_AVALIACAO_PNASS, DT_AVALIACAO_PNASS, DT_ACREDITACAO, DT_COMPETENCIA_INICIAL, DT_COMPETENCIA_FINAL, CO_MOTIVO_DESABIBITACAO, DT_VALIDACAO, DT_ATUALIZACAO, IN_ADESAO_FILANTROPIA, NU_USUARIO, DT_COMPETENCIA_VIGENTE, NO_USUARIO_EM_USO, ID_VERSAO_CNES" + " FROM " + getTableName() + "";

    /**
     * SQL INSERT statement for this table.
     */
    protected final String SQL_INSERT = "INSERT INTO " + getTableName() + " ( NU_CNES, CO_UNIDADE, NU_CNPJ_MANTENDEDORA, IN_PFPJ, IN_NIVEL_DEPENDENCIA, NO_RAZAO_SOCIAL, NO_FANTASIA, DS_LOGRADOURO, NU_LOGRADOURO, DS_COMPLEMENTO, DS_BAIRRO, CO_CEP, NU_REGIAO_SAUDE, NU_MICRO_REGIAO, NU_DISTRITO_SANITARIO, NU_DISTRITO_ADMINISTRATIVO, NU_TELEFONE, NU_FAX, DS_EMAIL, NU_CPF, NU_CNPJ, CO_ESFERA_ADMINISTRATIVA, CO_ATIVIDADE_ENSINO, CO_RETENCAO_TRIBUTO, CO_NATUREZA_ORGANIZACAO, CO_FLUXO_CLIENTE, NU_ALVARA, DT_EXPEDICAO_ALVARA, IN_ORGAO_EXPEDIDOR, TP_UNIDADE, CO_TURNO_ATENDIMENTO, CO_NIVEL_HIERARQUIA, IN_AVALIACAO, IN_CLASIFICACAO_AVALIACAO, IN_TERCEIRO_SIH, DS_SIGLA_ESTADO_GESTOR, ST_ESTABELECIMENTO_SAUDE, CO_MUNICIPIO_GESTOR, NU_CPF_DIRETOR_CLINICO, NU_REGISTRO_DIRETOR_CLINICO, IN_AVALIACAO_PNASS, DT_AVALIACAO_PNASS, DT_ACREDITACAO, DT_COMPETENCIA_INICIAL, DT_COMPETENCIA_FINAL, CO_MOTIVO_DESABIBITACAO, DT_VALIDACAO, DT_ATUALIZACAO, IN_ADESAO_FILANTROPIA, NU_USUARIO, DT_COMPETENCIA_VIGENTE, NO_USUARIO_EM_USO, ID_VERSAO_CNES ) VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? )";

    /**
     * SQL UPDATE statement for this table.
     */
    protected final String SQL_UPDATE = "UPDATE " + getTableName() + " SET NU_CNES = ?, CO_UNIDADE = ?, NU_CNPJ_MANTENDEDORA = ?, IN_PFPJ = ?, IN_NIVEL_DEPENDENCIA = ?, NO_RAZAO_SOCIAL = ?, NO_FANTASIA = ?, DS_LOGRADOURO = ?, NU_LOGRADOURO = ?, DS_COMPLEMENTO = ?, DS_BAIRRO = ?, CO_CEP = ?, NU_REGIAO_SAUDE = ?, NU_MICRO_REGIAO = ?, NU_DISTRITO_SANITARIO = ?, NU_DISTRITO_ADMINISTRATIVO = ?, NU_TELEFONE = ?, NU_FAX = ?, DS_EMAIL = ?, NU_CPF = ?, NU_CNPJ = ?, CO_ESFERA_ADMINISTRATIVA = ?, CO_ATIVIDADE_ENSINO = ?, CO_RETENCAO_TRIBUTO = ?, CO_NATUREZA_ORGANIZACAO = ?, CO_FLUXO_CLIENTE = ?, NU_ALVARA = ?, DT_EXPEDICAO_ALVARA = ?, IN_ORGAO_EXPEDIDOR = ?, TP_UNIDADE = ?, CO_TURNO_ATENDIMENTO = ?, CO_NIVEL_HIERARQUIA = ?, IN_AVALIACAO = ?, IN_CLASIFICACAO_AVALIACAO = ?, IN_TERCEIRO_SIH = ?, DS_SIGLA_ESTADO_GESTOR = ?, ST_ESTABELECIMENTO_SAUDE = ?, CO_MUNICIPIO_GESTOR = ?, NU_CPF_DIRETOR_CLINICO = ?, NU_REGISTRO_DIRETOR_CLINICO = ?, IN_AVALIACAO_PNASS = ?, DT_AVALIACAO_PNASS = ?, DT_ACREDITACAO = ?, DT_COMPETENCIA_INICIAL = ?, DT_COMPETENCIA_FINAL = ?, CO_MOTIVO_DESABIBITACAO = ?, DT_VALIDACAO = ?, DT_ATUALIZACAO = ?, IN_ADESAO_FILANTROPIA = ?, NU_USUARIO = ?, DT_COMPETENCIA_VIGENTE = ?, NO_USUARIO_EM_USO = ?, ID_VERSAO_CNES = ?" + " WHERE CO_UNIDADE = ? AND ID_VERSAO_CNES = ?";

    /**
     * SQL DELETE statement for this table.
     */
    protected final String SQL_DELETE = "DELETE FROM " + getTableName() + "" + " WHERE CO_UNIDADE = ? AND ID_VERSAO_CNES = ?";

    /**
     * Number of rows to return for sql SELECT statements.
     */
    protected int maxRows;
    /**
     * JDBC positions are 1-based and follow the order of the column list in SQL_SELECT exactly.
     * populateDto reads by these positions. Adding, removing or reordering a column in SQL_SELECT
     * needs the same change here, or values land in the wrong DTO fields without any error for
     * same-typed columns.
     */
    protected static final int COLUMN_NU_CNES = 1;
    protected static final int COLUMN_CO_UNIDADE = 2;
    protected static final int COLUMN_NU_CNPJ_MANTENDEDORA = 3;
    protected static final int COLUMN_IN_PFPJ = 4;
    protected static final int COLUMN_IN_NIVEL_DEPENDENCIA = 5;
    protected static final int COLUMN_NO_RAZAO_SOCIAL = 6;
    protected static final int COLUMN_NO_FANTASIA = 7;
    protected static final int COLUMN_DS_LOGRADOURO = 8;
    protected static final int COLUMN_NU_LOGRADOURO = 9;
    protected static final int COLUMN_DS_COMPLEMENTO = 10;
    protected static final int COLUMN_DS_BAIRRO = 11;
    protected static final int COLUMN_CO_CEP = 12;
    protected static final int COLUMN_NU_REGIAO_SAUDE = 13;
    protected static final int COLUMN_NU_MICRO_REGIAO = 14;
    protected static final int COLUMN_NU_DISTRITO_SANITARIO = 15;
    protected static final int COLUMN_NU_DISTRITO_ADMINISTRATIVO = 16;
    protected static final int COLUMN_NU_TELEFONE = 17;
    protected static final int COLUMN_NU_FAX = 18;
    protected static final int COLUMN_DS_EMAIL = 19;
    protected static final int COLUMN_NU_CPF = 20;
    protected static final int COLUMN_NU_CNPJ = 21;
    protected static final int COLUMN_CO_ESFERA_ADMINISTRATIVA = 22;
    protected static final int COLUMN_CO_ATIVIDADE_ENSINO = 23;
    protected static final int COLUMN_CO_RETENCAO_TRIBUTO = 24;
    protected static final int COLUMN_CO_NATUREZA_ORGANIZACAO = 25;
    protected static final int COLUMN_CO_FLUXO_CLIENTE = 26;
    protected static final int COLUMN_NU_ALVARA = 27;
    protected static final int COLUMN_DT_EXPEDICAO_ALVARA = 28;
    protected static final int COLUMN_IN_ORGAO_EXPEDIDOR = 29;
    protected static final int COLUMN_TP_UNIDADE = 30;
    protected static final int COLUMN_CO_TURNO_ATENDIMENTO = 31;
    protected static final int COLUMN_CO_NIVEL_HIERARQUIA = 32;
    protected static final int COLUMN_IN_AVALIACAO = 33;
    protected static final int COLUMN_IN_CLASIFICACAO_AVALIACAO = 34;
    protected static final int COLUMN_IN_TERCEIRO_SIH = 35;
    protected static final int COLUMN_DS_SIGLA_ESTADO_GESTOR = 36;
    protected static final int COLUMN_ST_ESTABELECIMENTO_SAUDE = 37;
    protected static final int COLUMN_CO_MUNICIPIO_GESTOR = 38;
    protected static final int COLUMN_NU_CPF_DIRETOR_CLINICO = 39;
    protected static final int COLUMN_NU_REGISTRO_DIRETOR_CLINICO = 40;
    protected static final int COLUMN_IN_AVALIACAO_PNASS = 41;
    protected static final int COLUMN_DT_AVALIACAO_PNASS = 42;
    protected static final int COLUMN_DT_ACREDITACAO = 43;
    protected static final int COLUMN_DT_COMPETENCIA_INICIAL = 44;
    protected static final int COLUMN_DT_COMPETENCIA_FINAL = 45;
    protected static final int COLUMN_CO_MOTIVO_DESABIBITACAO = 46;
    protected static final int COLUMN_DT_VALIDACAO = 47;
    protected static final int COLUMN_DT_ATUALIZACAO = 48;
    protected static final int COLUMN_IN_ADESAO_FILANTROPIA = 49;
    protected static final int COLUMN_NU_USUARIO = 50;
    protected static final int COLUMN_DT_COMPETENCIA_VIGENTE = 51;
    protected static final int COLUMN_NO_USUARIO_EM_USO = 52;
    protected static final int COLUMN_ID_VERSAO_CNES = 53;
    /**
     * Equals the highest position above, COLUMN_ID_VERSAO_CNES, the last column of the select
     * list.
     */
    protected static final int NUMBER_OF_COLUMNS = 53;
    /**
     * Positions of the two key parts, CO_UNIDADE first and ID_VERSAO_CNES second. This matches the
     * order of the placeholders in the WHERE clause of SQL_DELETE and the order delete binds them.
     */
    protected static final int PK_COLUMN_CO_UNIDADE = 1;
    protected static final int PK_COLUMN_ID_VERSAO_CNES = 2;

    // Methods

    /**
     * 
     * @param dto
     * @throws DaoException
     */
    public TbEstabelecimentoPk insert(TbEstabelecimento dto) throws DaoException {
        // The start time is taken before the connection is acquired, so the printed duration
        // covers getting the connection as well as running the insert.
        long t1 = System.currentTimeMillis();
        // declare variables
        final boolean isConnSupplied = (userConn != null);
        Connection conn = null;
        PreparedStatement stmt = null;
        try {
            // A supplied connection is reused and left open by the finally block. Otherwise a
            // fresh connection from ResourceManager is owned by this call and closed at its end.
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();

            stmt = conn.prepareStatement(SQL_INSERT);

            // Placeholders are bound in exactly the order of the column list in SQL_INSERT, and
            // index++ advances by one per column. It starts at 1 and ends at 54 after the 53rd
            // value, ID_VERSAO_CNES. Inserting or dropping a setter line shifts every later value
            // into the wrong column.
            int index = 1;
            stmt.setString(index++, dto.getNuCnes());
            stmt.setString(index++, dto.getCoUnidade());
            stmt.setString(index++, dto.getNuCnpjMantendedora());
            stmt.setString(index++, dto.getInPfpj());
            stmt.setString(index++, dto.getInNivelDependencia());
            stmt.setString(index++, dto.getNoRazaoSocial());
            stmt.setString(index++, dto.getNoFantasia());
            stmt.setString(index++, dto.getDsLogradouro());
            stmt.setString(index++, dto.getNuLogradouro());
            stmt.setString(index++, dto.getDsComplemento());
            stmt.setString(index++, dto.getDsBairro());
            stmt.setString(index++, dto.getCoCep());
            stmt.setString(index++, dto.getNuRegiaoSaude());
            stmt.setString(index++, dto.getNuMicroRegiao());
            stmt.setString(index++, dto.getNuDistritoSanitario());
            stmt.setString(index++, dto.getNuDistritoAdministrativo());
            stmt.setString(index++, dto.getNuTelefone());
            stmt.setString(index++, dto.getNuFax());
            stmt.setString(index++, dto.getDsEmail());
            stmt.setString(index++, dto.getNuCpf());
            stmt.setString(index++, dto.getNuCnpj());
            stmt.setString(index++, dto.getCoEsferaAdministrativa());
            stmt.setString(index++, dto.getCoAtividadeEnsino());
            stmt.setString(index++, dto.getCoRetencaoTributo());
            stmt.setString(index++, dto.getCoNaturezaOrganizacao());
            stmt.setString(index++, dto.getCoFluxoCliente());
            stmt.setString(index++, dto.getNuAlvara());
            // Date fields go from java.util.Date to java.sql.Date through their millisecond value.
            // A null date is bound as SQL NULL instead of being dereferenced.
            stmt.setDate(index++, dto.getDtExpedicaoAlvara() == null ? null : new java.sql.Date(dto.getDtExpedicaoAlvara().getTime()));
            stmt.setString(index++, dto.getInOrgaoExpedidor());
            stmt.setString(index++, dto.getTpUnidade());
            stmt.setString(index++, dto.getCoTurnoAtendimento());
            stmt.setString(index++, dto.getCoNivelHierarquia());
            stmt.setString(index++, dto.getInAvaliacao());
            stmt.setString(index++, dto.getInClasificacaoAvaliacao());
            stmt.setString(index++, dto.getInTerceiroSih());
            stmt.setString(index++, dto.getDsSiglaEstadoGestor());
            stmt.setString(index++, dto.getStEstabelecimentoSaude());
            stmt.setString(index++, dto.getCoMunicipioGestor());
            stmt.setString(index++, dto.getNuCpfDiretorClinico());
            stmt.setString(index++, dto.getNuRegistroDiretorClinico());
            stmt.setString(index++, dto.getInAvaliacaoPnass());
            stmt.setDate(index++, dto.getDtAvaliacaoPnass() == null ? null : new java.sql.Date(dto.getDtAvaliacaoPnass().getTime()));
            stmt.setDate(index++, dto.getDtAcreditacao() == null ? null : new java.sql.Date(dto.getDtAcreditacao().getTime()));
            // The DT_COMPETENCIA columns are bound as strings, not dates, which matches how
            // populateDto reads them back with getString.
            stmt.setString(index++, dto.getDtCompetenciaInicial());
            stmt.setString(index++, dto.getDtCompetenciaFinal());
            stmt.setString(index++, dto.getCoMotivoDesabibitacao());
            stmt.setDate(index++, dto.getDtValidacao() == null ? null : new java.sql.Date(dto.getDtValidacao().getTime()));
            stmt.setDate(index++, dto.getDtAtualizacao() == null ? null : new java.sql.Date(dto.getDtAtualizacao().getTime()));
            stmt.setString(index++, dto.getInAdesaoFilantropia());
            stmt.setString(index++, dto.getNuUsuario());
            stmt.setString(index++, dto.getDtCompetenciaVigente());
            stmt.setString(index++, dto.getNoUsuarioEmUso());
            // The version is the second key part and is bound with setInt as a primitive int.
            stmt.setInt(index++, dto.getIdVersaoCnes());

            // Prints the full statement text and the DTO's string form to standard output before
            // execution; bound values appear only through the DTO's toString.
            System.out.println("Executing " + SQL_INSERT + " with DTO: " + dto);
            // executeUpdate returns the number of rows inserted. A duplicate key or a constraint
            // breach raises SQLException, which the catch block wraps.
            int rows = stmt.executeUpdate();
            long t2 = System.currentTimeMillis();
            System.out.println(rows + " rows affected (" + (t2 - t1) + " ms)");
            reset(dto);
            // The key is built by the DTO itself from its current values. No generated key is read
            // back from the database.
            return dto.createPk();
        } catch (Exception _e) {
            _e.printStackTrace();
            // Any exception is printed and rethrown as DaoException with the original as cause.
            // This includes runtime ones, such as a null dto or a failure to get a connection.
            throw new DaoException("Exception: " + _e.getMessage(), _e);
        } finally {
            // The statement is closed on every path, and the connection only when this method
            // opened it.
            ResourceManager.close(stmt);
            if (!isConnSupplied) {
                ResourceManager.close(conn);
            }
        }
    }

    /** 
     * Updates a single row in the TB_ESTABELECIMENTO table.
     */
    public void update(TbEstabelecimentoPk pk, TbEstabelecimento dto) throws DaoException {
        long t1 = System.currentTimeMillis();
        // declare variables
        final boolean isConnSupplied = (userConn != null);
        Connection conn = null;
        PreparedStatement stmt = null;
        try {
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();

            // Unlike insert, update prints the SQL before preparing the statement, so the text
            // appears even when preparing fails.
            System.out.println("Executing " + SQL_UPDATE + " with DTO: " + dto);
            stmt = conn.prepareStatement(SQL_UPDATE);

            // The first 53 placeholders are the SET list in SQL_UPDATE order. The key columns are
            // among them, so an update can rewrite the row's key as well as its other values.
            int index = 1;
            stmt.setString(index++, dto.getNuCnes());
            stmt.setString(index++, dto.getCoUnidade());
            stmt.setString(index++, dto.getNuCnpjMantendedora());
            stmt.setString(index++, dto.getInPfpj());
            stmt.setString(index++, dto.getInNivelDependencia());
            stmt.setString(index++, dto.getNoRazaoSocial());
            stmt.setString(index++, dto.getNoFantasia());
            stmt.setString(index++, dto.getDsLogradouro());
            stmt.setString(index++, dto.getNuLogradouro());
            stmt.setString(index++, dto.getDsComplemento());
            stmt.setString(index++, dto.getDsBairro());
            stmt.setString(index++, dto.getCoCep());
            stmt.setString(index++, dto.getNuRegiaoSaude());
            stmt.setString(index++, dto.getNuMicroRegiao());
            stmt.setString(index++, dto.getNuDistritoSanitario());
            stmt.setString(index++, dto.getNuDistritoAdministrativo());
            stmt.setString(index++, dto.getNuTelefone());
            stmt.setString(index++, dto.getNuFax());
            stmt.setString(index++, dto.getDsEmail());
            stmt.setString(index++, dto.getNuCpf());
            stmt.setString(index++, dto.getNuCnpj());
            stmt.setString(index++, dto.getCoEsferaAdministrativa());
            stmt.setString(index++, dto.getCoAtividadeEnsino());
            stmt.setString(index++, dto.getCoRetencaoTributo());
            stmt.setString(index++, dto.getCoNaturezaOrganizacao());
            stmt.setString(index++, dto.getCoFluxoCliente());
            stmt.setString(index++, dto.getNuAlvara());
            stmt.setDate(index++, dto.getDtExpedicaoAlvara() == null ? null : new java.sql.Date(dto.getDtExpedicaoAlvara().getTime()));
            stmt.setString(index++, dto.getInOrgaoExpedidor());
            stmt.setString(index++, dto.getTpUnidade());
            stmt.setString(index++, dto.getCoTurnoAtendimento());
            stmt.setString(index++, dto.getCoNivelHierarquia());
            stmt.setString(index++, dto.getInAvaliacao());
            stmt.setString(index++, dto.getInClasificacaoAvaliacao());
            stmt.setString(index++, dto.getInTerceiroSih());
            stmt.setString(index++, dto.getDsSiglaEstadoGestor());
            stmt.setString(index++, dto.getStEstabelecimentoSaude());
            stmt.setString(index++, dto.getCoMunicipioGestor());
            stmt.setString(index++, dto.getNuCpfDiretorClinico());
            stmt.setString(index++, dto.getNuRegistroDiretorClinico());
            stmt.setString(index++, dto.getInAvaliacaoPnass());
            stmt.setDate(index++, dto.getDtAvaliacaoPnass() == null ? null : new java.sql.Date(dto.getDtAvaliacaoPnass().getTime()));
            stmt.setDate(index++, dto.getDtAcreditacao() == null ? null : new java.sql.Date(dto.getDtAcreditacao().getTime()));
            stmt.setString(index++, dto.getDtCompetenciaInicial());
            stmt.setString(index++, dto.getDtCompetenciaFinal());
            stmt.setString(index++, dto.getCoMotivoDesabibitacao());
            stmt.setDate(index++, dto.getDtValidacao() == null ? null : new java.sql.Date(dto.getDtValidacao().getTime()));
            stmt.setDate(index++, dto.getDtAtualizacao() == null ? null : new java.sql.Date(dto.getDtAtualizacao().getTime()));
            stmt.setString(index++, dto.getInAdesaoFilantropia());
            stmt.setString(index++, dto.getNuUsuario());
            stmt.setString(index++, dto.getDtCompetenciaVigente());
            stmt.setString(index++, dto.getNoUsuarioEmUso());
            stmt.setInt(index++, dto.getIdVersaoCnes());
            // Placeholders 54 and 55 form the WHERE clause and take the old key from pk, not from
            // dto. Example: pk with version 3 and a dto with version 4 and the same CO_UNIDADE
            // moves the matching row to version 4. When pk and dto agree, the key is unchanged.
            stmt.setString(index++, pk.getCoUnidade());
            stmt.setInt(index++, pk.getIdVersaoCnes());

            // A pk that matches no row gives 0 rows affected and no exception. The count is only
            // printed, never returned, so a miss does not reach the caller.
            int rows = stmt.executeUpdate();
            reset(dto);
            long t2 = System.currentTimeMillis();
            System.out.println(rows + " rows affected (" + (t2 - t1) + " ms)");
        } catch (Exception _e) {
            _e.printStackTrace();
            throw new DaoException("Exception: " + _e.getMessage(), _e);
        } finally {
            ResourceManager.close(stmt);
            if (!isConnSupplied) {
                ResourceManager.close(conn);
            }
        }
    }

    /** 
     * Deletes a single row in the TB_ESTABELECIMENTO table.
     */
    public void delete(TbEstabelecimentoPk pk) throws DaoException {
        long t1 = System.currentTimeMillis();
        // declare variables
        final boolean isConnSupplied = (userConn != null);
        Connection conn = null;
        PreparedStatement stmt = null;
        try {
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();

            System.out.println("Executing " + SQL_DELETE + " with PK: " + pk);
            stmt = conn.prepareStatement(SQL_DELETE);
            // Binds CO_UNIDADE as a string at position 1 and ID_VERSAO_CNES as an int at position
            // 2. Only that one version of the unit is removed, whereas removerCNES deletes every
            // version of a unit.
            stmt.setString(1, pk.getCoUnidade());
            stmt.setInt(2, pk.getIdVersaoCnes());
            // A key with no row gives 0 rows affected. It is printed but not treated as an error.
            int rows = stmt.executeUpdate();
            long t2 = System.currentTimeMillis();
            System.out.println(rows + " rows affected (" + (t2 - t1) + " ms)");
        } catch (Exception _e) {
            _e.printStackTrace();
            throw new DaoException("Exception: " + _e.getMessage(), _e);
        } finally {
            ResourceManager.close(stmt);
            if (!isConnSupplied) {
                ResourceManager.close(conn);
            }
        }
    }

    /**
     * Returns the rows from the TB_ESTABELECIMENTO table that matches the specified primary-key value.
     */
    public TbEstabelecimento findByPrimaryKey(TbEstabelecimentoPk pk) throws DaoException {
        // Unpacks the composite key and delegates to the two-argument form. A null pk throws
        // NullPointerException here, outside any DaoException wrapping.
        return findByPrimaryKey(pk.getCoUnidade(), pk.getIdVersaoCnes());
    }

    /**
     * Returns all rows from the TB_ESTABELECIMENTO table that match the criteria 'CO_UNIDADE = :coUnidade AND ID_VERSAO_CNES = :idVersaoCnes'.
     */
    public TbEstabelecimento findByPrimaryKey(String coUnidade, int idVersaoCnes) throws DaoException {
        // Goes through the general query path, so maxRows also applies. The version is boxed into
        // Integer because the parameter array holds objects for setObject.
        TbEstabelecimento ret[] = findByDynamicSelect(SQL_SELECT + " WHERE CO_UNIDADE = ? AND ID_VERSAO_CNES = ?", new Object[] { coUnidade, new Integer(idVersaoCnes) });
        // An empty result gives null rather than an exception. If several rows matched, only the
        // first in database order would be returned.
        return ret.length == 0 ? null : ret[0];
    }

    /**
     * Returns all rows from the TB_ESTABELECIMENTO table that belong to the current competencia.
     */
    public TbEstabelecimento[] findAll() throws DaoException {

        // Needs a current competencia. If getCompetencia() returns null, toString throws
        // NullPointerException before any query runs, not a DaoException. Its string form is
        // written into the SQL between quotes, so it has to match the stored dt_competencia text
        // exactly.
        String comp = GUIControllerImpl.getInstancia().getCompetencia().toString();

        // Keeps only rows whose version is listed in cnes.tb_versao_cnes with that dt_competencia.
        // A unit present in two versions of the same competencia appears twice, sorted by
        // CO_UNIDADE and then version.
        return findByDynamicSelect(SQL_SELECT + " WHERE id_versao_cnes in (select id_versao_cnes from cnes.tb_versao_cnes where dt_competencia = '" + comp + "') " + "ORDER BY CO_UNIDADE, ID_VERSAO_CNES", null);
    }

    /** 
     * Returns all rows from the TB_ESTABELECIMENTO table that match the criteria ''.
     */
    public TbEstabelecimento[] getTODOS() throws DaoException {
        // Returns every row of every version with no ORDER BY, so the order is whatever the
        // database yields; maxRows still caps the count.
        return findByDynamicSelect(SQL_SELECT, null);
    }

    /**
     * Returns all rows from the TB_ESTABELECIMENTO table that match the criteria ''.
     */
    public TbEstabelecimento[] findByNuCnes() throws DaoException {
        // Takes no argument and applies no filter. Every row of every version is returned, sorted
        // by CO_UNIDADE and then ID_VERSAO_CNES.
        return findByDynamicSelect(SQL_SELECT + " ORDER BY CO_UNIDADE, ID_VERSAO_CNES", null);
    }

    /**
     * Returns all rows from the TB_ESTABELECIMENTO table that match the criteria 'ID_VERSAO_CNES = :idVersaoCnes'.
     */
    public TbEstabelecimento[] findByTbVersaoCnes(int idVersaoCnes) throws DaoException {
        // Uses the same filter as findWhereIdVersaoCnesEquals but adds no ORDER BY, so row order
        // is not fixed.
        return findByDynamicSelect(SQL_SELECT + " WHERE ID_VERSAO_CNES = ?", new Object[] { new Integer(idVersaoCnes) });
    }

    /**
     * Returns all rows from the TB_ESTABELECIMENTO table that match the criteria 'NU_CNES = :nuCnes'.
     */
    public TbEstabelecimento[] findWhereNuCnesEquals(String nuCnes) throws DaoException {
        // Uses the same competencia restriction as findAll and likewise needs a non-null current
        // competencia. nuCnes is bound as parameter 1, the only placeholder, because the
        // competencia is part of the SQL text.
        String comp = GUIControllerImpl.getInstancia().getCompetencia().toString();
        return findByDynamicSelect(SQL_SELECT + " WHERE id_versao_cnes in (select id_versao_cnes from cnes.tb_versao_cnes where dt_competencia = '" + comp + "') " + "AND NU_CNES = ? ORDER BY NU_CNES", new Object[] { nuCnes });
    }

    /**
     * Returns all rows from the TB_ESTABELECIMENTO table that match the criteria 'CO_UNIDADE = :coUnidade'.
     */
    public TbEstabelecimento[] findWhereCoUnidadeEquals(String coUnidade) throws DaoException {
        // Falls back to a search across all versions when there is no competencia or its id is -1.
        // The null test runs first, so getIdCompetencia is never called on null. getCompetencia()
        // is fetched anew for each check and again in the else branch.
        if ((GUIControllerImpl.getInstancia().getCompetencia() == null) || (GUIControllerImpl.getInstancia().getCompetencia().getIdCompetencia() == -1)) {
            // Without the competencia filter, every version of the unit is returned, sorted only
            // by CO_UNIDADE, so versions of one unit come in database order.
            return findByDynamicSelect(SQL_SELECT + " WHERE CO_UNIDADE = ? ORDER BY CO_UNIDADE", new Object[] { coUnidade });
        } else {
            String comp = GUIControllerImpl.getInstancia().getCompetencia().toString();
            // With a competencia set, only that competencia's versions of the unit are returned.
            // CO_UNIDADE is the sole bound parameter.
            return findByDynamicSelect(SQL_SELECT + " WHERE id_versao_cnes in (select id_versao_cnes from cnes.tb_versao_cnes where dt_competencia = '" + comp + "') " + "AND CO_UNIDADE = ? ORDER BY CO_UNIDADE", new Object[] { coUnidade });

        }
    }

    /**
     * Returns all rows from the TB_ESTABELECIMENTO table that match the criteria 'NU_CNPJ_MANTENDEDORA = :nuCnpjMantendedora'.
     */
    public TbEstabelecimento[] findWhereNuCnpjMantendedoraEquals(String nuCnpjMantendedora) throws DaoException {
        // Like most finders below, this one searches every version of the table with no
        // competencia restriction; only the NU_CNES, CO_UNIDADE and NU_CPF finders and findAll
        // apply one.
        return findByDynamicSelect(SQL_SELECT + " WHERE NU_CNPJ_MANTENDEDORA = ? ORDER BY NU_CNPJ_MANTENDEDORA", new Object[] { nuCnpjMantendedora });
    }

    /**
     * Returns all rows from the TB_ESTABELECIMENTO table that match the criteria 'IN_PFPJ = :inPfpj'.
     */
    public TbEstabelecimento[] findWhereInPfpjEquals(String inPfpj) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE IN_PFPJ = ? ORDER BY IN_PFPJ", new Object[] { inPfpj });
    }

    /**
     * Returns all rows from the TB_ESTABELECIMENTO table that match the criteria 'IN_NIVEL_DEPENDENCIA = :inNivelDependencia'.
     */
    public TbEstabelecimento[] findWhereInNivelDependenciaEquals(String inNivelDependencia) throws DaoException {
        // Sorting by the compared column gives all matches the same sort key, so their relative
        // order is left to the database; the same holds for the other single-column finders.
        return findByDynamicSelect(SQL_SELECT + " WHERE IN_NIVEL_DEPENDENCIA = ? ORDER BY IN_NIVEL_DEPENDENCIA", new Object[] { inNivelDependencia });
    }

    /**
     * Returns all rows from the TB_ESTABELECIMENTO table that match the criteria 'NO_RAZAO_SOCIAL = :noRazaoSocial'.
     */
    public TbEstabelecimento[] findWhereNoRazaoSocialEquals(String noRazaoSocial) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE NO_RAZAO_SOCIAL = ? ORDER BY NO_RAZAO_SOCIAL", new Object[] { noRazaoSocial });
    }

    /**
     * Returns all rows from the TB_ESTABELECIMENTO table that match the criteria 'NO_FANTASIA = :noFantasia'.
     */
    public TbEstabelecimento[] findWhereNoFantasiaEquals(String noFantasia) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE NO_FANTASIA = ? ORDER BY NO_FANTASIA", new Object[] { noFantasia });
    }

    /**
     * Returns all rows from the TB_ESTABELECIMENTO table that match the criteria 'DS_LOGRADOURO = :dsLogradouro'.
     */
    public TbEstabelecimento[] findWhereDsLogradouroEquals(String dsLogradouro) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE DS_LOGRADOURO = ? ORDER BY DS_LOGRADOURO", new Object[] { dsLogradouro });
    }

    /**
     * Returns all rows from the TB_ESTABELECIMENTO table that match the criteria 'NU_LOGRADOURO = :nuLogradouro'.
     */
    public TbEstabelecimento[] findWhereNuLogradouroEquals(String nuLogradouro) throws DaoException {
        // The match is plain equality with the stored text; no pattern matching is done, so a
        // number stored with different spacing or leading zeros will not match.
        return findByDynamicSelect(SQL_SELECT + " WHERE NU_LOGRADOURO = ? ORDER BY NU_LOGRADOURO", new Object[] { nuLogradouro });
    }

    /**
     * Returns all rows from the TB_ESTABELECIMENTO table that match the criteria 'DS_COMPLEMENTO = :dsComplemento'.
     */
    public TbEstabelecimento[] findWhereDsComplementoEquals(String dsComplemento) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE DS_COMPLEMENTO = ? ORDER BY DS_COMPLEMENTO", new Object[] { dsComplemento });
    }

    /**
     * Returns all rows from the TB_ESTABELECIMENTO table that match the criteria 'DS_BAIRRO = :dsBairro'.
     */
    public TbEstabelecimento[] findWhereDsBairroEquals(String dsBairro) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE DS_BAIRRO = ? ORDER BY DS_BAIRRO", new Object[] { dsBairro });
    }

    /**
     * Returns all rows from the TB_ESTABELECIMENTO table that match the criteria 'CO_CEP = :coCep'.
     */
    public TbEstabelecimento[] findWhereCoCepEquals(String coCep) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE CO_CEP = ? ORDER BY CO_CEP", new Object[] { coCep });
    }

    /**
     * Returns all rows from the TB_ESTABELECIMENTO table that match the criteria 'NU_REGIAO_SAUDE = :nuRegiaoSaude'.
     */
    public TbEstabelecimento[] findWhereNuRegiaoSaudeEquals(String nuRegiaoSaude) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE NU_REGIAO_SAUDE = ? ORDER BY NU_REGIAO_SAUDE", new Object[] { nuRegiaoSaude });
    }

    /**
     * Returns all rows from the TB_ESTABELECIMENTO table that match the criteria 'NU_MICRO_REGIAO = :nuMicroRegiao'.
     */
    public TbEstabelecimento[] findWhereNuMicroRegiaoEquals(String nuMicroRegiao) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE NU_MICRO_REGIAO = ? ORDER BY NU_MICRO_REGIAO", new Object[] { nuMicroRegiao });
    }

    /**
     * Returns all rows from the TB_ESTABELECIMENTO table that match the criteria 'NU_DISTRITO_SANITARIO = :nuDistritoSanitario'.
     */
    public TbEstabelecimento[] findWhereNuDistritoSanitarioEquals(String nuDistritoSanitario) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE NU_DISTRITO_SANITARIO = ? ORDER BY NU_DISTRITO_SANITARIO", new Object[] { nuDistritoSanitario });
    }

    /**
     * Returns all rows from the TB_ESTABELECIMENTO table that match the criteria 'NU_DISTRITO_ADMINISTRATIVO = :nuDistritoAdministrativo'.
     */
    public TbEstabelecimento[] findWhereNuDistritoAdministrativoEquals(String nuDistritoAdministrativo) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE NU_DISTRITO_ADMINISTRATIVO = ? ORDER BY NU_DISTRITO_ADMINISTRATIVO", new Object[] { nuDistritoAdministrativo });
    }

    /**
     * Returns all rows from the TB_ESTABELECIMENTO table that match the criteria 'NU_TELEFONE = :nuTelefone'.
     */
    public TbEstabelecimento[] findWhereNuTelefoneEquals(String nuTelefone) throws DaoException {
        // Compared as text, so the argument must use the same formatting as the stored value, with
        // the same separators and digit grouping.
        return findByDynamicSelect(SQL_SELECT + " WHERE NU_TELEFONE = ? ORDER BY NU_TELEFONE", new Object[] { nuTelefone });
    }

    /**
     * Returns all rows from the TB_ESTABELECIMENTO table that match the criteria 'NU_FAX = :nuFax'.
     */
    public TbEstabelecimento[] findWhereNuFaxEquals(String nuFax) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE NU_FAX = ? ORDER BY NU_FAX", new Object[] { nuFax });
    }

    /**
     * Returns all rows from the TB_ESTABELECIMENTO table that match the criteria 'DS_EMAIL = :dsEmail'.
     */
    public TbEstabelecimento[] findWhereDsEmailEquals(String dsEmail) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE DS_EMAIL = ? ORDER BY DS_EMAIL", new Object[] { dsEmail });
    }

    /**
     * Returns all rows from the TB_ESTABELECIMENTO table that match the criteria 'NU_CPF = :nuCpf'.
     */
    public TbEstabelecimento[] findWhereNuCpfEquals(String nuCpf) throws DaoException {
        // Restricted to the current competencia like findWhereNuCnesEquals, with the same need for
        // one to be set. findWhereNuCnpjEquals applies no such restriction.
        String comp = GUIControllerImpl.getInstancia().getCompetencia().toString();
        return findByDynamicSelect(SQL_SELECT + " WHERE id_versao_cnes in (select id_versao_cnes from cnes.tb_versao_cnes where dt_competencia = '" + comp + "') " + "AND NU_CPF = ? ORDER BY NU_CPF", new Object[] { nuCpf });
    }

    /**
     * Returns all rows from the TB_ESTABELECIMENTO table that match the criteria 'NU_CNPJ = :nuCnpj'.
     */
    public TbEstabelecimento[] findWhereNuCnpjEquals(String nuCnpj) throws DaoException {
        // Searches all versions, so one establishment may be returned once per version it appears
        // in.
        return findByDynamicSelect(SQL_SELECT + " WHERE NU_CNPJ = ? ORDER BY NU_CNPJ", new Object[] { nuCnpj });
    }

    /**
     * Returns all rows from the TB_ESTABELECIMENTO table that match the criteria 'CO_ESFERA_ADMINISTRATIVA = :coEsferaAdministrativa'.
     */
    public TbEstabelecimento[] findWhereCoEsferaAdministrativaEquals(String coEsferaAdministrativa) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE CO_ESFERA_ADMINISTRATIVA = ? ORDER BY CO_ESFERA_ADMINISTRATIVA", new Object[] { coEsferaAdministrativa });
    }

    /**
     * Returns all rows from the TB_ESTABELECIMENTO table that match the criteria 'CO_ATIVIDADE_ENSINO = :coAtividadeEnsino'.
     */
    public TbEstabelecimento[] findWhereCoAtividadeEnsinoEquals(String coAtividadeEnsino) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE CO_ATIVIDADE_ENSINO = ? ORDER BY CO_ATIVIDADE_ENSINO", new Object[] { coAtividadeEnsino });
    }

    /**
     * Returns all rows from the TB_ESTABELECIMENTO table that match the criteria 'CO_RETENCAO_TRIBUTO = :coRetencaoTributo'.
     */
    public TbEstabelecimento[] findWhereCoRetencaoTributoEquals(String coRetencaoTributo) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE CO_RETENCAO_TRIBUTO = ? ORDER BY CO_RETENCAO_TRIBUTO", new Object[] { coRetencaoTributo });
    }

    /**
     * Returns all rows from the TB_ESTABELECIMENTO table that match the criteria 'CO_NATUREZA_ORGANIZACAO = :coNaturezaOrganizacao'.
     */
    public TbEstabelecimento[] findWhereCoNaturezaOrganizacaoEquals(String coNaturezaOrganizacao) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE CO_NATUREZA_ORGANIZACAO = ? ORDER BY CO_NATUREZA_ORGANIZACAO", new Object[] { coNaturezaOrganizacao });
    }

    /**
     * Returns all rows from the TB_ESTABELECIMENTO table that match the criteria 'CO_FLUXO_CLIENTE = :coFluxoCliente'.
     */
    public TbEstabelecimento[] findWhereCoFluxoClienteEquals(String coFluxoCliente) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE CO_FLUXO_CLIENTE = ? ORDER BY CO_FLUXO_CLIENTE", new Object[] { coFluxoCliente });
    }

    /**
     * Returns all rows from the TB_ESTABELECIMENTO table that match the criteria 'NU_ALVARA = :nuAlvara'.
     */
    public TbEstabelecimento[] findWhereNuAlvaraEquals(String nuAlvara) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE NU_ALVARA = ? ORDER BY NU_ALVARA", new Object[] { nuAlvara });
    }

    /**
     * Returns all rows from the TB_ESTABELECIMENTO table that match the criteria 'DT_EXPEDICAO_ALVARA = :dtExpedicaoAlvara'.
     */
    public TbEstabelecimento[] findWhereDtExpedicaoAlvaraEquals(java.util.Date dtExpedicaoAlvara) throws DaoException {
        // The java.util.Date argument is converted to java.sql.Date by its milliseconds before
        // binding. A null argument stays null in the parameter array.
        return findByDynamicSelect(SQL_SELECT + " WHERE DT_EXPEDICAO_ALVARA = ? ORDER BY DT_EXPEDICAO_ALVARA", new Object[] { dtExpedicaoAlvara == null ? null : new java.sql.Date(dtExpedicaoAlvara.getTime()) });
    }

    /**
     * Returns all rows from the TB_ESTABELECIMENTO table that match the criteria 'IN_ORGAO_EXPEDIDOR = :inOrgaoExpedidor'.
     */
    public TbEstabelecimento[] findWhereInOrgaoExpedidorEquals(String inOrgaoExpedidor) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE IN_ORGAO_EXPEDIDOR = ? ORDER BY IN_ORGAO_EXPEDIDOR", new Object[] { inOrgaoExpedidor });
    }

    /**
     * Returns all rows from the TB_ESTABELECIMENTO table that match the criteria 'TP_UNIDADE = :tpUnidade'.
     */
    public TbEstabelecimento[] findWhereTpUnidadeEquals(String tpUnidade) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE TP_UNIDADE = ? ORDER BY TP_UNIDADE", new Object[] { tpUnidade });
    }

    /**
     * Returns all rows from the TB_ESTABELECIMENTO table that match the criteria 'CO_TURNO_ATENDIMENTO = :coTurnoAtendimento'.
     */
    public TbEstabelecimento[] findWhereCoTurnoAtendimentoEquals(String coTurnoAtendimento) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE CO_TURNO_ATENDIMENTO = ? ORDER BY CO_TURNO_ATENDIMENTO", new Object[] { coTurnoAtendimento });
    }

    /**
     * Returns all rows from the TB_ESTABELECIMENTO table that match the criteria 'CO_NIVEL_HIERARQUIA = :coNivelHierarquia'.
     */
    public TbEstabelecimento[] findWhereCoNivelHierarquiaEquals(String coNivelHierarquia) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE CO_NIVEL_HIERARQUIA = ? ORDER BY CO_NIVEL_HIERARQUIA", new Object[] { coNivelHierarquia });
    }

    /**
     * Returns all rows from the TB_ESTABELECIMENTO table that match the criteria 'IN_AVALIACAO = :inAvaliacao'.
     */
    public TbEstabelecimento[] findWhereInAvaliacaoEquals(String inAvaliacao) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE IN_AVALIACAO = ? ORDER BY IN_AVALIACAO", new Object[] { inAvaliacao });
    }

    /**
     * Returns all rows from the TB_ESTABELECIMENTO table that match the criteria 'IN_CLASIFICACAO_AVALIACAO = :inClasificacaoAvaliacao'.
     */
    public TbEstabelecimento[] findWhereInClasificacaoAvaliacaoEquals(String inClasificacaoAvaliacao) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE IN_CLASIFICACAO_AVALIACAO = ? ORDER BY IN_CLASIFICACAO_AVALIACAO", new Object[] { inClasificacaoAvaliacao });
    }

    /**
     * Returns all rows from the TB_ESTABELECIMENTO table that match the criteria 'IN_TERCEIRO_SIH = :inTerceiroSih'.
     */
    public TbEstabelecimento[] findWhereInTerceiroSihEquals(String inTerceiroSih) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE IN_TERCEIRO_SIH = ? ORDER BY IN_TERCEIRO_SIH", new Object[] { inTerceiroSih });
    }

    /**
     * Returns all rows from the TB_ESTABELECIMENTO table that match the criteria 'DS_SIGLA_ESTADO_GESTOR = :dsSiglaEstadoGestor'.
     */
    public TbEstabelecimento[] findWhereDsSiglaEstadoGestorEquals(String dsSiglaEstadoGestor) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE DS_SIGLA_ESTADO_GESTOR = ? ORDER BY DS_SIGLA_ESTADO_GESTOR", new Object[] { dsSiglaEstadoGestor });
    }

    /**
     * Returns all rows from the TB_ESTABELECIMENTO table that match the criteria 'ST_ESTABELECIMENTO_SAUDE = :stEstabelecimentoSaude'.
     */
    public TbEstabelecimento[] findWhereStEstabelecimentoSaudeEquals(String stEstabelecimentoSaude) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE ST_ESTABELECIMENTO_SAUDE = ? ORDER BY ST_ESTABELECIMENTO_SAUDE", new Object[] { stEstabelecimentoSaude });
    }

    /**
     * Returns all rows from the TB_ESTABELECIMENTO table that match the criteria 'CO_MUNICIPIO_GESTOR = :coMunicipioGestor'.
     */
    public TbEstabelecimento[] findWhereCoMunicipioGestorEquals(String coMunicipioGestor) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE CO_MUNICIPIO_GESTOR = ? ORDER BY CO_MUNICIPIO_GESTOR", new Object[] { coMunicipioGestor });
    }

    /**
     * Returns all rows from the TB_ESTABELECIMENTO table that match the criteria 'NU_CPF_DIRETOR_CLINICO = :nuCpfDiretorClinico'.
     */
    public TbEstabelecimento[] findWhereNuCpfDiretorClinicoEquals(String nuCpfDiretorClinico) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE NU_CPF_DIRETOR_CLINICO = ? ORDER BY NU_CPF_DIRETOR_CLINICO", new Object[] { nuCpfDiretorClinico });
    }

    /**
     * Returns all rows from the TB_ESTABELECIMENTO table that match the criteria 'NU_REGISTRO_DIRETOR_CLINICO = :nuRegistroDiretorClinico'.
     */
    public TbEstabelecimento[] findWhereNuRegistroDiretorClinicoEquals(String nuRegistroDiretorClinico) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE NU_REGISTRO_DIRETOR_CLINICO = ? ORDER BY NU_REGISTRO_DIRETOR_CLINICO", new Object[] { nuRegistroDiretorClinico });
    }

    /**
     * Returns all rows from the TB_ESTABELECIMENTO table that match the criteria 'IN_AVALIACAO_PNASS = :inAvaliacaoPnass'.
     */
    public TbEstabelecimento[] findWhereInAvaliacaoPnassEquals(String inAvaliacaoPnass) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE IN_AVALIACAO_PNASS = ? ORDER BY IN_AVALIACAO_PNASS", new Object[] { inAvaliacaoPnass });
    }

    /**
     * Returns all rows from the TB_ESTABELECIMENTO table that match the criteria 'DT_AVALIACAO_PNASS = :dtAvaliacaoPnass'.
     */
    public TbEstabelecimento[] findWhereDtAvaliacaoPnassEquals(java.util.Date dtAvaliacaoPnass) throws DaoException {
        // Converted to java.sql.Date the same way as in findWhereDtExpedicaoAlvaraEquals before
        // being passed to setObject.
        return findByDynamicSelect(SQL_SELECT + " WHERE DT_AVALIACAO_PNASS = ? ORDER BY DT_AVALIACAO_PNASS", new Object[] { dtAvaliacaoPnass == null ? null : new java.sql.Date(dtAvaliacaoPnass.getTime()) });
    }

    /**
     * Returns all rows from the TB_ESTABELECIMENTO table that match the criteria 'DT_ACREDITACAO = :dtAcreditacao'.
     */
    public TbEstabelecimento[] findWhereDtAcreditacaoEquals(java.util.Date dtAcreditacao) throws DaoException {
        // Same conversion as the other date finders; a time of day carried in the argument is
        // handed to the driver inside the java.sql.Date value.
        return findByDynamicSelect(SQL_SELECT + " WHERE DT_ACREDITACAO = ? ORDER BY DT_ACREDITACAO", new Object[] { dtAcreditacao == null ? null : new java.sql.Date(dtAcreditacao.getTime()) });
    }

    /**
     * Returns all rows from the TB_ESTABELECIMENTO table that match the criteria 'DT_COMPETENCIA_INICIAL = :dtCompetenciaInicial'.
     */
    public TbEstabelecimento[] findWhereDtCompetenciaInicialEquals(String dtCompetenciaInicial) throws DaoException {
        // The competencia columns are stored and compared as strings, so the argument has to use
        // the stored text form.
        return findByDynamicSelect(SQL_SELECT + " WHERE DT_COMPETENCIA_INICIAL = ? ORDER BY DT_COMPETENCIA_INICIAL", new Object[] { dtCompetenciaInicial });
    }

    /**
     * Returns all rows from the TB_ESTABELECIMENTO table that match the criteria 'DT_COMPETENCIA_FINAL = :dtCompetenciaFinal'.
     */
    public TbEstabelecimento[] findWhereDtCompetenciaFinalEquals(String dtCompetenciaFinal) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE DT_COMPETENCIA_FINAL = ? ORDER BY DT_COMPETENCIA_FINAL", new Object[] { dtCompetenciaFinal });
    }

    /**
     * Returns all rows from the TB_ESTABELECIMENTO table that match the criteria 'CO_MOTIVO_DESABIBITACAO = :coMotivoDesabibitacao'.
     */
    public TbEstabelecimento[] findWhereCoMotivoDesabibitacaoEquals(String coMotivoDesabibitacao) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE CO_MOTIVO_DESABIBITACAO = ? ORDER BY CO_MOTIVO_DESABIBITACAO", new Object[] { coMotivoDesabibitacao });
    }

    /**
     * Returns all rows from the TB_ESTABELECIMENTO table that match the criteria 'DT_VALIDACAO = :dtValidacao'.
     */
    public TbEstabelecimento[] findWhereDtValidacaoEquals(java.util.Date dtValidacao) throws DaoException {
        // Same millisecond-based conversion to java.sql.Date as the other date finders.
        return findByDynamicSelect(SQL_SELECT + " WHERE DT_VALIDACAO = ? ORDER BY DT_VALIDACAO", new Object[] { dtValidacao == null ? null : new java.sql.Date(dtValidacao.getTime()) });
    }

    /**
     * Returns all rows from the TB_ESTABELECIMENTO table that match the criteria 'DT_ATUALIZACAO = :dtAtualizacao'.
     */
    public TbEstabelecimento[] findWhereDtAtualizacaoEquals(java.util.Date dtAtualizacao) throws DaoException {
        // Same millisecond-based conversion to java.sql.Date as the other date finders.
        return findByDynamicSelect(SQL_SELECT + " WHERE DT_ATUALIZACAO = ? ORDER BY DT_ATUALIZACAO", new Object[] { dtAtualizacao == null ? null : new java.sql.Date(dtAtualizacao.getTime()) });
    }

    /**
     * Returns all rows from the TB_ESTABELECIMENTO table that match the criteria 'IN_ADESAO_FILANTROPIA = :inAdesaoFilantropia'.
     */
    public TbEstabelecimento[] findWhereInAdesaoFilantropiaEquals(String inAdesaoFilantropia) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE IN_ADESAO_FILANTROPIA = ? ORDER BY IN_ADESAO_FILANTROPIA", new Object[] { inAdesaoFilantropia });
    }

    /**
     * Returns all rows from the TB_ESTABELECIMENTO table that match the criteria 'NU_USUARIO = :nuUsuario'.
     */
    public TbEstabelecimento[] findWhereNuUsuarioEquals(String nuUsuario) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE NU_USUARIO = ? ORDER BY NU_USUARIO", new Object[] { nuUsuario });
    }

    /**
     * Returns all rows from the TB_ESTABELECIMENTO table that match the criteria 'DT_COMPETENCIA_VIGENTE = :dtCompetenciaVigente'.
     */
    public TbEstabelecimento[] findWhereDtCompetenciaVigenteEquals(String dtCompetenciaVigente) throws DaoException {
        // Compared as a string, like the other DT_COMPETENCIA columns.
        return findByDynamicSelect(SQL_SELECT + " WHERE DT_COMPETENCIA_VIGENTE = ? ORDER BY DT_COMPETENCIA_VIGENTE", new Object[] { dtCompetenciaVigente });
    }

    /**
     * Returns all rows from the TB_ESTABELECIMENTO table that match the criteria 'NO_USUARIO_EM_USO = :noUsuarioEmUso'.
     */
    public TbEstabelecimento[] findWhereNoUsuarioEmUsoEquals(String noUsuarioEmUso) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE NO_USUARIO_EM_USO = ? ORDER BY NO_USUARIO_EM_USO", new Object[] { noUsuarioEmUso });
    }

    /**
     * Returns all rows from the TB_ESTABELECIMENTO table that match the criteria 'ID_VERSAO_CNES = :idVersaoCnes'.
     */
    public TbEstabelecimento[] findWhereIdVersaoCnesEquals(int idVersaoCnes) throws DaoException {
        // Boxed into Integer because the parameter array holds objects. It matches every unit of
        // that version, sorted by the version column only.
        return findByDynamicSelect(SQL_SELECT + " WHERE ID_VERSAO_CNES = ? ORDER BY ID_VERSAO_CNES", new Object[] { new Integer(idVersaoCnes) });
    }

    /**
     * Method 'getTableName'
     */
    public String getTableName() {
        // Called while the instance's SQL strings are initialised, which happens before any
        // constructor body runs. A subclass override is used in those strings but cannot rely on
        // the subclass's own fields, which are still unset at that point. removerCNES and
        // getQtdCnes write their table names directly instead of calling this.
        return "CNES.TB_ESTABELECIMENTO";
    }

    /**
     * Fectches the row from the result set
     */
    protected TbEstabelecimento fetchSingleResult(ResultSet rs) throws SQLException {
        // Reads at most one row and advances the cursor past it. A result set with no row gives
        // null.
        if (rs.next()) {
            TbEstabelecimento dto = new TbEstabelecimento();
            populateDto(dto, rs);
            return dto;
        } else {
            return null;
        }
    }

    /**
     * Fectches multiple rows from the result set
     */
    protected TbEstabelecimento[] fetchMultiResults(ResultSet rs) throws SQLException {
        // Collects every remaining row in cursor order. No rows give an empty array, never null.
        // The list is raw-typed, so copying into a sized TbEstabelecimento array is what gives
        // callers the typed result.
        Collection resultList = new ArrayList();
        while (rs.next()) {
            TbEstabelecimento dto = new TbEstabelecimento();
            populateDto(dto, rs);
            resultList.add(dto);
        }
        TbEstabelecimento ret[] = new TbEstabelecimento[resultList.size()];
        resultList.toArray(ret);
        return ret;
    }

    /**
     * Populates a DTO with data from a ResultSet.
     */
    protected void populateDto(TbEstabelecimento dto, ResultSet rs) throws SQLException {
        // Reads by position using the COLUMN_ constants. It works only for queries whose select
        // list is SQL_SELECT's column list in that order, which holds for every finder that starts
        // from SQL_SELECT.
        dto.setNuCnes(rs.getString(COLUMN_NU_CNES));
        dto.setCoUnidade(rs.getString(COLUMN_CO_UNIDADE));
        dto.setNuCnpjMantendedora(rs.getString(COLUMN_NU_CNPJ_MANTENDEDORA));
        dto.setInPfpj(rs.getString(COLUMN_IN_PFPJ));
        dto.setInNivelDependencia(rs.getString(COLUMN_IN_NIVEL_DEPENDENCIA));
        dto.setNoRazaoSocial(rs.getString(COLUMN_NO_RAZAO_SOCIAL));
        dto.setNoFantasia(rs.getString(COLUMN_NO_FANTASIA));
        dto.setDsLogradouro(rs.getString(COLUMN_DS_LOGRADOURO));
        dto.setNuLogradouro(rs.getString(COLUMN_NU_LOGRADOURO));
        dto.setDsComplemento(rs.getString(COLUMN_DS_COMPLEMENTO));
        dto.setDsBairro(rs.getString(COLUMN_DS_BAIRRO));
        dto.setCoCep(rs.getString(COLUMN_CO_CEP));
        dto.setNuRegiaoSaude(rs.getString(COLUMN_NU_REGIAO_SAUDE));
        dto.setNuMicroRegiao(rs.getString(COLUMN_NU_MICRO_REGIAO));
        dto.setNuDistritoSanitario(rs.getString(COLUMN_NU_DISTRITO_SANITARIO));
        dto.setNuDistritoAdministrativo(rs.getString(COLUMN_NU_DISTRITO_ADMINISTRATIVO));
        dto.setNuTelefone(rs.getString(COLUMN_NU_TELEFONE));
        dto.setNuFax(rs.getString(COLUMN_NU_FAX));
        dto.setDsEmail(rs.getString(COLUMN_DS_EMAIL));
        dto.setNuCpf(rs.getString(COLUMN_NU_CPF));
        dto.setNuCnpj(rs.getString(COLUMN_NU_CNPJ));
        dto.setCoEsferaAdministrativa(rs.getString(COLUMN_CO_ESFERA_ADMINISTRATIVA));
        dto.setCoAtividadeEnsino(rs.getString(COLUMN_CO_ATIVIDADE_ENSINO));
        dto.setCoRetencaoTributo(rs.getString(COLUMN_CO_RETENCAO_TRIBUTO));
        dto.setCoNaturezaOrganizacao(rs.getString(COLUMN_CO_NATUREZA_ORGANIZACAO));
        dto.setCoFluxoCliente(rs.getString(COLUMN_CO_FLUXO_CLIENTE));
        dto.setNuAlvara(rs.getString(COLUMN_NU_ALVARA));
        // Date columns are read with getDate, which returns null for SQL NULL.
        dto.setDtExpedicaoAlvara(rs.getDate(COLUMN_DT_EXPEDICAO_ALVARA));
        dto.setInOrgaoExpedidor(rs.getString(COLUMN_IN_ORGAO_EXPEDIDOR));
        dto.setTpUnidade(rs.getString(COLUMN_TP_UNIDADE));
        dto.setCoTurnoAtendimento(rs.getString(COLUMN_CO_TURNO_ATENDIMENTO));
        dto.setCoNivelHierarquia(rs.getString(COLUMN_CO_NIVEL_HIERARQUIA));
        dto.setInAvaliacao(rs.getString(COLUMN_IN_AVALIACAO));
        dto.setInClasificacaoAvaliacao(rs.getString(COLUMN_IN_CLASIFICACAO_AVALIACAO));
        dto.setInTerceiroSih(rs.getString(COLUMN_IN_TERCEIRO_SIH));
        dto.setDsSiglaEstadoGestor(rs.getString(COLUMN_DS_SIGLA_ESTADO_GESTOR));
        dto.setStEstabelecimentoSaude(rs.getString(COLUMN_ST_ESTABELECIMENTO_SAUDE));
        dto.setCoMunicipioGestor(rs.getString(COLUMN_CO_MUNICIPIO_GESTOR));
        dto.setNuCpfDiretorClinico(rs.getString(COLUMN_NU_CPF_DIRETOR_CLINICO));
        dto.setNuRegistroDiretorClinico(rs.getString(COLUMN_NU_REGISTRO_DIRETOR_CLINICO));
        dto.setInAvaliacaoPnass(rs.getString(COLUMN_IN_AVALIACAO_PNASS));
        dto.setDtAvaliacaoPnass(rs.getDate(COLUMN_DT_AVALIACAO_PNASS));
        dto.setDtAcreditacao(rs.getDate(COLUMN_DT_ACREDITACAO));
        // The competencia columns are kept as text, matching how insert and update write them.
        dto.setDtCompetenciaInicial(rs.getString(COLUMN_DT_COMPETENCIA_INICIAL));
        dto.setDtCompetenciaFinal(rs.getString(COLUMN_DT_COMPETENCIA_FINAL));
        dto.setCoMotivoDesabibitacao(rs.getString(COLUMN_CO_MOTIVO_DESABIBITACAO));
        dto.setDtValidacao(rs.getDate(COLUMN_DT_VALIDACAO));
        dto.setDtAtualizacao(rs.getDate(COLUMN_DT_ATUALIZACAO));
        dto.setInAdesaoFilantropia(rs.getString(COLUMN_IN_ADESAO_FILANTROPIA));
        dto.setNuUsuario(rs.getString(COLUMN_NU_USUARIO));
        dto.setDtCompetenciaVigente(rs.getString(COLUMN_DT_COMPETENCIA_VIGENTE));
        dto.setNoUsuarioEmUso(rs.getString(COLUMN_NO_USUARIO_EM_USO));
        // getInt returns 0 for SQL NULL, so a missing version reads back as 0 rather than null.
        dto.setIdVersaoCnes(rs.getInt(COLUMN_ID_VERSAO_CNES));
    }

    /**
     * Resets the modified flags in all attributes
     */
    protected void reset(TbEstabelecimento dto) {
    }

    /** 
     * Executes a DML SQL statement.
     */
    public TbEstabelecimento[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {
        // declare variables
        final boolean isConnSupplied = (userConn != null);
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try {
            // Follows the shared connection rule: reuse the caller's connection or open and later
            // close one from ResourceManager.
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();

            // construct the SQL statement
            final String SQL = sql;

            // Only the SQL text is printed, not the bound values.
            System.out.println("Executing " + SQL);

            // prepare statement
            stmt = conn.prepareStatement(SQL);
            // The row limit is applied on every query. With maxRows 0 no limit is set; with
            // maxRows 10 at most the first 10 rows come back even if more match.
            stmt.setMaxRows(maxRows);

            // bind parameters
            for (int i = 0; sqlParams != null && i < sqlParams.length; i++) {
                // Parameters are bound by position from 1 in array order, so the array must line
                // up with the ? markers in sql. Example: { "X", 4 } binds "X" to the first marker
                // and 4 to the second. A null array binds nothing.
                stmt.setObject(i + 1, sqlParams[i]);
            }
            rs = stmt.executeQuery();

            // fetch the results
            return fetchMultiResults(rs);
        } catch (Exception _e) {
            _e.printStackTrace();
            throw new DaoException("Exception: " + _e.getMessage(), _e);
        } finally {
            // Closes in reverse order of opening: result set, then statement, then the connection
            // only when owned. fetchMultiResults has already copied every row into DTOs, so the
            // returned array does not depend on the closed result set.
            ResourceManager.close(rs);
            ResourceManager.close(stmt);
            if (!isConnSupplied) {
                ResourceManager.close(conn);
            }
        }

    }

    /** 
     * Executes a DML SQL statement.
     */
    public TbEstabelecimento[] findByDynamicWhere(String sql, Object[] sqlParams) throws DaoException {
        // declare variables
        final boolean isConnSupplied = (userConn != null);
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try {
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();

            // construct the SQL statement
            final String SQL = SQL_SELECT + " WHERE " + sql;

            // The caller passes only the condition that follows WHERE, which is appended to
            // SQL_SELECT. The select list, and with it populateDto's positions, therefore stays
            // fixed. Example: sql "TP_UNIDADE = ?" with one parameter in sqlParams.
            System.out.println("Executing " + SQL);

            // prepare statement
            stmt = conn.prepareStatement(SQL);
            // Applies maxRows exactly as findByDynamicSelect does.
            stmt.setMaxRows(maxRows);

            // bind parameters
            for (int i = 0; sqlParams != null && i < sqlParams.length; i++) {
                // Binds by position from 1 in array order, as in findByDynamicSelect.
                stmt.setObject(i + 1, sqlParams[i]);
            }

            rs = stmt.executeQuery();

            // fetch the results
            return fetchMultiResults(rs);

        } catch (Exception _e) {
            _e.printStackTrace();
            throw new DaoException("Exception: " + _e.getMessage(), _e);
        } finally {
            ResourceManager.close(rs);
            ResourceManager.close(stmt);
            if (!isConnSupplied) {
                ResourceManager.close(conn);
            }
        }
    }

    /**
     * Removes the establishment together with its 'DR' persons, but only when no
     * attendance, realized procedure, budget or other person refers to it.
     * Returns the number of establishment rows deleted.
     */
    public int removerCNES(TbEstabelecimento cnes) throws DaoException {
        final boolean isConnSupplied = (userConn != null);
        Connection conn = null;
        // All eight statements are declared before the try so that finally can pass each one to
        // ResourceManager.close, whichever branch ran.
        PreparedStatement stmt1 = null, stmt2 = null, stmt3 = null, stmt4 = null, stmt5 = null, stmt6 = null, stmt7 = null, stmt8 = null;
        int qtdRows = 0;
        try {
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();
            // The connection is taken before this check, so the early return still goes through
            // finally and closes an owned connection. An empty CO_UNIDADE returns 0. A null
            // CO_UNIDADE throws NullPointerException, which the catch reports as DaoException.
            if (cnes == null || cnes.getCoUnidade().equals(""))
                return 0;
            //primeira busca
            stmt1 = conn.prepareStatement("SELECT ID_ATENDIMENTO FROM SGAS_ATENDIMENTO WHERE CO_UNIDADE = ?");
            // First of four reference checks, all keyed by the unit's CO_UNIDADE: attendances,
            // realized procedures, budgets and persons of any type other than 'DR'.
            stmt1.setString(1, cnes.getCoUnidade());
            ResultSet rs = stmt1.executeQuery();
            //segunda busca;
            stmt3 = conn.prepareStatement("SELECT ID_PROCEDIMENTO_REALIZADO FROM SGAS_PROCEDIMENTO_REALIZADO WHERE CO_UNIDADE = ?");
            stmt3.setString(1, cnes.getCoUnidade());
            ResultSet rs2 = stmt3.executeQuery();
            //terceira busca;
            stmt4 = conn.prepareStatement("SELECT ID_ORCAMENTO FROM SGAS_ORCAMENTO WHERE CO_UNIDADE = ?");
            stmt4.setString(1, cnes.getCoUnidade());
            ResultSet rs3 = stmt4.executeQuery();
            //quarta busca;
            stmt5 = conn.prepareStatement("SELECT ID_PESSOA FROM SGAS_PESSOA WHERE TP_PESSOA <> 'DR' AND CO_UNIDADE = ?");
            stmt5.setString(1, cnes.getCoUnidade());
            ResultSet rs4 = stmt5.executeQuery();
            // The unit is removed only when all four queries return no row. The && chain stops at
            // the first query that has a row, so later result sets are not read. Example: one
            // attendance row makes rs.next() true, and qtdRows stays 0 without reading rs2, rs3 or
            // rs4.
            if (!rs.next() && !rs2.next() && !rs3.next() && !rs4.next()) {
                // Closing the check statements here also releases their result sets before the
                // deletes. The later ResourceManager.close calls in finally meet them already
                // closed, and closing a closed JDBC statement has no effect.
                stmt1.close();
                stmt3.close();
                stmt4.close();
                stmt5.close();
                int idPessoa = 0;
                //quinta busca;
                stmt8 = conn.prepareStatement("SELECT ID_PESSOA FROM SGAS_PESSOA WHERE TP_PESSOA = 'DR' AND CO_UNIDADE = ?");
                stmt8.setString(1, cnes.getCoUnidade());
                ResultSet rs5 = stmt8.executeQuery();
                stmt7 = conn.prepareStatement("DELETE FROM SGAS_PESSOA_DOCUMENTO WHERE ID_PESSOA = ?");
                // Issues one delete per person id and reuses the same prepared statement.
                // Documents go first because the person rows that supply their ids are deleted
                // next.
                while (rs5.next()) {
                    idPessoa = rs5.getInt("ID_PESSOA");
                    stmt7.setInt(1, idPessoa);
                    stmt7.executeUpdate();
                }
                stmt8.close();
                stmt7.close();
                // Deletes every SGAS_PESSOA row with this CO_UNIDADE, which covers the 'DR'
                // persons whose documents were just removed.
                stmt6 = conn.prepareStatement("DELETE FROM SGAS_PESSOA WHERE CO_UNIDADE = ?");
                stmt6.setString(1, cnes.getCoUnidade());
                stmt6.executeUpdate();
                stmt6.close();
                // Matches on CO_UNIDADE only, so the unit's rows for every ID_VERSAO_CNES are
                // removed at once. qtdRows becomes that count, for example 3 when the unit exists
                // in three versions.
                stmt2 = conn.prepareStatement("DELETE FROM TB_ESTABELECIMENTO WHERE CO_UNIDADE = ?");
                stmt2.setString(1, cnes.getCoUnidade());
                qtdRows = stmt2.executeUpdate();
            } else {
                qtdRows = 0;
            }
            // Only the first result set is closed explicitly. The others are released when their
            // statements are closed, under JDBC's rule that closing a statement closes its current
            // result set.
            rs.close();
        } catch (Exception _e) {
            _e.printStackTrace();
            throw new DaoException("Exception: " + _e.getMessage(), _e);
        } finally {
            // Every statement is passed to ResourceManager.close here, whichever path the method
            // took.
            ResourceManager.close(stmt1);
            ResourceManager.close(stmt2);
            ResourceManager.close(stmt3);
            ResourceManager.close(stmt4);
            ResourceManager.close(stmt5);
            ResourceManager.close(stmt6);
            ResourceManager.close(stmt7);
            ResourceManager.close(stmt8);
            if (!isConnSupplied) {
                ResourceManager.close(conn);
            }
        }
        // A return of 0 means nothing was deleted: the unit was missing or empty, a reference
        // remained, or TB_ESTABELECIMENTO had no row for it.
        return qtdRows;
    }

    /**
     * Counts establishments whose DT_COMPETENCIA_VIGENTE equals the current competencia's string
     * form. It starts at 0 and keeps that value if no row comes back.
     */
    public long getQtdCnes() throws DaoException {
        long ret = 0;

        // declare variables
        final boolean isConnSupplied = (userConn != null);
        Connection conn = null;
        Statement stmt = null;
        ResultSet rs = null;
        try {
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();

            // This lookup is inside the try, so a missing competencia surfaces here as
            // DaoException, unlike in findAll where it escapes as NullPointerException.
            String comp = GUIControllerImpl.getInstancia().getCompetencia().toString();

            // construct the SQL statement
            final String sql = "SELECT count(*) FROM cnes.TB_ESTABELECIMENTO WHERE DT_COMPETENCIA_VIGENTE = '" + comp + "'";

            // Logged through Logger.log, whereas the other methods print to standard output.
            Logger.log("Executing " + sql);

            // prepare statement
            stmt = conn.createStatement();
            // A plain Statement is enough because the SQL has no placeholders. maxRows is not
            // applied, which does not matter for a single count row.
            rs = stmt.executeQuery(sql);

            // count(*) returns one row, read as a long from column 1.
            if (rs.next())
                ret = rs.getLong(1);
        } catch (Exception _e) {
            _e.printStackTrace();
            throw new DaoException("Exception: " + _e.getMessage(), _e);
        } finally {
            ResourceManager.close(rs);
            ResourceManager.close(stmt);
            if (!isConnSupplied) {
                ResourceManager.close(conn);
            }
        }
        return ret;
    }
}
