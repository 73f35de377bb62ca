/*
 * Carries the fields of one BPA line as plain getters and setters, with no validation, conversion
 * or defaults beyond Java's own. Strings start as null, ints as 0 and Dates as null.
 */
package br.com.elrelio.sgas.business.bpa;

import java.util.Date;

/**
 * One line of a BPA file (consolidated or individual), as read from the file and written back.
 */
public class ExportBPAVO {

	private String cnsPaciente;
	private String nomePessoa;
	/**
	 * Held as java.util.Date, with no format attached. Turning it into the line's text is left to
	 * the code that reads or writes the file.
	 */
	private Date dtNascimento;
	private String idRaca;
	private String sexo;
	private String coIbge;
	private String nacionalidade;
	private String nuCnes;
	/**
	 * Unlike the two Date fields, the competence is a String, so no format or range is enforced
	 * here.
	 */
	private String dtCompetencia;
	private String coOcupacao;
	/**
	 * A primitive int, so a line whose sequence was never set reads as 0, not null.
	 */
	private int nuSeq;
	private String coProcedimento;
	/**
	 * Like nuSeq, an unset age reads as 0 and cannot be told apart from an actual zero.
	 */
	private int nuIdade;
	/**
	 * An unset quantity also reads as 0.
	 */
	private int nuQuantidade;
	private String origem;
	private String cnsProf;
	private Date dtAtendimento;
	/**
	 * A primitive int with the same zero default as nuSeq.
	 */
	private int nuFolha;
	private String coCid;
	/**
	 * Stored as an int, unlike coCid and the other codes, so any leading zeros in the code are not
	 * kept.
	 */
	private int coCaraterAtendimento;
	private String nuAutorizacao;
	private String etnia;
	private String servico;
	private String classificao;
	/**
	 * The team's sequence and area are held in two separate fields. Any joining of them is done by
	 * the caller.
	 */
	private String equipeSequencia;
	private String equipeArea;
	private String cnpj;

	public String getCnsPaciente() {
		return cnsPaciente;
	}

	public void setCnsPaciente(String cnsPaciente) {
		this.cnsPaciente = cnsPaciente;
	}

	public String getNomePessoa() {
		return nomePessoa;
	}

	public void setNomePessoa(String nomePessoa) {
		this.nomePessoa = nomePessoa;
	}

	/**
	 * Returns the stored Date object itself, so changing it through the caller changes this field.
	 */
	public Date getDtNascimento() {
		return dtNascimento;
	}

	/**
	 * Keeps a reference to the given Date rather than a copy. A later change to that object shows
	 * up here.
	 */
	public void setDtNascimento(Date dtNascimento) {
		this.dtNascimento = dtNascimento;
	}

	public String getIdRaca() {
		return idRaca;
	}

	public void setIdRaca(String idRaca) {
		this.idRaca = idRaca;
	}

	public String getSexo() {
		return sexo;
	}

	public void setSexo(String sexo) {
		this.sexo = sexo;
	}

	public String getCoIbge() {
		return coIbge;
	}

	public void setCoIbge(String coIbge) {
		this.coIbge = coIbge;
	}

	public String getNacionalidade() {
		return nacionalidade;
	}

	public void setNacionalidade(String nacionalidade) {
		this.nacionalidade = nacionalidade;
	}

	public String getNuCnes() {
		return nuCnes;
	}

	public void setNuCnes(String nuCnes) {
		this.nuCnes = nuCnes;
	}

	public String getDtCompetencia() {
		return dtCompetencia;
	}

	public void setDtCompetencia(String dtCompetencia) {
		this.dtCompetencia = dtCompetencia;
	}

	public String getCoOcupacao() {
		return coOcupacao;
	}

	public void setCoOcupacao(String coOcupacao) {
		this.coOcupacao = coOcupacao;
	}

	public int getNuSeq() {
		return nuSeq;
	}

	public void setNuSeq(int nuSeq) {
		this.nuSeq = nuSeq;
	}

	public String getCoProcedimento() {
		return coProcedimento;
	}

	public void setCoProcedimento(String coProcedimento) {
		this.coProcedimento = coProcedimento;
	}

	public int getNuIdade() {
		return nuIdade;
	}

	public void setNuIdade(int nuIdade) {
		this.nuIdade = nuIdade;
	}

	public int getNuQuantidade() {
		return nuQuantidade;
	}

	public void setNuQuantidade(int nuQuantidade) {
		this.nuQuantidade = nuQuantidade;
	}

	public String getOrigem() {
		return origem;
	}

	public void setOrigem(String origem) {
		this.origem = origem;
	}

	public String getCnsProf() {
		return cnsProf;
	}

	public void setCnsProf(String cnsProf) {
		this.cnsProf = cnsProf;
	}

	public Date getDtAtendimento() {
		return dtAtendimento;
	}

	/**
	 * Like setDtNascimento, this keeps the caller's Date object, not a copy.
	 */
	public void setDtAtendimento(Date dtAtendimento) {
		this.dtAtendimento = dtAtendimento;
	}

	public int getNuFolha() {
		return nuFolha;
	}

	public void setNuFolha(int nuFolha) {
		this.nuFolha = nuFolha;
	}

	public String getCoCid() {
		return coCid;
	}

	public void setCoCid(String coCid) {
		this.coCid = coCid;
	}

	public int getCoCaraterAtendimento() {
		return coCaraterAtendimento;
	}

	public void setCoCaraterAtendimento(int coCaraterAtendimento) {
		this.coCaraterAtendimento = coCaraterAtendimento;
	}

	public String getNuAutorizacao() {
		return nuAutorizacao;
	}

	public void setNuAutorizacao(String nuAutorizacao) {
		this.nuAutorizacao = nuAutorizacao;
	}

	public String getEtnia() {
		return etnia;
	}

	public void setEtnia(String etnia) {
		this.etnia = etnia;
	}

	public String getServico() {
		return servico;
	}

	public void setServico(String servico) {
		this.servico = servico;
	}

	public String getClassificao() {
		return classificao;
	}

	public void setClassificao(String classificao) {
		this.classificao = classificao;
	}

	public String getEquipeSequencia() {
		return equipeSequencia;
	}

	public void setEquipeSequencia(String equipeSequencia) {
		this.equipeSequencia = equipeSequencia;
	}

	public String getEquipeArea() {
		return equipeArea;
	}

	public void setEquipeArea(String equipeArea) {
		this.equipeArea = equipeArea;
	}

	public String getCnpj() {
		return cnpj;
	}

	public void setCnpj(String cnpj) {
		this.cnpj = cnpj;
	}
}
