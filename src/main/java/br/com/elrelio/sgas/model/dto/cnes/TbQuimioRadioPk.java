/*
 * Composite key of a String coUnidade and an int idVersaoCnes, plus a boolean flag marking that
 * int as null. equals and hashCode cover all three in the same order, and the two-argument
 * constructor sets the first two while leaving the flag false.
 */
package br.com.elrelio.sgas.model.dto.cnes;

import java.io.Serializable;

/**
 * Chave para TbQuimioRadio
 */
public class TbQuimioRadioPk implements Serializable {
	private final static long serialVersionUID = 1L;

	protected String coUnidade;
	protected int idVersaoCnes;
	/**
	 * Separates a null idVersaoCnes from 0, which the int alone cannot do; both constructors leave
	 * it false.
	 */
	protected boolean idVersaoCnesNull;

	public void setCoUnidade(String coUnidade) {
		this.coUnidade = coUnidade;
	}

	public String getCoUnidade() {
		return coUnidade;
	}

	public void setIdVersaoCnes(int idVersaoCnes) {
		this.idVersaoCnes = idVersaoCnes;
	}

	public int getIdVersaoCnes() {
		return idVersaoCnes;
	}

	public TbQuimioRadioPk() {
	}

	public TbQuimioRadioPk(String coUnidade, int idVersaoCnes) {
		this.coUnidade = coUnidade;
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
		if (!(_other instanceof TbQuimioRadioPk)) {
			return false;
		}
		final TbQuimioRadioPk _cast = (TbQuimioRadioPk) _other;
		// coUnidade is compared null-safely first, then the int, then the flag, and any difference
		// returns false.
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

	public int hashCode() {
		// Example: coUnidade "A", idVersaoCnes 2 and the flag false give 29 * 65 + 2 = 1887, then
		// 29 * 1887 + 0 = 54723. With coUnidade null the first step is skipped, and the result is
		// 29 * 2 = 58.
		int _hashCode = 0;
		if (coUnidade != null) {
			_hashCode = 29 * _hashCode + coUnidade.hashCode();
		}
		_hashCode = 29 * _hashCode + idVersaoCnes;
		_hashCode = 29 * _hashCode + (idVersaoCnesNull ? 1 : 0);
		return _hashCode;
	}

	/**
	 * The flag is not printed, so two keys that differ only in it give the same text.
	 */
	public String toString() {
		final StringBuffer ret = new StringBuffer();
		ret.append("com.mycompany.myapp.dto.TbQuimioRadioPk: ");
		ret.append("coUnidade=" + coUnidade);
		ret.append(", idVersaoCnes=" + idVersaoCnes);
		return ret.toString();
	}

}
