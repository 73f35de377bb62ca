/*
 * Holds a consolidated attendance error: its own id, a business rule id, the consolidated
 * attendance id and the error text. All of these use nullable wrapper types, so each can be absent
 * without a separate flag. Equality compares every field null-safely, hashing skips null fields,
 * and createPk passes the error id, possibly null, into the key class.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasErroAtendimentoCons  implements Serializable {

	/**
	 * Fixed serialization id, so serialized instances stay readable across rebuilds as long as the
	 * fields stay compatible.
	 */
	private static final long serialVersionUID = -8680185867354732921L;

	 // Constructors

	/** default constructor */
	public SgasErroAtendimentoCons() {
	}

	// Property accessors
	
	protected Integer idErroAtendimentoCons;
	protected Integer idRegraNegocial;
	protected Integer idAtendimentoConsolidado;
	protected String txErroAtendimentoCons;
	
	public Integer getIdErroAtendimentoCons() {
		return idErroAtendimentoCons;
	}
	/**
	* Set the idErroAtendimentoCons
	*/	
	public void setIdErroAtendimentoCons(Integer idErroAtendimentoCons)
	{
		this.idErroAtendimentoCons = idErroAtendimentoCons;
	}
	
	public Integer getIdRegraNegocial() {
		return idRegraNegocial;
	}
	/**
	* Set the idRegraNegocial
	*/	
	public void setIdRegraNegocial(Integer idRegraNegocial)
	{
		this.idRegraNegocial = idRegraNegocial;
	}
	
	public Integer getIdAtendimentoConsolidado() {
		return idAtendimentoConsolidado;
	}
	/**
	* Set the idAtendimentoConsolidado
	*/	
	public void setIdAtendimentoConsolidado(Integer idAtendimentoConsolidado)
	{
		this.idAtendimentoConsolidado = idAtendimentoConsolidado;
	}
	
	public String getTxErroAtendimentoCons() {
		return txErroAtendimentoCons;
	}
	/**
	* Set the txErroAtendimentoCons
	*/	
	public void setTxErroAtendimentoCons(String txErroAtendimentoCons)
	{
		this.txErroAtendimentoCons = txErroAtendimentoCons;
	}
	
	public boolean equals(Object other)
	{
		if ( (this == other ) ) return true;
		if ( (other == null ) ) return false;
		if ( !(other instanceof SgasErroAtendimentoCons) ) return false;
		SgasErroAtendimentoCons cast = ( SgasErroAtendimentoCons ) other; 
		// Integer values are compared with equals, not ==, so equal numbers outside the small
		// cached range still match. Two nulls match too.
		if ( (this.idErroAtendimentoCons==null ? cast.idErroAtendimentoCons!=this.idErroAtendimentoCons : !(this.idErroAtendimentoCons.equals( cast.idErroAtendimentoCons ))) ) return false;
		if ( (this.idRegraNegocial==null ? cast.idRegraNegocial!=this.idRegraNegocial : !(this.idRegraNegocial.equals( cast.idRegraNegocial ))) ) return false;
		if ( (this.idAtendimentoConsolidado==null ? cast.idAtendimentoConsolidado!=this.idAtendimentoConsolidado : !(this.idAtendimentoConsolidado.equals( cast.idAtendimentoConsolidado ))) ) return false;
		if ( (this.txErroAtendimentoCons==null ? cast.txErroAtendimentoCons!=this.txErroAtendimentoCons : !(this.txErroAtendimentoCons.equals( cast.txErroAtendimentoCons ))) ) return false;

		return true;
	}
	
	public int hashCode()
	{
		int hash = 0;
		// Null fields add nothing, not even a multiply, so the hash does not record which field is
		// set. An object with only idErroAtendimentoCons=1 and one with only idRegraNegocial=1
		// both hash to 1, and an all-null object hashes to 0.
		if (this.idErroAtendimentoCons != null )
			hash = 29 * hash + this.idErroAtendimentoCons.hashCode();
		if (this.idRegraNegocial != null )
			hash = 29 * hash + this.idRegraNegocial.hashCode();
		if (this.idAtendimentoConsolidado != null )
			hash = 29 * hash + this.idAtendimentoConsolidado.hashCode();
		if (this.txErroAtendimentoCons != null )
			hash = 29 * hash + this.txErroAtendimentoCons.hashCode();

		return hash;
	}
	
 	public SgasErroAtendimentoConsPk createPk()
	{
		// A null idErroAtendimentoCons is passed through, giving a key whose id is null.
		return new SgasErroAtendimentoConsPk(idErroAtendimentoCons);
	 } 
 
	public String toString()
	{
		StringBuffer ret = new StringBuffer();
		ret.append( "com.mycompany.myapp.dto.SgasErroAtendimentoCons: " );
		ret.append( "idErroAtendimentoCons=" + idErroAtendimentoCons );
		ret.append( ", idRegraNegocial=" + idRegraNegocial );
		ret.append( ", idAtendimentoConsolidado=" + idAtendimentoConsolidado );
		ret.append( ", txErroAtendimentoCons=" + txErroAtendimentoCons );
		return ret.toString();
	}

}
