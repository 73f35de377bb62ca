/*
 * Business operations for consolidated care records grouped in BPA sheets, the error rows attached
 * to them, and SIGTAP procedure and occupation lookups. Most write methods open their own
 * connection from ResourceManager, switch off auto-commit, run one or more DAO calls, commit, and
 * on DaoException or SQLException roll back and rethrow a BusinessException, closing the
 * connection in finally. Several read methods and a few writes instead share the lazily opened
 * field con through getConnection(), which stays open until fim() runs. The current
 * establishment's unit code and the current competence come from the GUI controller singletons, so
 * results depend on what the UI has selected.
 */
package br.com.elrelio.sgas.business.bpa;

import br.com.elrelio.sgas.business.AbstractBO;
import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.util.ErrorMessageHelper;
import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dao.SgasAtendimentoConsolidadoDao;
import br.com.elrelio.sgas.model.dao.SgasErroAtendimentoConsDao;
import br.com.elrelio.sgas.model.dao.SgasFolhaBpaDao;
import br.com.elrelio.sgas.model.dao.SgasProcedimentoRealizadoDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapOcupacaoDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapProcedimentoDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapProcedimentoDetalheDao;
import br.com.elrelio.sgas.model.dto.SgasAtendimentoConsolidado;
import br.com.elrelio.sgas.model.dto.SgasAtendimentoConsolidadoPk;
import br.com.elrelio.sgas.model.dto.SgasErroAtendimentoCons;
import br.com.elrelio.sgas.model.dto.SgasFolhaBpa;
import br.com.elrelio.sgas.model.dto.SgasFolhaBpaPk;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapOcupacao;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimento;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimentoDetalhe;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds one piece of state, the shared connection, so a single instance reuses that connection
 * across every method that calls getConnection().
 */
public class ManterBpacBO extends AbstractBO {

    /**
     * Opened on first use by getConnection() and closed by fim() or erroAtendimento; the local
     * variables named con in many methods shadow this field and leave it untouched.
     */
    Connection con = null;

    /**
     * Inserir uma lista de atendimento consolidado para sua folha de produção.
     * 
     * @param listAtendimentoConsolidado - Uma lista com objetos do tipo SgasAtendimentoConsolidado.
     * @return Uma lista com objetos do tipo SgasAtendimentoConsolidado (inseridos na base).
     * 
     * @throws BusinessException - Erro de lógica de negócio.
     */
    public List<SgasAtendimentoConsolidado> inserirAtendimentoConsolidado(
		List<SgasAtendimentoConsolidado> listAtendimentoConsolidado) throws BusinessException {

	SgasAtendimentoConsolidadoDao dao = null;

	// Local connection, separate from the shared field, so this transaction is isolated and is
	// closed in finally.
	Connection con = null; // Conexão com o banco de dados

	try {
	    con = ResourceManager.getConnection();
	    // With auto-commit off, the sheet delete and all inserts commit together, or a failure
	    // rolls every one of them back.
	    con.setAutoCommit(false);
	    dao = new SgasAtendimentoConsolidadoDao(con);
	    boolean primeiro = true;
	    for (Iterator<SgasAtendimentoConsolidado> iteAtendCons = listAtendimentoConsolidado.iterator(); iteAtendCons
		    .hasNext();) {
		SgasAtendimentoConsolidado sgasAtendimentoConsolidado = iteAtendCons.next();
		
		// deleteFolha is called once, with the first element, before any insert and inside the
		// same transaction; an empty list skips both the delete and the inserts and simply
		// commits.
		if (primeiro) {
		    dao.deleteFolha(sgasAtendimentoConsolidado);
		    primeiro = false;
		}

		// Overwrites each element's unit code with the currently selected establishment, whatever
		// the caller had set, so the caller's objects are changed in place.
		sgasAtendimentoConsolidado.setCoUnidade(GUIController.getInstancia().getCnesEstabelecimento().getCoUnidade());

		dao.insert(sgasAtendimentoConsolidado);
		Logger.log("Atendimento consolidado incluído com sucesso: " + sgasAtendimentoConsolidado.toString());
	    }
	    con.commit();
	} catch (DaoException e) {
	    rollbackConxaoBanco(con);
	    Logger.log("Não foi possível incluir consolidado: " + e.getMessage());
	    throw new BusinessException(e.getMessage(), e.getCodigoErro());
	} catch (SQLException e) {
	    rollbackConxaoBanco(con);
	    Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
	    throw new BusinessException(e.getMessage(), ErrorMessageHelper.getInstance().getMessage("codigo.erro.criacao.conexao"));
	} finally {
	    fechamentoConxaoBanco(con);
	}
	// Returns the same list instance that was passed in, its elements now carrying the current
	// unit code.
	return listAtendimentoConsolidado;
    }

