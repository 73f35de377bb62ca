/*
 * Wraps idProcedimentoRealizado as a key, with a separate flag recording that the id column is
 * null. Instances come from SgasProcRealizadoRaas.createPk or the constructors; equals and
 * hashCode use both the id and the flag, so setting the flag changes the key's identity even when
 * the id is unchanged.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasProcRealizadoRaasPk implements Serializable {

	protected int idProcedimentoRealizado;
	/**
	 * Starts false and changes only through setIdProcedimentoRealizadoNull; neither constructor
	 * nor setIdProcedimentoRealizado sets or clears it.
	 */
	protected boolean idProcedimentoRealizadoNull;


	/**
	 * Set the value related to the column: id_procedimento_realizado
	 * 
	 * @param idProcedimentoRealizado the id_procedimento_realizado value
	 */
	public void setIdProcedimentoRealizado(int idProcedimentoRealizado) {
		this.idProcedimentoRealizado = idProcedimentoRealizado;
	}

	/**
	 * Get the value related to the column: id_procedimento_realizado
	 * 
	 * @return the id_procedimento_realizado value
	 */
	public int getIdProcedimentoRealizado() {
		return idProcedimentoRealizado;
	}

	public SgasProcRealizadoRaasPk() {
	}

	public SgasProcRealizadoRaasPk(int idProcedimentoRealizado) {
		this.idProcedimentoRealizado = idProcedimentoRealizado;
	}

	public void setIdProcedimentoRealizadoNull(boolean value) {
		this.idProcedimentoRealizadoNull = value;
	}

	public boolean isIdProcedimentoRealizadoNull() {
		return idProcedimentoRealizadoNull;
	}
	
	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}

		if (_other == this) {
			return true;
		}

		if (!(_other instanceof SgasProcRealizadoRaasPk)) {
			return false;
		}

		final SgasProcRealizadoRaasPk _cast = (SgasProcRealizadoRaasPk) _other;

		if (idProcedimentoRealizado != _cast.idProcedimentoRealizado) {
			return false;
		}

		if (idProcedimentoRealizadoNull != _cast.idProcedimentoRealizadoNull) {
			return false;
		}

		return true;
	}

	public int hashCode() {
		int _hashCode = 0;
		_hashCode = 29 * _hashCode + idProcedimentoRealizado;
		// For id 7 the hash is 29*7 = 203 with the flag false and 204 with it true.
		_hashCode = 29 * _hashCode + (idProcedimentoRealizadoNull ? 1 : 0);
		return _hashCode;
	}

	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append("br.com.elrelio.sgas.model.dao.dto.SgasProcRealizadoRaasPk: ");
		// The flag is not printed, so two unequal keys can show the same text.
		ret.append("idProcedimentoRealizado=" + idProcedimentoRealizado);
		return ret.toString();
	}

}
