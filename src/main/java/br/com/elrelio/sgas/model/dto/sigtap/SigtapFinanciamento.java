/*
 * Holds one financing record as three strings (code, description and competence date), with value
 * equality over all three and a way to derive its key. equals and hashCode read the same three
 * fields, so instances that are equal always hash alike. createPk keeps only the code, so the key
 * identifies a record while equality compares its whole content.
 */
package br.com.elrelio.sgas.model.dto.sigtap;

import java.io.Serializable;

public class SigtapFinanciamento implements Serializable {


	/**
	 * Codigo referente a descricao da financiamento
	 */
	protected String coFinanciamento;

	
	/**
	 * Descricao referente ao codigo financiamento
	 */
	protected String noFinanciamento;

	
	/**
	 * Campo referente a data correspondente
	 */
	protected String dtCompetencia;

	
	public String getCoFinanciamento()
	{
		return coFinanciamento;
	}

	public void setCoFinanciamento(String coFinanciamento)
	{
		this.coFinanciamento = coFinanciamento;
	}
	
	public String getNoFinanciamento()
	{
		return noFinanciamento;
	}

	public void setNoFinanciamento(String noFinanciamento)
	{
		this.noFinanciamento = noFinanciamento;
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
		if (!(_other instanceof SigtapFinanciamento)) {
			return false;
		}
		final SigtapFinanciamento _cast = (SigtapFinanciamento) _other;
		// A null field matches only a null field on the other side: when coFinanciamento is null
		// the test fails unless the other's is also null. Otherwise case-sensitive String.equals
		// decides.
		if (coFinanciamento == null ? _cast.coFinanciamento != coFinanciamento : !coFinanciamento.equals(_cast.coFinanciamento)) {
			return false;
		}
		
		if (noFinanciamento == null ? _cast.noFinanciamento != noFinanciamento : !noFinanciamento.equals(_cast.noFinanciamento)) {
			return false;
		}
		
		if (dtCompetencia == null ? _cast.dtCompetencia != dtCompetencia : !dtCompetencia.equals(_cast.dtCompetencia)) {
			return false;
		}
		
		return true;
	}

	public int hashCode() {
		// Null fields are skipped rather than counted as zero times 29. Example: code "A" (65),
		// description null and date "B" (66) give 65, then 29*65+66 = 1951. Overflow wraps
		// silently.
		int _hashCode = 0;
		if (coFinanciamento != null) {
			_hashCode = 29 * _hashCode + coFinanciamento.hashCode();
		}
		
		if (noFinanciamento != null) {
			_hashCode = 29 * _hashCode + noFinanciamento.hashCode();
		}
		
		if (dtCompetencia != null) {
			_hashCode = 29 * _hashCode + dtCompetencia.hashCode();
		}
		
		return _hashCode;
	}

	public SigtapFinanciamentoPk createPk() {
		return new SigtapFinanciamentoPk(coFinanciamento);
	}

	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append("br.com.elrelio.sgas.model.dto.SigtapFinanciamento: ");
		ret.append("coFinanciamento=" + coFinanciamento);
		ret.append(", noFinanciamento=" + noFinanciamento);
		ret.append(", dtCompetencia=" + dtCompetencia);
		return ret.toString();
	}
}
