/*
 * Carries the values of one attendance entry as submitted, almost all as untouched Strings,
 * alongside the attendance id, an authorization object and a list of performed procedures. It does
 * no parsing, checking or conversion: each setter stores its argument as is and each getter
 * returns it, so turning text into dates, numbers or codes, and rejecting bad input, has to happen
 * wherever the form is read. No equals or hashCode is declared, so two forms compare by identity,
 * never by content.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;
import java.util.List;

public class SgasAtendimentoRaasForm implements Serializable{

	/**
	 * Keeping this UID fixed means Java serialization still loads older serialized forms after
	 * fields are added or removed, with new fields left at their defaults.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Every String field starts as null, so a field the caller never set reads back as null, not
	 * as an empty string.
	 */
	private String cmbTipoRaas;

	private String txtDtAdmissao;


	private String txtDtConclusao;


	private String txtCnes;


	private String txtCnesExecutante;


	/**
	 * Stored as text with no numeric parsing; null, empty or malformed input passes straight
	 * through to whoever reads it.
	 */
	private String txtVlrPrevia;


	private String cmbModalidade;


	private String chkCobEstrategia;


	private String cmbOrigemPaciente;

	private String	txtCodCnesESD;

	
	private String txtCidPrincipal;
	
	private String txtCidSecundario;

	
	private String txtCidCausaAssociada;


	private String cmbDestinoPaciente;


	private String txtProcedimento;


	private String txtDtExecucao;


	private String txtCid;


	/**
	 * Also held as text; any conversion to a number, and handling of a failed conversion, belongs
	 * to the code that reads the form.
	 */
	private String txtQuantidade;


	private String txtEquipe;


	private String txtCompetencia;


	private String cmbServico;


	private String cmbClassificacao;


	private String txtCnsProfExec;


	private String txtNmProfExec;


	private String txtCBOProfExec;

	/**
	 * Holds the caller's list reference itself, not a copy, so later changes to that list show
	 * through the getter; null until set.
	 */
	private List<SgasProcedimentoRealizado> listProcedimentosRealizado;

	/**
	 * Primitive, so it reads 0 until set; nothing in this class ties it to any id inside
	 * sgasAutorizacao or the list entries.
	 */
	private int idAtendimento;

	/**
	 * Serializing the form succeeds only if the object held here, the list and each of its
	 * elements are serializable too; otherwise Java serialization throws NotSerializableException.
	 */
	private SgasAutorizacao sgasAutorizacao;

	public String getCmbTipoRaas() {
		return cmbTipoRaas;
	}

	public void setCmbTipoRaas(String cmbTipoRaas) {
		this.cmbTipoRaas = cmbTipoRaas;
	}

	public String getTxtDtAdmissao() {
		return txtDtAdmissao;
	}

	public void setTxtDtAdmissao(String txtDtAdmissao) {
		this.txtDtAdmissao = txtDtAdmissao;
	}

	public String getTxtDtConclusao() {
		return txtDtConclusao;
	}

	public void setTxtDtConclusao(String txtDtConclusao) {
		this.txtDtConclusao = txtDtConclusao;
	}

	public String getTxtCnes() {
		return txtCnes;
	}

	public void setTxtCnes(String txtCnes) {
		this.txtCnes = txtCnes;
	}

	public String getTxtCnesExecutante() {
		return txtCnesExecutante;
	}

	public void setTxtCnesExecutante(String txtCnesExecutante) {
		this.txtCnesExecutante = txtCnesExecutante;
	}

	public String getTxtVlrPrevia() {
		return txtVlrPrevia;
	}

	public void setTxtVlrPrevia(String txtVlrPrevia) {
		this.txtVlrPrevia = txtVlrPrevia;
	}

	public String getCmbModalidade() {
		return cmbModalidade;
	}

	public void setCmbModalidade(String cmbModalidade) {
		this.cmbModalidade = cmbModalidade;
	}

	public String getChkCobEstrategia() {
		return chkCobEstrategia;
	}

	public void setChkCobEstrategia(String chkCobEstrategia) {
		this.chkCobEstrategia = chkCobEstrategia;
	}

	public String getCmbOrigemPaciente() {
		return cmbOrigemPaciente;
	}

	public void setCmbOrigemPaciente(String cmbOrigemPaciente) {
		this.cmbOrigemPaciente = cmbOrigemPaciente;
	}
	
	public String getTxtCodCnesESD() {
		return txtCodCnesESD;
	}

	public void setTxtCodCnesESD(String txtCodCnesESD) {
		this.txtCodCnesESD = txtCodCnesESD;
	}
	

	
	public String getTxtCidPrincipal() {
		return txtCidPrincipal;
	}

	public void setTxtCidPrincipal(String txtCidPrincipal) {
		this.txtCidPrincipal = txtCidPrincipal;
	}

	public String getTxtCidSecundario() {
		return txtCidSecundario;
	}

	public void setTxtCidSecundario(String txtCidSecundario) {
		this.txtCidSecundario = txtCidSecundario;
	}

	public String getTxtCidCausaAssociada() {
		return txtCidCausaAssociada;
	}

	public void setTxtCidCausaAssociada(String txtCidCausaAssociada) {
		this.txtCidCausaAssociada = txtCidCausaAssociada;
	}

	public String getCmbDestinoPaciente() {
		return cmbDestinoPaciente;
	}

	public void setCmbDestinoPaciente(String cmbDestinoPaciente) {
		this.cmbDestinoPaciente = cmbDestinoPaciente;
	}

	public String getTxtProcedimento() {
		return txtProcedimento;
	}

	public void setTxtProcedimento(String txtProcedimento) {
		this.txtProcedimento = txtProcedimento;
	}

	public String getTxtDtExecucao() {
		return txtDtExecucao;
	}

	public void setTxtDtExecucao(String txtDtExecucao) {
		this.txtDtExecucao = txtDtExecucao;
	}

	public String getTxtCid() {
		return txtCid;
	}

	public void setTxtCid(String txtCid) {
		this.txtCid = txtCid;
	}

	public String getTxtQuantidade() {
		return txtQuantidade;
	}

	public void setTxtQuantidade(String txtQuantidade) {
		this.txtQuantidade = txtQuantidade;
	}

	public String getTxtEquipe() {
		return txtEquipe;
	}

	public void setTxtEquipe(String txtEquipe) {
		this.txtEquipe = txtEquipe;
	}

	public String getTxtCompetencia() {
		return txtCompetencia;
	}

	public void setTxtCompetencia(String txtCompetencia) {
		this.txtCompetencia = txtCompetencia;
	}

	public String getCmbServico() {
		return cmbServico;
	}

	public void setCmbServico(String cmbServico) {
		this.cmbServico = cmbServico;
	}

	public String getCmbClassificacao() {
		return cmbClassificacao;
	}

	public void setCmbClassificacao(String cmbClassificacao) {
		this.cmbClassificacao = cmbClassificacao;
	}

	public String getTxtCnsProfExec() {
		return txtCnsProfExec;
	}

	public void setTxtCnsProfExec(String txtCnsProfExec) {
		this.txtCnsProfExec = txtCnsProfExec;
	}

	public String getTxtNmProfExec() {
		return txtNmProfExec;
	}

	public void setTxtNmProfExec(String txtNmProfExec) {
		this.txtNmProfExec = txtNmProfExec;
	}

	public String getTxtCBOProfExec() {
		return txtCBOProfExec;
	}

	public void setTxtCBOProfExec(String txtCBOProfExec) {
		this.txtCBOProfExec = txtCBOProfExec;
	}

	/**
	 * Returns the stored reference, so a caller can add or remove procedures on the form through
	 * it without calling the setter.
	 */
	public List<SgasProcedimentoRealizado> getListProcedimentosRealizado() {
		return listProcedimentosRealizado;
	}

	public void setListProcedimentosRealizado(
			List<SgasProcedimentoRealizado> listProcedimentosRealizado) {
		this.listProcedimentosRealizado = listProcedimentosRealizado;
	}

	public int getIdAtendimento() {
		return idAtendimento;
	}

	/**
	 * Accepts any int, including 0 or negative values, with no check.
	 */
	public void setIdAtendimento(int idAtendimento) {
		this.idAtendimento = idAtendimento;
	}

	public SgasAutorizacao getSgasAutorizacao() {
		return sgasAutorizacao;
	}

	public void setSgasAutorizacao(SgasAutorizacao sgasAutorizacao) {
		this.sgasAutorizacao = sgasAutorizacao;
	}

 

}
