/*
 * Holds one occupation row as a code and a name, with equality and hash over both fields and a key
 * built from the code alone. toString always prints both fields behind a fixed label, with no
 * selectable display mode.
 */
package br.com.elrelio.sgas.model.dto.sigtap;

import java.io.Serializable;

public class SigtapOcupacao implements Serializable {

	// ------------------------------
	// Mapeamento de Tabelas
	// ------------------------------
	protected java.lang.String coOcupacao;
	protected java.lang.String noOcupacao;

	// ------------------------------
	// Getters and Setters
	// ------------------------------
	public java.lang.String getCoOcupacao() {
		return this.coOcupacao;
	}

	public void setCoOcupacao(java.lang.String coOcupacao) {
		this.coOcupacao = coOcupacao;
	}

	public java.lang.String getNoOcupacao() {
		return this.noOcupacao;
	}

	public void setNoOcupacao(java.lang.String noOcupacao) {
		this.noOcupacao = noOcupacao;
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

		if (!(_other instanceof SigtapOcupacao)) {
			return false;
		}

		final SigtapOcupacao _cast = (SigtapOcupacao) _other;
		// Fields are compared code first, then name, returning false at the first mismatch; a null
		// field matches only a null field on the other side.
		if (coOcupacao == null ? _cast.coOcupacao != coOcupacao
				: !coOcupacao.equals(_cast.coOcupacao)) {
			return false;
		}

		if (noOcupacao == null ? _cast.noOcupacao != noOcupacao
				: !noOcupacao.equals(_cast.noOcupacao)) {
			return false;
		}
		return true;
	}

	public int hashCode() {
		// Each non-null field folds in as 29*h+field.hashCode(), so with a null code the result is
		// just the name's hash.
		int _hashCode = 0;
		if (coOcupacao != null) {
			_hashCode = 29 * _hashCode + coOcupacao.hashCode();
		}
		if (noOcupacao != null) {
			_hashCode = 29 * _hashCode + noOcupacao.hashCode();
		}
		return _hashCode;
	}

	/**
	 * Only the code goes into the key, so occupations that share a code but differ in name map to
	 * equal keys.
	 */
	public SigtapOcupacaoPk createPk() {
		return new SigtapOcupacaoPk(coOcupacao);
	}

	// ------------------------------
	// To String
	// ------------------------------
	@Override
	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append("br.com.elrelio.sgas.model.dto.SigtapOcupacao: ");
		ret.append("coOcupacao=" + coOcupacao );
		ret.append(", noOcupacao=" + noOcupacao );
		return ret.toString();
	}

	// Ainda não implementado: sempre retorna null
	public String getNoRegistro() {
		new UnsupportedOperationException("Ainda não implementado");
		return null;
	}

}
