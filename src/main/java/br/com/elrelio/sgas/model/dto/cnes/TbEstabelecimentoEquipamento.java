package br.com.elrelio.sgas.model.dto.cnes;

import java.io.Serializable;

/**
 * Implementação base do objeto TbEstabelecimentoEquipamento.
 * @generated
 */
public class TbEstabelecimentoEquipamento implements Serializable
{
    private static final long serialVersionUID = 1L;
    
	/**
	 * Construtor default
	 */
	public TbEstabelecimentoEquipamento()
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
	protected java.lang.String coEquipamento;
	
		
	/**
	 * Membro interno para atributo.
	 * @generated
	 */
	protected int qtExistente;
	
	/**
	 * Indica se o atributo é nulo
	 * @generated
	 */
	protected boolean qtExistenteNull = true;
		
	/**
	 * Membro interno para atributo.
	 * @generated
	 */
	protected int qtUso;
	
	/**
	 * Indica se o atributo é nulo
	 * @generated
	 */
	protected boolean qtUsoNull = true;
		
	/**
	 * Membro interno para atributo.
	 * @generated
	 */
	protected java.lang.String inSus;
	
		
	/**
	 * Membro interno para atributo.
	 * @generated
	 */
	protected java.lang.String coTipoEquipamento;
	
		
	/**
	 * Membro interno para atributo.
	 * @generated
	 */
	protected java.util.Date dtAtualizacao;
	
		
	/**
	 * Membro interno para atributo.
	 * @generated
	 */
	protected java.lang.String noUsuario;
	
		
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
	 * Obtém o valor de coEquipamento
	 * @return Retorna um java.lang.String contendo o valor coEquipamento
	 * @generated
	 */
	public java.lang.String getCoEquipamento()
	{
		return coEquipamento;
	}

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
	 * Obtém o valor de qtExistente
	 * @return Retorna um int contendo o valor qtExistente
	 * @generated
	 */
	public int getQtExistente()
	{
		return qtExistente;
	}

	/**
	 * Define o valor de qtExistente.
	 * @param valor para qtExistente.
	 * @generated
	 */
	public void setQtExistente(int valor)
	{
		this.qtExistente = valor;
		this.qtExistenteNull = false;
	}
	/**
	 * Indica se o valor de <code>qtExistente</code> é nulo
	 * @param value Valor para setar.
	 * @generated
	 */
	public void setQtExistenteNull(boolean value)
	{
		this.qtExistenteNull = value;
	}
	
	/**
	 * Retorna o valor indicador se o atributo <code>qtExistente</code> é nulo
	 * @return boolean contendo o valor do indicador de null
	 * @generated
	 */
	public boolean isQtExistenteNull()
	{
		return qtExistenteNull;
	}
		
	/**
	 * Obtém o valor de qtUso
	 * @return Retorna um int contendo o valor qtUso
	 * @generated
	 */
	public int getQtUso()
	{
		return qtUso;
	}

	/**
	 * Define o valor de qtUso.
	 * @param valor para qtUso.
	 * @generated
	 */
	public void setQtUso(int valor)
	{
		this.qtUso = valor;
		this.qtUsoNull = false;
	}
	/**
	 * Indica se o valor de <code>qtUso</code> é nulo
	 * @param value Valor para setar.
	 * @generated
	 */
	public void setQtUsoNull(boolean value)
	{
		this.qtUsoNull = value;
	}
	
	/**
	 * Retorna o valor indicador se o atributo <code>qtUso</code> é nulo
	 * @return boolean contendo o valor do indicador de null
	 * @generated
	 */
	public boolean isQtUsoNull()
	{
		return qtUsoNull;
	}
		
	/**
	 * Obtém o valor de inSus
	 * @return Retorna um java.lang.String contendo o valor inSus
	 * @generated
	 */
	public java.lang.String getInSus()
	{
		return inSus;
	}

	/**
	 * Define o valor de inSus.
	 * @param valor para inSus.
	 * @generated
	 */
	public void setInSus(java.lang.String valor)
	{
		this.inSus = valor;
	}
	
	/**
	 * Obtém o valor de coTipoEquipamento
	 * @return Retorna um java.lang.String contendo o valor coTipoEquipamento
	 * @generated
	 */
	public java.lang.String getCoTipoEquipamento()
	{
		return coTipoEquipamento;
	}

	/**
	 * Define o valor de coTipoEquipamento.
	 * @param valor para coTipoEquipamento.
	 * @generated
	 */
	public void setCoTipoEquipamento(java.lang.String valor)
	{
		this.coTipoEquipamento = valor;
	}
	
