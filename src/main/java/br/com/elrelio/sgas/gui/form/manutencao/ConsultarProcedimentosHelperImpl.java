/*
 * Handles the procedure lookup form's exit button by closing the form.
 */
package br.com.elrelio.sgas.gui.form.manutencao;

public class ConsultarProcedimentosHelperImpl extends ConsultarProcedimentosHelper {

	public void btnSairClick() {
		this.close();
	}

}
