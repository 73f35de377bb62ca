/*
 * Serializable key holding only nuGrupoHabilitacao, created empty or through the one-argument
 * constructor used by SigtapGrupoHabilitacao.createPk. equals and hashCode read that single field.
 * Any two keys with the same value, including both null, are therefore interchangeable in
 * hash-based collections.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

@SuppressWarnings("all")
public class SigtapGrupoHabilitacaoPk  implements Serializable
{


	protected String nuGrupoHabilitacao;


	/**
	 * Leaves nuGrupoHabilitacao null; until the setter fills it, this key equals only other keys
	 * with a null value.
	 */
	public SigtapGrupoHabilitacaoPk()
	{
	}


	public SigtapGrupoHabilitacaoPk(String nuGrupoHabilitacao)
	{
		this.nuGrupoHabilitacao = nuGrupoHabilitacao;
	}


	public String getNuGrupoHabilitacao()
	{
		return this.nuGrupoHabilitacao;
	}


	public void setNuGrupoHabilitacao(String nuGrupoHabilitacao)
	{
	  	this.nuGrupoHabilitacao = nuGrupoHabilitacao;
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
        
		if (!(_other instanceof SigtapGrupoHabilitacaoPk))
		{
			return false;
		}
        
		SigtapGrupoHabilitacaoPk _cast = (SigtapGrupoHabilitacaoPk) _other;
		
		// Null-safe comparison: both null counts as equal, while one null against a value does
		// not.
		if (nuGrupoHabilitacao == null ? _cast.nuGrupoHabilitacao != nuGrupoHabilitacao : !nuGrupoHabilitacao.equals( _cast.nuGrupoHabilitacao ))
		{
			return false;
		}
		return true;
	}


	public int hashCode()
	{
		int _hashCode = 0;
		
		// The result is nuGrupoHabilitacao.hashCode(), or 0 for null; for example, "1" gives 49.
		if (nuGrupoHabilitacao != null)
		{
			_hashCode = 29 * _hashCode + nuGrupoHabilitacao.hashCode();
		}
		
		return _hashCode;
	}


	public String toString()
	{
		StringBuffer ret = new StringBuffer();
		
		ret.append( "br.com.elrelio.sgas.model.dto.SigtapGrupoHabilitacaoPk: " );
		ret.append( "nuGrupoHabilitacao=" + nuGrupoHabilitacao );
		return ret.toString();
	}

}
