/*
 * Handles the FPO warning percentage form's exit button by closing the form.
 */
package br.com.elrelio.sgas.gui.form.manutencao;

public class EditarPercentualAvisoFPOProdHelperImpl extends EditarPercentualAvisoFPOProdHelper {

	public void btnSairClick() {
		this.close();
	}

}
