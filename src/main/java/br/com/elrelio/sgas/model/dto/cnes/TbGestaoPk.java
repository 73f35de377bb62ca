/*
 * Holds the three values that together form the key of a TbGestao row, plus a separate flag that
 * marks idVersaoCnes as having no value, since an int cannot hold null. A key is built either
 * empty and filled through setters, or with the three-argument constructor, which leaves the flag
 * false. equals and hashCode both read all four fields, so a key must not be changed while it sits
 * in a hash set or map.
 */
package br.com.elrelio.sgas.model.dto.cnes;

import java.io.Serializable;

public class TbGestaoPk implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	protected String coUnidade;
	protected String coGestao;
	protected int idVersaoCnes;
	/**
	 * Marks idVersaoCnes as absent; it takes part in equals and hashCode, so idVersaoCnes 0 with
	 * the flag true and idVersaoCnes 0 with the flag false are different keys.
	 */
	protected boolean idVersaoCnesNull;
	
	public void setCoUnidade(String coUnidade) {
		this.coUnidade = coUnidade;
	}

	public String getCoUnidade() {
		return coUnidade;
	}
	
	public void setCoGestao(String coGestao) {
		this.coGestao = coGestao;
	}

	public String getCoGestao() {
		return coGestao;
	}
	
	public void setIdVersaoCnes(int idVersaoCnes) {
		this.idVersaoCnes = idVersaoCnes;
	}

	public int getIdVersaoCnes() {
		return idVersaoCnes;
	}
	
	public TbGestaoPk() {}
 	
	public TbGestaoPk(String coUnidade, String coGestao, int idVersaoCnes) {
		this.coUnidade = coUnidade;
		this.coGestao = coGestao;
		this.idVersaoCnes = idVersaoCnes;
	}
	
	public void setIdVersaoCnesNull(boolean idVersaoCnesNull) {
		this.idVersaoCnesNull = idVersaoCnesNull;
	}

	public boolean isIdVersaoCnesNull() {
		return idVersaoCnesNull;
	}


	


		public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}
		
		if (_other == this) {
			return true;
		}
		
		if (!(_other instanceof TbGestaoPk)) {
			return false;
		}
		
		final TbGestaoPk _cast = (TbGestaoPk) _other;
		// When coUnidade is null, the reference test passes only if the other key's coUnidade is
		// null too; otherwise String.equals decides.
		if (coUnidade == null ? _cast.coUnidade != coUnidade : !coUnidade.equals(_cast.coUnidade)) {
			return false;
		}
		
		if (coGestao == null ? _cast.coGestao != coGestao : !coGestao.equals(_cast.coGestao)) {
			return false;
		}
		
		if (idVersaoCnes != _cast.idVersaoCnes) {
			return false;
		}		
		
		if(idVersaoCnesNull != _cast.idVersaoCnesNull){
			return false;
		}
		return true;
	}

	public int hashCode() {
		// Example: coUnidade "A" (hash 65), coGestao null, idVersaoCnes 2 and flag false give 65,
		// then 29*65+2 = 1887, then 29*1887+0 = 54723. A null string is skipped rather than folded
		// in.
		int _hashCode = 0;
		if (coUnidade != null) {
			_hashCode = 29 * _hashCode + coUnidade.hashCode();
		}
		
		if (coGestao != null) {
			_hashCode = 29 * _hashCode + coGestao.hashCode();
		}
		
		_hashCode = 29 * _hashCode + idVersaoCnes;
		
		_hashCode = 29 * _hashCode + (idVersaoCnesNull ? 1 : 0);		
		return _hashCode;
	}

	/**
	 * The flag is not printed, so two keys that differ only in idVersaoCnesNull print the same
	 * text.
	 */
	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append("com.mycompany.myapp.dto.TbGestaoPk: ");
		ret.append("coUnidade=" + coUnidade);
		ret.append(", coGestao=" + coGestao);
		ret.append(", idVersaoCnes=" + idVersaoCnes);
		return ret.toString();
	}
}
