/*
 * Pairs an occupation code with its name; PessoaVO builds one of these for each addOcupacao call.
 */
package br.com.elrelio.sgas.gui.form.sisaih.vo;

public class OcupacaoVO {

	private String codigoOcupacao;
	private String nomeOcupacao;
	public OcupacaoVO() {
	}
	
	public OcupacaoVO(String codigoOcupacao, String nomeOcupacao) {
		this.codigoOcupacao = codigoOcupacao;
		this.nomeOcupacao = nomeOcupacao;
	}
	public String getCodigoOcupacao() {
		return codigoOcupacao;
	}
	public void setCodigoOcupacao(String codigoOcupacao) {
		this.codigoOcupacao = codigoOcupacao;
	}
	public String getNomeOcupacao() {
		return nomeOcupacao;
	}
	public void setNomeOcupacao(String nomeOcupacao) {
		this.nomeOcupacao = nomeOcupacao;
	}
	
	/**
	 * Returns only the name, so two occupations with equal names but different codes print alike,
	 * and it returns null while the name is unset.
	 */
	@Override
	public String toString() {
		
		return(this.nomeOcupacao);
	}
	
}
