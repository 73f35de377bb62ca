/*
 * APAC valuation action with a filter-then-report flow. Once podeGerar is set after the
 * FiltroListagemAPACHelper dialog, the filter is stored on the ReportWrapper itself and then
 * passed to ApacBO, whose getListagemAPAC rows fill the report. isFormatoExcel chooses between two
 * templates. show does not build a report; it lazily creates an internal frame, adds it to the
 * main form and makes it visible.
 */
package br.com.elrelio.sgas.gui.form.report;

import br.com.elrelio.sgas.business.apac.ApacBO;
import br.com.elrelio.sgas.business.apac.RelatorioListagemAPACVO;
import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.controller.Helper;
import br.com.elrelio.sgas.gui.form.util.ReportWrapper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

@SuppressWarnings("unchecked")
public class GerarRelatorioValoracaoAPACHelperImpl extends Helper implements ActionListener {
	/**
	 * Null until show runs for the first time; later calls reuse the same frame.
	 */
	JInternalFrame jif;
	ReportWrapper report = new ReportWrapper();

	@Override
	public void actionPerformed(ActionEvent e) {
		FiltroListagemAPACHelper h = (FiltroListagemAPACHelper) GUIControllerImpl.getInstancia().get(
				FiltroListagemAPACHelper.class.getName());
				
		h.show();
		if (h.podeGerar){
			FiltroListagemVO filtroVO =h.getFiltro();
			// The wrapper gets the filter before any rows are built, so it keeps this filter even
			// if gerarRelatorio fails.
			report.setFiltroListagemVO(filtroVO);
			gerarRelatorio(filtroVO);
		}
		h.resetFiltro();			
		
	}

	/**
	 * Public, so it can be called directly, but unlike actionPerformed it neither stores the
	 * filter on the wrapper nor resets it.
	 */
	public void gerarRelatorio(FiltroListagemVO filtroVO){
		ApacBO apacBO = new ApacBO();
		try {
			apacBO.setFiltroListagemVO(filtroVO);
			List<RelatorioListagemAPACVO> listAPAC = new ArrayList<RelatorioListagemAPACVO>(Arrays.asList(apacBO.getListagemAPAC()));
			report.setLista(listAPAC);
			report.setTitle("Relatório Valoração Autorização Ambulatoriais SUS");

			// For example, with isFormatoExcel true the rows go to ListagemAPAC_Excel.jasper, and
			// with it false they go to ListagemAPAC.jasper. The list and title are the same in
			// both cases.
			if (filtroVO.isFormatoExcel()) {
				report.setJasper("/relatorio/ListagemAPAC_Excel.jasper");				
				
			} else {
				report.setJasper("/relatorio/ListagemAPAC.jasper");
				
			}
			
			report.show();		
		
			
		} catch (Exception e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, "Erro ao gerar o relatório: " + e.getMessage(),
					"Relatório Valoração Autorização Ambulatoriais SUS", JOptionPane.ERROR_MESSAGE);
		}
	}
	

	
	
	 
	@Override
	public void show() {
		if (jif == null) {
			// The four true flags make the frame resizable, closable, maximizable and iconifiable.
			jif = new JInternalFrame("Relatório Listagem APAC", true, true, true, true);	 
			GUIController.getInstancia().getMainForm().addInternalFrame(jif);
			// pack sizes the frame from its contents before it is centered.
			jif.pack();
			GUIController.getInstancia().setCenter(jif);
		}
		// Runs on every call, so the frame is shown again without being rebuilt.
		jif.setVisible(true);
	}
	
	public void close() {
		report.close();
	}
		
	@Override
	public JPanel getMainPanel() {
		return null;
	}
	
}
