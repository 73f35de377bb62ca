/*
 * Key object holding an int code and a separate boolean flag, both of which must match for
 * equality and both of which feed the hash.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasCbhpmPk implements Serializable {

	protected int coCbhpm;
	/**
	 * The int code has no null of its own; this flag sits beside it, is false by default, and is
	 * left out of toString.
	 */
	protected boolean coCbhpmNull;

	public void setCoCbhpm(int coCbhpm) {
		this.coCbhpm = coCbhpm;
	}

	public int getCoCbhpm() {
		return coCbhpm;
	}

	public SgasCbhpmPk() {
	}

	public SgasCbhpmPk(int coCbhpm) {
		this.coCbhpm = coCbhpm;
	}

	public void setCoCbhpmNull(boolean coCbhpmNull) {
		this.coCbhpmNull = coCbhpmNull;
	}

	public boolean isCoCbhpmNull() {
		return this.coCbhpmNull;
	}

	public boolean equals( Object _other ) {
		if ( _other == null ) {
			return false;
		}
		if ( _other == this ) {
			return true;
		}
		if ( !(_other instanceof SgasCbhpmPk )) {
			return false;
		}
		final SgasCbhpmPk _cast = (SgasCbhpmPk) _other;
		if ( coCbhpm !=	_cast.coCbhpm) {
			return false;
		}
		if ( coCbhpmNull !=	_cast.coCbhpmNull) {
			return false;
		}
		return true;
	}

	public int hashCode() {
		int _hashCode = 0;
		// For code 3 with the flag false this yields 29 * 3 + 0 = 87, and 88 with the flag true.
		_hashCode = 29 * _hashCode + coCbhpm;
		_hashCode = 29 * _hashCode + (coCbhpmNull? 1 : 0);
		return _hashCode;
	}

	public String toString() {
		final StringBuffer ret = new StringBuffer();
		ret.append("br.com.elrelio.sgas.business.dto.SgasCbhpmPk: ");
		ret.append("coCbhpm=" + coCbhpm);
		return ret.toString();
	}
}
