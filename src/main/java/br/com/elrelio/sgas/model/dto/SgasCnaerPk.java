/*
 * Key object built from an int code, with a separate boolean flag that must also match for two
 * keys to be equal. The no-argument constructor leaves the code at 0 and the flag false, so such a
 * key equals one built with code 0.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasCnaerPk implements Serializable {

	protected int coCnaer;
	protected boolean coCnaerNull;

	public void setCoCnaer(int coCnaer) {
		this.coCnaer = coCnaer;
	}

	public int getCoCnaer() {
		return coCnaer;
	}

	public SgasCnaerPk() {
	}

	public SgasCnaerPk(int coCnaer) {
		this.coCnaer = coCnaer;
	}

	public void setCoCnaerNull(boolean coCnaerNull) {
		this.coCnaerNull = coCnaerNull;
	}

	public boolean isCoCnaerNull() {
		return this.coCnaerNull;
	}

	public boolean equals( Object _other ) {
		if ( _other == null ) {
			return false;
		}
		if ( _other == this ) {
			return true;
		}
		if ( !(_other instanceof SgasCnaerPk )) {
			return false;
		}
		final SgasCnaerPk _cast = (SgasCnaerPk) _other;
		if ( coCnaer !=	_cast.coCnaer) {
			return false;
		}
		if ( coCnaerNull !=	_cast.coCnaerNull) {
			return false;
		}
		return true;
	}

	public int hashCode() {
		int _hashCode = 0;
		_hashCode = 29 * _hashCode + coCnaer;
		// Code 7 with the flag false hashes to 29 * 7 + 0 = 203; setting the flag gives 204.
		_hashCode = 29 * _hashCode + (coCnaerNull? 1 : 0);
		return _hashCode;
	}

	public String toString() {
		final StringBuffer ret = new StringBuffer();
		ret.append("br.com.elrelio.sgas.model.dto.SgasCnaerPk: ");
		ret.append("coCnaer=" + coCnaer);
		return ret.toString();
	}
}
