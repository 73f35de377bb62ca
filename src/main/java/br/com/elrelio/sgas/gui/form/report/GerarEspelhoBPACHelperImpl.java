package br.com.elrelio.sgas.gui.form.report;

import br.com.elrelio.sgas.business.report.EspelhoBPABO;
import br.com.elrelio.sgas.business.report.EspelhoBPACVO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.controller.Helper;
import br.com.elrelio.sgas.gui.form.util.ReportWrapper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JPanel;

/**
 * Helper para geração dos espelhos BPA_C
 *
 */
public class GerarEspelhoBPACHelperImpl extends Helper implements ActionListener {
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
		showFiltro();		
	}
	
	/**
	 * Método que mostra a tela de escolha de filtros e executa a geração caso o 
	 * usuário tenha escolhido alguma opção
	 */
	private void showFiltro(){
		
		// This helper has no dialog of its own. The filter helper comes from the controller by
		// class name, and only the GERAR state generates the report.
		FiltroEspelhoHelper h = (FiltroEspelhoHelper) GUIControllerImpl
				.getInstancia().get(FiltroEspelhoHelper.class.getName());
		h.show();
		if(h.getEstado()==FiltroEspelhoPanel.TP_ESTADO.GERAR){
			executarEspelho(h.getFiltroVO());
		}
	}

	/**
	 * Executa a geração do espelho a partir dos critérios definidos em 
	 * <code>filtro</code>
	 * @param filtroVO objeto contendo filtros utilizados para a busca dos dados
	 */
	private void executarEspelho(FiltroEspelhoVO filtroVO) {
		EspelhoBPABO espelhoBPABO = new EspelhoBPABO();
		espelhoBPABO.setFiltroVO(filtroVO);
		// The BO returns an array, copied into a modifiable list. A null array makes Arrays.asList
		// throw, and nothing here catches it.
		List<EspelhoBPACVO> listBpaVO = new ArrayList<EspelhoBPACVO>(Arrays.asList(espelhoBPABO.getEspelhoBPACNovo()));
		report.setJasper("/relatorio/EspelhoBPAC_2.0.jasper");
		report.setLista(listBpaVO);
		report.setTitle("Espelho - Ambulatorial SUS Consolidado");
		report.show();
	}

	/* (non-Javadoc)
	 * @see br.com.elrelio.sgas.gui.controller.Helper#show()
	 */
	@Override
	public void show() {
		
		
	}

	/**
	 * show() does nothing, so close() only has the report to close.
	 */
	public void close() {
		report.close();
	}

}