    /**
     * Removes a sheet's consolidated records and then the sheet row itself in one transaction; if
     * the sheet delete fails, rollback also restores the records.
     */
    public void excluirFolha(int idFolhaBPA) throws BusinessException {
	SgasAtendimentoConsolidadoDao dao = null;
	SgasFolhaBpaDao folhaBpaDao = null;

	Connection con = null; // Conexão com o banco de dados

	try {
	    con = ResourceManager.getConnection();
	    con.setAutoCommit(false);
	    dao = new SgasAtendimentoConsolidadoDao(con);
	    folhaBpaDao = new SgasFolhaBpaDao(con);

	    // A fresh object carrying only idFolhaBpa is enough for deleteFolha here; no other field
	    // is set.
	    SgasAtendimentoConsolidado atendimentoConsolidado = new SgasAtendimentoConsolidado();
	    atendimentoConsolidado.setIdFolhaBpa(idFolhaBPA);

	    // Records go first and the sheet row second, so the records are removed before the row
	    // they belong to.
	    dao.deleteFolha(atendimentoConsolidado);
	    SgasFolhaBpaPk bpaPk = new SgasFolhaBpaPk();
	    bpaPk.setIdFolhaBpa(idFolhaBPA);
	    folhaBpaDao.delete(bpaPk);

	    Logger.log("Atendimento consolidado excluído com sucesso: ");
	    con.commit();
	} catch (DaoException e) {
	    rollbackConxaoBanco(con);
	    Logger.log("Não foi possível excluir consolidado: " + e.getMessage());
	    throw new BusinessException(e.getMessage(), e.getCodigoErro());
	} catch (SQLException e) {
	    rollbackConxaoBanco(con);
	    Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
	    throw new BusinessException(e.getMessage(), ErrorMessageHelper.getInstance().getMessage("codigo.erro.criacao.conexao"));
	} finally {
	    fechamentoConxaoBanco(con);
	}
    }

    /**
     * Exclui um item de um atendimento consolidado.
     * 
     * @param dto - Um objeto do tipo SgasAtendimentoConsolidadoPk.
     * 
     * @throws BusinessException - Erro de lógica de negócio.
     */
    public void excluirAtendimentoConsolidado(SgasAtendimentoConsolidadoPk dto) throws BusinessException {

	SgasAtendimentoConsolidadoDao dao = null;
	SgasErroAtendimentoConsDao consDao = null;

	Connection con = null; // Conexão com o banco de dados

	try {
	    con = ResourceManager.getConnection();
	    con.setAutoCommit(false);
	    dao = new SgasAtendimentoConsolidadoDao(con);
	    consDao = new SgasErroAtendimentoConsDao(con);
	    
	    // Error rows for the record are deleted before the record itself, both in one transaction,
	    // so a failure in either leaves both unchanged.
	    consDao.deleteErroAtendimento(dto.getIdAtendimentoConsolidado());
	    dao.delete(dto);

	    con.commit();
	} catch (DaoException e) {
	    rollbackConxaoBanco(con);
	    Logger.log("Não foi possível excluir consolidado: " + e.getMessage());
	    throw new BusinessException(e.getMessage(), e.getCodigoErro());
	} catch (SQLException e) {
	    rollbackConxaoBanco(con);
	    Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
	    throw new BusinessException(e.getMessage(), ErrorMessageHelper.getInstance().getMessage("codigo.erro.criacao.conexao"));
	} finally {
	    fechamentoConxaoBanco(con);
	}
    }

