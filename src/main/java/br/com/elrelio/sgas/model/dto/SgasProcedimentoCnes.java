/*
 * Links idCnes to idProcedimentoRealizado, with value equality on the pair; createPk passes both,
 * in that order, to the SgasProcedimentoCnesPk constructor.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasProcedimentoCnes implements Serializable {

	protected int idCnes;
	protected int idProcedimentoRealizado;


	public int getIdCnes() {
		return idCnes;
	}

	public void setIdCnes(int idCnes) {
		this.idCnes = idCnes;
	}

	public int getIdProcedimentoRealizado() {
		return idProcedimentoRealizado;
	}

	public void setIdProcedimentoRealizado(int idProcedimentoRealizado) {
		this.idProcedimentoRealizado = idProcedimentoRealizado;
	}

	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}

		if (_other == this) {
			return true;
		}

		if (!(_other instanceof SgasProcedimentoCnes)) {
			return false;
		}

		final SgasProcedimentoCnes _cast = (SgasProcedimentoCnes) _other;

		if (idCnes != _cast.idCnes) {
			return false;
		}

		if (idProcedimentoRealizado != _cast.idProcedimentoRealizado) {
			return false;
		}

		return true;
	}

	public int hashCode() {
		int _hashCode = 0;
		// The pair (1, 2) hashes to 29*1+2 = 31, the same as (0, 31); equals still tells them
		// apart, so such collisions cost only lookup speed in hash-based collections.
		_hashCode = 29 * _hashCode + idCnes;
		_hashCode = 29 * _hashCode + idProcedimentoRealizado;
		return _hashCode;
	}

	public SgasProcedimentoCnesPk createPk() {
		return new SgasProcedimentoCnesPk(idCnes, idProcedimentoRealizado);
	}

	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append("br.com.elrelio.sgas.model.dto.SgasProcedimentoCnes: ");
		ret.append("idCnes=" + idCnes);
		ret.append(", idProcedimentoRealizado=" + idProcedimentoRealizado);
		return ret.toString();
	}

}
