/*
 * Holds one row linking idProcedimentoRealizado to the coCid and tpCid strings, with value
 * equality over all three fields. createPk builds the matching SgasProcRealizadoCidPk from the id
 * and coCid only, so tpCid plays no part in the key.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasProcRealizadoCid implements Serializable {
	private static final long serialVersionUID = 1L;
	protected int idProcedimentoRealizado;
	protected String coCid;
	protected String tpCid;


	public int getIdProcedimentoRealizado() {
		return idProcedimentoRealizado;
	}

	public void setIdProcedimentoRealizado(int idProcedimentoRealizado) {
		this.idProcedimentoRealizado = idProcedimentoRealizado;
	}

	public String getCoCid() {
		return coCid;
	}

	public void setCoCid(String coCid) {
		this.coCid = coCid;
	}

	public String getTpCid() {
		return tpCid;
	}

	public void setTpCid(String tpCid) {
		this.tpCid = tpCid;
	}

	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}

		if (_other == this) {
			return true;
		}

		if (!(_other instanceof SgasProcRealizadoCid)) {
			return false;
		}

		final SgasProcRealizadoCid _cast = (SgasProcRealizadoCid) _other;

		if (idProcedimentoRealizado != _cast.idProcedimentoRealizado) {
			return false;
		}

		// A null field matches only a null field on the other object; otherwise String.equals
		// decides.
		if (coCid == null ? _cast.coCid != coCid : !coCid.equals(_cast.coCid)) {
			return false;
		}

		if (tpCid == null ? _cast.tpCid != tpCid : !tpCid.equals(_cast.tpCid)) {
			return false;
		}

		return true;
	}

	public int hashCode() {
		int _hashCode = 0;
		_hashCode = 29 * _hashCode + idProcedimentoRealizado;
		// Null strings are skipped rather than folded in as 0, so id 3 with both strings null
		// hashes to just 3.
		if (coCid != null) {
			_hashCode = 29 * _hashCode + coCid.hashCode();
		}

		if (tpCid != null) {
			_hashCode = 29 * _hashCode + tpCid.hashCode();
		}

		return _hashCode;
	}

	public SgasProcRealizadoCidPk createPk() {
		// The two-argument constructor leaves the key's null flag at false.
		return new SgasProcRealizadoCidPk(idProcedimentoRealizado, coCid);
	}

	public String toString() {
		StringBuffer ret = new StringBuffer();
		// Only coCid is printed; a null coCid appends the text "null".
		ret.append(coCid);
		return ret.toString();
	}

}
