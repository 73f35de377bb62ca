/*
 * Wraps the integer idCnes as a serializable key, as built by SgasCnes.createPk, with a flag for
 * marking the id as absent. Equality and hashing use both the id and the flag.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasCnesPk implements Serializable
{
	protected int idCnes;
	/**
	 * Defaults to false. Neither constructor nor setIdCnes touches it; only setIdCnesNull does.
	 */
	protected boolean idCnesNull;
	
	
	public void setIdCnes(int idCnes)
	{
		this.idCnes = idCnes;
	}
	

	
	public int getIdCnes()
	{
		return idCnes;
	}
	
	public SgasCnesPk()
	{
	}
	public SgasCnesPk(int idCnes)
	{
		this.idCnes = idCnes;
	}
	

	
	public void setIdCnesNull(boolean idCnesNull)
	{
		this.idCnesNull = idCnesNull;
	}
	

	
	public boolean isIdCnesNull()
	{
		return this.idCnesNull;
	}
	
	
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
		if (!(_other instanceof SgasCnesPk))
		{
			return false;
		}
		SgasCnesPk _cast = (SgasCnesPk) _other;
		if (idCnes != _cast.idCnes)
		{
			return false;
		}
		// Keys with the same id but different flags are unequal.
		if (idCnesNull != _cast.idCnesNull)
		{
			return false;
		}
		return true;
	}

	public int hashCode()
	{
		int _hashCode = 0;
		_hashCode = 29 * _hashCode + idCnes;
		// Example: idCnes 7 with the flag false gives 29*7+0 = 203, and with the flag true gives
		// 204.
		_hashCode = 29 * _hashCode + (idCnesNull ? 1 : 0);
		
		return _hashCode;
	}

	/** Override toString method to print out a useful description. */
	public String toString()
	{
		StringBuffer ret = new StringBuffer();
		ret.append("com.mba.dto.SgasCnesPk: "); //$NON-NLS-1$
		// The flag is not printed, so keys that differ only in it print the same text.
		ret.append("idCnes=" + idCnes); //$NON-NLS-1$
		
		return ret.toString();
	}
}
