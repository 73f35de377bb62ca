package br.com.elrelio.sgas.gui.form.report;

import br.com.elrelio.sgas.business.raas.ListagemRAASBo;
import br.com.elrelio.sgas.business.raas.RelatorioEspelhoRAASVO;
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
 * Helper para geração dos espelhos RAAS
 *
 */
public class GerarEspelhoRAASHelperImpl extends Helper implements ActionListener {
	/**
	 * Referência para o wrapper de report
	 */
	ReportWrapper report = new ReportWrapper();
	
	@Override
	public JPanel getMainPanel() {return null;}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		FiltroEspelhoRAASHelper h = (FiltroEspelhoRAASHelper)GUIControllerImpl.getInstancia().get(FiltroEspelhoRAASHelper.class.getName());
		h.show();
		if(h.getEstado()==FiltroEspelhoRAASPanel.TP_ESTADO.GERAR){
			// "__/__/____" is the masked field left blank, so an admission start date is required.
			if (!h.getFiltroVO().getTxtDtAdmissaoInicial().equals("__/__/____")) {
				executarEspelho(h.getFiltroVO());
			} else {
				JOptionPane.showMessageDialog(null, "É obrigatório preencher o campo Dt. Admissão.");
				// The filter opens again and its state is checked the same way.
				actionPerformed(e);
			}
		}
	}
	
	private void executarEspelho(FiltroEspelhoVO filtroVO) {
		ListagemRAASBo bo = new ListagemRAASBo();
		bo.setFiltroEspelhoVO(filtroVO);
		// A failure while the BO builds the mirror is shown, and no partial report is opened.
		List<RelatorioEspelhoRAASVO> listBpaVO;
		try {
			listBpaVO = new ArrayList<RelatorioEspelhoRAASVO>(Arrays.asList(bo.getEspelhoRAAS()));
		} catch (RuntimeException e) {
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
			return;
		}
		report.setJasper("/relatorio/EspelhoRAAS.jasper");
		report.setLista(listBpaVO);
		report.setTitle("Espelho - RAAS");
		report.show();
	}
	
	@Override
	public void show() {}
	
	public void close() {
		report.close();
	}
	
}
