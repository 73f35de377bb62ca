/*
 * Checks two things in SgasCompetenciaDao: which competence counts as the last valid one, and that
 * a status update leaves the CNES and SIGTAP import flags as they were. The helper nova inserts a
 * competence with status "I" and both flags "n". The tests then raise flags with atualizaCnes and
 * atualizaSigtap before asserting.
 */
package br.com.elrelio.sgas.model.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import br.com.elrelio.sgas.TestDatabase;
import br.com.elrelio.sgas.model.dto.SgasCompetencia;

import org.junit.BeforeClass;
import org.junit.Test;

public class SgasCompetenciaDaoTest {

	@BeforeClass
	public static void banco() throws Exception {
		TestDatabase.create();
	}

	/**
	 * Callers read the id from the returned dto, so the test relies on insert filling the
	 * generated id into it.
	 */
	private static SgasCompetencia nova(SgasCompetenciaDao dao, String dt) throws Exception {
		SgasCompetencia dto = new SgasCompetencia();
		dto.setDtCompetencia(dt);
		dto.setStCompetencia("I");
		dto.setStCnes("n");
		dto.setStSigtap("n");
		dao.insert(dto);
		return dto;
	}

	@Test
	public void ultimaValidaPedeCnesESigtapImportados() throws Exception {
		SgasCompetenciaDao dao = new SgasCompetenciaDao();
		SgasCompetencia completa = nova(dao, "209801");
		// "209812" is later than "209801" but only has CNES set to "s", so getUltimaValida must
		// pass it over and return "209801".
		SgasCompetencia soCnes = nova(dao, "209812");
		dao.atualizaCnes(completa.getIdCompetencia(), "s");
		dao.atualizaSigtap(completa.getIdCompetencia(), "s");
		dao.atualizaCnes(soCnes.getIdCompetencia(), "s");

		assertEquals("209801", dao.getUltimaValida().getDtCompetencia());
	}

	@Test
	public void statusNovoMantemAsImportacoes() throws Exception {
		SgasCompetenciaDao dao = new SgasCompetenciaDao();
		SgasCompetencia comp = nova(dao, "209701");
		dao.atualizaSigtap(comp.getIdCompetencia(), "s");

		// The dto given to update sets no flags, yet the read-back must still show SIGTAP "s" and
		// CNES "n".
		SgasCompetencia status = new SgasCompetencia();
		status.setIdCompetencia(comp.getIdCompetencia());
		status.setDtCompetencia("209701");
		status.setStCompetencia("F");
		dao.update(status);

		SgasCompetencia lida = dao.findByPrimaryKey(comp.getIdCompetencia());
		assertEquals("F", lida.getStCompetencia());
		assertEquals("s", lida.getStSigtap());
		assertEquals("n", lida.getStCnes());
		// An id with no row gives null.
		assertNull(dao.findByPrimaryKey(-1));
	}
}
