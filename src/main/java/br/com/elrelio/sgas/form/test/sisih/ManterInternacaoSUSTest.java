/*
 * Drives the SUS admission screen for manual checking. After Producao is created, the test logs in
 * with "t"/"t" and shows the main form with its menu. It then shows the ManterInternacaoSUSHelper
 * and fills the CadastroAIHHelper fields: AIH number, record number, and presentation and
 * admission dates. Finally it presses the new-record button.
 */
package br.com.elrelio.sgas.form.test.sisih;

import br.com.elrelio.sgas.Producao;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.LoginHelperImpl;
import br.com.elrelio.sgas.gui.form.sisaih.CadastroAIHHelper;
import br.com.elrelio.sgas.gui.form.sisaih.CadastroAIHHelperImpl;
import br.com.elrelio.sgas.gui.form.sisaih.ManterInternacaoSUSHelper;
import br.com.elrelio.sgas.gui.form.sisaih.ManterInternacaoSUSHelperImpl;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

public class ManterInternacaoSUSTest {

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
		// A 100 ms pause follows the main form being shown. If the pause is interrupted, the stack
		// trace is printed and the steps continue.
		try {
			Thread.sleep(100);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		ManterInternacaoSUSHelperImpl h = (ManterInternacaoSUSHelperImpl) GUIControllerImpl.getInstancia().get(
				ManterInternacaoSUSHelper.class.getName());
		h.show();
		CadastroAIHHelperImpl help = (CadastroAIHHelperImpl) GUIControllerImpl.getInstancia().get(
				CadastroAIHHelper.class.getName());
		// Both dates get today's date formatted as day/month/four-digit year.
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
		help.setNumeroAIH("13321321");
		help.setDataApresentacao(sdf.format(new Date()));
		help.setDataInternacao(sdf.format(new Date()));
		help.setProtuario("123");
		try {
			Thread.sleep(100);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		// Pressed last, after the AIH fields are set and a second 100 ms pause.
		h.btnNovoClick();
	}

	public static void main(String[] args) {
		new ManterInternacaoSUSTest().testeForm();
	}
}
