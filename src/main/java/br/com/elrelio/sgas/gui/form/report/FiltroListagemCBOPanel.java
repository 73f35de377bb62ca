package br.com.elrelio.sgas.gui.form.report;

/**
 * Filter step for CBO: FiltroListagemProcPanel with its own column titles.
 */
public class FiltroListagemCBOPanel extends FiltroListagemProcPanel {

	public FiltroListagemCBOPanel() {
		super("Código", "Ocupação");
	}
}