    /**
     * Clears error rows for each listed record, then runs one delete keyed by the current unit
     * code, all in a single transaction.
     */
    public void excluirTodosAtendimentoConsolidado(List<SgasAtendimentoConsolidado> list) throws BusinessException {
	SgasAtendimentoConsolidadoDao dao = null;
	SgasErroAtendimentoConsDao consDao = null;

	Connection con = null; // Conexão com o banco de dados

	try {
	    con = ResourceManager.getConnection();
	    con.setAutoCommit(false);
	    dao = new SgasAtendimentoConsolidadoDao(con);
	    consDao = new SgasErroAtendimentoConsDao(con);
	    
	    // Only this loop uses the list; an empty list removes no error rows but the unit-wide
	    // delete below still runs.
	    for (SgasAtendimentoConsolidado sgasAtendimentoConsolidado : list) {
		consDao.deleteErroAtendimento(sgasAtendimentoConsolidado.getIdAtendimentoConsolidado());
    	    }
	    
	    // The final delete receives only the current establishment's unit code, not the list, so
	    // its scope is set by the selected unit.
	    dao.deletePorCnes(GUIControllerImpl.getInstancia().getCnesEstabelecimento().getCoUnidade());

	    con.commit();
	} catch (DaoException e) {
	    rollbackConxaoBanco(con);
	    Logger.log("Não foi possível excluir consolidado: " + e.getMessage());
	    throw new BusinessException(e.getMessage(), e.getCodigoErro());
	} catch (SQLException e) {
	    rollbackConxaoBanco(con);
	    Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
	    throw new BusinessException(e.getMessage(), ErrorMessageHelper.getInstance().getMessage("codigo.erro.criacao.conexao"));
	} finally {
	    fechamentoConxaoBanco(con);
	}
    }

    /**
     * Pesquisa os atendimentos consolidados da unidade.
     * 
     * @param idUnidade - Id da Unidade.
     * @return Uma lista de objetos do tipo SgasAtendimentoConsolidado
     * 
     * @throws BusinessException - Erro de lógica de negócio.
     */
    public List<SgasAtendimentoConsolidado> getAtendimentoConsolidadoCnesComp(Long idUnidade) throws BusinessException {

	// The DAO is built without a connection, so this query does not touch the shared field con.
	SgasAtendimentoConsolidadoDao dao = new SgasAtendimentoConsolidadoDao();

	List<SgasAtendimentoConsolidado> retAtenCons = new ArrayList<SgasAtendimentoConsolidado>();

	try {
	    retAtenCons = dao.listaAtendimentoConsOcupacao(idUnidade);
	} catch (DaoException e) {
	    Logger.log("Problema inesperado ao buscar atendimento consolidado: " + e.getMessage());
	    // DAO failures here are reported with the connection-creation code rather than the DAO's
	    // own code.
	    throw new BusinessException(e.getMessage(), ErrorMessageHelper.getInstance().getMessage("codigo.erro.criacao.conexao"));
	}
	return retAtenCons;
    }

    /**
     * Pesquisa os atendimentos consolidados do estabelecimento atual.
     * 
     * @return Uma lista de objetos do tipo SgasAtendimentoConsolidado
     * 
     * @throws BusinessException - Erro de lógica de negócio.
     */
    public List<SgasAtendimentoConsolidado> getAtendimentoConsolidado() throws BusinessException {

	List<SgasAtendimentoConsolidado> retAtenCons = new ArrayList<SgasAtendimentoConsolidado>();
	SgasAtendimentoConsolidadoDao dao;

	try {
	    // Uses the shared connection, which remains open after the method returns until fim() is
	    // called.
	    dao = new SgasAtendimentoConsolidadoDao(getConnection());
	    // Scoped to the establishment currently selected in the GUI.
	    retAtenCons = dao.listaAtendimentoCons(GUIControllerImpl.getInstancia().getCnesEstabelecimento().getCoUnidade());
	} catch (DaoException e) {
	    Logger.log("Problema inesperado ao buscar atendimento consolidado: " + e.getMessage());
	    throw new BusinessException(e.getMessage(), ErrorMessageHelper.getInstance().getMessage("codigo.erro.criacao.conexao"));
	} catch (SQLException e) {
	    Logger.log("Problema inesperado ao buscar atendimento consolidado: " + e.getMessage());
	    throw new BusinessException(e.getMessage(), ErrorMessageHelper.getInstance().getMessage("codigo.erro.criacao.conexao"));
	}
	return retAtenCons;
    }

