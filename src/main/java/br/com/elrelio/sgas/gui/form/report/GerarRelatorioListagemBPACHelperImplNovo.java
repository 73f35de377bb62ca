/*
 * Same flow as GerarRelatorioListagemBPACHelperImpl: it shows the shared BPA-C filter, checks
 * podeGerar and builds rows through EspelhoBPABO for one ReportWrapper, then resets the filter.
 * The differences are that rows come from getListagemBPACNovo and that the error dialog has a
 * plain title. close delegates to the wrapper, show does nothing and getMainPanel returns null.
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
public class GerarRelatorioListagemBPACHelperImplNovo extends Helper implements ActionListener {

	ReportWrapper report = new ReportWrapper();

	public GerarRelatorioListagemBPACHelperImplNovo() {
		super();
	}

	@Override
	public void actionPerformed(ActionEvent e) {

		FiltroListagemBPACHelper h = (FiltroListagemBPACHelper) GUIControllerImpl.getInstancia().get(
				FiltroListagemBPACHelper.class.getName());

		h.show();
		if (h.podeGerar) {
			FiltroListagemVO filtroVO = h.getFiltro();
			executarRelatorio(filtroVO);
		}
		// Runs after both paths, so a cancelled or failed run still leaves the filter reset.
		h.resetFiltro();

	}

	private void executarRelatorio(FiltroListagemVO filtroVO) {
		EspelhoBPABO bpaBO = new EspelhoBPABO();
		try {
			bpaBO.setFiltroListagemVO(filtroVO);
			// The array is copied into a resizable list. A null array makes the ArrayList
			// constructor throw a NullPointerException, which the catch below turns into a dialog.
			// The rows go to the same template and title as the older BPA-C listing.
			List<RelatorioListagemBPACVO> listBPAC = new ArrayList<RelatorioListagemBPACVO>(Arrays.asList(bpaBO.getListagemBPACNovo()));
			report.setLista(listBPAC);
			report.setJasper("/relatorio/listagemBPAC.jasper");
			report.setTitle("Listagem - Ambulatorial SUS Consolidado");
			report.show();
		} catch (Exception e) {
			e.printStackTrace();
			// The dialog title is "Erro" here rather than the report title that the other listing
			// helpers use.
			JOptionPane.showMessageDialog(null, "Erro ao gerar o relatório: " + e.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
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
