/*
 * Calls isImportacaoTerceirosOK on a new ImportacaoManualHelperImpl and discards the result.
 */
package br.com.elrelio.sgas.form.test.importacao;

import br.com.elrelio.sgas.gui.form.importacao.ImportacaoManualHelperImpl;

public class ImportarTerceirosBOTest {

	public static void main(String[] args) {
		
		ImportacaoManualHelperImpl h = new ImportacaoManualHelperImpl();
		
		h.isImportacaoTerceirosOK();
	}

}
