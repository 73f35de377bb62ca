/*
 * Keys a street type by its String code, with a separate boolean that marks the code as null; both
 * the code and that flag take part in equals and hashCode. Keys built by
 * SgasTipoLogradouro.createPk leave the flag at its default false, so they equal only keys whose
 * flag is also false. toString shows just the code.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasTipoLogradouroPk implements Serializable {
	protected String coTipoLogradouro;

	/**
	 * Method 'setCoTipoLogradouro'
	 * 
	 * @param coTipoLogradouro
	 */
	public void setCoTipoLogradouro(String coTipoLogradouro) {
		this.coTipoLogradouro = coTipoLogradouro;
	}

	/**
	 * Method 'getCoTipoLogradouro'
	 * 
	 * @return coTipoLogradouro
	 */
	public String getCoTipoLogradouro() {
		return coTipoLogradouro;
	}

	/**
	 * Method 'SgasTipoLogradouroPk'
	 * 
	 */
	public SgasTipoLogradouroPk() {

	}

	/**
	 * Method 'SgasTipoLogradouroPk'
	 * 
	 * @param coTipoLogradouro
	 */
	public SgasTipoLogradouroPk(String coTipoLogradouro) {

		this.coTipoLogradouro = coTipoLogradouro;

	}

	/**
	 * Method 'equals'
	 * 
	 * @param _other
	 * @return boolean
	 */
	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}

		if (_other == this) {
			return true;
		}

		if (!(_other instanceof SgasTipoLogradouroPk)) {
			return false;
		}

		final SgasTipoLogradouroPk _cast = (SgasTipoLogradouroPk) _other;
		if (coTipoLogradouro == null ? _cast.coTipoLogradouro != coTipoLogradouro
				: !coTipoLogradouro.equals(_cast.coTipoLogradouro)) {
			return false;
		}

		// The same code with different null flags counts as a different key, so the flag has to be
		// set alike on both sides for a match.
		if (coTipoLogradouroNull != _cast.coTipoLogradouroNull) {
			return false;
		}

		return true;
	}

	/**
	 * Method 'hashCode'
	 * 
	 * @return int
	 */
	public int hashCode() {
		int _hashCode = 0;
		if (coTipoLogradouro != null) {
			_hashCode = 29 * _hashCode + coTipoLogradouro.hashCode();
		}

		// The flag adds 1 or 0 after the code: code "A" gives 29*65 = 1885 with the flag false and
		// 1886 with it true, and a null code gives 0 or 1.
		_hashCode = 29 * _hashCode + (coTipoLogradouroNull ? 1 : 0);
		return _hashCode;
	}

	/**
	 * Method 'toString'
	 * 
	 * @return String
	 */
	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret
				.append("com.codefutures.accounts.persistence.dto.SgasTipoLogradouroPk: ");
		ret.append("coTipoLogradouro=" + coTipoLogradouro);
		return ret.toString();
	}

	/**
	 * Indicates whether coTipoLogradouro is null
	 */
	protected boolean coTipoLogradouroNull;

	/**
	 * Method 'setCoTipoLogradouroNull'
	 * 
	 * @param value
	 */
	public void setCoTipoLogradouroNull(boolean value) {
		this.coTipoLogradouroNull = value;
	}

	/**
	 * Method 'isCoTipoLogradouroNull'
	 * 
	 * @return boolean
	 */
	public boolean isCoTipoLogradouroNull() {
		return coTipoLogradouroNull;
	}

}
