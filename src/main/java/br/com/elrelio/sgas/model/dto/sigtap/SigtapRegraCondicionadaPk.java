/*
 * Serializable key for a conditioned rule, holding the same code and competence pair that
 * SigtapRegraCondicionada.createPk copies. equals and hashCode compare only these two fields with
 * matching null handling, so keys built from the same pair are interchangeable in hash-based
 * collections.
 */
package br.com.elrelio.sgas.model.dto.sigtap;

import java.io.Serializable;

public class SigtapRegraCondicionadaPk implements Serializable {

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
	 * Leaves both fields null until the setters run; a key left that way equals any other all-null
	 * key and hashes to 0.
	 */
	public SigtapRegraCondicionadaPk() {
	}

	public SigtapRegraCondicionadaPk(String coRegraCondicionada, String dtCompetencia) {
		this.coRegraCondicionada = coRegraCondicionada;
		this.dtCompetencia = dtCompetencia;
	}

	/**
	 * The code is checked first, then the competence; a null field matches only null.
	 */
	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}
		if (_other == this) {
			return true;
		}
		if (!(_other instanceof SigtapRegraCondicionadaPk)) {
			return false;
		}
		final SigtapRegraCondicionadaPk _cast = (SigtapRegraCondicionadaPk)_other;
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
		ret.append("com.mycompany.myapp.dto.SigtapRegraCondicionadaPk: ");
		ret.append("coRegraCondicionada=" + coRegraCondicionada);
		ret.append(", dtCompetencia=" + dtCompetencia);
		return ret.toString();
	}

}
