/*
 * Holds one ignored JUnit test that only prints 1.
 */
package br.com.elrelio.sgas.form.test.importacao;

import org.junit.Ignore;
import org.junit.Test;

public class ParaVer {

	@Test
	@Ignore
	public void test() {
		System.out.println("1");
	}

}
