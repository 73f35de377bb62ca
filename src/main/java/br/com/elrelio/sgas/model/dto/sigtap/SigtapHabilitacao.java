/*
 * Holds one habilitation record as code, description and competence date strings. equals and
 * hashCode use all three fields in the same order. createPk turns the record into a key carrying
 * only coHabilitacao, so the key identifies the record while equality compares its whole content.
 */
package br.com.elrelio.sgas.model.dto.sigtap;

import java.io.Serializable;

public class SigtapHabilitacao implements Serializable {


	/**
	 * Codigo referente a habilitacao correspondente
	 */
	protected String coHabilitacao;

	
	/**
	 * Descricao referente a habilitacao correspondente
	 */
	protected String noHabilitacao;

	
	/**
	 * Campo referente a data correspondente
	 */
	protected String dtCompetencia;

	
	public String getCoHabilitacao()
	{
		return coHabilitacao;
	}

	public void setCoHabilitacao(String coHabilitacao)
	{
		this.coHabilitacao = coHabilitacao;
	}
	
	public String getNoHabilitacao()
	{
		return noHabilitacao;
	}

	public void setNoHabilitacao(String noHabilitacao)
	{
		this.noHabilitacao = noHabilitacao;
	}
	
	public String getDtCompetencia()
	{
		return dtCompetencia;
	}

	public void setDtCompetencia(String dtCompetencia)
	{
		this.dtCompetencia = dtCompetencia;
	}
	

	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}
		if (_other == this) {
			return true;
		}
		if (!(_other instanceof SigtapHabilitacao)) {
			return false;
		}
		final SigtapHabilitacao _cast = (SigtapHabilitacao) _other;
		// A null field matches only null in the other object. Non-null fields use case-sensitive
		// String.equals, and the first mismatch returns false.
		if (coHabilitacao == null ? _cast.coHabilitacao != coHabilitacao : !coHabilitacao.equals(_cast.coHabilitacao)) {
			return false;
		}
		
		if (noHabilitacao == null ? _cast.noHabilitacao != noHabilitacao : !noHabilitacao.equals(_cast.noHabilitacao)) {
			return false;
		}
		
		if (dtCompetencia == null ? _cast.dtCompetencia != dtCompetencia : !dtCompetencia.equals(_cast.dtCompetencia)) {
			return false;
		}
		
		return true;
	}

	public int hashCode() {
		// Null fields are skipped. Example: coHabilitacao "A" (65), a null noHabilitacao and
		// dtCompetencia "B" (66) yield 65, then 29*65+66 = 1951.
		int _hashCode = 0;
		if (coHabilitacao != null) {
			_hashCode = 29 * _hashCode + coHabilitacao.hashCode();
		}
		
		if (noHabilitacao != null) {
			_hashCode = 29 * _hashCode + noHabilitacao.hashCode();
		}
		
		if (dtCompetencia != null) {
			_hashCode = 29 * _hashCode + dtCompetencia.hashCode();
		}
		
		return _hashCode;
	}

	public SigtapHabilitacaoPk createPk() {
		return new SigtapHabilitacaoPk(coHabilitacao);
	}

	public String toString() {
		// Fields follow declaration order after a fixed label, and null ones print as the text
		// null.
		StringBuffer ret = new StringBuffer();
		ret.append("br.com.elrelio.sgas.model.dto.SigtapHabilitacao: ");
		ret.append("coHabilitacao=" + coHabilitacao);
		ret.append(", noHabilitacao=" + noHabilitacao);
		ret.append(", dtCompetencia=" + dtCompetencia);
		return ret.toString();
	}
}
