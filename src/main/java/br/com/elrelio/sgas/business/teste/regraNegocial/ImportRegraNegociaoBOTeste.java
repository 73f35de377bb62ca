/*
 * JUnit test that imports a business-rule XML file from a local path into the database through
 * ImportRegraNegociaoBO.parseToDB. Before parsing, it stores a placeholder competence and a CNES
 * establishment on the shared GUIControllerImpl instance, so that state is set before parseToDB
 * runs. A missing file or a BusinessException fails the test.
 */
package br.com.elrelio.sgas.business.teste.regraNegocial;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.regraNegocial.ImportRegraNegociaoBO;
import br.com.elrelio.sgas.gui.controller.CompetenciaVO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CnesVO;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import org.junit.Assert;
import org.junit.Test;

public class ImportRegraNegociaoBOTeste {
	@Test
	public void parseToDB() {
		CompetenciaVO c = new CompetenciaVO(0, null, "Nao definida");
		CnesVO vo = new CnesVO("2467402","");
		vo.setNumeroCnes("2467402");
		GUIControllerImpl.getInstancia().setCompetencia(c);
		GUIControllerImpl.getInstancia().setCnesEstabelecimento(vo);
		System.out.println("XML TO DB");
		ImportRegraNegociaoBO bo = new ImportRegraNegociaoBO();
		// The stream is declared outside the try so that finally can close it; it stays null if
		// the file is not found, and the null check then skips the close.
		InputStream i = null;
		try {
			i = new FileInputStream(new File("D:/workspace_cap/SGAS_PRODUCAO/configs/regraNegocial.xml"));
			bo.parseToDB(i);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			Assert.fail(e.getMessage());
		} catch (BusinessException e) {
			e.printStackTrace();
			Assert.fail(e.getMessage());
		} finally {
			if (i != null) {
				try {
					i.close();
				} catch (IOException e) {
					// A failure to close is only printed, so it does not fail a test that has
					// already passed.
					e.printStackTrace();
				}
			}
		}

	}
}
