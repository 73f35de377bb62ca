package br.com.elrelio.sgas.model.dao;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.vo.PessoaVO;
import br.com.elrelio.sgas.model.dto.SgasPessoa;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Data access for the sgas_pessoa rows. Each finder returns an array that is never null. A
 * connection given to the constructor stays open and is owned by the caller; otherwise each call
 * opens its own connection and closes it.
 */
public class SgasPessoaDao extends AbstractDAO {
    protected java.sql.Connection userConn;
    protected int maxRows;

    public SgasPessoa [] findWhereTpPessoaEquals(String tpPessoa) throws DaoException{
        // Every returned row has the same value in the ORDER BY column, so the order among them is
        // left to the database.
        return findByDynamicSelect(SQL_SELECT + " WHERE TP_PESSOA = ? ORDER BY TP_PESSOA", new Object[]{  tpPessoa });
    }

    public SgasPessoa [] findWhereDtNascimentoEquals(java.util.Date dtNascimento) throws DaoException{
        // A null date is bound as SQL NULL. In SQL, "= NULL" matches no row, so null input gives
        // an empty array, never all rows. The same holds for the String finders.
        return findByDynamicSelect(SQL_SELECT + " WHERE DT_NASCIMENTO = ? ORDER BY DT_NASCIMENTO", new Object[]{ dtNascimento == null ? null : new java.sql.Date(dtNascimento.getTime()) });
    }

    public SgasPessoa [] findWhereNoMaeEquals(String noMae) throws DaoException{
        return findByDynamicSelect(SQL_SELECT + " WHERE NO_MAE = ? ORDER BY NO_MAE", new Object[]{  noMae });
    }

    public SgasPessoa [] findWhereNuCepEquals(String nuCep) throws DaoException{
        return findByDynamicSelect(SQL_SELECT + " WHERE NU_CEP = ? ORDER BY NU_CEP", new Object[]{  nuCep });
    }

    public SgasPessoa [] findWhereDsLogradouroEquals(String dsLogradouro) throws DaoException{
        return findByDynamicSelect(SQL_SELECT + " WHERE DS_LOGRADOURO = ? ORDER BY DS_LOGRADOURO", new Object[]{  dsLogradouro });
    }

    public SgasPessoa [] findWhereNoResponsavelEquals(String noResponsavel) throws DaoException{
        return findByDynamicSelect(SQL_SELECT + " WHERE NO_RESPONSAVEL = ? ORDER BY NO_RESPONSAVEL", new Object[]{  noResponsavel });
    }

    public SgasPessoa [] findWhereDsComplementoEquals(String dsComplemento) throws DaoException{
        return findByDynamicSelect(SQL_SELECT + " WHERE DS_COMPLEMENTO = ? ORDER BY DS_COMPLEMENTO", new Object[]{  dsComplemento });
    }

    public SgasPessoa [] findWhereNoBairroEquals(String noBairro) throws DaoException{
        return findByDynamicSelect(SQL_SELECT + " WHERE NO_BAIRRO = ? ORDER BY NO_BAIRRO", new Object[]{  noBairro });
    }

    public SgasPessoa [] findWhereNuEnderecoEquals(String nuEndereco) throws DaoException{
        return findByDynamicSelect(SQL_SELECT + " WHERE NU_ENDERECO = ? ORDER BY NU_ENDERECO", new Object[]{  nuEndereco });
    }

    public SgasPessoa [] findWhereStSexoEquals(String stSexo) throws DaoException{
        return findByDynamicSelect(SQL_SELECT + " WHERE ST_SEXO = ? ORDER BY ST_SEXO", new Object[]{  stSexo });
    }

    public SgasPessoa [] findWhereDsEmailEquals(String dsEmail) throws DaoException{
        return findByDynamicSelect(SQL_SELECT + " WHERE DS_EMAIL = ? ORDER BY DS_EMAIL", new Object[]{  dsEmail });
    }

    public SgasPessoa [] findWhereTpOrigemEquals(String tpOrigem) throws DaoException{
        return findByDynamicSelect(SQL_SELECT + " WHERE TP_ORIGEM = ? ORDER BY TP_ORIGEM", new Object[]{  tpOrigem });
    }

