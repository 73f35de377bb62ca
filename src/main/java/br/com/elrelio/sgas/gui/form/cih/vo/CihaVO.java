/*
 * Holds the values of one record as a plain mutable bean. Every field is public and also has a
 * getter and a setter that only read or assign it, with no validation, conversion or defaults.
 * Only the implicit no-argument constructor exists, so every field starts null. Callers may fill
 * or read an instance through the fields or through the accessors, because both reach the same
 * storage.
 */
package br.com.elrelio.sgas.gui.form.cih.vo;

import java.util.Date;

public class CihaVO {
	
	/**
	 * Strings are kept exactly as given: nothing trims, pads or changes their case, and null and
	 * the empty string stay distinct.
	 */
	public String tipoRegistro;
	public String nomePaciente;
	
	public String descLogradouro;
	public String numLogradouro;
	public String compLogradouro;	
	
	/**
	 * codMunicio, uf and cep are independent values; nothing here checks that they agree with each
	 * other or with the address fields above.
	 */
	public String codMunicio;
	public String uf;	
	public String cep;	
	
	/**
	 * Each Date field holds a reference to a mutable java.util.Date: the setter stores the
	 * caller's object and the getter returns that same object, so changing it afterwards through
	 * either reference also changes this record.
	 */
	public Date dtNascimento;
	public String sexo;
	public String cns;
	public String procRealizado;
	public String diagnosticoPrincipal;
	public String diagnosticoSecundario;	
	public Date dtAtendimento;
	/**
	 * No order is enforced between dtAtendimento and dtAlta; either may be null or come before the
	 * other.
	 */
	public Date dtAlta;
	
	/**
	 * tipoAlta, fonteRemuneracao and the other code-like fields are free text; no set of allowed
	 * values is enforced here.
	 */
	public String tipoAlta;
	public String fonteRemuneracao;
	public String descProcedimento;
	public String registroOperadora;
	public String cnpjOperadora;
	public String codBeneficiario;
	public String numObito;
	/**
	 * numNascidos, qtdDiasUti and qtdAtendimento hold counts as text, so a reader that needs a
	 * number must parse them and cope with null or non-numeric content itself.
	 */
	public String numNascidos;	
	/**
	 * Five separate slots rather than a list: at most five values fit, and a record with fewer
	 * leaves the remaining ones null.
	 */
	public String numDeclaracao1;
	public String numDeclaracao2;
	public String numDeclaracao3;
	public String numDeclaracao4;
	public String numDeclaracao5;
	public String qtdDiasUti;
	
	public String nuProntuario;
	public String descCompetencia;
	public String qtdAtendimento;
	
	public String codModalidade;


	/**
	 * Every accessor from here on returns or assigns just its own field, so a get after a set
	 * yields exactly the argument passed, including null.
	 */
	public String getTipoRegistro() {
		return tipoRegistro;
	}


	public void setTipoRegistro(String tipoRegistro) {
		this.tipoRegistro = tipoRegistro;
	}


	public String getNomePaciente() {
		return nomePaciente;
	}


	public void setNomePaciente(String nomePaciente) {
		this.nomePaciente = nomePaciente;
	}


	public String getDescLogradouro() {
		return descLogradouro;
	}


	public void setDescLogradouro(String descLogradouro) {
		this.descLogradouro = descLogradouro;
	}

	

	public String getNumLogradouro() {
		return numLogradouro;
	}


	public void setNumLogradouro(String numLogradouro) {
		this.numLogradouro = numLogradouro;
	}


	public String getCompLogradouro() {
		return compLogradouro;
	}


	public void setCompLogradouro(String compLogradouro) {
		this.compLogradouro = compLogradouro;
	}


	public String getCodMunicio() {
		return codMunicio;
	}


	public void setCodMunicio(String codMunicio) {
		this.codMunicio = codMunicio;
	}


	public String getUf() {
		return uf;
	}


	public void setUf(String uf) {
		this.uf = uf;
	}


	public String getCep() {
		return cep;
	}


	public void setCep(String cep) {
		this.cep = cep;
	}


	public Date getDtNascimento() {
		return dtNascimento;
	}


	public void setDtNascimento(Date dtNascimento) {
		this.dtNascimento = dtNascimento;
	}


	public String getSexo() {
		return sexo;
	}


	public void setSexo(String sexo) {
		this.sexo = sexo;
	}


	public String getCns() {
		return cns;
	}


	public void setCns(String cns) {
		this.cns = cns;
	}


	public String getProcRealizado() {
		return procRealizado;
	}


