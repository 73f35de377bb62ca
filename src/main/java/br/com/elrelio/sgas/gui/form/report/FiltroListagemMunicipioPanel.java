package br.com.elrelio.sgas.gui.form.report;

/**
 * Filter step for município: FiltroListagemProcPanel with its own column titles.
 */
public class FiltroListagemMunicipioPanel extends FiltroListagemProcPanel {

	public FiltroListagemMunicipioPanel() {
		super("Código IBGE", "Município");
	}
}
