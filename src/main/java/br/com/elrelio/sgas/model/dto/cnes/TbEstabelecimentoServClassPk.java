/*
 * Holds the six values that identify a TbEstabelecimentoServClass, filled either through the
 * six-argument constructor, as createPk does, or through setters after the no-argument
 * constructor. It also carries an idVersaoCnesNull flag that takes part in equals and hashCode.
 * Two keys with the same six values are therefore still unequal when their flags differ.
 */
package br.com.elrelio.sgas.model.dto.cnes;

import java.io.Serializable;

/** Classe de chave primária/estrutura pura do objeto TbEstabelecimentoServClass. */
public class TbEstabelecimentoServClassPk implements Serializable {
	/** Identificador para serialização. */
	private static final long serialVersionUID = 1L;

	/** Construtor padrão. */
	public TbEstabelecimentoServClassPk() {}

	protected String coUnidade;
	protected String coServico;
	protected String tpCaracteristica;
	protected String coClassificacao;
	protected String coCnpjcpf;
	protected int idVersaoCnes;


	public void setCoUnidade(String value) {
		this.coUnidade = value;
	}

	public String getCoUnidade() {
		return this.coUnidade;
	}

	public void setCoServico(String value) {
		this.coServico = value;
	}

	public String getCoServico() {
		return this.coServico;
	}

	public void setTpCaracteristica(String value) {
		this.tpCaracteristica = value;
	}

	public String getTpCaracteristica() {
		return this.tpCaracteristica;
	}

	public void setCoClassificacao(String value) {
		this.coClassificacao = value;
	}

	public String getCoClassificacao() {
		return this.coClassificacao;
	}

	public void setCoCnpjcpf(String value) {
		this.coCnpjcpf = value;
	}

	public String getCoCnpjcpf() {
		return this.coCnpjcpf;
	}

	public void setIdVersaoCnes(int value) {
		this.idVersaoCnes = value;
	}

	public int getIdVersaoCnes() {
		return this.idVersaoCnes;
	}


	/** Construtor de PK preenchido. */
	public TbEstabelecimentoServClassPk(String coUnidade, String coServico, String tpCaracteristica, String coClassificacao, String coCnpjcpf, int idVersaoCnes) {
		// Parameters are stored as given, without checks. idVersaoCnesNull is not a parameter and
		// keeps its default of false.
		this.coUnidade = coUnidade;
		this.coServico = coServico;
		this.tpCaracteristica = tpCaracteristica;
		this.coClassificacao = coClassificacao;
		this.coCnpjcpf = coCnpjcpf;
		this.idVersaoCnes = idVersaoCnes;
	}

	/**
	 * A separate boolean, since the int idVersaoCnes cannot itself hold null. It defaults to false
	 * and only its setter changes it.
	 */
	protected boolean idVersaoCnesNull;


	public void setIdVersaoCnesNull(boolean value) {
		this.idVersaoCnesNull = value;
	}

	public boolean isIdVersaoCnesNull() {
		return this.idVersaoCnesNull;
	}


	/**
	 * Keys match only when all five strings (null matching only null), idVersaoCnes and
	 * idVersaoCnesNull agree. A key with idVersaoCnes 0 and the flag true is not equal to one with
	 * 0 and the flag false.
	 */
	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}
	
		if (_other == this) {
			return true;
		}
	
		if (_other instanceof TbEstabelecimentoServClassPk == false) {
			return false;
		}
	
		final TbEstabelecimentoServClassPk _cast = (TbEstabelecimentoServClassPk)_other;
		if (coUnidade == null ? _cast.coUnidade != coUnidade : !coUnidade.equals(_cast.coUnidade)) {
			return false;
		}
	
		if (coServico == null ? _cast.coServico != coServico : !coServico.equals(_cast.coServico)) {
			return false;
		}
	
		if (tpCaracteristica == null ? _cast.tpCaracteristica != tpCaracteristica : !tpCaracteristica.equals(_cast.tpCaracteristica)) {
			return false;
		}
	
		if (coClassificacao == null ? _cast.coClassificacao != coClassificacao : !coClassificacao.equals(_cast.coClassificacao)) {
			return false;
		}
	
		if (coCnpjcpf == null ? _cast.coCnpjcpf != coCnpjcpf : !coCnpjcpf.equals(_cast.coCnpjcpf)) {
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
	 * Uses the same 29-multiplier fold as the full object over the five strings, skipping nulls,
	 * then adds idVersaoCnes and finally the flag as 1 or 0. With all strings null, idVersaoCnes 5
	 * and the flag false, the hash goes 29*0+5 = 5, then 29*5+0 = 145. With the flag true the
	 * result is 146.
	 */
	public int hashCode() {
		int _hashCode = 0;
		if (coUnidade != null) {
			_hashCode = 29 * _hashCode + coUnidade.hashCode();
		}
		if (coServico != null) {
			_hashCode = 29 * _hashCode + coServico.hashCode();
		}
		if (tpCaracteristica != null) {
			_hashCode = 29 * _hashCode + tpCaracteristica.hashCode();
		}
		if (coClassificacao != null) {
			_hashCode = 29 * _hashCode + coClassificacao.hashCode();
		}
		if (coCnpjcpf != null) {
			_hashCode = 29 * _hashCode + coCnpjcpf.hashCode();
		}
		_hashCode = 29 * _hashCode + idVersaoCnes;
		_hashCode = 29 * _hashCode + (idVersaoCnesNull ? 1 : 0);
	
		return _hashCode;
	}


	/**
	 * Prints the fixed label and the six key values but not the flag, so two keys that print alike
	 * can still be unequal.
	 */
	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append("com.mycompany.myapp.dto.TbEstabelecimentoServClassPk: " );
		ret.append( "coUnidade=" + coUnidade );
		ret.append( ", coServico=" + coServico );
		ret.append( ", tpCaracteristica=" + tpCaracteristica );
		ret.append( ", coClassificacao=" + coClassificacao );
		ret.append( ", coCnpjcpf=" + coCnpjcpf );
		ret.append( ", idVersaoCnes=" + idVersaoCnes );
		return ret.toString();
	}


}
