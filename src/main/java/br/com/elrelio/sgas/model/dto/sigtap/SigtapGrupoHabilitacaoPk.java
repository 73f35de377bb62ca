/*
 * Key object for a habilitation group that wraps only nuGrupoHabilitacao. Equality and hashing use
 * that single string, so any two keys built from the same number are interchangeable as lookup
 * keys.
 */
package br.com.elrelio.sgas.model.dto.sigtap;

import java.io.Serializable;

/**
 * Primary key class for SigtapGrupoHabilitacao
 */
public class SigtapGrupoHabilitacaoPk implements Serializable {

	

	/**
	 * Stays null after the no-argument constructor until the setter is called.
	 */
	protected String nuGrupoHabilitacao;

	public void setNuGrupoHabilitacao(String nuGrupoHabilitacao) 
	{
		this.nuGrupoHabilitacao = nuGrupoHabilitacao;
	}

	public String getNuGrupoHabilitacao() 
	{
		return nuGrupoHabilitacao;	
	}	
	/**
	 * Default constructor
	 */
	public SigtapGrupoHabilitacaoPk() {
	}

	/**
	 * Constructor for Primary Key
	 */
	public SigtapGrupoHabilitacaoPk(String nuGrupoHabilitacao) {
		this.nuGrupoHabilitacao = nuGrupoHabilitacao;
	}
	/**
	 * Implementacao de equals()
	 */
	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}
		if (_other == this) {
			return true;
		}
		if (!(_other instanceof SigtapGrupoHabilitacaoPk)) {
			return false;
		}
		final SigtapGrupoHabilitacaoPk _cast = (SigtapGrupoHabilitacaoPk) _other;
		// Two keys with null numbers are equal, and a null number never equals a non-null one.
		// Otherwise case-sensitive String.equals decides.
		if (nuGrupoHabilitacao == null ? _cast.nuGrupoHabilitacao != nuGrupoHabilitacao : !nuGrupoHabilitacao.equals(_cast.nuGrupoHabilitacao)) {
			return false;
		}
		
		return true;
	}
	
	/**
	 * Implementacao de hashCode()
	 */
	public int hashCode() {
		int _hashCode = 0;
		if (nuGrupoHabilitacao != null) {
			// One field on a zero start makes this the number's String hash; for example "7" gives
			// 55, and null gives 0.
			_hashCode = 29 * _hashCode + nuGrupoHabilitacao.hashCode();
		}
		
		return _hashCode;
	}

	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append("br.com.elrelio.sgas.model.dto.SigtapGrupoHabilitacaoPk: ");
		ret.append("nuGrupoHabilitacao=" + nuGrupoHabilitacao);
		return ret.toString();
	}
}
