/*
 * Creates a competence through ManterCompetenciaBO and changes its status. It also checks that
 * asking for a competence with no database of its own leaves ResourceManager's URL as it was, and
 * that the test database counts as embedded HSQLDB. The class setup recreates the database and
 * installs a GUIControllerImpl singleton, whose current competence the status change relies on.
 */
package br.com.elrelio.sgas.business.manutencao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import br.com.elrelio.sgas.TestDatabase;
import br.com.elrelio.sgas.business.util.DateUtil;
import br.com.elrelio.sgas.gui.controller.CompetenciaVO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dao.SgasCompetenciaDao;
import br.com.elrelio.sgas.model.dto.SgasCompetencia;

import org.junit.BeforeClass;
import org.junit.Test;

public class ManterCompetenciaBOTest {

	@BeforeClass
	public static void banco() throws Exception {
		TestDatabase.create();
		GUIControllerImpl controller = new GUIControllerImpl(true);
		controller.setInstancia(controller);
	}

	@Test
	public void criaEFechaACompetencia() throws Exception {
		ManterCompetenciaBO bo = new ManterCompetenciaBO();
		SgasCompetencia nova = bo.insert(DateUtil.StrToDate("01/07/2031"));

		SgasCompetencia lida = null;
		// The new competence is found by id in the full list, so other competences do not matter.
		// If it is missing, lida stays null and the next assert fails with a NullPointerException.
		for (SgasCompetencia c : bo.getCompetencia()) {
			if (c.getIdCompetencia() == nova.getIdCompetencia())
				lida = c;
		}
		assertEquals("203107", lida.getDtCompetencia());
		assertEquals("I", lida.getStCompetencia());
		assertEquals("n", lida.getStCnes());
		assertEquals("n", lida.getStSigtap());

		CompetenciaVO vo = new CompetenciaVO();
		vo.setIdCompetencia(nova.getIdCompetencia());
		vo.setDataCompetencia(nova.getDtCompetencia());
		// Selected as the controller's current competence before changeStatus, which receives only
		// the new status.
		GUIControllerImpl.getInstancia().setCompetencia(vo);
		bo.changeStatus("A");
		assertEquals("A", new SgasCompetenciaDao().findByPrimaryKey(nova.getIdCompetencia()).getStCompetencia());
	}

	@Test
	public void competenciaSemBancoProprioVoltaAoBancoConfigurado() throws Exception {
		String url = ResourceManager.getJDBC_URL();
		// 209912 has no database of its own, so verificarBanco returns false and the URL must come
		// back unchanged.
		assertFalse(new ManterCompetenciaBO().verificarBanco("209912"));
		assertEquals(url, ResourceManager.getJDBC_URL());
	}

	@Test
	public void bancoEmArquivoEEmbarcado() throws Exception {
		assertTrue(new ManterCompetenciaBO().getTipoBanco() == ManterCompetenciaBO.TIPO_BANCO.HSQL_EMBARCADO);
	}
}
