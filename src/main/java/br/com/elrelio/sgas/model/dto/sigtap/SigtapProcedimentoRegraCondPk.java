/*
 * Serializable key holding a conditioned-rule code and a competence value, the pair that
 * SigtapProcedimentoRegraCond.createPk copies out of a full record. equals and hashCode cover both
 * fields with the same null handling, so two keys built from the same pair compare equal and hash
 * alike.
 */
package br.com.elrelio.sgas.model.dto.sigtap;

import java.io.Serializable;

public class SigtapProcedimentoRegraCondPk implements Serializable {

	protected String coRegraCondicionada;

	public void setCoRegraCondicionada(String coRegraCondicionada) {
		this.coRegraCondicionada = coRegraCondicionada;
	}

	public String getCoRegraCondicionada() {
		return coRegraCondicionada;
	}

	protected String dtCompetencia;

	public void setDtCompetencia(String dtCompetencia) {
		this.dtCompetencia = dtCompetencia;
	}

	public String getDtCompetencia() {
		return dtCompetencia;
	}

	/**
	 * Leaves both fields null until the setters fill them; such a key equals any other all-null
	 * key and hashes to 0.
	 */
	public SigtapProcedimentoRegraCondPk() {
	}

	public SigtapProcedimentoRegraCondPk(String coRegraCondicionada, String dtCompetencia) {
		this.coRegraCondicionada = coRegraCondicionada;
		this.dtCompetencia = dtCompetencia;
	}

	/**
	 * A null field matches only a null field in the other key; the code is compared before the
	 * competence.
	 */
	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}
		if (_other == this) {
			return true;
		}
		if (!(_other instanceof SigtapProcedimentoRegraCondPk)) {
			return false;
		}
		final SigtapProcedimentoRegraCondPk _cast = (SigtapProcedimentoRegraCondPk)_other;
		if (coRegraCondicionada == null ? _cast.coRegraCondicionada != coRegraCondicionada : !coRegraCondicionada.equals(_cast.coRegraCondicionada)) {
			return false;
		}
		if (dtCompetencia == null ? _cast.dtCompetencia != dtCompetencia : !dtCompetencia.equals(_cast.dtCompetencia)) {
			return false;
		}
		return true;
	}

	/**
	 * With both fields set the result is 29 * hash(coRegraCondicionada) + hash(dtCompetencia); int
	 * overflow wraps without error.
	 */
	public int hashCode() {
		int _hashCode = 0;
		if (coRegraCondicionada != null) {
			_hashCode = 29 * _hashCode + coRegraCondicionada.hashCode();
		}
		if (dtCompetencia != null) {
			_hashCode = 29 * _hashCode + dtCompetencia.hashCode();
		}
		return _hashCode;
	}

	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append("com.mycompany.myapp.dto.SigtapProcedimentoRegraCondPk: ");
		ret.append("coRegraCondicionada=" + coRegraCondicionada);
		ret.append(", dtCompetencia=" + dtCompetencia);
		return ret.toString();
	}

}
