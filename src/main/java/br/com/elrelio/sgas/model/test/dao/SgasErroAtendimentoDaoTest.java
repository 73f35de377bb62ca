/*
 * Empties the DAO's table through deleteAll. It passes only when no DaoException is thrown, and it
 * prints the exception's stack trace before the assertion fails.
 */
package br.com.elrelio.sgas.model.test.dao;

import br.com.elrelio.sgas.model.dao.SgasErroAtendimentoDao;
import br.com.elrelio.sgas.model.exception.DaoException;

import java.sql.Connection;

import org.junit.Assert;
import org.junit.Test;

public class SgasErroAtendimentoDaoTest {

	public Connection connection;


	/**
	 * Exclui todos os dados da tabela
	 */
	@Test
	public void testeDelete() {
		String msg = "ok";

		SgasErroAtendimentoDao dao = new SgasErroAtendimentoDao(connection);

		try {
			dao.deleteAll();
		} catch (DaoException e) {
			e.printStackTrace();
			msg = "erro";
		}

		Assert.assertEquals(msg, "ok");
	}

}
