package br.com.elrelio.sgas.model.dto.cnes;

import java.io.Serializable;

/**
 * Implementação base do objeto TbEstabelecimentoHabilitacao.
 * @generated
 */
public class TbEstabelecimentoHabilitacao implements Serializable
{
    private static final long serialVersionUID = 1L;
    
	/**
	 * Construtor default
	 */
	public TbEstabelecimentoHabilitacao()
	{
	}
	
	/**
	 * Membro interno para atributo.
	 * @generated
	 */
	protected java.lang.String coUnidade;
	
		
	/**
	 * Membro interno para atributo.
	 * @generated
	 */
	protected java.lang.String coHabilitacao;
	
		
	/**
	 * Membro interno para atributo.
	 * @generated
	 */
	protected java.lang.String nuCompetenciaInicial;
	
		
	/**
	 * Membro interno para atributo.
	 * @generated
	 */
	protected java.lang.String nuCompetenciaFinal;
	
		
	/**
	 * Membro interno para atributo.
	 * @generated
	 */
	protected int qtLeitos;
	
	/**
	 * Indica se o atributo é nulo
	 * @generated
	 */
	protected boolean qtLeitosNull = true;
		
	/**
	 * Membro interno para atributo.
	 * @generated
	 */
	protected int idVersaoCnes;
	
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
	 * Define o valor de coUnidade.
	 * @param valor para coUnidade.
	 * @generated
	 */
	public void setCoUnidade(java.lang.String valor)
	{
		this.coUnidade = valor;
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
	 * Define o valor de coHabilitacao.
	 * @param valor para coHabilitacao.
	 * @generated
	 */
	public void setCoHabilitacao(java.lang.String valor)
	{
		this.coHabilitacao = valor;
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
	 * Define o valor de nuCompetenciaInicial.
	 * @param valor para nuCompetenciaInicial.
	 * @generated
	 */
	public void setNuCompetenciaInicial(java.lang.String valor)
	{
		this.nuCompetenciaInicial = valor;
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
	 * Define o valor de nuCompetenciaFinal.
	 * @param valor para nuCompetenciaFinal.
	 * @generated
	 */
	public void setNuCompetenciaFinal(java.lang.String valor)
	{
		this.nuCompetenciaFinal = valor;
	}
	
	/**
	 * Obtém o valor de qtLeitos
	 * @return Retorna um int contendo o valor qtLeitos
	 * @generated
	 */
	public int getQtLeitos()
	{
		return qtLeitos;
	}

	/**
	 * Define o valor de qtLeitos.
	 * @param valor para qtLeitos.
	 * @generated
	 */
	public void setQtLeitos(int valor)
	{
		this.qtLeitos = valor;
		this.qtLeitosNull = false;
	}
	/**
	 * Indica se o valor de <code>qtLeitos</code> é nulo
	 * @param value Valor para setar.
	 * @generated
	 */
	public void setQtLeitosNull(boolean value)
	{
		this.qtLeitosNull = value;
	}
	
	/**
	 * Retorna o valor indicador se o atributo <code>qtLeitos</code> é nulo
	 * @return boolean contendo o valor do indicador de null
	 * @generated
	 */
	public boolean isQtLeitosNull()
	{
		return qtLeitosNull;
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
	 * Define o valor de idVersaoCnes.
	 * @param valor para idVersaoCnes.
	 * @generated
	 */
	public void setIdVersaoCnes(int valor)
	{
		this.idVersaoCnes = valor;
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
		
		if (!(_other instanceof TbEstabelecimentoHabilitacao))
		{
			return false;
		}
		
		final TbEstabelecimentoHabilitacao _cast = (TbEstabelecimentoHabilitacao) _other;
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
		
		if (qtLeitos != _cast.qtLeitos)
		{
			return false;
		}
		
		if (qtLeitosNull != _cast.qtLeitosNull)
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
		_hashCode = 29 * _hashCode + qtLeitos;
		_hashCode = 29 * _hashCode + (qtLeitosNull ? 1 : 0);
		_hashCode = 29 * _hashCode + idVersaoCnes;
		
		
		return _hashCode;
	}	
	
	/**
	 * Cria um objeto da chave primária para este objeto.
	 * @generated
	 */
	public TbEstabelecimentoHabilitacaoPk createPk()
	{
		return new TbEstabelecimentoHabilitacaoPk(coUnidade, coHabilitacao, nuCompetenciaInicial, nuCompetenciaFinal, idVersaoCnes);
	}	
	
	
	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		final StringBuffer ret = new StringBuffer();
			
		ret.append( "com.mycompany.myapp.dto.TbEstabelecimentoHabilitacao: " );
		ret.append( "coUnidade=" ).append( coUnidade );
		ret.append( ", coHabilitacao=" ).append( coHabilitacao );
		ret.append( ", nuCompetenciaInicial=" ).append( nuCompetenciaInicial );
		ret.append( ", nuCompetenciaFinal=" ).append( nuCompetenciaFinal );
		ret.append( ", qtLeitos=" ).append( qtLeitos );
		ret.append( ", idVersaoCnes=" ).append( idVersaoCnes );
		
		
		return ret.toString();
	}
	
	
	
}
