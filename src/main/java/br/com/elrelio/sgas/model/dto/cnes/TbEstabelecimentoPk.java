/*
 * Key for an establishment, made of the unit code and CNES version id plus a boolean that marks
 * the version id as absent. equals and hashCode compare all three fields, so two keys match only
 * when their flags match too.
 */
package br.com.elrelio.sgas.model.dto.cnes;

import java.io.Serializable;

public class TbEstabelecimentoPk implements Serializable {

	private static final long serialVersionUID = 1L;

	protected String coUnidade;
	protected int idVersaoCnes;
	protected boolean idVersaoCnesNull;

	public void setCoUnidade(String value) {
		this.coUnidade = value;
	}

	public String getCoUnidade() {
		return coUnidade;
	}

	public void setIdVersaoCnes(int value) {
		this.idVersaoCnes = value;
	}

	public int getIdVersaoCnes() {
		return idVersaoCnes;
	}

	public TbEstabelecimentoPk() {
	}
	
	/**
	 * The null flag keeps its default of false here.
	 */
	public TbEstabelecimentoPk(final String coUnidade, final int idVersaoCnes) {
		this.coUnidade = coUnidade;
		this.idVersaoCnes = idVersaoCnes;
	}

	public void setIdVersaoCnesNull(boolean value) {
		idVersaoCnesNull = value;
	}

	public boolean isIdVersaoCnesNull() {
		return idVersaoCnesNull;
	}

	public boolean equals(final Object _cmp) {
		if (_cmp == null) {
			return false;
		}
		if (_cmp == this) {
			return true;
		}
		if (!(_cmp instanceof TbEstabelecimentoPk)) {
			return false;
		}
		TbEstabelecimentoPk _cast = (TbEstabelecimentoPk) _cmp;
		// Two null unit codes compare equal; a null against a non-null does not.
		if (coUnidade == null ? _cast.coUnidade != coUnidade : !coUnidade.equals(_cast.coUnidade)) {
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
	 * Example: a null coUnidade is skipped, idVersaoCnes 3 then gives 3, and a true flag gives
	 * 29*3+1 = 88. The same key with the flag false gives 87.
	 */
	public int hashCode() {
		int _hashCode = 0;
		if (coUnidade != null) {
			_hashCode = 29 * _hashCode + coUnidade.hashCode();
		}
		_hashCode = 29 * _hashCode + idVersaoCnes;
		_hashCode = 29 * _hashCode + (idVersaoCnesNull ? 1 : 0);
		return _hashCode;
	}

	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append("com.mycompany.myapp.dto.TbEstabelecimentoPk: ");
		ret.append("coUnidade=" + coUnidade);
		ret.append(", idVersaoCnes=" + idVersaoCnes);
		return ret.toString();
	}
}
