/*
 * Plain value holder for the mirror report filter. The defaults are TODAS and PROCEDIMENTO, both
 * flags are false, and the strings stay null until set.
 */
package br.com.elrelio.sgas.gui.form.report;

/**
 * Options chosen in the mirror (espelho) filter: which records to show, their order and the
 * optional columns.
 */
public class FiltroEspelhoVO {

	/**
	 * Declaration order matters: FiltroEspelhoRAASHelper picks a value by the apresentar combo
	 * index, so TODAS, SOMENTE_COM_CRITICA and SOMENTE_SEM_CRITICA must keep positions 0, 1 and 2.
	 */
	public enum TP_APRESENTACAO { TODAS, SOMENTE_COM_CRITICA, SOMENTE_SEM_CRITICA }

	/**
	 * Unlike TP_APRESENTACAO, these are mapped by name through the helper's own array, so their
	 * order is not tied to the combo.
	 */
	public enum TP_ORDENACAO { PROCEDIMENTO, CBO, PROFISSIONAL, SEQUENCIAL, COMPETENCIA, TIPO_RRAS }

	private TP_APRESENTACAO apresentar = TP_APRESENTACAO.TODAS;
	private TP_ORDENACAO ordenacao = TP_ORDENACAO.PROCEDIMENTO;
	private boolean incluiCritica;
	private boolean incluiValorPrevia;
	private String txtNumApac;
	private String compProc;
	/**
	 * Admission dates are kept as the raw field text, so a blank field arrives with its mask
	 * characters.
	 */
	private String txtDtAdmissaoInicial;
	private String txtDtAdmissaoFinal;

	public TP_APRESENTACAO getApresentar() {
		return apresentar;
	}

	public void setApresentar(TP_APRESENTACAO apresentar) {
		this.apresentar = apresentar;
	}

	public TP_ORDENACAO getOrdenacao() {
		return ordenacao;
	}

	public void setOrdenacao(TP_ORDENACAO ordenacao) {
		this.ordenacao = ordenacao;
	}

	public boolean isIncluiCritica() {
		return incluiCritica;
	}

	public void setIncluiCritica(boolean incluiCritica) {
		this.incluiCritica = incluiCritica;
	}

	public boolean isIncluiValorPrivia() {
		return incluiValorPrevia;
	}

	public void setIncluiValorPrevia(boolean incluiValorPrevia) {
		this.incluiValorPrevia = incluiValorPrevia;
	}

	public String getTxtNumApac() {
		return txtNumApac;
	}

	public void setTxtNumApac(String txtNumApac) {
		this.txtNumApac = txtNumApac;
	}

	public void setCompProc(String compProc) {
		this.compProc = compProc;
	}

	public String getTxtDtAdmissaoInicial() {
		return txtDtAdmissaoInicial;
	}

	public void setTxtDtAdmissaoInicial(String txtDtAdmissaoInicial) {
		this.txtDtAdmissaoInicial = txtDtAdmissaoInicial;
	}

	public String getTxtDtAdmissaoFinal() {
		return txtDtAdmissaoFinal;
	}

	public void setTxtDtAdmissaoFinal(String txtDtAdmissaoFinal) {
		this.txtDtAdmissaoFinal = txtDtAdmissaoFinal;
	}
}
