/*
 * Serializable record of a conditioned rule with four String fields: a code, a competence value,
 * noRegraCondicionada and dsRegraCondicionada. Equality and hashing cover all four fields, while
 * createPk keeps only coRegraCondicionada and dtCompetencia. Two objects with the same code and
 * competence but different text are therefore unequal yet map to equal SigtapRegraCondicionadaPk
 * keys. Changing a field through a setter changes the hash, so an instance should not be altered
 * while it sits in a hash-based collection.
 */
package br.com.elrelio.sgas.model.dto.sigtap;

import java.io.Serializable;

public class SigtapRegraCondicionada implements Serializable {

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

	protected String noRegraCondicionada;

	public String getNoRegraCondicionada() {
		return noRegraCondicionada;
	}

	public void setNoRegraCondicionada(String noRegraCondicionada) {
		this.noRegraCondicionada = noRegraCondicionada;
	}

	protected String dsRegraCondicionada;

	public String getDsRegraCondicionada() {
		return dsRegraCondicionada;
	}

	public void setDsRegraCondicionada(String dsRegraCondicionada) {
		this.dsRegraCondicionada = dsRegraCondicionada;
	}

	/**
	 * Checks fields in declaration order and returns false at the first mismatch; a null field
	 * matches only a null field, and the instanceof test also accepts subclasses.
	 */
	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}
		if (_other == this) {
			return true;
		}
		if (!(_other instanceof SigtapRegraCondicionada)) {
			return false;
		}
		final SigtapRegraCondicionada _cast = (SigtapRegraCondicionada)_other;
		if (coRegraCondicionada == null ? _cast.coRegraCondicionada != coRegraCondicionada : !coRegraCondicionada.equals(_cast.coRegraCondicionada)) {
			return false;
		}
		if (dtCompetencia == null ? _cast.dtCompetencia != dtCompetencia : !dtCompetencia.equals(_cast.dtCompetencia)) {
			return false;
		}
		if (noRegraCondicionada == null ? _cast.noRegraCondicionada != noRegraCondicionada : !noRegraCondicionada.equals(_cast.noRegraCondicionada)) {
			return false;
		}
		if (dsRegraCondicionada == null ? _cast.dsRegraCondicionada != dsRegraCondicionada : !dsRegraCondicionada.equals(_cast.dsRegraCondicionada)) {
			return false;
		}
		return true;
	}

	/**
	 * Each non-null field is folded in as 29 * h + field.hashCode(), and null fields are skipped,
	 * so the multiplier applies only to present fields. For example, a record with only
	 * noRegraCondicionada and dsRegraCondicionada set gives 29 * hash(no) + hash(ds), the same as
	 * one holding those two strings in coRegraCondicionada and dtCompetencia.
	 */
	public int hashCode() {
		int _hashCode = 0;
		if (coRegraCondicionada != null) {
			_hashCode = 29 * _hashCode + coRegraCondicionada.hashCode();
		}
		if (dtCompetencia != null) {
			_hashCode = 29 * _hashCode + dtCompetencia.hashCode();
		}
		if (noRegraCondicionada != null) {
			_hashCode = 29 * _hashCode + noRegraCondicionada.hashCode();
		}
		if (dsRegraCondicionada != null) {
			_hashCode = 29 * _hashCode + dsRegraCondicionada.hashCode();
		}
		return _hashCode;
	}

	/**
	 * Builds a new key on each call from the code and the competence only, dropping the two text
	 * fields.
	 */
	public SigtapRegraCondicionadaPk createPk() {
		return new SigtapRegraCondicionadaPk(coRegraCondicionada, dtCompetencia);
	}

	/**
	 * Null fields print as "null" through string concatenation.
	 */
	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append("com.mycompany.myapp.dto.SigtapRegraCondicionada: ");
		ret.append("coRegraCondicionada=" + coRegraCondicionada);
		ret.append(", dtCompetencia=" + dtCompetencia);
		ret.append(", noRegraCondicionada=" + noRegraCondicionada);
		ret.append(", dsRegraCondicionada=" + dsRegraCondicionada);
		return ret.toString();
	}

}
