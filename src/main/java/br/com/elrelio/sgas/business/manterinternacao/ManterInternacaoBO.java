/*
 * Serves the hospitalization (internação) screens: it saves and updates an SgasInternacao, and
 * looks up procedures, CIDs, CBOs, bed types, establishments and suppliers for choice lists and
 * checks. Most methods take a JDBC connection from ResourceManager, wrap it in one DAO, make one
 * call, copy the results into VOs where needed, and close the connection in finally through the
 * inherited fechamentoConxaoBanco. Only inserirPaciente, alterarPaciente and removeErrorMsgs turn
 * off auto-commit and then commit or roll back. The first two rethrow failures as
 * BusinessException, while most lookups log and return null or a partial list. Several lookups
 * read the competência or unit from the GUI controller singleton, which must be set before they
 * are called.
 */
package br.com.elrelio.sgas.business.manterinternacao;

import br.com.elrelio.sgas.business.AbstractBO;
import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.util.ErrorMessageHelper;
import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.vo.AtendimentoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.AutorizacaoAIHVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CaraterAtendimentoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CboVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CidVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CnaerVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CnesVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ComboSelecaoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.FornecedorAnvisaVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.PessoaVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ProcedimentoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.RegistroVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.SaidaAtendimentoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.TipoLeitoVO;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dao.SgasAtendimentoDao;
import br.com.elrelio.sgas.model.dao.SgasErroAtendimentoDao;
import br.com.elrelio.sgas.model.dao.SgasInternacaoDao;
import br.com.elrelio.sgas.model.dao.SgasPessoaDao;
import br.com.elrelio.sgas.model.dao.cnes.TbEstabelecimentoDao;
import br.com.elrelio.sgas.model.dao.cnes.TbEstabelecimentoServClassDao;
import br.com.elrelio.sgas.model.dao.cnes.TbFornecedoresAnvisaDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapCidDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapOcupacaoDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapProcedimentoDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapProcedimentoDetalheDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapProcedimentoOcupacaoDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapProcedimentoRegistroDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapProcedimentoServicoDao;
import br.com.elrelio.sgas.model.dto.SgasCnaer;
import br.com.elrelio.sgas.model.dto.SgasInternacao;
import br.com.elrelio.sgas.model.dto.SgasInternacaoPk;
import br.com.elrelio.sgas.model.dto.cnes.TbEstabelecimento;
import br.com.elrelio.sgas.model.dto.cnes.TbEstabelecimentoServClass;
import br.com.elrelio.sgas.model.dto.cnes.TbFornecedoresAnvisa;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapCid;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapOcupacao;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimento;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimentoDetalhe;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimentoOcupacao;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimentoRegistro;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimentoServico;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Classe de negócios utilizada nos atendimentos.
 *
 */
public class ManterInternacaoBO extends AbstractBO {

    /**
     * Inclui uma internacao.
     *
     * @param internacao Internacao a ser incluida.
     *
     * @return SgasInternacao.
     *
     * @throws BusinessException Exceção de negócios.
     */
    public SgasInternacao inserirPaciente(SgasInternacao internacao) throws BusinessException {
        // The DAO and connection are declared outside the try so the catch and finally blocks can
        // reach them. If ResourceManager.getConnection throws, con is still null when it is handed
        // to the rollback and close helpers.
        SgasInternacaoDao dao = null;
        Connection con = null;
        try {
            con = ResourceManager.getConnection();
            // Turning auto-commit off makes the insert part of an explicit transaction. Nothing
            // becomes durable until the commit two lines below, which lets either catch block undo
            // the insert.
            con.setAutoCommit(false);
            dao = new SgasInternacaoDao(con);
            // The row comes from the caller's object. The method later returns that same reference
            // rather than a copy read back from the database.
            dao.insert(internacao);
            con.commit();
            // The success message is logged only after commit returns, so it is never written for
            // an insert that was rolled back.
            Logger.log("Interna\u00e7\u00e3o inclu\u00edda com sucesso: " + internacao.toString());
        } catch (DaoException e) {
            // The pending insert is rolled back before the exception leaves the method. The
            // BusinessException keeps both the DAO's message and its error code, so callers can
            // branch on the code.
            rollbackConxaoBanco(con);
            Logger.log("N\u00e3o foi poss\u00edvel incluir interna\u00e7\u00e3o: " + e.getMessage());
            throw new BusinessException(e.getMessage(), e.getCodigoErro());
        } catch (SQLException e) {
            // An SQLException here can come from getConnection, setAutoCommit or commit. Whichever
            // step failed, the caller gets the error code configured under
            // codigo.erro.criacao.conexao.
            rollbackConxaoBanco(con);
            Logger.log("N\u00e3o foi poss\u00edvel estabelecer conex\u00e3o com o banco de dados: " + e.getMessage());
            throw new BusinessException(
                e.getMessage(),
                ErrorMessageHelper.getInstance().getMessage("codigo.erro.criacao.conexao")
            );
        } finally {
            // This runs on the success path and on both rethrow paths, so the connection is closed
            // even while a BusinessException is propagating.
            fechamentoConxaoBanco(con);
        }
        return internacao;
    }

    /**
     * Altera uma internacao.
     *
     * @param internacao Internacao a ser alterada.
     *
     * @return SgasInternacao.
     *
     * @throws BusinessException Exceção de negócios.
     */
    public SgasInternacao alterarPaciente(SgasInternacao internacao) throws BusinessException {
        // Only negative ids are rejected, and zero passes the guard. For example, id -1 raises the
        // campo_obrigatorio error before any connection is opened, while id 0 goes on to the
        // update.
        if (internacao.getIdInternacao() < 0) {
            // MessageFormat fills the message template's first argument, {0}, with the text
            // "idInternacao". The error code comes from a separate key.
            throw new BusinessException(
                MessageFormat.format(
                    ErrorMessageHelper.getInstance().getMessage("msg.erro.alteracao.internacao.campo_obrigatorio"),
                    new String[] {"idInternacao"}
                ),
                ErrorMessageHelper.getInstance().getMessage("codigo.erro.alteracao.campo_obrigatorio")
            );
        }

        // The DAO and key start as null so the catch and finally blocks compile. They are assigned
        // only once the connection is open.
        SgasInternacaoDao internacaoDao = null;
        SgasInternacaoPk chave = null;

        Connection con = null;

        try {
            con = ResourceManager.getConnection();

            // Auto-commit is turned off here as in inserirPaciente, so the update either commits
            // as a unit or is rolled back by a catch block.
            con.setAutoCommit(false);
            internacaoDao = new SgasInternacaoDao(con);

            // The key is built only from idInternacao. The update then targets the row with that
            // id and writes the other fields from the same object.
            chave = new SgasInternacaoPk(internacao.getIdInternacao());

            internacaoDao.update(chave, internacao);
            // The commit comes before the log and the return, so the caller only receives the
            // object back after the change is durable.
            con.commit();
            Logger.log("Interna\u00e7\u00e3o inclu\u00edda com sucesso: " + internacao.toString());
        } catch (DaoException e) {
            // The update is rolled back before rethrowing. As in inserirPaciente, the DAO's error
            // code is passed through unchanged.
            rollbackConxaoBanco(con);
            Logger.log("N\u00e3o foi poss\u00edvel incluir intera\u00e7\u00e3o: " + e.getMessage());
            throw new BusinessException(e.getMessage(), e.getCodigoErro());
        } catch (SQLException e) {
            rollbackConxaoBanco(con);
            Logger.log("N\u00e3o foi poss\u00edvel estabelecer conex\u00e3o com o banco de dados: " + e.getMessage());
            throw new BusinessException(
                e.getMessage(),
                ErrorMessageHelper.getInstance().getMessage("codigo.erro.criacao.conexao")
            );
        } finally {
            // The connection is closed on every exit path, including the two throw paths above.
            fechamentoConxaoBanco(con);
        }
        // Returns the caller's own object, not a fresh copy read from the database.
        return internacao;
    }

    /**
     * recupera lista de procedimentos solicitados para a escolha
     *
     * @return List<ProcedimentoVO>
     */
    public List<ProcedimentoVO> getListaProcedimentosSolicitadosEscolha() {
        // valoresVo stays null until the ArrayList is created inside the try. A failure in
        // getConnection therefore returns null, while a DAO failure afterwards returns an empty
        // list. Callers must handle both outcomes.
        SigtapProcedimentoDao internacaoDao = null;
        Connection con = null;
        SigtapProcedimento[] valores = null;
        List<ProcedimentoVO> valoresVo = null;
        try {
            con = ResourceManager.getConnection();

            internacaoDao = new SigtapProcedimentoDao(con);

            // The list is created before the DAO query. If the query throws DaoException, the
            // caller gets this empty list rather than null.
            valoresVo = new ArrayList<ProcedimentoVO>();

            // Recuperando a lista de procedimentos que podem ser solicitados.
            valores = internacaoDao.getListaProcedimentosEscolha();

            // Each SigtapProcedimento becomes a ProcedimentoVO pair of code text and name, in the
            // order the DAO returned them. String.valueOf turns a numeric code such as 211020036
            // into "211020036".
            for(int i = 0; i < valores.length; i++) {
                // convertendo a lista retornada pala SigtapProcedimento para
                // ProcedimentoVO
                ProcedimentoVO vo = new ProcedimentoVO(
                    String.valueOf(valores[i].getCoProcedimento()),
                    valores[i].getNoProcedimento()
                );
                // Entries are appended one by one. If anything failed mid-loop, the list returned
                // would hold only the entries added so far.
                valoresVo.add(vo);
            }
        } catch (DaoException e) {
            // Errors are logged and swallowed here, not rethrown. The caller sees an empty or null
            // list and cannot tell it apart from a query that found nothing.
            Logger.log("Erro recuperando lista procedimentos escolha de documentos: " + e.getMessage());
        } catch (SQLException e) {
            Logger.log("N\u00e3o foi poss\u00edvel estabelecer conex\u00e3o com o banco de dados: " + e.getMessage());
        } finally {
            // Each call opens and closes its own connection, so repeated calls do not share a
            // transaction or a cursor.
            fechamentoConxaoBanco(con);
        }
        // Returns null only when the connection could not be obtained; otherwise returns a list
        // that may be empty.
        return valoresVo;
    }

