package br.com.elrelio.sgas.model.dto.sigtap;

import java.io.Serializable;

/**
 * Key with coProcedimento only; dsProcedimento and dtCompetencia of the record do not affect it.
 */
public class SigtapDescricaoPk implements Serializable {
	
	protected String coProcedimento;

	/** 
	 * Set the coProcedimento.
	 */
	public void setCoProcedimento(String coProcedimento) {
		this.coProcedimento = coProcedimento;
	}

	/** 
	 * Get the coProcedimento.
	 * 
	 * @return String
	 */
	public String getCoProcedimento() {
		return coProcedimento;
	}

	/** Default constructor. */
	public SigtapDescricaoPk() {
		super();
	}

	/** Construct a pk with the given pk values.
	 */
	public SigtapDescricaoPk(final String coProcedimento) {
		this.coProcedimento = coProcedimento;
	}

	/** Checks for equality of this object with the passed parameter. */
	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}
		if (_other == this) {
			return true;
		}
		if (!(_other instanceof SigtapDescricaoPk)) {
			return false;
		}
		final SigtapDescricaoPk _cast = (SigtapDescricaoPk) _other;
		// A null code equals only another null code.
		if (coProcedimento == null ? _cast.coProcedimento != coProcedimento : !coProcedimento.equals(_cast.coProcedimento)) {
			return false;
		}
		return true;
	}

	/** Returns a hash code generated from the pk values. */
	public int hashCode() {
		// The result equals coProcedimento.hashCode(), or 0 for a null code, so it matches for
		// keys built by SigtapDescricao.createPk from the same code.
		int _hashCode = 0;
		if (coProcedimento != null) {
			_hashCode = 29 * _hashCode + coProcedimento.hashCode();
		}
		return _hashCode;
	}

	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append("br.com.elrelio.sgas.model.dto.SigtapDescricaoPk: ");
		ret.append( "coProcedimento=" + coProcedimento );
		return ret.toString();
	}

}
