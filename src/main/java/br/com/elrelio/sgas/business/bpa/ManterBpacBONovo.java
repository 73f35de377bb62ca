/*
 * Business operations for consolidated production records and the patients they reference, each
 * method building its own DAO and turning DaoException into BusinessException, except where a
 * default is returned instead. Saving a record flows from incluirAtendimento into
 * cadastraPacienteSeNecessario, which uses getPaciente and getPessoaDocumento to insert or refresh
 * the person and their CNS document. Several lookups read shared state from the GUIControllerImpl
 * singleton: the current competence, or the id of the loaded production file used to scope error
 * queries. Valuation and the age check swallow their failures and fall back to 0 or false, so
 * callers cannot tell a failure from a real zero or negative answer.
 */
package br.com.elrelio.sgas.business.bpa;

import br.com.elrelio.sgas.business.AbstractBO;
import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.util.ErrorMessageHelper;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dao.SgasPessoaDao;
import br.com.elrelio.sgas.model.dao.SgasPessoaDocumentoDao;
import br.com.elrelio.sgas.model.dao.SgasProcedimentoRealizadoDao;
import br.com.elrelio.sgas.model.dao.SppsProducaoBpaDao;
import br.com.elrelio.sgas.model.dao.SppsResultadoDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapOcupacaoDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapProcedimentoDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapProcedimentoDetalheDao;
import br.com.elrelio.sgas.model.dto.SgasPessoa;
import br.com.elrelio.sgas.model.dto.SgasPessoaDocumento;
import br.com.elrelio.sgas.model.dto.SppsProducaoBpa;
import br.com.elrelio.sgas.model.dto.SppsResultado;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapOcupacao;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimento;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimentoDetalhe;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stateless service over the DAOs; each call opens its own DAO, so no connection or cache is
 * shared between methods.
 */
public class ManterBpacBONovo extends AbstractBO {

    /**
     * Exclui todos os atendimentos consolidados do CNES.
     * 
     * @throws BusinessException
     */
    public void excluirTodosAtendimentoConsolidado() throws BusinessException {
        // Delegates the whole deletion to the DAO; which records are removed is decided there,
        // since no filter is passed from here.
        try {
            SppsProducaoBpaDao dao = new SppsProducaoBpaDao();
            dao.deleteBPACPorCnes();
        } catch (DaoException e) {
            Logger.log("Não foi possível excluir consolidado: " + e.getMessage());
            throw new BusinessException(e.getMessage(), e.getCodigoErro());
        }
    }

    /**
     * Inclui ou altera um atendimento consolidado e cadastra o paciente quando há CNS.
     * 
     * @param bpa
     * @throws BusinessException
     */
    public void incluirAtendimento(SppsProducaoBpa bpa) throws BusinessException {
        // Persists the record first and only then handles the patient, so a failed insert or
        // update leaves the patient untouched.
        try {
            SppsProducaoBpaDao dao = new SppsProducaoBpaDao();
            // A null or negative id means a new record: for example -1 takes the insert path,
            // while 0 or 5 take the update path.
            boolean update = bpa.getIdAtendimento() != null && bpa.getIdAtendimento() >= 0;
            if (!update) {
                dao.insert(bpa);
            } else{
                dao.update(bpa);
            }
            String cns = bpa.getNuCnsPaciente();
            // Patient registration is skipped for a null or empty CNS, because the CNS is the key
            // used to find or create the person.
            if(cns != null && !cns.isEmpty()){
                cadastraPacienteSeNecessario(bpa);
            }
        } catch (DaoException e) {
            Logger.log("Não foi possível excluir consolidado: " + e.getMessage());
            throw new BusinessException(e.getMessage(), e.getCodigoErro());
        }
    }

    /**
     * Looks the CNS up among stored documents; with no match it creates both the person and the
     * document, otherwise it only updates the person built from the record.
     */
    public void cadastraPacienteSeNecessario(SppsProducaoBpa bpa) throws BusinessException {
        SgasPessoaDocumentoDao dao = new SgasPessoaDocumentoDao();
        
        try {
            SgasPessoaDao pessoaDao = new SgasPessoaDao(); 
            SgasPessoaDocumento[] ds = dao.findWhereNuDocumentoEquals(bpa.getNuCnsPaciente());
            // Both objects are built before the branch, although the document is only used when no
            // match exists.
            SgasPessoaDocumento doc = getPessoaDocumento(bpa.getNuCnsPaciente());
            SgasPessoa pessoa = getPaciente(bpa);
            if (ds == null || ds.length == 0) {
                pessoaDao.insert(pessoa);
                // The person's id is read after pessoaDao.insert, so the new document links to
                // whatever id the person carries once inserted.
                doc.setIdPessoa(pessoa.getIdPessoa());
                dao.insert(doc);
            } else {
                // On the update path a type-of-street code of "0" is replaced by "999" before
                // saving; null or any other value is kept.
                if(pessoa.getCoTipoLogradouro() != null &&  pessoa.getCoTipoLogradouro().equals("0") ) pessoa.setCoTipoLogradouro("999");
                pessoaDao.update(pessoa);
            }
        } catch (DaoException e) {
            e.printStackTrace();
            throw new BusinessException(e);
        }
    }
    
