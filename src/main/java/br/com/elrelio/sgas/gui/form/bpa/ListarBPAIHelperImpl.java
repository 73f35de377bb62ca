/*
 * Handles the BPAI list form's buttons: Sair closes the form, and Novo looks up the helper
 * registered under ManterBPAIHelper's class name and shows it.
 */
package br.com.elrelio.sgas.gui.form.bpa;

import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.controller.Helper;

public class ListarBPAIHelperImpl extends ListarBPAIHelper {

	public void btnSairClick() {
		this.close();

	}

	public void btnNovoClick() {
		Helper help = GUIControllerImpl.getInstancia().getHelper(
				ManterBPAIHelper.class.getName());
		help.show();

	}

}
