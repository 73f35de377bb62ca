/*
 * Holds one record of four text fields with value equality over all four, plus a way to derive a
 * key object holding only coCid. Setters store values as given, so any field may be null, and
 * equals, hashCode and toString all accept nulls.
 */
package br.com.elrelio.sgas.model.dto.sigtap;

import java.io.Serializable;

public class SigtapCid implements Serializable {
	
	protected String coCid;
	
	protected String noCid;
	
	protected String tpAgravo;
	
	protected String tpSexo;

	public String getCoCid() {
		return coCid;
	}

	public void setCoCid(String coCid) {
		this.coCid = coCid;
	}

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

	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}
		if (_other == this) {
			return true;
		}
		if (!(_other instanceof SigtapCid)) {
			return false;
		}
		final SigtapCid _cast = (SigtapCid) _other;
		// Each field uses a null-aware test: when this side is null the other must also be null,
		// otherwise String.equals decides, and the first mismatch returns false.
		if (coCid == null ? _cast.coCid != coCid : !coCid.equals(_cast.coCid)) {
			return false;
		}
		if (noCid == null ? _cast.noCid != noCid : !noCid.equals(_cast.noCid)) {
			return false;
		}
		if (tpAgravo == null ? _cast.tpAgravo != tpAgravo : !tpAgravo.equals(_cast.tpAgravo)) {
			return false;
		}
		if (tpSexo == null ? _cast.tpSexo != tpSexo : !tpSexo.equals(_cast.tpSexo)) {
			return false;
		}
		return true;
	}

	public int hashCode() {
		int _hashCode = 0;
		// Null fields are skipped rather than counted; with coCid "A" (65) and noCid "B" (66) the
		// result is 29 * 65 + 66 = 1951.
		if (coCid != null) {
			_hashCode = 29 * _hashCode + coCid.hashCode();
		}
		if (noCid != null) {
			_hashCode = 29 * _hashCode + noCid.hashCode();
		}
		if (tpAgravo != null) {
			_hashCode = 29 * _hashCode + tpAgravo.hashCode();
		}
		if (tpSexo != null) {
			_hashCode = 29 * _hashCode + tpSexo.hashCode();
		}
		return _hashCode;
	}

	/**
	 * The key carries only coCid, so two records differing just in noCid are unequal here but give
	 * equal keys.
	 */
	public SigtapCidPk createPk() {
		return new SigtapCidPk(coCid);
	}

	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append("br.com.elrelio.sgas.model.dto.SigtapCid: ");
		ret.append( "coCid=" + coCid );
		ret.append( ", noCid=" + noCid );
		ret.append( ", tpAgravo=" + tpAgravo );
		ret.append( ", tpSexo=" + tpSexo );
		return ret.toString();
	}

}