    /**
     * recupera lista de procedimentos solicitados para a escolha POR PREFIXO
     *
     * @return List<ProcedimentoVO>
     */
    public List<ProcedimentoVO> getListaProcedimentosPorPrefixo(String prefixoProc) {
        // This method differs from getListaProcedimentosSolicitadosEscolha only in the DAO query.
        // It filters by the caller's prefix, which is passed through unchanged, with no trimming
        // or null check here.
        SigtapProcedimentoDao internacaoDao = null;
        Connection con = null;
        SigtapProcedimento[] valores = null;
        List<ProcedimentoVO> valoresVo = null;
        try {
            con = ResourceManager.getConnection();

            internacaoDao = new SigtapProcedimentoDao(con);

            // The list exists before the prefix query runs, so a prefix that matches nothing
            // returns an empty list, not null.
            valoresVo = new ArrayList<ProcedimentoVO>();

            // Recuperando a lista de procedimentos que podem ser solicitados.
            valores = internacaoDao.getListaProcedimentosByPrefixo(prefixoProc);

            // Matching procedures are converted into code/name VOs in DAO order, so the GUI's
            // suggestion list keeps the DAO's sort.
            for(int i = 0; i < valores.length; i++) {
                // convertendo a lista retornada pala SigtapProcedimento para
                // ProcedimentoVO
                ProcedimentoVO vo = new ProcedimentoVO(
                    String.valueOf(valores[i].getCoProcedimento()),
                    valores[i].getNoProcedimento()
                );
                valoresVo.add(vo);
            }
        } catch (DaoException e) {
            // A DAO failure during the prefix search is logged, and the empty or partial list
            // built so far is returned.
            Logger.log("Erro recuperando lista procedimentos escolha de documentos: " + e.getMessage());
        } catch (SQLException e) {
            Logger.log("N\u00e3o foi poss\u00edvel estabelecer conex\u00e3o com o banco de dados: " + e.getMessage());
        } finally {
            fechamentoConxaoBanco(con);
        }
        return valoresVo;
    }

    /**
     * recupera lista de procedimentos solicitados para a escolha (APAC)
     *
     * @return List<ProcedimentoVO>
     */
    public List<ProcedimentoVO> getListaProcedimentosSolicitadosEscolhaAPAC(String...lstCoRegistro) {
        // The varargs lstCoRegistro reaches the DAO as an array. A call with no arguments passes
        // an empty array, and how that filters is up to the DAO.
        SigtapProcedimentoDao internacaoDao = null;
        Connection con = null;
        SigtapProcedimento[] valores = null;
        List<ProcedimentoVO> valoresVo = null;
        try {
            con = ResourceManager.getConnection();

            internacaoDao = new SigtapProcedimentoDao(con);

            valoresVo = new ArrayList<ProcedimentoVO>();

            // Recuperando a lista de procedimentos que podem ser solicitados.
            valores = internacaoDao.getListaProcedimentosEscolhaApac(lstCoRegistro);

            // Converts the APAC result the same way as the other procedure lists: code via
            // String.valueOf, then the name.
            for(int i = 0; i < valores.length; i++) {
                // convertendo a lista retornada pala SigtapProcedimento para
                // ProcedimentoVO
                ProcedimentoVO vo = new ProcedimentoVO(
                    String.valueOf(valores[i].getCoProcedimento()),
                    valores[i].getNoProcedimento()
                );
                valoresVo.add(vo);
            }
        } catch (DaoException e) {
            // Failures are logged and the method returns an empty or partial list, or null if no
            // connection was obtained.
            Logger.log("Erro recuperando lista procedimentos escolha de documentos: " + e.getMessage());
        } catch (SQLException e) {
            Logger.log("N\u00e3o foi poss\u00edvel estabelecer conex\u00e3o com o banco de dados: " + e.getMessage());
        } finally {
            fechamentoConxaoBanco(con);
        }
        return valoresVo;
    }

    /**
     * recupera lista de procedimentos solicitados especial para a aba
     * gastroplatia
     *
     * @return List<ProcedimentoVO>
     */
    public List<ProcedimentoVO> getListaProcedimentosGastroplatia() {
        // Same shape as the other list methods, but the DAO query is the fixed one for the
        // gastroplastia tab and takes no parameters.
        SigtapProcedimentoDao internacaoDao = null;
        Connection con = null;
        SigtapProcedimento[] valores = null;
        List<ProcedimentoVO> valoresVo = null;
        try {
            con = ResourceManager.getConnection();

            internacaoDao = new SigtapProcedimentoDao(con);

            valoresVo = new ArrayList<ProcedimentoVO>();

            // Recuperando a lista de procedimentos que podem ser solicitados.
            valores = internacaoDao.getListaProcedimentosGastroplatia();

            // Each returned procedure becomes a code/name ProcedimentoVO for the tab's choice
            // list.
            for(int i = 0; i < valores.length; i++) {
                // convertendo a lista retornada pala SigtapProcedimento para
                // ProcedimentoVO
                ProcedimentoVO vo = new ProcedimentoVO(
                    String.valueOf(valores[i].getCoProcedimento()),
                    valores[i].getNoProcedimento()
                );
                valoresVo.add(vo);
            }
        } catch (DaoException e) {
            Logger.log("Erro recuperando lista procedimentos escolha de documentos: " + e.getMessage());
        } catch (SQLException e) {
            Logger.log("N\u00e3o foi poss\u00edvel estabelecer conex\u00e3o com o banco de dados: " + e.getMessage());
        } finally {
            // The connection is closed whether or not the gastroplastia query succeeded.
            fechamentoConxaoBanco(con);
        }
        return valoresVo;
    }

    /**
     * recupera lista de procedimentos solicitados para a aba dermolipectomia
     *
     * @return List<ProcedimentoVO>
     */
    public List<ProcedimentoVO> getListaProcedimentosDermolipectomia() {
        // The dermolipectomia tab uses its own fixed DAO query and the same conversion and error
        // handling as the other list methods.
        SigtapProcedimentoDao internacaoDao = null;
        Connection con = null;
        SigtapProcedimento[] valores = null;
        List<ProcedimentoVO> valoresVo = null;
        try {
            con = ResourceManager.getConnection();

            internacaoDao = new SigtapProcedimentoDao(con);

            valoresVo = new ArrayList<ProcedimentoVO>();

            // Recuperando a lista de procedimentos que podem ser solicitados.
            valores = internacaoDao.getListaProcedimentosDermolipectomia();

            // Converts each row to a ProcedimentoVO, keeping the DAO's order.
            for(int i = 0; i < valores.length; i++) {
                // convertendo a lista retornada pala SigtapProcedimento para
                // ProcedimentoVO
                ProcedimentoVO vo = new ProcedimentoVO(
                    String.valueOf(valores[i].getCoProcedimento()),
                    valores[i].getNoProcedimento()
                );
                valoresVo.add(vo);
            }
        } catch (DaoException e) {
            Logger.log("Erro recuperando lista procedimentos escolha de documentos: " + e.getMessage());
        } catch (SQLException e) {
            Logger.log("N\u00e3o foi poss\u00edvel estabelecer conex\u00e3o com o banco de dados: " + e.getMessage());
        } finally {
            fechamentoConxaoBanco(con);
        }
        return valoresVo;
    }

    /**
     * recupera o procedimento de acordo com a competencia para BPA-i
     *
     * @return SigtapProcedimento
     */
    public SigtapProcedimento getProcedimentosSolicitadosEscolhaBPAI(String proc, String comp) {
        // Unlike the list methods, this returns the DAO's SigtapProcedimento as is, with no VO
        // conversion. vo stays null on any failure or when nothing is returned.
        SigtapProcedimentoDao internacaoDao = null;
        Connection con = null;
        SigtapProcedimento vo = null;
        try {
            con = ResourceManager.getConnection();

            internacaoDao = new SigtapProcedimentoDao(con);

            // Recuperando o procedimento que pode ser solicitado.
            vo = internacaoDao.getProcedimentosEscolhaBPAI(proc, comp);

        } catch (DaoException e) {
            Logger.log("Erro recuperando lista procedimentos escolha de documentos: " + e.getMessage());
        } catch (SQLException e) {
            Logger.log("N\u00e3o foi poss\u00edvel estabelecer conex\u00e3o com o banco de dados: " + e.getMessage());
        } finally {
            fechamentoConxaoBanco(con);
        }
        // Null covers three cases: no connection, a DAO error, and whatever the DAO returns for no
        // match.
        return vo;
    }

    /**
     * recupera lista de procedimentos que podem ser utilizados no BPA-i
     *
     * @return List<ProcedimentoVO>
     */

