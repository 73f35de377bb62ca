/*
 * Composite key of two nullable Integer identifiers, equal only when both match, with null
 * matching null. Unlike the single-code keys, it keeps no separate boolean flags.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasCnesHabilitacaoPk implements Serializable {

	protected java.lang.Integer idCnes;
	protected java.lang.Integer idHabilitacao;

	public void setIdCnes(java.lang.Integer idCnes) {
		this.idCnes = idCnes;
	}

	public java.lang.Integer getIdCnes() {
		return idCnes;
	}

	public void setIdHabilitacao(java.lang.Integer idHabilitacao) {
		this.idHabilitacao = idHabilitacao;
	}

	public java.lang.Integer getIdHabilitacao() {
		return idHabilitacao;
	}

	public SgasCnesHabilitacaoPk() {
	}

	/**
	 * Either argument may be null; createPk on the full record passes its two identifiers here
	 * unchanged.
	 */
	public SgasCnesHabilitacaoPk(java.lang.Integer idCnes, java.lang.Integer idHabilitacao) {
		this.idCnes = idCnes;
		this.idHabilitacao = idHabilitacao;
	}

	public boolean equals( Object _other ) {
		if ( _other == null ) {
			return false;
		}
		if ( _other == this ) {
			return true;
		}
		if ( !(_other instanceof SgasCnesHabilitacaoPk )) {
			return false;
		}
		final SgasCnesHabilitacaoPk _cast = (SgasCnesHabilitacaoPk) _other;
		if ( idCnes == null
			  ? _cast.idCnes != idCnes
			  : !idCnes.equals(_cast.idCnes)) {
			return false;
		}
		if ( idHabilitacao == null
			  ? _cast.idHabilitacao != idHabilitacao
			  : !idHabilitacao.equals(_cast.idHabilitacao)) {
			return false;
		}
		return true;
	}

	public int hashCode() {
		int _hashCode = 0;
		// Nulls are skipped, so (2, 3) hashes to 29 * 2 + 3 = 61, and both (3, null) and (null, 3)
		// hash to 3 even though equals tells them apart.
		if (idCnes != null) {
			_hashCode = 29 * _hashCode + idCnes.hashCode();
		}
		if (idHabilitacao != null) {
			_hashCode = 29 * _hashCode + idHabilitacao.hashCode();
		}
		return _hashCode;
	}

	public String toString() {
		// Each identifier is printed as is, showing "null" for an unset one.
		final StringBuffer ret = new StringBuffer();
		ret.append("com.mba.myapp.dto.SgasCnesHabilitacaoPk: ");
		ret.append("idCnes=" + idCnes);
		ret.append(", idHabilitacao=" + idHabilitacao);
		return ret.toString();
	}
}
