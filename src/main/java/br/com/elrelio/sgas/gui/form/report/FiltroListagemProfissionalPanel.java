package br.com.elrelio.sgas.gui.form.report;

/**
 * Filter step for profissional: FiltroListagemProcPanel with its own column titles.
 */
public class FiltroListagemProfissionalPanel extends FiltroListagemProcPanel {

	public FiltroListagemProfissionalPanel() {
		super("CNS", "Profissional");
	}
}
