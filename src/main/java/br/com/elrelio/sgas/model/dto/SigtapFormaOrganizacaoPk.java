/*
 * Wraps the single coFormaOrganizacao value as a serializable key object. It is built either empty
 * and filled through the setter, or through the one-argument constructor that
 * SigtapFormaOrganizacao.createPk calls. Equality and hashing depend only on that field.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

@SuppressWarnings("all")
public class SigtapFormaOrganizacaoPk  implements Serializable
{


	protected String coFormaOrganizacao;


	/**
	 * Leaves coFormaOrganizacao null, so until the setter runs this key equals only other keys
	 * whose code is null.
	 */
	public SigtapFormaOrganizacaoPk()
	{
	}


	public SigtapFormaOrganizacaoPk(String coFormaOrganizacao)
	{
		this.coFormaOrganizacao = coFormaOrganizacao;
	}


	public String getCoFormaOrganizacao()
	{
		return this.coFormaOrganizacao;
	}


	public void setCoFormaOrganizacao(String coFormaOrganizacao)
	{
	  	this.coFormaOrganizacao = coFormaOrganizacao;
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
        
		if (!(_other instanceof SigtapFormaOrganizacaoPk))
		{
			return false;
		}
        
		SigtapFormaOrganizacaoPk _cast = (SigtapFormaOrganizacaoPk) _other;
		
		// Two keys with null codes are equal; a null code never equals a non-null one.
		if (coFormaOrganizacao == null ? _cast.coFormaOrganizacao != coFormaOrganizacao : !coFormaOrganizacao.equals( _cast.coFormaOrganizacao ))
		{
			return false;
		}
		return true;
	}


	public int hashCode()
	{
		int _hashCode = 0;
		
		// With one field, the hash equals coFormaOrganizacao.hashCode(), or 0 when it is null,
		// since 29 * 0 adds nothing.
		if (coFormaOrganizacao != null)
		{
			_hashCode = 29 * _hashCode + coFormaOrganizacao.hashCode();
		}
		
		return _hashCode;
	}


	public String toString()
	{
		StringBuffer ret = new StringBuffer();
		
		ret.append( "br.com.elrelio.sgas.model.dto.SigtapFormaOrganizacaoPk: " );
		ret.append( "coFormaOrganizacao=" + coFormaOrganizacao );
		return ret.toString();
	}

}
