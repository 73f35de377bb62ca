/*
 * Holds a street type as a String code and a description, with equality and hashing over both
 * fields; createPk wraps only the code in a SgasTipoLogradouroPk. There is no format selection
 * here, and toString always lists both fields.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasTipoLogradouro implements Serializable{

	protected String coTipoLogradouro;

	protected String dsTipoLogradouro;

	public String getCoTipoLogradouro() {
		return coTipoLogradouro;
	}

	public void setCoTipoLogradouro(String coTipoLogradouro) {
		this.coTipoLogradouro = coTipoLogradouro;
	}

	public String getDsTipoLogradouro() {
		return dsTipoLogradouro;
	}

	public void setDsTipoLogradouro(String dsTipoLogradouro) {
		this.dsTipoLogradouro = dsTipoLogradouro;
	}

	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}
		if (_other == this) {
			return true;
		}
		if (!(_other instanceof SgasTipoLogradouro)) {
			return false;
		}
		final SgasTipoLogradouro _cast = (SgasTipoLogradouro) _other;
		// Each field matches when both sides are null or when String.equals holds.
		if (coTipoLogradouro == null ? _cast.coTipoLogradouro != coTipoLogradouro
				: !coTipoLogradouro.equals(_cast.coTipoLogradouro)) {
			return false;
		}

		if (dsTipoLogradouro == null ? _cast.dsTipoLogradouro != dsTipoLogradouro
				: !dsTipoLogradouro.equals(_cast.dsTipoLogradouro)) {
			return false;
		}

		return true;
	}

	public int hashCode() {
		int _hashCode = 0;
		// Null fields add 0 instead of being skipped, so field order still shapes the result: code
		// "A" with a null description gives 29*65+0 = 1885, and a null code with description "A"
		// gives 65.
		_hashCode = 29 * _hashCode + (coTipoLogradouro == null ? 0 : coTipoLogradouro.hashCode());
		_hashCode = 29 * _hashCode + (dsTipoLogradouro == null ? 0 : dsTipoLogradouro.hashCode());
		return _hashCode;
	}

	public SgasTipoLogradouroPk createPk() {
		return new SgasTipoLogradouroPk(coTipoLogradouro);
	}

	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret
				.append("com.codefutures.accounts.persistence.dto.SgasTipoLogradouro: ");
		ret.append("coTipoLogradouro=" + coTipoLogradouro);
		ret.append(", dsTipoLogradouro=" + dsTipoLogradouro);
		return ret.toString();
	}

}
