/*
 * Holds the five string codes that identify one compatibility exception record, as built by
 * SigtapExcecaoCompatibilidade.createPk, and gives it value equality so it can be compared or used
 * as a hash key. The codes can be set one by one after the no-argument constructor, or all at once
 * through the five-argument constructor. Nothing checks for null or blank values. equals, hashCode
 * and toString all walk the fields in the same declared order.
 */
package br.com.elrelio.sgas.model.dto.sigtap;

import java.io.Serializable;

public class SigtapExcecaoCompatibilidadePk implements Serializable {
	
	/**
	 * This is the first of the five key parts, and the full constructor takes its parameters in
	 * the order these fields are declared.
	 */
	protected String coRegistroPrincipal;

	protected String coProcedimentoPrincipal;

	protected String coProcedimentoRestricao;

	protected String coProcedimentoCompativel;

	protected String coRegistroCompativel;

	/** 
	 * Set the coRegistroPrincipal.
	 */
	public void setCoRegistroPrincipal(String coRegistroPrincipal) {
		this.coRegistroPrincipal = coRegistroPrincipal;
	}

	/** 
	 * Get the coRegistroPrincipal.
	 * 
	 * @return String
	 */
	public String getCoRegistroPrincipal() {
		return coRegistroPrincipal;
	}

	/** 
	 * Set the coProcedimentoPrincipal.
	 */
	public void setCoProcedimentoPrincipal(String coProcedimentoPrincipal) {
		this.coProcedimentoPrincipal = coProcedimentoPrincipal;
	}

	/** 
	 * Get the coProcedimentoPrincipal.
	 * 
	 * @return String
	 */
	public String getCoProcedimentoPrincipal() {
		return coProcedimentoPrincipal;
	}

	/** 
	 * Set the coProcedimentoRestricao.
	 */
	public void setCoProcedimentoRestricao(String coProcedimentoRestricao) {
		this.coProcedimentoRestricao = coProcedimentoRestricao;
	}

	/** 
	 * Get the coProcedimentoRestricao.
	 * 
	 * @return String
	 */
	public String getCoProcedimentoRestricao() {
		return coProcedimentoRestricao;
	}

	/** 
	 * Set the coProcedimentoCompativel.
	 */
	public void setCoProcedimentoCompativel(String coProcedimentoCompativel) {
		this.coProcedimentoCompativel = coProcedimentoCompativel;
	}

	/** 
	 * Get the coProcedimentoCompativel.
	 * 
	 * @return String
	 */
	public String getCoProcedimentoCompativel() {
		return coProcedimentoCompativel;
	}

	/** 
	 * Set the coRegistroCompativel.
	 */
	public void setCoRegistroCompativel(String coRegistroCompativel) {
		this.coRegistroCompativel = coRegistroCompativel;
	}

	/** 
	 * Get the coRegistroCompativel.
	 * 
	 * @return String
	 */
	public String getCoRegistroCompativel() {
		return coRegistroCompativel;
	}

	/** Default constructor. */
	public SigtapExcecaoCompatibilidadePk() {
		// Leaves all five codes null; such a key equals only another key whose codes are all null.
		super();
	}

	/** Construct a pk with the given pk values.
	 */
	public SigtapExcecaoCompatibilidadePk(final String coRegistroPrincipal, final String coProcedimentoPrincipal, final String coProcedimentoRestricao, final String coProcedimentoCompativel, final String coRegistroCompativel) {
		// Parameter order must match the caller, because createPk passes the five codes
		// positionally. Swapping two string arguments would still compile but would build a
		// different key.
		this.coRegistroPrincipal = coRegistroPrincipal;
		this.coProcedimentoPrincipal = coProcedimentoPrincipal;
		this.coProcedimentoRestricao = coProcedimentoRestricao;
		this.coProcedimentoCompativel = coProcedimentoCompativel;
		this.coRegistroCompativel = coRegistroCompativel;
	}

	/** Checks for equality of this object with the passed parameter. */
	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}
		if (_other == this) {
			return true;
		}
		if (!(_other instanceof SigtapExcecaoCompatibilidadePk)) {
			return false;
		}
		final SigtapExcecaoCompatibilidadePk _cast = (SigtapExcecaoCompatibilidadePk) _other;
		// All five parts must match. Each part uses the null-aware test, where null equals only
		// null, and the first mismatch returns false.
		if (coRegistroPrincipal == null ? _cast.coRegistroPrincipal != coRegistroPrincipal : !coRegistroPrincipal.equals(_cast.coRegistroPrincipal)) {
			return false;
		}
		if (coProcedimentoPrincipal == null ? _cast.coProcedimentoPrincipal != coProcedimentoPrincipal : !coProcedimentoPrincipal.equals(_cast.coProcedimentoPrincipal)) {
			return false;
		}
		if (coProcedimentoRestricao == null ? _cast.coProcedimentoRestricao != coProcedimentoRestricao : !coProcedimentoRestricao.equals(_cast.coProcedimentoRestricao)) {
			return false;
		}
		if (coProcedimentoCompativel == null ? _cast.coProcedimentoCompativel != coProcedimentoCompativel : !coProcedimentoCompativel.equals(_cast.coProcedimentoCompativel)) {
			return false;
		}
		if (coRegistroCompativel == null ? _cast.coRegistroCompativel != coRegistroCompativel : !coRegistroCompativel.equals(_cast.coRegistroCompativel)) {
			return false;
		}
		return true;
	}

	/** Returns a hash code generated from the pk values. */
	public int hashCode() {
		int _hashCode = 0;
		// Null parts add nothing, so a key with only coRegistroPrincipal "A" and one with only
		// coRegistroCompativel "A" both hash to 65 yet are unequal. Equal keys still always share
		// a hash.
		if (coRegistroPrincipal != null) {
			_hashCode = 29 * _hashCode + coRegistroPrincipal.hashCode();
		}
		if (coProcedimentoPrincipal != null) {
			_hashCode = 29 * _hashCode + coProcedimentoPrincipal.hashCode();
		}
		if (coProcedimentoRestricao != null) {
			_hashCode = 29 * _hashCode + coProcedimentoRestricao.hashCode();
		}
		if (coProcedimentoCompativel != null) {
			_hashCode = 29 * _hashCode + coProcedimentoCompativel.hashCode();
		}
		if (coRegistroCompativel != null) {
			_hashCode = 29 * _hashCode + coRegistroCompativel.hashCode();
		}
		return _hashCode;
	}

	public String toString() {
		// Prints every part in field order, with a null code appearing as the text null.
		StringBuffer ret = new StringBuffer();
		ret.append("br.com.elrelio.sgas.model.dto.SigtapExcecaoCompatibilidadePk: ");
		ret.append( "coRegistroPrincipal=" + coRegistroPrincipal );
		ret.append( ", coProcedimentoPrincipal=" + coProcedimentoPrincipal );
		ret.append( ", coProcedimentoRestricao=" + coProcedimentoRestricao );
		ret.append( ", coProcedimentoCompativel=" + coProcedimentoCompativel );
		ret.append( ", coRegistroCompativel=" + coRegistroCompativel );
		return ret.toString();
	}

}