    public SgasPessoa [] findWhereCoIbgeMunicipioEquals(long coIbgeMunicipio) throws DaoException{
        // The primitive is boxed so it fits the Object[] that setObject binds.
        return findByDynamicSelect(SQL_SELECT + " WHERE CO_IBGE_MUNICIPIO = ? ORDER BY CO_IBGE_MUNICIPIO", new Object[]{ new Long(coIbgeMunicipio) });
    }

    public SgasPessoa [] findWhereNuTelefoneEquals(String nuTelefone) throws DaoException{
        return findByDynamicSelect(SQL_SELECT + " WHERE NU_TELEFONE = ? ORDER BY NU_TELEFONE", new Object[]{  nuTelefone });
    }

    public SgasPessoa [] findWhereCoNacionalidadeEquals(int coNacionalidade) throws DaoException{
        return findByDynamicSelect(SQL_SELECT + " WHERE CO_NACIONALIDADE = ? ORDER BY CO_NACIONALIDADE", new Object[]{ new Integer(coNacionalidade) });
    }

    public SgasPessoa [] findWhereIdRacaEquals(int idRaca) throws DaoException{
        return findByDynamicSelect(SQL_SELECT + " WHERE ID_RACA = ? ORDER BY ID_RACA", new Object[]{ new Integer(idRaca) });
    }

    public SgasPessoa [] findWhereCoTipoLogradouroEquals(int coTipoLogradouro) throws DaoException{
        return findByDynamicSelect(SQL_SELECT + " WHERE CO_TIPO_LOGRADOURO = ? ORDER BY CO_TIPO_LOGRADOURO", new Object[]{ new Integer(coTipoLogradouro) });
    }
    
    public SgasPessoa [] findWhereIdCnesDiretorEquals(String idCnes) throws DaoException{
    	// The competency is read from the controller singleton on every call. It limits the rows
    	// to the CNES version of that competency, and only TP_PESSOA 'DR' rows are kept.
    	String comp = GUIControllerImpl.getInstancia().getCompetencia().toString();
    	// A null idCnes makes new String throw NullPointerException here, before
    	// findByDynamicSelect runs, so it is not wrapped in DaoException.
    	return findByDynamicSelect(SQL_SELECT + " WHERE id_versao_cnes in (select id_versao_cnes from cnes.tb_versao_cnes where dt_competencia = '"+comp+"')" +
				" AND CO_UNIDADE = ? and TP_PESSOA = 'DR' ORDER BY CO_UNIDADE", new Object[]{ new String(idCnes) });
	}

    /**
     * With no connection, every query gets a connection from ResourceManager and closes it in its
     * finally block.
     */
    public SgasPessoaDao () {
    }
    
    /**
     * The caller owns this connection. The query methods never close it, so it may be reused
     * across calls.
     */
    public SgasPessoaDao (Connection userConn) {
        this.userConn = userConn;
    }
    
    /**
     * Sets the value of maxRows
     */
    public void setMaxRows(int maxRows) {
        this.maxRows = maxRows;
    }

    /**
     * Gets the value of maxRows
     */
    public int getMaxRows() {
        return maxRows;
    }

    /**
     * Gets the name of the table associated with this dao and dto
     */
    public String getTableName() {
        return "sgas_pessoa";
    }

    /**
     * Fetches a single row from the result set
     */
    protected SgasPessoa fetchSingleResult(ResultSet rs) throws SQLException {
        // Only the first row is read and any further rows are ignored. An empty result set gives
        // null.
        if (rs.next()) {
            SgasPessoa dto = new SgasPessoa();
            populateDto(dto, rs);
            return dto;
        }
        return null;
    }

    /**
     * Fetches multiple rows from the result set
     */
    protected SgasPessoa[] fetchMultiResults(ResultSet rs) throws SQLException {
        Collection<SgasPessoa> resultList = new ArrayList<SgasPessoa>();
        while (rs.next()) {
            SgasPessoa dto = new SgasPessoa();
            populateDto(dto, rs);
            resultList.add(dto);
        }
        // The array is sized to the list, so no rows gives a zero-length array.
        SgasPessoa[] ret = new SgasPessoa[resultList.size()];
        resultList.toArray(ret);
        return ret;
    }

