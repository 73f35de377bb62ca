/*
 * Pairs one AIH production record with its procedure list for the report; listarAIH sets the
 * record and replaces the list. The error list is not filled by listarAIH. Both lists start as
 * empty ArrayLists, so their getters return null only after a setter is given null.
 */
package br.com.elrelio.sgas.business.report;

import br.com.elrelio.sgas.model.dto.SppsProducaoAih;
import br.com.elrelio.sgas.model.dto.SppsResultado;

import java.util.ArrayList;
import java.util.List;

public class SppsProducaoAihEx {
	
	private SppsProducaoAih sppsProducaoAih;
	
	List<SppsAihProcedimentoEx> lst = new ArrayList<SppsAihProcedimentoEx>();
	
	private List<SppsResultado> erros =  new ArrayList<SppsResultado>();

	public SppsProducaoAih getSppsProducaoAih() {
		return sppsProducaoAih;
	}

	public void setSppsProducaoAih(SppsProducaoAih sppsProducaoAih) {
		this.sppsProducaoAih = sppsProducaoAih;
	}

	public List<SppsResultado> getErros() {
		return erros;
	}

	public void setErros(List<SppsResultado> erros) {
		this.erros = erros;
	}

	public List<SppsAihProcedimentoEx> getLst() {
		return lst;
	}

	public void setLst(List<SppsAihProcedimentoEx> lst) {
		this.lst = lst;
	}

	
	
}
