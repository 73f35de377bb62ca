/*
 * Holds coOcupacao and coCid tied to an idProcedimentoRealizado under its own idProcedimentoCbo,
 * with noOcupacao carried alongside. The id starts out marked null and setIdProcedimentoCbo clears
 * that mark, so a new object reports a null id until one is assigned. equals, hashCode and
 * toString use the two ids and two codes but neither noOcupacao nor the null mark.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasProcedimentoCbo implements Serializable {
	
	private static final long serialVersionUID = 1L;

	/**
	 * Left out of equals, hashCode, toString and createPk, so two objects differing only here are
	 * equal.
	 */
	private String noOcupacao;

	protected int idProcedimentoCbo;
	protected int idProcedimentoRealizado;
	protected String coOcupacao;
	protected String coCid;
	/**
	 * Calling setIdProcedimentoCboNull(true) after an id is set raises the mark again but leaves
	 * the old number in idProcedimentoCbo.
	 */
	protected boolean idProcedimentoCboNull = true;

	/**
	 * Get the value related to the column: id_procedimento_cbo
	 * 
	 * @return the id_procedimento_cbo value
	 */
	public int getIdProcedimentoCbo() {
		return idProcedimentoCbo;
	}

	public void setIdProcedimentoCbo(int idProcedimentoCbo) {
		this.idProcedimentoCbo = idProcedimentoCbo;
		this.idProcedimentoCboNull = false;
	}

	public boolean isIdProcedimentoCboNull() {
		return idProcedimentoCboNull;
	}

	public void setIdProcedimentoCboNull(boolean idProcedimentoCboNull) {
		this.idProcedimentoCboNull = idProcedimentoCboNull;
	}

	public int getIdProcedimentoRealizado() {
		return idProcedimentoRealizado;
	}

	public void setIdProcedimentoRealizado(int idProcedimentoRealizado) {
		this.idProcedimentoRealizado = idProcedimentoRealizado;
	}

	public String getCoOcupacao() {
		return coOcupacao;
	}

	public void setCoOcupacao(String coOcupacao) {
		this.coOcupacao = coOcupacao;
	}

	public String getCoCid() {
		return coCid;
	}

	public void setCoCid(String coCid) {
		this.coCid = coCid;
	}

	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}

		if (_other == this) {
			return true;
		}

		if (!(_other instanceof SgasProcedimentoCbo)) {
			return false;
		}

		final SgasProcedimentoCbo _cast = (SgasProcedimentoCbo) _other;

		if (idProcedimentoCbo != _cast.idProcedimentoCbo) {
			return false;
		}

		if (idProcedimentoRealizado != _cast.idProcedimentoRealizado) {
			return false;
		}

		if (coOcupacao == null ? _cast.coOcupacao != coOcupacao : !coOcupacao
				.equals(_cast.coOcupacao)) {
			return false;
		}

		if (coCid == null ? _cast.coCid != coCid : !coCid.equals(_cast.coCid)) {
			return false;
		}

		return true;
	}

	public int hashCode() {
		int _hashCode = 0;
		// With idProcedimentoCbo 2, idProcedimentoRealizado 3 and both codes null, the hash is
		// 29*2+3 = 61.
		_hashCode = 29 * _hashCode + idProcedimentoCbo;
		_hashCode = 29 * _hashCode + idProcedimentoRealizado;
		if (coOcupacao != null) {
			_hashCode = 29 * _hashCode + coOcupacao.hashCode();
		}
		if (coCid != null) {
			_hashCode = 29 * _hashCode + coCid.hashCode();
		}
		return _hashCode;
	}

	public String getNoOcupacao() {
		return noOcupacao;
	}

	public void setNoOcupacao(String noOcupacao) {
		this.noOcupacao = noOcupacao;
	}

	public SgasProcedimentoCboPk createPk() {
		// Only idProcedimentoCbo is passed, and the key's own null flag stays false even when this
		// object's mark is true, so an unassigned id becomes a plain key of 0.
		return new SgasProcedimentoCboPk(idProcedimentoCbo);
	}

	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append("br.com.elrelio.sgas.model.dto.SgasProcedimentoCbo: ");
		ret.append("idProcedimentoCbo=" + idProcedimentoCbo);
		ret.append(", idProcedimentoRealizado=" + idProcedimentoRealizado);
		ret.append(", coOcupacao=" + coOcupacao);
		ret.append(", coCid=" + coCid);
		return ret.toString();
	}

}
