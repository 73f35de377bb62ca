/*
 * Wraps the single value coMunicipio as a key, with equality and hashing on that value alone,
 * matching the key that TbMunicipio.createPk produces.
 */
package br.com.elrelio.sgas.model.dto.cnes;

import java.io.Serializable;

/**
 * Chave para TbMunicipio
 */
public class TbMunicipioPk implements Serializable {
	private final static long serialVersionUID = 1L;

	protected String coMunicipio;

	public void setCoMunicipio(String coMunicipio) {
		this.coMunicipio = coMunicipio;
	}

	public String getCoMunicipio() {
		return coMunicipio;
	}

	public TbMunicipioPk() {
	}

	public TbMunicipioPk(String coMunicipio) {
		this.coMunicipio = coMunicipio;
	}

	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}
		if (_other == this) {
			return true;
		}
		if (!(_other instanceof TbMunicipioPk)) {
			return false;
		}
		final TbMunicipioPk _cast = (TbMunicipioPk) _other;
		// Null-safe: two keys with null codes are equal, and a null code never equals a non-null
		// one.
		if (coMunicipio == null ? _cast.coMunicipio != coMunicipio : !coMunicipio.equals(_cast.coMunicipio)) {
			return false;
		}
		return true;
	}

	/**
	 * For a non-null code the result is 29 * 0 plus its hash, which is just the String's own hash,
	 * such as 65 for "A"; a null code gives 0.
	 */
	public int hashCode() {
		int _hashCode = 0;
		if (coMunicipio != null) {
			_hashCode = 29 * _hashCode + coMunicipio.hashCode();
		}
		return _hashCode;
	}

	public String toString() {
		final StringBuffer ret = new StringBuffer();
		ret.append("com.mycompany.myapp.dto.TbMunicipioPk: ");
		ret.append("coMunicipio=" + coMunicipio);
		return ret.toString();
	}

}
