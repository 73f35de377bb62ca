/*
 * Produces the individualized ambulatory mirror (BPA-I). actionPerformed opens the shared
 * FiltroEspelhoHelper taken from the controller registry, and only in the GERAR state does
 * executarEspelho pass the filter to EspelhoBPABO and show its rows through the ReportWrapper held
 * in a field. close() closes that wrapper.
 */
package br.com.elrelio.sgas.gui.form.report;

import br.com.elrelio.sgas.business.bpa.RelatorioEspelhoBPAIVO;
import br.com.elrelio.sgas.business.report.EspelhoBPABO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.controller.Helper;
import br.com.elrelio.sgas.gui.form.util.ReportWrapper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JPanel;

public class GerarEspelhoBPAIHelperImpl extends Helper implements ActionListener{
	
	/**
	 * One wrapper is reused across runs, and close() acts on it.
	 */
	ReportWrapper report = new ReportWrapper();

	@Override
	public void actionPerformed(ActionEvent e) {
		
		FiltroEspelhoHelper h = (FiltroEspelhoHelper)GUIControllerImpl.getInstancia().get(FiltroEspelhoHelper.class.getName());
		h.show();
		// Any other state, such as a cancelled filter, leaves the report untouched.
		if(h.getEstado()==FiltroEspelhoPanel.TP_ESTADO.GERAR){
			executarEspelho(h.getFiltroVO());
			
		}
	}

	/**
	 * Metódo para a execução do relatório
	 * @param filtroVO
	 */
	private void executarEspelho(FiltroEspelhoVO filtroVO) {
		// aguarde() is called on the wrapper before the query runs.
		report.aguarde();
		
		EspelhoBPABO espelhoBPABO = new EspelhoBPABO();
		espelhoBPABO.setFiltroVO(filtroVO);
		// The BO's array is copied into an ArrayList so that setLista receives a List.
		List<RelatorioEspelhoBPAIVO> listBpaVO = new ArrayList<RelatorioEspelhoBPAIVO>(Arrays.asList(espelhoBPABO.getEspelhoBPAI()));
		report.setJasper("/relatorio/EspelhoBPAI.jasper");
		report.setLista(listBpaVO);
		report.setTitle("Espelho - Ambulatorial SUS Individualizado");
		report.show();
		
	}

	

	/**
	 * Empty because the filter dialog belongs to FiltroEspelhoHelper, not to this helper.
	 */
	@Override
	public void show() {
				
	}
	
	public void close() {
		report.close();
	}
	@Override
	public JPanel getMainPanel() {
		return null;
	}

	

}
