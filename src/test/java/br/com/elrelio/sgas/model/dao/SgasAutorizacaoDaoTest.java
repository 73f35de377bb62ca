/*
 * Checks that SgasAutorizacaoDao.getAutorizacaoTipo answers true only for the type stored with an
 * authorization number, on a database built once by TestDatabase.create.
 */
package br.com.elrelio.sgas.model.dao;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import br.com.elrelio.sgas.TestDatabase;
import br.com.elrelio.sgas.model.dto.SgasAutorizacao;

import org.junit.BeforeClass;
import org.junit.Test;

public class SgasAutorizacaoDaoTest {

	@BeforeClass
	public static void banco() throws Exception {
		TestDatabase.create();
	}

	@Test
	public void autorizacaoTipoExisteComUmaSoAutorizacaoDoNumero() throws Exception {
		SgasAutorizacaoDao dao = new SgasAutorizacaoDao();
		SgasAutorizacao dto = new SgasAutorizacao();
		dto.setNuAutorizacao("3598100000011");
		dto.setTpAutorizacaoAtendimento("1");
		dao.insert(dto);

		// The number was saved with type "1" only, so asking for type "2" must give false.
		assertTrue(dao.getAutorizacaoTipo("3598100000011", "1"));
		assertFalse(dao.getAutorizacaoTipo("3598100000011", "2"));
	}
}
