/*
 * Records which professional, by id and occupation code, took part in a performed procedure, with
 * an optional professional-type id. The two int ids that may be absent carry flags that start true
 * and are cleared by their int setters, so a fresh object reports both as null until they are set.
 * equals and hashCode compare the three ids, coOcupacao and idTipoProfissionalNull. createPk
 * copies the procedure, professional and occupation values into a SgasProcedimentoProfissionalPk.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasProcedimentoProfissional implements Serializable {
	protected int idProcedimentoRealizado;
	protected int idTipoProfissional;
	/**
	 * Starts true so an unset type id reads as absent; setIdTipoProfissional clears it, and only
	 * setIdTipoProfissionalNull(true) sets it again.
	 */
	protected boolean idTipoProfissionalNull = true;
	protected boolean idProfissionalNull = true;
	protected int idProfissional;
	protected String coOcupacao;
	
	public SgasProcedimentoProfissional() {
	}

	public int getIdProcedimentoRealizado() {
		return idProcedimentoRealizado;
	}

	public void setIdProcedimentoRealizado(int idProcedimentoRealizado) {
		this.idProcedimentoRealizado = idProcedimentoRealizado;
	}

	public int getIdTipoProfissional() {
		return idTipoProfissional;
	}

	/**
	 * Storing a value also marks it present, so a later isIdTipoProfissionalNull returns false.
	 */
	public void setIdTipoProfissional(int idTipoProfissional) {
		this.idTipoProfissional = idTipoProfissional;
		this.idTipoProfissionalNull = false;
	}
	
	public void setIdTipoProfissionalNull(boolean value) {
		this.idTipoProfissionalNull = value;
	}

	public boolean isIdTipoProfissionalNull() {
		return this.idTipoProfissionalNull;
	}

	public int getIdProfissional() {
		return idProfissional;
	}

	public void setIdProfissional(int idProfissional) {
		this.idProfissional = idProfissional;
		this.idProfissionalNull = false;
	}

	public String getCoOcupacao() {
		return coOcupacao;
	}

	public void setCoOcupacao(String coOcupacao) {
		this.coOcupacao = coOcupacao;
	}

	public boolean isIdProfissionalNull() {
		return idProfissionalNull;
	}

	/**
	 * Setting this to true does not reset idProfissional; the last stored id stays and still takes
	 * part in equals and hashCode.
	 */
	public void setIdProfissionalNull(boolean idProfissionalNull) {
		this.idProfissionalNull = idProfissionalNull;
	}

	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}
		if (_other == this) {
			return true;
		}
		if (!(_other instanceof SgasProcedimentoProfissional)) {
			return false;
		}
		SgasProcedimentoProfissional _cast = (SgasProcedimentoProfissional) _other;
		if (this.idProcedimentoRealizado != _cast.idProcedimentoRealizado) {
			return false;
		}
		if (this.idTipoProfissional != _cast.idTipoProfissional) {
			return false;
		}
		if (this.idTipoProfissionalNull != _cast.idTipoProfissionalNull) {
			return false;
		}
		if (this.idProfissional != _cast.idProfissional) {
			return false;
		}
		// Two null occupation codes count as equal; a null against a non-null does not.
		if ((this.coOcupacao == null) ? (_cast.coOcupacao != this.coOcupacao) : !this.coOcupacao.equals(_cast.coOcupacao)) {
			return false;
		}
		return true;
	}

	public int hashCode() {
		int _hashCode = 0;
		_hashCode = 29 * _hashCode + this.idProcedimentoRealizado;
		_hashCode = 29 * _hashCode + this.idTipoProfissional;
		_hashCode = 29 * _hashCode + (this.idTipoProfissionalNull ? 1 : 0);
		_hashCode = 29 * _hashCode + this.idProfissional;
		if (this.coOcupacao != null) {
			_hashCode = 29 * _hashCode + this.coOcupacao.hashCode();
		}
		return _hashCode;
	}

	
	
	/**
	 * The key takes idProcedimentoRealizado, idProfissional and coOcupacao; idTipoProfissional and
	 * both flags are not carried over, so the key's own flags stay false.
	 */
	public SgasProcedimentoProfissionalPk createPk() {
		return new SgasProcedimentoProfissionalPk(idProcedimentoRealizado, idProfissional, coOcupacao);
	}

	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append("br.com.elrelio.sgas.model.dto.SgasProcedimentoProfissional: ");
		ret.append("idProcedimentoRealizado=" + this.idProcedimentoRealizado);
		ret.append(", idTipoProfissional=" + this.idTipoProfissional);
		ret.append(", idProfissional=" + this.idProfissional);
		ret.append(", coOcupacao=" + this.coOcupacao);
		return ret.toString();
	}
}
