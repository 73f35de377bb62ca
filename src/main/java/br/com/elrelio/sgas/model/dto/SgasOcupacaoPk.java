/*
 * Wraps the coOcupacao string as a serializable key, filled by SgasOcupacao.createPk or directly
 * through its constructors or setter. Equality and hashing depend on coOcupacao alone, so it works
 * as a map or set key for lookups by code.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasOcupacaoPk implements Serializable
{
	protected String coOcupacao;
	
	// Construtor de acesso
	public void setCoOcupacao(String coOcupacao)
	{
		this.coOcupacao = coOcupacao;
	}

	public String getCoOcupacao() 
	{
		return coOcupacao;
	}
	
	// Construtor
	public SgasOcupacaoPk()
	{
	}

	// Construtor
	public SgasOcupacaoPk(String coOcupacao)
	{
		// The no-argument constructor leaves coOcupacao null, and such a key equals any other key
		// whose code is null.
		this.coOcupacao = coOcupacao;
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
		if (!(_other instanceof SgasOcupacaoPk))
		{
			return false;
		}
		SgasOcupacaoPk _cast = (SgasOcupacaoPk) _other;
		// Null-safe: null matches only null, otherwise String.equals decides.
		if (coOcupacao == null ? _cast.coOcupacao != coOcupacao : !coOcupacao.equals(_cast.coOcupacao))
		{
			return false;
		}
		return true;
	}

	// overridden hashCode operator
	public int hashCode()
	{
		int _hashCode = 0;
		if (coOcupacao != null)
		{
			// With one field the hash is just coOcupacao.hashCode(), or 0 for a null code.
			_hashCode = 29 * _hashCode + coOcupacao.hashCode();
		}
		
		return _hashCode;
	}

	// override toString method to print out a useful description
	public String toString()
	{
		StringBuffer ret = new StringBuffer();
		ret.append("com.codefutures.accounts.persistence.dto.SgasOcupacaoPk: "); //$NON-NLS-1$
		ret.append("coOcupacao=" + coOcupacao); //$NON-NLS-1$
		
		return ret.toString();
	} 
}