    public List<ProcedimentoVO> getListaProcedimentosSolicitadosEscolhaBPAI() {
        // This lists the BPA-I procedures with no competência argument, unlike
        // getProcedimentosSolicitadosEscolhaBPAI, which takes one.
        SigtapProcedimentoDao internacaoDao = null;
        Connection con = null;
        SigtapProcedimento[] valores = null;
        List<ProcedimentoVO> valoresVo = null;
        try {
            con = ResourceManager.getConnection();

            internacaoDao = new SigtapProcedimentoDao(con);

            valoresVo = new ArrayList<ProcedimentoVO>();

            // Recuperando a lista de procedimentos que podem ser solicitados.
            valores = internacaoDao.getListaProcedimentosEscolhaBPAI();

            // Each result is converted to a code/name VO as in the other list methods.
            for(int i = 0; i < valores.length; i++) {
                // convertendo a lista retornada pala SigtapProcedimento para
                // ProcedimentoVO
                ProcedimentoVO vo = new ProcedimentoVO(
                    String.valueOf(valores[i].getCoProcedimento()),
                    valores[i].getNoProcedimento()
                );
                valoresVo.add(vo);
            }
        } catch (DaoException e) {
            Logger.log("Erro recuperando lista procedimentos escolha de documentos: " + e.getMessage());
        } catch (SQLException e) {
            Logger.log("N\u00e3o foi poss\u00edvel estabelecer conex\u00e3o com o banco de dados: " + e.getMessage());
        } finally {
            fechamentoConxaoBanco(con);
        }
        return valoresVo;
    }

    /**
     * recupera lista de procedimentos que podem ser utilizados no BPA-c
     *
     * @return List<ProcedimentoVO>
     */
    public List<ProcedimentoVO> getListaProcedimentosSolicitadosEscolhaBPAC() {
        // This is the BPA-C counterpart of the method above. Only the DAO query differs.
        SigtapProcedimentoDao internacaoDao = null;
        Connection con = null;
        SigtapProcedimento[] valores = null;
        List<ProcedimentoVO> valoresVo = null;
        try {
            con = ResourceManager.getConnection();

            internacaoDao = new SigtapProcedimentoDao(con);

            valoresVo = new ArrayList<ProcedimentoVO>();

            // Recuperando a lista de procedimentos que podem ser solicitados.
            valores = internacaoDao.getListaProcedimentosEscolhaBPAC();

            // Each result is converted to a ProcedimentoVO in DAO order.
            for(int i = 0; i < valores.length; i++) {
                // convertendo a lista retornada pala SigtapProcedimento para
                // ProcedimentoVO
                ProcedimentoVO vo = new ProcedimentoVO(
                    String.valueOf(valores[i].getCoProcedimento()),
                    valores[i].getNoProcedimento()
                );
                valoresVo.add(vo);
            }
        } catch (DaoException e) {
            Logger.log("Erro recuperando lista procedimentos escolha de documentos: " + e.getMessage());
        } catch (SQLException e) {
            Logger.log("N\u00e3o foi poss\u00edvel estabelecer conex\u00e3o com o banco de dados: " + e.getMessage());
        } finally {
            fechamentoConxaoBanco(con);
        }
        return valoresVo;
    }

    /**
     * recupera todos os procedimentos da competencia informada.
     *
     * @param dtComp competência.
     *
     * @return List<ProcedimentoVO>.
     */
    public List<ProcedimentoVO> getListaTodosProcedimentosByDtComp(String dtComp) {
        // Unlike the other procedure lists, the competência here is the caller's dtComp argument,
        // not the GUI controller's current value.
        SigtapProcedimentoDao internacaoDao = null;
        Connection con = null;
        SigtapProcedimento[] valores = null;
        List<ProcedimentoVO> valoresVo = null;
        try {
            con = ResourceManager.getConnection();

            internacaoDao = new SigtapProcedimentoDao(con);

            valoresVo = new ArrayList<ProcedimentoVO>();

            // Recuperando a lista de procedimentos da competência.
            valores = internacaoDao.findByDtCompetencia(dtComp);

            // Each procedure of that competência becomes a code/name VO.
            for(int i = 0; i < valores.length; i++) {
                // convertendo a lista retornada pala SigtapProcedimento para
                // ProcedimentoVO
                ProcedimentoVO vo = new ProcedimentoVO(
                    String.valueOf(valores[i].getCoProcedimento()),
                    valores[i].getNoProcedimento()
                );
                valoresVo.add(vo);
            }
        } catch (DaoException e) {
            Logger.log("Erro recuperando lista procedimentos escolha de documentos: " + e.getMessage());
        } catch (SQLException e) {
            Logger.log("N\u00e3o foi poss\u00edvel estabelecer conex\u00e3o com o banco de dados: " + e.getMessage());
        } finally {
            fechamentoConxaoBanco(con);
        }
        return valoresVo;
    }

    /**
     * Recupera uma lista de procedimentos que podem ser solicitados como
     * principal.
     *
     * @return List<ProcedimentoVO>
     */
    public List<ProcedimentoVO> getListaProcedimentosSolicitadosPrincipalEscolha() {
        // This lists candidate principal procedures with a fixed DAO query.
        // verificaProcedimentoSolicitadoPrincipal is the per-code check for the same role.
        SigtapProcedimentoDao internacaoDao = null;
        Connection con = null;
        SigtapProcedimento[] valores = null;
        List<ProcedimentoVO> valoresVo = null;
        try {
            con = ResourceManager.getConnection();

            internacaoDao = new SigtapProcedimentoDao(con);

            valoresVo = new ArrayList<ProcedimentoVO>();

            // Recuperando a lista de procedimentos que podem ser solicitados.
            valores = internacaoDao.getListaProcedimentosPrincipalEscolha();

            // Each result is converted to a code/name ProcedimentoVO for the choice list.
            for(int i = 0; i < valores.length; i++) {
                // convertendo a lista retornada pala SigtapProcedimento para
                // ProcedimentoVO
                ProcedimentoVO vo = new ProcedimentoVO(
                    String.valueOf(valores[i].getCoProcedimento()),
                    valores[i].getNoProcedimento()
                );
                valoresVo.add(vo);
            }
        } catch (DaoException e) {
            Logger.log("Erro recuperando lista procedimentos escolha de documentos: " + e.getMessage());
        } catch (SQLException e) {
            Logger.log("N\u00e3o foi poss\u00edvel estabelecer conex\u00e3o com o banco de dados: " + e.getMessage());
        } finally {
            fechamentoConxaoBanco(con);
        }
        return valoresVo;
    }

    /**
     * Verifica se o procedimento pode ser colocado como Procedimento Principal
     * da AIH.
     *
     * @param codigoProcedimento O código do procedimento a ser verificado.
     *
     * @return ProcedimentoVO
     */
    public ProcedimentoVO verificaProcedimentoSolicitadoPrincipal(String codigoProcedimento) {
        // procedimentoAIHPrincipal stays null unless the detailed procedure carries a registro
        // with code 3. Null therefore means a failed lookup, no such procedure, or no qualifying
        // registro.
        SigtapProcedimentoDao internacaoDao = null;
        Connection con = null;
        ProcedimentoVO procedimentoAIHPrincipal = null;
        try {
            con = ResourceManager.getConnection();

            internacaoDao = new SigtapProcedimentoDao(con);
            // The competência comes from the GUI controller singleton and is converted with
            // toString. The controller and its competência must be set before this call.
            String comp = GUIControllerImpl.getInstancia().getCompetencia().toString();

            // Recuperando o procedimento detalhado.
            ProcedimentoVO procedimento = internacaoDao.getProcedimentoDetalhado(codigoProcedimento, comp);

            // Guards against the DAO returning no procedure or a procedure with no registro list.
            // In both cases the method returns null without looping.
            if(procedimento != null && procedimento.getRegistros() != null) {
                List<RegistroVO> registros = procedimento.getRegistros();
                for(RegistroVO registro : registros) {
                    // Registro code 3 marks the procedure as valid for principal. For example,
                    // registros [2, 3] return the procedure, while [4, 7] return null. The break
                    // stops at the first 3 found.
                    if(registro.getCodigoRegistro() == 3) {
                        procedimentoAIHPrincipal = procedimento;
                        break;
                    }
                }
            }
        } catch (DaoException e) {
            Logger.log("Erro recuperando lista procedimentos escolha de documentos: " + e.getMessage());
        } catch (SQLException e) {
            Logger.log("N\u00e3o foi poss\u00edvel estabelecer conex\u00e3o com o banco de dados: " + e.getMessage());
        } finally {
            fechamentoConxaoBanco(con);
        }
        return procedimentoAIHPrincipal;
    }

