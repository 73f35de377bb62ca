/*
 * Key object for an int id, paired with a separate boolean flag that marks the id as null, which a
 * primitive int cannot express. Both values take part in equals and hashCode.
 */
package br.com.elrelio.sgas.model.dto.cnes;

import java.io.Serializable;

/**
 * Chave para TbProfcoop
 */
public class TbProfcoopPk implements Serializable {
	private final static long serialVersionUID = 1L;

	protected int idTbProfcoop;
	/**
	 * Defaults to false and neither constructor sets it, so callers must set it themselves to tell
	 * a null id apart from an id of 0.
	 */
	protected boolean idTbProfcoopNull;

	public void setIdTbProfcoop(int idTbProfcoop) {
		this.idTbProfcoop = idTbProfcoop;
	}

	public int getIdTbProfcoop() {
		return idTbProfcoop;
	}

	public TbProfcoopPk() {
	}

	public TbProfcoopPk(int idTbProfcoop) {
		this.idTbProfcoop = idTbProfcoop;
	}

	public void setIdTbProfcoopNull(boolean idTbProfcoopNull) {
		this.idTbProfcoopNull = idTbProfcoopNull;
	}

	public boolean isIdTbProfcoopNull() {
		return idTbProfcoopNull;
	}

	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}
		if (_other == this) {
			return true;
		}
		if (!(_other instanceof TbProfcoopPk)) {
			return false;
		}
		final TbProfcoopPk _cast = (TbProfcoopPk) _other;
		if (idTbProfcoop != _cast.idTbProfcoop) {
			return false;
		}
		if (idTbProfcoopNull != _cast.idTbProfcoopNull) {
			return false;
		}
		return true;
	}

	public int hashCode() {
		int _hashCode = 0;
		_hashCode = 29 * _hashCode + idTbProfcoop;
		// Example: id 5 gives 29 * 5 + 0 = 145 with the flag false, and 146 with it true.
		_hashCode = 29 * _hashCode + (idTbProfcoopNull ? 1 : 0);
		return _hashCode;
	}

	/**
	 * Prints the id but not the flag, so keys that differ only by the flag produce the same text.
	 */
	public String toString() {
		final StringBuffer ret = new StringBuffer();
		ret.append("com.mycompany.myapp.dto.TbProfcoopPk: ");
		ret.append("idTbProfcoop=" + idTbProfcoop);
		return ret.toString();
	}

}
