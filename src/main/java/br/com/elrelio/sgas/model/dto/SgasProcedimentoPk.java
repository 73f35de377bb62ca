/*
 * Keys a procedure by its code string, with an absence flag and a separate competence string.
 * equals compares only coProcedimento and the flag, so dTCompetencia takes no part in identity.
 * hashCode is built from the flag alone, which keeps equal keys hashing alike.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasProcedimentoPk implements Serializable {
	protected String coProcedimento;

	protected boolean coProcedimentoNull;
	
	/**
	 * Set and read through setDtCompetencia and getDtCompetencia; it is not part of equals,
	 * hashCode or toString.
	 */
	protected String dTCompetencia;

	public void setCoProcedimento(String coProcedimento) {
		this.coProcedimento = coProcedimento;
	}

	public String getCoProcedimento() {
		return this.coProcedimento;
	}	

	public SgasProcedimentoPk() {
	}

	public SgasProcedimentoPk(String coProcedimento) {
		this.coProcedimento = coProcedimento;
	}

	public void setCoProcedimentoNull(boolean coProcedimentoNull) {
		this.coProcedimentoNull = coProcedimentoNull;
	}

	public boolean isCoProcedimentoNull() {
		return this.coProcedimentoNull;
	}

	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}
		if (_other == this) {
			return true;
		}
		if (!(_other instanceof SgasProcedimentoPk)) {
			return false;
		}
		SgasProcedimentoPk _cast = (SgasProcedimentoPk) _other;
		if ((coProcedimento == null) ? (_cast.coProcedimento != coProcedimento) : !coProcedimento.equals(_cast.coProcedimento)) {
			return false;
		}

		if (coProcedimentoNull != _cast.coProcedimentoNull) {
			return false;
		}

		return true;
	}

	public int hashCode() {
		int _hashCode = 0;

		// Only the flag feeds the hash, giving 0 when it is false and 1 when it is true.
		_hashCode = 29 * _hashCode + (coProcedimentoNull ? 1 : 0);
		return _hashCode;
	}

	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append("br.com.elrelio.sgas.model.dto.SgasProcedimentoPk: ");
		ret.append("coProcedimento=" + coProcedimento);
		return ret.toString();
	}
	

	public void setDtCompetencia(String dt) {
		this.dTCompetencia = dt;
	}

	public String getDtCompetencia() {
		return this.dTCompetencia;
	}
}
