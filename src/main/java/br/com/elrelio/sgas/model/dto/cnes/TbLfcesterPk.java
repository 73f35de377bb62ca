/*
 * Holds the key of a TbLfcester record: an int id plus a flag, idTbLfcesterNull, that marks the id
 * as absent, and both values take part in equals and hashCode.
 */
package br.com.elrelio.sgas.model.dto.cnes;

import java.io.Serializable;

public class TbLfcesterPk implements Serializable
{

	private static final long serialVersionUID = 1L;
	protected int idTbLfcester;
	/**
	 * False by default and changed only through setIdTbLfcesterNull. Two keys with the same id but
	 * different flags are unequal.
	 */
	protected boolean idTbLfcesterNull;

	public void setIdTbLfcester(int idTbLfcester)
	{
		this.idTbLfcester = idTbLfcester;
	}

	public int getIdTbLfcester()
	{
		return this.idTbLfcester;
	}

	public TbLfcesterPk()
	{
	}

	public TbLfcesterPk(int idTbLfcester)
	{
		this.idTbLfcester = idTbLfcester;
	}

	public void setIdTbLfcesterNull(boolean idTbLfcesterNull)
	{
		this.idTbLfcesterNull = idTbLfcesterNull;
	}

	public boolean isIdTbLfcesterNull()
	{
		return this.idTbLfcesterNull;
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
		if (!(_other instanceof TbLfcesterPk))
		{
			return false;
		}
		final TbLfcesterPk _cast = (TbLfcesterPk) _other;
		if (this.idTbLfcester != _cast.idTbLfcester)
		{
			return false;
		}

		if (this.idTbLfcesterNull != _cast.idTbLfcesterNull)
		{
			return false;
		}

		return true;
	}

	/**
	 * Example: id 5 with the flag false gives 29 * 0 + 5 = 5, then 29 * 5 + 0 = 145. With the flag
	 * true the result is 146.
	 */
	@Override
	public int hashCode()
	{
		int _hashCode = 0;
		_hashCode = 29 * _hashCode + this.idTbLfcester;
		_hashCode = 29 * _hashCode + (this.idTbLfcesterNull ? 1 : 0);
		return _hashCode;
	}

	/**
	 * Prints only the id, so two keys that differ only in the flag print the same text.
	 */
	@Override
	public String toString()
	{
		final StringBuffer ret = new StringBuffer();
		ret.append("com.mycompany.myapp.dto.TbLfcesterPk: ");
		ret.append("idTbLfcester=" + this.idTbLfcester);
		return ret.toString();
	}

}
