/*
 * Serializable key wrapping coHabilitacao, built by SigtapHabilitacao.createPk, or empty through
 * the no-argument constructor and then filled by the setter. Only that field takes part in equals,
 * hashCode and toString.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

@SuppressWarnings("all")
public class SigtapHabilitacaoPk  implements Serializable
{


	protected String coHabilitacao;


	public SigtapHabilitacaoPk()
	{
	}


	public SigtapHabilitacaoPk(String coHabilitacao)
	{
		this.coHabilitacao = coHabilitacao;
	}


	public String getCoHabilitacao()
	{
		return this.coHabilitacao;
	}


	public void setCoHabilitacao(String coHabilitacao)
	{
	  	this.coHabilitacao = coHabilitacao;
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
        
		if (!(_other instanceof SigtapHabilitacaoPk))
		{
			return false;
		}
        
		SigtapHabilitacaoPk _cast = (SigtapHabilitacaoPk) _other;
		
		// Both null counts as a match; a null against a non-null value does not.
		if (coHabilitacao == null ? _cast.coHabilitacao != coHabilitacao : !coHabilitacao.equals( _cast.coHabilitacao ))
		{
			return false;
		}
		return true;
	}


	public int hashCode()
	{
		int _hashCode = 0;
		
		// The hash is coHabilitacao.hashCode(), or 0 for null. Changing the field through the
		// setter after putting the key in a hash collection changes its hash.
		if (coHabilitacao != null)
		{
			_hashCode = 29 * _hashCode + coHabilitacao.hashCode();
		}
		
		return _hashCode;
	}


	public String toString()
	{
		StringBuffer ret = new StringBuffer();
		
		ret.append( "br.com.elrelio.sgas.model.dto.SigtapHabilitacaoPk: " );
		ret.append( "coHabilitacao=" + coHabilitacao );
		return ret.toString();
	}

}