    /**
     * Pesquisa de erros de atendimento.
     * 
     * @param idAtendimentoCons
     * @return Um array de objetos do tipo SgasErroAtendimentoCons.
     * 
     * @throws BusinessException
     */
    public SgasErroAtendimentoCons[] getErrosAtendimentoConsolidado(int idAtendimentoCons) throws BusinessException {

	SgasErroAtendimentoConsDao dao = new SgasErroAtendimentoConsDao();
	SgasErroAtendimentoCons[] ret = null;

	try {
	    // ret starts as null and holds whatever the DAO returns for the given id.
	    ret = dao.findWhereIdAtendimentoConsolidadoEquals(idAtendimentoCons);
	} catch (DaoException e) {
	    Logger.log("Problema inesperado ao buscar atendimento consolidado: " + e.getMessage());
	    throw new BusinessException(e.getMessage(), ErrorMessageHelper.getInstance().getMessage("codigo.erro.criacao.conexao"));
	}
	return ret;
    }

    /**
     * Pesquisa os atendimentos consolidados com o mesmo número sequencial.
     * 
     * @param atendimentoConsolidado - Atendimento com o número sequencial a pesquisar.
     * @return Um array de objetos do tipo SgasAtendimentoConsolidado
     * 
     * @throws BusinessException - Erro de lógica de negócio.
     */
    public SgasAtendimentoConsolidado[] getAtendimentoConsolidadoFolha(SgasAtendimentoConsolidado atendimentoConsolidado)
	    throws BusinessException {

	SgasAtendimentoConsolidadoDao dao = new SgasAtendimentoConsolidadoDao();

	SgasAtendimentoConsolidado[] retAtenCons = null;

	try {
	    // Only nuSequencial is read from the argument; because Exception is caught, a null
	    // argument's NullPointerException also surfaces as BusinessException.
	    retAtenCons = dao.findWhereNuSequencialEquals(atendimentoConsolidado.getNuSequencial());
	} catch (Exception e) {
	    Logger.log("Problema inesperado ao buscar atendimento consolidado: " + e.getMessage());
	    throw new BusinessException(e.getMessage(), ErrorMessageHelper.getInstance().getMessage("codigo.erro.criacao.conexao"));
	}
	return retAtenCons;
    }

    public int getMaxSequencial() throws BusinessException {
	SgasAtendimentoConsolidadoDao dao = new SgasAtendimentoConsolidadoDao();
	int ret = 0;

	try {
	    // The maximum is taken within the current establishment's unit code.
	    ret = dao.getMaxSequencia(GUIControllerImpl.getInstancia().getCnesEstabelecimento().getCoUnidade());
	} catch (Exception e) {
	    Logger.log("Problema inesperado ao buscar atendimento consolidado: " + e.getMessage());
	    throw new BusinessException(e.getMessage(), ErrorMessageHelper.getInstance().getMessage("codigo.erro.criacao.conexao"));
	}
	return ret;
    }

