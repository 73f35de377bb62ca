package br.com.elrelio.sgas.gui.form.report;

import br.com.elrelio.sgas.business.bpa.BpaIBO;
import br.com.elrelio.sgas.business.bpa.ManterBpacBO;
import br.com.elrelio.sgas.business.consulta.ProcedimentoBO;
import br.com.elrelio.sgas.business.consulta.ValoracaoBO;
import br.com.elrelio.sgas.business.util.FormatUtil;
import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.controller.Helper;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CnesVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ProcedimentoRealizadoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.RelatorioValoracaoVO;
import br.com.elrelio.sgas.gui.form.util.ReportWrapper;
import br.com.elrelio.sgas.model.dto.SgasAtendimentoConsolidado;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimento;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JPanel;

/**
 * Values each consolidated record of the current establishment as a BPA-C row.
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
	}

	
	
	private void executarRelatorio(FiltroListagemVO filtroListagemVO) {
		
		BpaIBO bpaIBO = new BpaIBO();
		
		RelatorioValoracaoVO vo = null;
		
		List<RelatorioValoracaoVO> listValoracao = new ArrayList<RelatorioValoracaoVO>();
		List<ProcedimentoRealizadoVO> listProcVO = new ArrayList<ProcedimentoRealizadoVO>();
		ValoracaoBO valoracaoBO = new ValoracaoBO();
		ProcedimentoRealizadoVO procedimentoRealizadoVO = null;
		ProcedimentoBO procBO = new ProcedimentoBO();
		
		
		try {
			List<String[]> vos = bpaIBO.buscaEstruturaInit();		
			
			for (int i=0; i < vos.size() ; i++){
			}
			
			ManterBpacBO manterBpacBO = new ManterBpacBO();
			List<SgasAtendimentoConsolidado> listAtendimentoCosolidado = new ArrayList<SgasAtendimentoConsolidado>();
			CnesVO cnesEstabelecimento = GUIController.getInstancia().getCnesEstabelecimento();
			// The establishment comes from the GUI controller's CNES, not from the filter
			// argument.
			Long coUnidade = Long.valueOf(cnesEstabelecimento.getCoUnidade());
			listAtendimentoCosolidado = manterBpacBO.getAtendimentoConsolidadoCnesComp(coUnidade);
			
			for (Iterator<SgasAtendimentoConsolidado> iteAtendCon = listAtendimentoCosolidado.iterator(); iteAtendCon
					.hasNext();) {
				
				// A fresh one-element list per record, so each valuation covers only that record's
				// procedure.
				listProcVO = new ArrayList<ProcedimentoRealizadoVO>();
				
				SgasAtendimentoConsolidado dto = iteAtendCon.next();
				procedimentoRealizadoVO = new ProcedimentoRealizadoVO();
				procedimentoRealizadoVO.setCodigoProcedimento(dto.getCoProcedimento());
				listProcVO.add(procedimentoRealizadoVO);
				
				Double vlrValoracao = valoracaoBO.realizarValoracaoBpac(
						listProcVO);
				
				vo = new RelatorioValoracaoVO();
				// A null valuation is shown as 0.
				vo.setVlrTotalValoracao((vlrValoracao != null ? vlrValoracao : new Double(0)));
				vo.setCoProcedimento(FormatUtil.formatString(new Long(
						dto.getCoProcedimento()).toString(), 10, '0'));
				

				// Procedure codes missing from the SIGTAP lookup get the name N/A.
				SigtapProcedimento procedimento = procBO.consultarPorCoProcedimento(dto.getCoProcedimento());
				
				
				// Quantity is passed as text. Patient is always N/A and type always BPA-C for
				// these rows.
				vo.setQtdProcedimento(new Integer (dto.getNuQuantidade()).toString());
				vo.setNoProcedimento(procedimento != null ? procedimento.getNoProcedimento() : "N/A");
				vo.setNmPaciente("N/A");
				vo.setTpBPA("BPA-C");
				listValoracao.add(vo);
			}
			
			// Every row is built before the report gets the list. An exception anywhere is
			// printed, and no report opens.
			report.setLista(listValoracao);
			report.setJasper("/relatorio/ValoracaoBPA.jasper");
			report.setTitle("Valor de Prévia - Ambulatorial SUS");
			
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
