/*
 * Stores a unit and competência on GUIController, builds a sequential listing filter that includes
 * critiques and gives it to RelatorioAIHBO, then shows the returned AIH rows in a ReportWrapper
 * with the AIH listing template. Any exception inside the try is printed and main ends.
 */
package br.com.elrelio.sgas.relatorio;

import br.com.elrelio.sgas.business.aih.RelatorioAIHBO;
import br.com.elrelio.sgas.business.aih.RelatorioListagemAIHVO;
import br.com.elrelio.sgas.gui.controller.CompetenciaVO;
import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.form.report.FiltroListagemVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CnesVO;
import br.com.elrelio.sgas.gui.form.util.ReportWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Classe de testes para exportação apenas. 
 *
 */
public class GerarRelatorioListagemAIHTeste {
	public static void main(String[] args) {
		
		CnesVO vo = new CnesVO();
		vo.setCoUnidade("3170702761092");
		GUIController.getInstancia().setCnesEstabelecimento(vo);
		
		CompetenciaVO compVo = new CompetenciaVO();
		// Besides the date string, this competência also gets an id.
		compVo.setIdCompetencia(2);
		compVo.setDataCompetencia("201301");
		GUIController.getInstancia().setCompetencia(compVo);
		
		RelatorioAIHBO bo = new RelatorioAIHBO();
		
		ReportWrapper report;
		
		try {
			report = new ReportWrapper();
			
			FiltroListagemVO filtro = new FiltroListagemVO();
			filtro.setIncluiCritica(true);
			filtro.setOrdenacao(FiltroListagemVO.TP_ORDENACAO.SEQUENCIAL);
			
			bo.setFiltroVO(filtro);
			
			
			List<RelatorioListagemAIHVO> listAIH;
			
			// Arrays.asList gives a fixed-size view of the returned array, and the ArrayList copy
			// gives the wrapper a resizable list; a null array throws NullPointerException here,
			// which the catch prints.
			listAIH = new ArrayList<RelatorioListagemAIHVO>(Arrays.asList(bo.getListagemBPAI()));
			
			report.setLista(listAIH);
			report.setJasper("/relatorio/listagemAIH.jasper");
			report.setTitle("Listagem - AIH");
			report.showModal();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
}
