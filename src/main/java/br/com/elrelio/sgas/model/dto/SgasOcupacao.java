/*
 * Pairs a string code, coOcupacao, with a string name field, noOcupacao, as a serializable value
 * object. equals and hashCode use both strings, each compared null-safely. createPk copies only
 * coOcupacao into a SgasOcupacaoPk, so two objects with the same code but different noOcupacao are
 * unequal here yet yield equal keys.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasOcupacao implements Serializable
{
	protected String coOcupacao;
	protected String noOcupacao;
	
	// construtores de acesso
	public String getCoOcupacao() { return coOcupacao; }
	
	public void setCoOcupacao(String coOcupacao) { this.coOcupacao = coOcupacao; }

	public String getNoOcupacao()
	{
		return noOcupacao;
	}

	public void setNoOcupacao(String noOcupacao)
	{
		this.noOcupacao = noOcupacao;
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
		if (!(_other instanceof SgasOcupacao))
		{
			return false;
		}
		SgasOcupacao _cast = (SgasOcupacao) _other;
		// Both comparisons treat two nulls as equal and a null against a non-null as a mismatch.
		if (coOcupacao == null ? _cast.coOcupacao != coOcupacao : !coOcupacao.equals(_cast.coOcupacao))
		{
			return false;
		}
		if (noOcupacao == null ? _cast.noOcupacao != noOcupacao : !noOcupacao.equals(_cast.noOcupacao))
		{
			return false;
		}
		return true;
	}

	public int hashCode()
	{
		int _hashCode = 0;
		// Null fields are skipped rather than counted. With both set the hash is 29 *
		// coOcupacao.hashCode() + noOcupacao.hashCode(), wrapping on overflow; with only one set
		// it is that string's hash.
		if (coOcupacao != null)
		{
			_hashCode = 29 * _hashCode + coOcupacao.hashCode();
		}
		if (noOcupacao != null)
		{
			_hashCode = 29 * _hashCode + noOcupacao.hashCode();
		}
		
		return _hashCode;
	}

	public SgasOcupacaoPk createPk()
	{
		// The key carries the code only; noOcupacao plays no part in it.
		return new SgasOcupacaoPk(coOcupacao);
	}

	/** Override toString method to print out a useful description. */
	public String toString()
	{
		StringBuffer ret = new StringBuffer();
		ret.append("com.codefutures.accounts.persistence.dto.SgasOcupacao: "); //$NON-NLS-1$
		ret.append("coOcupacao=" + coOcupacao); //$NON-NLS-1$
		ret.append(", noOcupacao=" + noOcupacao); //$NON-NLS-1$
		
		return ret.toString();
	}
}
