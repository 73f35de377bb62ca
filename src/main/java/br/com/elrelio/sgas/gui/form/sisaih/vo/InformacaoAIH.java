/*
 * Carries three text values for one AIH record (the AIH number, the patient name and the main
 * procedure), each stored and returned exactly as given and null until set.
 */
package br.com.elrelio.sgas.gui.form.sisaih.vo;

public class InformacaoAIH {
	private String numeroAIH;
	private String nomePaciente;
	private String procedimentoPrincipal;
	public String getNumeroAIH() {
		return numeroAIH;
	}
	public void setNumeroAIH(String numeroAIH) {
		this.numeroAIH = numeroAIH;
	}
	public String getNomePaciente() {
		return nomePaciente;
	}
	public void setNomePaciente(String nomePaciente) {
		this.nomePaciente = nomePaciente;
	}
	public String getProcedimentoPrincipal() {
		return procedimentoPrincipal;
	}
	public void setProcedimentoPrincipal(String procedimentoPrincipal) {
		this.procedimentoPrincipal = procedimentoPrincipal;
	}
	
}
