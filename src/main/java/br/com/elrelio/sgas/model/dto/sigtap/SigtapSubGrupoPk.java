/*
 * Serializable key wrapping a subgroup code, the value that SigtapSubGrupo.createPk copies out of
 * a record. Equality, hashing and toString depend only on that code, so it can serve as a map or
 * set key.
 */
package br.com.elrelio.sgas.model.dto.sigtap;

import java.io.Serializable;

public class SigtapSubGrupoPk implements Serializable
{
	// PK ==================================================================
	protected String coSubGrupo;

	public void setCoSubGrupo(String coSubGrupo) { this.coSubGrupo = coSubGrupo; }
	public String getCoSubGrupo() { return coSubGrupo; }

	// Constructors ===========================================================

	public SigtapSubGrupoPk() {}

	public SigtapSubGrupoPk(String coSubGrupo)
	{
		this.coSubGrupo = coSubGrupo;

	}

	// Equals, hashCode and toString ==================================================================================

	public boolean equals(Object _other)
	{
		if (_other == null) return false;
		if (_other == this) return true;
		if (!(_other instanceof SigtapSubGrupoPk)) return false;
		final SigtapSubGrupoPk _cast = (SigtapSubGrupoPk) _other;
		// Two null codes count as equal; otherwise String.equals compares them.
		if (coSubGrupo == null ? _cast.coSubGrupo != coSubGrupo : !coSubGrupo.equals(_cast.coSubGrupo)) return false;
		return true;
	}

	public int hashCode()
	{
		int _hashCode = 0;
		if (coSubGrupo != null)
		{
			// The sum starts at 0, so the hash is the code's own String hash, e.g. "A" gives 65; a
			// null code gives 0.
			_hashCode = 29 * _hashCode + coSubGrupo.hashCode();
		}
		return _hashCode;
	}

	public String toString()
	{
		StringBuffer ret = new StringBuffer();
		ret.append("br.com.elrelio.sgas.model.dto.SigtapSubGrupoPk: " );
		ret.append( "coSubGrupo=" + coSubGrupo );
		return ret.toString();
	}

}
