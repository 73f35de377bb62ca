/*
 * Prints the number of whole days between now and a fixed Date, with no assertion.
 */
package br.com.elrelio.sgas.business.test.util;

import java.util.Date;

import org.junit.Test;

public class CifragemTest {
	@Test
	public void cifra() {
		Date dt1 = new Date();
		Date dt2 = new Date(2000 - 1900, 0, 1);
		long diff = dt2.getTime() - dt1.getTime();
		// Dividing the milliseconds by 24, 3600 and 1000 truncates toward zero. Because dt2 is
		// earlier than now, the result is negative; for example -86,400,000 ms prints -1.
		System.out.println("-->"+(diff/24/3600/1000));
		
	}
}
