/*
 * Stores a unit and competência with id on GUIController, builds an espelho filter with critiques,
 * a one-month admission date range, ordering by RRAS type and all entries shown, then fetches the
 * RAAS mirror rows from ListagemRAASBo and shows them in a ReportWrapper. Exceptions in the try
 * are printed.
 */
package br.com.elrelio.sgas.relatorio;

import br.com.elrelio.sgas.business.raas.ListagemRAASBo;
import br.com.elrelio.sgas.business.raas.RelatorioEspelhoRAASVO;
import br.com.elrelio.sgas.gui.controller.CompetenciaVO;
import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.form.report.FiltroEspelhoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CnesVO;
import br.com.elrelio.sgas.gui.form.util.ReportWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GerarRelatorioRAASTeste {
	public static void main(String[] args) {
		CnesVO vo = new CnesVO();
		vo.setCoUnidade("3170702761092");
		GUIController.getInstancia().setCnesEstabelecimento(vo);

		CompetenciaVO compVo = new CompetenciaVO();
		compVo.setIdCompetencia(2);
		compVo.setDataCompetencia("201301");
		GUIController.getInstancia().setCompetencia(compVo);

		ListagemRAASBo bo = new ListagemRAASBo();

		ReportWrapper report;

		try {
			report = new ReportWrapper();
			FiltroEspelhoVO filtroVO = new FiltroEspelhoVO();
			filtroVO.setIncluiCritica(true);
			// Admission dates are day/month/year text spanning the first through the last day of
			// one month.
			filtroVO.setTxtDtAdmissaoInicial("01/01/2013");
			filtroVO.setTxtDtAdmissaoFinal("31/01/2013");
			filtroVO.setOrdenacao(FiltroEspelhoVO.TP_ORDENACAO.TIPO_RRAS);
			filtroVO.setApresentar(FiltroEspelhoVO.TP_APRESENTACAO.TODAS);

			// A new ListagemRAASBo replaces the one made before the try, and only this new one
			// receives the filter.
			bo = new ListagemRAASBo();
			bo.setFiltroEspelhoVO(filtroVO);
			// The returned array is copied into a resizable ArrayList; a null array throws
			// NullPointerException, which the catch prints.
			List<RelatorioEspelhoRAASVO> listBpaVO = new ArrayList<RelatorioEspelhoRAASVO>(
					Arrays.asList(bo.getEspelhoRAAS()));

			report.setLista(listBpaVO);
			report.setJasper("/relatorio/EspelhoRAAS.jasper");
			report.setTitle("Espelho - RAAS");
			report.showModal();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
