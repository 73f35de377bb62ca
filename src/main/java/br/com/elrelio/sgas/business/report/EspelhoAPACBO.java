/*
 * Looks up the records needed to print an APAC mirror: the APAC production rows for a number,
 * SIGTAP procedures, occupations, services, service classifications and CIDs, and the stored
 * authorization, patient, patient documents, performed procedures, attendance CIDs and error
 * messages. Every public method follows the same pattern: take a connection from ResourceManager,
 * turn off auto-commit, build the matching DAO on it and run one find. On a DAO or SQL failure it
 * rolls back through the inherited rollbackConxaoBanco and logs, and the finally block closes the
 * connection with fechamentoConxaoBanco. DAO and SQL failures reach the caller only as a null or
 * leftover return value plus a log line. No method here relies on another having run first.
 */
package br.com.elrelio.sgas.business.report;

import br.com.elrelio.sgas.business.AbstractBO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.vo.AtendimentoVO;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dao.SgasAtendimentoCidDao;
import br.com.elrelio.sgas.model.dao.SgasAutorizacaoDao;
import br.com.elrelio.sgas.model.dao.SgasErroAtendimentoDao;
import br.com.elrelio.sgas.model.dao.SgasPessoaDao;
import br.com.elrelio.sgas.model.dao.SgasPessoaDocumentoDao;
import br.com.elrelio.sgas.model.dao.SgasProcedimentoRealizadoDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapCidDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapOcupacaoDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapProcedimentoDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapServicoClassificacaoDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapServicoDao;
import br.com.elrelio.sgas.model.dao.spps.SppsProducaoApacDao;
import br.com.elrelio.sgas.model.dto.SgasAtendimentoCid;
import br.com.elrelio.sgas.model.dto.SgasAutorizacao;
import br.com.elrelio.sgas.model.dto.SgasPessoa;
import br.com.elrelio.sgas.model.dto.SgasPessoaDocumento;
import br.com.elrelio.sgas.model.dto.SgasProcedimentoRealizado;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapCid;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapOcupacao;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimento;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapServico;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapServicoClassificacao;
import br.com.elrelio.sgas.model.dto.spps.SppsProducaoApac;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.List;

public class EspelhoAPACBO extends AbstractBO {
	
	/**
	 * DAO references kept between calls; each lookup replaces its own with a new DAO built on that
	 * call's connection, and that connection is closed before the method returns, so a kept DAO is
	 * never reused by a later call.
	 */
	SigtapProcedimentoDao procedimentoDao = null;
	SigtapOcupacaoDao ocupacaoDao = null;
	SgasProcedimentoRealizadoDao realizadoDao = null;
	SigtapServicoDao servicoDao = null;
	SigtapServicoClassificacaoDao classificacaoDao = null;
	SgasAutorizacaoDao sgasAutorizacaoDao = null;
	SgasPessoaDao sgasPessoaDao = null;
	SgasPessoaDocumentoDao sgasPessoaDocumentoDao = null;
	SgasAtendimentoCidDao sgasAtendimentoCidDao = null;
	SigtapCidDao sigtapCidDao = null;
	
	//Diretivas necessárias para banco de dados
	Connection con = null;
	
	//Retornos
	List<SppsProducaoApac> listApac = null;
	/**
	 * Most lookups store their result in these fields. A lookup that fails then returns whatever
	 * an earlier call on the same instance left there, except the procedure lookup, which returns null.
	 */
	SigtapProcedimento sgasProcedimento = null;
	SigtapOcupacao sgasOcupacao = null;
	/**
	 * Arrays from the DAOs are handed out as they are: the caller gets the same array reference
	 * this object keeps until the next successful lookup of that kind.
	 */
	SgasProcedimentoRealizado[] arrProcRealizado = null;
	SigtapServico sigtapServico = null;
	SigtapServicoClassificacao sigClassificacao = null;
	SgasAutorizacao sgasAutorizacao = null;
	SgasPessoa sgasPessoa = null;
	SgasPessoaDocumento[] arrPessoaDocumento = null;
	SgasAtendimentoCid[] arrAtendimentoCid = null;
	SigtapCid sigtapCid = null;
	
	public EspelhoAPACBO(){
		
	}
	/**
	 * Returns the APAC production rows whose APAC number equals pNumApac, wrapped by
	 * Arrays.asList, so the list is fixed-size and backed by the DAO's array: set works, but add
	 * and remove throw UnsupportedOperationException. Unlike the other lookups, this one catches
	 * every Exception, not only DAO and SQL ones.
	 */
	public List<SppsProducaoApac> getListaPorNumApac(String pNumApac){
		try{
			con = ResourceManager.getConnection();
			// Auto-commit is switched off so that a failed read can be undone by
			// rollbackConxaoBanco; only getErros commits, and the other lookups call no commit
			// themselves.
			con.setAutoCommit(false);
			this.listApac = Arrays.asList(new SppsProducaoApacDao(con).findWhereNuApacEquals(pNumApac));
		}catch (Exception e) {
			rollbackConxaoBanco(con);
			Logger.log("Erro recuperando lista de APAC: " + e.getMessage());
		}finally{
			fechamentoConxaoBanco(con);
		}
		return this.listApac;
	}
	
