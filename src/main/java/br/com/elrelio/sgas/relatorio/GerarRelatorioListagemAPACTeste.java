/*
 * Stores a unit and competência on GUIController, then sets a procedure-ordered listing filter on
 * ApacBO, fetches the APAC listing array and shows it in a ReportWrapper with the individual SUS
 * ambulatory listing template. Any exception in the try is printed instead of propagated.
 */
package br.com.elrelio.sgas.relatorio;

import br.com.elrelio.sgas.business.apac.ApacBO;
import br.com.elrelio.sgas.business.apac.RelatorioListagemAPACVO;
import br.com.elrelio.sgas.gui.controller.CompetenciaVO;
import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.form.report.FiltroListagemVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CnesVO;
import br.com.elrelio.sgas.gui.form.util.ReportWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GerarRelatorioListagemAPACTeste {
	public static void main(String[] args) {
		
		CnesVO vo = new CnesVO();
		vo.setCoUnidade("3170702761092");
		GUIController.getInstancia().setCnesEstabelecimento(vo);
		
		CompetenciaVO compVo = new CompetenciaVO();
		compVo.setDataCompetencia("201301");
		GUIController.getInstancia().setCompetencia(compVo);
		
		
		ApacBO apacBO = new ApacBO();
		ReportWrapper report = new ReportWrapper();		
		List<RelatorioListagemAPACVO> listAPAC;
		try {
			FiltroListagemVO filtroListagemVO = new FiltroListagemVO();
			filtroListagemVO.setOrdenacao(FiltroListagemVO.TP_ORDENACAO.PROCEDIMENTO);
			
			// The filter is set before getListagemAPAC is called, so it is already on the BO when
			// the listing is fetched.
			apacBO.setFiltroListagemVO(filtroListagemVO);
			// The array is copied into an ArrayList because setLista is given a List; a null array
			// throws NullPointerException, caught below.
			listAPAC = new ArrayList<RelatorioListagemAPACVO>(Arrays.asList(apacBO.getListagemAPAC()));
			report.setLista(listAPAC);
			report.setJasper("/relatorio/listagemAPAC.jasper");
			report.setTitle("Listagem - Ambulatorial SUS Individual");
			report.showModal();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
}
