/*
 * Groups three nullable Integer fields and two Date fields, comparing and hashing instances over
 * all five. createPk builds a key from idCnes and idHabilitacao only. As a result, two records
 * that differ in nuQuantidadeLeito or in either date are unequal here while their keys are equal.
 * Any field may be null, and equals treats null as matching only null.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasCnesHabilitacao implements Serializable {

	/**
	 * Boxed Integers, so an unset field reads as null rather than 0; callers that unbox must check
	 * for null first.
	 */
	protected java.lang.Integer idCnes;
	protected java.lang.Integer idHabilitacao;
	protected java.lang.Integer nuQuantidadeLeito;
	protected java.util.Date dtCompetenciaInicial;
	protected java.util.Date dtCompetenciaFinal;

	public java.lang.Integer getIdCnes() {
		return idCnes;
	}

	public void setIdCnes(java.lang.Integer idCnes) {
		this.idCnes = idCnes;
	}

	public java.lang.Integer getIdHabilitacao() {
		return idHabilitacao;
	}

	public void setIdHabilitacao(java.lang.Integer idHabilitacao) {
		this.idHabilitacao = idHabilitacao;
	}

	public java.lang.Integer getNuQuantidadeLeito() {
		return nuQuantidadeLeito;
	}

	public void setNuQuantidadeLeito(java.lang.Integer nuQuantidadeLeito) {
		this.nuQuantidadeLeito = nuQuantidadeLeito;
	}

	/**
	 * Returns the stored Date itself, so a caller that changes it also changes what equals and
	 * hashCode see on this object.
	 */
	public java.util.Date getDtCompetenciaInicial() {
		return dtCompetenciaInicial;
	}

	public void setDtCompetenciaInicial(java.util.Date dtCompetenciaInicial) {
		this.dtCompetenciaInicial = dtCompetenciaInicial;
	}

	public java.util.Date getDtCompetenciaFinal() {
		return dtCompetenciaFinal;
	}

	public void setDtCompetenciaFinal(java.util.Date dtCompetenciaFinal) {
		this.dtCompetenciaFinal = dtCompetenciaFinal;
	}

	/**
	 * equals method
	 */
	public boolean equals( Object _other ) {
		if ( _other == null ) {
			return false;
		}
		if ( _other == this ) {
			return true;
		}
		if ( !(_other instanceof SgasCnesHabilitacao )) {
			return false;
		}
		final SgasCnesHabilitacao _cast = (SgasCnesHabilitacao) _other;
		if ( idCnes == null
			  ? _cast.idCnes != idCnes
			  : !idCnes.equals(_cast.idCnes)) {
			return false;
		}
		if ( idHabilitacao == null
			  ? _cast.idHabilitacao != idHabilitacao
			  : !idHabilitacao.equals(_cast.idHabilitacao)) {
			return false;
		}
		if ( nuQuantidadeLeito == null
			  ? _cast.nuQuantidadeLeito != nuQuantidadeLeito
			  : !nuQuantidadeLeito.equals(_cast.nuQuantidadeLeito)) {
			return false;
		}
		// Dates are compared with Date.equals, which matches on the exact millisecond value, so
		// the same day at different times counts as different.
		if ( dtCompetenciaInicial == null
			  ? _cast.dtCompetenciaInicial != dtCompetenciaInicial
			  : !dtCompetenciaInicial.equals(_cast.dtCompetenciaInicial)) {
			return false;
		}
		if ( dtCompetenciaFinal == null
			  ? _cast.dtCompetenciaFinal != dtCompetenciaFinal
			  : !dtCompetenciaFinal.equals(_cast.dtCompetenciaFinal)) {
			return false;
		}
		return true;
	}

	public int hashCode() {
		int _hashCode = 0;
		// Null fields are skipped rather than counted. For example, idCnes 2 and idHabilitacao 3
		// with the rest null give 29 * 2 + 3 = 61. idCnes null with idHabilitacao 3 gives 3, the
		// same as idCnes 3 alone, though equals still tells those apart.
		if (idCnes != null) {
			_hashCode = 29 * _hashCode + idCnes.hashCode();
		}
		if (idHabilitacao != null) {
			_hashCode = 29 * _hashCode + idHabilitacao.hashCode();
		}
		if (nuQuantidadeLeito != null) {
			_hashCode = 29 * _hashCode + nuQuantidadeLeito.hashCode();
		}
		if (dtCompetenciaInicial != null) {
			_hashCode = 29 * _hashCode + dtCompetenciaInicial.hashCode();
		}
		if (dtCompetenciaFinal != null) {
			_hashCode = 29 * _hashCode + dtCompetenciaFinal.hashCode();
		}
		return _hashCode;
	}

	public SgasCnesHabilitacaoPk createPk() {
		return new SgasCnesHabilitacaoPk(idCnes, idHabilitacao);
	}

	public String toString() {
		final StringBuffer ret = new StringBuffer();
		ret.append("com.mba.myapp.dto.SgasCnesHabilitacao: ");
		ret.append("idCnes=" + idCnes);
		ret.append(", idHabilitacao=" + idHabilitacao);
		ret.append(", nuQuantidadeLeito=" + nuQuantidadeLeito);
		ret.append(", dtCompetenciaInicial=" + dtCompetenciaInicial);
		ret.append(", dtCompetenciaFinal=" + dtCompetenciaFinal);
		return ret.toString();
	}
}
