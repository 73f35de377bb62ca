/*
 * Holds one row of percentage increments keyed by a procedure code and a habilitacao code, with a
 * competence value, through plain getters and setters that apply no checks or conversions.
 */
package br.com.elrelio.sgas.gui.form.sisaih.vo;

public class IncrementoVO {
	//coProcedimento,coHabilitacao,vlPercentualSh,vlPercentualSa,vlPercentualSp,dtCompetencia
	private String coProcedimento;
	private String coHabilitacao;
	/**
	 * The three percentages are float, so they are kept in binary floating point: a decimal such
	 * as 0.1 is stored only approximately, and each one reads 0.0 until its setter runs.
	 */
	private float vlPercentualSh;
	private float vlPercentualSa;
	private float vlPercentualSp;
	private String dtCompetencia;
	public String getCoProcedimento() {
		return coProcedimento;
	}
	public void setCoProcedimento(String coProcedimento) {
		this.coProcedimento = coProcedimento;
	}
	public String getCoHabilitacao() {
		return coHabilitacao;
	}
	public void setCoHabilitacao(String coHabilitacao) {
		this.coHabilitacao = coHabilitacao;
	}
	public float getVlPercentualSh() {
		return vlPercentualSh;
	}
	public void setVlPercentualSh(float vlPercentualSh) {
		this.vlPercentualSh = vlPercentualSh;
	}
	public float getVlPercentualSa() {
		return vlPercentualSa;
	}
	public void setVlPercentualSa(float vlPercentualSa) {
		this.vlPercentualSa = vlPercentualSa;
	}
	public float getVlPercentualSp() {
		return vlPercentualSp;
	}
	public void setVlPercentualSp(float vlPercentualSp) {
		this.vlPercentualSp = vlPercentualSp;
	}
	public String getDtCompetencia() {
		return dtCompetencia;
	}
	public void setDtCompetencia(String dtCompetencia) {
		this.dtCompetencia = dtCompetencia;
	}
	
	
	
	
	
}
