/*
 * Prints FormatUtil.formatString results for width 4 and pad '0'; "a0001" makes Integer.valueOf
 * throw NumberFormatException, so the catch branch formats the raw string and then an empty
 * string.
 */
package br.com.elrelio.sgas.model.test.dao;

import br.com.elrelio.sgas.business.util.FormatUtil;

public class FormatUtilTeste {

	public static void main(String[] args) {
		String teste = "a0001";
		
		try {
			Integer number = Integer.valueOf(teste);
			System.out.println("-->" + FormatUtil.formatString(number.toString(), 4, '0'));
		} catch (NumberFormatException e) {
			System.out.println("-->" + FormatUtil.formatString(teste, 4, '0'));
			System.out.println("-->" + FormatUtil.formatString("", 4, '0'));
		}
	}
	
}
