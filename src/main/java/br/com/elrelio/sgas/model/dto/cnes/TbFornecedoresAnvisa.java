/*
 * Holds one record of ten string fields, from coCnpj through coIbge, as a serializable bean filled
 * via setters. equals compares all ten fields, and hashCode folds the same ten in the same order,
 * which keeps the two consistent. createPk wraps only coCnpj in a TbFornecedoresAnvisaPk, so two
 * records can share a key while still being unequal as records.
 */
package br.com.elrelio.sgas.model.dto.cnes;

import java.io.Serializable;

public class TbFornecedoresAnvisa implements Serializable
{
	private static final long serialVersionUID = 1L;
	protected String coCnpj;
	protected String dsRazaoSocial;
	protected String dsNomeFantasia;
	protected String coBanco;
	protected String coAgencia;
	protected String coContaCorrente;
	protected String dsLogradouro;
	protected String dsBairro;
	protected String coCep;
	protected String coIbge;

	/**
	 * default constructor
	 */
	public TbFornecedoresAnvisa()
	{
	}

	public String getCoCnpj()
	{
		return this.coCnpj;
	}

	public void setCoCnpj(String coCnpj)
	{
		this.coCnpj = coCnpj;
	}

	public String getDsRazaoSocial()
	{
		return this.dsRazaoSocial;
	}

	public void setDsRazaoSocial(String dsRazaoSocial)
	{
		this.dsRazaoSocial = dsRazaoSocial;
	}

	public String getDsNomeFantasia()
	{
		return this.dsNomeFantasia;
	}

	public void setDsNomeFantasia(String dsNomeFantasia)
	{
		this.dsNomeFantasia = dsNomeFantasia;
	}

	public String getCoBanco()
	{
		return this.coBanco;
	}

	public void setCoBanco(String coBanco)
	{
		this.coBanco = coBanco;
	}

	public String getCoAgencia()
	{
		return this.coAgencia;
	}

	public void setCoAgencia(String coAgencia)
	{
		this.coAgencia = coAgencia;
	}

	public String getCoContaCorrente()
	{
		return this.coContaCorrente;
	}

	public void setCoContaCorrente(String coContaCorrente)
	{
		this.coContaCorrente = coContaCorrente;
	}

	public String getDsLogradouro()
	{
		return this.dsLogradouro;
	}

	public void setDsLogradouro(String dsLogradouro)
	{
		this.dsLogradouro = dsLogradouro;
	}

	public String getDsBairro()
	{
		return this.dsBairro;
	}

	public void setDsBairro(String dsBairro)
	{
		this.dsBairro = dsBairro;
	}

	public String getCoCep()
	{
		return this.coCep;
	}

	public void setCoCep(String coCep)
	{
		this.coCep = coCep;
	}

	public String getCoIbge()
	{
		return this.coIbge;
	}

	public void setCoIbge(String coIbge)
	{
		this.coIbge = coIbge;
	}