    /**
     * Starts from the person already stored under the record's CNS, or from a new empty person,
     * and overwrites the personal and address fields from the record, so stored values are
     * replaced even when the record's are blank.
     */
    public SgasPessoa getPaciente(SppsProducaoBpa apac) throws BusinessException{
        SgasPessoaDao dao = new SgasPessoaDao();
        SgasPessoa pessoa = null;
        try {
            pessoa = dao.findCNSPaciente(apac.getNuCnsPaciente());
            if(pessoa == null){
                pessoa = new SgasPessoa();
            } 
            pessoa.setNoPessoa(apac.getNoPaciente());
            pessoa.setDtNascimento(apac.getDtNascimento());
            // Dots and hyphens are removed from several text fields, for example "123.456-7"
            // becomes "1234567".
            pessoa.setStSexo(apac.getTpSexoPaciente().replaceAll("\\.|-", ""));
            pessoa.setIdRaca(getRaca(apac.getCoRacaPaciente()));
            pessoa.setCoTriboIndigena(apac.getCoEtnia());
            pessoa.setCoNacionalidade(getNacionalidade(apac.getCoNacionalidade()));
            pessoa.setTpPessoa("PC");
            pessoa.setDsLogradouro(apac.getDsLogradouroPaciente().replaceAll("\\.|-", ""));
            pessoa.setNuEndereco(apac.getNuEndereco().replaceAll("\\.|-", ""));
            pessoa.setDsComplemento(apac.getDsComplementoLogradouro().replaceAll("\\.|-", ""));
            pessoa.setNoBairro(apac.getNoBairro().replaceAll("\\.|-", ""));
            pessoa.setMunicipio(apac.getCoIbgeMunicipio());
            pessoa.setNuCep(apac.getNuCepEndereco());
            pessoa.setTipoLogradouro(apac.getTpLogradouro().replaceAll("\\.|-", ""));
            pessoa.setDsEmail(apac.getDsEmail());
            pessoa.setNuTelefone(apac.getNuContatoPaciente().replaceAll("\\.|-", ""));
            // The municipality code is parsed to a long only when present; a non-numeric value
            // throws NumberFormatException, which the DaoException handler does not catch.
            if(apac.getCoIbgeMunicipio() != null && !apac.getCoIbgeMunicipio().isEmpty())
                pessoa.setCoIbgeMunicipio(Long.parseLong(apac.getCoIbgeMunicipio()));
        } catch (DaoException e) {
            throw new BusinessException(e);
        }
        return pessoa;
    }

    /**
     * If the code is null, trim throws NullPointerException, which is caught, and the default "10"
     * is returned; otherwise the trimmed code is returned as is.
     */
    private String getNacionalidade(String coNacionalidade) {
        // "10" quando o código não pode ser lido
        String ret = "10";
        try{
            ret = coNacionalidade.trim();
        }catch(Exception e){
            
        }
        return ret;
    }

    /**
     * Null or empty input gives "99"; anything else is returned trimmed, so "  03 " gives "03" and
     * a blank "   " gives an empty string.
     */
    private String getRaca(String tpRaca) {
        String ret  = "99";
        if(tpRaca != null && tpRaca.isEmpty() == false){
            try{
                ret  = tpRaca.trim();
            }catch(Exception e){
                
            }
        }
        return ret;
    }

    /**
     * Builds an unsaved document of fixed type 7 carrying the given CNS; the person id is set
     * later by the caller.
     */
    public SgasPessoaDocumento getPessoaDocumento(String cns) {
        SgasPessoaDocumento doc = new SgasPessoaDocumento();
        doc.setIdTipoDocumento(7);
        doc.setNuDocumento(cns);
        return doc;
    }

    /**
     * Altera um atendimento consolidado da sessão. <br/>
     * 
     * @param bpaVerificado
     * @throws BusinessException
     */
    public void alterarAtendimento(SppsProducaoBpa bpaVerificado) throws BusinessException {
        // Unlike incluirAtendimento this always updates, keyed by the record's own id; a null id
        // fails when intValue is called.
        try {
            SppsProducaoBpaDao dao = new SppsProducaoBpaDao();
            dao.update(bpaVerificado.getIdAtendimento().intValue(), bpaVerificado);
        } catch (DaoException e) {
            Logger.log("Não foi possível excluir consolidado: " + e.getMessage());
            throw new BusinessException(e.getMessage(), e.getCodigoErro());
        }
    }

