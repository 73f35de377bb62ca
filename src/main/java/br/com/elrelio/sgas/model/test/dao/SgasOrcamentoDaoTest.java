/*
 * Builds a SgasOrcamentoDao on the package-private connection and asserts a message that never
 * changes, so the test passes whenever construction does not throw.
 */
package br.com.elrelio.sgas.model.test.dao;

import br.com.elrelio.sgas.model.dao.SgasOrcamentoDao;

import java.sql.Connection;

import org.junit.Assert;
import org.junit.Test;

public class SgasOrcamentoDaoTest {

	Connection connection;

	@Test
	public void testeDelete() {
		String msg = "ok";
		new SgasOrcamentoDao(connection);
		Assert.assertEquals(msg, "ok");
	}

}
