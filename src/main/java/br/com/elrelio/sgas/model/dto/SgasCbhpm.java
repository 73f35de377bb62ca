/*
 * Carries an int code and a string description, with equality and hashing over both, and createPk
 * builds a key object from the code alone. Two instances with the same code but different
 * descriptions are unequal, yet their keys are equal.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasCbhpm implements Serializable {

	protected int coCbhpm;
	protected String dsCbhpm;

	public int getCoCbhpm() {
		return coCbhpm;
	}

	public void setCoCbhpm(int coCbhpm) {
		this.coCbhpm = coCbhpm;
	}

	public String getDsCbhpm() {
		return dsCbhpm;
	}

	public void setDsCbhpm(String dsCbhpm) {
		this.dsCbhpm = dsCbhpm;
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
		if ( !(_other instanceof SgasCbhpm )) {
			return false;
		}
		final SgasCbhpm _cast = (SgasCbhpm) _other;
		if ( coCbhpm !=	_cast.coCbhpm) {
			return false;
		}
		if ( dsCbhpm == null
			  ? _cast.dsCbhpm != dsCbhpm
			  : !dsCbhpm.equals(_cast.dsCbhpm)) {
			return false;
		}
		return true;
	}

	public int hashCode() {
		int _hashCode = 0;
		_hashCode = 29 * _hashCode + coCbhpm;
		// A null description is skipped; code 3 alone hashes to 3, and with description "A" to 29
		// * 3 + 65 = 152.
		if (dsCbhpm != null) {
			_hashCode = 29 * _hashCode + dsCbhpm.hashCode();
		}
		return _hashCode;
	}

	public SgasCbhpmPk createPk() {
		return new SgasCbhpmPk(coCbhpm);
	}

	public String toString() {
		final StringBuffer ret = new StringBuffer();
		ret.append("br.com.elrelio.sgas.business.dto.SgasCbhpm: ");
		ret.append("coCbhpm=" + coCbhpm);
		ret.append(", dsCbhpm=" + dsCbhpm);
		return ret.toString();
	}
}
