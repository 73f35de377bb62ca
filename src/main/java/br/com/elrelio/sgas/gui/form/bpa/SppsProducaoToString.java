/*
 * Wraps a production record so table cells show its sequence number.
 */
package br.com.elrelio.sgas.gui.form.bpa;

import br.com.elrelio.sgas.model.dto.SppsProducaoBpa;

class SppsProducaoToString {

	public SppsProducaoBpa bpa = null;
	
	@Override
	public String toString(){
		return ""+bpa.getNuSequenciaBpa();
	}
	
}
