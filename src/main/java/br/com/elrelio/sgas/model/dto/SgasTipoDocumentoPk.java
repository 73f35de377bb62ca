package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

/**
 * Key built from a primitive id, so absence is tracked by the separate idTipoDocumentoNull flag.
 */
public class SgasTipoDocumentoPk implements Serializable{
	protected int idTipoDocumento;

	/**
	 * Method 'setIdTipoDocumento'
	 * 
	 * @param idTipoDocumento
	 */
	public void setIdTipoDocumento(int idTipoDocumento) {
		this.idTipoDocumento = idTipoDocumento;
	}

	/**
	 * Method 'getIdTipoDocumento'
	 * 
	 * @return idTipoDocumento
	 */
	public int getIdTipoDocumento() {
		return idTipoDocumento;
	}

	/**
	 * Method 'SgasTipoDocumentoPk'
	 * 
	 */
	public SgasTipoDocumentoPk() {

	}

	/**
	 * Method 'SgasTipoDocumentoPk'
	 * 
	 * @param idTipoDocumento
	 */
	public SgasTipoDocumentoPk(int idTipoDocumento) {

		// The null flag stays false here; only setIdTipoDocumentoNull changes it.
		this.idTipoDocumento = idTipoDocumento;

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

		if (!(_other instanceof SgasTipoDocumentoPk)) {
			return false;
		}

		final SgasTipoDocumentoPk _cast = (SgasTipoDocumentoPk) _other;
		if (idTipoDocumento != _cast.idTipoDocumento) {
			return false;
		}

		// Keys with the same id but different null flags are unequal, although toString prints
		// them the same.
		if (idTipoDocumentoNull != _cast.idTipoDocumentoNull) {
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
		// Id 5 hashes to 29*5 + 0 = 145, or 146 with the null flag set. Large ids wrap in int
		// arithmetic.
		_hashCode = 29 * _hashCode + idTipoDocumento;

		_hashCode = 29 * _hashCode + ((idTipoDocumentoNull) ? 1 : 0);

		return _hashCode;
	}

	/**
	 * Method 'toString'
	 * 
	 * @return String
	 */
	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append("br.com.elrelio.sgas.model.dto.SgasTipoDocumentoPk: ");
		ret.append("idTipoDocumento=" + idTipoDocumento);
		return ret.toString();
	}

	/**
	 * Indicates whether idTipoDocumento is null
	 */
	protected boolean idTipoDocumentoNull;

	/**
	 * Method 'setIdTipoDocumentoNull'
	 * 
	 * @param value
	 */
	public void setIdTipoDocumentoNull(boolean value) {
		this.idTipoDocumentoNull = value;
	}

	/**
	 * Method 'isIdTipoDocumentoNull'
	 * 
	 * @return boolean
	 */
	public boolean isIdTipoDocumentoNull() {
		return idTipoDocumentoNull;
	}

}
