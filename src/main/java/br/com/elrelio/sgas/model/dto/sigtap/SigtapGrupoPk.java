/*
 * Key object for a group record that wraps only coGrupo, with equality and hash depending on that
 * one string.
 */
package br.com.elrelio.sgas.model.dto.sigtap;

import java.io.Serializable;

/**
 * Primary key class for SigtapGrupo
 */
public class SigtapGrupoPk implements Serializable {

	

	/**
	 * Stays null after the no-argument constructor until setCoGrupo is called.
	 */
	protected String coGrupo;

	public void setCoGrupo(String coGrupo) 
	{
		this.coGrupo = coGrupo;
	}

	public String getCoGrupo() 
	{
		return coGrupo;	
	}	
	/**
	 * Default constructor
	 */
	public SigtapGrupoPk() {
	}

	/**
	 * Constructor for Primary Key
	 */
	public SigtapGrupoPk(String coGrupo) {
		this.coGrupo = coGrupo;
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
		if (!(_other instanceof SigtapGrupoPk)) {
			return false;
		}
		final SigtapGrupoPk _cast = (SigtapGrupoPk) _other;
		// Null codes are equal to each other. Otherwise case-sensitive String.equals decides.
		if (coGrupo == null ? _cast.coGrupo != coGrupo : !coGrupo.equals(_cast.coGrupo)) {
			return false;
		}
		
		return true;
	}
	
	/**
	 * Implementacao de hashCode()
	 */
	public int hashCode() {
		int _hashCode = 0;
		if (coGrupo != null) {
			// Equals the code's String hash, which matches SigtapGrupo.hashCode when that record
			// has only coGrupo set. A null code hashes to 0.
			_hashCode = 29 * _hashCode + coGrupo.hashCode();
		}
		
		return _hashCode;
	}

	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append("br.com.elrelio.sgas.model.dto.SigtapGrupoPk: ");
		ret.append("coGrupo=" + coGrupo);
		return ret.toString();
	}
}
