package br.com.elrelio.sgas.business.raas;

import br.com.elrelio.sgas.business.AbstractBO;
import br.com.elrelio.sgas.gui.form.report.FiltroEspelhoVO;
import br.com.elrelio.sgas.gui.form.report.FiltroListagemVO;

/**
 * Holds the filters for the RAAS listing and mirror reports. Both filters stay null until their
 * setters are called.
 */
public class ListagemRAASBo extends AbstractBO {

	FiltroListagemVO filtroListagemVO;
	FiltroEspelhoVO filtroEspelhoVO;
	
	
	
	public RelatorioListagemRAASVO[] getListagemRAAS() { 
		
		return null;
	}

	public RelatorioEspelhoRAASVO[] getEspelhoRAAS() {
		
		return null;
	}
	
	

	/**
	 * @return the filtroListagemVO
	 */
	public FiltroListagemVO getFiltroListagemVO() {
		return filtroListagemVO;
	}

	/**
	 * @param filtroListagemVO the filtroListagemVO to set
	 */
	public void setFiltroListagemVO(FiltroListagemVO filtroListagemVO) {
		this.filtroListagemVO = filtroListagemVO;
	}

	/**
	 * @return the filtroEspelhoVO
	 */
	public FiltroEspelhoVO getFiltroEspelhoVO() {
		return filtroEspelhoVO;
	}

	/**
	 * @param filtroEspelhoVO the filtroEspelhoVO to set
	 */
	public void setFiltroEspelhoVO(FiltroEspelhoVO filtroEspelhoVO) {
		this.filtroEspelhoVO = filtroEspelhoVO;
	}

	
	
}
