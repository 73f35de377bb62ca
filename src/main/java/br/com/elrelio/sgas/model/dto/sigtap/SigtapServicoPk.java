/*
 * Wraps a single service code as a serializable value whose equality, hash and text form depend on
 * that code alone, so instances can act as map or set keys. Two keys built from the same code are
 * equal, and so are two keys whose codes are both null.
 */
package br.com.elrelio.sgas.model.dto.sigtap;

import java.io.Serializable;

public class SigtapServicoPk implements Serializable
{
	// PK ==================================================================
	protected String coServico;

	public void setCoServico(String coServico) { this.coServico = coServico; }
	public String getCoServico() { return coServico; }

	// Constructors ===========================================================

	public SigtapServicoPk() {}

	public SigtapServicoPk(String coServico)
	{
		this.coServico = coServico;

	}

	// Equals, hashCode and toString ==================================================================================

	public boolean equals(Object _other)
	{
		if (_other == null) return false;
		if (_other == this) return true;
		if (!(_other instanceof SigtapServicoPk)) return false;
		final SigtapServicoPk _cast = (SigtapServicoPk) _other;
		// When this code is null, the other must also be null; otherwise String.equals decides.
		if (coServico == null ? _cast.coServico != coServico : !coServico.equals(_cast.coServico)) return false;
		return true;
	}

	public int hashCode()
	{
		int _hashCode = 0;
		if (coServico != null)
		{
			// The sum starts at 0, so the result is just the code's own String hash, e.g. "A"
			// gives 29*0+65 = 65; a null code leaves 0.
			_hashCode = 29 * _hashCode + coServico.hashCode();
		}
		return _hashCode;
	}

	public String toString()
	{
		StringBuffer ret = new StringBuffer();
		ret.append("br.com.elrelio.sgas.model.dto.SigtapServicoPk: " );
		ret.append( "coServico=" + coServico );
		return ret.toString();
	}

}
