/*
 * Times MunicipioBO.gravaMunicipio, called with a new, unattached JProgressBar and 0, and prints
 * the elapsed milliseconds in brackets; a BusinessException prints its stack trace and no time.
 */
package br.com.elrelio.sgas.form.test.importacao;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.consulta.MunicipioBO;

import javax.swing.JProgressBar;

public class MunicipioBOTeste {

	public static void main(String[] args) {

		MunicipioBO bo = new MunicipioBO();
		
		try {
			long tempo = System.currentTimeMillis();
			bo.gravaMunicipio(new JProgressBar(), 0);
			System.out.println("[" + (System.currentTimeMillis() - tempo) + "]");
		} catch (BusinessException e) {
			e.printStackTrace();
		}
	}

}
