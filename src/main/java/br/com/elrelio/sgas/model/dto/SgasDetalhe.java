/*
 * Pairs an integer code, coDetalhe, with a string, noDetalhe, as a serializable value object.
 * equals and hashCode cover both fields. createPk passes only coDetalhe to SgasDetalhePk, so
 * objects with the same code but different noDetalhe are unequal here yet produce keys from the
 * same number.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasDetalhe implements Serializable
{
	/**
	 * Has no absence flag, so an unset code reads as 0 and cannot be told apart from a real 0.
	 */
	protected int coDetalhe;
	protected String noDetalhe;
	
	// construtores de acessos
	public int getCoDetalhe() { return coDetalhe; }
	public void setCoDetalhe(int coDetalhe) { this.coDetalhe = coDetalhe; }

	public String getNoDetalhe()
	{
		return noDetalhe;
	}

	public void setNoDetalhe(String noDetalhe) { this.noDetalhe = noDetalhe; }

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
		if (!(_other instanceof SgasDetalhe))
		{
			return false;
		}
		SgasDetalhe _cast = (SgasDetalhe) _other;
		if (coDetalhe != _cast.coDetalhe)
		{
			return false;
		}
		// Null-safe: two null names count as equal, otherwise String.equals decides.
		if (noDetalhe == null ? _cast.noDetalhe != noDetalhe : !noDetalhe.equals(_cast.noDetalhe))
		{
			return false;
		}
		return true;
	}

	public int hashCode()
	{
		int _hashCode = 0;
		// Example: coDetalhe 3 with noDetalhe null hashes to 3; with noDetalhe set, the result is
		// 87 + noDetalhe.hashCode().
		_hashCode = 29 * _hashCode + coDetalhe;
		if (noDetalhe != null)
		{
			_hashCode = 29 * _hashCode + noDetalhe.hashCode();
		}
		
		return _hashCode;
	}

	public SgasDetalhePk createPk()
	{
		return new SgasDetalhePk(coDetalhe);
	}

	/** Override toString method to print out a useful description. */
	public String toString()
	{
		StringBuffer ret = new StringBuffer();
		ret.append("com.codefutures.accounts.persistence.dto.SgasDetalhe: "); //$NON-NLS-1$
		ret.append("coDetalhe=" + coDetalhe); //$NON-NLS-1$
		ret.append(", noDetalhe=" + noDetalhe); //$NON-NLS-1$
		
		return ret.toString();
	}
}
