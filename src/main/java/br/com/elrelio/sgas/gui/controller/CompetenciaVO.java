/*
 * Holds one competence entry: an id, a date string, a competence string, CNES and SIGTAP text
 * fields and a current flag. It displays itself by its date.
 */
package br.com.elrelio.sgas.gui.controller;

public class CompetenciaVO {
	private int idCompetencia;
	private String dataCompetencia;
	private String competencia;
	/**
	 * Starts null and is set back to null whenever the date changes.
	 */
	private String valorCompetencia  = null;
	
	protected String stCnes;	
	protected String stSigtap;
	protected String vsCnes;
	protected String vsSigtap;
	/**
	 * New entries are marked current unless set otherwise.
	 */
	private boolean atual = true;


	/**
	 * An id of -1 marks this default entry; Helper.getCompetencia returns the date only for that
	 * id.
	 */
	public CompetenciaVO() {
		this.idCompetencia = -1;
		this.dataCompetencia = "";
		this.competencia = "";
	}
	
	public CompetenciaVO(int idCompetencia, String dataCompetencia, String competencia) {
		this.idCompetencia = idCompetencia;
		this.dataCompetencia = dataCompetencia;
		this.competencia = competencia;
	}

	public int getIdCompetencia() {
		return idCompetencia;
	}

	public void setIdCompetencia(int idCompetencia) {
		this.idCompetencia = idCompetencia;
	}

	public String getDataCompetencia() {
		return dataCompetencia;
	}

	public void setDataCompetencia(String dataCompetencia) {
		this.dataCompetencia = dataCompetencia;
		this.valorCompetencia = null;
	}

	/**
	 * Returns the competencia field; the St prefix exists only in the accessor names.
	 */
	public String getStCompetencia() {
		return competencia;
	}

	public void setStCompetencia(String competencia) {
		this.competencia = competencia;
	}
	
	
	public boolean isAtual() {
		return atual;
	}

	public void setAtual(boolean atual) {
		this.atual = atual;
	}

	public String getStCnes() {
		return stCnes;
	}

	public void setStCnes(String stCnes) {
		this.stCnes = stCnes;
	}

	public String getStSigtap() {
		return stSigtap;
	}
	

	public void setStSigtap(String stSigtap) {
		this.stSigtap = stSigtap;
	}

	@Override
	public String toString() {
		// Swing lists and combo boxes draw items with toString, so they show the date string.
		return getDataCompetencia();
	}

	public String getVsCnes() {
		return vsCnes;
	}

	public void setVsCnes(String vsCnes) {
		this.vsCnes = vsCnes;
	}

	public String getVsSigtap() {
		return vsSigtap;
	}

	public void setVsSigtap(String vsSigtap) {
		this.vsSigtap = vsSigtap;
	}

}
