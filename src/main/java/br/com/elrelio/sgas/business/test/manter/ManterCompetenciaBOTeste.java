/*
 * A plain main method that prints the FormMessageHelper text stored under the key
 * ManterCompetencia.importSIGTAP.
 */
package br.com.elrelio.sgas.business.test.manter;

import br.com.elrelio.sgas.gui.form.util.FormMessageHelper;

public class ManterCompetenciaBOTeste {
	public static void main(String[] args) {
		String msg = FormMessageHelper.getInstance().getMessage("ManterCompetencia.importSIGTAP");
		System.out.println(msg);
	}

}
