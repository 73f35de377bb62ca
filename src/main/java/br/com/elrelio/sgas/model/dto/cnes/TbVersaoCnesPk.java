/*
 * Key object for one int version id plus a flag that marks the id as null. Both fields drive
 * equals and hashCode, so keys that differ only in the flag are unequal, and their hashes differ
 * by exactly one.
 */
package br.com.elrelio.sgas.model.dto.cnes;

import java.io.Serializable;

public class TbVersaoCnesPk implements Serializable {

	private static final long serialVersionUID = 1L;

	public void setIdVersaoCnes(int idVersaoCnes) {
		this.idVersaoCnes = idVersaoCnes;
	}

	public int getIdVersaoCnes() {
		return idVersaoCnes;
	}

	protected int idVersaoCnes;

	protected boolean idVersaoCnesNull;

	public TbVersaoCnesPk() {
	}

	public TbVersaoCnesPk(int idVersaoCnes) {
		this.idVersaoCnes = idVersaoCnes;
	}

	public void setIdVersaoCnesNull(boolean idVersaoCnesNull) {
		this.idVersaoCnesNull = idVersaoCnesNull;
	}

	public boolean isIdVersaoCnesNull() {
		return idVersaoCnesNull;
	}

	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}

		if (_other == this) {
			return true;
		}

		if (!(_other instanceof TbVersaoCnesPk)) {
			return false;
		}

		final TbVersaoCnesPk _cast = (TbVersaoCnesPk) _other;
		if (idVersaoCnes != _cast.idVersaoCnes) {
			return false;
		}

		if (idVersaoCnesNull != _cast.idVersaoCnesNull) {
			return false;
		}

		return true;
	}

	public int hashCode() {
		int _hashCode = 0;
		// Example: id 7 gives 7, then 7*29+0 = 203 with the flag clear, or 204 with it set.
		_hashCode = 29 * _hashCode + idVersaoCnes;
		_hashCode = 29 * _hashCode + (idVersaoCnesNull ? 1 : 0);
		return _hashCode;
	}

	public String toString() {
		StringBuffer ret;
		ret = new StringBuffer();
		ret.append("com.mycompany.myapp.dto.TbVersaoCnesPk: ");
		// The flag is left out of the text, so keys that differ only in it print alike.
		ret.append("idVersaoCnes=" + idVersaoCnes);
		return ret.toString();
	}
}
