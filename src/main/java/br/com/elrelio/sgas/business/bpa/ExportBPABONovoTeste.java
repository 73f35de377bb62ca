package br.com.elrelio.sgas.business.bpa;

import br.com.elrelio.sgas.business.apac.ImportAPACBOTeste;

import org.junit.Test;

public class ExportBPABONovoTeste {


	@Test
	public void export() {
		// Sets the competência that the header reads, so it must run first.
		ImportAPACBOTeste.montaCompetencia();		
		ExportBPABO bo = new ExportBPABO();
		String arquivo = "D:/tmp/bpa.out";
		// Exceptions are printed and rethrown, so export errors fail this test.
		try {
			bo.export(arquivo,null);					
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}

}
