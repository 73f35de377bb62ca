/*
 * Holds six mutable values behind plain getters and setters, with equals and hashCode over all six
 * and a toString that lists them. createPk copies coUnidade, coTipoUnidade, coSubTipoUnidade and
 * idVersaoCnes into a new TbEstabelecimentoSubtipoPk, leaving dtAtualizacao and coUsuario out of
 * the key. After the no-argument constructor the strings and the date are null and idVersaoCnes is
 * 0 until set.
 */
package br.com.elrelio.sgas.model.dto.cnes;

import java.io.Serializable;
import java.util.Date;

/** Classe de valor/estrutura pura do objeto TbEstabelecimentoSubtipo. */
public class TbEstabelecimentoSubtipo implements Serializable {
	/** Identificador para serialização. */
	private static final long serialVersionUID = 1L;

	/** Construtor padrão. */
	public TbEstabelecimentoSubtipo() {}

	protected String coUnidade;
	protected String coTipoUnidade;
	protected String coSubTipoUnidade;
	/**
	 * The Date reference is kept as given and returned as is, so changing it from outside alters
	 * equals and hashCode.
	 */
	protected Date dtAtualizacao;
	protected String coUsuario;
	protected int idVersaoCnes;


	public String getCoUnidade() {
		return this.coUnidade;
	}

	public void setCoUnidade(String value) {
		this.coUnidade = value;
	}

	public String getCoTipoUnidade() {
		return this.coTipoUnidade;
	}

	public void setCoTipoUnidade(String value) {
		this.coTipoUnidade = value;
	}

	public String getCoSubTipoUnidade() {
		return this.coSubTipoUnidade;
	}

	public void setCoSubTipoUnidade(String value) {
		this.coSubTipoUnidade = value;
	}

	public Date getDtAtualizacao() {
		return this.dtAtualizacao;
	}

	public void setDtAtualizacao(Date value) {
		this.dtAtualizacao = value;
	}

	public String getCoUsuario() {
		return this.coUsuario;
	}

	public void setCoUsuario(String value) {
		this.coUsuario = value;
	}

	public int getIdVersaoCnes() {
		return this.idVersaoCnes;
	}

	public void setIdVersaoCnes(int value) {
		this.idVersaoCnes = value;
	}


	/**
	 * Two objects are equal only when all six fields match, with a null field matching only a null
	 * field in the other object and idVersaoCnes compared as an int.
	 */
	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}
	
		if (_other == this) {
			return true;
		}
	
		if (_other instanceof TbEstabelecimentoSubtipo == false) {
			return false;
		}
	
		final TbEstabelecimentoSubtipo _cast = (TbEstabelecimentoSubtipo)_other;
		if (coUnidade == null ? _cast.coUnidade != coUnidade : !coUnidade.equals(_cast.coUnidade)) {
			return false;
		}
	
		if (coTipoUnidade == null ? _cast.coTipoUnidade != coTipoUnidade : !coTipoUnidade.equals(_cast.coTipoUnidade)) {
			return false;
		}
	
		if (coSubTipoUnidade == null ? _cast.coSubTipoUnidade != coSubTipoUnidade : !coSubTipoUnidade.equals(_cast.coSubTipoUnidade)) {
			return false;
		}
	
		if (dtAtualizacao == null ? _cast.dtAtualizacao != dtAtualizacao : !dtAtualizacao.equals(_cast.dtAtualizacao)) {
			return false;
		}
	
		if (coUsuario == null ? _cast.coUsuario != coUsuario : !coUsuario.equals(_cast.coUsuario)) {
			return false;
		}
	
		if (idVersaoCnes != _cast.idVersaoCnes) {
			return false;
		}
	
	
		return true;
	}


	/**
	 * Folds the non-null fields in declaration order as 29 * hash + fieldHash, then adds
	 * idVersaoCnes unconditionally. If coUsuario hashes to 3, every other reference field is null
	 * and idVersaoCnes is 2, the result is 29*3 + 2 = 89.
	 */
	public int hashCode() {
		int _hashCode = 0;
		if (coUnidade != null) {
			_hashCode = 29 * _hashCode + coUnidade.hashCode();
		}
		if (coTipoUnidade != null) {
			_hashCode = 29 * _hashCode + coTipoUnidade.hashCode();
		}
		if (coSubTipoUnidade != null) {
			_hashCode = 29 * _hashCode + coSubTipoUnidade.hashCode();
		}
		if (dtAtualizacao != null) {
			_hashCode = 29 * _hashCode + dtAtualizacao.hashCode();
		}
		if (coUsuario != null) {
			_hashCode = 29 * _hashCode + coUsuario.hashCode();
		}
		_hashCode = 29 * _hashCode + idVersaoCnes;
	
		return _hashCode;
	}

   /**
    * Objects that differ only in dtAtualizacao or coUsuario yield equal keys, and the key's
    * idVersaoCnesNull stays false.
    */
   public TbEstabelecimentoSubtipoPk createPk() {
      return new TbEstabelecimentoSubtipoPk(coUnidade, coTipoUnidade, coSubTipoUnidade, idVersaoCnes);
   }

	/**
	 * Writes a fixed label and then name=value pairs, showing null fields as "null".
	 */
	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append("com.mycompany.myapp.dto.TbEstabelecimentoSubtipo: " );
		ret.append( "coUnidade=" + coUnidade );
		ret.append( ", coTipoUnidade=" + coTipoUnidade );
		ret.append( ", coSubTipoUnidade=" + coSubTipoUnidade );
		ret.append( ", dtAtualizacao=" + dtAtualizacao );
		ret.append( ", coUsuario=" + coUsuario );
		ret.append( ", idVersaoCnes=" + idVersaoCnes );
		return ret.toString();
	}


}
