/*
 * Key object for an external-cause record, holding the id and a separate null flag. Both take part
 * in equals and hashCode, so a key with id 0 and the flag set differs from one with id 0 and the
 * flag clear.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasCausaExternaPk implements Serializable {
	protected int idCausaExterna;
	/**
	 * Unlike the DTO's flags this one starts false, and neither the setter nor the constructor
	 * touches it.
	 */
	protected boolean idCausaExternaNull;

	public SgasCausaExternaPk() {
	}

	public void setIdCausaExterna(int idCausaExterna) {
		this.idCausaExterna = idCausaExterna;
	}

	public int getIdCausaExterna() {
		return idCausaExterna;
	}

	public SgasCausaExternaPk(int idCausaExterna) {
		this.idCausaExterna = idCausaExterna;
	}

	public void setIdCausaExternaNull(boolean idCausaExternaNull) {
		this.idCausaExternaNull = idCausaExternaNull;
	}

	public boolean isIdCausaExternaNull() {
		return idCausaExternaNull;
	}

	/**
	 * Two keys match only if both the id and the null flag agree.
	 */
	@Override
	public boolean equals(Object _other) {
		if (_other == null)
			return false;
		if (_other == this)
			return true;

		if (!(_other instanceof SgasCausaExternaPk))
			return false;

		final SgasCausaExternaPk _cast = (SgasCausaExternaPk) _other;
		if (idCausaExterna != _cast.idCausaExterna)
			return false;

		if (idCausaExternaNull != _cast.idCausaExternaNull)
			return false;

		return true;
	}

	/**
	 * For id 7 with the flag false the result is 29*7 + 0 = 203.
	 */
	@Override
	public int hashCode() {
		int _hashCode = 0;
		_hashCode = 29 * _hashCode + idCausaExterna;
		_hashCode = 29 * _hashCode + (idCausaExternaNull ? 1 : 0);
		return _hashCode;
	}

	/**
	 * The null flag is not printed, so keys differing only by that flag print the same.
	 */
	public String toString() {
		final StringBuffer ret = new StringBuffer();
		ret.append("br.com.elrelio.sgas.model.dto.SgasCausaExternaPk: ");
		ret.append("idCausaExterna=" + idCausaExterna);
		return ret.toString();
	}
}
