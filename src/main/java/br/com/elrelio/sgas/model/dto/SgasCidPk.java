/*
 * Holds one string code, coCid, as a serializable key value. Equality and hashing depend on coCid
 * alone, so two instances built with the same code match in hash-based sets and maps.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasCidPk implements Serializable
{
	protected String coCid;
	
	// Construtor de acesso
	public void setCoCid(String coCid)
	{
		this.coCid = coCid;
	}

	public String getCoCid() 
	{
		return coCid;
	}
	
	// Construtor
	public SgasCidPk()
	{
	}

	// Construtor
	public SgasCidPk(String coCid)
	{
		this.coCid = coCid;
	}

	// overridden equals operator
	public boolean equals(Object _other)
	{
		if (_other == null)
		{
			return false;
		}
		if (_other == this)
		{
			return true;
		}
		if (!(_other instanceof SgasCidPk))
		{
			return false;
		}
		SgasCidPk _cast = (SgasCidPk) _other;
		// Null-safe comparison: when coCid is null the other key must also hold null, otherwise
		// String.equals decides.
		if (coCid == null ? _cast.coCid != coCid : !coCid.equals(_cast.coCid))
		{
			return false;
		}
		return true;
	}

	// overridden hashCode operator
	public int hashCode()
	{
		int _hashCode = 0;
		if (coCid != null)
		{
			// With a single field the multiplier has no effect, so the hash is coCid.hashCode(),
			// or 0 when coCid is null.
			_hashCode = 29 * _hashCode + coCid.hashCode();
		}
		
		return _hashCode;
	}

	// override toString method to print out a useful description
	public String toString()
	{
		StringBuffer ret = new StringBuffer();
		ret.append("com.codefutures.accounts.persistence.dto.SgasCidPk: "); //$NON-NLS-1$
		ret.append("coCid=" + coCid); //$NON-NLS-1$
		
		return ret.toString();
	} 
}
