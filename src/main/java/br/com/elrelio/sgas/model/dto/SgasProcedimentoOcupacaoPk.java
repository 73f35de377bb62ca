/*
 * Represents the composite key of a procedure-occupation row: a long procedure code, an occupation
 * code string and an absence flag for the long. equals and hashCode both include the flag, and
 * toString omits it. The object is mutable, so changing a field after it is used as a map key
 * breaks lookups.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasProcedimentoOcupacaoPk implements Serializable {
	protected long coProcedimento;
	
	protected String coOcupacao;

	/**
	 * Marks coProcedimento as absent; it defaults to false and changes only through
	 * setCoProcedimentoNull.
	 */
	protected boolean coProcedimentoNull;

	public void setCoProcedimento(long coProcedimento) {
		this.coProcedimento = coProcedimento;
	}

	public long getCoProcedimento() {
		return this.coProcedimento;
	}

	public void setCoOcupacao(String coOcupacao) {
		this.coOcupacao = coOcupacao;
	}

	public String getCoOcupacao() {
		return this.coOcupacao;
	}

	public SgasProcedimentoOcupacaoPk() {
	}

	public SgasProcedimentoOcupacaoPk(long coProcedimento, String coOcupacao) {
		this.coProcedimento = coProcedimento;
		this.coOcupacao = coOcupacao;
	}

	public void setCoProcedimentoNull(boolean coProcedimentoNull) {
		this.coProcedimentoNull = coProcedimentoNull;
	}

	public boolean isCoProcedimentoNull() {
		return this.coProcedimentoNull;
	}

	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}
		if (_other == this) {
			return true;
		}
		if (!(_other instanceof SgasProcedimentoOcupacaoPk)) {
			return false;
		}
		SgasProcedimentoOcupacaoPk _cast = (SgasProcedimentoOcupacaoPk) _other;
		if (coProcedimento != _cast.coProcedimento) {
			return false;
		}

		// Two null coOcupacao values count as equal; a null against a non-null never does.
		if ((coOcupacao == null) ? (_cast.coOcupacao != coOcupacao) : !coOcupacao.equals(_cast.coOcupacao)) {
			return false;
		}

		if (coProcedimentoNull != _cast.coProcedimentoNull) {
			return false;
		}

		return true;
	}

	public int hashCode() {
		int _hashCode = 0;

		// Same fold as Long.hashCode: coProcedimento=5, with coOcupacao null and the flag false,
		// gives 5 and then 145.
		_hashCode = 29 * _hashCode + (int) (coProcedimento ^ (coProcedimento >>> 32));
		if (coOcupacao != null) {
			_hashCode = 29 * _hashCode + coOcupacao.hashCode();
		}
		_hashCode = 29 * _hashCode + (coProcedimentoNull ? 1 : 0);
		return _hashCode;
	}

	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append("com.codefutures.accounts.persistence.dto.SgasProcedimentoOcupacaoPk: ");
		ret.append("coProcedimento=" + coProcedimento);
		ret.append(", coOcupacao=" + coOcupacao);
		return ret.toString();
	}
}
