/*
 * Opens the professional maintenance screen for manual checking. A Producao is created first. The
 * login helper, taken from the GUIControllerImpl singleton, gets user and password "t" and is
 * confirmed. The main form then builds its menu and is shown, and the ManterProfissionalHelper is
 * fetched by interface name, cast and shown. main runs the same steps without JUnit.
 */
package br.com.elrelio.sgas.form.test.manter;

import br.com.elrelio.sgas.Producao;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.LoginHelperImpl;
import br.com.elrelio.sgas.gui.form.profissional.ManterProfissionalHelper;
import br.com.elrelio.sgas.gui.form.profissional.ManterProfissionalHelperImpl;

import org.junit.Test;

public class ManterProfissionalTest {
	
	@Test
	public void testeForm() {
		new Producao();
		
		//Trocar login aqui
		LoginHelperImpl login = (LoginHelperImpl) GUIControllerImpl.getInstancia().getHelper(LoginHelperImpl.class
				.getName());
		login.setLogin("t");
		login.setPass("t");
		
		login.okClick();
		GUIControllerImpl.getInstancia().getMainForm().makeMenu();
		GUIControllerImpl.getInstancia().getMainForm().setVisible(true);
		ManterProfissionalHelperImpl h = (ManterProfissionalHelperImpl) GUIControllerImpl.getInstancia().get(
				ManterProfissionalHelper.class.getName());
		h.show();
	}

	public static void main(String[] args) {
		new ManterProfissionalTest().testeForm();
		
	}
}
