/*
 * Prints the description that ValidationUtil returns for a fixed release-request code, and prints
 * the stack trace of any exception instead.
 */
package br.com.elrelio.sgas.business.test.util;

import br.com.elrelio.sgas.business.util.ValidationUtil;

public class SolicitacaoLiberacaoTest {
	public static void main(String[] args) {
		try {
			System.out.println(ValidationUtil.getDescCodigoSolicLiberacao("139"));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
