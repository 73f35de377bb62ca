/*
 * Wraps the single key value coCnpj, and equals and hashCode depend on it alone. An instance built
 * here matches the createPk result of any TbFornecedoresAnvisa record with the same coCnpj.
 */
package br.com.elrelio.sgas.model.dto.cnes;

import java.io.Serializable;

public class TbFornecedoresAnvisaPk implements Serializable
{
	private static final long serialVersionUID = 1L;

	public void setCoCnpj(String coCnpj) {
		this.coCnpj = coCnpj;
	}

	public String getCoCnpj() {
		return this.coCnpj;
	}

	protected String coCnpj;

	/** Default constructor. */
	public TbFornecedoresAnvisaPk()
	{
	}

	/** Fully constructor. */
	public TbFornecedoresAnvisaPk(String coCnpj)
	{
		this.coCnpj = coCnpj;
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

		if (!(_other instanceof TbFornecedoresAnvisaPk))
		{
			return false;
		}

		final TbFornecedoresAnvisaPk _cast = (TbFornecedoresAnvisaPk) _other;

		if (coCnpj == null ? _cast.coCnpj != coCnpj : !coCnpj.equals(_cast.coCnpj))
		{
			return false;
		}

		return true;
	}

	/**
	 * With coCnpj null the hash is 0; otherwise it is 29*0 plus the String hash, which is just
	 * coCnpj.hashCode(), so it agrees with equals.
	 */
	public int hashCode()
	{
		int _hashCode = 0;

		if (coCnpj != null)
		{
			_hashCode = 29 * _hashCode + coCnpj.hashCode();
		}

		return _hashCode;
	}

	public String toString()
	{
		StringBuffer ret = new StringBuffer();

		ret.append("com.mycompany.myapp.dto.TbFornecedoresAnvisaPk: ");
		ret.append("coCnpj=" + coCnpj);

		return ret.toString();
	}

}
