/*
 * Holds a CID entry: a code, a name, an agravo type and a sex type, all as strings. equals
 * compares all four with null-safe checks, hashCode folds in the non-null ones, and createPk wraps
 * coCid alone as the key.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasCid implements Serializable {
	protected String noCid;
	protected String tpAgravo;
	protected String tpSexo;
	protected String coCid;

	public String getNoCid() {
		return noCid;
	}

	public void setNoCid(String noCid) {
		this.noCid = noCid;
	}

	public String getTpAgravo() {
		return tpAgravo;
	}

	public void setTpAgravo(String tpAgravo) {
		this.tpAgravo = tpAgravo;
	}

	public String getTpSexo() {
		return tpSexo;
	}

	public void setTpSexo(String tpSexo) {
		this.tpSexo = tpSexo;
	}

	public String getCoCid() {
		return coCid;
	}

	public void setCoCid(String coCid) {
		this.coCid = coCid;
	}

	/**
	 * Each field must be null on both sides or equal by String.equals; a single mismatch returns
	 * false at once.
	 */
	@Override
	public boolean equals(Object _other) {
		if (_other == null)
			return false;
		if (_other == this)
			return true;

		if (!(_other instanceof SgasCid))
			return false;

		final SgasCid _cast = (SgasCid) _other;
		if (noCid == null ? _cast.noCid != noCid : !noCid.equals(_cast.noCid))
			return false;

		if (tpAgravo == null ? _cast.tpAgravo != tpAgravo : !tpAgravo.equals(_cast.tpAgravo))
			return false;

		if (tpSexo == null ? _cast.tpSexo != tpSexo : !tpSexo.equals(_cast.tpSexo))
			return false;

		if (coCid == null ? _cast.coCid != coCid : !coCid.equals(_cast.coCid))
			return false;

		return true;
	}

	/**
	 * Null fields are skipped rather than counted as 0, so an object with every field null hashes
	 * to 0.
	 */
	@Override
	public int hashCode() {
		int _hashCode = 0;
		if (noCid != null)
			_hashCode = 29 * _hashCode + noCid.hashCode();

		if (tpAgravo != null)
			_hashCode = 29 * _hashCode + tpAgravo.hashCode();

		if (tpSexo != null)
			_hashCode = 29 * _hashCode + tpSexo.hashCode();

		if (coCid != null)
			_hashCode = 29 * _hashCode + coCid.hashCode();

		return _hashCode;
	}

	/**
	 * Only coCid goes into the key, so entries with the same code but different names or types
	 * give equal keys while remaining unequal objects.
	 */
	public SgasCidPk createPk() {
		return new SgasCidPk(coCid);
	}

	/**
	 * The printed prefix is a fixed literal, not derived from the class name; every field is
	 * printed, with nulls shown as "null".
	 */
	@Override
	public String toString() {
		final StringBuffer ret = new StringBuffer();
		ret.append("com.codefutures.accounts.persistence.dto.SgasCid: ");
		ret.append("noCid=" + noCid);
		ret.append(", tpAgravo=" + tpAgravo);
		ret.append(", tpSexo=" + tpSexo);
		ret.append(", coCid=" + coCid);
		return ret.toString();
	}
}
