/*
 * Checks three boolean queries of ManterInternacaoBO against fixed procedure codes. Each test
 * builds its own BO and turns the result into an "ok" or "erro" message, which it then asserts.
 * Two tests pass the same code to seProcedimentoApacPrincipalSecundario, and both expect it to be
 * rejected.
 */
package br.com.elrelio.sgas.model.test.dao;

import br.com.elrelio.sgas.business.manterinternacao.ManterInternacaoBO;

import org.junit.Assert;
import org.junit.Test;

public class SgasProcedimentoRegistroDaoTest {
	@Test
	public void testeVerificaSeProcedimentoApacSecundario() {
		String msg = "ok";
		ManterInternacaoBO bo = new ManterInternacaoBO();
		
		// Long.valueOf drops the leading zero, so the value passed is 201010097; a true result
		// sets msg to "erro" and fails the assertion below.
		if (bo.seProcedimentoSecundario(Long.valueOf("0201010097"))) {
			msg = "erro";
		}
		Assert.assertEquals(msg, "ok");
		if (bo.seProcedimentoSecundario(Long.valueOf("01010569"))) {
			msg = "erro";
		}
		Assert.assertEquals(msg, "ok");
	}

	@Test
	public void testeVerificaSeProcedimentoApacPrincipalSecundario() {
		String msg = "erro";
		ManterInternacaoBO bo = new ManterInternacaoBO();
		
		if (bo.seProcedimentoApacPrincipalSecundario("304080055")) {
			msg = "ok";
		}
		Assert.assertEquals(msg, "ok");
	}

	@Test
	public void testeVerificaSeProcedimentoAihPrincipalEspecial() {
		String msg = "erro";
		ManterInternacaoBO bo = new ManterInternacaoBO();
		
		if (bo.seProcedimentoAihPrincipalEspecial("201010275")) {
			msg = "ok";
		}
		Assert.assertEquals(msg, "ok");
	}
	
	@Test
	public void testeVerificaSeProcedimentoApacSomenteSecundario() {
		String msg = "erro";
		ManterInternacaoBO bo = new ManterInternacaoBO();
		
		// This expects false: msg stays "erro" only when the code is not accepted as principal and
		// secondary.
		if (bo.seProcedimentoApacPrincipalSecundario("304080000")) {
			msg = "ok";
		}
		Assert.assertEquals(msg, "erro");
	}

	@Test
	public void testeVerificaSeProcedimentoApacPrincipalSecundarioExiste() {
		String msg = "erro";
		ManterInternacaoBO bo = new ManterInternacaoBO();
		
		if (bo.seProcedimentoApacPrincipalSecundario("304080000")) {
			msg = "ok";
		}
		Assert.assertEquals(msg, "erro");
	}

}
