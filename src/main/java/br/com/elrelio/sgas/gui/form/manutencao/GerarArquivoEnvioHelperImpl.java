/*
 * Handles the send-file form's exit button by closing the form.
 */
package br.com.elrelio.sgas.gui.form.manutencao;

public class GerarArquivoEnvioHelperImpl extends GerarArquivoEnvioHelper {
	
	public void btnSairClick() {
		this.close();
	}

}
