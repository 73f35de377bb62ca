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

import javax.swing.DefaultComboBoxModel;
import javax.swing.JPanel;

/**
 * Helper para geração dos espelhos BPA_C
 *
 */
public class GerarEspelhoBPACHelperImplNovo extends Helper implements ActionListener {
	/**
	 * Referência para o wrapper de report
	 */
	ReportWrapper report = new ReportWrapper();
	
	@Override
	public JPanel getMainPanel() {
		return null;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		showFiltro();		
	}
	
	/**
	 * Método que mostra a tela de escolha de filtros e executa a geração caso o usuário tenha escolhido alguma opção
	 */
	@SuppressWarnings("unchecked")
	private void showFiltro() {
		FiltroEspelhoHelper h = (FiltroEspelhoHelper) GUIControllerImpl.getInstancia().get(FiltroEspelhoHelper.class.getName());
		
		//Adiciona as colunas de ordenação para este relatório.
		FiltroEspelhoPanel p = (FiltroEspelhoPanel)h.getMainPanel();
		// The cast needs the combo to use a DefaultComboBoxModel, otherwise a ClassCastException
		// is thrown before the filter opens.
		DefaultComboBoxModel m = (DefaultComboBoxModel)p.getCmbOrdenacao().getModel();
		m.removeAllElements();
		m.addElement("Procedimento");
		m.addElement("CBO");
		m.addElement("Sequencial");
		m.addElement("Competência");

		h.show();
		if(h.getEstado()==FiltroEspelhoPanel.TP_ESTADO.GERAR){
			executarEspelho(h.getFiltroVO());
		}
	}

	/**
	 * Executa a geração do espelho a partir dos critérios definidos em  <code>filtro</code>
	 * @param filtroVO objeto contendo filtros utilizados para a busca dos dados
	 */
	private void executarEspelho(FiltroEspelhoVO filtroVO) {
		EspelhoBPABO espelhoBPABO = new EspelhoBPABO();
		espelhoBPABO.setFiltroVO(filtroVO);
		// A null array from the BO makes Arrays.asList throw. Nothing here catches it.
		List<EspelhoBPACVO> listBpaVO = new ArrayList<EspelhoBPACVO>(Arrays.asList(espelhoBPABO.getEspelhoBPACNovo()));
		report.setJasper("/relatorio/EspelhoBPAC_2.0.jasper");
		report.setLista(listBpaVO);
		report.setTitle("Espelho - Ambulatorial SUS Consolidado");
		report.show();
	}

	@Override
	public void show() {}

	public void close() {
		report.close();
	}

}
