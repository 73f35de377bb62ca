/*
 * Handles the update form's exit button by closing the form.
 */
package br.com.elrelio.sgas.gui.form.manutencao;

public class AtualizarSoftwareHelperImpl extends AtualizarSoftwareHelper {

	public void btnSairClick() {
		this.close();
	}

}
