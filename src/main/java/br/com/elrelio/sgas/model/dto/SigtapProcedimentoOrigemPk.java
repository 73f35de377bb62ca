/*
 * Wraps the single coProcedimento string used as the key from SigtapProcedimentoOrigem.createPk,
 * with value equality and hashing over that one field.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SigtapProcedimentoOrigemPk implements Serializable {

	protected String coProcedimento;

	
	
	public void setCoProcedimento( String value) {
		coProcedimento = value;
	}
	
	public String getCoProcedimento() {
		return this.coProcedimento;
	}
	
	
	
	
	public SigtapProcedimentoOrigemPk () {

	}
	public SigtapProcedimentoOrigemPk (
			String coProcedimento
) {
		this.coProcedimento = coProcedimento;
	}

	/**
	 * Matches only another SigtapProcedimentoOrigemPk (or a subclass). Because of that, it never
	 * equals a SigtapProcedimentoPk even when both hold the same string.
	 */
	public boolean equals (Object _other) {
		if (_other == null) {
			return false;
		}
		if (_other == this) {
			return true;
		}
		if (!(_other instanceof SigtapProcedimentoOrigemPk)) {
			return false;
		}

		final br.com.elrelio.sgas.model.dto.SigtapProcedimentoOrigemPk _cast = (br.com.elrelio.sgas.model.dto.SigtapProcedimentoOrigemPk) _other;
		if (coProcedimento == null ?  (_cast.coProcedimento != coProcedimento) : !coProcedimento.equals(_cast.coProcedimento)) {
			return false;
		}

		return true;
	}

	/**
	 * With one field, the result is coProcedimento's own hash, or 0 when it is null.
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

		ret.append("br.com.elrelio.sgas.model.dto.SigtapProcedimentoOrigemPk: " );
		ret.append("coProcedimento=" + coProcedimento);

		return ret.toString();
	}



}
