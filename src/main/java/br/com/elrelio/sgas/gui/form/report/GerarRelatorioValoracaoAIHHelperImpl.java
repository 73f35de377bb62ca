package br.com.elrelio.sgas.gui.form.report;

import br.com.elrelio.sgas.business.aih.RelatorioAIHBO;
import br.com.elrelio.sgas.business.aih.RelatorioListagemAIHVO;
import br.com.elrelio.sgas.business.consulta.ProcedimentoBO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.controller.Helper;
import br.com.elrelio.sgas.gui.form.sisaih.vo.RelatorioValoracaoVO;
import br.com.elrelio.sgas.gui.form.util.ReportWrapper;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimento;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

@SuppressWarnings("unchecked")
public class GerarRelatorioValoracaoAIHHelperImpl extends Helper implements ActionListener {

	ReportWrapper report = new ReportWrapper();

	@Override
	public void actionPerformed(ActionEvent event) {
			
		// The AIH listing's filter, which offers the procedures, CIDs and professionals of the AIHs.
		FiltroListagemAIHHelper h = (FiltroListagemAIHHelper) GUIControllerImpl.getInstancia().get(
				FiltroListagemAIHHelper.class.getName());
		
		h.show();
		if (h.podeGerar){
			FiltroListagemVO filtroVO = h.getFiltro();
			executarRelatorio(filtroVO);
		}
		// The filter is shared with the AIH listing, which also starts from a reset filter.
		h.resetFiltro();
	}

	
	
	/**
	 * Builds one report row per AIH of the AIH listing, every procedure valued. The catch
	 * wraps the whole loop, so an exception on any row means no report is shown at all.
	 */
	private void executarRelatorio(FiltroListagemVO filtroVO) {
		RelatorioAIHBO relatorioBO = new RelatorioAIHBO();
		ProcedimentoBO procBO = new ProcedimentoBO();
		
		RelatorioValoracaoVO vo = null;
		
		List<RelatorioValoracaoVO> listValoracao = new ArrayList<RelatorioValoracaoVO>();
		
		try {
			filtroVO.setIncluiValorPrivia(true);
			relatorioBO.setFiltroVO(filtroVO);
			for (RelatorioListagemAIHVO aih : relatorioBO.getListagemBPAI(true)) {
				vo = new RelatorioValoracaoVO();
				// A null valuation is shown as 0.
				vo.setVlrTotalValoracao((aih.getVlrPrevia() != null ? aih.getVlrPrevia() : new Double(0)));
				vo.setNuAutorizacao(aih.getNuAih());
				vo.setNmPaciente(aih.getNmPaciente());
				vo.setCoProcedimento(aih.getNuProcedimento());
				SigtapProcedimento procedimento = procBO.consultarPorCoProcedimento(aih.getNuProcedimento());
				vo.setNoProcedimento(procedimento != null ? procedimento.getNoProcedimento() : "N/A");
				vo.setQtdProcedimento(aih.getDsQtde());
				listValoracao.add(vo);
			}
			
			
			report.setLista(listValoracao);
			report.setTitle("Relatório Valoração Autorização Hospitalar SUS");
			report.setJasper("/relatorio/Valoracao.jasper");
			report.show();
		} catch (Exception e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, "Erro ao gerar o relatório: " + e.getMessage(),
					"Relatório Valoração", JOptionPane.ERROR_MESSAGE);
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
