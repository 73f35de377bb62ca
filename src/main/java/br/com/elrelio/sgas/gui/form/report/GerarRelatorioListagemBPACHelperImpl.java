/*
 * Swing action that shows the BPA-C filter dialog, registered with GUIControllerImpl, and reads
 * its podeGerar flag once show returns. When the flag is set, the filter's FiltroListagemVO goes
 * to a new EspelhoBPABO, and the rows it returns go to the helper's one ReportWrapper with the
 * listagemBPAC template. The filter is reset after every action. close delegates to that wrapper,
 * show does nothing and getMainPanel returns null.
 */
package br.com.elrelio.sgas.gui.form.report;

import br.com.elrelio.sgas.business.bpa.RelatorioListagemBPACVO;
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
public class GerarRelatorioListagemBPACHelperImpl extends Helper implements ActionListener {

	/**
	 * Made once per helper, so each run overwrites its list, template and title.
	 */
	ReportWrapper report = new ReportWrapper();
	public GerarRelatorioListagemBPACHelperImpl() {
		super();
		
	}

	@Override
	public void actionPerformed(ActionEvent event) {
			
		// The cast needs the controller to return a FiltroListagemBPACHelper for this key, or a
		// ClassCastException is thrown.
		FiltroListagemBPACHelper h = (FiltroListagemBPACHelper) GUIControllerImpl.getInstancia().get(
				FiltroListagemBPACHelper.class.getName());
		
		h.show();
		if (h.podeGerar){
			FiltroListagemVO filtroVO = h.getFiltro();
			executarRelatorio(filtroVO);
		}
		// Reached whether or not a report ran or failed, so the next action starts from a reset
		// filter.
		h.resetFiltro();
	}

	
	
	private void executarRelatorio(FiltroListagemVO filtroVO) {
		EspelhoBPABO bpaBO = new EspelhoBPABO();
		try {
			bpaBO.setFiltroListagemVO(filtroVO);
			// Rows are copied into a resizable ArrayList. An exception is printed and shown to the
			// user, so no report opens and the filter is still reset.
			List<RelatorioListagemBPACVO> listBPAC =  new ArrayList<RelatorioListagemBPACVO>(Arrays.asList(bpaBO.getListagemBPAC()));
			report.setLista(listBPAC);
			report.setJasper("/relatorio/listagemBPAC.jasper");			
			report.setTitle("Listagem - Ambulatorial SUS Consolidado");
			report.show();
		} catch (Exception e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, "Erro ao gerar o relatório: " + e.getMessage(),
					"Listagem - Ambulatorial SUS Consolidado", JOptionPane.ERROR_MESSAGE);
		}
	}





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
