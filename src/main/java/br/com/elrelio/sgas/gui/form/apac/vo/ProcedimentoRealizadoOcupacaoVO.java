/*
 * Holds the data of one performed procedure as plain getter and setter pairs with no validation or
 * derived logic. It covers codes and names for the procedure, occupation, service, classification
 * and CIDs, where and when it was done, the team and professional, the competence, an outpatient
 * service value and a list of ValorDadosVO entries. Object fields start as null and the two
 * primitives start at zero until set. getCompExec is a second reader of numCompetencia, not a
 * separate value.
 */
package br.com.elrelio.sgas.gui.form.apac.vo;

import br.com.elrelio.sgas.gui.form.sisaih.vo.ValorDadosVO;
import java.util.ArrayList;

/**
 * A procedure performed in an APAC or RAAS record, with the occupation (CBO) of who performed it.
 */
public class ProcedimentoRealizadoOcupacaoVO {

	private String codigoCid;
	private String localRealizado;
	private String dtExecucao;
	private String codigoOcupacao;
	private String codigoProcedimento;
	/**
	 * Boxed, so it stays null until set; unboxing an unset value into an int throws a
	 * NullPointerException.
	 */
	private Integer quantidadeProcedimento;
	/**
	 * The setter keeps the list it is given and the getter returns that same list, so additions
	 * made through either are seen by every holder of the reference; it is null until set.
	 */
	private ArrayList<ValorDadosVO> valores;
	private String numEquipe;
	private String codigoServico;
	private String codigoClassificacao;
	private String cnsProfissional;
	/**
	 * Primitive int, so a record that never had it set reads 0, which cannot be told apart from a
	 * real code of 0.
	 */
	private int codigoProfissional;
	private String nomeServico;
	private String nomeClassificacao;
	private String nomeOcupacao;
	private String nomeProcedimento;
	private String numCompetencia;
	/**
	 * Primitive double, 0.0 until set.
	 */
	private double vlrServicoAmbulatorial;
	/**
	 * A secondary CID kept apart from codigoCid; setting one never changes the other.
	 */
	private String codigoCidSec;

	public String getCodigoCid() {
		return codigoCid;
	}

	public void setCodigoCid(String codigoCid) {
		this.codigoCid = codigoCid;
	}

	public String getLocalRealizado() {
		return localRealizado;
	}

	public void setLocalRealizado(String localRealizado) {
		this.localRealizado = localRealizado;
	}

	public String getDtExecucao() {
		return dtExecucao;
	}

	public void setDtExecucao(String dtExecucao) {
		this.dtExecucao = dtExecucao;
	}

	public String getCodigoOcupacao() {
		return codigoOcupacao;
	}

	public void setCodigoOcupacao(String codigoOcupacao) {
		this.codigoOcupacao = codigoOcupacao;
	}

	public String getCodigoProcedimento() {
		return codigoProcedimento;
	}

	public void setCodigoProcedimento(String codigoProcedimento) {
		this.codigoProcedimento = codigoProcedimento;
	}

	public Integer getQuantidadeProcedimento() {
		return quantidadeProcedimento;
	}

	public void setQuantidadeProcedimento(Integer quantidadeProcedimento) {
		this.quantidadeProcedimento = quantidadeProcedimento;
	}

	public ArrayList<ValorDadosVO> getValores() {
		return valores;
	}

	public void setValores(ArrayList<ValorDadosVO> valores) {
		this.valores = valores;
	}

	public String getNumEquipe() {
		return numEquipe;
	}

	public void setNumEquipe(String numEquipe) {
		this.numEquipe = numEquipe;
	}

	public String getCodigoServico() {
		return codigoServico;
	}

	public void setCodigoServico(String codigoServico) {
		this.codigoServico = codigoServico;
	}

	public String getCodigoClassificacao() {
		return codigoClassificacao;
	}

	public void setCodigoClassificacao(String codigoClassificacao) {
		this.codigoClassificacao = codigoClassificacao;
	}

	public String getCnsProfissional() {
		return cnsProfissional;
	}

	public void setCnsProfissional(String cnsProfissional) {
		this.cnsProfissional = cnsProfissional;
	}

	public int getCodigoProfissional() {
		return codigoProfissional;
	}

	public void setCodigoProfissional(int codigoProfissional) {
		this.codigoProfissional = codigoProfissional;
	}

	public String getNomeServico() {
		return nomeServico;
	}

	public void setNomeServico(String nomeServico) {
		this.nomeServico = nomeServico;
	}

	public String getNomeClassificacao() {
		return nomeClassificacao;
	}

	public void setNomeClassificacao(String nomeClassificacao) {
		this.nomeClassificacao = nomeClassificacao;
	}

	public String getNomeOcupacao() {
		return nomeOcupacao;
	}

	public void setNomeOcupacao(String nomeOcupacao) {
		this.nomeOcupacao = nomeOcupacao;
	}

	public String getNomeProcedimento() {
		return nomeProcedimento;
	}

	public void setNomeProcedimento(String nomeProcedimento) {
		this.nomeProcedimento = nomeProcedimento;
	}

	public String getNumCompetencia() {
		return numCompetencia;
	}

	public void setNumCompetencia(String numCompetencia) {
		this.numCompetencia = numCompetencia;
	}

	public double getVlrServicoAmbulatorial() {
		return vlrServicoAmbulatorial;
	}

	public void setVlrServicoAmbulatorial(double vlrServicoAmbulatorial) {
		this.vlrServicoAmbulatorial = vlrServicoAmbulatorial;
	}

	public String getCodigoCidSec() {
		return codigoCidSec;
	}

	public void setCodigoCidSec(String codigoCidSec) {
		this.codigoCidSec = codigoCidSec;
	}
	/**
	 * The competence of execution, which the record sets as numCompetencia.
	 */
	public String getCompExec() {
		// Reads the same field as getNumCompetencia and has no setter of its own, so whatever
		// setNumCompetencia stored, including null, is returned here too.
		return numCompetencia;
	}
}
