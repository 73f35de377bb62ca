/*
 * Holds a code and a description as a mutable value object. Equality and hashing use both strings,
 * while createPk builds a TbTipoConvenioPk from the code alone. Two objects with the same code but
 * different descriptions are therefore unequal here yet yield equal keys.
 */
package br.com.elrelio.sgas.model.dto.cnes;

import java.io.Serializable;

public class TbTipoConvenio implements Serializable {

	private static final long serialVersionUID = 1L;

	public String getCoConvenio() {
		return coConvenio;
	}

	public void setCoConvenio(String coConvenio) {
		this.coConvenio = coConvenio;
	}

	public String getDsConvenio() {
		return dsConvenio;
	}

	public void setDsConvenio(String dsConvenio) {
		this.dsConvenio = dsConvenio;
	}

	protected String coConvenio;

	protected String dsConvenio;

	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}

		if (_other == this) {
			return true;
		}

		if (!(_other instanceof TbTipoConvenio)) {
			return false;
		}

		final TbTipoConvenio _cast = (TbTipoConvenio) _other;
		if (coConvenio == null ? _cast.coConvenio != coConvenio : !coConvenio.equals(_cast.coConvenio)) {
			return false;
		}

		if (dsConvenio == null ? _cast.dsConvenio != dsConvenio : !dsConvenio.equals(_cast.dsConvenio)) {
			return false;
		}

		return true;
	}

	/**
	 * Null strings are skipped rather than counted as zero. A null code with any description
	 * hashes to the description's own hashCode, while code "A" (hash 65) with a null description
	 * gives 65.
	 */
	public int hashCode() {
		int _hashCode = 0;
		if (coConvenio != null) {
			_hashCode = 29 * _hashCode + coConvenio.hashCode();
		}

		if (dsConvenio != null) {
			_hashCode = 29 * _hashCode + dsConvenio.hashCode();
		}

		return _hashCode;
	}

	public TbTipoConvenioPk createPk() {
		return new TbTipoConvenioPk(coConvenio);
	}

	public String toString() {
		StringBuffer ret;
		ret = new StringBuffer();
		ret.append("com.mycompany.myapp.dto.TbTipoConvenio: ");
		ret.append("coConvenio=" + coConvenio);
		ret.append(", dsConvenio=" + dsConvenio);
		return ret.toString();
	}
}
