/*
 * Fetches BPA report data through SppsProducaoBpaDao: the reformulated BPAC mirror, the BPAI
 * mirror and the BPAC and BPAI listings. Each query uses a filter object that the caller stores
 * first with setFiltroVO or setFiltroListagemVO. The mirror methods read filtroVO and the listing
 * methods read filtroListagemVO, so each setter must run before the matching getter, or the DAO
 * receives null. getEspelhoBPAI opens its own connection from ResourceManager and hands it to the
 * DAO, while getEspelhoBPACNovo and both listing methods build the DAO without a connection. DAO
 * errors are logged, and the method then returns null.
 */
package br.com.elrelio.sgas.business.report;

import br.com.elrelio.sgas.business.AbstractBO;
import br.com.elrelio.sgas.business.bpa.ExportBPAVO;
import br.com.elrelio.sgas.business.bpa.RelatorioEspelhoBPAIVO;
import br.com.elrelio.sgas.business.bpa.RelatorioListagemBPACVO;
import br.com.elrelio.sgas.business.bpa.RelatorioListagemBPAIVO;
import br.com.elrelio.sgas.gui.form.report.FiltroEspelhoVO;
import br.com.elrelio.sgas.gui.form.report.FiltroListagemVO;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dao.SgasErroAtendimentoDao;
import br.com.elrelio.sgas.model.dao.SppsProducaoBpaDao;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.SQLException;

public class EspelhoBPABO extends AbstractBO {
	
	//Diretivas SQL
	SgasErroAtendimentoDao erroDao = null;
	Connection con = null;
	
	//Retornos
	ExportBPAVO[] arrBPAC = null;
	/**
	 * Kept between calls; getEspelhoBPACNovo overwrites it on every call, with the DAO's result or
	 * with null on failure.
	 */
	EspelhoBPACVO[] espelhoBPAC = null;
	
	
	/**
	 * Mirror filter read by getEspelhoBPACNovo and getEspelhoBPAI; the setter stores the reference
	 * it is given, so later changes to that object affect the next query.
	 */
	FiltroEspelhoVO filtroVO;
	/**
	 * Listing filter read by getListagemBPACNovo and getListagemBPAI.
	 */
	FiltroListagemVO filtroListagemVO;
	
	
	public ExportBPAVO[] getTodosBPAC() {

		try{
			con = ResourceManager.getConnection();
			con.setAutoCommit(false);
			
		}catch (Exception e) {
			rollbackConxaoBanco(con);
			Logger.log("Erro recuperando lista de BPAC: " + e.getMessage());
		}finally{
			fechamentoConxaoBanco(con);
		}
		return this.arrBPAC;
	}

	public EspelhoBPACVO[] getEspelhoBPACNovo() {
		
		SppsProducaoBpaDao dao = new SppsProducaoBpaDao();
		
		try {
			// The result stays in the field; a failed read clears it, so null is returned.
			this.espelhoBPAC = dao.findEspelhoBPAC(this.filtroVO);
		} catch (DaoException e) {
			this.espelhoBPAC = null;
			Logger.log("Erro recuperando lista de BPAC: " + e.getMessage());
		}
		return this.espelhoBPAC;
	}
	
	public ExportBPAVO[] getTodosBPAI() {

		return this.arrBPAC;
	}

	public RelatorioEspelhoBPAIVO[] getEspelhoBPAI() {

		RelatorioEspelhoBPAIVO[] arrEspelhoBpai = null;
		
		try{
			con = ResourceManager.getConnection();
			con.setAutoCommit(false);
			
			SppsProducaoBpaDao dao = new SppsProducaoBpaDao(con);
			
			// Goes through getFiltroVO, which returns the same filtroVO field that the BPAC mirror
			// method reads directly.
			arrEspelhoBpai = dao.findEspelhoBPAI(this.getFiltroVO());
			
		}catch (DaoException e) {
			rollbackConxaoBanco(con);
			Logger.log("Erro recuperando lista de BPAI: " + e.getMessage());
		}catch (SQLException e) {
			rollbackConxaoBanco(con);
			Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
		}finally {
			fechamentoConxaoBanco(con);
		}
		
		return arrEspelhoBpai;
	}
	
	public RelatorioListagemBPACVO[] getListagemBPACNovo() {
		RelatorioListagemBPACVO[] listagemBPAC = null;
		try {
			SppsProducaoBpaDao dao = new SppsProducaoBpaDao();
			listagemBPAC = dao.findListagemBPAC(this.filtroListagemVO);
		} catch (DaoException e) {
			rollbackConxaoBanco(con);
			Logger.log("Erro recuperando lista de BPAC: " + e.getMessage());
		}finally{
			fechamentoConxaoBanco(con);
		}
		return listagemBPAC;
	}

	public RelatorioListagemBPAIVO[] getListagemBPAI() {
		RelatorioListagemBPAIVO[] listagemBPAI = null;
		try {
			SppsProducaoBpaDao dao = new SppsProducaoBpaDao();
			
			listagemBPAI = dao.findListagemBPAI(this.filtroListagemVO);
			
		}catch (DaoException e) {
			rollbackConxaoBanco(con);
			Logger.log("Erro recuperando lista de BPAI: " + e.getMessage());
		}finally {
			fechamentoConxaoBanco(con);
		}
		return listagemBPAI;
	}	

	public RelatorioListagemBPACVO[] getListagemBPAC() {

		RelatorioListagemBPACVO[] listagemBPAC = null;
		
		try{
			con = ResourceManager.getConnection();
			con.setAutoCommit(false);
			
		}catch (Exception e) {
			rollbackConxaoBanco(con);
			Logger.log("Erro recuperando lista de BPAC: " + e.getMessage());
		}finally{
			fechamentoConxaoBanco(con);
		}
		return listagemBPAC;
	}
	
	public FiltroEspelhoVO getFiltroVO() {
		return filtroVO;
	}

	public void setFiltroVO(FiltroEspelhoVO filtroVO) {
		this.filtroVO = filtroVO;
	}
	/**
	 * Returns the listing filter stored by setFiltroListagemVO; its name lacks the get prefix, so
	 * callers must use this exact name.
	 */
	public FiltroListagemVO FiltroListagemVO() {
		return filtroListagemVO;
	}
	public void setFiltroListagemVO(FiltroListagemVO filtroListagemVO) {
		this.filtroListagemVO = filtroListagemVO;
	}
	
}
