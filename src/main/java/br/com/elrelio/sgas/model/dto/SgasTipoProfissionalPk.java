/*
 * Keys a professional type by its int id plus a boolean flag standing for a null id, since an int
 * field cannot hold null. equals and hashCode take both into account, while toString prints only
 * the id. SgasTipoProfissional.createPk fills only the id, leaving the flag false.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasTipoProfissionalPk implements Serializable {
	protected int idTipoProfissional;

	/**
	 * Method 'setIdTipoProfissional'
	 * 
	 * @param idTipoProfissional
	 */
	public void setIdTipoProfissional(int idTipoProfissional) {
		this.idTipoProfissional = idTipoProfissional;
	}

	/**
	 * Method 'getIdTipoProfissional'
	 * 
	 * @return idTipoProfissional
	 */
	public int getIdTipoProfissional() {
		return idTipoProfissional;
	}

	/**
	 * Method 'SgasTipoProfissionalPk'
	 * 
	 */
	public SgasTipoProfissionalPk() {

	}

	/**
	 * Method 'SgasTipoProfissionalPk'
	 * 
	 * @param idTipoProfissional
	 */
	public SgasTipoProfissionalPk(int idTipoProfissional) {

		this.idTipoProfissional = idTipoProfissional;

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

		if (!(_other instanceof SgasTipoProfissionalPk)) {
			return false;
		}

		final SgasTipoProfissionalPk _cast = (SgasTipoProfissionalPk) _other;
		if (idTipoProfissional != _cast.idTipoProfissional) {
			return false;
		}

		// Id 0 with the flag true differs from id 0 with it false, even though toString prints
		// both the same way.
		if (idTipoProfissionalNull != _cast.idTipoProfissionalNull) {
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
		_hashCode = 29 * _hashCode + idTipoProfissional;

		// Id 4 gives 29*(29*0+4) = 116 with the flag false and 117 with it true.
		_hashCode = 29 * _hashCode + ((idTipoProfissionalNull) ? 1 : 0);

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
				.append("com.codefutures.accounts.persistence.dto.SgasTipoProfissionalPk: ");
		ret.append("idTipoProfissional=" + idTipoProfissional);
		return ret.toString();
	}

	/**
	 * Indicates whether idTipoProfissional is null
	 */
	protected boolean idTipoProfissionalNull;

	/**
	 * Method 'setIdTipoProfissionalNull'
	 * 
	 * @param value
	 */
	public void setIdTipoProfissionalNull(boolean value) {
		// Setting the flag leaves idTipoProfissional unchanged; the two fields are set
		// independently of each other.
		this.idTipoProfissionalNull = value;
	}

	/**
	 * Method 'isIdTipoProfissionalNull'
	 * 
	 * @return boolean
	 */
	public boolean isIdTipoProfissionalNull() {
		return idTipoProfissionalNull;
	}

}
