/*
 * Key object for a String id plus a boolean null flag, which the constructors leave false. equals
 * and hashCode compare both fields.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasRacaPk implements Serializable {
	protected String idRaca;

	protected boolean idRacaNull;

	public void setIdRaca(String idRaca) {
		this.idRaca = idRaca;
	}

	public String getIdRaca() {
		return idRaca;
	}

	public SgasRacaPk() {
	}

	public SgasRacaPk(String idRaca) {
		this.idRaca = idRaca;
	}

	public void setIdRacaNull(boolean idRacaNull) {
		this.idRacaNull = idRacaNull;
	}

	public boolean isIdRacaNull() {
		return idRacaNull;
	}

	@Override
	public boolean equals(Object other) {
		if (other == null) {
			return false;
		}

		if (other == this) {
			return true;
		}

		if (!(other instanceof SgasRacaPk)) {
			return false;
		}

		SgasRacaPk cast = (SgasRacaPk) other;

		// A null id matches only a null id; otherwise String.equals decides.
		if (idRaca == null ? cast.idRaca != idRaca : !idRaca.equals(cast.idRaca)) {
			return false;
		}

		if (idRacaNull != cast.idRacaNull) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		int _hashCode = 0;
		// A null id is skipped, so the hash is 0 with the flag false and 29*0+1 = 1 with the flag
		// true.
		if (idRaca != null) {
			_hashCode = 29 * _hashCode + idRaca.hashCode();
		}

		_hashCode = 29 * _hashCode + (idRacaNull ? 1 : 0);
		return _hashCode;
	}

	@Override
	public String toString() {
		StringBuffer ret = new StringBuffer();

		ret.append("br.com.elrelio.sgas.model.dto.SgasRacaPk: ");

		ret.append("idRaca=" + idRaca);

		return ret.toString();
	}
}
