/*
 * Serves as the composite key of a procedure-professional row: two int ids, an occupation code,
 * and one absence flag per int id. All five fields take part in equals and hashCode, so keys that
 * share the ids but differ in a flag are distinct. The flags default to false and change only
 * through their own setters. toString prints the ids and the code but not the flags. Because it is
 * mutable, a key must not be altered while stored in a hash-based collection.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasProcedimentoProfissionalPk implements Serializable {
	protected int idProcedimentoRealizado;

	protected int idProfissional;

	protected String coOcupacao;

	/**
	 * True marks idProcedimentoRealizado as absent; setIdProcedimentoRealizado does not touch it.
	 */
	protected boolean idProcedimentoRealizadoNull;

	protected boolean idProfissionalNull;

	public void setIdProcedimentoRealizado(int idProcedimentoRealizado) {
		this.idProcedimentoRealizado = idProcedimentoRealizado;
	}

	public int getIdProcedimentoRealizado() {
		return this.idProcedimentoRealizado;
	}

	public void setIdProfissional(int idProfissional) {
		this.idProfissional = idProfissional;
	}

	public int getIdProfissional() {
		return this.idProfissional;
	}

	public void setCoOcupacao(String coOcupacao) {
		this.coOcupacao = coOcupacao;
	}

	public String getCoOcupacao() {
		return this.coOcupacao;
	}

	public SgasProcedimentoProfissionalPk() {
	}

	/**
	 * Leaves both flags false, so keys made here, as by SgasProcedimentoProfissional.createPk,
	 * report their ids as present.
	 */
	public SgasProcedimentoProfissionalPk(int idProcedimentoRealizado, int idProfissional, String coOcupacao) {
		this.idProcedimentoRealizado = idProcedimentoRealizado;
		this.idProfissional = idProfissional;
		this.coOcupacao = coOcupacao;
	}

	public void setIdProcedimentoRealizadoNull(boolean idProcedimentoRealizadoNull) {
		this.idProcedimentoRealizadoNull = idProcedimentoRealizadoNull;
	}

	public boolean isIdProcedimentoRealizadoNull() {
		return this.idProcedimentoRealizadoNull;
	}

	public void setIdProfissionalNull(boolean idProfissionalNull) {
		this.idProfissionalNull = idProfissionalNull;
	}

	public boolean isIdProfissionalNull() {
		return this.idProfissionalNull;
	}

	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}
		if (_other == this) {
			return true;
		}
		if (!(_other instanceof SgasProcedimentoProfissionalPk)) {
			return false;
		}
		SgasProcedimentoProfissionalPk _cast = (SgasProcedimentoProfissionalPk) _other;
		if (idProcedimentoRealizado != _cast.idProcedimentoRealizado) {
			return false;
		}

		if (idProfissional != _cast.idProfissional) {
			return false;
		}

		// A null coOcupacao equals only another null; otherwise String.equals decides.
		if ((coOcupacao == null) ? (_cast.coOcupacao != coOcupacao) : !coOcupacao.equals(_cast.coOcupacao)) {
			return false;
		}

		if (idProcedimentoRealizadoNull != _cast.idProcedimentoRealizadoNull) {
			return false;
		}

		if (idProfissionalNull != _cast.idProfissionalNull) {
			return false;
		}

		return true;
	}

	public int hashCode() {
		int _hashCode = 0;
		// With ids 4 and 7, coOcupacao null and both flags false, the running value is 4, then
		// 123, then 3567, then 103443.
		_hashCode = 29 * _hashCode + idProcedimentoRealizado;
		_hashCode = 29 * _hashCode + idProfissional;
		if (coOcupacao != null) {
			_hashCode = 29 * _hashCode + coOcupacao.hashCode();
		}
		_hashCode = 29 * _hashCode + (idProcedimentoRealizadoNull ? 1 : 0);
		_hashCode = 29 * _hashCode + (idProfissionalNull ? 1 : 0);
		return _hashCode;
	}

	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append("br.com.elrelio.sgas.model.dto.SgasProcedimentoProfissionalPk: ");
		ret.append("idProcedimentoRealizado=" + idProcedimentoRealizado);
		ret.append(", idProfissional=" + idProfissional);
		ret.append(", coOcupacao=" + coOcupacao);
		return ret.toString();
	}
}
