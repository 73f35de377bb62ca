/*
 * Opens the BPA-I maintenance screen without looking up competência or establishment. After
 * startup and login, it places a fixed CompetenciaVO and a CnesVO straight on the controller. It
 * then opens the competência chooser, shows the main form and calls abrirBPAI(false). Nothing is
 * asserted; main runs the same steps.
 */
package br.com.elrelio.sgas.form.test.BPA;

import br.com.elrelio.sgas.Producao;
import br.com.elrelio.sgas.gui.controller.CompetenciaVO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.LoginHelperImpl;
import br.com.elrelio.sgas.gui.form.bpa.ManterBPAIHelper;
import br.com.elrelio.sgas.gui.form.manutencao.ManterCompetenciaHelper;
import br.com.elrelio.sgas.gui.form.manutencao.ManterCompetenciaHelperImpl;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CnesVO;

import org.junit.Test;

public class ManterBPAITest {

	@Test
	public void testeForm() {

		new Producao();

		LoginHelperImpl login = (LoginHelperImpl) GUIControllerImpl.getInstancia().getHelper(
				LoginHelperImpl.class.getName());

		// okClick runs here with no login or password set beforehand.
		login.okClick();

		CompetenciaVO c = new CompetenciaVO(2,"201301","Não definida"); 
		CnesVO vo = new CnesVO("2761092", ""); 
		// The CNES number is set again explicitly after construction.
		vo.setNumeroCnes("2761092");
		GUIControllerImpl.getInstancia().setCompetencia(c);
		GUIControllerImpl.getInstancia().setCnesEstabelecimento(vo);
		
		ManterCompetenciaHelperImpl help = (ManterCompetenciaHelperImpl) GUIControllerImpl
				.getInstancia().get(ManterCompetenciaHelper.class.getName());

		help.showEscolheCompetencia();

		GUIControllerImpl.getInstancia().getMainForm().setVisible(true);

		ManterBPAIHelper h = (ManterBPAIHelper) GUIControllerImpl.getInstancia().get(
				ManterBPAIHelper.class.getName());

		h.abrirBPAI(false);

	}

	public static void main(String[] args) {
		new ManterBPAITest().testeForm();
	}

}
