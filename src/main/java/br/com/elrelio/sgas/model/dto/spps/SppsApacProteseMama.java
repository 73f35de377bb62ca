/*
 * Holds one row of breast-prosthesis APAC data keyed by a care ID, with value-based equals and
 * hashCode over every field, including the flag marking the year as unset.
 */
package br.com.elrelio.sgas.model.dto.spps;

import java.io.Serializable;

public class SppsApacProteseMama implements Serializable
{

	protected int idAtendimento;
	protected String coMarca;
	protected int nuAno;
	/**
	 * An int cannot be null, so this flag marks the year as absent; it starts true and only
	 * setNuAno or setNuAnoNull changes it.
	 */
	protected boolean nuAnoNull = true;
	protected String coCnes;

	public int getIdAtendimento()
	{
		return idAtendimento;
	}

	public void setIdAtendimento(int idAtendimento)
	{
		this.idAtendimento = idAtendimento;
	}

	public String getCoMarca()
	{
		return coMarca;
	}

	public void setCoMarca(String coMarca)
	{
		this.coMarca = coMarca;
	}

	public int getNuAno()
	{
		return nuAno;
	}

	public void setNuAno(int nuAno)
	{
		this.nuAno = nuAno;
		this.nuAnoNull = false;
	}

	/**
	 * Setting the flag does not clear nuAno, so a previously stored year stays and still counts in
	 * equals and hashCode.
	 */
	public void setNuAnoNull(boolean value)
	{
		this.nuAnoNull = value;
	}

	public boolean isNuAnoNull()
	{
		return this.nuAnoNull;
	}

	public String getCoCnes()
	{
		return coCnes;
	}

	public void setCoCnes(String coCnes)
	{
		this.coCnes = coCnes;
	}

	public boolean equals(final Object _other)
	{
		if (_other == null)
		{
			return false;
		}
		if (_other == this)
		{
			return true;
		}
		if (!(_other instanceof SppsApacProteseMama))
		{
			return false;
		}
		final SppsApacProteseMama _cast = (SppsApacProteseMama) _other;
		if (idAtendimento != _cast.idAtendimento)
		{
			return false;
		}
		// When coMarca is null this compares references, so the two are equal only when the
		// other's coMarca is also null.
		if (coMarca == null ? _cast.coMarca != coMarca : !coMarca.equals(_cast.coMarca))
		{
			return false;
		}
		if (nuAno != _cast.nuAno)
		{
			return false;
		}
		if (nuAnoNull != _cast.nuAnoNull)
		{
			return false;
		}
		if (coCnes == null ? _cast.coCnes != coCnes : !coCnes.equals(_cast.coCnes))
		{
			return false;
		}
		return true;
	}

	public int hashCode()
	{
		// Null strings are skipped rather than mixed in; for ID 1, year 0 unset and null strings:
		// 1, then 29, then 29*29+1 = 842.
		int _hashCode = 0;
		_hashCode = 29 * _hashCode + idAtendimento;
		if (coMarca != null)
		{
			_hashCode = 29 * _hashCode + coMarca.hashCode();
		}
		_hashCode = 29 * _hashCode + nuAno;
		_hashCode = 29 * _hashCode + (nuAnoNull ? 1 : 0);
		if (coCnes != null)
		{
			_hashCode = 29 * _hashCode + coCnes.hashCode();
		}
		return _hashCode;
	}

	public String toString()
	{
		final StringBuffer ret = new StringBuffer();
		ret.append("com.mycompany.myapp.dto.SppsApacProteseMama: ");
		ret.append("idAtendimento=" + idAtendimento);
		ret.append(", coMarca=" + coMarca);
		ret.append(", nuAno=" + nuAno);
		// nuAnoNull is not printed, so an unset year shows as its stored int.
		ret.append(", coCnes=" + coCnes);
		return ret.toString();
	}

}
