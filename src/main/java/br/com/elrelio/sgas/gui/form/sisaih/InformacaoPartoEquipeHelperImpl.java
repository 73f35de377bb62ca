/*
 * Helper for the delivery-team dialog; its close handler hides and then disposes the inherited
 * dialog, if one exists.
 */
package br.com.elrelio.sgas.gui.form.sisaih;

public class InformacaoPartoEquipeHelperImpl extends InformacaoPartoEquipeHelper {

	@Override
	public void show() {
		super.show();
	}
	
	public void btnFechar(InformacaoPartoEquipePanel informacaoPartoEquipePanel){
		if (dlg != null){
			dlg.setVisible(false);
			dlg.dispose();
		}
	}

	public void btnGravar(InformacaoPartoEquipePanel informacaoPartoEquipePanel){
	}
}
