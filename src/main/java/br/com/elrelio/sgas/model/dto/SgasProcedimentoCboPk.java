/*
 * Wraps idProcedimentoCbo as a key with a separate null flag, as produced by
 * SgasProcedimentoCbo.createPk. Both values feed equals and hashCode, so keys with the same id but
 * different flags do not match.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasProcedimentoCboPk implements Serializable {

	protected int idProcedimentoCbo;
	/**
	 * Starts false; only setIdProcedimentoCboNull changes it, and the int constructor leaves it
	 * alone.
	 */
	protected boolean idProcedimentoCboNull;

	/**
	 * Set the value related to the column: id_procedimento_cbo
	 * 
	 * @param idProcedimentoCbo the id_procedimento_cbo value
	 */
	public void setIdProcedimentoCbo(int idProcedimentoCbo) {
		this.idProcedimentoCbo = idProcedimentoCbo;
	}

	/**
	 * Get the value related to the column: id_procedimento_cbo
	 * 
	 * @return the id_procedimento_cbo value
	 */
	public int getIdProcedimentoCbo() {
		return idProcedimentoCbo;
	}

	public SgasProcedimentoCboPk() {
	}

	public SgasProcedimentoCboPk(int idProcedimentoCbo) {
		this.idProcedimentoCbo = idProcedimentoCbo;
	}

	public void setIdProcedimentoCboNull(boolean value) {
		this.idProcedimentoCboNull = value;
	}

	public boolean isIdProcedimentoCboNull() {
		return idProcedimentoCboNull;
	}

	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}

		if (_other == this) {
			return true;
		}

		if (!(_other instanceof SgasProcedimentoCboPk)) {
			return false;
		}

		final SgasProcedimentoCboPk _cast = (SgasProcedimentoCboPk) _other;

		if (idProcedimentoCbo != _cast.idProcedimentoCbo) {
			return false;
		}

		if (idProcedimentoCboNull != _cast.idProcedimentoCboNull) {
			return false;
		}

		return true;
	}

	public int hashCode() {
		int _hashCode = 0;
		_hashCode = 29 * _hashCode + idProcedimentoCbo;
		// For id 4 the hash is 29*4 = 116 with the flag false and 117 with it true.
		_hashCode = 29 * _hashCode + (idProcedimentoCboNull ? 1 : 0);
		return _hashCode;
	}

	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append("br.com.elrelio.sgas.model.dto.SgasProcedimentoCboPk: ");
		// The flag is left out of the text, so unequal keys can print alike.
		ret.append("idProcedimentoCbo=" + idProcedimentoCbo);
		return ret.toString();
	}

}
