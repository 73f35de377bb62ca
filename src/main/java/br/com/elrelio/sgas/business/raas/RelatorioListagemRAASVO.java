/*
 * Mutable bean holding one row of an RAAS listing: competence and RAAS type, patient
 * identification, stay dates, CID, actions text, preview value, critique text and two status
 * flags. Values are read and written only through plain getters and setters, with no validation or
 * conversion.
 */
package br.com.elrelio.sgas.business.raas;

import java.util.Date;

public class RelatorioListagemRAASVO {
	
	private String nuCompetencia;
	private String tpRAAS;
	private String cnsPaciente;
	private String nmPaciente;
	/**
	 * Dates are stored and returned by reference, so changing a Date after setting or getting it
	 * also changes this row.
	 */
	private Date dtAdmissao;
	private Date dtConclusao;
	private String nuCid;
	private String ttAcoes;
	/**
	 * A Double rather than a double, so it is null until set, and callers that unbox it must
	 * handle that case.
	 */
	private Double vlrPrevia;
	private String dsCritica;
	/**
	 * These primitive flags default to false, not null, when never set.
	 */
	private boolean stSituacao;
	private boolean stValorPrevia;
	
	public String getNuCompetencia() {
		return nuCompetencia;
	}
	
	public void setNuCompetencia(String nuCompetencia) {
		this.nuCompetencia = nuCompetencia;
	}
	
	public String getTpRAAS() {
		return tpRAAS;
	}
	
	public void setTpRAAS(String tpRAAS) {
		this.tpRAAS = tpRAAS;
	}
	
	public String getCnsPaciente() {
		return cnsPaciente;
	}
	
	public void setCnsPaciente(String cnsPaciente) {
		this.cnsPaciente = cnsPaciente;
	}
	
	public String getNmPaciente() {
		return nmPaciente;
	}
	
	public void setNmPaciente(String nmPaciente) {
		this.nmPaciente = nmPaciente;
	}
	
	public Date getDtAdmissao() {
		return dtAdmissao;
	}
	
	public void setDtAdmissao(Date dtAdmissao) {
		this.dtAdmissao = dtAdmissao;
	}
	
	public Date getDtConclusao() {
		return dtConclusao;
	}
	
	public void setDtConclusao(Date dtConclusao) {
		this.dtConclusao = dtConclusao;
	}
	
	public String getNuCid() {
		return nuCid;
	}
	
	public void setNuCid(String nuCid) {
		this.nuCid = nuCid;
	}
	
	public String getTtAcoes() {
		return ttAcoes;
	}
	
	public void setTtAcoes(String ttAcoes) {
		this.ttAcoes = ttAcoes;
	}
	
	public Double getVlrPrevia() {
		return vlrPrevia;
	}
	
	public void setVlrPrevia(Double vlrPrevia) {
		this.vlrPrevia = vlrPrevia;
	}

	public boolean isStSituacao() {
		return stSituacao;
	}

	public void setStSituacao(boolean stSituacao) {
		this.stSituacao = stSituacao;
	}
	
	public boolean isStValorPrevia() {
		return stValorPrevia;
	}
	
	public void setStValorPrevia(boolean stValorPrevia) {
		this.stValorPrevia = stValorPrevia;
	}

	public String getDsCritica() {
		return dsCritica;
	}

	public void setDsCritica(String dsCritica) {
		this.dsCritica = dsCritica;
	}
}
