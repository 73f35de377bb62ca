/*
 * Stores a unit and competência on GUIController, creates a BpaIBO and a ReportWrapper, and calls
 * setFiltroVO with null, printing any exception it throws.
 */
package br.com.elrelio.sgas.relatorio;

import br.com.elrelio.sgas.business.bpa.BpaIBO;
import br.com.elrelio.sgas.gui.controller.CompetenciaVO;
import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CnesVO;
import br.com.elrelio.sgas.gui.form.util.ReportWrapper;

/**
 * Classe de testes para exportação apenas. 
 *
 */
public class GerarRelatorioListagemBPAITeste {
	public static void main(String[] args) {
		
		CnesVO vo = new CnesVO();
		vo.setCoUnidade("3170702761092");
		GUIController.getInstancia().setCnesEstabelecimento(vo);
		
		CompetenciaVO compVo = new CompetenciaVO();
		compVo.setDataCompetencia("201301");
		GUIController.getInstancia().setCompetencia(compVo);
		
		
		BpaIBO bpaIBO = new BpaIBO();
		new ReportWrapper();
		
		try {
			// A null filter is passed inside the try, so any exception it raises is printed.
			bpaIBO.setFiltroVO(null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
}
