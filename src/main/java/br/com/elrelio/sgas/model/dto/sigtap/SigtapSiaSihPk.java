/*
 * Carries the procedure code alone as a serializable key, the same value that
 * SigtapSiaSih.createPk copies from a record. Equality, hashing and the text form all rest on that
 * one string, so keys taken from records with the same code compare equal whatever their other
 * fields hold.
 */
package br.com.elrelio.sgas.model.dto.sigtap;

import java.io.Serializable;

public class SigtapSiaSihPk implements Serializable {
	// PK ==================================================================
	protected String coProcedimentoSiaSih;

	public void setCoProcedimentoSiaSih(String coProcedimentoSiaSih) {
		this.coProcedimentoSiaSih = coProcedimentoSiaSih;
	}

	public String getCoProcedimentoSiaSih() {
		return coProcedimentoSiaSih;
	}

	// Constructors ===========================================================

	public SigtapSiaSihPk() {
	}

	public SigtapSiaSihPk(String coProcedimentoSiaSih) {
		this.coProcedimentoSiaSih = coProcedimentoSiaSih;

	}

	// Equals, hashCode and toString ==================================================================================

	public boolean equals(Object _other) {
		if (_other == null) return false;
		if (_other == this) return true;
		if (!(_other instanceof SigtapSiaSihPk)) return false;
		final SigtapSiaSihPk _cast = (SigtapSiaSihPk) _other;
		// A null code matches only another null code; a non-null one is compared with
		// String.equals.
		if (coProcedimentoSiaSih == null ? _cast.coProcedimentoSiaSih != coProcedimentoSiaSih : !coProcedimentoSiaSih.equals(_cast.coProcedimentoSiaSih)) return false;
		return true;
	}

	public int hashCode() {
		int _hashCode = 0;
		if (coProcedimentoSiaSih != null) {
			// The sum starts at 0, so the result equals the code's own hash, and a null code
			// leaves 0.
			_hashCode = 29 * _hashCode + coProcedimentoSiaSih.hashCode();
		}
		return _hashCode;
	}

	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append("br.com.elrelio.sgas.model.dto.SigtapSiaSihPk: ");
		ret.append("coProcedimentoSiaSih=" + coProcedimentoSiaSih);
		return ret.toString();
	}

}
