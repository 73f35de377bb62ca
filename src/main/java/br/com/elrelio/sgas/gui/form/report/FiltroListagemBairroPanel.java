package br.com.elrelio.sgas.gui.form.report;

/**
 * Filter step for bairro: FiltroListagemProcPanel with its own column titles.
 */
public class FiltroListagemBairroPanel extends FiltroListagemProcPanel {

	public FiltroListagemBairroPanel() {
		super("Bairro");
	}
}
