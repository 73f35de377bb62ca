/*
 * Mutable holder for one row of the reformulated BPAC mirror. It carries the occupation, execution
 * competence, age, sequence, quantity, procedure and preview value of a consolidated attendance,
 * plus the error records found for it. It has only fields with getters and setters and checks
 * nothing, so values are stored and returned exactly as given.
 */
package br.com.elrelio.sgas.business.report;

import br.com.elrelio.sgas.model.dto.SgasErroAtendimento;

import java.util.ArrayList;

/**
 * Classe para montagem dos dados do espelho reformulado do BPAC
 **/

public class EspelhoBPACVO {
	
	private String coOcupacao;
	private String noOcupacao;
	private String compExecucao;
	/**
	 * Integer, unlike the int fields, so an age can stay null; nuSeq, nuQtd and
	 * idAtendimentoConsolidado read as 0 until set.
	 */
	private Integer nuIdade;
	private int nuSeq;
	private int nuQtd;
	private String coProcedimento;
	private String noProcedimento;
	/**
	 * Preview value kept as a String, not a number, and returned exactly as it was set.
	 */
	private String vlPrevia;
	private int idAtendimentoConsolidado;
	private String dsErro;
	/**
	 * Starts as an empty list, so the getter returns a non-null list unless setListErroAtendimento
	 * is given null.
	 */
	private ArrayList<SgasErroAtendimento> listErroAtendimento = new ArrayList<SgasErroAtendimento>();
	
	public String getDsErro() {
		return dsErro;
	}
	public void setDsErro(String dsErro) {
		this.dsErro = dsErro;
	}
	public String getCoOcupacao() {
		return coOcupacao;
	}
	public void setCoOcupacao(String coOcupacao) {
		this.coOcupacao = coOcupacao;
	}
	public String getNoOcupacao() {
		return noOcupacao;
	}
	public void setNoOcupacao(String noOcupacao) {
		this.noOcupacao = noOcupacao;
	}
	public String getCompExecucao() {
		return compExecucao;
	}
	public void setCompExecucao(String compExecucao) {
		this.compExecucao = compExecucao;
	}
	public Integer getNuIdade() {
		return nuIdade;
	}
	public void setNuIdade(Integer nuIdade) {
		this.nuIdade = nuIdade;
	}
	public int getNuSeq() {
		return nuSeq;
	}
	public void setNuSeq(int nuSeq) {
		this.nuSeq = nuSeq;
	}
	public int getNuQtd() {
		return nuQtd;
	}
	public void setNuQtd(int nuQtd) {
		this.nuQtd = nuQtd;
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
	public String getVlPrevia() {
		return vlPrevia;
	}
	public void setVlPrevia(String vlPrevia) {
		this.vlPrevia = vlPrevia;
	}
	/**
	 * Returns the held list itself, not a copy, so adding to it changes this object's errors.
	 */
	public ArrayList<SgasErroAtendimento> getListErroAtendimento() {
		return listErroAtendimento;
	}
	public void setListErroAtendimento(
			ArrayList<SgasErroAtendimento> listErroAtendimento) {
		this.listErroAtendimento = listErroAtendimento;
	}
	public int getIdAtendimentoConsolidado() {
		return idAtendimentoConsolidado;
	}
	public void setIdAtendimentoConsolidado(int idAtendimentoConsolidado) {
		this.idAtendimentoConsolidado = idAtendimentoConsolidado;
	}
	
}