	public SigtapProcedimento getProcedimentoPorCoProcedimento(String coProcedimento){
		this.sgasProcedimento = null;
		try{
			con = ResourceManager.getConnection();
			con.setAutoCommit(false);
			this.procedimentoDao = new SigtapProcedimentoDao(con);

			// The SIGTAP procedure key is the code plus the competence currently selected in the
			// GUI controller, so the same coProcedimento can give a different row, or none, after
			// the competence changes. A null competence throws NullPointerException here, which no
			// catch clause handles; the finally block still closes the connection.
			String comp=GUIControllerImpl.getInstancia().getCompetencia().toString();
			this.sgasProcedimento = procedimentoDao.findByPrimaryKey(coProcedimento,comp);
		}catch (DaoException e) {
			rollbackConxaoBanco(con);
			Logger.log("Erro recuperando Procedimento: " + e.getMessage());
		}catch (SQLException e) {
			rollbackConxaoBanco(con);
			Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
		}finally {
			fechamentoConxaoBanco(con);
		}
		return this.sgasProcedimento;
	}

	/**
	 * Holds the result in a local variable rather than the sgasOcupacao field, so a failed lookup
	 * returns null, not an occupation found by an earlier call.
	 */
	public SigtapOcupacao getOcupacaoPorCoOcupacao(String pCoOcupacao){
		SigtapOcupacao sigtapOcupacao = null;

		try{
			con = ResourceManager.getConnection();
			con.setAutoCommit(false);
			this.ocupacaoDao = new SigtapOcupacaoDao(con);
			sigtapOcupacao = ocupacaoDao.findByPrimaryKey(pCoOcupacao);
		}catch (DaoException e) {
			rollbackConxaoBanco(con);
			Logger.log("Erro recuperando Ocupacao: " + e.getMessage());
		}catch (SQLException e) {
			rollbackConxaoBanco(con);
			Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
		}finally {
			fechamentoConxaoBanco(con);
		}
		return sigtapOcupacao;		
	}

	public SgasProcedimentoRealizado[] getSgasProcedimentoRealizadoPorAtendimento(Long pIdAtendimento){
		try{
			con = ResourceManager.getConnection();
			con.setAutoCommit(false);
			this.realizadoDao = new SgasProcedimentoRealizadoDao(con);
			// pIdAtendimento is unboxed with intValue because the DAO takes an int; a null id
			// throws NullPointerException, which passes through both catch clauses to the caller
			// after the finally block closes the connection.
			this.arrProcRealizado = realizadoDao.findWhereIdAtendimentoEquals(pIdAtendimento.intValue());
		}catch (DaoException e) {
			rollbackConxaoBanco(con);
			Logger.log("Erro recuperando Procedimento Realizado: " + e.getMessage());
		}catch (SQLException e) {
			rollbackConxaoBanco(con);
			Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
		}finally {
			fechamentoConxaoBanco(con);
		}
		return this.arrProcRealizado;
	}
	
	public SigtapServico getServicoPorCoServico(String pCoServico){
		try{
			con = ResourceManager.getConnection();
			con.setAutoCommit(false);
			this.servicoDao = new SigtapServicoDao(con);
			this.sigtapServico = servicoDao.findByPrimaryKey(pCoServico);
		}catch (DaoException e) {
			rollbackConxaoBanco(con);
			Logger.log("Erro recuperando Serviço: " + e.getMessage());
		}catch (SQLException e) {
			rollbackConxaoBanco(con);
			Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
		}finally {
			fechamentoConxaoBanco(con);
		}
		return this.sigtapServico;
	}
	
	/**
	 * The classification is keyed by the pair of service code and classification code, passed to
	 * the DAO in that order.
	 */
	public SigtapServicoClassificacao getClassificacaoPorCoServicoCoClassificacao(String pCoServico, String pCoClassificacao){
		try{
			con = ResourceManager.getConnection();
			con.setAutoCommit(false);
			this.classificacaoDao = new SigtapServicoClassificacaoDao(con);
			this.sigClassificacao = classificacaoDao.findByPrimaryKey(pCoServico, pCoClassificacao);
		}catch (DaoException e) {
			rollbackConxaoBanco(con);
			Logger.log("Erro recuperando Servico Classificação: " + e.getMessage());
		}catch (SQLException e) {
			rollbackConxaoBanco(con);
			Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
		}finally {
			fechamentoConxaoBanco(con);
		}
		return this.sigClassificacao;
	}
	
	/**
	 * Retorna autorizacao
	 * @param pIdAutorizacao
	 * @return SgasAutorizacao
	 */
	public SgasAutorizacao getAutorizacao(int pIdAutorizacao) {
		
		try{
			con = ResourceManager.getConnection();
			con.setAutoCommit(false);
			
			this.sgasAutorizacaoDao = new SgasAutorizacaoDao(con);
			this.sgasAutorizacao = sgasAutorizacaoDao.findByPrimaryKey(pIdAutorizacao);
		}catch (DaoException e) {
			rollbackConxaoBanco(con);
			Logger.log("Erro recuperando Autorizacao: " + e.getMessage());
		}catch (SQLException e) {
			rollbackConxaoBanco(con);
			Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
		}finally {
			fechamentoConxaoBanco(con);
		}
		return this.sgasAutorizacao;
		
	}//fim autorizacao

