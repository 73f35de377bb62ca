/*
 * Opens the APAC maintenance screen by hand. It starts the application, logs in with fixed
 * credentials, builds the menu and shows the main form. Then it opens the competência chooser and
 * shows the APAC helper. The JUnit test only opens windows and asserts nothing; main runs the same
 * steps.
 */
package br.com.elrelio.sgas.form.test.BPA;

import br.com.elrelio.sgas.Producao;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.LoginHelperImpl;
import br.com.elrelio.sgas.gui.form.apac.spps.ManterAPACHelper;
import br.com.elrelio.sgas.gui.form.manutencao.ManterCompetenciaHelper;
import br.com.elrelio.sgas.gui.form.manutencao.ManterCompetenciaHelperImpl;

import org.junit.Test;

public class ManterAPACTest {

	@Test
	public void testeForm() {

		new Producao();

		LoginHelperImpl login = (LoginHelperImpl) GUIControllerImpl.getInstancia().getHelper(
				LoginHelperImpl.class.getName());

		login.setLogin("t");
		login.setPass("t");

		login.okClick();

		GUIControllerImpl.getInstancia().getMainForm().makeMenu();
		
		GUIControllerImpl.getInstancia().getMainForm().setVisible(true);

		ManterCompetenciaHelperImpl help = (ManterCompetenciaHelperImpl) GUIControllerImpl
				.getInstancia().get(ManterCompetenciaHelper.class.getName());

		help.showEscolheCompetencia();

		// Helpers come from the controller by interface name and are cast to that interface before
		// use.
		ManterAPACHelper h = (ManterAPACHelper) GUIControllerImpl.getInstancia().get(ManterAPACHelper.class.getName());
		
		h.show();
		
	}

	public static void main(String[] args) {
		new ManterAPACTest().testeForm();
	}

}
