/*
 * Holds dtExecucao, coCid and coLocalRealizado for one idProcedimentoRealizado, compared by value
 * over all four fields. createPk keys the row by the id alone, and toString gives the date as
 * day/month/year, or an empty string when no date is set.
 */
package br.com.elrelio.sgas.model.dto;

import br.com.elrelio.sgas.business.util.ValidationUtil;

import java.io.Serializable;
import java.util.Date;

public class SgasProcRealizadoRaas implements Serializable {

	protected int idProcedimentoRealizado;
	protected String coCid;
	/**
	 * Compared with Date.equals in equals, so two dates match only at the same millisecond, not
	 * merely on the same day.
	 */
	protected Date dtExecucao;
	protected String coLocalRealizado;

	public int getIdProcedimentoRealizado() {
		return idProcedimentoRealizado;
	}

	public void setIdProcedimentoRealizado(int idProcedimentoRealizado) {
		this.idProcedimentoRealizado = idProcedimentoRealizado;
	}

	public String getCoCid() {
		return coCid;
	}

	public void setCoCid(String coCid) {
		this.coCid = coCid;
	}

	public Date getDtExecucao() {
		return dtExecucao;
	}

	public void setDtExecucao(Date dtExecucao) {
		this.dtExecucao = dtExecucao;
	}

	public String getCoLocalRealizado() {
		return coLocalRealizado;
	}

	public void setCoLocalRealizado(String coLocalRealizado) {
		this.coLocalRealizado = coLocalRealizado;
	}

	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}

		if (_other == this) {
			return true;
		}

		if (!(_other instanceof SgasProcRealizadoRaas)) {
			return false;
		}

		final SgasProcRealizadoRaas _cast = (SgasProcRealizadoRaas) _other;

		if (idProcedimentoRealizado != _cast.idProcedimentoRealizado) {
			return false;
		}

		if (coCid == null ? _cast.coCid != coCid : !coCid.equals(_cast.coCid)) {
			return false;
		}

		if (dtExecucao == null ? _cast.dtExecucao != dtExecucao : !dtExecucao.equals(_cast.dtExecucao)) {
			return false;
		}

		if (coLocalRealizado == null ? _cast.coLocalRealizado != coLocalRealizado : !coLocalRealizado.equals(_cast.coLocalRealizado)) {
			return false;
		}

		return true;
	}

	public int hashCode() {
		int _hashCode = 0;
		// Each non-null field multiplies the running total by 29 and adds its own hash; null
		// fields leave the total unchanged, so equal objects hash alike.
		_hashCode = 29 * _hashCode + idProcedimentoRealizado;
		if (coCid != null) {
			_hashCode = 29 * _hashCode + coCid.hashCode();
		}
		if (dtExecucao != null) {
			_hashCode = 29 * _hashCode + dtExecucao.hashCode();
		}
		if (coLocalRealizado != null) {
			_hashCode = 29 * _hashCode + coLocalRealizado.hashCode();
		}

		return _hashCode;
	}

	public SgasProcRealizadoRaasPk createPk() {
		// The key carries only the id; SgasProcRealizadoRaasPk's null flag stays false because
		// this constructor does not set it.
		return new SgasProcRealizadoRaasPk(idProcedimentoRealizado);
	}

	public String toString() {
		String ret="";
				
		// A missing date yields an empty string and never reaches ValidationUtil.dateToStr.
		if(dtExecucao != null) {
			ret = (ValidationUtil.dateToStr(dtExecucao, "dd/MM/yyyy"));
		}
		
		return ret.toString();
	}

}
