/*
 * Records one validation error for an attendance: its own id, the attendance id, the error text
 * and the business rule id. Equality and hashing compare all four fields, and createPk builds the
 * key from the error id alone.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

/**
 * Erro encontrado na validação de um atendimento.
 */
public class SgasErroAtendimento  implements Serializable {
	 // Primary Key Field List
	protected int idErroAtendimento;

	/**
	 * Id do atendimento
	 */
	protected int idAtendimento;

	/**
	 * Descrição do erro
	 */
	protected String txErroAtendimento;

	/**
	 * Regra de negócio
	 */
	protected int idRegraNegocial;

	public int getIdAtendimento() {
		return idAtendimento;
	}
	/**
	* Set the idAtendimento
	*/	
	public void setIdAtendimento(int idAtendimento)
	{
		this.idAtendimento = idAtendimento;
	}
	
	public String getTxErroAtendimento() {
		return txErroAtendimento;
	}
	/**
	* Set the txErroAtendimento
	*/	
	public void setTxErroAtendimento(String txErroAtendimento)
	{
		this.txErroAtendimento = txErroAtendimento;
	}
	
	public int getIdRegraNegocial() {
		return idRegraNegocial;
	}
	/**
	* Set the idRegraNegocial
	*/	
	public void setIdRegraNegocial(int idRegraNegocial)
	{
		this.idRegraNegocial = idRegraNegocial;
	}
	
	public int getIdErroAtendimento() {
		return idErroAtendimento;
	}
	/**
	* Set the idErroAtendimento
	*/	
	public void setIdErroAtendimento(int idErroAtendimento)
	{
		this.idErroAtendimento = idErroAtendimento;
	}
	
	public boolean equals(Object other)
	{
		if ( (this == other ) ) return true;
		if ( (other == null ) ) return false;
		if ( !(other instanceof SgasErroAtendimento) ) return false;
		SgasErroAtendimento cast = ( SgasErroAtendimento ) other; 
		if ( (this.idAtendimento!=cast.idAtendimento) ) return false;
		// The text comparison is null-safe: two null texts match, but a null and a non-null text
		// do not.
		if ( (this.txErroAtendimento==null ? cast.txErroAtendimento!=this.txErroAtendimento : !(this.txErroAtendimento.equals( cast.txErroAtendimento ))) ) return false;
		if ( (this.idRegraNegocial!=cast.idRegraNegocial) ) return false;
		if ( (this.idErroAtendimento!=cast.idErroAtendimento) ) return false;

		return true;
	}
	
	public int hashCode()
	{
		int hash = 0;
		// Fields fold in as 29 * hash + value in the order attendance, text, rule, error id. With
		// a null text and values 2, 3 and 4, the result is 2, then 61, then 1773.
		hash = 29 * hash + this.idAtendimento;
		if (this.txErroAtendimento != null )
			hash = 29 * hash + this.txErroAtendimento.hashCode();
		hash = 29 * hash + this.idRegraNegocial;
		hash = 29 * hash + this.idErroAtendimento;

		return hash;
	}
	
 	public SgasErroAtendimentoPk createPk()
	{
		// Only idErroAtendimento goes into the key, and the key's null flag stays false.
		return new SgasErroAtendimentoPk(idErroAtendimento);
	 } 
 
	public String toString()
	{
		StringBuffer ret = new StringBuffer();
		ret.append( "br.com.elrelio.sgas.model.dto.SgasErroAtendimento: " );
		// Fields print in the same order as the hash, and a null text is shown as 'null'.
		ret.append( "idAtendimento=" + idAtendimento );
		ret.append( ", txErroAtendimento=" + txErroAtendimento );
		ret.append( ", idRegraNegocial=" + idRegraNegocial );
		ret.append( ", idErroAtendimento=" + idErroAtendimento );
		return ret.toString();
	}

}
