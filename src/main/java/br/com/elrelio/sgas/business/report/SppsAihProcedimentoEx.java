/*
 * Extends the stored AIH procedure record with a procedure name, which listarAIH fills from SIGTAP
 * for each copied procedure.
 */
package br.com.elrelio.sgas.business.report;

import br.com.elrelio.sgas.model.dto.SppsAihProcedimento;

public class SppsAihProcedimentoEx extends SppsAihProcedimento {

	private static final long serialVersionUID = 1L;
	
	private String noProcedimento;

	public String getNoProcedimento() {
		return noProcedimento;
	}

	public void setNoProcedimento(String noProcedimento) {
		this.noProcedimento = noProcedimento;
	}
}
