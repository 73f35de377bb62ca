/*
 * Holds one establishment row: an int id, the unit code, and the responsible person's name, CPF
 * and CNS numbers, all filled by SgasEstabelecimentoDao.populateDto. It defines no equals or
 * hashCode, so instances compare by identity.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasEstabelecimento  implements Serializable
{

	 // Constructors

	/** default constructor */
	public SgasEstabelecimento() {
	}

	// Property accessors
	
	protected int idEstabelecimento;
	protected String coUnidade;
	protected String noResponsavel;
	protected String nuCpfResponsavel;
	protected String nuCnsResponsavel;
	
	public int getIdEstabelecimento() {
		return idEstabelecimento;
	}
	/**
	* Set the idEstabelecimento
	*/	
	public void setIdEstabelecimento(int idEstabelecimento)
	{
		this.idEstabelecimento = idEstabelecimento;
	}
	
	public String getCoUnidade() {
		return coUnidade;
	}
	/**
	* Set the coUnidade
	*/	
	public void setCoUnidade(String coUnidade)
	{
		this.coUnidade = coUnidade;
	}
	
	public String getNoResponsavel() {
		return noResponsavel;
	}
	/**
	* Set the noResponsavel
	*/	
	public void setNoResponsavel(String noResponsavel)
	{
		this.noResponsavel = noResponsavel;
	}
	
	public String getNuCpfResponsavel() {
		return nuCpfResponsavel;
	}
	/**
	* Set the nuCpfResponsavel
	*/	
	public void setNuCpfResponsavel(String nuCpfResponsavel)
	{
		this.nuCpfResponsavel = nuCpfResponsavel;
	}
	
	public String getNuCnsResponsavel() {
		return nuCnsResponsavel;
	}
	/**
	* Set the nuCnsResponsavel
	*/	
	public void setNuCnsResponsavel(String nuCnsResponsavel)
	{
		this.nuCnsResponsavel = nuCnsResponsavel;
	}
	
	/**
	 * Returns only the responsible person's name. Because it is a separately named method, string
	 * concatenation and printing do not use it and fall back to Object.toString.
	 */
	public String tosString() {
		return noResponsavel;
	}
	
}
