/*
 * Carries coProcedimento, coProcedimentoOrigem and dtCompetencia, with equality over all three.
 * createPk keeps only coProcedimento, so every instance sharing that value maps to the same
 * SigtapProcedimentoOrigemPk however its other two fields differ. Callers that gather rows by key
 * will therefore see them collide on coProcedimento alone.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SigtapProcedimentoOrigem implements Serializable {

	protected String coProcedimento;
	protected String coProcedimentoOrigem;
	protected String dtCompetencia;

	
	
	public String getCoProcedimento() {
		return coProcedimento;
	}

	
	
	public void setCoProcedimento(String value) {
		coProcedimento = value;
	}
	
	public String getCoProcedimentoOrigem() {
		return coProcedimentoOrigem;
	}

	
	
	public void setCoProcedimentoOrigem(String value) {
		coProcedimentoOrigem = value;
	}
	
	public String getDtCompetencia() {
		return dtCompetencia;
	}

	
	
	public void setDtCompetencia(String value) {
		dtCompetencia = value;
	}
	
	




	/**
	 * All three fields take part. The null-safe ternary makes a null field match only another
	 * null.
	 */
	public boolean equals (Object _other) {
		if (_other == null) {
			return false;
		}
		if (_other == this) {
			return true;
		}
		if (!(_other instanceof SigtapProcedimentoOrigem)) {
			return false;
		}

		final br.com.elrelio.sgas.model.dto.SigtapProcedimentoOrigem _cast = (br.com.elrelio.sgas.model.dto.SigtapProcedimentoOrigem) _other;
		if (coProcedimento == null ?  (_cast.coProcedimento != coProcedimento) : !coProcedimento.equals(_cast.coProcedimento)) {
			return false;
		}
		if (coProcedimentoOrigem == null ?  (_cast.coProcedimentoOrigem != coProcedimentoOrigem) : !coProcedimentoOrigem.equals(_cast.coProcedimentoOrigem)) {
			return false;
		}
		if (dtCompetencia == null ?  (_cast.dtCompetencia != dtCompetencia) : !dtCompetencia.equals(_cast.dtCompetencia)) {
			return false;
		}

		return true;
	}
	
	/**
	 * Folds the three non-null fields in declaration order as 29 * previous + hash. With all three
	 * null the result is 0.
	 */
	public int hashCode () {
		int _hashCode = 0;
		if (coProcedimento != null) {
			_hashCode = 29 * _hashCode + coProcedimento.hashCode();
		}
		if (coProcedimentoOrigem != null) {
			_hashCode = 29 * _hashCode + coProcedimentoOrigem.hashCode();
		}
		if (dtCompetencia != null) {
			_hashCode = 29 * _hashCode + dtCompetencia.hashCode();
		}

		return _hashCode;
	}

	public String toString () {
		StringBuffer ret = new StringBuffer();

		ret.append("br.com.elrelio.sgas.model.dto.SigtapProcedimentoOrigem: " );
		ret.append("coProcedimento=" + coProcedimento);
		ret.append(", coProcedimentoOrigem=" + coProcedimentoOrigem);
		ret.append(", dtCompetencia=" + dtCompetencia);

		return ret.toString();
	}

	/**
	 * Only coProcedimento reaches the key. coProcedimentoOrigem and dtCompetencia are dropped, so
	 * distinct rows can yield equal keys.
	 */
	public br.com.elrelio.sgas.model.dto.SigtapProcedimentoOrigemPk createPk() {
		return new br.com.elrelio.sgas.model.dto.SigtapProcedimentoOrigemPk(coProcedimento);
	}

}