	/**
	 * Null and other types return false and the same reference returns true. Otherwise each field
	 * must be null on both sides or equal by String.equals, which is case-sensitive, so "abc" and
	 * "ABC" differ. The check stops at the first mismatch.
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
		if (!(_other instanceof TbFornecedoresAnvisa))
		{
			return false;
		}
		TbFornecedoresAnvisa _cast = (TbFornecedoresAnvisa) _other;

		// A null field here matches only a null field on the other side; the ternary keeps null
		// from reaching equals.
		if (coCnpj == null ? _cast.coCnpj != coCnpj : !coCnpj.equals(_cast.coCnpj))
		{
			return false;
		}

		if (dsRazaoSocial == null ? _cast.dsRazaoSocial != dsRazaoSocial : !dsRazaoSocial.equals(_cast.dsRazaoSocial))
		{
			return false;
		}

		if (dsNomeFantasia == null ? _cast.dsNomeFantasia != dsNomeFantasia : !dsNomeFantasia.equals(_cast.dsNomeFantasia))
		{
			return false;
		}

		if (coBanco == null ? _cast.coBanco != coBanco : !coBanco.equals(_cast.coBanco))
		{
			return false;
		}

		if (coAgencia == null ? _cast.coAgencia != coAgencia : !coAgencia.equals(_cast.coAgencia))
		{
			return false;
		}

		if (coContaCorrente == null ? _cast.coContaCorrente != coContaCorrente : !coContaCorrente.equals(_cast.coContaCorrente))
		{
			return false;
		}

		if (dsLogradouro == null ? _cast.dsLogradouro != dsLogradouro : !dsLogradouro.equals(_cast.dsLogradouro))
		{
			return false;
		}

		if (dsBairro == null ? _cast.dsBairro != dsBairro : !dsBairro.equals(_cast.dsBairro))
		{
			return false;
		}

		if (coCep == null ? _cast.coCep != coCep : !coCep.equals(_cast.coCep))
		{
			return false;
		}

		if (coIbge == null ? _cast.coIbge != coIbge : !coIbge.equals(_cast.coIbge))
		{
			return false;
		}

		return true;
	}

	/**
	 * Starts at 0 and, for each non-null field in declaration order, sets h = 29 * h +
	 * field.hashCode(); null fields are skipped without multiplying. Example: with only coCnpj "A"
	 * (hash 65) and coIbge "B" (hash 66) set, the result is 65, then 65*29+66 = 1951. With all
	 * fields null the result is 0.
	 */
	public int hashCode()
	{
		int _hashCode = 0;

		if (coCnpj != null)
		{
			_hashCode = 29 * _hashCode + coCnpj.hashCode();
		}

		if (dsRazaoSocial != null)
		{
			_hashCode = 29 * _hashCode + dsRazaoSocial.hashCode();
		}

		if (dsNomeFantasia != null)
		{
			_hashCode = 29 * _hashCode + dsNomeFantasia.hashCode();
		}

		if (coBanco != null)
		{
			_hashCode = 29 * _hashCode + coBanco.hashCode();
		}

		if (coAgencia != null)
		{
			_hashCode = 29 * _hashCode + coAgencia.hashCode();
		}

		if (coContaCorrente != null)
		{
			_hashCode = 29 * _hashCode + coContaCorrente.hashCode();
		}

		if (dsLogradouro != null)
		{
			_hashCode = 29 * _hashCode + dsLogradouro.hashCode();
		}

		if (dsBairro != null)
		{
			_hashCode = 29 * _hashCode + dsBairro.hashCode();
		}

		if (coCep != null)
		{
			_hashCode = 29 * _hashCode + coCep.hashCode();
		}

		if (coIbge != null)
		{
			_hashCode = 29 * _hashCode + coIbge.hashCode();
		}

		return _hashCode;
	}

	/**
	 * Returns a fresh key holding the current coCnpj, which may be null; since String is
	 * immutable, later setter calls on this record do not change a key already built.
	 */
	public TbFornecedoresAnvisaPk createPk()
	{
		return new TbFornecedoresAnvisaPk(coCnpj);
	}

	/**
	 * Prints every field in declaration order after a fixed label; nulls show as "null".
	 */
	public String toString()
	{
		StringBuffer ret = new StringBuffer();
		ret.append("com.mycompany.myapp.dto.TbFornecedoresAnvisa: ");
		ret.append("coCnpj=" + coCnpj);
		ret.append(", dsRazaoSocial=" + dsRazaoSocial);
		ret.append(", dsNomeFantasia=" + dsNomeFantasia);
		ret.append(", coBanco=" + coBanco);
		ret.append(", coAgencia=" + coAgencia);
		ret.append(", coContaCorrente=" + coContaCorrente);
		ret.append(", dsLogradouro=" + dsLogradouro);
		ret.append(", dsBairro=" + dsBairro);
		ret.append(", coCep=" + coCep);
		ret.append(", coIbge=" + coIbge);

		return ret.toString();
	}

}
