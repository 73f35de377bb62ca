package br.com.elrelio.sgas.gui.form.report;

/**
 * Filter step for sexo: FiltroListagemProcPanel with its own column titles.
 */
public class FiltroListagemSexoPanel extends FiltroListagemProcPanel {

	public FiltroListagemSexoPanel() {
		super("Código", "Sexo");
	}
}