    /**
     * Busca o procedimento pelo código na competência atual.
     * 
     * @param coProcedimento - Código do procedimento.
     * @return Um objeto do tipo SigtapProcedimento.
     * @throws BusinessException
     */
    public SigtapProcedimento getProcedimentoPk(String coProcedimento) throws BusinessException {
	SigtapProcedimento ret = null;
	SigtapProcedimentoDao dao;

	try {
	    dao = new SigtapProcedimentoDao(getConnection());

	    // The current competence's toString() form is the value matched against dt_competencia in
	    // the procedure lookup.
	    String comp = GUIControllerImpl.getInstancia().getCompetencia().toString();

	    ret = dao.findProcByCoProcComp(coProcedimento, comp);
	} catch (Exception e) {
	    Logger.log("Problema inesperado ao buscar atendimento consolidado: " + e.getMessage());
	    throw new BusinessException(e.getMessage(), ErrorMessageHelper.getInstance().getMessage("codigo.erro.criacao.conexao"));
	}
	return ret;
    }

    /**
     * Busca a ocupação pelo código.
     * 
     * @param coOcupacao - Código da ocupação.
     * @return Um objeto do tipo SigtapOcupacao.
     * @throws BusinessException
     */
    public SigtapOcupacao getOcupacaoPk(String coOcupacao) throws BusinessException {
	SigtapOcupacao ret = null;
	SigtapOcupacaoDao dao;

	try {
	    dao = new SigtapOcupacaoDao(getConnection());
	    // Primary-key lookup on the shared connection; any exception, checked or not, is turned
	    // into BusinessException.
	    ret = dao.findByPrimaryKey(coOcupacao);
	} catch (Exception e) {
	    Logger.log("Problema inesperado ao buscar atendimento consolidado: " + e.getMessage());
	    throw new BusinessException(e.getMessage(), ErrorMessageHelper.getInstance().getMessage("codigo.erro.criacao.conexao"));
	}
	return ret;
    }

    public SigtapProcedimento[] getProcedimentos() throws BusinessException {
	SigtapProcedimento[] ret = null;
	SigtapProcedimentoDao dao;

	try {
	    dao = new SigtapProcedimentoDao(getConnection());
	    // Returns the DAO's list of procedures offered for BPA-C entry, read on the shared
	    // connection.
	    ret = dao.getListaProcedimentosEscolhaBPAC();
	} catch (Exception e) {
	    Logger.log("Problema inesperado ao buscar atendimento consolidado: " + e.getMessage());
	    throw new BusinessException(e.getMessage(), ErrorMessageHelper.getInstance().getMessage("codigo.erro.criacao.conexao"));
	}
	return ret;
    }

    public SigtapOcupacao[] getCBO() throws BusinessException {
	SigtapOcupacaoDao dao = new SigtapOcupacaoDao();
	SigtapOcupacao[] ret = null;

	try {
	    // Full occupation list through a DAO built without a connection.
	    ret = dao.findAll();
	} catch (Exception e) {
	    Logger.log("Problema inesperado ao buscar atendimento consolidado: " + e.getMessage());
	    throw new BusinessException(e.getMessage(), ErrorMessageHelper.getInstance().getMessage("codigo.erro.criacao.conexao"));
	}
	return ret;
    }

    /**
     * Busca o atendimento consolidado com o maior número de folha.
     * 
     * @param idCompetencia - Não utilizado na pesquisa.
     * @param idCnes - Não utilizado na pesquisa.
     * @return Um objeto do tipo SgasAtendimentoConsolidado
     * 
     * @throws BusinessException - Erro de lógica de negócio.
     */
    public SgasAtendimentoConsolidado getMaxFolha(int idCompetencia, String idCnes) throws BusinessException {

	SgasAtendimentoConsolidadoDao dao = new SgasAtendimentoConsolidadoDao();

	SgasAtendimentoConsolidado retAtenCons = null;

	try {
	    // findMaxNuFolha takes no arguments, so neither method parameter influences the result.
	    retAtenCons = dao.findMaxNuFolha();
	} catch (Exception e) {
	    Logger.log("Problema inesperado ao buscar atendimento consolidado: " + e.getMessage());
	    throw new BusinessException(e.getMessage(), ErrorMessageHelper.getInstance().getMessage("codigo.erro.criacao.conexao"));
	}
	return retAtenCons;
    }
    
