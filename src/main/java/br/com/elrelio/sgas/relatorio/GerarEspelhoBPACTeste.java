/*
 * Stores a unit and a competência on GUIController, builds a filter that shows all entries ordered
 * by procedure and gives it to an EspelhoBPABO, then opens a ReportWrapper with the consolidated
 * BPA mirror template and title.
 */
package br.com.elrelio.sgas.relatorio;

import br.com.elrelio.sgas.business.report.EspelhoBPABO;
import br.com.elrelio.sgas.gui.controller.CompetenciaVO;
import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.form.report.FiltroEspelhoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CnesVO;
import br.com.elrelio.sgas.gui.form.util.ReportWrapper;

public class GerarEspelhoBPACTeste {
	public static void main(String[] args) {
		
		// The unit and competência are stored first, so they are in place before any report object
		// is created.
		CnesVO vo = new CnesVO();
		vo.setCoUnidade("3170702761092");
		GUIController.getInstancia().setCnesEstabelecimento(vo);
		
		CompetenciaVO compVo = new CompetenciaVO();
		compVo.setDataCompetencia("201301");
		GUIController.getInstancia().setCompetencia(compVo);
		
		ReportWrapper report = new ReportWrapper();
		EspelhoBPABO espelhoBPABO = new EspelhoBPABO();
		

		// Define os parâmetros para a ordenação e filtro
		FiltroEspelhoVO f = new FiltroEspelhoVO();
		f.setApresentar(FiltroEspelhoVO.TP_APRESENTACAO.TODAS);
		f.setOrdenacao(FiltroEspelhoVO.TP_ORDENACAO.PROCEDIMENTO);

		espelhoBPABO.setFiltroVO(f);

		// Define o nome do arquivo .jasper
		report.setJasper("/relatorio/EspelhoBPAC_2.0.jasper");
		report.setTitle("Espelho - Ambulatorial SUS Consolidado");

		// Called last, once template and title are set on the wrapper.
		report.showModal();
	}
	
	
}
