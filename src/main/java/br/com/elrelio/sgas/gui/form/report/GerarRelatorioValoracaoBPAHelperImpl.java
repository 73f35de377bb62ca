package br.com.elrelio.sgas.gui.form.report;

import br.com.elrelio.sgas.business.bpa.RelatorioListagemBPACVO;
import br.com.elrelio.sgas.business.bpa.RelatorioListagemBPAIVO;
import br.com.elrelio.sgas.business.report.EspelhoBPABO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.controller.Helper;
import br.com.elrelio.sgas.gui.form.sisaih.vo.RelatorioValoracaoVO;
import br.com.elrelio.sgas.gui.form.util.ReportWrapper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Values each BPA-C and BPA-I line of the current production file.
 */
@SuppressWarnings("unchecked")
public class GerarRelatorioValoracaoBPAHelperImpl extends Helper implements ActionListener {

	ReportWrapper report = new ReportWrapper();

	@Override
	public void actionPerformed(ActionEvent event) {
			
		FiltroListagemHelper h = (FiltroListagemHelper) GUIControllerImpl.getInstancia().get(
				FiltroListagemHelper.class.getName());
		
		h.show();
		if (h.podeGerar){
			FiltroListagemVO filtroVO = h.getFiltro();
			executarRelatorio(filtroVO);
		}
		// The filter is shared with the BPA-I listing, which also starts from a reset filter.
		h.resetFiltro();
	}

	
	
	private void executarRelatorio(FiltroListagemVO filtroListagemVO) {
		
		EspelhoBPABO bpaBO = new EspelhoBPABO();
		
		List<RelatorioValoracaoVO> listValoracao = new ArrayList<RelatorioValoracaoVO>();
		
		try {
			// The listings of the current production file, valued as they value each line.
			// Patient is always N/A for BPA-C rows.
			bpaBO.setFiltroListagemVO(filtroListagemVO);
			for (RelatorioListagemBPACVO bpac : bpaBO.getListagemBPACNovo()) {
				listValoracao.add(linha("BPA-C", "N/A", bpac.getNuProcedimento(), bpac.getDsProcedimento(),
						bpac.getNuCBO(), bpac.getNuQtde(), bpac.getVlrPrevia()));
			}
			for (RelatorioListagemBPAIVO bpai : bpaBO.getListagemBPAI()) {
				listValoracao.add(linha("BPA-I", bpai.getNmPaciente(), bpai.getNuProcedimento(), bpai.getDsProcedimento(),
						bpai.getNuCbo(), bpai.getDsQtde(), bpai.getVlrPrevia()));
			}
			
			// Every row is built before the report gets the list. An exception anywhere is
			// printed and shown, and no report opens.
			report.setLista(listValoracao);
			report.setJasper("/relatorio/ValoracaoBPA.jasper");
			report.setTitle("Valor de Prévia - Ambulatorial SUS");
			
			report.show();
			
		} catch (Exception e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, "Erro ao gerar o relatório: " + e.getMessage(),
					"Valor de Prévia - Ambulatorial SUS", JOptionPane.ERROR_MESSAGE);
		}
	}





	private RelatorioValoracaoVO linha(String tpBPA, String nmPaciente, String coProcedimento,
			String noProcedimento, String coCBO, String qtdProcedimento, Double vlrTotalValoracao) {
		RelatorioValoracaoVO vo = new RelatorioValoracaoVO();
		vo.setTpBPA(tpBPA);
		vo.setNmPaciente(nmPaciente);
		vo.setCoProcedimento(coProcedimento);
		vo.setNoProcedimento(noProcedimento);
		vo.setCoCBO(coCBO);
		// Quantity is passed as text.
		vo.setQtdProcedimento(qtdProcedimento);
		vo.setVlrTotalValoracao(vlrTotalValoracao);
		return vo;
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
