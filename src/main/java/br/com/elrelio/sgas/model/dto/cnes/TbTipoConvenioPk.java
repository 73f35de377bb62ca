/*
 * Wraps one string code as a key object with value equality, hashing and text, built directly or
 * by TbTipoConvenio.createPk.
 */
package br.com.elrelio.sgas.model.dto.cnes;

import java.io.Serializable;

public class TbTipoConvenioPk implements Serializable {

	private static final long serialVersionUID = 1L;

	public void setCoConvenio(String coConvenio) {
		this.coConvenio = coConvenio;
	}

	public String getCoConvenio() {
		return coConvenio;
	}

	protected String coConvenio;

	public TbTipoConvenioPk() {
	}

	public TbTipoConvenioPk(String coConvenio) {
		this.coConvenio = coConvenio;
	}

	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}

		if (_other == this) {
			return true;
		}

		if (!(_other instanceof TbTipoConvenioPk)) {
			return false;
		}

		final TbTipoConvenioPk _cast = (TbTipoConvenioPk) _other;
		// Two keys with null codes are equal, and a null code never equals a non-null one.
		if (coConvenio == null ? _cast.coConvenio != coConvenio : !coConvenio.equals(_cast.coConvenio)) {
			return false;
		}

		return true;
	}

	/**
	 * A null code hashes to 0; otherwise the result is 29*0 + code.hashCode(), which is the
	 * string's own hash.
	 */
	public int hashCode() {
		int _hashCode = 0;
		if (coConvenio != null) {
			_hashCode = 29 * _hashCode + coConvenio.hashCode();
		}

		return _hashCode;
	}

	public String toString() {
		StringBuffer ret;
		ret = new StringBuffer();
		ret.append("com.mycompany.myapp.dto.TbTipoConvenioPk: ");
		ret.append("coConvenio=" + coConvenio);
		return ret.toString();
	}
}
