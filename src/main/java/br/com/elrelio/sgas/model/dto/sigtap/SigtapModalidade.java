/*
 * Holds one modality row as a code and a name, with equality and hash over both fields and a key
 * built from the code alone. A per-instance display mode, set through setTipo, picks which fields
 * toString renders. The same object can therefore print differently after the mode changes. The
 * mode takes no part in equals or hashCode.
 */
package br.com.elrelio.sgas.model.dto.sigtap;

import java.io.Serializable;

public class SigtapModalidade implements Serializable {

	// ------------------------------
	// Mapeamento de Tabelas
	// ------------------------------
	protected String coModalidade;
	protected String noModalidade;

	// ------------------------------
	// Getters and Setters
	// ------------------------------
	public String getCoModalidade() {
		return coModalidade;
	}

	public void setCoModalidade(String coModalidade) {
		this.coModalidade = coModalidade;
	}

	public String getNoModalidade() {
		return noModalidade;
	}

	public void setNoModalidade(String noModalidade) {
		this.noModalidade = noModalidade;
	}

	// ------------------------------
	// Equal e HashCode
	// ------------------------------
	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}
		if (_other == this) {
			return true;
		}
		if (!(_other instanceof SigtapModalidade)) {
			return false;
		}
		final SigtapModalidade _cast = (SigtapModalidade) _other;
		// A null field matches only a null field on the other object; a non-null one is compared
		// with String.equals.
		if (coModalidade == null ? _cast.coModalidade != coModalidade : !coModalidade.equals(_cast.coModalidade)) {
			return false;
		}
		if (noModalidade == null ? _cast.noModalidade != noModalidade : !noModalidade.equals(_cast.noModalidade)) {
			return false;
		}
		return true;
	}

	public int hashCode() {
		// Null fields are skipped. Code "1" with a null name hashes to "1".hashCode(), and with
		// both fields set the hash is 29*code.hashCode()+name.hashCode(), wrapping on int
		// overflow.
		int _hashCode = 0;
		if (coModalidade != null) {
			_hashCode = 29 * _hashCode + coModalidade.hashCode();
		}
		if (noModalidade != null) {
			_hashCode = 29 * _hashCode + noModalidade.hashCode();
		}
		return _hashCode;
	}

	/**
	 * The key carries only the code, so two modalities with the same code but different names give
	 * equal keys while the objects are unequal.
	 */
	public SigtapModalidadePk createPk() {
		return new SigtapModalidadePk(coModalidade);
	}

	// ------------------------------
	// TO String
	// ------------------------------
	public enum TIPO_TOSTRING {
		TP_NULO, TP_CODIGO, TP_DESC, TP_COD_DESC, TP_TUDO;
	};

	/**
	 * Defaults to TP_NULO, which reaches the switch's default branch and so prints the same
	 * code-and-name text as TP_COD_DESC.
	 */
	private SigtapModalidade.TIPO_TOSTRING tipo = TIPO_TOSTRING.TP_NULO;

	public void setTipo(SigtapModalidade.TIPO_TOSTRING tp) {
		this.tipo = tp;
	}

	public String toString() {
		String nome = coModalidade + " - " + noModalidade;
		StringBuffer ret;

		switch (this.tipo) {
		case TP_CODIGO:
			nome = coModalidade.toString();
			break;
		case TP_DESC:
			nome = noModalidade;
			break;
		case TP_COD_DESC:
			nome = coModalidade + " - " + noModalidade;
			break;
		case TP_TUDO:
			ret = new StringBuffer();
			ret.append("br.com.elrelio.sgas.model.dto.SigtapModalidade: ");
			ret.append("coModalidade=" + coModalidade);
			ret.append(", noModalidade=" + noModalidade);
			nome = ret.toString();
			break;
		default:
			break;
		}
		return nome;
	}

}