    /**
     * Verifica se o procedimento selecionado possui registros dos códigos 3 e
     * 4, em duas ocorrências no total.
     *
     * @param codigoProcedimento Procedimento a ser pesquisado.
     *
     * @return ProcedimentoVO Procedimento com todos os dados.
     */
    public ProcedimentoVO verificaProcedimentoSolicitadoPrincipalEspecial(String codigoProcedimento) {
        // This stricter variant returns the procedure only when registros with code 3 or 4 occur
        // exactly twice in total.
        SigtapProcedimentoDao internacaoDao = null;
        Connection con = null;
        ProcedimentoVO procedimentoAIHPrincipal = null;
        try {
            con = ResourceManager.getConnection();

            internacaoDao = new SigtapProcedimentoDao(con);
            // The competência is read from the GUI controller, as in the non-special check, so the
            // same setup is required.
            String comp = GUIControllerImpl.getInstancia().getCompetencia().toString();

            // Recuperando o procedimento detalhado.
            ProcedimentoVO procedimento = internacaoDao.getProcedimentoDetalhado(codigoProcedimento, comp);

            if(procedimento != null && procedimento.getRegistros() != null) {
                List<RegistroVO> registros = procedimento.getRegistros();
                // i counts every registro whose code is 3 or 4, including repeats of the same
                // code.
                int i = 0;
                for(RegistroVO registro : registros) {
                    if(registro.getCodigoRegistro() == 3 || registro.getCodigoRegistro() == 4) {
                        i++;
                    }
                }

                // Only an exact total of 2 qualifies. For example, [3, 4] gives 2 and returns the
                // procedure; [3, 3] also gives 2 and qualifies; [3] gives 1 and [3, 4, 4] gives 3,
                // and both return null.
                if(i == 2) {
                    procedimentoAIHPrincipal = procedimento;
                }
            }
        } catch (DaoException e) {
            Logger.log("Erro recuperando lista procedimentos escolha de documentos: " + e.getMessage());
            // The early return gives the same value the final return would. The finally block
            // still runs first and closes the connection.
            return procedimentoAIHPrincipal;
        } catch (SQLException e) {
            Logger.log("N\u00e3o foi poss\u00edvel estabelecer conex\u00e3o com o banco de dados: " + e.getMessage());
            // On a connection failure the value is still null, since it is only set after the DAO
            // call succeeds.
            return procedimentoAIHPrincipal;
        } finally {
            fechamentoConxaoBanco(con);
        }

        return procedimentoAIHPrincipal;
    }

    /**
     * Recupera uma lista com os tipos de leitos.
     *
     * @return List<TipoLeitoVO>
     */
    public List<TipoLeitoVO> getListaTipoLeito() {
        List<TipoLeitoVO> listaLeitos = null;
        SigtapProcedimentoDao internacaoDao = null;
        Connection con = null;

        try {
            con = ResourceManager.getConnection();

            internacaoDao = new SigtapProcedimentoDao(con);

            // The DAO already returns TipoLeitoVO objects, so there is no conversion step. The
            // list is null on any failure.
            listaLeitos = internacaoDao.getListaTipoLeito();
        } catch (DaoException e) {
            Logger.log("Erro recuperando lista de tipos de leito: " + e.getMessage());
            return listaLeitos;
        } catch (SQLException e) {
            Logger.log("N\u00e3o foi poss\u00edvel estabelecer conex\u00e3o com o banco de dados: " + e.getMessage());
            return listaLeitos;
        } finally {
            fechamentoConxaoBanco(con);
        }

        return listaLeitos;
    }

    /**
     * Recupera uma lista com os caráteres de atendimento.
     *
     * @return List<CaraterAtendimentoVO>
     */
    public List<CaraterAtendimentoVO> getListaCaraterAtendimento() {
        // listaLeitos here holds CaraterAtendimentoVO objects. It starts as null, so a failure
        // returns null instead of an empty list.
        List<CaraterAtendimentoVO> listaLeitos = null;
        SigtapProcedimentoDao internacaoDao = null;
        Connection con = null;

        try {
            con = ResourceManager.getConnection();

            internacaoDao = new SigtapProcedimentoDao(con);

            // The DAO builds the VOs itself. Nothing here filters or sorts them.
            listaLeitos = internacaoDao.getListaCaraterAtendimento();
        } catch (DaoException e) {
            Logger.log("Erro recuperando lista de car\u00e1teres de atendimento: " + e.getMessage());
            return listaLeitos;
        } catch (SQLException e) {
            Logger.log("N\u00e3o foi poss\u00edvel estabelecer conex\u00e3o com o banco de dados: " + e.getMessage());
            return listaLeitos;
        } finally {
            fechamentoConxaoBanco(con);
        }

        return listaLeitos;
    }

    /**
     * Recupera uma lista de CIDs que podem ser utilizados para um determinado
     * procedimento.
     *
     * @param codProcedimento Código do procedimento solicitado.
     *
     * @return List<CidVO>
     */
    public List<CidVO> getListaCidPrincipalEscolha(String codProcedimento) {
        // Same pattern as the procedure lists, but the query is the CIDs allowed as principal for
        // codProcedimento, and each SigtapCid is converted to CidVO.
        SigtapProcedimentoDao internacaoDao = null;
        Connection con = null;
        SigtapCid[] valores = null;
        List<CidVO> valoresVo = null;
        try {
            con = ResourceManager.getConnection();

            internacaoDao = new SigtapProcedimentoDao(con);

            valoresVo = new ArrayList<CidVO>();

            // Recuperando a lista de CIDs que podem ser solicitados.
            valores = internacaoDao.getListaCidPrincipalEscolha(codProcedimento);

            // Each CID's code is turned into text with String.valueOf and paired with its name, in
            // DAO order.
            for(int i = 0; i < valores.length; i++) {
                // convertendo a lista retornada pala SigtapCid para
                // CidVO
                CidVO vo = new CidVO(
                    String.valueOf(valores[i].getCoCid()),
                    valores[i].getNoCid()
                );
                valoresVo.add(vo);
            }
        } catch (DaoException e) {
            // A failure returns the empty or partial list, or null if no connection was obtained.
            Logger.log("Erro recuperando lista de CIDs para a escolha de documentos: " + e.getMessage());
        } catch (SQLException e) {
            Logger.log("N\u00e3o foi poss\u00edvel estabelecer conex\u00e3o com o banco de dados: " + e.getMessage());
        } finally {
            fechamentoConxaoBanco(con);
        }
        return valoresVo;
    }

    /**
     * Recupera uma lista de CIDs secundários que podem ser utilizados para um
     * determinado procedimento.
     *
     * @param codProcedimento Código do procedimento.
     *
     * @return List<CidVO>
     */
    public List<CidVO> getListaCidSecundarioEscolha(String codProcedimento) {
        // This calls the DAO's getListaCidSecundarioPrincipalEscolha with the procedure code, then
        // converts the results the same way as the principal CID list.
        SigtapProcedimentoDao internacaoDao = null;
        Connection con = null;
        SigtapCid[] valores = null;
        List<CidVO> valoresVo = null;
        try {
            con = ResourceManager.getConnection();

            internacaoDao = new SigtapProcedimentoDao(con);

            valoresVo = new ArrayList<CidVO>();

            // Recuperando a lista de CIDs que podem ser solicitados.
            valores = internacaoDao.getListaCidSecundarioPrincipalEscolha(codProcedimento);

            // Builds CidVO code/name pairs from the secondary-CID rows.
            for(int i = 0; i < valores.length; i++) {
                // convertendo a lista retornada pala SigtapCid para
                // CidVO
                CidVO vo = new CidVO(
                    String.valueOf(valores[i].getCoCid()),
                    valores[i].getNoCid()
                );
                valoresVo.add(vo);
            }
        } catch (DaoException e) {
            Logger.log("Erro recuperando lista de CIDs para a escolha de documentos: " + e.getMessage());
        } catch (SQLException e) {
            Logger.log("N\u00e3o foi poss\u00edvel estabelecer conex\u00e3o com o banco de dados: " + e.getMessage());
        } finally {
            fechamentoConxaoBanco(con);
        }
        return valoresVo;
    }

    /**
     * Recupera uma lista de CIDs, independente se é principal ou não.
     *
     * @return List<CidVO>
     */
    public List<CidVO> getListaCidTodosEscolha() {
        // The DAO returns CidVO objects directly. valoresVo is never initialised here, so any
        // failure returns null.
        SigtapProcedimentoDao internacaoDao = null;
        Connection con = null;
        List<CidVO> valoresVo = null;
        try {
            con = ResourceManager.getConnection();

            internacaoDao = new SigtapProcedimentoDao(con);

            // Recuperando a lista de CIDs que podem ser solicitados.
            valoresVo = internacaoDao.getListaCidTodosEscolha();
        } catch (DaoException e) {
            Logger.log("Erro recuperando lista de CIDs para a escolha de documentos: " + e.getMessage());
        } catch (SQLException e) {
            Logger.log("N\u00e3o foi poss\u00edvel estabelecer conex\u00e3o com o banco de dados: " + e.getMessage());
        } finally {
            fechamentoConxaoBanco(con);
        }
        return valoresVo;
    }

    /**
     * Recupera uma lista de saídas de atendimento.
     *
     * @return List<SaidaAtendimentoVO>
     */
    public List<SaidaAtendimentoVO> getListaSaidaAtendimento() {

        // The exit-reason list comes back from the DAO as VOs. Null signals either an error or a
        // null result from the DAO.
        SigtapProcedimentoDao internacaoDao = null;
        Connection con = null;
        List<SaidaAtendimentoVO> valoresVo = null;
        try {
            con = ResourceManager.getConnection();

            internacaoDao = new SigtapProcedimentoDao(con);

            // Recuperando a lista de saídas de atendimento.
            valoresVo = internacaoDao.getListaSaidaAtendimento();
        } catch (DaoException e) {
            Logger.log("Erro recuperando lista de Sa\u00edda Atendimento para a escolha de documentos: " + e.getMessage());
        } catch (SQLException e) {
            Logger.log("N\u00e3o foi poss\u00edvel estabelecer conex\u00e3o com o banco de dados: " + e.getMessage());
        } finally {
            fechamentoConxaoBanco(con);
        }
        return valoresVo;
    }

