/*
 * Drives the RAAS maintenance panel by hand, outside any test framework. getHelper logs in through
 * the login helper, builds the main menu, shows the main form and opens the RAAS helper, and each
 * teste method starts from that state. main runs only the listing check.
 */
package br.com.elrelio.sgas.form.test.manterAtendNaoSus;

import br.com.elrelio.sgas.Producao;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.LoginHelperImpl;
import br.com.elrelio.sgas.gui.form.raas.ManterRAASHelper;
import br.com.elrelio.sgas.gui.form.raas.ManterRAASHelperImpl;
import br.com.elrelio.sgas.gui.form.raas.ManterRAASPanel;

public class ManterRAASPanelTeste {
	private ManterRAASHelperImpl getHelper(){
		new Producao();
		LoginHelperImpl login=(LoginHelperImpl) GUIControllerImpl.getInstancia().getHelper(LoginHelperImpl.class.getName());
		// If the login field is empty, okClick falls back to root/root, so this setup can log in
		// without typing.
		login.okClick();
		GUIControllerImpl.getInstancia().getMainForm().makeMenu();
		GUIControllerImpl.getInstancia().getMainForm().setVisible(true);
		
		ManterRAASHelperImpl h=(ManterRAASHelperImpl) GUIControllerImpl.getInstancia().get(ManterRAASHelper.class.getName());
		h.show();
		return h;
	}
	private ManterRAASPanel prepara(){
		// The panel is the RAAS helper's main panel, so each call repeats the whole login and menu
		// setup.
		return (ManterRAASPanel) getHelper().getMainPanel();
	}
	
	public void testeListar(){
		ManterRAASPanel panel=prepara();
		panel.getBtnConsultar().doClick();
	}
	public void testeExcluir(){
		ManterRAASPanel panel=prepara();
		panel.getBtnExcluir();
	}
	public void testeExcluirTodos(){
		ManterRAASPanel panel=prepara();
		panel.getBtnExcluirTodos();
	}

	public void testeNovo(){
		ManterRAASPanel panel=prepara();
		panel.getBtnNovo();
	}
	
	public void testeTableDoubleClick(){
		ManterRAASHelperImpl h=getHelper();
		h.tableDoubleClick(null);
	}
	public static void main(String[] args) {
		new ManterRAASPanelTeste().testeListar();
	}
}