    /**
     * Inserts one record on the shared connection and returns the key produced by the DAO insert;
     * the connection is kept open for later calls.
     */
    public SgasAtendimentoConsolidadoPk incluirAtendimento(SgasAtendimentoConsolidado dto)
	    throws BusinessException, DaoException, SQLException {
	SgasAtendimentoConsolidadoDao dao = null;
	SgasAtendimentoConsolidadoPk pk;
	Connection con = null; // Conexão com o banco de dados

	try {
	    con = this.getConnection();
	    con.setAutoCommit(false);
	    dao = new SgasAtendimentoConsolidadoDao(con);
	    // The record's competence id is replaced by the competence currently selected in the GUI
	    // before insert.
	    dto.setIdCompetencia(GUIControllerImpl.getInstancia().getCompetencia().getIdCompetencia());
	    pk = dao.insert(dto);
	    con.commit();
	    // Auto-commit is switched back on because the same shared connection is reused afterwards
	    // by read methods through getConnection().
	    con.setAutoCommit(true);

	    Logger.log("Atendimento consolidado incluído com sucesso: " + dto.toString());
	} catch (DaoException e) {
	    rollbackConxaoBanco(con);
	    Logger.log("Não foi possível incluir consolidado: " + e.getMessage());
	    throw new BusinessException(e.getMessage(), e.getCodigoErro());
	} catch (SQLException e) {
	    rollbackConxaoBanco(con);
	    Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
	    throw new BusinessException(e.getMessage(), ErrorMessageHelper.getInstance().getMessage("codigo.erro.criacao.conexao"));
	}
	return pk;
    }
    
    /**
     * Inserts one error row on the shared connection; only SQLException is caught, so a
     * DaoException from insert propagates as is, while finally still runs.
     */
    public void erroAtendimento(SgasErroAtendimentoCons erro) throws BusinessException, DaoException, SQLException {
	SgasErroAtendimentoConsDao dao = null;

	Connection con = null; // Conexão com o banco de dados

	try {
	    con = this.getConnection();
	    con.setAutoCommit(false);
	    dao = new SgasErroAtendimentoConsDao(con);

	    dao.insert(erro);

	    con.commit();
	} catch (SQLException e) {
	    rollbackConxaoBanco(con);
	    Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
	    throw new BusinessException(e.getMessage(), ErrorMessageHelper.getInstance().getMessage("codigo.erro.criacao.conexao"));
	} finally {
	    fechamentoConxaoBanco(con);
	    // Clearing the field makes the next getConnection() call open a new connection instead of
	    // returning the one just passed to fechamentoConxaoBanco.
	    this.con = null;
	}
    }
    
    /**
     * Updates a record on the shared connection, which is left open afterwards; auto-commit is
     * restored after commit as in incluirAtendimento.
     */
    public void alterarAtendimento(SgasAtendimentoConsolidado dto)
	    throws BusinessException, DaoException, SQLException {
	SgasAtendimentoConsolidadoDao dao = null;

	Connection con = null; // Conexão com o banco de dados

	try {
	    con = this.getConnection();
	    con.setAutoCommit(false);
	    dao = new SgasAtendimentoConsolidadoDao(con);
	    
			// The key is built from the dto's own id, so the dto must already carry the id of the
			// row to update.
			SgasAtendimentoConsolidadoPk pk = new SgasAtendimentoConsolidadoPk(dto.getIdAtendimentoConsolidado());
			dao.update(pk, dto);
	    
	    con.commit();
	    con.setAutoCommit(true);
	} catch (DaoException e) {
	    rollbackConxaoBanco(con);
	    Logger.log("Não foi possível incluir consolidado: " + e.getMessage());
	    throw new BusinessException(e.getMessage(), e.getCodigoErro());
	} catch (SQLException e) {
	    rollbackConxaoBanco(con);
	    Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
	    throw new BusinessException(e.getMessage(), ErrorMessageHelper.getInstance().getMessage("codigo.erro.criacao.conexao"));
	} 
    }
    