    /**
     * Recupera uma lista de Cnaer que podem ser utilizados.
     *
     * @return List<CnaerVO>
     */
    public List<CnaerVO> getListaCnaer() {
        // Returns the DAO's CnaerVO list as is, or null if the connection or query fails.
        SigtapProcedimentoDao internacaoDao = null;
        Connection con = null;
        List<CnaerVO> valoresVo = null;
        try {
            con = ResourceManager.getConnection();

            internacaoDao = new SigtapProcedimentoDao(con);

            // Recuperando a lista de Cnaer que podem ser solicitados.
            valoresVo = internacaoDao.getListaCnaer();
        } catch (DaoException e) {
            Logger.log("Erro recuperando lista de Cnaer para a escolha de documentos: " + e.getMessage());
        } catch (SQLException e) {
            Logger.log("N\u00e3o foi poss\u00edvel estabelecer conex\u00e3o com o banco de dados: " + e.getMessage());
        } finally {
            fechamentoConxaoBanco(con);
        }
        return valoresVo;
    }

    /**
     * Recupera uma lista de CBOs que podem ser utilizados.
     *
     * @return List<CboVO>
     */
    public List<CboVO> getListaCbo() {
        // Returns the DAO's CboVO list as is. The lookup is not filtered by competência or unit
        // here.
        SigtapProcedimentoDao internacaoDao = null;
        Connection con = null;
        List<CboVO> valoresVo = null;
        try {
            con = ResourceManager.getConnection();

            internacaoDao = new SigtapProcedimentoDao(con);

            // Recuperando a lista de CBO que podem ser solicitados.
            valoresVo = internacaoDao.getListaCbo();
        } catch (DaoException e) {
            Logger.log("Erro recuperando lista de CBO para a escolha de documentos: " + e.getMessage());
        } catch (SQLException e) {
            Logger.log("N\u00e3o foi poss\u00edvel estabelecer conex\u00e3o com o banco de dados: " + e.getMessage());
        } finally {
            fechamentoConxaoBanco(con);
        }
        return valoresVo;
    }

    /**
     * Recupera o cbo de acordo com a sua chave primária
     *
     */
    public SigtapOcupacao getCboByCodigo(String codigo) {
        // This single-record lookup returns the DAO's SigtapOcupacao for the code, or null on
        // error.
        SigtapProcedimentoDao internacaoDao = null;
        Connection con = null;
        SigtapOcupacao bean = null;
        try {
            con = ResourceManager.getConnection();
            internacaoDao = new SigtapProcedimentoDao(con);
            bean = internacaoDao.getCboByCodigo(codigo);
        } catch (DaoException e) {
            Logger.log("Erro recuperando lista de CBO para a escolha de documentos: " + e.getMessage());
        } catch (SQLException e) {
            Logger.log("N\u00e3o foi poss\u00edvel estabelecer conex\u00e3o com o banco de dados: " + e.getMessage());
        } finally {
            fechamentoConxaoBanco(con);
        }
        return bean;
    }

    /**
     * recupera detalhes sobre registros principais do procedimento.
     *
     * @param codProcedimento Código do procedimento selecionado.
     *
     * @return ProcedimentoVO
     */
    public ProcedimentoVO getProcedimentoDetalhado(String codProcedimento) {
        // The detailed procedure is fetched for the GUI's current competência, so the same code
        // can yield different details after the competência changes.
        SigtapProcedimentoDao internacaoDao = null;
        ProcedimentoVO procVo = null;
        Connection con = null;
        try {
            con = ResourceManager.getConnection();

            internacaoDao = new SigtapProcedimentoDao(con);

            String comp = GUIControllerImpl.getInstancia().getCompetencia().toString();

            // The result is returned without checking its registros; callers that need a role
            // check use the verifica methods above.
            procVo = internacaoDao.getProcedimentoDetalhado(codProcedimento, comp);
        } catch (DaoException e) {
            Logger.log("Erro recuperando detalhes do procedimento: " + e.getMessage());
        } catch (SQLException e) {
            Logger.log("N\u00e3o foi poss\u00edvel estabelecer conex\u00e3o com o banco de dados: " + e.getMessage());
        } finally {
            fechamentoConxaoBanco(con);
        }
        return procVo;
    }

    /**
     * recupera detalhes sobre registros principais do procedimento.
     *
     * @param codProcedimento Código do procedimento selecionado.
     *
     * @return ProcedimentoVO
     */
    public ProcedimentoVO getProcedimentoDetalhadoCBO(String codProcedimento) {
        // This makes the same DAO call with the same arguments as getProcedimentoDetalhado, so for
        // a given code and competência both return the same result.
        SigtapProcedimentoDao internacaoDao = null;
        ProcedimentoVO procVo = null;
        Connection con = null;
        try {
            con = ResourceManager.getConnection();

            internacaoDao = new SigtapProcedimentoDao(con);

            String comp = GUIControllerImpl.getInstancia().getCompetencia().toString();

            procVo = internacaoDao.getProcedimentoDetalhado(codProcedimento, comp);
        } catch (DaoException e) {
            Logger.log("Erro recuperando detalhes do procedimento: " + e.getMessage());
        } catch (SQLException e) {
            Logger.log("N\u00e3o foi poss\u00edvel estabelecer conex\u00e3o com o banco de dados: " + e.getMessage());
        } finally {
            fechamentoConxaoBanco(con);
        }
        return procVo;
    }

    /**
     * recupera o procedimento na competência atual.
     *
     * @param codProcedimento Código do procedimento selecionado.
     *
     * @return ProcedimentoVO
     */
    public ProcedimentoVO getProcedimento(String codProcedimento) {
        // Calls the DAO's getProcedimento rather than getProcedimentoDetalhado, also scoped to the
        // GUI's current competência.
        SigtapProcedimentoDao internacaoDao = null;
        ProcedimentoVO procVo = null;
        Connection con = null;
        try {
            con = ResourceManager.getConnection();

            internacaoDao = new SigtapProcedimentoDao(con);

            String comp = GUIControllerImpl.getInstancia().getCompetencia().toString();

            procVo = internacaoDao.getProcedimento(codProcedimento, comp);
        } catch (DaoException e) {
            Logger.log("Erro recuperando detalhes do procedimento: " + e.getMessage());
        } catch (SQLException e) {
            Logger.log("N\u00e3o foi poss\u00edvel estabelecer conex\u00e3o com o banco de dados: " + e.getMessage());
        } finally {
            fechamentoConxaoBanco(con);
        }
        return procVo;
    }

    /**
     * recupera a relação entre o procedimento e a ocupação (CBO) na
     * competência atual.
     *
     * @param codProcedimento Código do procedimento selecionado.
     * @param codCbo Código do CBO.
     *
     * @return SigtapProcedimentoOcupacao
     */
    public SigtapProcedimentoOcupacao getProcedimentoOcupacao(long codProcedimento, String codCbo) {
        // Looks up one procedure–occupation link. Its key is the numeric procedure code, the CBO
        // text and the current competência.
        SigtapProcedimentoOcupacaoDao dao = null;
        SigtapProcedimentoOcupacao procVo = null;
        Connection con = null;
        try {
            con = ResourceManager.getConnection();
            dao = new SigtapProcedimentoOcupacaoDao(con);
            String comp = GUIControllerImpl.getInstancia().getCompetencia().toString();
            // Null means no link or a failed lookup. Callers cannot tell these apart from the
            // return value.
            procVo = dao.findByPrimaryKey(codProcedimento, codCbo, comp);
        } catch (DaoException e) {
            Logger.log("Erro recuperando detalhes do procedimento: " + e.getMessage());
        } catch (SQLException e) {
            Logger.log("N\u00e3o foi poss\u00edvel estabelecer conex\u00e3o com o banco de dados: " + e.getMessage());
        } finally {
            fechamentoConxaoBanco(con);
        }
        return procVo;
    }

    /**
     * recupera os detalhes de código "036" do procedimento.
     *
     * @param codProcedimento Código do procedimento selecionado.
     *
     * @return SigtapProcedimentoDetalhe[]
     */
    public SigtapProcedimentoDetalhe[] getProcedimentoDetalhe(String codProcedimento) {
        SigtapProcedimentoDetalheDao dao = null;
        SigtapProcedimentoDetalhe[] vo = null;
        Connection con = null;
        try {
            con = ResourceManager.getConnection();
            dao = new SigtapProcedimentoDetalheDao(con);
            // The detail code "036" is fixed, so only that detail type is fetched for the
            // procedure. isNecessarioIdade uses the same DAO method with "012".
            vo = dao.findWhereCoProcedimentoEqualsAndCoDetalhe(codProcedimento, "036");
        } catch (DaoException e) {
            Logger.log("Erro recuperando detalhes do procedimento: " + e.getMessage());
        } catch (SQLException e) {
            Logger.log("N\u00e3o foi poss\u00edvel estabelecer conex\u00e3o com o banco de dados: " + e.getMessage());
        } finally {
            fechamentoConxaoBanco(con);
        }
        return vo;
    }

