/*
 * Carries one row linking a procedure code to an occupation code for a given competence string.
 * Equality and hashing cover all three fields. createPk builds the matching
 * SgasProcedimentoOcupacaoPk from coProcedimento and coOcupacao only, so rows that differ only in
 * dtCompetencia yield equal keys.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasProcedimentoOcupacao implements Serializable {
	protected String dtCompetencia;

	protected long coProcedimento;
	
	protected String coOcupacao;

	public String getDtCompetencia() {
		return dtCompetencia;
	}

	public void setDtCompetencia(String dtCompetencia) {
		this.dtCompetencia = dtCompetencia;
	}

	public long getCoProcedimento() {
		return coProcedimento;
	}

	public void setCoProcedimento(long coProcedimento) {
		this.coProcedimento = coProcedimento;
	}

	public String getCoOcupacao() {
		return coOcupacao;
	}

	public void setCoOcupacao(String coOcupacao) {
		this.coOcupacao = coOcupacao;
	}

	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}
		if (_other == this) {
			return true;
		}
		if (!(_other instanceof SgasProcedimentoOcupacao)) {
			return false;
		}
		SgasProcedimentoOcupacao _cast = (SgasProcedimentoOcupacao) _other;
		
		// A null dtCompetencia matches only another null; otherwise String.equals decides.
		if ((dtCompetencia == null) ? (_cast.dtCompetencia != dtCompetencia) : !dtCompetencia.equals(_cast.dtCompetencia)) {
			return false;
		}

		if (coProcedimento != _cast.coProcedimento) {
			return false;
		}

		if ((coOcupacao == null) ? (_cast.coOcupacao != coOcupacao) : !coOcupacao.equals(_cast.coOcupacao)) {
			return false;
		}

		return true;
	}

	public int hashCode() {
		int _hashCode = 0;
		// A null string adds no term at all, so the running value is not multiplied by 29 for it.
		if (dtCompetencia != null) {
			_hashCode = 29 * _hashCode + dtCompetencia.hashCode();
		}
		// Folds the long's upper 32 bits into its lower ones; for coProcedimento=5 the high half
		// is zero and the term is 5.
		_hashCode = 29 * _hashCode + (int) (coProcedimento ^ (coProcedimento >>> 32));
		if (coOcupacao != null) {
			_hashCode = 29 * _hashCode + coOcupacao.hashCode();
		}
		return _hashCode;
	}
	
	public SgasProcedimentoOcupacaoPk createPk() {
		return new SgasProcedimentoOcupacaoPk(coProcedimento, coOcupacao);
	}

	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append("com.codefutures.accounts.persistence.dto.SgasProcedimentoOcupacao: ");
		ret.append("dtCompetencia=" + dtCompetencia);
		ret.append(", coProcedimento=" + coProcedimento);
		ret.append(", coOcupacao=" + coOcupacao);
		return ret.toString();
	}
	
	
}