    /**
     * Exclui os erros de atendimento consolidado da sessão. <br/>
     * 
     * @param idAtendimento
     * @throws BusinessException
     */
    public void deleteErroAtendimentoConsolidado(Integer idAtendimento) throws BusinessException {
        // Only the id is set on a new record, because the result DAO needs nothing else to find
        // the errors to delete.
        try {
            SppsResultadoDao dao = new SppsResultadoDao();
            SppsProducaoBpa bpa = new SppsProducaoBpa();
            bpa.setIdAtendimento(idAtendimento);
            dao.deleteBPA(bpa);
        } catch (DaoException e) {
            Logger.log("Não foi possível excluir consolidado: " + e.getMessage());
            throw new BusinessException(e.getMessage(), e.getCodigoErro());
        }
    }

    /**
     * Delegates to the DAO with the fixed argument "2" and returns its value unchanged.
     */
    public int getMaxSequencial() throws BusinessException {
        try {
            SppsProducaoBpaDao dao = new SppsProducaoBpaDao();
            return dao.getMaxSequencial("2");
        } catch (DaoException e) {
            Logger.log("Não foi possível excluir consolidado: " + e.getMessage());
            throw new BusinessException(e.getMessage(), e.getCodigoErro());
        }
    }

    /**
     * Returns 0 for a null record or one with no procedure code; otherwise the unit value for the
     * competence times the quantity.
     */
    public double calculaValorProcedimentosList(SppsProducaoBpa bpa, String nuCompetencia) {
        Double valorTotal = 0d;

        if (bpa != null) {
            if (bpa.getCoProcedimento() == null || bpa.getCoProcedimento().isEmpty()) {
                return 0d;
            } else {
                valorTotal = realizarValoracaoProcApac(bpa.getCoProcedimento(), bpa.getQtProcedimentoProduzido(),
                        nuCompetencia);

            }
        }
        return valorTotal.doubleValue();
    }

    /**
     * Unit value times quantity, for example 12.50 × 3 = 37.50; a DaoException is printed and 0 is
     * returned, so callers see a failed lookup as a free procedure.
     */
    private Double realizarValoracaoProcApac(String proc, Integer qtd, String nuCompetencia) {
        Double valorTotal = 0d;
        try {
            SgasProcedimentoRealizadoDao dao = new SgasProcedimentoRealizadoDao();
            valorTotal += dao.recuperarValorProcedimentoApac(proc, nuCompetencia) * qtd.intValue();
        } catch (DaoException e) {
            e.printStackTrace();
        }

        return valorTotal;
    }

    /**
     * Recupera o SigtapProcedimento de acordo com seu código.
     * 
     * @param coProcedimento
     * @return
     * @throws BusinessException
     */
    public SigtapProcedimento getProcedimentoPk(String coProcedimento) throws BusinessException {
        SigtapProcedimento ret = null;

        try {
            SigtapProcedimentoDao dao = new SigtapProcedimentoDao();
            // The competence comes from the GUI singleton, not from the caller, so the result
            // depends on what the screen currently holds.
            String comp = GUIControllerImpl.getInstancia().getCompetencia().toString();
            ret = dao.findProcByCoProcComp(coProcedimento, comp);
        } catch (Exception e) {
            Logger.log("Problema inesperado ao buscar atendimento consolidado: " + e.getMessage());
            throw new BusinessException(e.getMessage(),
                    ErrorMessageHelper.getInstance().getMessage("codigo.erro.criacao.conexao"));
        }

        return ret;
    }

    /**
     * Recupera a SigtapOcupacao de acordo com seu código.
     * 
     * @param coOcupacao
     * @return
     * @throws BusinessException
     */
    public SigtapOcupacao getOcupacaoPk(String coOcupacao) throws BusinessException {
        SigtapOcupacao ret = null;
        try {
            SigtapOcupacaoDao dao = new SigtapOcupacaoDao();
            // Looked up by primary key alone; a missing code gives whatever the DAO returns for no
            // row.
            ret = dao.findByPrimaryKey(coOcupacao);
        } catch (Exception e) {
            Logger.log("Problema inesperado ao buscar atendimento consolidado: " + e.getMessage());
            throw new BusinessException(e.getMessage(),
                    ErrorMessageHelper.getInstance().getMessage("codigo.erro.criacao.conexao"));
        }

        return ret;
    }

