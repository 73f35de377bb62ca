/*
 * Key wrapping a single postal code string, with value-based equals and hashCode so it can serve
 * as a map or set key.
 */
package br.com.elrelio.sgas.model.dto;

public class SgasCepPk {
	protected String codCep;

	public void setCodCep(String codCep) {
		this.codCep = codCep;
	}

	public String getCodCep() {
		return codCep;
	}

	public SgasCepPk() {
	}

	public SgasCepPk(String codCep) {
		this.codCep = codCep;
	}

	public boolean equals(Object _other) {
		if (_other == null)
			return false;
		if (_other == this)
			return true;

		if (!(_other instanceof SgasCepPk))
			return false;

		final SgasCepPk _cast = (SgasCepPk) _other;
		if (codCep == null ? _cast.codCep != codCep : !codCep.equals(_cast.codCep))
			return false;

		return true;
	}

	/**
	 * A null code gives 0; otherwise the result is 29*0 plus the string hash, which is just the
	 * string's own hash.
	 */
	public int hashCode() {
		int _hashCode = 0;
		if (codCep != null)
			_hashCode = 29 * _hashCode + codCep.hashCode();

		return _hashCode;
	}

	public String toString() {
		final StringBuffer ret = new StringBuffer();
		ret.append("com.mba.sgas.dto.SgasCepPk: ");
		ret.append("codCep=" + codCep);
		return ret.toString();
	}
}
