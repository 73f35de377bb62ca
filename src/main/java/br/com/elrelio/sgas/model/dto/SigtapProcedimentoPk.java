/*
 * Wraps a single coProcedimento string with value equality and hashing, so two instances holding
 * equal strings are interchangeable as map keys. Its setter makes it mutable, so it must not
 * change while stored in a hash-based collection.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SigtapProcedimentoPk implements Serializable {

	protected String coProcedimento;

	
	
	public void setCoProcedimento( String value) {
		coProcedimento = value;
	}
	
	public String getCoProcedimento() {
		return this.coProcedimento;
	}
	
	
	
	
	public SigtapProcedimentoPk () {

	}
	public SigtapProcedimentoPk (
			String coProcedimento
) {
		this.coProcedimento = coProcedimento;
	}

	/**
	 * Type-checked against SigtapProcedimentoPk, so a SigtapProcedimentoOrigemPk holding the same
	 * string still compares unequal.
	 */
	public boolean equals (Object _other) {
		if (_other == null) {
			return false;
		}
		if (_other == this) {
			return true;
		}
		if (!(_other instanceof SigtapProcedimentoPk)) {
			return false;
		}

		final br.com.elrelio.sgas.model.dto.SigtapProcedimentoPk _cast = (br.com.elrelio.sgas.model.dto.SigtapProcedimentoPk) _other;
		if (coProcedimento == null ?  (_cast.coProcedimento != coProcedimento) : !coProcedimento.equals(_cast.coProcedimento)) {
			return false;
		}

		return true;
	}

	/**
	 * Returns coProcedimento.hashCode() directly, or 0 for null, since 29 * 0 adds nothing.
	 */
	public int hashCode () {
		int _hashCode = 0;
		if (coProcedimento != null) {
			_hashCode = 29 * _hashCode + coProcedimento.hashCode();
		}

		return _hashCode;
	}

	public String toString () {
		StringBuffer ret = new StringBuffer();

		ret.append("br.com.elrelio.sgas.model.dto.SigtapProcedimentoPk: " );
		ret.append("coProcedimento=" + coProcedimento);

		return ret.toString();
	}



}
