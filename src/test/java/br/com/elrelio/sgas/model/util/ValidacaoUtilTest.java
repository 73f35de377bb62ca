/*
 * Checks that ValidacaoUtil.isOnlyString accepts cedilla and accented capitals, and rejects the
 * same word once a space and digit follow.
 */
package br.com.elrelio.sgas.model.util;

import org.junit.Assert;
import org.junit.Test;

public class ValidacaoUtilTest {

	@Test
	public void textoSoDeLetrasAceitaCedilhaEMaiusculasAcentuadas() {
		Assert.assertTrue(ValidacaoUtil.isOnlyString("Conceição"));
		Assert.assertTrue(ValidacaoUtil.isOnlyString("ÁGUA"));
		Assert.assertFalse(ValidacaoUtil.isOnlyString("Conceição 2"));
	}
}
