/*
 * Key object for an organization-form record that wraps only the form code. Equality and hash
 * depend on that one string, so group and subgroup codes play no part in identifying an entry
 * through this key.
 */
package br.com.elrelio.sgas.model.dto.sigtap;

import java.io.Serializable;

/**
 * Primary key class for SigtapFormaOrganizacao
 */
public class SigtapFormaOrganizacaoPk implements Serializable {

	

	/**
	 * Stays null after the no-argument constructor until setCoFormaOrganizacao is called.
	 */
	protected String coFormaOrganizacao;

	public void setCoFormaOrganizacao(String coFormaOrganizacao) 
	{
		this.coFormaOrganizacao = coFormaOrganizacao;
	}

	public String getCoFormaOrganizacao() 
	{
		return coFormaOrganizacao;	
	}	
	/**
	 * Default constructor
	 */
	public SigtapFormaOrganizacaoPk() {
	}

	/**
	 * Constructor for Primary Key
	 */
	public SigtapFormaOrganizacaoPk(String coFormaOrganizacao) {
		this.coFormaOrganizacao = coFormaOrganizacao;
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
		if (!(_other instanceof SigtapFormaOrganizacaoPk)) {
			return false;
		}
		final SigtapFormaOrganizacaoPk _cast = (SigtapFormaOrganizacaoPk) _other;
		// Null codes are equal to each other and unequal to any non-null code. Otherwise
		// case-sensitive String.equals decides.
		if (coFormaOrganizacao == null ? _cast.coFormaOrganizacao != coFormaOrganizacao : !coFormaOrganizacao.equals(_cast.coFormaOrganizacao)) {
			return false;
		}
		
		return true;
	}
	
	/**
	 * Implementacao de hashCode()
	 */
	public int hashCode() {
		int _hashCode = 0;
		if (coFormaOrganizacao != null) {
			// With a zero start, this is just the code's String hash; a null code hashes to 0.
			_hashCode = 29 * _hashCode + coFormaOrganizacao.hashCode();
		}
		
		return _hashCode;
	}

	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append("br.com.elrelio.sgas.model.dto.SigtapFormaOrganizacaoPk: ");
		ret.append("coFormaOrganizacao=" + coFormaOrganizacao);
		return ret.toString();
	}
}
