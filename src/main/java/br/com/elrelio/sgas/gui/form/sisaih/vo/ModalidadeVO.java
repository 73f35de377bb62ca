/*
 * Pairs a modality code with its name; equality and hashing use the code only, while toString
 * shows the name.
 */
package br.com.elrelio.sgas.gui.form.sisaih.vo;

import java.util.Objects;

public class ModalidadeVO {

	private String codigoModalidade;
	private String nomeModalidade;
	
	public ModalidadeVO() {
	}

	public ModalidadeVO(String codigoModalidade, String nomeModalidade) {
		this.codigoModalidade = codigoModalidade;
		this.nomeModalidade = nomeModalidade;
	}

	public String getCodigoModalidade() {
		return codigoModalidade;
	}

	public void setCodigoModalidade(String codigoModalidade) {
		this.codigoModalidade = codigoModalidade;
	}

	public String getNomeModalidade() {
		return nomeModalidade;
	}

	public void setNomeModalidade(String nomeModalidade) {
		this.nomeModalidade = nomeModalidade;
	}
	
	@Override
	public boolean equals(Object obj) {
		
		boolean ret=false;
		// Objects.equals treats two null codes as equal, so two instances built with the no-arg
		// constructor compare equal. Names are ignored, so ("01","A") equals ("01","B").
		if(obj instanceof ModalidadeVO){
			ret=Objects.equals(this.codigoModalidade, ((ModalidadeVO)obj).codigoModalidade);
		}

		return ret;
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(this.codigoModalidade);
	}
	
	@Override
	public String toString() {
		
		return(this.nomeModalidade);
	}
	
	
}
