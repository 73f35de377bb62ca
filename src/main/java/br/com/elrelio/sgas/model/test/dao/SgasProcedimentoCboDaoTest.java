/*
 * Holds a single JUnit test that calls deleteAll on a SgasProcedimentoCboDao built from the public
 * connection field; a DaoException is printed, and the resulting "erro" message fails the
 * assertion.
 */
package br.com.elrelio.sgas.model.test.dao;

import br.com.elrelio.sgas.model.dao.SgasProcedimentoCboDao;
import br.com.elrelio.sgas.model.exception.DaoException;

import java.sql.Connection;

import org.junit.Assert;
import org.junit.Test;

public class SgasProcedimentoCboDaoTest {

	public Connection connection;

	@Test
	public void testeDelete() {
		String msg = "ok";
		final SgasProcedimentoCboDao dao = new SgasProcedimentoCboDao(connection);
		try {
			dao.deleteAll();
		} catch (final DaoException e) {
			e.printStackTrace();
			msg = "erro";
		}
		Assert.assertEquals(msg, "ok");
	}
}
