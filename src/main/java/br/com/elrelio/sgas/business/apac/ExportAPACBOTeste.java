/*
 * Checks that ExportAPACBO.export produces an output file. It registers a new GUIControllerImpl
 * with competencia 201301 and a CNES with fixed identifying fields, then exports to a fixed local
 * path. It asserts that a regular file exists there afterwards; a BusinessException fails the test
 * with its message.
 */
package br.com.elrelio.sgas.business.apac;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.gui.controller.CompetenciaVO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CnesVO;

import java.io.File;

import org.junit.Assert;
import org.junit.Test;

public class ExportAPACBOTeste {

	@Test
	public void export(){
		
		CompetenciaVO com = new CompetenciaVO();
		CnesVO cnes = new CnesVO();
		cnes.setNumeroCnes("2761092");
		cnes.setNomeFantasia("HOSPITAL EXEMPLO");
		cnes.setCoEsferaAdministrativa("E");
		cnes.setOrgaoDestino("SECRETARIA ESTADUAL DE SAÚDE");
		cnes.setSigla("ssssss");
		
		com.setIdCompetencia(0);
		com.setDataCompetencia("201301");
		GUIControllerImpl controller = new GUIControllerImpl();
		controller.setInstancia(controller);
		
		GUIControllerImpl.getInstancia().setCompetencia(com);
		GUIControllerImpl.getInstancia().setCnesEstabelecimento(cnes);
		
		controller.getVersao();
		
		ExportAPACBO bo = new ExportAPACBO();
		
		String arquivo = "d:/tmp/apac.out";
		
		try {
			bo.export(arquivo);
			// Only the file's existence is checked, not its contents.
			File f = new File(arquivo);
			
			Assert.assertTrue("Arquivo não foi criado", f.isFile());
			
		} catch (BusinessException e) {
			Assert.assertTrue(e.getMessage(), false);
		}
		
		
	}
}
