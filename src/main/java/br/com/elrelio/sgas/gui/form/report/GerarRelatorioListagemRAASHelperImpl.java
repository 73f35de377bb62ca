/*
 * RAAS listing action. It shows the FiltroListagemRAASHelper dialog, and when podeGerar is set it
 * gives the filter to a new ListagemRAASBo, copies the getListagemRAAS array into a list and shows
 * it with the listagemRAAS template. The filter is reset after each action. close delegates to the
 * one ReportWrapper, show does nothing and getMainPanel returns null.
 */
package br.com.elrelio.sgas.gui.form.report;

import br.com.elrelio.sgas.business.raas.ListagemRAASBo;
import br.com.elrelio.sgas.business.raas.RelatorioListagemRAASVO;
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
public class GerarRelatorioListagemRAASHelperImpl extends Helper implements ActionListener {

	ReportWrapper report = new ReportWrapper();
	
	@Override
	public void actionPerformed(ActionEvent event) {
		// The lookup key is the filter helper's class name, and the cast needs that entry to be a
		// FiltroListagemRAASHelper.
		FiltroListagemRAASHelper h = (FiltroListagemRAASHelper) GUIControllerImpl.getInstancia().get(
				FiltroListagemRAASHelper.class.getName());
		h.show();
		if (h.podeGerar) {
			FiltroListagemVO filtroVO = h.getFiltro();
			executarRelatorio(filtroVO);
		}
		// Called even after a failed run, so the next action starts from a reset filter.
		h.resetFiltro();
	}
	
	
	private void executarRelatorio(FiltroListagemVO filtroVO) {

		// The business object is created inside each run, so an earlier filter cannot carry over.
		ListagemRAASBo bo = new ListagemRAASBo();
		try {
			bo.setFiltroListagemVO(filtroVO);
			// A null array from getListagemRAAS throws a NullPointerException here. It is caught,
			// printed and shown, and the report is not opened.
			List<RelatorioListagemRAASVO> listRAAS = new ArrayList<RelatorioListagemRAASVO>(
					Arrays.asList(bo.getListagemRAAS()));
			report.setLista(listRAAS);
			report.setJasper("/relatorio/listagemRAAS.jasper");
			report.setTitle("Listagem - RAAS");
			
			report.show();
		} catch (Exception e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, "Erro ao gerar o relatório: " + e.getMessage(),
					"Listagem - RAAS", JOptionPane.ERROR_MESSAGE);
		}
	}
	
	@Override
	public JPanel getMainPanel() {
		return null;
	}

	public void close() {
		report.close();
	}


	@Override
	public void show() {
		
	}
	

}
