package br.com.elrelio.sgas.model.dto.sigtap;

import java.io.Serializable;

/**
 * Key holding only coCid; equals and hashCode depend on nothing else.
 */
public class SigtapCidPk implements Serializable {
	
	protected String coCid;

	/** 
	 * Set the coCid.
	 */
	public void setCoCid(String coCid) {
		this.coCid = coCid;
	}

	/** 
	 * Get the coCid.
	 * 
	 * @return String
	 */
	public String getCoCid() {
		return coCid;
	}

	/** Default constructor. */
	public SigtapCidPk() {
		super();
	}

	/** Construct a pk with the given pk values.
	 */
	public SigtapCidPk(final String coCid) {
		this.coCid = coCid;
	}

	/** Checks for equality of this object with the passed parameter. */
	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}
		if (_other == this) {
			return true;
		}
		if (!(_other instanceof SigtapCidPk)) {
			return false;
		}
		final SigtapCidPk _cast = (SigtapCidPk) _other;
		// Two keys whose coCid are both null compare equal.
		if (coCid == null ? _cast.coCid != coCid : !coCid.equals(_cast.coCid)) {
			return false;
		}
		return true;
	}

	/** Returns a hash code generated from the pk values. */
	public int hashCode() {
		// Starting from zero, the result is just coCid.hashCode(), or 0 when coCid is null.
		int _hashCode = 0;
		if (coCid != null) {
			_hashCode = 29 * _hashCode + coCid.hashCode();
		}
		return _hashCode;
	}

	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append("br.com.elrelio.sgas.model.dto.SigtapCidPk: ");
		ret.append( "coCid=" + coCid );
		return ret.toString();
	}

}