    /**
     * recupera os serviços/classificações do estabelecimento atual.
     *
     * @param coServico Código do serviço.
     * @param coClassificacao Código da classificação.
     *
     * @return TbEstabelecimentoServClass[]
     */
    public TbEstabelecimentoServClass[] getServClassCnes(String coServico, String coClassificacao) {
        TbEstabelecimentoServClassDao dao = null;
        TbEstabelecimentoServClass[] vo = null;
        Connection con = null;
        try {
            con = ResourceManager.getConnection();
            dao = new TbEstabelecimentoServClassDao(con);
            // The unit comes from the GUI controller's current CNES establishment, which must be
            // set. The results cover only that unit.
            vo = dao.findWhereCoServicoClassificacaoUnidadeEquals(
                coServico,
                coClassificacao,
                GUIControllerImpl.getInstancia().getCnesEstabelecimento().getCoUnidade()
            );
        } catch (DaoException e) {
            Logger.log("Erro recuperando detalhes do procedimento: " + e.getMessage());
        } catch (SQLException e) {
            Logger.log("N\u00e3o foi poss\u00edvel estabelecer conex\u00e3o com o banco de dados: " + e.getMessage());
        } finally {
            fechamentoConxaoBanco(con);
        }
        return vo;
    }

    /**
     * recupera os serviços/classificações do procedimento.
     *
     *
     * @return SigtapProcedimentoServico[]
     */
    public SigtapProcedimentoServico[] getProcServClassificacao(
            String codProcedimento, String coServico,
            String coClassificacao) {
        SigtapProcedimentoServicoDao dao = null;
        SigtapProcedimentoServico[] vo = null;
        Connection con = null;
        try {
            con = ResourceManager.getConnection();
            dao = new SigtapProcedimentoServicoDao(con);
            // All three codes are passed unchanged. The result is the DAO's array, or null on
            // error.
            vo = dao.findWhereCoProcedimentoServicoClassEquals(codProcedimento, coServico, coClassificacao);
        } catch (DaoException e) {
            Logger.log("Erro recuperando detalhes do procedimento: " + e.getMessage());
        } catch (SQLException e) {
            Logger.log("N\u00e3o foi poss\u00edvel estabelecer conex\u00e3o com o banco de dados: " + e.getMessage());
        } finally {
            fechamentoConxaoBanco(con);
        }
        return vo;
    }

    /**
     * Recupera uma listagem de profissionais cadastrados
     *
     * @return List<PessoaVO>
     */
    public List<PessoaVO> listaProfissionais() {
        SgasPessoaDao pessoaDao = null;
        List<PessoaVO> procVo = null;
        Connection con = null;
        try {
            con = ResourceManager.getConnection();

            pessoaDao = new SgasPessoaDao(con);
            // This reads the unit from GUIController.getInstancia(), where other methods use
            // GUIControllerImpl.getInstancia(). The list is restricted to professionals of that
            // unit.
            String coUnidade = GUIController.getInstancia().getCnesEstabelecimento().getCoUnidade();
            procVo = pessoaDao.listaProfissionaisUnidade(coUnidade);
        } catch (DaoException e) {
            Logger.log("Erro recuperando listagem de profissionais: " + e.getMessage());
        } catch (SQLException e) {
            Logger.log("N\u00e3o foi poss\u00edvel estabelecer conex\u00e3o com o banco de dados: " + e.getMessage());
        } finally {
            fechamentoConxaoBanco(con);
        }
        return procVo;
    }

    /**
     * Recupera uma listagem de profissionais autorizadores cadastrados
     *
     * @return List<PessoaVO>
     */
    public List<PessoaVO> listaProfissionaisAutorizador() {
        SgasPessoaDao pessoaDao = null;
        List<PessoaVO> procVo = null;
        Connection con = null;
        try {
            con = ResourceManager.getConnection();

            pessoaDao = new SgasPessoaDao(con);
            // Unlike listaProfissionais, this query takes no unit, so it is not scoped to the
            // current establishment.
            procVo = pessoaDao.listaProfissionaisAutorizador();
        } catch (DaoException e) {
            Logger.log("Erro recuperando listagem de profissionais: " + e.getMessage());
        } catch (SQLException e) {
            Logger.log("N\u00e3o foi poss\u00edvel estabelecer conex\u00e3o com o banco de dados: " + e.getMessage());
        } finally {
            fechamentoConxaoBanco(con);
        }
        return procVo;
    }

    /**
     * Recupera uma listagem de CNES disponíveis nas bases do CNES
     *
     * @return List<CnesVO>
     */
    public List<CnesVO> listaCnes() {
        TbEstabelecimentoDao estabelecimentoDao = null;
        // The list is created before the try, so even a failed connection returns an empty list,
        // never null. This differs from most other lookups here.
        List<CnesVO> listaCnes = new ArrayList<CnesVO>();
        Connection con = null;
        try {
            con = ResourceManager.getConnection();

            estabelecimentoDao = new TbEstabelecimentoDao(con);

            TbEstabelecimento[] lsCnes = estabelecimentoDao.findAll();
            // Copies unit code, trade name, legal name, CNES and CNPJ from each establishment row
            // into a CnesVO.
            for(int index = 0; index < lsCnes.length; index++) {
                CnesVO vo = new CnesVO();
                vo.setCoUnidade(lsCnes[index].getCoUnidade());
                vo.setNomeFantasia(lsCnes[index].getNoFantasia());
                vo.setNomeRazaoSocial(lsCnes[index].getNoRazaoSocial());
                vo.setNumeroCnes(lsCnes[index].getNuCnes());
                vo.setNumeroCnpj(lsCnes[index].getNuCnpj());
                listaCnes.add(vo);
            }
        } catch (DaoException e) {
            Logger.log("Erro recuperando listagem de CNES: " + e.getMessage());
        } catch (SQLException e) {
            Logger.log("N\u00e3o foi poss\u00edvel estabelecer conex\u00e3o com o banco de dados: " + e.getMessage());
        } finally {
            fechamentoConxaoBanco(con);
        }
        return listaCnes;
    }

    /**
     * Detalha CNES
     *
     * @return CnesVO
     */
    public CnesVO detalhaCnes(String numeroCnes) {
        TbEstabelecimentoDao estabelecimentoDao = null;
        CnesVO cnesRecuperado = null;
        Connection con = null;
        try {
            con = ResourceManager.getConnection();

            estabelecimentoDao = new TbEstabelecimentoDao(con);

            TbEstabelecimento[] lsCnes = estabelecimentoDao.findWhereNuCnesEquals(numeroCnes);
            // Only the first matching row is used. No match leaves cnesRecuperado null. Trade name
            // and legal name are not copied here, unlike listaCnes.
            if(lsCnes.length > 0) {
                cnesRecuperado = new CnesVO();
                cnesRecuperado.setCoUnidade(lsCnes[0].getCoUnidade());
                cnesRecuperado.setNumeroCnes(lsCnes[0].getNuCnes());
                cnesRecuperado.setNumeroCnpj(lsCnes[0].getNuCnpj());
                // The tipo field is set to TIPO_TOSTRING.TP_CNES.
                cnesRecuperado.setTipo(CnesVO.TIPO_TOSTRING.TP_CNES);
            }
        } catch (DaoException e) {
            Logger.log("Erro recuperando CNES: " + e.getMessage());
        } catch (SQLException e) {
            Logger.log("N\u00e3o foi poss\u00edvel estabelecer conex\u00e3o com o banco de dados: " + e.getMessage());
        } finally {
            fechamentoConxaoBanco(con);
        }
        return cnesRecuperado;
    }

    /**
     * Detalha CNES (tipoDocumento 4: número CNES, 1: CPF)
     *
     * @return CnesVO
     */
    public CnesVO detalhaCnes(String numero, int tipoDocumento) {
        TbEstabelecimentoDao estabelecimentoDao = null;
        CnesVO cnesRecuperado = null;
        Connection con = null;
        try {
            con = ResourceManager.getConnection();

            estabelecimentoDao = new TbEstabelecimentoDao(con);
            TbEstabelecimento[] lsCnes = null;
            // tipoDocumento 4 searches by CNES number and 1 by CPF. Any other value, such as 2,
            // runs no query and leaves lsCnes null, so null is returned even though a connection
            // was opened.
            if(tipoDocumento == 4) {
                lsCnes = estabelecimentoDao.findWhereNuCnesEquals(numero);
            } else if(tipoDocumento == 1) {
                lsCnes = estabelecimentoDao.findWhereNuCpfEquals(numero);
            }

            // The null check covers the unsupported-type case above as well as an empty result.
            if(lsCnes != null && lsCnes.length > 0) {
                cnesRecuperado = new CnesVO();
                cnesRecuperado.setCoUnidade(lsCnes[0].getCoUnidade());
                cnesRecuperado.setNumeroCnes(lsCnes[0].getNuCnes());
                cnesRecuperado.setNumeroCnpj(lsCnes[0].getNuCnpj());
                // TP_CNES is set even when the match was found by CPF, so the VO does not record
                // which document type matched.
                cnesRecuperado.setTipo(CnesVO.TIPO_TOSTRING.TP_CNES);
            }
        } catch (DaoException e) {
            Logger.log("Erro recuperando CNES: " + e.getMessage());
        } catch (SQLException e) {
            Logger.log("N\u00e3o foi poss\u00edvel estabelecer conex\u00e3o com o banco de dados: " + e.getMessage());
        } finally {
            fechamentoConxaoBanco(con);
        }
        return cnesRecuperado;
    }

