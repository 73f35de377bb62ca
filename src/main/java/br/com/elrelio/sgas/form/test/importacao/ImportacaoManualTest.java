/*
 * Holds two entry points for the manual import. The ignored testeForm constructs Producao, logs in
 * through the login helper, builds and shows the main form and then opens the
 * ImportacaoManualHelper screen. importSigTabTest, also run from main, calls
 * ImportacaoManualBO.deleteAll.
 */
package br.com.elrelio.sgas.form.test.importacao;

import br.com.elrelio.sgas.Producao;
import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.importacao.ImportacaoManualBO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.LoginHelperImpl;
import br.com.elrelio.sgas.gui.form.importacao.ImportacaoManualHelper;

import org.junit.Ignore;
import org.junit.Test;

public class ImportacaoManualTest {
	
	@Ignore
	public void testeForm() {
		
		// Inicia os controllers e forms
		new Producao();
		
		// Abre o login
		LoginHelperImpl login = (LoginHelperImpl) GUIControllerImpl.getInstancia().getHelper(LoginHelperImpl.class.getName());
		login.setLogin("t");
		login.setPass("t");
		
		// Simula o click
		login.okClick();
		
		GUIControllerImpl.getInstancia().getMainForm().makeMenu();
		GUIControllerImpl.getInstancia().getMainForm().setVisible(true);
		
		try {
			// Short pause after the main form is shown and before the import screen is fetched and
			// opened.
			Thread.sleep(100);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		
		ImportacaoManualHelper help = (ImportacaoManualHelper) GUIControllerImpl.getInstancia().get(ImportacaoManualHelper.class.getName());
		help.show();
	}
	
	@Test
	public void importSigTabTest() {
		
		ImportacaoManualBO bo = new ImportacaoManualBO();
		try {
			// A BusinessException is only printed, so the test passes even when deleteAll fails.
			bo.deleteAll();
		} catch (BusinessException e) {
			e.printStackTrace();
		}
	}
	
	public static void main(String[] args) {
		new ImportacaoManualTest().importSigTabTest();
	}

}
