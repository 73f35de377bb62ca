/*
 * Checks that SgasRegraNegocialDao.insert returns the key of the new row, by reading the rule back
 * with findByPrimaryKey and comparing its description.
 */
package br.com.elrelio.sgas.model.dao;

import static org.junit.Assert.assertEquals;

import br.com.elrelio.sgas.TestDatabase;
import br.com.elrelio.sgas.model.dto.SgasRegraNegocial;
import br.com.elrelio.sgas.model.dto.SgasRegraNegocialPk;

import org.junit.BeforeClass;
import org.junit.Test;

public class SgasRegraNegocialDaoTest {

	@BeforeClass
	public static void banco() throws Exception {
		TestDatabase.create();
	}

	@Test
	public void insertDevolveAChaveGeradaDaRegra() throws Exception {
		SgasRegraNegocialDao dao = new SgasRegraNegocialDao();
		SgasRegraNegocial dto = new SgasRegraNegocial();
		dto.setDsRegraNegocial("Regra incluida no teste.");
		// No key is set on the dto, so the returned pk is the only way the test can find the row
		// again.
		SgasRegraNegocialPk pk = dao.insert(dto);

		assertEquals("Regra incluida no teste.", dao.findByPrimaryKey(pk).getDsRegraNegocial());
	}
}