    /**
     * Método responsável em montar a lista na tabela dos atendimentos consolidados. <br/>
     * 
     * @return
     * @throws BusinessException
     */
    public List<SppsProducaoBpa> getAtendimentoConsolidado() throws BusinessException {
        SppsProducaoBpaDao dao = new SppsProducaoBpaDao();
        try {
            // Copies the DAO's array into a new mutable list, so callers may add or remove rows
            // without touching the array.
            SppsProducaoBpa[] bpa = dao.findBPACDaSessao();
            List<SppsProducaoBpa> lst = new ArrayList<SppsProducaoBpa>();
            for (SppsProducaoBpa b : bpa) {
                lst.add(b);
            }
            return lst;
        } catch (DaoException e) {
            throw new BusinessException(e);
        }
    }

    /**
     * Verifica se existe criticas.
     * 
     * @param idAtendimento
     * @return
     * @throws BusinessException
     */
    public boolean hasErroBpa(Integer idAtendimento) throws BusinessException {
        SppsResultadoDao dao = new SppsResultadoDao();
        GUIControllerImpl gui = (GUIControllerImpl) GUIControllerImpl.getInstancia();
        // Errors are counted only within the production file currently loaded in the GUI; this
        // line fails if no file is loaded.
        int idArquivo = gui.getArquivoProducaoBpa().getIdArquivoProducao();
        try {
            if (dao.getQtdErro(idArquivo, idAtendimento) > 0) {
                return true;
            } else
                return false;
        } catch (DaoException e) {
            throw new BusinessException(e);
        }
    }

    /**
     * Recupera os erros do atendimento consolidado.
     * 
     * @param idAtendimento
     * @return
     * @throws BusinessException
     */
    public SppsResultado[] getErrosAtendimentoConsolidado(Integer idAtendimento) throws BusinessException {

        SppsResultadoDao dao = new SppsResultadoDao();
        GUIControllerImpl gui = (GUIControllerImpl) GUIControllerImpl.getInstancia();
        int idArquivo = gui.getArquivoProducaoBpa().getIdArquivoProducao();
        try {
            // Same file scoping as hasErroBpa, with the record id passed as the line number.
            return dao.findWhereNuLinhaIdArqProdEquals(idAtendimento, idArquivo);
        } catch (DaoException e) {
            throw new BusinessException(e);
        }
    }

    /**
     * Exclui um atendimento consolidado.
     * 
     * @param idAtendimento
     * @throws BusinessException
     */
    public void excluirAtendimentoConsolidado(Integer idAtendimento) throws BusinessException {
        SppsProducaoBpaDao dao = new SppsProducaoBpaDao();
        try {
            dao.delete(idAtendimento);
        } catch (DaoException e) {
            throw new BusinessException(e);
        }
    }

    /**
     * Identifica se um procedimento exige faixa etária
     * 
     * @param proc Procedimento
     * @return <i>true</i> para os procedimentos que exigem idade
     */
    public boolean isNecessarioIdade(String proc) {
        // Defaults to false; DAO or connection failures are logged and also yield false, so an
        // error reads as "age not required".
        boolean ret = false;
        SigtapProcedimentoDetalheDao dao = null;
        Connection con = null;
        try {
            proc = proc.replaceAll("\\.|-", "");
            proc = proc.trim();
            if (!proc.equals("")) {
                con = ResourceManager.getConnection();
                dao = new SigtapProcedimentoDetalheDao(con);
                // The procedure needs an age when at least one detail row with code "012" exists
                // for it.
                SigtapProcedimentoDetalhe[] vos = dao.findWhereCoProcedimentoEqualsAndCoDetalhe(proc, "012");
                if (vos != null && vos.length > 0) {
                    ret = true;
                }
            }
        } catch (DaoException e) {
            Logger.log("Erro ao verificar se o procedimento exige idade: " + e.getMessage());
        } catch (SQLException e) {
            Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
        } finally {
            // Runs on every path, including the empty-code one, where the connection passed is
            // still null.
            fechamentoConxaoBanco(con);
        }
        return ret;
    }

    /**
     * Builds a table of procedure rows for display; an empty DAO list yields a zero-row array.
     */
    public Object[][] getListaProcedimentos() throws BusinessException {
        Object[][] ret = null;
        SigtapProcedimentoDao dao = new SigtapProcedimentoDao();
        try {
            List<String[]> lst = dao.listaProcBPAC();
            // The preallocated two-column rows are replaced below by the DAO's own arrays, so each
            // row's width is whatever the DAO returned.
            ret = new Object[lst.size()][2];
            int i = 0;
            for (String[] s : lst) {
                ret[i++] = s;
            }
        } catch (DaoException e) {
            throw new BusinessException(e);
        }

        return ret;
    }
}
