/*
 * Holds one row of coUnidade, coGestao, the strings nuCompetenciaInicial and nuCompetenciaFinal,
 * and idVersaoCnes as a serializable bean. equals and hashCode cover all five fields. createPk
 * builds a key from only coUnidade, coGestao and idVersaoCnes, so records that differ only in the
 * two nuCompetencia fields share a key but are unequal.
 */
package br.com.elrelio.sgas.model.dto.cnes;

import java.io.Serializable;

public class TbGestao implements Serializable
{
	private static final long serialVersionUID = 1L;
	protected String coUnidade;
	protected String coGestao;
	/**
	 * Both values are plain strings, so no format, ordering or range between the initial and final
	 * values is enforced here.
	 */
	protected String nuCompetenciaInicial;
	protected String nuCompetenciaFinal;
	protected int idVersaoCnes;

	/**
	 * default constructor
	 */
	public TbGestao()
	{
	}

	public String getCoUnidade()
	{
		return this.coUnidade;
	}

	public void setCoUnidade(String coUnidade)
	{
		this.coUnidade = coUnidade;
	}

	public String getCoGestao()
	{
		return this.coGestao;
	}

	public void setCoGestao(String coGestao)
	{
		this.coGestao = coGestao;
	}

	public String getNuCompetenciaInicial()
	{
		return this.nuCompetenciaInicial;
	}

	public void setNuCompetenciaInicial(String nuCompetenciaInicial)
	{
		this.nuCompetenciaInicial = nuCompetenciaInicial;
	}

	public String getNuCompetenciaFinal()
	{
		return this.nuCompetenciaFinal;
	}

	public void setNuCompetenciaFinal(String nuCompetenciaFinal)
	{
		this.nuCompetenciaFinal = nuCompetenciaFinal;
	}

	public int getIdVersaoCnes()
	{
		return this.idVersaoCnes;
	}

	public void setIdVersaoCnes(int idVersaoCnes)
	{
		this.idVersaoCnes = idVersaoCnes;
	}

	/**
	 * Compares the four strings first, null-safely, and the int last; the first mismatch returns
	 * false.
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
		if (!(_other instanceof TbGestao))
		{
			return false;
		}
		TbGestao _cast = (TbGestao) _other;

		if (coUnidade == null ? _cast.coUnidade != coUnidade : !coUnidade.equals(_cast.coUnidade))
		{
			return false;
		}

		if (coGestao == null ? _cast.coGestao != coGestao : !coGestao.equals(_cast.coGestao))
		{
			return false;
		}

		if (nuCompetenciaInicial == null ? _cast.nuCompetenciaInicial != nuCompetenciaInicial : !nuCompetenciaInicial.equals(_cast.nuCompetenciaInicial))
		{
			return false;
		}

		if (nuCompetenciaFinal == null ? _cast.nuCompetenciaFinal != nuCompetenciaFinal : !nuCompetenciaFinal.equals(_cast.nuCompetenciaFinal))
		{
			return false;
		}

		if (idVersaoCnes != _cast.idVersaoCnes)
		{
			return false;
		}

		return true;
	}

	/**
	 * Unlike the string fields, idVersaoCnes is folded in every time and last. Example: with
	 * coUnidade "A" (hash 65) as the only string set and idVersaoCnes 1, the result is 65, then
	 * 65*29+1 = 1886.
	 */
	public int hashCode()
	{
		int _hashCode = 0;

		if (coUnidade != null)
		{
			_hashCode = 29 * _hashCode + coUnidade.hashCode();
		}

		if (coGestao != null)
		{
			_hashCode = 29 * _hashCode + coGestao.hashCode();
		}

		if (nuCompetenciaInicial != null)
		{
			_hashCode = 29 * _hashCode + nuCompetenciaInicial.hashCode();
		}

		if (nuCompetenciaFinal != null)
		{
			_hashCode = 29 * _hashCode + nuCompetenciaFinal.hashCode();
		}
		_hashCode = 29 * _hashCode + idVersaoCnes;

		return _hashCode;
	}

	/**
	 * The arguments go in the order coUnidade, coGestao, idVersaoCnes, and a new key object is
	 * built on each call.
	 */
	public TbGestaoPk createPk()
	{
		return new TbGestaoPk(coUnidade, coGestao, idVersaoCnes);
	}

	public String toString()
	{
		StringBuffer ret = new StringBuffer();
		ret.append("com.mycompany.myapp.dto.TbGestao: ");
		ret.append("coUnidade=" + coUnidade);
		ret.append(", coGestao=" + coGestao);
		ret.append(", nuCompetenciaInicial=" + nuCompetenciaInicial);
		ret.append(", nuCompetenciaFinal=" + nuCompetenciaFinal);
		ret.append(", idVersaoCnes=" + idVersaoCnes);

		return ret.toString();
	}

}