    /**
     * Populates a DTO with data from a ResultSet
     */
    protected void populateDto(SgasPessoa dto, ResultSet rs) throws SQLException {
        // getInt returns 0 for SQL NULL, so wasNull must come right after it, before any other
        // column is read. Otherwise it reports on the wrong column.
        dto.setIdPessoa(rs.getInt("ID_PESSOA"));
        if (rs.wasNull()) {
            dto.setIdPessoaNull(true);
        }
        dto.setNoPessoa(rs.getString("NO_PESSOA"));
        dto.setTpPessoa(rs.getString("TP_PESSOA"));
        dto.setDtNascimento(rs.getDate("DT_NASCIMENTO"));
        dto.setNoMae(rs.getString("NO_MAE"));
        dto.setNuCep(rs.getString("NU_CEP"));
        dto.setDsLogradouro(rs.getString("DS_LOGRADOURO"));
        dto.setNoResponsavel(rs.getString("NO_RESPONSAVEL"));
        dto.setDsComplemento(rs.getString("DS_COMPLEMENTO"));
        dto.setNoBairro(rs.getString("NO_BAIRRO"));
        dto.setNuEndereco(rs.getString("NU_ENDERECO"));
        dto.setStSexo(rs.getString("ST_SEXO"));
        dto.setDsEmail(rs.getString("DS_EMAIL"));
        dto.setTpOrigem(rs.getString("TP_ORIGEM"));
        // getLong gives 0 for NULL. The null flag below is the only way to tell it from a stored
        // 0.
        dto.setCoIbgeMunicipio(rs.getLong("CO_IBGE_MUNICIPIO"));
        if (rs.wasNull()) {
            dto.setCoIbgeMunicipioNull(true);
        }
        dto.setNuTelefone(rs.getString("NU_TELEFONE"));
        
        // wasNull refers to this getString. Keep each read and its wasNull check together if the
        // columns are reordered.
        dto.setCoNacionalidade(rs.getString("CO_NACIONALIDADE"));
        if (rs.wasNull()) {
            dto.setCoNacionalidadeNull(true);
        }
        
        dto.setIdRaca(rs.getString("ID_RACA"));
        if (rs.wasNull()) {
            dto.setIdRacaNull(true);
        }
        
        dto.setCoTipoLogradouro(rs.getString("CO_TIPO_LOGRADOURO"));
        if (rs.wasNull()) {
            dto.setCoTipoLogradouroNull(true);
        }

        dto.setNuTelefoneCelular(rs.getString("NU_TELEFONE_CELULAR"));
        dto.setCoTriboIndigena(rs.getString("CO_TRIBO_INDIGENA"));
        if (rs.wasNull()) {
            dto.setIdVersaoCnesNull(true);
        } 
        else{
        	dto.setIdVersaoCnes(rs.getInt("ID_VERSAO_CNES"));
        }
        if (rs.wasNull()) {
            dto.setIdCnesNull(true);
        } 
        else{
        	dto.setCoUnidade(rs.getString("CO_UNIDADE"));
        }
        dto.setDtAtualizacao(rs.getDate("DT_ATUALIZACAO"));
        
    }

    /**
     * Resets the DTO; this dao clears no attributes
     */
    protected void reset(SgasPessoa dto) {
    }

