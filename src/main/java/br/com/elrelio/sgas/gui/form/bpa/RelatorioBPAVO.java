/*
 * Mutable holder for four values, a file name, two counts and a control string, exposed both as
 * public fields and through getters and setters, with no validation or derived state.
 */
package br.com.elrelio.sgas.gui.form.bpa;

public class RelatorioBPAVO {

	public String nomeArquivo;
	public int qtdeGravado;
	public int qtdeBPA;
	public String campoControle;

	public RelatorioBPAVO() {
	}

	public String getNomeArquivo() {
		return nomeArquivo;
	}

	public void setNomeArquivo(String nomeArquivo) {
		this.nomeArquivo = nomeArquivo;
	}

	public int getQtdeGravado() {
		return qtdeGravado;
	}

	public void setQtdeGravado(int qtdeGravado) {
		this.qtdeGravado = qtdeGravado;
	}

	public int getQtdeBPA() {
		return qtdeBPA;
	}

	public void setQtdeBPA(int qtdeBPA) {
		this.qtdeBPA = qtdeBPA;
	}

	public String getCampoControle() {
		return campoControle;
	}

	public void setCampoControle(String campoControle) {
		this.campoControle = campoControle;
	}
}
