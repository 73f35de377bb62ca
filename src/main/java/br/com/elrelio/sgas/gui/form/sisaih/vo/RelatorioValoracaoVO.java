/*
 * Carries one row of a valuation report: authorization number, total value, patient and
 * professional names and CNS numbers, procedure code and name, CBO, presentation reason, BPA type,
 * quantity, and two flags with a critique text. Every field is public and also has a getter and
 * setter, so code may read or write either way with the same effect. Nothing is computed or
 * checked, and all fields start at Java defaults.
 */
package br.com.elrelio.sgas.gui.form.sisaih.vo;

public class RelatorioValoracaoVO {	
	
	public String nuAutorizacao;
	/**
	 * A boxed Double that is null until set, so unboxing it to double before setVlrTotalValoracao
	 * runs throws NullPointerException.
	 */
	public  Double vlrTotalValoracao;
	public String nmPaciente;
	public String cnsPaciente;
	public String cnsProfissional;
	public String coProcedimento;
	public String noProcedimento;
	public String coCBO;
	public String coMotivoApresentacao;
	/**
	 * Primitive flags default to false, so isStVlrPrevia and isStCritica return false until set.
	 */
	public  boolean stVlrPrevia;
	public  boolean stCritica;
	/**
	 * Independent of stCritica: setting either one leaves the other unchanged.
	 */
	public String dsCritica;
	public String tpBPA;
	public String nmProfissional;
	/**
	 * Quantity is kept as a String rather than a number, so any arithmetic on it needs parsing
	 * first.
	 */
	public String qtdProcedimento;
	
	
	public  Double getVlrTotalValoracao() {
		return vlrTotalValoracao;
	}
	public void setVlrTotalValoracao( Double vlrTotalValoracao) {
		this.vlrTotalValoracao = vlrTotalValoracao;
	}
	public String getNmPaciente() {
		return nmPaciente;
	}
	public void setNmPaciente(String nmPaciente) {
		this.nmPaciente = nmPaciente;
	}
	public String getCoProcedimento() {
		return coProcedimento;
	}
	public void setCoProcedimento(String coProcedimento) {
		this.coProcedimento = coProcedimento;
	}
	public String getNoProcedimento() {
		return noProcedimento;
	}
	public void setNoProcedimento(String noProcedimento) {
		this.noProcedimento = noProcedimento;
	}
	public String getNuAutorizacao() {
		return nuAutorizacao;
	}
	public void setNuAutorizacao(String nuAutorizacao) {
		this.nuAutorizacao = nuAutorizacao;
	}
	public String getTpBPA() {
		return tpBPA;
	}
	public void setTpBPA(String tpBPA) {
		this.tpBPA = tpBPA;
	}
	public String getNmProfissional() {
		return nmProfissional;
	}
	public void setNmProfissional(String nmProfissional) {
		this.nmProfissional = nmProfissional;
	}
	public String getQtdProcedimento() {
		return qtdProcedimento;
	}
	public void setQtdProcedimento(String qtdProcedimento) {
		this.qtdProcedimento = qtdProcedimento;
	}
	public String getCnsPaciente() {
		return cnsPaciente;
	}
	public void setCnsPaciente(String cnsPaciente) {
		this.cnsPaciente = cnsPaciente;
	}
	public String getCoCBO() {
		return coCBO;
	}
	public void setCoCBO(String coCBO) {
		this.coCBO = coCBO;
	}
	public String getCoMotivoApresentacao() {
		return coMotivoApresentacao;
	}
	public void setCoMotivoApresentacao(String coMotivoApresentacao) {
		this.coMotivoApresentacao = coMotivoApresentacao;
	}
	
	public boolean isStVlrPrevia() {
		return stVlrPrevia;
	}
	public void setStVlrPrevia(boolean stVlrPrevia) {
		this.stVlrPrevia = stVlrPrevia;
	}
	public boolean isStCritica() {
		return stCritica;
	}
	public void setStCritica(boolean stCritica) {
		this.stCritica = stCritica;
	}
	
	public String getDsCritica() {
		return dsCritica;
	}
	public void setDsCritica(String dsCritica) {
		this.dsCritica = dsCritica;
	}
	
	
	public String getCnsProfissional() {
		return cnsProfissional;
	}
	public void setCnsProfissional(String cnsProfissional) {
		this.cnsProfissional = cnsProfissional;
	}
	
}