	/**
	 * Retorna pessoa atraves do id paciente
	 * @param idPaciente
	 * @return SgasPessoa
	 */
	public SgasPessoa getPessoa(int idPaciente) {
		try{
			con = ResourceManager.getConnection();
			con.setAutoCommit(false);

			this.sgasPessoaDao = new SgasPessoaDao(con);
			this.sgasPessoa = sgasPessoaDao.findPacienteByPrimaryKey(idPaciente);
		}catch (DaoException e) {
			rollbackConxaoBanco(con);
			Logger.log("Erro recuperando Pessoa: " + e.getMessage());
		}catch (SQLException e) {
			rollbackConxaoBanco(con);
			Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
		}finally {
			fechamentoConxaoBanco(con);
		}

		return this.sgasPessoa;
	}
	
	/**
	 * Retorna pessoa documentos
	 * @param pIdPessoa
	 * @return SgasPessoaDocumento[]
	 */
	public SgasPessoaDocumento[] getPessoaDocumento(int pIdPessoa){
		
		try{
			con = ResourceManager.getConnection();
			con.setAutoCommit(false);

			this.sgasPessoaDocumentoDao = new SgasPessoaDocumentoDao(con);
			this.arrPessoaDocumento = sgasPessoaDocumentoDao.findWhereIdPessoaEquals(pIdPessoa);
		}catch (DaoException e) {
			rollbackConxaoBanco(con);
			Logger.log("Erro recuperando Pessoa Documento: " + e.getMessage());
		}catch (SQLException e) {
			rollbackConxaoBanco(con);
			Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
		}finally {
			fechamentoConxaoBanco(con);
		}

		return this.arrPessoaDocumento;
	}

	/**
	 * Retorna o CID do Atendimento
	 * @param pIdAtendimento
	 * @return SgasAtendimentoCid[]
	 */
	public SgasAtendimentoCid[] getAtendimentoCid(int pIdAtendimento){
		
		try{
			con = ResourceManager.getConnection();
			con.setAutoCommit(false);

			this.sgasAtendimentoCidDao = new SgasAtendimentoCidDao(con);
			// Returns all CID rows whose attendance id equals pIdAtendimento as one array.
			this.arrAtendimentoCid = sgasAtendimentoCidDao.findWhereIdAtendimentoEquals(pIdAtendimento);
		}catch (DaoException e) {
			rollbackConxaoBanco(con);
			Logger.log("Erro recuperando Atendimento CID: " + e.getMessage());
		}catch (SQLException e) {
			rollbackConxaoBanco(con);
			Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
		}finally {
			fechamentoConxaoBanco(con);
		}

		return this.arrAtendimentoCid;
	}	

	/**
	 * Retorna o CID pelo codigo
	 * @param pCodCid
	 * @return SigtapCid
	 */
	public SigtapCid getCid(String pCodCid){
		
		try{
			con = ResourceManager.getConnection();
			con.setAutoCommit(false);

			this.sigtapCidDao = new SigtapCidDao(con);
			this.sigtapCid = sigtapCidDao.findByPrimaryKey(pCodCid);
		}catch (DaoException e) {
			rollbackConxaoBanco(con);
			Logger.log("Erro recuperando CID: " + e.getMessage());
		}catch (SQLException e) {
			rollbackConxaoBanco(con);
			Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
		}finally {
			fechamentoConxaoBanco(con);
		}

		return this.sigtapCid;
	}	
	
	/**
	 * Retorna mensagens de erros por APAC
	 * @param pNuAutorizacao
	 * @return lista de atendimentos com as mensagens de erro
	 */
	public List<AtendimentoVO> getErros(String pNuAutorizacao) {
		
		SgasErroAtendimentoDao dao = null;
		
		List<AtendimentoVO> listaAtendimentos = null;
		
		// A local connection shadows the shared con field, so this method neither reads nor
		// overwrites the connection the other lookups keep there.
		Connection con = null;
		
		
		try{
			con=ResourceManager.getConnection();
			con.setAutoCommit(false);
			
			dao = new SgasErroAtendimentoDao(con);
			
			listaAtendimentos = dao.listagemMensagensErroPorAPAC(pNuAutorizacao);
			
			// This is the only commit in the class; the read is committed before the finally block
			// closes the connection.
			con.commit();
		}catch (DaoException e) {
			// If getConnection itself fails, con is still null here and is passed as null to
			// rollbackConxaoBanco and then to fechamentoConxaoBanco.
			rollbackConxaoBanco(con);
			Logger.log("Erro recuperando lista de atendimentos: " + e.getMessage());
		}catch (SQLException e) {
			rollbackConxaoBanco(con);
			Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
		}finally {
			fechamentoConxaoBanco(con);
		}
		// Null when the connection or the listing failed.
		return listaAtendimentos;
		
	}//end getErros
}
