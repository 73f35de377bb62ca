/*
 * Serializable record tying a conditioned-rule code and a competence value to a procedure code,
 * with value equality over all three String fields. equals and hashCode walk coRegraCondicionada,
 * dtCompetencia and coProcedimento in the same order, so instances can serve as keys in hash
 * collections as long as no setter runs while they are stored. createPk copies only the first two
 * fields into a SigtapProcedimentoRegraCondPk, so records that differ only in coProcedimento are
 * unequal here yet yield equal keys.
 */
package br.com.elrelio.sgas.model.dto.sigtap;

import java.io.Serializable;

public class SigtapProcedimentoRegraCond implements Serializable {

	protected String coRegraCondicionada;

	public String getCoRegraCondicionada() {
		return coRegraCondicionada;
	}

	public void setCoRegraCondicionada(String coRegraCondicionada) {
		this.coRegraCondicionada = coRegraCondicionada;
	}

	protected String dtCompetencia;

	public String getDtCompetencia() {
		return dtCompetencia;
	}

	public void setDtCompetencia(String dtCompetencia) {
		this.dtCompetencia = dtCompetencia;
	}

	protected String coProcedimento;

	public String getCoProcedimento() {
		return coProcedimento;
	}

	public void setCoProcedimento(String coProcedimento) {
		this.coProcedimento = coProcedimento;
	}

	/**
	 * Each field matches when both sides are null or both are equal by String.equals; on the null
	 * branch the reference test is true only when the other side is also null. The first mismatch
	 * returns false.
	 */
	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}
		if (_other == this) {
			return true;
		}
		if (!(_other instanceof SigtapProcedimentoRegraCond)) {
			return false;
		}
		final SigtapProcedimentoRegraCond _cast = (SigtapProcedimentoRegraCond)_other;
		if (coRegraCondicionada == null ? _cast.coRegraCondicionada != coRegraCondicionada : !coRegraCondicionada.equals(_cast.coRegraCondicionada)) {
			return false;
		}
		if (dtCompetencia == null ? _cast.dtCompetencia != dtCompetencia : !dtCompetencia.equals(_cast.dtCompetencia)) {
			return false;
		}
		if (coProcedimento == null ? _cast.coProcedimento != coProcedimento : !coProcedimento.equals(_cast.coProcedimento)) {
			return false;
		}
		return true;
	}

	/**
	 * Starts at 0 and folds in each non-null field as 29 * h + field.hashCode(); a null field is
	 * skipped rather than counted as zero. So a record with only coProcedimento set hashes the
	 * same as one with only coRegraCondicionada set to that string, which equals still tells
	 * apart.
	 */
	public int hashCode() {
		int _hashCode = 0;
		if (coRegraCondicionada != null) {
			_hashCode = 29 * _hashCode + coRegraCondicionada.hashCode();
		}
		if (dtCompetencia != null) {
			_hashCode = 29 * _hashCode + dtCompetencia.hashCode();
		}
		if (coProcedimento != null) {
			_hashCode = 29 * _hashCode + coProcedimento.hashCode();
		}
		return _hashCode;
	}

	/**
	 * A new key is built on each call.
	 */
	public SigtapProcedimentoRegraCondPk createPk() {
		return new SigtapProcedimentoRegraCondPk(coRegraCondicionada, dtCompetencia);
	}

	/**
	 * Null fields print as "null" through string concatenation.
	 */
	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append("com.mycompany.myapp.dto.SigtapProcedimentoRegraCond: ");
		ret.append("coRegraCondicionada=" + coRegraCondicionada);
		ret.append(", dtCompetencia=" + dtCompetencia);
		ret.append(", coProcedimento=" + coProcedimento);
		return ret.toString();
	}

}
