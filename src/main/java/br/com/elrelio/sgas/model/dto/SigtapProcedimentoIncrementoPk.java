/*
 * Gives the two-string key coProcedimento plus coHabilitacao value semantics. Two separately built
 * instances with equal strings then compare equal, hash alike and can find each other in
 * hash-based collections. Both fields stay mutable through setters, so an instance already stored
 * as a map key or set element must not be changed, or its hash stops matching its bucket.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SigtapProcedimentoIncrementoPk implements Serializable {

	protected String coProcedimento;
	protected String coHabilitacao;

	
	
	public void setCoProcedimento( String value) {
		coProcedimento = value;
	}
	
	public String getCoProcedimento() {
		return this.coProcedimento;
	}
	
	
	
	public void setCoHabilitacao( String value) {
		coHabilitacao = value;
	}
	
	public String getCoHabilitacao() {
		return this.coHabilitacao;
	}
	
	
	
	
	public SigtapProcedimentoIncrementoPk () {

	}
	/**
	 * Arguments go to coProcedimento then coHabilitacao; the no-argument constructor leaves both
	 * null.
	 */
	public SigtapProcedimentoIncrementoPk (
			String coProcedimento,
			String coHabilitacao
) {
		this.coProcedimento = coProcedimento;
		this.coHabilitacao = coHabilitacao;
	}

	/**
	 * A null field matches only a null field. When this side is null the check compares
	 * references, so it fails unless the other side is null too.
	 */
	public boolean equals (Object _other) {
		if (_other == null) {
			return false;
		}
		if (_other == this) {
			return true;
		}
		if (!(_other instanceof SigtapProcedimentoIncrementoPk)) {
			return false;
		}

		final br.com.elrelio.sgas.model.dto.SigtapProcedimentoIncrementoPk _cast = (br.com.elrelio.sgas.model.dto.SigtapProcedimentoIncrementoPk) _other;
		if (coProcedimento == null ?  (_cast.coProcedimento != coProcedimento) : !coProcedimento.equals(_cast.coProcedimento)) {
			return false;
		}
		if (coHabilitacao == null ?  (_cast.coHabilitacao != coHabilitacao) : !coHabilitacao.equals(_cast.coHabilitacao)) {
			return false;
		}

		return true;
	}

	/**
	 * Null fields are skipped and each non-null one folds in as 29 * previous + its hash. For
	 * example "A" (65) then "B" (66) gives 29 * 65 + 66 = 1951, and int overflow simply wraps.
	 */
	public int hashCode () {
		int _hashCode = 0;
		if (coProcedimento != null) {
			_hashCode = 29 * _hashCode + coProcedimento.hashCode();
		}
		if (coHabilitacao != null) {
			_hashCode = 29 * _hashCode + coHabilitacao.hashCode();
		}

		return _hashCode;
	}

	public String toString () {
		StringBuffer ret = new StringBuffer();

		ret.append("br.com.elrelio.sgas.model.dto.SigtapProcedimentoIncrementoPk: " );
		ret.append("coProcedimento=" + coProcedimento);
		ret.append(", coHabilitacao=" + coHabilitacao);

		return ret.toString();
	}



}
