/*
 * Individual BPA listing action. It shows the FiltroListagemHelper dialog, which is a different
 * filter from the BPA-C one, and when podeGerar is set it fills a new EspelhoBPABO with the filter
 * and passes the getListagemBPAI rows to the listagemBPAI template. The filter is reset on every
 * action. No constructor is declared, so the default constructor builds the single ReportWrapper.
 */
package br.com.elrelio.sgas.gui.form.report;

import br.com.elrelio.sgas.business.bpa.RelatorioListagemBPAIVO;
import br.com.elrelio.sgas.business.report.EspelhoBPABO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.controller.Helper;
import br.com.elrelio.sgas.gui.form.util.ReportWrapper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

@SuppressWarnings("unchecked")
public class GerarRelatorioListagemBPAIHelperImpl extends Helper implements ActionListener  {

	ReportWrapper report = new ReportWrapper();

	@Override
	public void actionPerformed(ActionEvent event) {
		// The cast needs this key to resolve to a FiltroListagemHelper.
		FiltroListagemHelper h = (FiltroListagemHelper) GUIControllerImpl.getInstancia().get(
				FiltroListagemHelper.class.getName());
		
		h.show();
		if (h.podeGerar){
			FiltroListagemVO filtroVO = h.getFiltro();
			executarRelatorio(filtroVO);
		}
		h.resetFiltro();
	}
	
	
	
	private void executarRelatorio(FiltroListagemVO filtroVO) {
		// A new business object each run, so no filter is left from an earlier action.
		EspelhoBPABO bpaIBO = new EspelhoBPABO();
		try {
			bpaIBO.setFiltroListagemVO(filtroVO);
			// A null array from getListagemBPAI throws a NullPointerException here, which is
			// reported in the dialog, and no report is shown.
			List<RelatorioListagemBPAIVO> listBPAI =  new ArrayList<RelatorioListagemBPAIVO>(Arrays.asList(bpaIBO.getListagemBPAI()));
			report.setLista(listBPAI);
			report.setJasper("/relatorio/listagemBPAI.jasper");			
			report.setTitle("Listagem - Ambulatorial SUS Individual");
			report.show();
		} catch (Exception e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, "Erro ao gerar o relatório: " + e.getMessage(),
					"Listagem - Ambulatorial SUS Individual", JOptionPane.ERROR_MESSAGE);
		}
	}

	

	
	
	public void close() {
		report.close();
	}

	
	@Override
	public JPanel getMainPanel() {
		return null;
	}


	@Override
	public void show() {		
	}


	

}
