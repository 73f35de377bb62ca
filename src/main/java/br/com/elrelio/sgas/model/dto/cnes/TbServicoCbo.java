/*
 * Holds one TbServicoCbo row of three String fields and two int fields, each with a getter and
 * setter pair. equals and hashCode cover all five fields in declared order. createPk keeps only
 * nuServicoCbo, so rows that differ elsewhere map to the same key.
 */
package br.com.elrelio.sgas.model.dto.cnes;

import java.io.Serializable;

public class TbServicoCbo implements Serializable{

	private static final long serialVersionUID = 1L;
	protected String coServico;	protected String coClassificacao;	protected int nuSequencial;	protected String coCbo;	protected int nuServicoCbo;
	public String getCoServico(){		return coServico;	}	public void setCoServico(String coServico){		this.coServico = coServico;	}	public String getCoClassificacao(){		return coClassificacao;	}	public void setCoClassificacao(String coClassificacao){		this.coClassificacao = coClassificacao;	}	public int getNuSequencial(){		return nuSequencial;	}	public void setNuSequencial(int nuSequencial){		this.nuSequencial = nuSequencial;	}	public String getCoCbo(){		return coCbo;	}	public void setCoCbo(String coCbo){		this.coCbo = coCbo;	}	public int getNuServicoCbo(){		return nuServicoCbo;	}	public void setNuServicoCbo(int nuServicoCbo){		this.nuServicoCbo = nuServicoCbo;	}

	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}
		if (_other == this) {
			return true;
		}
		if (!(_other instanceof TbServicoCbo)) {
			return false;
		}
		final TbServicoCbo _cast = (TbServicoCbo) _other;
		// A null field equals only another null. Otherwise String.equals compares the contents.
		if (coServico == null ? _cast.coServico != coServico : !coServico.equals(_cast.coServico)) {
			return false;
		}
		if (coClassificacao == null ? _cast.coClassificacao != coClassificacao : !coClassificacao.equals(_cast.coClassificacao)) {
			return false;
		}
		if (nuSequencial != _cast.nuSequencial) {
			return false;
		}
		if (coCbo == null ? _cast.coCbo != coCbo : !coCbo.equals(_cast.coCbo)) {
			return false;
		}
		if (nuServicoCbo != _cast.nuServicoCbo) {
			return false;
		}
		return true;
	}

	/**
	 * Non-null strings and both ints are added as hash = 29 * hash + value, and null strings are
	 * skipped. For coServico null, coClassificacao null, nuSequencial 1, coCbo null and
	 * nuServicoCbo 2, the steps give 1, then 29 * 1 + 2 = 31.
	 */
	public int hashCode() {
		int _hashCode = 0;
		if (coServico != null) {
			_hashCode = 29 * _hashCode + coServico.hashCode();
		}
		if (coClassificacao != null) {
			_hashCode = 29 * _hashCode + coClassificacao.hashCode();
		}
		_hashCode = 29 * _hashCode + nuSequencial;
		if (coCbo != null) {
			_hashCode = 29 * _hashCode + coCbo.hashCode();
		}
		_hashCode = 29 * _hashCode + nuServicoCbo;
		return _hashCode;
	}

	public TbServicoCboPk createPk() {
		return new TbServicoCboPk(nuServicoCbo);
	}
	
	/**
	 * Prints a fixed label and all five fields as name=value pairs, with null strings shown as
	 * null.
	 */
	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append("com.mycompany.myapp.dto.TbServicoCbo: ");
		ret.append("coServico=" + coServico);ret.append(", coClassificacao=" + coClassificacao);ret.append(", nuSequencial=" + nuSequencial);ret.append(", coCbo=" + coCbo);ret.append(", nuServicoCbo=" + nuServicoCbo);		return ret.toString();
	}

}
