/*
 * Extends the BPA production record with one extra string field, compProc, exposed by a getter and
 * setter.
 */
package br.com.elrelio.sgas.business.bpa;

import br.com.elrelio.sgas.model.dto.SppsProducaoBpa;

public class SppsProducaoBPARelVO extends SppsProducaoBpa {
	
	private String compProc;

	public String getCompProc() {
		return compProc;
	}

	public void setCompProc(String compProc) {
		this.compProc = compProc;
	}
}