    /**
     * Inserts a sheet on its own connection, closed in finally, and returns the key from the DAO
     * insert.
     */
    public SgasFolhaBpaPk incluirNovaFolha (SgasFolhaBpa dto)
	    throws BusinessException, DaoException, SQLException {
	SgasFolhaBpaDao dao = null;

	Connection con = null; // Conexão com o banco de dados
	
	// This empty key is replaced by the insert result; on failure an exception is thrown, so the
	// empty key is never returned.
	SgasFolhaBpaPk bpaPk = new SgasFolhaBpaPk();

	try {
	    con = ResourceManager.getConnection();
	    con.setAutoCommit(false);
	    dao = new SgasFolhaBpaDao(con);

	    bpaPk = dao.insert(dto);
	    
	    con.commit();
	    Logger.log("Atendimento consolidado incluído com sucesso: " + dto.toString());
	} catch (DaoException e) {
	    rollbackConxaoBanco(con);
	    Logger.log("Não foi possível incluir consolidado: " + e.getMessage());
	    throw new BusinessException(e.getMessage(), e.getCodigoErro());
	} catch (SQLException e) {
	    rollbackConxaoBanco(con);
	    Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
	    throw new BusinessException(e.getMessage(), ErrorMessageHelper.getInstance().getMessage("codigo.erro.criacao.conexao"));
	} finally {
	    fechamentoConxaoBanco(con);
	}
	return bpaPk;
    }
    
