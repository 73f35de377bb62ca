/*
 * Runs batch consistency checks by loading stored records and passing each one through the
 * validation of the GUI form that edits it. SISAIH attendances and non-SUS persons come from
 * business or DAO queries with empty filter lists, while APAC authorizations are read on a
 * dedicated connection and reloaded one by one. For each form, the wrapper already held by the
 * form's helper is used when present; otherwise a local one is built by parsing the helper's main
 * panel. Database errors during the attendance lookup are logged and swallowed, while any APAC
 * failure is logged and rethrown.
 */
package br.com.elrelio.sgas.business.consistencia;

import br.com.elrelio.sgas.business.AbstractBO;
import br.com.elrelio.sgas.business.apac.ApacBO;
import br.com.elrelio.sgas.business.cih.ManterInternacaoNaoSUSBO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.apac.IdentificarAPACHelper;
import br.com.elrelio.sgas.gui.form.apac.IdentificarAPACHelperImpl;
import br.com.elrelio.sgas.gui.form.apac.spps.ManterAPACHelper;
import br.com.elrelio.sgas.gui.form.apac.ManterAPACHelperImpl;
import br.com.elrelio.sgas.gui.form.cih.ListarInternacaoNaoSUSHelper;
import br.com.elrelio.sgas.gui.form.cih.ListarInternacaoNaoSUSHelperImpl;
import br.com.elrelio.sgas.gui.form.cih.ManterInternacaoNaoSUSHelper;
import br.com.elrelio.sgas.gui.form.cih.ManterInternacaoNaoSUSHelperImpl;
import br.com.elrelio.sgas.gui.form.aih.CadastroAIHHelper;
import br.com.elrelio.sgas.gui.form.aih.CadastroAIHHelperImpl;
import br.com.elrelio.sgas.gui.form.sisaih.vo.AtendimentoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ComboSelecaoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.PessoaVO;
import br.com.elrelio.sgas.gui.form.util.FormWrapper;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dao.SgasAtendimentoDao;
import br.com.elrelio.sgas.model.dao.SgasAutorizacaoDao;
import br.com.elrelio.sgas.model.dto.SgasAutorizacao;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class ConsistenciaBO extends AbstractBO {

	/**
	 * Opens a connection with auto-commit off, queries through SgasAtendimentoDao and commits. On
	 * a DaoException or SQLException the work is rolled back and logged, and null is returned
	 * because the list was never assigned; the connection is closed in every case.
	 */
	public List<AtendimentoVO> listaPacientePorAtendimento(List<ComboSelecaoVO> filtros) {
		
		SgasAtendimentoDao dao = null;
		List<AtendimentoVO> listaAtendimentos = null;
		Connection con = null;
		
		try {
			con = ResourceManager.getConnection();
			con.setAutoCommit(false);
		    	dao = new SgasAtendimentoDao(con);
		    	listaAtendimentos = dao.listaPacientePorAtendimento(filtros);
			con.commit();
			
		} catch (DaoException e) {
			
			this.rollbackConxaoBanco(con);
			Logger.log("Erro recuperando Lista de Atendimentos: " + e.getMessage());
			
		} catch (SQLException e) {
			
			this.rollbackConxaoBanco(con);
			Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
			
		}finally{
            this.fechamentoConxaoBanco(con);
		}
		
		return listaAtendimentos;
	}
	
	public void realizaConsistenciaSISAIH() {
		
		// An empty filter list is passed, so the DAO receives no ComboSelecaoVO criteria.
		List<ComboSelecaoVO> filtros = new ArrayList<ComboSelecaoVO>();
		List<AtendimentoVO> atendimentos = listaPacientePorAtendimento(filtros);
		
		// The helper is cast to its concrete class, so the GUI controller must have a
		// CadastroAIHHelperImpl registered under this interface name.
		CadastroAIHHelperImpl help = (CadastroAIHHelperImpl ) GUIControllerImpl.getInstancia().getHelper(CadastroAIHHelper.class.getName());
		FormWrapper formWrapper = help.getFormWrapper();
		
		// A wrapper built here is not stored back on the helper, so each run without one parses
		// the main panel again.
		if(formWrapper==null){
			formWrapper = new FormWrapper();
			formWrapper.parse(help.getMainPanel());
		}
		
		for(AtendimentoVO atendimento : atendimentos) {
			formWrapper.validaForm(atendimento, false);
		}
		
	}
	
	public void realizaConsistenciaAPAC() {
		
		SgasAutorizacaoDao atendimentoDao = null;
		ApacBO bo = new ApacBO();
		Connection con = null;
		
		try {
			con = ResourceManager.getConnection();
			con.setAutoCommit(false);
		    	atendimentoDao = new SgasAutorizacaoDao(con);
		    	
		    	// Only authorizations whose type column equals "2" are checked.
		    	SgasAutorizacao[] autorizacoes = atendimentoDao.findWhereTpAutorizacaoEquals("2");
		    	
		    	for (int index = 0; index < autorizacoes.length; index++) {
					// Each array slot is replaced with the record returned by ApacBO, so both
					// validation loops below see the recovered objects rather than the raw DAO
					// rows.
					autorizacoes[index] = bo.recuperaAutorizacao(autorizacoes[index]);
				}
		    	
		    	ManterAPACHelperImpl helpManter = (ManterAPACHelperImpl ) GUIControllerImpl.getInstancia().getHelper(ManterAPACHelper.class.getName());
				FormWrapper manterAutorizacaoWrapper = helpManter.getFormWrapper();
				
				if (manterAutorizacaoWrapper==null) {
					manterAutorizacaoWrapper = new FormWrapper();
					manterAutorizacaoWrapper.parse(helpManter.getMainPanel());
				}
				
				// Every authorization is validated against the maintenance form first and then, in
				// a second pass, against the identification form.
				for(SgasAutorizacao autorizacao : autorizacoes) {
					manterAutorizacaoWrapper.validaForm(autorizacao, false);
				}
				
				IdentificarAPACHelperImpl helperIdentificar = (IdentificarAPACHelperImpl) GUIControllerImpl.getInstancia().getHelper(IdentificarAPACHelper.class.getName());
				FormWrapper identificarAutorizacaoWrapper = helperIdentificar.getFormWrapper();
				
				if(identificarAutorizacaoWrapper==null ){
					identificarAutorizacaoWrapper = new FormWrapper();
					identificarAutorizacaoWrapper.parse(helperIdentificar.getMainPanel());
				}
				
				for(SgasAutorizacao autorizacao : autorizacoes) {
					identificarAutorizacaoWrapper.validaForm(autorizacao, false);
				}
				
		    	
		} catch (Exception e) {
			
			this.rollbackConxaoBanco(con);
			Logger.log("Erro realizando consistência de APAC: " + e.getMessage());
			throw new IllegalStateException("Erro realizando consistência de APAC", e);
			
		}finally{
            this.fechamentoConxaoBanco(con);
		}
		

		
	}
	
	public void realizaConsistenciaNaoSUS() {

		ManterInternacaoNaoSUSBO bo = new ManterInternacaoNaoSUSBO();
		List<ComboSelecaoVO> selecoes = new ArrayList<ComboSelecaoVO>();
		// Persons come from ManterInternacaoNaoSUSBO with an empty selection list; no connection
		// is managed here.
		List<PessoaVO> pessoas = bo.getAtendimentosNaoSus(selecoes);
		
		ListarInternacaoNaoSUSHelperImpl listagemHelper = (ListarInternacaoNaoSUSHelperImpl ) GUIControllerImpl.getInstancia().getHelper(ListarInternacaoNaoSUSHelper.class.getName());
		FormWrapper listagemWrapper = listagemHelper.getFormWrapper();
		
		if(listagemWrapper==null) {
			listagemWrapper = new FormWrapper();
			listagemWrapper.parse(listagemHelper.getMainPanel());
		}
		
		// Each person is validated against the listing form, then against the maintenance form in
		// the loop below.
		for(PessoaVO pessoa : pessoas) {
			listagemWrapper.validaForm(pessoa, false);
		}
		
		ManterInternacaoNaoSUSHelperImpl manterHelper = (ManterInternacaoNaoSUSHelperImpl ) GUIControllerImpl.getInstancia().getHelper(ManterInternacaoNaoSUSHelper.class.getName());
		FormWrapper manterWrapper = manterHelper.getFormWrapper();
		
		if(manterWrapper==null) {
			manterWrapper = new FormWrapper();
			manterWrapper.parse(manterHelper.getMainPanel());
		}
		
		for(PessoaVO pessoa : pessoas) {
			manterWrapper.validaForm(pessoa, false);
		}
		
	}
	
}
