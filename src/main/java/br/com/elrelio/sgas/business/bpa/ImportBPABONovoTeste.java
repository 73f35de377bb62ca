/*
 * Runs a full BPA import of a fixed local file after setting up the competence through the APAC
 * test helper, and fails with the message of any BusinessException.
 */
package br.com.elrelio.sgas.business.bpa;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.apac.ImportAPACBOTeste;

import org.junit.Assert;
import org.junit.Test;

public class ImportBPABONovoTeste {
	@Test
	public void importe() {
		ImportAPACBOTeste.montaCompetencia();//força a inicialização da competencia que será configurada para o bpa
		final ImportBPABONovo bo = new ImportBPABONovo();
		final String arquivo = "D:/tmp/captacao/Cliente Exemplo/201305/bpa-276109.MAI";
		try {
			bo.importaArquivoBPA(arquivo);
		} catch (BusinessException e) {
			Assert.assertTrue(e.getMessage(), false);
		}
	}
}
