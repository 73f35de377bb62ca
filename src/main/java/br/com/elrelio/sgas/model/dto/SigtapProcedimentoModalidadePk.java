/*
 * Holds the coProcedimento plus coModalidade pair produced by
 * SigtapProcedimentoModalidade.createPk, giving it value equality and a matching hash. Its setters
 * let the fields change, so the object must stay unchanged while it sits in a hash-based
 * collection.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SigtapProcedimentoModalidadePk implements Serializable {

	protected String coProcedimento;
	protected String coModalidade;

	
	
	public void setCoProcedimento( String value) {
		coProcedimento = value;
	}
	
	public String getCoProcedimento() {
		return this.coProcedimento;
	}
	
	
	
	public void setCoModalidade( String value) {
		coModalidade = value;
	}
	
	public String getCoModalidade() {
		return this.coModalidade;
	}
	
	
	
	
	public SigtapProcedimentoModalidadePk () {

	}
	/**
	 * Arguments are stored in the order coProcedimento then coModalidade. The no-argument
	 * constructor leaves both null for later setter calls.
	 */
	public SigtapProcedimentoModalidadePk (
			String coProcedimento,
			String coModalidade
) {
		this.coProcedimento = coProcedimento;
		this.coModalidade = coModalidade;
	}

	/**
	 * Returns true only when both strings match. The null-safe ternary treats two nulls as equal
	 * and null against a value as unequal.
	 */
	public boolean equals (Object _other) {
		if (_other == null) {
			return false;
		}
		if (_other == this) {
			return true;
		}
		if (!(_other instanceof SigtapProcedimentoModalidadePk)) {
			return false;
		}

		final br.com.elrelio.sgas.model.dto.SigtapProcedimentoModalidadePk _cast = (br.com.elrelio.sgas.model.dto.SigtapProcedimentoModalidadePk) _other;
		if (coProcedimento == null ?  (_cast.coProcedimento != coProcedimento) : !coProcedimento.equals(_cast.coProcedimento)) {
			return false;
		}
		if (coModalidade == null ?  (_cast.coModalidade != coModalidade) : !coModalidade.equals(_cast.coModalidade)) {
			return false;
		}

		return true;
	}

	/**
	 * Returns 0 when both fields are null; otherwise it folds as 29 * previous + hash. For
	 * example, coProcedimento null with coModalidade "X" gives just the hash of "X", 88.
	 */
	public int hashCode () {
		int _hashCode = 0;
		if (coProcedimento != null) {
			_hashCode = 29 * _hashCode + coProcedimento.hashCode();
		}
		if (coModalidade != null) {
			_hashCode = 29 * _hashCode + coModalidade.hashCode();
		}

		return _hashCode;
	}

	public String toString () {
		StringBuffer ret = new StringBuffer();

		ret.append("br.com.elrelio.sgas.model.dto.SigtapProcedimentoModalidadePk: " );
		ret.append("coProcedimento=" + coProcedimento);
		ret.append(", coModalidade=" + coModalidade);

		return ret.toString();
	}



}
