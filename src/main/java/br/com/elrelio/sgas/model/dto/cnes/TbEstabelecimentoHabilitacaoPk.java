package br.com.elrelio.sgas.model.dto.cnes;

import java.io.Serializable;

/**
 * Implementação base da chave primária do objeto TbEstabelecimentoHabilitacao.
 * @see TbEstabelecimentoHabilitacao
 * @generated
 */
public class TbEstabelecimentoHabilitacaoPk implements Serializable
{
	private static final long serialVersionUID = 1L;

	
	/**
	 * Membro interno para atributo.
	 * @generated
	 */
	protected java.lang.String coUnidade;
	
	/**
	 * Define o valor de coUnidade.
	 * @param valor para coUnidade.
	 * @generated
	 */
	public void setCoUnidade(java.lang.String valor)
	{
		this.coUnidade = valor;
	}

	/**
	 * Obtém o valor de coUnidade
	 * @return Retorna um java.lang.String contendo o valor coUnidade
	 * @generated
	 */
	public java.lang.String getCoUnidade()
	{
		return coUnidade;
	}

	
	/**
	 * Membro interno para atributo.
	 * @generated
	 */
	protected java.lang.String coHabilitacao;
	
	/**
	 * Define o valor de coHabilitacao.
	 * @param valor para coHabilitacao.
	 * @generated
	 */
	public void setCoHabilitacao(java.lang.String valor)
	{
		this.coHabilitacao = valor;
	}

	/**
	 * Obtém o valor de coHabilitacao
	 * @return Retorna um java.lang.String contendo o valor coHabilitacao
	 * @generated
	 */
	public java.lang.String getCoHabilitacao()
	{
		return coHabilitacao;
	}

	
	/**
	 * Membro interno para atributo.
	 * @generated
	 */
	protected java.lang.String nuCompetenciaInicial;
	
	/**
	 * Define o valor de nuCompetenciaInicial.
	 * @param valor para nuCompetenciaInicial.
	 * @generated
	 */
	public void setNuCompetenciaInicial(java.lang.String valor)
	{
		this.nuCompetenciaInicial = valor;
	}

	/**
	 * Obtém o valor de nuCompetenciaInicial
	 * @return Retorna um java.lang.String contendo o valor nuCompetenciaInicial
	 * @generated
	 */
	public java.lang.String getNuCompetenciaInicial()
	{
		return nuCompetenciaInicial;
	}

	
	/**
	 * Membro interno para atributo.
	 * @generated
	 */
	protected java.lang.String nuCompetenciaFinal;
	
	/**
	 * Define o valor de nuCompetenciaFinal.
	 * @param valor para nuCompetenciaFinal.
	 * @generated
	 */
	public void setNuCompetenciaFinal(java.lang.String valor)
	{
		this.nuCompetenciaFinal = valor;
	}

	/**
	 * Obtém o valor de nuCompetenciaFinal
	 * @return Retorna um java.lang.String contendo o valor nuCompetenciaFinal
	 * @generated
	 */
	public java.lang.String getNuCompetenciaFinal()
	{
		return nuCompetenciaFinal;
	}

	
	/**
	 * Membro interno para atributo.
	 * @generated
	 */
	protected int idVersaoCnes;
	
	/**
	 * Define o valor de idVersaoCnes.
	 * @param valor para idVersaoCnes.
	 * @generated
	 */
	public void setIdVersaoCnes(int valor)
	{
		this.idVersaoCnes = valor;
	}

	/**
	 * Obtém o valor de idVersaoCnes
	 * @return Retorna um int contendo o valor idVersaoCnes
	 * @generated
	 */
	public int getIdVersaoCnes()
	{
		return idVersaoCnes;
	}

	
	/**
	 * Constructor default.
	 * @generated
	 */
	public TbEstabelecimentoHabilitacaoPk()
	{
	}
	
	/**
	 * Pk constructor with all fields.
	 * @generated
	 */
	public TbEstabelecimentoHabilitacaoPk(java.lang.String coUnidade, java.lang.String coHabilitacao, java.lang.String nuCompetenciaInicial, java.lang.String nuCompetenciaFinal, int idVersaoCnes)
	{
		this.coUnidade = coUnidade;
		this.coHabilitacao = coHabilitacao;
		this.nuCompetenciaInicial = nuCompetenciaInicial;
		this.nuCompetenciaFinal = nuCompetenciaFinal;
		this.idVersaoCnes = idVersaoCnes;
	}
	
	/**
	 * Indica se o valor de <code>idVersaoCnes</code> é nulo
	 * @generated
	 */
	protected boolean idVersaoCnesNull;
	
	/**
	 * Define se o valor de <code>idVersaoCnes</code> é nulo
	 * @param value Valor para setar.
	 * @generated
	 */
	public void setIdVersaoCnesNull(boolean value)
	{
		this.idVersaoCnesNull = value;
	}
	
	/**
	 * Retorna se o valor de <code>idVersaoCnes</code> é nulo
	 * @return boolean com o valor do indicador de null
	 * @generated
	 */
	public boolean isIdVersaoCnesNull()
	{
		return idVersaoCnesNull;
	}
	

	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(final Object _other)
	{
		if (_other == null)
		{
			return false;
		}
		
		if (_other == this)
		{
			return true;
		}
		
		if (!(_other instanceof TbEstabelecimentoHabilitacaoPk))
		{
			return false;
		}
		
		final TbEstabelecimentoHabilitacaoPk _cast = (TbEstabelecimentoHabilitacaoPk) _other;
		if (coUnidade == null ? _cast.coUnidade != coUnidade : !coUnidade.equals(_cast.coUnidade))
		{
			return false;
		}
		
		if (coHabilitacao == null ? _cast.coHabilitacao != coHabilitacao : !coHabilitacao.equals(_cast.coHabilitacao))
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
		
		if (idVersaoCnesNull != _cast.idVersaoCnesNull)
		{
			return false;
		}
		
		return true;
	}
	
	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode()
	{
		int _hashCode = 0;
		if (coUnidade != null)
		{
			_hashCode = 29 * _hashCode + coUnidade.hashCode();
		}		
		if (coHabilitacao != null)
		{
			_hashCode = 29 * _hashCode + coHabilitacao.hashCode();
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
		_hashCode = 29 * _hashCode + (idVersaoCnesNull ? 1 : 0);
		
		return _hashCode;
	}
	
	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		final StringBuffer ret = new StringBuffer();
		ret.append( "com.mycompany.myapp.dto.TbEstabelecimentoHabilitacaoPk: " );
		ret.append( "coUnidade=" ).append( coUnidade );
		ret.append( ", coHabilitacao=" ).append( coHabilitacao );
		ret.append( ", nuCompetenciaInicial=" ).append( nuCompetenciaInicial );
		ret.append( ", nuCompetenciaFinal=" ).append( nuCompetenciaFinal );
		ret.append( ", idVersaoCnes=" ).append( idVersaoCnes );
		return ret.toString();
	}
	
	
}
