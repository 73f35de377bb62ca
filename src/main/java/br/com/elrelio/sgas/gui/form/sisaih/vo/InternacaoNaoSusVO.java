/*
 * Groups the data of one non-SUS internação: numeric codes for payment source, health plan and
 * CBHPM, some free-text fields, an optional CbhpmVO and a growing list of DocumentoPartoVO. The
 * numeric fields start at Java's default 0 and the reference fields start at null. The one
 * exception is the list, which exists from construction so callers can add to it at once.
 */
package br.com.elrelio.sgas.gui.form.sisaih.vo;

import java.util.ArrayList;
import java.util.List;

public class InternacaoNaoSusVO {

	private int idInternacao;
	private String dsProcedimento;
	private int coFonteRemuneracao;
	private int coPlanoSaude;
	private String coBeneficiario;
	private int nuDiaUti;
	private String nuDocumentoObito;
	private int nuQuantidadeNascido;
	private int coCBHPM;
	/**
	 * Kept separate from coCBHPM, so setting one does not change the other and callers must keep
	 * the two consistent themselves.
	 */
	private CbhpmVO cbhpmVO;
	private String nuCnpjPlanoSaude;
	/**
	 * Has no setter: entries arrive through addListDocumentosParto or through the list returned by
	 * the getter, which is this same instance.
	 */
	private List <DocumentoPartoVO> listDocumentosParto = new ArrayList<DocumentoPartoVO>();

	public CbhpmVO getCbhpmVO() {
		return cbhpmVO;
	}

	public void setCbhpmVO(CbhpmVO cbhpmVO) {
		this.cbhpmVO = cbhpmVO;
	}

	public List<DocumentoPartoVO> getListDocumentosParto() {
		return this.listDocumentosParto;
	}
	
	/**
	 * Appends without any null or duplicate check, so adding the same document twice stores it
	 * twice.
	 */
	public void addListDocumentosParto(DocumentoPartoVO documentoPartoVO) {
		this.listDocumentosParto.add(documentoPartoVO);
	}
	
	public int getIdInternacao() {
		return idInternacao;
	}
	public void setIdInternacao(int idInternacao) {
		this.idInternacao = idInternacao;
	}
	public String getDsProcedimento() {
		return dsProcedimento;
	}
	public void setDsProcedimento(String dsProcedimento) {
		this.dsProcedimento = dsProcedimento;
	}
	public int getCoFonteRemuneracao() {
		return coFonteRemuneracao;
	}
	public void setCoFonteRemuneracao(int coFonteRemuneracao) {
		this.coFonteRemuneracao = coFonteRemuneracao;
	}
	public int getCoPlanoSaude() {
		return coPlanoSaude;
	}
	public void setCoPlanoSaude(int coPlanoSaude) {
		this.coPlanoSaude = coPlanoSaude;
	}
	public String getCoBeneficiario() {
		return coBeneficiario;
	}
	public void setCoBeneficiario(String coBeneficiario) {
		this.coBeneficiario = coBeneficiario;
	}
	public int getNuDiaUti() {
		return nuDiaUti;
	}
	public void setNuDiaUti(int nuDiaUti) {
		this.nuDiaUti = nuDiaUti;
	}
	public String getNuDocumentoObito() {
		return nuDocumentoObito;
	}
	public void setNuDocumentoObito(String nuDocumentoObito) {
		this.nuDocumentoObito = nuDocumentoObito;
	}
	public int getNuQuantidadeNascido() {
		return nuQuantidadeNascido;
	}
	public void setNuQuantidadeNascido(int nuQuantidadeNascido) {
		this.nuQuantidadeNascido = nuQuantidadeNascido;
	}
	public int getCoCBHPM() {
		return coCBHPM;
	}
	public void setCoCBHPM(int coCBHPM) {
		this.coCBHPM = coCBHPM;
	}

	public String getNuCnpjPlanoSaude() {
		return nuCnpjPlanoSaude;
	}

	public void setNuCnpjPlanoSaude(String nuCnpjPlanoSaude) {
		this.nuCnpjPlanoSaude = nuCnpjPlanoSaude;
	}
	

}
