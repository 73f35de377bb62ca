/*
 * Holds the three values that make up the key of a TbIncentivo row, plus a flag that marks
 * idVersaoCnes as having no value, since an int cannot hold null. TbIncentivo.createPk fills it
 * through the three-argument constructor, which leaves the flag false, and setters can change any
 * part later. equals and hashCode read all four fields, so a key must not be changed while stored
 * in a hash set or map.
 */
package br.com.elrelio.sgas.model.dto.cnes;

import java.io.Serializable;

public class TbIncentivoPk implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	protected String coUnidade;
	protected String coSubGrupoHabilitacao;
	protected int idVersaoCnes;
	/**
	 * Marks idVersaoCnes as absent; it takes part in equality, so a key with version 0 and the
	 * flag true is not equal to one with version 0 and the flag false.
	 */
	protected boolean idVersaoCnesNull;
	
	public void setCoUnidade(String coUnidade) {
		this.coUnidade = coUnidade;
	}

	public String getCoUnidade() {
		return coUnidade;
	}
	
	public void setCoSubGrupoHabilitacao(String coSubGrupoHabilitacao) {
		this.coSubGrupoHabilitacao = coSubGrupoHabilitacao;
	}

	public String getCoSubGrupoHabilitacao() {
		return coSubGrupoHabilitacao;
	}
	
	public void setIdVersaoCnes(int idVersaoCnes) {
		this.idVersaoCnes = idVersaoCnes;
	}

	public int getIdVersaoCnes() {
		return idVersaoCnes;
	}
	
	public TbIncentivoPk() {}
 	
	public TbIncentivoPk(String coUnidade, String coSubGrupoHabilitacao, int idVersaoCnes) {
		this.coUnidade = coUnidade;
		this.coSubGrupoHabilitacao = coSubGrupoHabilitacao;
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
		
		if (!(_other instanceof TbIncentivoPk)) {
			return false;
		}
		
		final TbIncentivoPk _cast = (TbIncentivoPk) _other;
		if (coUnidade == null ? _cast.coUnidade != coUnidade : !coUnidade.equals(_cast.coUnidade)) {
			return false;
		}
		
		if (coSubGrupoHabilitacao == null ? _cast.coSubGrupoHabilitacao != coSubGrupoHabilitacao : !coSubGrupoHabilitacao.equals(_cast.coSubGrupoHabilitacao)) {
			return false;
		}
		
		if (idVersaoCnes != _cast.idVersaoCnes) {
			return false;
		}		
		
		// Compared last, so two keys with the same strings and version still differ when only one
		// of them is marked as having no version.
		if(idVersaoCnesNull != _cast.idVersaoCnesNull){
			return false;
		}
		return true;
	}

	public int hashCode() {
		// Example: coUnidade "A" (65), coSubGrupoHabilitacao null, idVersaoCnes 2, flag true gives
		// 65, then 1887, then 29*1887+1 = 54724. The flag term keeps the hash in step with equals.
		int _hashCode = 0;
		if (coUnidade != null) {
			_hashCode = 29 * _hashCode + coUnidade.hashCode();
		}
		
		if (coSubGrupoHabilitacao != null) {
			_hashCode = 29 * _hashCode + coSubGrupoHabilitacao.hashCode();
		}
		
		_hashCode = 29 * _hashCode + idVersaoCnes;
		
		_hashCode = 29 * _hashCode + (idVersaoCnesNull ? 1 : 0);		
		return _hashCode;
	}

	/**
	 * idVersaoCnesNull is not printed, so keys that differ only in that flag produce the same
	 * text.
	 */
	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append("com.mycompany.myapp.dto.TbIncentivoPk: ");
		ret.append("coUnidade=" + coUnidade);
		ret.append(", coSubGrupoHabilitacao=" + coSubGrupoHabilitacao);
		ret.append(", idVersaoCnes=" + idVersaoCnes);
		return ret.toString();
	}
}