    /**
     * Recupera o terceiro de um serviço/classificação da unidade pelo
     * CNPJ/CPF (somente para tipoDocumento 4).
     *
     * @return CnesVO
     */
    public CnesVO recuperarTerceiroServicoClassificacao(String coUnidade, String numero, int tipoDocumento) {
        TbEstabelecimentoServClassDao servClassDao = null;
        CnesVO cnesRecuperado = null;
        Connection con = null;
        try {
            con = ResourceManager.getConnection();

            servClassDao = new TbEstabelecimentoServClassDao(con);
            TbEstabelecimentoServClass[] lnServClass = null;
            // Only tipoDocumento 4 runs a query. For any other value the method returns null
            // without touching the DAO.
            if(tipoDocumento == 4) {
                lnServClass = servClassDao.findWhereCoUnidadeCoCnpjCpfEquals(coUnidade, numero);
                if(lnServClass != null && lnServClass.length > 0) {
                    cnesRecuperado = new CnesVO();
                    cnesRecuperado.setCoUnidade(lnServClass[0].getCoUnidade());
                    // numeroCnes is filled with the CNPJ/CPF column of the service-classification
                    // row, not with a CNES number, and no CNPJ is set.
                    cnesRecuperado.setNumeroCnes(lnServClass[0].getCoCnpjcpf());
                }
            }
        } catch (DaoException e) {
            Logger.log("Erro recuperando CNES terceiro: " + e.getMessage());
        } catch (SQLException e) {
            Logger.log("N\u00e3o foi poss\u00edvel estabelecer conex\u00e3o com o banco de dados: " + e.getMessage());
        } finally {
            fechamentoConxaoBanco(con);
        }
        return cnesRecuperado;
    }

    /**
     * Detalha um fornecedor Anvisa pelo CNPJ
     *
     * @param numero O CNPJ do fornecedor.
     *
     * @return FornecedorAnvisaVO
     */
    public FornecedorAnvisaVO detalhaCnpjFornecedoresAvisa(String numero) {
        TbFornecedoresAnvisaDao estabelecimentoDao = null;
        FornecedorAnvisaVO fornecedorAnvisaVO = null;
        Connection con = null;
        try {
            con = ResourceManager.getConnection();

            estabelecimentoDao = new TbFornecedoresAnvisaDao(con);
            TbFornecedoresAnvisa[] lsCnes = null;

            // The supplier is looked up by exact CNPJ as passed. No formatting characters are
            // removed here.
            lsCnes = estabelecimentoDao.findWhereCoCnpjEquals(numero);

            if(lsCnes != null && lsCnes.length > 0) {
                fornecedorAnvisaVO = new FornecedorAnvisaVO();
                // The VO is built from the first matching row only, copying its legal name and
                // CNPJ.
                fornecedorAnvisaVO.setDescNomeFornecedorAnvisa(lsCnes[0].getDsRazaoSocial());
                fornecedorAnvisaVO.setCnpjFornecedorAnvisa(lsCnes[0].getCoCnpj());
            }
        } catch (DaoException e) {
            Logger.log("Erro recuperando CNES: " + e.getMessage());
        } catch (SQLException e) {
            Logger.log("N\u00e3o foi poss\u00edvel estabelecer conex\u00e3o com o banco de dados: " + e.getMessage());
        } finally {
            fechamentoConxaoBanco(con);
        }
        return fornecedorAnvisaVO;
    }

    /**
     * Recupera uma listagem de AIH por profissional
     *
     * @param idProfissional código do profissional
     *
     * @return List<AutorizacaoAIHVO>
     */
    public List<AutorizacaoAIHVO> listaAIHProfissional(long idProfissional) {
        SgasPessoaDao pessoaDao = null;
        List<AutorizacaoAIHVO> procVo = null;
        Connection con = null;
        try {
            con = ResourceManager.getConnection();

            pessoaDao = new SgasPessoaDao(con);
            // Returns the DAO's list of AIH documents for the professional id, or null on any
            // failure.
            procVo = pessoaDao.listaDocumentosPessoaAIH(idProfissional);
        } catch (DaoException e) {
            Logger.log("Erro recuperando listagem de AIH por profissional: " + e.getMessage());
        } catch (SQLException e) {
            Logger.log("N\u00e3o foi poss\u00edvel estabelecer conex\u00e3o com o banco de dados: " + e.getMessage());
        } finally {
            fechamentoConxaoBanco(con);
        }
        return procVo;
    }

    /**
     * Listagem de AIH por CNES; não implementada, retorna sempre null.
     *
     * @param idCnes código do CNES
     *
     * @return List<AutorizacaoAIHVO>
     */
    public List<AutorizacaoAIHVO> listaAIHCnes(String idCnes) {
        List<AutorizacaoAIHVO> procVo = null;
        return procVo;
    }

    /**
     * Listagem de Autorizações por paciente; não implementada, retorna
     * sempre null.
     *
     * @param idPaciente código do paciente.
     *
     * @return List<AutorizacaoAIHVO>
     */
    public List<AutorizacaoAIHVO> listaAutorizacoesPaciente(int idPaciente) {
        List<AutorizacaoAIHVO> procVo = null;
        return procVo;
    }

    public List<AutorizacaoAIHVO> listaAutorizacoesPacienteNew(int idPaciente) {
        List<AutorizacaoAIHVO> procVo = null;
        return procVo;
    }

    public boolean importou = false;
    public boolean erroIntegrity = false;

    /**
     * Não implementado; retorna sempre null.
     *
     * @param atendimento AtendimentoVO
     *
     * @return AtendimentoVO
     */
    public AtendimentoVO insereAtendimento(AtendimentoVO atendimento) {
        return null;
    }

    public List<AtendimentoVO> listaPacientePorAtendimento(List<ComboSelecaoVO> filtros) {
        List<AtendimentoVO> listaAtendimentos = new ArrayList<AtendimentoVO>();
        try {
            // This DAO is built without a connection, so this method opens and closes none itself.
            // The list starts empty, so a DaoException returns an empty list rather than null.
            listaAtendimentos = new SgasAtendimentoDao().listaPacientePorAtendimento(filtros);
        } catch (DaoException e) {
            Logger.log("Erro recuperando lista de atendimentos: " + e.getMessage());
        }
        return listaAtendimentos;
    }

    /**
     * Não remove nada; retorna sempre 0.
     *
     * @param atendimento AtendimentoVO
     */
    public int removeAtendimento(AtendimentoVO atendimento) {

        return 0;
    }

    /**
     * Remove as mensagens de erro de um atendimento.
     *
     * @param idAtendimento int
     */
    public void removeErrorMsgs(int idAtendimento) {
        SgasErroAtendimentoDao dao = null;
        Connection con = null;

        try {
            // Unlike the lookups, this delete runs in an explicit transaction, so all error rows
            // of the atendimento are removed together or not at all.
            con = ResourceManager.getConnection();
            con.setAutoCommit(false);
            dao = new SgasErroAtendimentoDao(con);

            // Deletes every error message tied to idAtendimento. If there are none, the commit
            // goes through with nothing removed.
            dao.deletePorAtendimento(idAtendimento);

            con.commit();
        } catch (DaoException e) {
            // Failures are rolled back and logged but not rethrown, so the caller has no signal
            // that the delete did not happen.
            rollbackConxaoBanco(con);
            Logger.log("Erro recuperando lista de atendimentos: " + e.getMessage());
        } catch (SQLException e) {
            rollbackConxaoBanco(con);
            Logger.log("N\u00e3o foi poss\u00edvel estabelecer conex\u00e3o com o banco de dados: " + e.getMessage());
        } finally {
            fechamentoConxaoBanco(con);
        }
    }

    /**
     * busca um cid na base
     *
     * @param cid String
     *
     * @return SigtapCid
     *
     * @throws BusinessException BusinessException
     */
    public SigtapCid buscaCid(String cid) throws BusinessException {
        // An empty string returns null without any lookup. cid must not be null, since length() is
        // called on it first.
        if(cid.length() == 0) {
            return null;
        }
        // The CID DAO is built with no connection argument, so this method does no connection
        // handling of its own.
        SigtapCidDao dao = new SigtapCidDao();
        SigtapCid dto = null;
        try {
            // Text from the first hyphen on is dropped and the rest trimmed. For example, "x12 -
            // texto" becomes "x12" and then "X12". A hyphen at position 0 is kept, and a string
            // without a hyphen is not trimmed.
            int pos = cid.indexOf('-');
            if(pos > 0) {
                cid = cid.substring(0, pos).trim();
            }
            // The key is upper-cased, so "x12" and "X12" find the same row.
            dto = dao.findByPrimaryKey(cid.toUpperCase());
        } catch (DaoException e) {
            Logger.log("Erro recuperando lista de atendimentos: " + e.getMessage());
            // The DAO's message goes only to the log. Callers get a fixed message and no error
            // code.
            throw new BusinessException("Problema ao consultar CID");
        }
        return dto;
    }

    /**
     * Pesquisa os dados da ocupacao.
     *
     * @param cbo Codigo do cbo.
     *
     * @return SigtapOcupacao.
     *
     * @throws BusinessException Exceção de negócios.
     */
    public SigtapOcupacao buscaOcupacao(String cbo) throws BusinessException {
        SigtapOcupacaoDao dao = new SigtapOcupacaoDao();
        SigtapOcupacao dto = null;
        try {
            // The CBO is passed as given, with no empty-string or null guard here.
            dto = dao.findByPrimaryKey(cbo);
        } catch (DaoException e) {
            Logger.log("Erro recuperando lista de atendimentos: " + e.getMessage());
            // A DaoException is turned into a BusinessException with a fixed message, as in
            // buscaCid.
            throw new BusinessException("Problema ao consultar CID");
        }
        return dto;
    }

