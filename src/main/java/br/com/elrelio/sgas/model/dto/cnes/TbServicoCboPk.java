/*
 * Holds one int key value plus a flag that marks that value as null, with equality, hashing and a
 * text form so instances can act as map or set keys. Both fields take part in equals and hashCode,
 * so a key with the flag set never equals one with it clear, even when the numbers match.
 */
package br.com.elrelio.sgas.model.dto.cnes;

import java.io.Serializable;

public class TbServicoCboPk implements Serializable {

	private static final long serialVersionUID = 1L;

	public void setNuServicoCbo(int nuServicoCbo) {
		this.nuServicoCbo = nuServicoCbo;
	}

	public int getNuServicoCbo() {
		return nuServicoCbo;
	}

	protected int nuServicoCbo;

	/**
	 * Starts false; neither constructor touches it, so only the setter turns it on.
	 */
	protected boolean nuServicoCboNull;

	public TbServicoCboPk() {
	}

	public TbServicoCboPk(int nuServicoCbo) {
		this.nuServicoCbo = nuServicoCbo;
	}

	public void setNuServicoCboNull(boolean nuServicoCboNull) {
		this.nuServicoCboNull = nuServicoCboNull;
	}

	public boolean isNuServicoCboNull() {
		return nuServicoCboNull;
	}

	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}

		if (_other == this) {
			return true;
		}

		if (!(_other instanceof TbServicoCboPk)) {
			return false;
		}

		final TbServicoCboPk _cast = (TbServicoCboPk) _other;
		if (nuServicoCbo != _cast.nuServicoCbo) {
			return false;
		}

		if (nuServicoCboNull != _cast.nuServicoCboNull) {
			return false;
		}

		return true;
	}

	public int hashCode() {
		int _hashCode = 0;
		// With nuServicoCbo 5 and the flag clear this gives 5, then 5*29+0 = 145; setting the flag
		// gives 146.
		_hashCode = 29 * _hashCode + nuServicoCbo;
		_hashCode = 29 * _hashCode + (nuServicoCboNull ? 1 : 0);
		return _hashCode;
	}

	public String toString() {
		StringBuffer ret;
		ret = new StringBuffer();
		ret.append("com.mycompany.myapp.dto.TbServicoCboPk: ");
		ret.append("nuServicoCbo=" + nuServicoCbo);
		return ret.toString();
	}
}
