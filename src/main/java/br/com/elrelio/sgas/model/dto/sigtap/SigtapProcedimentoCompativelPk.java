/*
 * Holds the four string codes that together identify one compatible-procedure pair, with value
 * equality over all four so an instance can act as a key in hashed collections. Fields are filled
 * through either constructor or the setters, and equals and hashCode read all four directly.
 * Changing any field after the object has been placed in a HashMap or HashSet leaves it in the
 * wrong bucket, so set the codes before using it as a key.
 */
package br.com.elrelio.sgas.model.dto.sigtap;

import java.io.Serializable;

/**
 * Primary key ({@link SigtapProcedimentoCompativelPk}) implementation for compatible procedures.
 * 
 */
public class SigtapProcedimentoCompativelPk implements Serializable {
	/**
	 * Any of the four codes may be null; equals treats two nulls as a match, and hashCode skips
	 * null fields entirely.
	 */
	protected String coProcedimentoPrincipal;
	protected String coProcedimentoCompativel;
	protected String coRegistroPrincipal;
	protected String coRegistroCompativel;

	/** Set the 'coProcedimentoPrincipal' attribute value. */
	public void setCoProcedimentoPrincipal(String value) {
		coProcedimentoPrincipal = value;
	}

	/** Get the 'coProcedimentoPrincipal' attribute value. */
	public String getCoProcedimentoPrincipal() {
		return coProcedimentoPrincipal;
	}

	/** Set the 'coProcedimentoCompativel' attribute value. */
	public void setCoProcedimentoCompativel(String value) {
		coProcedimentoCompativel = value;
	}

	/** Get the 'coProcedimentoCompativel' attribute value. */
	public String getCoProcedimentoCompativel() {
		return coProcedimentoCompativel;
	}

	/** Set the 'coRegistroPrincipal' attribute value. */
	public void setCoRegistroPrincipal(String value) {
		coRegistroPrincipal = value;
	}

	/** Get the 'coRegistroPrincipal' attribute value. */
	public String getCoRegistroPrincipal() {
		return coRegistroPrincipal;
	}

	/** Set the 'coRegistroCompativel' attribute value. */
	public void setCoRegistroCompativel(String value) {
		coRegistroCompativel = value;
	}

	/** Get the 'coRegistroCompativel' attribute value. */
	public String getCoRegistroCompativel() {
		return coRegistroCompativel;
	}

	/** Default constructor. */
	public SigtapProcedimentoCompativelPk() {
	}

	/** Fields initializing constructor. */
	public SigtapProcedimentoCompativelPk( String coProcedimentoPrincipal, String coProcedimentoCompativel, String coRegistroPrincipal, String coRegistroCompativel ) {
		this.coProcedimentoPrincipal = coProcedimentoPrincipal;
		this.coProcedimentoCompativel = coProcedimentoCompativel;
		this.coRegistroPrincipal = coRegistroPrincipal;
		this.coRegistroCompativel = coRegistroCompativel;
	}

	/**
	 * Does the implementation of equals.
	 * 
	 */
	public boolean equals( Object _other ) {
		if( _other == null ) {
			return false;
		}
		
		if( _other == this ) {
			return true;
		}

		// instanceof also admits subclasses, so a subclass instance compares equal to this one
		// when its four codes match.
		if(!(_other instanceof SigtapProcedimentoCompativelPk)) {
			return false;
		}

		final SigtapProcedimentoCompativelPk _cast = (SigtapProcedimentoCompativelPk) _other;

		// When this side is null, the ternary falls back to a reference test, which fails only if
		// the other side is non-null. Otherwise String.equals decides. So null against null
		// matches, and null against a value does not.
		if( coProcedimentoPrincipal == null ? _cast.coProcedimentoPrincipal != coProcedimentoPrincipal : !coProcedimentoPrincipal.equals( _cast.coProcedimentoPrincipal ) ) {
			return false;
		}
		

		if( coProcedimentoCompativel == null ? _cast.coProcedimentoCompativel != coProcedimentoCompativel : !coProcedimentoCompativel.equals( _cast.coProcedimentoCompativel ) ) {
			return false;
		}
		

		if( coRegistroPrincipal == null ? _cast.coRegistroPrincipal != coRegistroPrincipal : !coRegistroPrincipal.equals( _cast.coRegistroPrincipal ) ) {
			return false;
		}
		

		if( coRegistroCompativel == null ? _cast.coRegistroCompativel != coRegistroCompativel : !coRegistroCompativel.equals( _cast.coRegistroCompativel ) ) {
			return false;
		}
		

		return true;
	}

	/**
	 * Does the implementation of hashCode method.
	 * 
	 */
	public int hashCode() {
		int _hashCode = 0;
		// Each non-null field multiplies the running total by 29 and then adds its own hash. For
		// principal "A" (65) and compativel "B" (66), with both registro codes null, the result is
		// 0*29+65 = 65, then 65*29+66 = 1951. Because null fields are skipped, principal "B" alone
		// and compativel "B" alone both hash to 66, even though they are unequal.
		if( coProcedimentoPrincipal != null ) {
			_hashCode = 29 * _hashCode + coProcedimentoPrincipal.hashCode();
		}
		if( coProcedimentoCompativel != null ) {
			_hashCode = 29 * _hashCode + coProcedimentoCompativel.hashCode();
		}
		if( coRegistroPrincipal != null ) {
			_hashCode = 29 * _hashCode + coRegistroPrincipal.hashCode();
		}
		if( coRegistroCompativel != null ) {
			_hashCode = 29 * _hashCode + coRegistroCompativel.hashCode();
		}
		// Large codes overflow the int, and the total wraps around under normal Java arithmetic
		// without any error.
		return _hashCode;
	}

	/**
	 * Does the implemenation of toString method.
	 * 
	 */
	public String toString() {
		// A null field prints as the text null through string concatenation.
		StringBuffer ret = new StringBuffer();
		ret.append( "br.com.elrelio.sgas.model.dto.SigtapProcedimentoCompativelPk: " );
		ret.append( "coProcedimentoPrincipal=" + coProcedimentoPrincipal );
		ret.append( ", coProcedimentoCompativel=" + coProcedimentoCompativel );
		ret.append( ", coRegistroPrincipal=" + coRegistroPrincipal );
		ret.append( ", coRegistroCompativel=" + coRegistroCompativel );
		return ret.toString();
	}
	

	

}
