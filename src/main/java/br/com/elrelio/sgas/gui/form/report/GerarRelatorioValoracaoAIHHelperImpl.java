package br.com.elrelio.sgas.gui.form.report;

import br.com.elrelio.sgas.business.consulta.ValoracaoBO;
import br.com.elrelio.sgas.business.manterinternacao.ManterInternacaoBO;
import br.com.elrelio.sgas.business.util.FormatUtil;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.controller.Helper;
import br.com.elrelio.sgas.gui.form.sisaih.vo.AtendimentoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ProcedimentoRealizadoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.RelatorioValoracaoVO;
import br.com.elrelio.sgas.gui.form.util.ReportWrapper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JPanel;

@SuppressWarnings("unchecked")
public class GerarRelatorioValoracaoAIHHelperImpl extends Helper implements ActionListener {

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
	}

	
	
	/**
	 * Builds one report row per AtendimentoVO. The catch wraps the whole loop, so an exception on
	 * any row means no report is shown at all.
	 */
	private void executarRelatorio(FiltroListagemVO filtroVO) {
		ManterInternacaoBO internacaoBO = new ManterInternacaoBO();
		ValoracaoBO valoracaoBO = new ValoracaoBO();
		List<AtendimentoVO> listAtendimento = new ArrayList<AtendimentoVO>();
		
		RelatorioValoracaoVO vo = null;
		
		List<RelatorioValoracaoVO> listValoracao = new ArrayList<RelatorioValoracaoVO>();
		
		try {
			// filtroVO is not passed on: the call gets null.
			listAtendimento =  internacaoBO.listaPacientePorAtendimento(null);
			for (Iterator<AtendimentoVO> ite = listAtendimento.iterator(); ite.hasNext();) {
				AtendimentoVO atendimentoVO = ite.next();
				vo = new RelatorioValoracaoVO();
				
				// The same procedure list feeds both the valuation and the code/name columns
				// below.
				Double vlrValoracao = valoracaoBO.realizarValoracaoAih(
						atendimentoVO.getProcedimentosRealizados());
				
				// A null valuation is shown as 0.
				vo.setVlrTotalValoracao((vlrValoracao != null ? vlrValoracao : new Double(0)));
				vo.setNuAutorizacao(atendimentoVO.getNumeroAutorizacao());
				// getPaciente() must be non-null, or the whole report is aborted.
				vo.setNmPaciente(atendimentoVO.getPaciente().getNomePessoa());
				
				
				// only the first procedure is shown in the report
				List<ProcedimentoRealizadoVO> listProcReal = atendimentoVO.getProcedimentosRealizados();
				// An empty procedure list leaves the code and name columns unset for that row.
				for (Iterator iterator = listProcReal.iterator(); iterator.hasNext();) {
					ProcedimentoRealizadoVO procedimentoRealizadoVO = (ProcedimentoRealizadoVO) iterator.next();
					
					// The code is turned into text and passed to FormatUtil.formatString with
					// width 10 and fill '0'.
					vo.setCoProcedimento(FormatUtil.formatString(new Long(
							procedimentoRealizadoVO.getCodigoProcedimento()).toString(), 10, '0'));
					vo.setNoProcedimento(procedimentoRealizadoVO.getNomeProcedimento());
					break;
				}
				
				
				listValoracao.add(vo);
			}
			
			
			report.setLista(listValoracao);
			report.setTitle("Relatório Valoração Autorização Hospitalar SUS");
			report.setJasper("/relatorio/Valoracao.jasper");
			report.show();
		} catch (Exception e) {
			e.printStackTrace();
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
