/*
 * Checks that the AIH export writes its output file. It puts a competence with id 0 and an
 * establishment CNES number on the shared GUIControllerImpl singleton, then runs
 * ExportaAIHBO.export and asserts the file exists.
 */
package br.com.elrelio.sgas.business.aih;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.gui.controller.CompetenciaVO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CnesVO;

import java.io.File;

import org.junit.Assert;
import org.junit.Test;

public class ExportaAIHBOTeste {
	@Test
	public void export() {
		CompetenciaVO com = new CompetenciaVO();
		CnesVO cnes = new CnesVO();
		cnes.setNumeroCnes("2761092");
		com.setIdCompetencia(0);
		GUIControllerImpl.getInstancia().setCompetencia(com);
		GUIControllerImpl.getInstancia().setCnesEstabelecimento(cnes);
		ExportaAIHBO bo = new ExportaAIHBO();
		String arquivo = "d:/tmp/aih.out";
		// The earlier file is deleted first, so the isFile check passes only if this run wrote the
		// file.
		new File(arquivo).delete();
		try {
			bo.export(arquivo);
			File f = new File(arquivo);
			Assert.assertTrue("Arquivo não foi criado", f.isFile());
		} catch (BusinessException e) {
			Assert.assertTrue(e.getMessage(), false); 
		}
	}
}
