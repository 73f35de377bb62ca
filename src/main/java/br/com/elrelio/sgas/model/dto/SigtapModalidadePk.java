/*
 * Serializable key holding only coModalidade, created empty or through the one-argument
 * constructor that SigtapModalidade.createPk calls. equals and hashCode read that one field, so
 * two keys with the same code, or both null, are equal.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

@SuppressWarnings("all")
public class SigtapModalidadePk  implements Serializable
{


	protected String coModalidade;


	/**
	 * Leaves coModalidade null until setCoModalidade is called.
	 */
	public SigtapModalidadePk()
	{
	}


	public SigtapModalidadePk(String coModalidade)
	{
		this.coModalidade = coModalidade;
	}


	public String getCoModalidade()
	{
		return this.coModalidade;
	}


	public void setCoModalidade(String coModalidade)
	{
	  	this.coModalidade = coModalidade;
	}


	/**
	 * Compares on the primary key.
	 */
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
        
		if (!(_other instanceof SigtapModalidadePk))
		{
			return false;
		}
        
		SigtapModalidadePk _cast = (SigtapModalidadePk) _other;
		
		// A null coModalidade matches only another null; otherwise String.equals decides.
		if (coModalidade == null ? _cast.coModalidade != coModalidade : !coModalidade.equals( _cast.coModalidade ))
		{
			return false;
		}
		return true;
	}


	public int hashCode()
	{
		int _hashCode = 0;
		
		// With a single field, the hash is coModalidade.hashCode(), or 0 when it is null.
		if (coModalidade != null)
		{
			_hashCode = 29 * _hashCode + coModalidade.hashCode();
		}
		
		return _hashCode;
	}


	public String toString()
	{
		StringBuffer ret = new StringBuffer();
		
		ret.append( "br.com.elrelio.sgas.model.dto.SigtapModalidadePk: " );
		ret.append( "coModalidade=" + coModalidade );
		return ret.toString();
	}

}
