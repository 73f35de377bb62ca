/*
 * Carries the two-part key idVersaoCnes plus coUnidade, together with an idVersaoCnesNull flag
 * that callers set separately to mark the int as absent. equals and hashCode both include the
 * flag, so two keys with the same values but different flags are unequal.
 */
package br.com.elrelio.sgas.model.dto.cnes;

import java.io.Serializable;

public class TbEstabelecimentoVinculoSusPk implements Serializable
{
	private static final long serialVersionUID = 1L;

	public void setIdVersaoCnes(int idVersaoCnes) {
		this.idVersaoCnes = idVersaoCnes;
	}

	public int getIdVersaoCnes() {
		return this.idVersaoCnes;
	}

	public void setCoUnidade(String coUnidade) {
		this.coUnidade = coUnidade;
	}

	public String getCoUnidade() {
		return this.coUnidade;
	}

	protected int idVersaoCnes;

	protected String coUnidade;

	/**
	 * Defaults to false and is left false by both constructors; only setIdVersaoCnesNull changes
	 * it.
	 */
	protected boolean idVersaoCnesNull;

	/** 
	 * Sets whether the 'idVersaoCnes' field is null. 
	 * 
	 * @param isIdVersaoCnesNull  new null value.
	 */
	public void setIdVersaoCnesNull(boolean isIdVersaoCnesNull)
	{
		this.idVersaoCnesNull = isIdVersaoCnesNull;
	}

	/** 
	 * Tells whether the 'idVersaoCnes' field is null. 
	 * 
	 * @return boolean
	 */
	public boolean isIdVersaoCnesNull()
	{
		return this.idVersaoCnesNull;
	}

	/** Default constructor. */
	public TbEstabelecimentoVinculoSusPk()
	{
	}

	/** Fully constructor. */
	public TbEstabelecimentoVinculoSusPk(int idVersaoCnes, String coUnidade)
	{
		this.idVersaoCnes = idVersaoCnes;
		this.coUnidade = coUnidade;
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

		if (!(_other instanceof TbEstabelecimentoVinculoSusPk))
		{
			return false;
		}

		final TbEstabelecimentoVinculoSusPk _cast = (TbEstabelecimentoVinculoSusPk) _other;

		if (idVersaoCnes != _cast.idVersaoCnes)
		{
			return false;
		}

		if (coUnidade == null ? _cast.coUnidade != coUnidade : !coUnidade.equals(_cast.coUnidade))
		{
			return false;
		}

		if (idVersaoCnesNull != _cast.idVersaoCnesNull)
		{
			return false;
		}

		return true;
	}

	/**
	 * Uses the same 29-based fold in the order equals checks, with the flag adding 1 or 0 last.
	 * Example: idVersaoCnes 3 and coUnidade "A" (hash 65) with the flag false give 3, then 3*29+65
	 * = 152, then 152*29+0 = 4408.
	 */
	public int hashCode()
	{
		int _hashCode = 0;
		_hashCode = 29 * _hashCode + idVersaoCnes;

		if (coUnidade != null)
		{
			_hashCode = 29 * _hashCode + coUnidade.hashCode();
		}
		_hashCode = 29 * _hashCode + (idVersaoCnesNull ? 1 : 0);

		return _hashCode;
	}

	/**
	 * The flag is not printed, so two unequal keys can show the same text.
	 */
	public String toString()
	{
		StringBuffer ret = new StringBuffer();

		ret.append("com.mycompany.myapp.dto.TbEstabelecimentoVinculoSusPk: ");
		ret.append("idVersaoCnes=" + idVersaoCnes);
		ret.append(", coUnidade=" + coUnidade);

		return ret.toString();
	}

}
