package br.com.elrelio.sgas.model.dto.cnes;

import java.io.Serializable;

/**
 * Implementação base da chave primária do objeto TbEstabelecimentoEquipamento.
 * @see TbEstabelecimentoEquipamento
 * @generated
 */
public class TbEstabelecimentoEquipamentoPk implements Serializable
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
	protected java.lang.String coEquipamento;
	
	/**
	 * Define o valor de coEquipamento.
	 * @param valor para coEquipamento.
	 * @generated
	 */
	public void setCoEquipamento(java.lang.String valor)
	{
		this.coEquipamento = valor;
	}

	/**
	 * Obtém o valor de coEquipamento
	 * @return Retorna um java.lang.String contendo o valor coEquipamento
	 * @generated
	 */
	public java.lang.String getCoEquipamento()
	{
		return coEquipamento;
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
	public TbEstabelecimentoEquipamentoPk()
	{
	}
	
	/**
	 * Pk constructor with all fields.
	 * @generated
	 */
	public TbEstabelecimentoEquipamentoPk(java.lang.String coUnidade, java.lang.String coEquipamento, int idVersaoCnes)
	{
		this.coUnidade = coUnidade;
		this.coEquipamento = coEquipamento;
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
		
		if (!(_other instanceof TbEstabelecimentoEquipamentoPk))
		{
			return false;
		}
		
		final TbEstabelecimentoEquipamentoPk _cast = (TbEstabelecimentoEquipamentoPk) _other;
		if (coUnidade == null ? _cast.coUnidade != coUnidade : !coUnidade.equals(_cast.coUnidade))
		{
			return false;
		}
		
		if (coEquipamento == null ? _cast.coEquipamento != coEquipamento : !coEquipamento.equals(_cast.coEquipamento))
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
		if (coEquipamento != null)
		{
			_hashCode = 29 * _hashCode + coEquipamento.hashCode();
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
		ret.append( "com.mycompany.myapp.dto.TbEstabelecimentoEquipamentoPk: " );
		ret.append( "coUnidade=" ).append( coUnidade );
		ret.append( ", coEquipamento=" ).append( coEquipamento );
		ret.append( ", idVersaoCnes=" ).append( idVersaoCnes );
		return ret.toString();
	}
	
	
}