	public void setProcRealizado(String procRealizado) {
		this.procRealizado = procRealizado;
	}


	public String getDiagnosticoPrincipal() {
		return diagnosticoPrincipal;
	}


	public void setDiagnosticoPrincipal(String diagnosticoPrincipal) {
		this.diagnosticoPrincipal = diagnosticoPrincipal;
	}


	public String getDiagnosticoSecundario() {
		return diagnosticoSecundario;
	}


	public void setDiagnosticoSecundario(String diagnosticoSecundario) {
		this.diagnosticoSecundario = diagnosticoSecundario;
	}


	public Date getDtAtendimento() {
		return dtAtendimento;
	}


	public void setDtAtendimento(Date dtAtendimento) {
		this.dtAtendimento = dtAtendimento;
	}


	public Date getDtAlta() {
		return dtAlta;
	}


	public void setDtAlta(Date dtAlta) {
		this.dtAlta = dtAlta;
	}


	public String getTipoAlta() {
		return tipoAlta;
	}


	public void setTipoAlta(String tipoAlta) {
		this.tipoAlta = tipoAlta;
	}


	public String getFonteRemuneracao() {
		return fonteRemuneracao;
	}


	public void setFonteRemuneracao(String fonteRemuneracao) {
		this.fonteRemuneracao = fonteRemuneracao;
	}


	public String getDescProcedimento() {
		return descProcedimento;
	}


	public void setDescProcedimento(String descProcedimento) {
		this.descProcedimento = descProcedimento;
	}


	public String getRegistroOperadora() {
		return registroOperadora;
	}


	public void setRegistroOperadora(String registroOperadora) {
		this.registroOperadora = registroOperadora;
	}


	public String getCnpjOperadora() {
		return cnpjOperadora;
	}


	public void setCnpjOperadora(String cnpjOperadora) {
		this.cnpjOperadora = cnpjOperadora;
	}


	public String getCodBeneficiario() {
		return codBeneficiario;
	}


	public void setCodBeneficiario(String codBeneficiario) {
		this.codBeneficiario = codBeneficiario;
	}


	public String getNumObito() {
		return numObito;
	}


	public void setNumObito(String numObito) {
		this.numObito = numObito;
	}


	public String getNumNascidos() {
		return numNascidos;
	}


	public void setNumNascidos(String numNascidos) {
		this.numNascidos = numNascidos;
	}


	public String getNumDeclaracao1() {
		return numDeclaracao1;
	}


	public void setNumDeclaracao1(String numDeclaracao1) {
		this.numDeclaracao1 = numDeclaracao1;
	}


	public String getNumDeclaracao2() {
		return numDeclaracao2;
	}


	public void setNumDeclaracao2(String numDeclaracao2) {
		this.numDeclaracao2 = numDeclaracao2;
	}


	public String getNumDeclaracao3() {
		return numDeclaracao3;
	}


	public void setNumDeclaracao3(String numDeclaracao3) {
		this.numDeclaracao3 = numDeclaracao3;
	}


	public String getNumDeclaracao4() {
		return numDeclaracao4;
	}


	public void setNumDeclaracao4(String numDeclaracao4) {
		this.numDeclaracao4 = numDeclaracao4;
	}


	public String getNumDeclaracao5() {
		return numDeclaracao5;
	}


	public void setNumDeclaracao5(String numDeclaracao5) {
		this.numDeclaracao5 = numDeclaracao5;
	}


	/**
	 * The value comes back unparsed; for example, a stored "3" is returned as the string "3",
	 * never as a number.
	 */
	public String getQtdDiasUti() {
		return qtdDiasUti;
	}


	public void setQtdDiasUti(String qtdDiasUti) {
		this.qtdDiasUti = qtdDiasUti;
	}


	public String getNuProntuario() {
		return nuProntuario;
	}


	public void setNuProntuario(String nuProntuario) {
		this.nuProntuario = nuProntuario;
	}


	public String getDescCompetencia() {
		return descCompetencia;
	}


	public void setDescCompetencia(String descCompetencia) {
		this.descCompetencia = descCompetencia;
	}


	public String getQtdAtendimento() {
		return qtdAtendimento;
	}


	public void setQtdAtendimento(String qtdAtendimento) {
		this.qtdAtendimento = qtdAtendimento;
	}


	public String getCodModalidade() {
		return codModalidade;
	}


	/**
	 * Like every setter here, this accepts null and simply clears the field.
	 */
	public void setCodModalidade(String codModalidade) {
		this.codModalidade = codModalidade;
	}	
	
}