	/**
	 * Obtém o valor de dtAtualizacao
	 * @return Retorna um java.util.Date contendo o valor dtAtualizacao
	 * @generated
	 */
	public java.util.Date getDtAtualizacao()
	{
		return dtAtualizacao;
	}

	/**
	 * Define o valor de dtAtualizacao.
	 * @param valor para dtAtualizacao.
	 * @generated
	 */
	public void setDtAtualizacao(java.util.Date valor)
	{
		this.dtAtualizacao = valor;
	}
	
	/**
	 * Obtém o valor de noUsuario
	 * @return Retorna um java.lang.String contendo o valor noUsuario
	 * @generated
	 */
	public java.lang.String getNoUsuario()
	{
		return noUsuario;
	}

	/**
	 * Define o valor de noUsuario.
	 * @param valor para noUsuario.
	 * @generated
	 */
	public void setNoUsuario(java.lang.String valor)
	{
		this.noUsuario = valor;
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
		
		if (!(_other instanceof TbEstabelecimentoEquipamento))
		{
			return false;
		}
		
		final TbEstabelecimentoEquipamento _cast = (TbEstabelecimentoEquipamento) _other;
		if (coUnidade == null ? _cast.coUnidade != coUnidade : !coUnidade.equals(_cast.coUnidade))
		{
			return false;
		}
		
		if (coEquipamento == null ? _cast.coEquipamento != coEquipamento : !coEquipamento.equals(_cast.coEquipamento))
		{
			return false;
		}
		
		if (qtExistente != _cast.qtExistente)
		{
			return false;
		}
		
		if (qtExistenteNull != _cast.qtExistenteNull)
		{
			return false;
		}
		
		if (qtUso != _cast.qtUso)
		{
			return false;
		}
		
		if (qtUsoNull != _cast.qtUsoNull)
		{
			return false;
		}
		
		if (inSus == null ? _cast.inSus != inSus : !inSus.equals(_cast.inSus))
		{
			return false;
		}
		
		if (coTipoEquipamento == null ? _cast.coTipoEquipamento != coTipoEquipamento : !coTipoEquipamento.equals(_cast.coTipoEquipamento))
		{
			return false;
		}
		
		if (dtAtualizacao == null ? _cast.dtAtualizacao != dtAtualizacao : !dtAtualizacao.equals(_cast.dtAtualizacao))
		{
			return false;
		}
		
		if (noUsuario == null ? _cast.noUsuario != noUsuario : !noUsuario.equals(_cast.noUsuario))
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
		if (coEquipamento != null)
		{
			_hashCode = 29 * _hashCode + coEquipamento.hashCode();
		}		
		_hashCode = 29 * _hashCode + qtExistente;
		_hashCode = 29 * _hashCode + (qtExistenteNull ? 1 : 0);
		_hashCode = 29 * _hashCode + qtUso;
		_hashCode = 29 * _hashCode + (qtUsoNull ? 1 : 0);
		if (inSus != null)
		{
			_hashCode = 29 * _hashCode + inSus.hashCode();
		}		
		if (coTipoEquipamento != null)
		{
			_hashCode = 29 * _hashCode + coTipoEquipamento.hashCode();
		}		
		if (dtAtualizacao != null)
		{
			_hashCode = 29 * _hashCode + dtAtualizacao.hashCode();
		}		
		if (noUsuario != null)
		{
			_hashCode = 29 * _hashCode + noUsuario.hashCode();
		}		
		_hashCode = 29 * _hashCode + idVersaoCnes;
		
		
		return _hashCode;
	}	
	
	/**
	 * Cria um objeto da chave primária para este objeto.
	 * @generated
	 */
	public TbEstabelecimentoEquipamentoPk createPk()
	{
		return new TbEstabelecimentoEquipamentoPk(coUnidade, coEquipamento, idVersaoCnes);
	}	
	
	
	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		final StringBuffer ret = new StringBuffer();
			
		ret.append( "com.mycompany.myapp.dto.TbEstabelecimentoEquipamento: " );
		ret.append( "coUnidade=" ).append( coUnidade );
		ret.append( ", coEquipamento=" ).append( coEquipamento );
		ret.append( ", qtExistente=" ).append( qtExistente );
		ret.append( ", qtUso=" ).append( qtUso );
		ret.append( ", inSus=" ).append( inSus );
		ret.append( ", coTipoEquipamento=" ).append( coTipoEquipamento );
		ret.append( ", dtAtualizacao=" ).append( dtAtualizacao );
		ret.append( ", noUsuario=" ).append( noUsuario );
		ret.append( ", idVersaoCnes=" ).append( idVersaoCnes );
		
		
		return ret.toString();
	}
	
	
	
}
