/*
 * Holds an int identifier and four strings, but equals and hashCode use only idCompetencia,
 * dtCompetencia and stCompetencia, so stCnes and stSigtap can differ between equal objects.
 * toString returns dtCompetencia alone, and createPk keys the record by its identifier.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasCompetencia implements Serializable {

	protected int idCompetencia;
	protected java.lang.String dtCompetencia;
	protected java.lang.String stCompetencia;
	protected java.lang.String stCnes;
	protected java.lang.String stSigtap;

	public int getIdCompetencia() {
		return idCompetencia;
	}

	public void setIdCompetencia(int idCompetencia) {
		this.idCompetencia = idCompetencia;
	}

	public java.lang.String getDtCompetencia() {
		return dtCompetencia;
	}

	public void setDtCompetencia(java.lang.String dtCompetencia) {
		this.dtCompetencia = dtCompetencia;
	}

	public java.lang.String getStCompetencia() {
		return stCompetencia;
	}

	public void setStCompetencia(java.lang.String stCompetencia) {
		this.stCompetencia = stCompetencia;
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
		if ( !(_other instanceof SgasCompetencia )) {
			return false;
		}
		final SgasCompetencia _cast = (SgasCompetencia) _other;
		if ( idCompetencia !=	_cast.idCompetencia) {
			return false;
		}
		if ( dtCompetencia == null
			  ? _cast.dtCompetencia != dtCompetencia
			  : !dtCompetencia.equals(_cast.dtCompetencia)) {
			return false;
		}
		if ( stCompetencia == null
			  ? _cast.stCompetencia != stCompetencia
			  : !stCompetencia.equals(_cast.stCompetencia)) {
			return false;
		}
		return true;
	}

	public int hashCode() {
		int _hashCode = 0;
		// For idCompetencia 1 with both strings null the hash is 1; with stCompetencia "A" and
		// dtCompetencia null it is 29 * 1 + 65 = 94.
		_hashCode = 29 * _hashCode + idCompetencia;
		if (dtCompetencia != null) {
			_hashCode = 29 * _hashCode + dtCompetencia.hashCode();
		}
		if (stCompetencia != null) {
			_hashCode = 29 * _hashCode + stCompetencia.hashCode();
		}
		return _hashCode;
	}

	/**
	 * stCnes and stSigtap are left out of equals and hashCode, so changing them does not move an
	 * object in hash-based collections.
	 */
	public java.lang.String getStCnes() {
		return stCnes;
	}

	public void setStCnes(java.lang.String stCnes) {
		this.stCnes = stCnes;
	}

	public java.lang.String getStSigtap() {
		return stSigtap;
	}

	public void setStSigtap(java.lang.String stSigtap) {
		this.stSigtap = stSigtap;
	}

	/**
	 * The key carries only idCompetencia, which is 0 for a record whose identifier was never set.
	 */
	public SgasCompetenciaPk createPk() {
		return new SgasCompetenciaPk(idCompetencia);
	}

	/**
	 * Returns dtCompetencia as stored, so the result is null when no value has been set.
	 */
	public String toString() {
		return getDtCompetencia();
	}

}