    /**
     * pesquisa se o procedimento eh do tipo secundario.
     *
     * @param coProcedimento O código do procedimento a ser pesquisado.
     *
     * @return boolean.
     */
    public boolean seProcedimentoSecundario(long coProcedimento) {
        SigtapProcedimentoRegistroDao dao = new SigtapProcedimentoRegistroDao();
        SigtapProcedimentoRegistro procedimento = null;
        boolean retorno = false;
        try {
            // The key is registro "07" plus the procedure code turned into text, so 123 becomes
            // "123". It returns true exactly when the DAO finds that row.
            procedimento = dao.findByPrimaryKey("07", "" + coProcedimento);
            if(procedimento != null) {
                retorno = true;
            }
        } catch (DaoException e) {
            // Errors go to the stack trace, not to Logger, and the method returns false, the same
            // as "not found".
            e.printStackTrace();
        }
        return retorno;
    }

    /**
     *
     * @param coProcedimento String
     *
     * @return boolean
     */
    @SuppressWarnings("ConstantConditions")
    public boolean seProcedimentoApacPrincipalSecundario(String coProcedimento) {
        SigtapProcedimentoRegistroDao dao = new SigtapProcedimentoRegistroDao();
        boolean retorno = false;
        try {
            // The DAO counts the procedure's registros of type "06" or "07". Only a count above 1
            // gives true: 2 gives true, while 1 or 0 gives false.
            int qtdRegistros = dao.verificaTipoRegistrosProcedimento(coProcedimento, "06", "07");
            if(qtdRegistros > 1) {
                retorno = true;
            }
        } catch (DaoException e) {
            e.printStackTrace();
        }
        return retorno;
    }

    /**
     * @param coProcedimento String
     * @param tipoProcedimentos int[]
     *
     * @return boolean
     */
    @SuppressWarnings({"UnusedDeclaration", "ConstantConditions"})
    public boolean seProcedimentoApacTipoProcedimento(String coProcedimento, int...tipoProcedimentos) {
        SigtapProcedimentoRegistroDao dao = new SigtapProcedimentoRegistroDao();
        boolean retorno = false;
        try {
            // This runs the same "06"/"07" query and threshold as
            // seProcedimentoApacPrincipalSecundario, so both return the same answer for the same
            // code.
            int qtdRegistros = dao.verificaTipoRegistrosProcedimento(coProcedimento, "06", "07");
            if(qtdRegistros > 1) {
                retorno = true;
            }
        } catch (DaoException e) {
            e.printStackTrace();
        }
        return retorno;
    }

    /**
     * @param coProcedimento String
     *
     * @return boolean
     */
    @SuppressWarnings("ConstantConditions")
    public boolean seProcedimentoAihPrincipalEspecial(String coProcedimento) {
        SigtapProcedimentoRegistroDao dao = new SigtapProcedimentoRegistroDao();
        boolean retorno = false;
        try {
            // Counts registros of type "03" or "04". True requires more than one, so a procedure
            // with just "03" gives false here but true in seProcedimentoAihPrincipal.
            int qtdRegistros = dao.verificaTipoRegistrosProcedimento(coProcedimento, "03", "04");
            if(qtdRegistros > 1) {
                retorno = true;
            }
        } catch (DaoException e) {
            e.printStackTrace();
        }
        return retorno;
    }

    /**
     * @param coProcedimento String
     *
     * @return boolean
     */
    @SuppressWarnings("ConstantConditions")
    public boolean seProcedimentoAihPrincipal(String coProcedimento) {
        SigtapProcedimentoRegistroDao dao = new SigtapProcedimentoRegistroDao();
        boolean retorno = false;
        try {
            // With only "03" requested, a single "03" registro is enough to give true.
            int qtdRegistros = dao.verificaTipoRegistrosProcedimento(coProcedimento, "03");
            if(qtdRegistros > 0) {
                retorno = true;
            }
        } catch (DaoException e) {
            // A DAO error is printed and the method falls back to false.
            e.printStackTrace();
        }
        return retorno;
    }

    /**
     * @param coProcedimento String
     *
     * @return boolean
     */
    @SuppressWarnings("ConstantConditions")
    public boolean seProcedimentoApacPrincipal(String coProcedimento) {
        SigtapProcedimentoRegistroDao dao = new SigtapProcedimentoRegistroDao();
        boolean retorno = false;
        try {
            // With only "06" requested, a count of 1 or more gives true.
            int qtdRegistros = dao.verificaTipoRegistrosProcedimento(coProcedimento, "06");
            if(qtdRegistros > 0) {
                retorno = true;
            }
        } catch (DaoException e) {
            e.printStackTrace();
        }
        return retorno;
    }

    /**
     * Recupera o procedimento pelo código informado.
     *
     * @param proc código do procedimento.
     * @return SigtapProcedimento.
     */
    public SigtapProcedimento getProcedimentoByProc(String proc) {
        SigtapProcedimentoDao internacaoDao = null;
        Connection con = null;
        SigtapProcedimento bean = null;
        try {
            con = ResourceManager.getConnection();
            internacaoDao = new SigtapProcedimentoDao(con);
            // Returns the DAO's SigtapProcedimento for the code, not scoped to a competência here,
            // or null on error.
            bean = internacaoDao.getProcedimentosByProc(proc);

        } catch (DaoException e) {
            Logger.log("Erro recuperando detalhes do procedimento: " + e.getMessage());
        } catch (SQLException e) {
            Logger.log("N\u00e3o foi poss\u00edvel estabelecer conex\u00e3o com o banco de dados: " + e.getMessage());
        } finally {
            fechamentoConxaoBanco(con);
        }
        return bean;
    }

    /**
     *
     * @param codigo String
     *
     * @return SigtapCid
     */
    public SigtapCid getCidByCodigo(String codigo) {
        SigtapProcedimentoDao internacaoDao = null;
        Connection con = null;
        SigtapCid ret = null;
        try {
            con = ResourceManager.getConnection();
            internacaoDao = new SigtapProcedimentoDao(con);
            // Returns the DAO's SigtapCid for the exact code. Unlike buscaCid, no hyphen stripping
            // or upper-casing is done here.
            ret = internacaoDao.getCidByCodigo(codigo);
        } catch (DaoException e) {
            Logger.log("Erro recuperando lista de CIDs para a escolha de documentos: " + e.getMessage());
        } catch (SQLException e) {
            Logger.log("N\u00e3o foi poss\u00edvel estabelecer conex\u00e3o com o banco de dados: " + e.getMessage());
        } finally {
            fechamentoConxaoBanco(con);
        }
        return ret;
    }

    /**
     * Recupera o Cnaer de acordo com a sua chave primaria.
     *
     * @param codigo O codigo do cnaer.
     *
     * @return SgasCnaer.
     */
    public SgasCnaer getCnaerByCodigo(String codigo) {
        SigtapProcedimentoDao internacaoDao = null;
        Connection con = null;
        SgasCnaer bean = null;
        try {
            con = ResourceManager.getConnection();
            internacaoDao = new SigtapProcedimentoDao(con);
            // Returns the DAO's SgasCnaer for the code, or null on error or when nothing matches.
            bean = internacaoDao.getCnaerByCodigo(codigo);
        } catch (DaoException e) {
            Logger.log("Erro recuperando lista de Cnaer para a escolha de documentos: " + e.getMessage());
        } catch (SQLException e) {
            Logger.log("N\u00e3o foi poss\u00edvel estabelecer conex\u00e3o com o banco de dados: " + e.getMessage());
        } finally {
            fechamentoConxaoBanco(con);
        }
        return bean;
    }

    /**
     * verifica se o procedimento exige que seja informado a idade do paciente
     * durante a solicitacao.
     *
     * @param proc Código do procedimento
     *
     * @return boolean.
     */
    public boolean isNecessarioIdade(String proc) {
        boolean ret = false;
        SigtapProcedimentoDetalheDao dao = null;
        Connection con = null;
        try {
            // removendo caracteres especiais
            proc = proc.replaceAll("\\.|-", "").trim();
            final String lProc;
            // If nothing is left after cleaning, no connection is opened, con stays null for the
            // finally block, and the method returns false.
            if(!proc.equals("")) {
                lProc = proc;
                con = ResourceManager.getConnection();
                dao = new SigtapProcedimentoDetalheDao(con);
                // The detail code "012" is fixed. A procedure needs the patient's age exactly when
                // at least one such detail row exists.
                SigtapProcedimentoDetalhe[] vos = dao.findWhereCoProcedimentoEqualsAndCoDetalhe(lProc, "012");
                if(vos != null && vos.length > 0) {
                    ret = true;
                }
            }

        } catch (DaoException e) {
            // Errors are logged and the result stays false, so a failed lookup reads as "age not
            // required".
            Logger.log("Erro ao verificar se o procedimento exige idade: " + e.getMessage());
        } catch (SQLException e) {
            Logger.log("N\u00e3o foi poss\u00edvel estabelecer conex\u00e3o com o banco de dados: " + e.getMessage());
        } finally {
            fechamentoConxaoBanco(con);
        }

        return ret;
    }

    /**
     *
     * @param cns String
     * @param cbo String
     *
     * @return SigtapOcupacao
     *
     * @throws BusinessException BusinessException
     */
    public SigtapOcupacao getCboByCns(String cns, String cbo) throws BusinessException {
        SigtapOcupacaoDao dao = new SigtapOcupacaoDao();
        SigtapOcupacao ret = null;
        try {
            // This DAO also takes no connection. A DaoException is rethrown as BusinessException,
            // keeping its message.
            ret = dao.findCboByCns(cns, cbo);
        } catch (DaoException e) {
            throw new BusinessException(e.getMessage());
        }
        return ret;
    }

}
