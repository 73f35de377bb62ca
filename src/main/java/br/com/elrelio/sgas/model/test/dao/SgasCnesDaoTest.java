/*
 * Two empty JUnit tests; each passes without touching the database.
 */
package br.com.elrelio.sgas.model.test.dao;

import java.sql.Connection;

import org.junit.Test;

public class SgasCnesDaoTest {
	Connection connection;
	
	@Test
	public void testeDelete() {
	}

	@Test
	public void testeInsert() {
	}
}
