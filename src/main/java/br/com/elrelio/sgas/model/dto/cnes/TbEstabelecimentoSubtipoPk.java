/*
 * Holds the four values that identify a TbEstabelecimentoSubtipo, set through the four-argument
 * constructor that createPk uses or through setters. An extra idVersaoCnesNull flag, which the
 * constructor does not set, takes part in equals and hashCode alongside the four values.
 */
package br.com.elrelio.sgas.model.dto.cnes;

import java.io.Serializable;

/** Classe de chave primária/estrutura pura do objeto TbEstabelecimentoSubtipo. */
public class TbEstabelecimentoSubtipoPk implements Serializable {
	/** Identificador para serialização. */
	private static final long serialVersionUID = 1L;

	/** Construtor padrão. */
	public TbEstabelecimentoSubtipoPk() {}

	protected String coUnidade;
	protected String coTipoUnidade;
	protected String coSubTipoUnidade;
	protected int idVersaoCnes;


	public void setCoUnidade(String value) {
		this.coUnidade = value;
	}

	public String getCoUnidade() {
		return this.coUnidade;
	}

	public void setCoTipoUnidade(String value) {
		this.coTipoUnidade = value;
	}

	public String getCoTipoUnidade() {
		return this.coTipoUnidade;
	}

	public void setCoSubTipoUnidade(String value) {
		this.coSubTipoUnidade = value;
	}

	public String getCoSubTipoUnidade() {
		return this.coSubTipoUnidade;
	}

	public void setIdVersaoCnes(int value) {
		this.idVersaoCnes = value;
	}

	public int getIdVersaoCnes() {
		return this.idVersaoCnes;
	}


	/** Construtor de PK preenchido. */
	public TbEstabelecimentoSubtipoPk(String coUnidade, String coTipoUnidade, String coSubTipoUnidade, int idVersaoCnes) {
		// Values are stored as given, without checks, and idVersaoCnesNull keeps its default of
		// false.
		this.coUnidade = coUnidade;
		this.coTipoUnidade = coTipoUnidade;
		this.coSubTipoUnidade = coSubTipoUnidade;
		this.idVersaoCnes = idVersaoCnes;
	}

	/**
	 * Kept apart from idVersaoCnes because an int cannot be null. It defaults to false and changes
	 * only through its setter.
	 */
	protected boolean idVersaoCnesNull;


	public void setIdVersaoCnesNull(boolean value) {
		this.idVersaoCnesNull = value;
	}

	public boolean isIdVersaoCnesNull() {
		return this.idVersaoCnesNull;
	}


	/**
	 * Keys are equal only when the three strings (null matching only null), idVersaoCnes and
	 * idVersaoCnesNull all agree.
	 */
	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}
	
		if (_other == this) {
			return true;
		}
	
		if (_other instanceof TbEstabelecimentoSubtipoPk == false) {
			return false;
		}
	
		final TbEstabelecimentoSubtipoPk _cast = (TbEstabelecimentoSubtipoPk)_other;
		if (coUnidade == null ? _cast.coUnidade != coUnidade : !coUnidade.equals(_cast.coUnidade)) {
			return false;
		}
	
		if (coTipoUnidade == null ? _cast.coTipoUnidade != coTipoUnidade : !coTipoUnidade.equals(_cast.coTipoUnidade)) {
			return false;
		}
	
		if (coSubTipoUnidade == null ? _cast.coSubTipoUnidade != coSubTipoUnidade : !coSubTipoUnidade.equals(_cast.coSubTipoUnidade)) {
			return false;
		}
	
		if (idVersaoCnes != _cast.idVersaoCnes) {
			return false;
		}
	
		if (idVersaoCnesNull != _cast.idVersaoCnesNull) {
			return false;
		}
	
		return true;
	}


	/**
	 * Skips null strings, then folds in idVersaoCnes and the flag as 1 or 0. If coUnidade hashes
	 * to 2, the other strings are null, idVersaoCnes is 0 and the flag is true, the hash goes 2,
	 * then 29*2+0 = 58, then 29*58+1 = 1683.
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
		_hashCode = 29 * _hashCode + idVersaoCnes;
		_hashCode = 29 * _hashCode + (idVersaoCnesNull ? 1 : 0);
	
		return _hashCode;
	}


	/**
	 * The flag is left out of the text, so the output alone does not show it.
	 */
	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append("com.mycompany.myapp.dto.TbEstabelecimentoSubtipoPk: " );
		ret.append( "coUnidade=" + coUnidade );
		ret.append( ", coTipoUnidade=" + coTipoUnidade );
		ret.append( ", coSubTipoUnidade=" + coSubTipoUnidade );
		ret.append( ", idVersaoCnes=" + idVersaoCnes );
		return ret.toString();
	}


}
