/*
 * Carries coProcedimento, coModalidade and dtCompetencia, and two instances are equal only when
 * all three match. createPk reduces an instance to a SigtapProcedimentoModalidadePk over
 * coProcedimento and coModalidade. Rows that differ only in dtCompetencia therefore collapse to
 * one key, which matters when keys are used for lookup or de-duplication.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SigtapProcedimentoModalidade implements Serializable {

	protected String coProcedimento;
	protected String coModalidade;
	protected String dtCompetencia;

	
	
	public String getCoProcedimento() {
		return coProcedimento;
	}

	
	
	public void setCoProcedimento(String value) {
		coProcedimento = value;
	}
	
	public String getCoModalidade() {
		return coModalidade;
	}

	
	
	public void setCoModalidade(String value) {
		coModalidade = value;
	}
	
	public String getDtCompetencia() {
		return dtCompetencia;
	}

	
	
	public void setDtCompetencia(String value) {
		dtCompetencia = value;
	}
	
	




	/**
	 * Each field is checked in turn and the first mismatch returns false. A null field matches
	 * only another null.
	 */
	public boolean equals (Object _other) {
		if (_other == null) {
			return false;
		}
		if (_other == this) {
			return true;
		}
		if (!(_other instanceof SigtapProcedimentoModalidade)) {
			return false;
		}

		final br.com.elrelio.sgas.model.dto.SigtapProcedimentoModalidade _cast = (br.com.elrelio.sgas.model.dto.SigtapProcedimentoModalidade) _other;
		if (coProcedimento == null ?  (_cast.coProcedimento != coProcedimento) : !coProcedimento.equals(_cast.coProcedimento)) {
			return false;
		}
		if (coModalidade == null ?  (_cast.coModalidade != coModalidade) : !coModalidade.equals(_cast.coModalidade)) {
			return false;
		}
		if (dtCompetencia == null ?  (_cast.dtCompetencia != dtCompetencia) : !dtCompetencia.equals(_cast.dtCompetencia)) {
			return false;
		}

		return true;
	}
	
	/**
	 * Uses the 29-based fold over the non-null fields. With "A", "B", "C" the steps are 65, then
	 * 29 * 65 + 66 = 1951, then 29 * 1951 + 67 = 56646.
	 */
	public int hashCode () {
		int _hashCode = 0;
		if (coProcedimento != null) {
			_hashCode = 29 * _hashCode + coProcedimento.hashCode();
		}
		if (coModalidade != null) {
			_hashCode = 29 * _hashCode + coModalidade.hashCode();
		}
		if (dtCompetencia != null) {
			_hashCode = 29 * _hashCode + dtCompetencia.hashCode();
		}

		return _hashCode;
	}

	public String toString () {
		StringBuffer ret = new StringBuffer();

		ret.append("br.com.elrelio.sgas.model.dto.SigtapProcedimentoModalidade: " );
		ret.append("coProcedimento=" + coProcedimento);
		ret.append(", coModalidade=" + coModalidade);
		ret.append(", dtCompetencia=" + dtCompetencia);

		return ret.toString();
	}

	/**
	 * The key takes its arguments in the order the ModalidadePk constructor expects:
	 * coProcedimento, then coModalidade. dtCompetencia is not carried over.
	 */
	public br.com.elrelio.sgas.model.dto.SigtapProcedimentoModalidadePk createPk() {
		return new br.com.elrelio.sgas.model.dto.SigtapProcedimentoModalidadePk(coProcedimento, coModalidade);
	}

}
