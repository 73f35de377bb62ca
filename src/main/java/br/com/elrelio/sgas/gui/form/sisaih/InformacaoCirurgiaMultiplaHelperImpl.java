/*
 * Saving calls montaValor, which has an empty body, then closes; Fechar hides and disposes dlg
 * only when one exists.
 */
package br.com.elrelio.sgas.gui.form.sisaih;

public class InformacaoCirurgiaMultiplaHelperImpl extends InformacaoCirurgiaMultiplaHelper {

	@Override
	public void show() {
		super.show();
	}

	private void montaValor(){
		
	}

	public void btnGravar() {
		montaValor();
		close();
	}
	
	public void btnGravar( InformacaoCirurgiaMultiplaPanel cirurgiaMultiplaPanel ) {
		btnGravar();
	}

	public void btnFechar( InformacaoCirurgiaMultiplaPanel cirurgiaMultiplaPanel ) {
		if (dlg != null) {
			dlg.setVisible(false);
			dlg.dispose();
		}

	}
	
}
