/*
 * Holds one external-cause record keyed by idCausaExterna: an employer number, a link type, and
 * three optional integer codes, each paired with a null flag. Setting a code clears its flag;
 * equals, hashCode and toString all work from the same field set, and createPk builds the matching
 * key object.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasCausaExterna implements Serializable {
	protected int idCausaExterna;
	protected String nuCnpjEmpregador;

	protected int coCnaer;
	/**
	 * Flag starts true, so coCnaer reads as absent until setCoCnaer is called;
	 * setCoCnaerNull(true) does not zero the int.
	 */
	protected boolean coCnaerNull = true;

	protected String tpVinculoPrevidencia;

	protected int idInternacao;
	protected boolean idInternacaoNull = true;

	protected int idCbo;
	protected boolean idCboNull = true;

	public int getIdCausaExterna() {
		return idCausaExterna;
	}

	public void setIdCausaExterna(int idCausaExterna) {
		this.idCausaExterna = idCausaExterna;
	}

	public String getNuCnpjEmpregador() {
		return nuCnpjEmpregador;
	}

	public void setNuCnpjEmpregador(String nuCnpjEmpregador) {
		this.nuCnpjEmpregador = nuCnpjEmpregador;
	}

	public int getCoCnaer() {
		return coCnaer;
	}

	public void setCoCnaer(int coCnaer) {
		this.coCnaer = coCnaer;
		this.coCnaerNull = false;
	}

	public void setCoCnaerNull(boolean value) {
		this.coCnaerNull = value;
	}

	public boolean isCoCnaerNull() {
		return coCnaerNull;
	}

	public String getTpVinculoPrevidencia() {
		return tpVinculoPrevidencia;
	}

	public void setTpVinculoPrevidencia(String tpVinculoPrevidencia) {
		this.tpVinculoPrevidencia = tpVinculoPrevidencia;
	}

	public int getIdInternacao() {
		return idInternacao;
	}

	public void setIdInternacao(int idInternacao) {
		this.idInternacao = idInternacao;
		this.idInternacaoNull = false;
	}

	public void setIdInternacaoNull(boolean value) {
		this.idInternacaoNull = value;
	}

	public boolean isIdInternacaoNull() {
		return idInternacaoNull;
	}

	public int getIdCbo() {
		return idCbo;
	}

	public void setIdCbo(int idCbo) {
		this.idCbo = idCbo;
		this.idCboNull = false;
	}

	public void setIdCboNull(boolean value) {
		this.idCboNull = value;
	}

	public boolean isIdCboNull() {
		return idCboNull;
	}

	/**
	 * Compares every field, including the null flags, so two records with equal ints but different
	 * flags are unequal.
	 */
	@Override
	public boolean equals(Object _other) {
		if (_other == null)
			return false;
		if (_other == this)
			return true;

		if (!(_other instanceof SgasCausaExterna))
			return false;

		final SgasCausaExterna _cast = (SgasCausaExterna) _other;
		if (idCausaExterna != _cast.idCausaExterna)
			return false;

		if (nuCnpjEmpregador == null ? _cast.nuCnpjEmpregador != nuCnpjEmpregador : !nuCnpjEmpregador.equals(_cast.nuCnpjEmpregador))
			return false;

		if (coCnaer != _cast.coCnaer)
			return false;

		if (coCnaerNull != _cast.coCnaerNull)
			return false;

		if (tpVinculoPrevidencia == null ? _cast.tpVinculoPrevidencia != tpVinculoPrevidencia : !tpVinculoPrevidencia.equals(_cast.tpVinculoPrevidencia))
			return false;

		if (idInternacao != _cast.idInternacao)
			return false;

		if (idInternacaoNull != _cast.idInternacaoNull)
			return false;

		if (idCbo != _cast.idCbo)
			return false;

		if (idCboNull != _cast.idCboNull)
			return false;

		return true;
	}

	/**
	 * Multiplies by 29 per field in the order equals checks them; null strings are skipped rather
	 * than hashed as 0, and overflow wraps silently.
	 */
	@Override
	public int hashCode() {
		int _hashCode = 0;
		_hashCode = 29 * _hashCode + idCausaExterna;
		if (nuCnpjEmpregador != null)
			_hashCode = 29 * _hashCode + nuCnpjEmpregador.hashCode();

		_hashCode = 29 * _hashCode + coCnaer;
		_hashCode = 29 * _hashCode + (coCnaerNull ? 1 : 0);
		if (tpVinculoPrevidencia != null)
			_hashCode = 29 * _hashCode + tpVinculoPrevidencia.hashCode();

		_hashCode = 29 * _hashCode + idInternacao;
		_hashCode = 29 * _hashCode + (idInternacaoNull ? 1 : 0);
		_hashCode = 29 * _hashCode + idCbo;
		_hashCode = 29 * _hashCode + (idCboNull ? 1 : 0);
		return _hashCode;
	}

	/**
	 * Copies only the id into a new key, so the key does not follow later changes to this record.
	 */
	public SgasCausaExternaPk createPk() {
		return new SgasCausaExternaPk(idCausaExterna);
	}

	/**
	 * Null flags are not printed, so an absent code appears as its stored int, usually 0.
	 */
	public String toString() {
		final StringBuffer ret = new StringBuffer();
		ret.append("br.com.elrelio.sgas.model.dto.SgasCausaExterna: ");
		ret.append("idCausaExterna=" + idCausaExterna);
		ret.append(", nuCnpjEmpregador=" + nuCnpjEmpregador);
		ret.append(", coCnaer=" + coCnaer);
		ret.append(", tpVinculoPrevidencia=" + tpVinculoPrevidencia);
		ret.append(", idInternacao=" + idInternacao);
		ret.append(", idCbo=" + idCbo);
		return ret.toString();
	}
}