    /**
     * Runs on the shared connection in its current auto-commit mode with no commit or rollback of
     * its own; any exception is only printed, never rethrown.
     */
    public void deleteErroAtendimentoConsolidado(int idAtendimentoConsolidado) {
        try {
            SgasErroAtendimentoConsDao dao = new SgasErroAtendimentoConsDao(getConnection());
            dao.deleteErroAtendimento(idAtendimentoConsolidado);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Returns the DAO's boolean result directly; DaoException is rethrown with its error code.
     */
    public boolean changeFolha(int idFolhaBpa, int folhaNova) throws BusinessException {
        SgasAtendimentoConsolidadoDao dao;
	try {
	    dao = new SgasAtendimentoConsolidadoDao();
	    return  dao.update(idFolhaBpa, folhaNova);
	} catch (DaoException e) {
	    throw new BusinessException(e.getMessage(), e.getCodigoErro());
	}
    }
    
    /**
     * True when the DAO count is positive: a count of 0 gives false, a count of 3 gives true; any
     * exception becomes a BusinessException with no error code.
     */
    public boolean hasErroBpa(int idAtendimentoConsolidado) throws BusinessException {
	SgasAtendimentoConsolidadoDao dao;

	int qtd = 0;
	
	try {
	    dao = new SgasAtendimentoConsolidadoDao(getConnection());
	    qtd = dao.getQtdByIdAtendimento(idAtendimentoConsolidado);
	} catch (Exception e) {
	    throw new BusinessException(e.getMessage());
	}
	
	if(qtd > 0) {
	    return true;
	} else {
	    return false;
	}
    }
    
    /**
     * Busca o nome do procedimento na competência atual, completando o código com zero à esquerda quando tiver 9 dígitos.
     * 
     * @param coProcedimento
     * @return SigtapProcedimento
     * @throws DaoException
     */
    public SigtapProcedimento getProcNomeByCoProcedimento(String coProcedimento) throws DaoException {
	
	// The result always carries the (possibly padded) code, even when no name is found or the
	// query fails.
	SigtapProcedimento proc = new SigtapProcedimento();
	
	// A 9-digit code gets one leading zero to make 10 digits, e.g. "123456789" becomes
	// "0123456789"; null and other lengths pass through unchanged.
	if(coProcedimento != null && coProcedimento.length()==9) {
	    coProcedimento = "0"+coProcedimento;
	}
	
	proc.setCoProcedimento(coProcedimento);
	
	try {
	    
	    String comp = GUIControllerImpl.getInstancia().getCompetencia().toString();
	    
	    String sql = "select no_procedimento from sigtap.sigtap_procedimento where co_procedimento = ?"
		    + " and dt_competencia = ?";

	    // Runs on the shared connection; the statement is closed in finally, which under JDBC also
	    // closes its result set, while the connection stays open.
	    PreparedStatement stmt = getConnection().prepareStatement(sql);
	    try {
	    stmt.setString(1, coProcedimento);
	    stmt.setString(2, comp);
	    ResultSet rs = stmt.executeQuery();
	    
	    // Only the first row is read; with no match the name stays unset.
	    if(rs.next()) {
		proc.setNoProcedimento(rs.getString(1));
	    }
	    } finally {
		stmt.close();
	    }
	    
	} catch (SQLException e) {
	    // No local con exists here, so this rollback targets the shared field; errors are logged
	    // and swallowed, and the partly filled proc is still returned.
	    rollbackConxaoBanco(con);
	    Logger.log("Não foi possível incluir consolidado: " + e.getMessage());
	} catch (Exception e) {
	    rollbackConxaoBanco(con);
	    Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
	} 
	
	return proc;
    }
    
    /**
     * Closes the shared connection opened by getConnection(), ending the use of it by the read
     * methods above.
     */
    public void fim() {
	fechamentoConxaoBanco(con);
    }
    
    /**
     * Opens a connection only when the field is null and otherwise returns the same one, so
     * repeated calls on an instance share it.
     */
    private Connection getConnection() throws SQLException {
	if(con == null) {
	    con = ResourceManager.getConnection();
	}
	return con;
    }
    
    /**
     * Values one record: a null record or a record with no procedure code yields 0.0; otherwise
     * the result is the unit value at dataComp times the quantity.
     */
    public double calculaValorProcedimentosList(SgasAtendimentoConsolidado bpa, String dataComp) throws SQLException {
	
	Double valorTotal = 0.0;

	if (bpa != null) {
	    if (!bpa.isCoProcedimentoNull()) {
		// Example: a unit value of 12.5 and a quantity of 4 give 50.0.
		valorTotal = realizarValoracaoProcApac(bpa.getCoProcedimento(), bpa.getNuQuantidade(), dataComp);
	    } else {
		return 0.0;
	    }
	}
	
	return valorTotal;
    }
    
    private Double realizarValoracaoProcApac(String proc, int qtd, String dataComp)  throws SQLException{
	Double valorTotal = 0.0;
	SgasProcedimentoRealizadoDao dao;
	try {
	    dao = new SgasProcedimentoRealizadoDao(getConnection());
	    // The unit value comes from the DAO for the procedure and competence, multiplied by qtd;
	    // DaoException is wrapped as SQLException with its cause, so callers handle one checked
	    // type.
	    valorTotal += dao.recuperarValorProcedimentoApac(proc, dataComp) * qtd;
	} catch (DaoException e) {
	    throw new SQLException(e.getMessage(), e);
	}

	return valorTotal;
    }
    
    /**
     * Reports whether the procedure has a detail row with code "012", using its own connection
     * closed in finally; database errors are logged and give false.
     */
    public boolean isNecessarioIdade(String proc) {
	
	boolean ret = false;
	SigtapProcedimentoDetalheDao dao = null;
	Connection con = null ; 
	
		try {
			proc = proc.replaceAll("\\.|-","").trim();
			if (!proc.equals("")) {
				final String lProc = proc;
				con =ResourceManager.getConnection();
				dao = new SigtapProcedimentoDetalheDao(con);
				SigtapProcedimentoDetalhe vos[] = dao.findWhereCoProcedimentoEqualsAndCoDetalhe(lProc, "012");
				// True only when the DAO returns a non-null array with at least one element.
				if (vos != null && vos.length > 0 ) {
					ret = true;
				}
			}
		} catch (DaoException e) {
			Logger.log("Erro ao verificar se o procedimento exige idade: " + e.getMessage());
			return ret;
		} catch (SQLException e) {
			Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
			return ret;
		} finally {
			fechamentoConxaoBanco(con);
		}
	
	return ret;
    }
}
