/*
 * Starts the application, logs in with fixed credentials, builds the menu and shows the main form.
 * It then displays a compiled Jasper report through ReportWrapper, backed by a one-element list.
 * Nothing is asserted; main runs the same test method.
 */
package br.com.elrelio.sgas.form.test.BPA;

import br.com.elrelio.sgas.Producao;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.LoginHelperImpl;
import br.com.elrelio.sgas.gui.form.bpa.RelatorioBPAVO;
import br.com.elrelio.sgas.gui.form.util.ReportWrapper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ReportBPATeste {
	
	@Test
	public void testeReport() {
		new Producao();

		LoginHelperImpl login = (LoginHelperImpl) GUIControllerImpl.getInstancia().getHelper(
				LoginHelperImpl.class.getName());

		login.setLogin("t");
		login.setPass("t");

		login.okClick();

		GUIControllerImpl.getInstancia().getMainForm().makeMenu();

		GUIControllerImpl.getInstancia().getMainForm().setVisible(true);

		// Constructed with no setters called; it is the only element of the list handed to the
		// report.
		RelatorioBPAVO relatorioBPAVO = new RelatorioBPAVO();

		ReportWrapper report = new ReportWrapper();
		List<RelatorioBPAVO> list = new ArrayList<RelatorioBPAVO>();
		list.add(relatorioBPAVO);
		report.setLista(list);
		
		report.setJasper("D:/tmp/report1.jasper");
		
		report.show();
	}
	
	public static void main(String[] args) {
		ReportBPATeste teste = new ReportBPATeste();
		teste.testeReport();
	}
}
