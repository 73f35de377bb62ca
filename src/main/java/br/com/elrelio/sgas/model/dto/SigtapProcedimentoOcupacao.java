/*
 * Pairs coProcedimento with coOcupacao and compares both for equality. createPk turns the pair
 * into a SigtapProcedimentoOcupacaoPk, whose constructor takes coOcupacao first, so the arguments
 * are passed in swapped order relative to this class's fields.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SigtapProcedimentoOcupacao implements Serializable {

	protected String coProcedimento;
	protected String coOcupacao;

	
	
	public String getCoProcedimento() {
		return coProcedimento;
	}

	
	
	public void setCoProcedimento(String value) {
		coProcedimento = value;
	}
	
	public String getCoOcupacao() {
		return coOcupacao;
	}

	
	
	public void setCoOcupacao(String value) {
		coOcupacao = value;
	}
	
	




	/**
	 * Both fields must match. A null field equals only a null field, and subclasses pass the
	 * instanceof test.
	 */
	public boolean equals (Object _other) {
		if (_other == null) {
			return false;
		}
		if (_other == this) {
			return true;
		}
		if (!(_other instanceof SigtapProcedimentoOcupacao)) {
			return false;
		}

		final br.com.elrelio.sgas.model.dto.SigtapProcedimentoOcupacao _cast = (br.com.elrelio.sgas.model.dto.SigtapProcedimentoOcupacao) _other;
		if (coProcedimento == null ?  (_cast.coProcedimento != coProcedimento) : !coProcedimento.equals(_cast.coProcedimento)) {
			return false;
		}
		if (coOcupacao == null ?  (_cast.coOcupacao != coOcupacao) : !coOcupacao.equals(_cast.coOcupacao)) {
			return false;
		}

		return true;
	}
	
	/**
	 * Folds coProcedimento first, then coOcupacao, as 29 * previous + hash and skips nulls. This
	 * order differs from the Pk's, so an instance and its key generally hash differently.
	 */
	public int hashCode () {
		int _hashCode = 0;
		if (coProcedimento != null) {
			_hashCode = 29 * _hashCode + coProcedimento.hashCode();
		}
		if (coOcupacao != null) {
			_hashCode = 29 * _hashCode + coOcupacao.hashCode();
		}

		return _hashCode;
	}

	public String toString () {
		StringBuffer ret = new StringBuffer();

		ret.append("br.com.elrelio.sgas.model.dto.SigtapProcedimentoOcupacao: " );
		ret.append("coProcedimento=" + coProcedimento);
		ret.append(", coOcupacao=" + coOcupacao);

		return ret.toString();
	}

	/**
	 * Arguments must follow the Pk constructor's order, coOcupacao then coProcedimento. Swapping
	 * them here would silently build a key with the values exchanged.
	 */
	public br.com.elrelio.sgas.model.dto.SigtapProcedimentoOcupacaoPk createPk() {
		return new br.com.elrelio.sgas.model.dto.SigtapProcedimentoOcupacaoPk(coOcupacao, coProcedimento);
	}

}
