/*
 * Wraps a single nuCnpjMantenedora String, which may be null, as the key of a TbMantenedora
 * record, with equals, hashCode and toString all based on that one value.
 */
package br.com.elrelio.sgas.model.dto.cnes;

import java.io.Serializable;

public class TbMantenedoraPk implements Serializable
{

	private static final long serialVersionUID = 1L;
	protected String nuCnpjMantenedora;

	public void setNuCnpjMantenedora(String nuCnpjMantenedora)
	{
		this.nuCnpjMantenedora = nuCnpjMantenedora;
	}

	public String getNuCnpjMantenedora()
	{
		return this.nuCnpjMantenedora;
	}

	public TbMantenedoraPk()
	{
	}

	public TbMantenedoraPk(String nuCnpjMantenedora)
	{
		this.nuCnpjMantenedora = nuCnpjMantenedora;
	}

	@Override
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
		if (!(_other instanceof TbMantenedoraPk))
		{
			return false;
		}
		final TbMantenedoraPk _cast = (TbMantenedoraPk) _other;
		// Two keys are equal when both values are null, or when String.equals holds between them.
		if (this.nuCnpjMantenedora == null ? _cast.nuCnpjMantenedora != this.nuCnpjMantenedora : !this.nuCnpjMantenedora.equals(_cast.nuCnpjMantenedora))
		{
			return false;
		}

		return true;
	}

	@Override
	public int hashCode()
	{
		// With a non-null value the result is 29 * 0 + hash, which is just the String's own hash.
		// A null value gives 0.
		int _hashCode = 0;
		if (this.nuCnpjMantenedora != null)
		{
			_hashCode = 29 * _hashCode + this.nuCnpjMantenedora.hashCode();
		}
		return _hashCode;
	}

	@Override
	public String toString()
	{
		final StringBuffer ret = new StringBuffer();
		ret.append("com.mycompany.myapp.dto.TbMantenedoraPk: ");
		ret.append("nuCnpjMantenedora=" + this.nuCnpjMantenedora);
		return ret.toString();
	}

}
