/*
 * Opens the list screen for non-SUS attendances. testeForm constructs Producao, clicks OK on the
 * login helper without setting a login or password, builds the menu, shows the main form and then
 * shows the ListaAtendimentoNaoSusHelper. main runs the same test outside JUnit.
 */
package br.com.elrelio.sgas.form.test.manterAtendNaoSus;

import br.com.elrelio.sgas.Producao;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.LoginHelperImpl;
import br.com.elrelio.sgas.gui.form.atendimentoNaoSus.ListaAtendimentoNaoSusHelper;

import org.junit.Test;

public class ManterAtendimentoNaoSusTest {

	@Test
	public void testeForm() {
		
		// Inicia os controllers e forms
		new Producao();
		
		// Abre o login
		LoginHelperImpl login = (LoginHelperImpl) GUIControllerImpl.getInstancia().getHelper(LoginHelperImpl.class.getName());
		
		// Simula o click
		login.okClick();
		
		// The menu is built before the main form is made visible.
		GUIControllerImpl.getInstancia().getMainForm().makeMenu();
		GUIControllerImpl.getInstancia().getMainForm().setVisible(true);
		
		// The controller's get result is cast to the helper interface before show is called.
		ListaAtendimentoNaoSusHelper h = (ListaAtendimentoNaoSusHelper) GUIControllerImpl.getInstancia().get(ListaAtendimentoNaoSusHelper.class.getName());
		h.show();
	}
	
	public static void main(String[] args) {
		ManterAtendimentoNaoSusTest test = new ManterAtendimentoNaoSusTest();
		test.testeForm();
	}

}
