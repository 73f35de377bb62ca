/*
 * Wraps the single String coProfissionalSus as a key, with null-safe equality and a hash taken
 * from that value alone.
 */
package br.com.elrelio.sgas.model.dto.cnes;

import java.io.Serializable;

/**
 * Chave para TbProfissional
 */
public class TbProfissionalPk implements Serializable {
	private final static long serialVersionUID = 1L;

	protected String coProfissionalSus;

	public void setCoProfissionalSus(String coProfissionalSus) {
		this.coProfissionalSus = coProfissionalSus;
	}

	public String getCoProfissionalSus() {
		return coProfissionalSus;
	}

	public TbProfissionalPk() {
	}

	public TbProfissionalPk(String coProfissionalSus) {
		this.coProfissionalSus = coProfissionalSus;
	}

	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}
		if (_other == this) {
			return true;
		}
		if (!(_other instanceof TbProfissionalPk)) {
			return false;
		}
		final TbProfissionalPk _cast = (TbProfissionalPk) _other;
		// Null equals only null; otherwise String.equals decides, so case and surrounding spaces
		// make two keys differ.
		if (coProfissionalSus == null ? _cast.coProfissionalSus != coProfissionalSus : !coProfissionalSus
				.equals(_cast.coProfissionalSus)) {
			return false;
		}
		return true;
	}

	/**
	 * A non-null value contributes 29 * 0 plus its own hash, so the result is the String's hash
	 * unchanged; null gives 0.
	 */
	public int hashCode() {
		int _hashCode = 0;
		if (coProfissionalSus != null) {
			_hashCode = 29 * _hashCode + coProfissionalSus.hashCode();
		}
		return _hashCode;
	}

	/**
	 * The prefix is a fixed literal, not the runtime class name.
	 */
	public String toString() {
		final StringBuffer ret = new StringBuffer();
		ret.append("com.mycompany.myapp.dto.TbProfissionalPk: ");
		ret.append("coProfissionalSus=" + coProfissionalSus);
		return ret.toString();
	}

}
