/*
 * Holds the coOcupacao plus coProcedimento pair, with coOcupacao first in both the constructor and
 * the hash. Equality and hashing cover exactly these two strings. The fields are mutable, so an
 * instance used as a hash key must not be modified.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SigtapProcedimentoOcupacaoPk implements Serializable {

	protected String coOcupacao;
	protected String coProcedimento;

	
	
	public void setCoOcupacao( String value) {
		coOcupacao = value;
	}
	
	public String getCoOcupacao() {
		return this.coOcupacao;
	}
	
	
	
	public void setCoProcedimento( String value) {
		coProcedimento = value;
	}
	
	public String getCoProcedimento() {
		return this.coProcedimento;
	}
	
	
	
	
	public SigtapProcedimentoOcupacaoPk () {

	}
	/**
	 * The first argument is coOcupacao and the second is coProcedimento, the reverse of the field
	 * order used in SigtapProcedimentoOcupacao.
	 */
	public SigtapProcedimentoOcupacaoPk (
			String coOcupacao,
			String coProcedimento
) {
		this.coOcupacao = coOcupacao;
		this.coProcedimento = coProcedimento;
	}

	/**
	 * Compares coOcupacao, then coProcedimento. Null on one side equals only null on the other.
	 */
	public boolean equals (Object _other) {
		if (_other == null) {
			return false;
		}
		if (_other == this) {
			return true;
		}
		if (!(_other instanceof SigtapProcedimentoOcupacaoPk)) {
			return false;
		}

		final br.com.elrelio.sgas.model.dto.SigtapProcedimentoOcupacaoPk _cast = (br.com.elrelio.sgas.model.dto.SigtapProcedimentoOcupacaoPk) _other;
		if (coOcupacao == null ?  (_cast.coOcupacao != coOcupacao) : !coOcupacao.equals(_cast.coOcupacao)) {
			return false;
		}
		if (coProcedimento == null ?  (_cast.coProcedimento != coProcedimento) : !coProcedimento.equals(_cast.coProcedimento)) {
			return false;
		}

		return true;
	}

	/**
	 * coOcupacao "A" with coProcedimento "B" gives 29 * 65 + 66 = 1951, while the swapped values
	 * give 1979. Null fields are skipped.
	 */
	public int hashCode () {
		int _hashCode = 0;
		if (coOcupacao != null) {
			_hashCode = 29 * _hashCode + coOcupacao.hashCode();
		}
		if (coProcedimento != null) {
			_hashCode = 29 * _hashCode + coProcedimento.hashCode();
		}

		return _hashCode;
	}

	public String toString () {
		StringBuffer ret = new StringBuffer();

		ret.append("br.com.elrelio.sgas.model.dto.SigtapProcedimentoOcupacaoPk: " );
		ret.append("coOcupacao=" + coOcupacao);
		ret.append(", coProcedimento=" + coProcedimento);

		return ret.toString();
	}



}
