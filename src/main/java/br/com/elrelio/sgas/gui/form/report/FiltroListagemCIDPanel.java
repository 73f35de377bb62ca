package br.com.elrelio.sgas.gui.form.report;

/**
 * Filter step for CID: FiltroListagemProcPanel with its own column titles.
 */
public class FiltroListagemCIDPanel extends FiltroListagemProcPanel {

	public FiltroListagemCIDPanel() {
		super("Código", "CID");
	}
}
