/*
 * Opens the BPA-C listing screen by hand. It starts the application, logs in with fixed
 * credentials and builds the menu, then opens the competência chooser. Only after that is the main
 * form made visible and the ListarBPACHelper_ helper shown. Nothing is asserted; main calls the
 * test method directly.
 */
package br.com.elrelio.sgas.form.test.BPA;

import br.com.elrelio.sgas.Producao;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.LoginHelperImpl;
import br.com.elrelio.sgas.gui.form.bpa.ListarBPACHelper_;
import br.com.elrelio.sgas.gui.form.manutencao.ManterCompetenciaHelper;
import br.com.elrelio.sgas.gui.form.manutencao.ManterCompetenciaHelperImpl;

import org.junit.Test;

public class ManterBPACTest {

	@Test
	public void testeForm() {

		new Producao();

		LoginHelperImpl login = (LoginHelperImpl) GUIControllerImpl.getInstancia().getHelper(
				LoginHelperImpl.class.getName());

		login.setLogin("t");
		login.setPass("t");

		login.okClick();

		GUIControllerImpl.getInstancia().getMainForm().makeMenu();

		ManterCompetenciaHelperImpl help = (ManterCompetenciaHelperImpl) GUIControllerImpl
				.getInstancia().get(ManterCompetenciaHelper.class.getName());

		help.showEscolheCompetencia();

		GUIControllerImpl.getInstancia().getMainForm().setVisible(true);

		// Looked up by the class name of ListarBPACHelper_ itself and cast to it.
		ListarBPACHelper_ h = (ListarBPACHelper_) GUIControllerImpl.getInstancia().get(ListarBPACHelper_.class.getName());
		
		h.show();
		
	}

	public static void main(String[] args) {
		new ManterBPACTest().testeForm();
	}

}
