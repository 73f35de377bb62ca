package br.com.elrelio.sgas.gui.form.report;

import br.com.elrelio.sgas.business.aih.RelatorioAIHBO;
import br.com.elrelio.sgas.business.aih.RelatorioListagemAIHVO;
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

/**
 * Helper para geração dos relatórios de Listagem de AIHs
 *
 */
public class GerarRelatorioListagemAIHHelperImpl extends Helper implements ActionListener {
	/**
	 * Referência para o wrapper de report
	 */
	ReportWrapper report = new ReportWrapper();
	
	/* (non-Javadoc)
	 * @see br.com.elrelio.sgas.gui.controller.Helper#getMainPanel()
	 */
	@Override
	public JPanel getMainPanel() {
		return null;
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		FiltroListagemAIHHelper h = (FiltroListagemAIHHelper)GUIControllerImpl.getInstancia().get(FiltroListagemAIHHelper.class.getName());
		h.show();
		// podeGerar is read directly from the filter helper after show() returns.
		if(h.podeGerar){
			FiltroListagemVO filtroVO = h.getFiltro();
			executarRelatorio(filtroVO);
		}
		// Runs whether or not a report was generated, so the next open starts from a reset filter.
		h.resetFiltro();
	}

	/**
	 * Executa a geração do relatório a partir dos critérios definidos no filtro
	 * @param filtroVO
	 */
	private void executarRelatorio(FiltroListagemVO filtroVO) {
		RelatorioAIHBO bo = new RelatorioAIHBO();
		
		// Any exception here is printed to the console and reported to the user in a message.
		try {
			bo.setFiltroVO(filtroVO);
			
			// The BO returns an array, copied into a modifiable list for the report.
			List<RelatorioListagemAIHVO> listAIH = new ArrayList<RelatorioListagemAIHVO> (
					Arrays.asList(bo.getListagemBPAI()));
				
			report.setLista(listAIH);
			report.setJasper("/relatorio/listagemAIH.jasper");
			report.setTitle("Listagem - AIH");
			report.show();
		} catch (Exception e) {					
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, "Erro ao gerar o relatório: " + e.getMessage(), "Listagem - AIH", JOptionPane.ERROR_MESSAGE);
			
		}
	}

	/* (non-Javadoc)
	 * @see br.com.elrelio.sgas.gui.controller.Helper#show()
	 */
	@Override
	public void show() {
		
	}

	public void close() {
		report.close();
	}

}
