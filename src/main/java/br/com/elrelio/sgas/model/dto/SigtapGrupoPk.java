/*
 * Serializable key holding only coGrupo, created empty or through the one-argument constructor
 * that SigtapGrupo.createPk calls; equality and hashing use that field alone.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

@SuppressWarnings("all")
public class SigtapGrupoPk  implements Serializable
{


	protected String coGrupo;


	public SigtapGrupoPk()
	{
	}


	public SigtapGrupoPk(String coGrupo)
	{
		this.coGrupo = coGrupo;
	}


	public String getCoGrupo()
	{
		return this.coGrupo;
	}


	public void setCoGrupo(String coGrupo)
	{
	  	this.coGrupo = coGrupo;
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
        
		if (!(_other instanceof SigtapGrupoPk))
		{
			return false;
		}
        
		SigtapGrupoPk _cast = (SigtapGrupoPk) _other;
		
		// A null coGrupo matches only another null coGrupo; otherwise String.equals decides.
		if (coGrupo == null ? _cast.coGrupo != coGrupo : !coGrupo.equals( _cast.coGrupo ))
		{
			return false;
		}
		return true;
	}


	public int hashCode()
	{
		int _hashCode = 0;
		
		// Since the start value is 0, the hash is just coGrupo.hashCode(), or 0 when coGrupo is
		// null.
		if (coGrupo != null)
		{
			_hashCode = 29 * _hashCode + coGrupo.hashCode();
		}
		
		return _hashCode;
	}


	public String toString()
	{
		StringBuffer ret = new StringBuffer();
		
		ret.append( "br.com.elrelio.sgas.model.dto.SigtapGrupoPk: " );
		ret.append( "coGrupo=" + coGrupo );
		return ret.toString();
	}

}
