/*
 * Closes the Laqueadura team dialog: both btnGravar variants end in close(), while btnFechar hides
 * and disposes dlg directly when it is non-null.
 */
package br.com.elrelio.sgas.gui.form.sisaih;

/**
 * Implementação da informação de Equipe Laqueadura.
 */
public class InformacaoLaqueaduraEquipeHelperImpl extends InformacaoLaqueaduraEquipeHelper {

	public void show() {
		super.show();
	}

	public void btnGravar() {
		close();
	}

	public void btnGravar(InformacaoLaqueaduraEquipePanel laqueaduraEquipePanel) {
		btnGravar();

	}

	public void btnFechar(InformacaoLaqueaduraEquipePanel cirurgiaMultiplaPanel) {
		if (dlg != null) {
			dlg.setVisible(false);
			dlg.dispose();
		}
	}

}
