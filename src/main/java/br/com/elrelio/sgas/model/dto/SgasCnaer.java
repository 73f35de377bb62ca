/*
 * Carries an int code and a string description, compared and hashed together. createPk turns the
 * code alone into a key, so records with the same code give equal keys even when their
 * descriptions differ.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasCnaer implements Serializable {

	protected int coCnaer;
	protected String dsCnaer;

	public int getCoCnaer() {
		return coCnaer;
	}

	public void setCoCnaer(int coCnaer) {
		this.coCnaer = coCnaer;
	}

	public String getDsCnaer() {
		return dsCnaer;
	}

	public void setDsCnaer(String dsCnaer) {
		this.dsCnaer = dsCnaer;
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
		if ( !(_other instanceof SgasCnaer )) {
			return false;
		}
		final SgasCnaer _cast = (SgasCnaer) _other;
		if ( coCnaer !=	_cast.coCnaer) {
			return false;
		}
		// A description that is null on one side only makes the records unequal; null on both
		// sides counts as equal.
		if ( dsCnaer == null
			  ? _cast.dsCnaer != dsCnaer
			  : !dsCnaer.equals(_cast.dsCnaer)) {
			return false;
		}
		return true;
	}

	public int hashCode() {
		int _hashCode = 0;
		_hashCode = 29 * _hashCode + coCnaer;
		// Code 7 with no description hashes to 7; with description "A" it becomes 29 * 7 + 65 =
		// 268.
		if (dsCnaer != null) {
			_hashCode = 29 * _hashCode + dsCnaer.hashCode();
		}
		return _hashCode;
	}

	public SgasCnaerPk createPk() {
		return new SgasCnaerPk(coCnaer);
	}

	public String toString() {
		final StringBuffer ret = new StringBuffer();
		ret.append("br.com.elrelio.sgas.model.dto.SgasCnaer: ");
		ret.append("coCnaer=" + coCnaer);
		ret.append(", dsCnaer=" + dsCnaer);
		return ret.toString();
	}
}
