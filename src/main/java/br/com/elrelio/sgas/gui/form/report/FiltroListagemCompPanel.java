package br.com.elrelio.sgas.gui.form.report;

/**
 * Filter step for competência: FiltroListagemProcPanel with its own column titles.
 */
public class FiltroListagemCompPanel extends FiltroListagemProcPanel {

	public FiltroListagemCompPanel() {
		super("Competência", "Descrição");
	}
}
