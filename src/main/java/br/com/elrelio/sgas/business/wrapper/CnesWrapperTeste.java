/*
 * Manual JUnit check that puts a competência on the GUIControllerImpl singleton and then looks up
 * one establishment through CnesWrapper by CNES number. It prints the fantasy name, or a not-found
 * message, and asserts nothing.
 */
package br.com.elrelio.sgas.business.wrapper;

import br.com.elrelio.sgas.gui.controller.CompetenciaVO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.model.dto.cnes.TbEstabelecimento;
import br.com.elrelio.sgas.wrapper.CnesWrapper;

import org.junit.Test;

public class CnesWrapperTeste {

	@Test
	public void getEstabelecimentoByCnesAndCompetencia() {
		make();
		CnesWrapper cnesWrapper = new CnesWrapper();
		TbEstabelecimento est = cnesWrapper.getEstabelecimentoByCnes("2758962");
		if(est != null){
			System.out.println(est.getNoFantasia());
		} else {
			System.out.println("Não encontrado");
		}
	}
	
	private void make(){
		GUIControllerImpl.getInstancia().setCompetencia(
					new CompetenciaVO(1, "201301", "primeira do mes")
				);
	}
	
}