    /**
     * Fetches rows using a dynamic SELECT statement in a prepared statement
     * 
     * @param sql sql query
     * @param sqlParams array of parameters
     * @return array of dto
     */
    public SgasPessoa[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {
        // declare variables
        final boolean isConnSupplied = (userConn != null);
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;

        // isConnSupplied was fixed before the try, so finally closes only a connection this method
        // opened.
        try {
            // get the user-specified connection or get a connection
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();

            // construct the SQL statement
            String SQL = sql;

            Logger.log("Executing " + SQL);

            // prepare statement
            stmt = conn.prepareStatement(SQL);
            // The field defaults to 0, and JDBC treats 0 as no row limit.
            stmt.setMaxRows(maxRows);

            // bind parameters
            for (int i = 0; sqlParams != null && i < sqlParams.length; i++) {
                // JDBC parameters are 1-based, so sqlParams[0] fills the first "?". A null array
                // binds nothing.
                stmt.setObject(i + 1, sqlParams[i]);
            }

            rs = stmt.executeQuery();

            // fetch the results
            return fetchMultiResults(rs);
        } catch (Exception _e) {
            _e.printStackTrace();
            // Every failure, including a missing connection or a bad SQL string, reaches the
            // caller as a DaoException that keeps the cause.
            throw new DaoException("Exception: " + _e.getMessage(), _e);
        } finally {
            // Resources are closed in reverse order of opening. The connection is closed only when
            // it was not supplied.
            ResourceManager.close(rs);
            ResourceManager.close(stmt);
            if (!isConnSupplied) {
                ResourceManager.close(conn);
            }
        }
    }

    /**
     * Fetches rows using a dynamic WHERE clause in a prepared statement
     * 
     * @param sql sql query
     * @param sqlParams array of sql parameters
     * @return array of dto
     */
    public SgasPessoa[] findByDynamicWhere(String sql, Object[] sqlParams) throws DaoException {
        // declare variables
        final boolean isConnSupplied = (userConn != null);
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;

        try {
            // get the user-specified connection or get a connection
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();

            // construct the SQL statement
            String SQL = SQL_SELECT + " WHERE " + sql;

            Logger.log("Executing " + SQL);

            // prepare statement
            stmt = conn.prepareStatement(SQL);
            stmt.setMaxRows(maxRows);

            // bind parameters
            for (int i = 0; sqlParams != null && i < sqlParams.length; i++) {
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
     * Consulta Simples: adds the person's documents to the given VO
     *
     * @param pessoa person whose documents are loaded
     * @return the same person with its documents
     */
    public PessoaVO listaDocumentosPessoa(PessoaVO pessoa) throws DaoException {
        // declare variables
        final boolean isConnSupplied = (userConn != null);
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;

        try {
            // get the user-specified connection or get a connection
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();

            // construct the SQL statement
            String SQL = "SELECT PECDOC.NU_DOCUMENTO, DOC.DS_TIPO_DOCUMENTO, DOC.ID_TIPO_DOCUMENTO " +
                "FROM SGAS_PESSOA_DOCUMENTO AS PECDOC, SGAS_TIPO_DOCUMENTO AS DOC " +
                "WHERE PECDOC.ID_TIPO_DOCUMENTO = DOC.ID_TIPO_DOCUMENTO " +
                "AND PECDOC.ID_PESSOA = ?";

            Logger.log("Executing " + SQL);

            // prepare statement
            stmt = conn.prepareStatement(SQL);
            // The VO's id is bound as a long, so a person with no documents simply yields no rows.
            stmt.setLong(1, pessoa.getIdPessoa());
            
            rs = stmt.executeQuery();
            // Documents are appended to whatever the VO already holds. The same instance is
            // returned, not a copy.
            while(rs.next()){
            	pessoa.addDocumento(rs.getInt("ID_TIPO_DOCUMENTO"),rs.getString("NU_DOCUMENTO"), rs.getString("DS_TIPO_DOCUMENTO"));
            }
            return pessoa;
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
     * Lists the professionals from CNES and the local persons of type 'PF',
     * each with its CPF, CNS and occupations
     *
     * @return list of professionals
     */
    public List<PessoaVO> listaProfissionais() throws DaoException {
        // declare variables
        final boolean isConnSupplied = (userConn != null);
        Connection conn = null;
        Statement stmt = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        List<PessoaVO> pessoas = new ArrayList<PessoaVO>();

        try {
            // get the user-specified connection or get a connection
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();

            // construct the SQL statement
            String SQL = " SELECT  " +
                "\tPROF.CO_PROFISSIONAL_SUS,  " +
                "\tPROF.NO_PROFISSIONAL,  " +
                "\tPROF.NU_CPF_PROFISSIONAL,  " +
                "\tPROF.NU_CNS  " +
                "FROM   " +
                "\tCNES.TB_PROFISSIONAL PROF  " +
                "UNION   " +
                "SELECT  CAST(PES.ID_PESSOA AS VARCHAR), PES.NO_PESSOA,   " +
                "\t\t\t( SELECT PESDOC.NU_DOCUMENTO   " +
                "\t\t\t\tFROM SGAS_PESSOA_DOCUMENTO PESDOC, SGAS_TIPO_DOCUMENTO DOC   " +
                "\t\t\t\tWHERE PESDOC.ID_TIPO_DOCUMENTO = DOC.ID_TIPO_DOCUMENTO AND   " +
                "\t\t\t\tDOC.ID_TIPO_DOCUMENTO = 4 AND   " +
                "\t\t\t\tPESDOC.ID_PESSOA = PES.ID_PESSOA   " +
                "\t\t\t) AS NUM_CPF, " +
                "\t\t\t( SELECT PESDOC.NU_DOCUMENTO FROM SGAS_PESSOA_DOCUMENTO PESDOC, SGAS_TIPO_DOCUMENTO DOC   " +
                "\t\t\t\tWHERE PESDOC.ID_TIPO_DOCUMENTO = DOC.ID_TIPO_DOCUMENTO AND   " +
                "\t\t\t\tDOC.ID_TIPO_DOCUMENTO = 7 AND   " +
                "\t\t\t\tPESDOC.ID_PESSOA = PES.ID_PESSOA   " +
                "\t\t\t) AS NU_CNS  " +
                "\t\t\tFROM SGAS_PESSOA AS PES " +
                "\t\t\tLEFT JOIN SGAS_PROFISSIONAL_CBO AS PORCBO  " +
                "\t\t\tON PES.ID_PESSOA = PORCBO.ID_PROFISSIONAL  " +
                "\t\t\tWHERE PES.TP_PESSOA = 'PF'     " +
                "\t\t\tGROUP BY ID_PESSOA, NO_PESSOA ";

            Logger.log("Executing " + SQL);
            stmt = conn.createStatement();
            rs = stmt.executeQuery(SQL);
            // Prepared once and reused for every outer row. clearParameters keeps a previous row's
            // value from leaking into the next query.
            pstmt = conn.prepareStatement("select carga.CO_PROFISSIONAL_SUS, carga.CO_CBO, CBO.NO_OCUPACAO " +
                "from cnes.tb_carga_horaria_sus carga, sigtap.sigtap_OCUPACAO CBO " +
                "WHERE carga.co_cbo = CBO.CO_OCUPACAO AND carga.co_profissional_sus = ?");

            while (rs.next()) {
                PessoaVO vo = new PessoaVO();
                vo.setNumeroCns(rs.getString("NU_CNS"));
                vo.setNomePessoa(rs.getString("NO_PROFISSIONAL"));
                // The outer result is read with the first branch's names, for example
                // NU_CPF_PROFISSIONAL, even for local 'PF' persons.
                vo.setCoProfissionalSus(rs.getString("CO_PROFISSIONAL_SUS"));
                // Type ids 4 and 7 match the subqueries above and are labelled CPF and CNS. They
                // are added even when the number is null.
                vo.addDocumento(4, rs.getString("NU_CPF_PROFISSIONAL"), "CPF");
                vo.addDocumento(7, rs.getString("NU_CNS"), "CNS");

                // occupations (CBO) of the professional
                pstmt.clearParameters();
                // For a local person this is the cast ID_PESSOA, so occupations are looked up by
                // that text.
                pstmt.setString(1, vo.getCoProfissionalSus());
                ResultSet pstmtRs = pstmt.executeQuery();
                while (pstmtRs.next()) {
                    vo.addOcupacao(pstmtRs.getString("CO_CBO"), pstmtRs.getString("NO_OCUPACAO"));
                }
                // Each inner result set is closed per row so open cursors do not pile up over a
                // long list.
                pstmtRs.close();
                pessoas.add(vo);
            }
            return pessoas;
        } catch (Exception _e) {
            _e.printStackTrace();
            throw new DaoException("Exception: " + _e.getMessage(), _e);
        } finally {
            ResourceManager.close(rs);
            // Both the plain Statement and the PreparedStatement are closed here. The inner result
            // sets are closed inside the loop.
            ResourceManager.close(stmt);
            ResourceManager.close(pstmt);
            if (!isConnSupplied) {
                ResourceManager.close(conn);
            }
        }
    }

}
