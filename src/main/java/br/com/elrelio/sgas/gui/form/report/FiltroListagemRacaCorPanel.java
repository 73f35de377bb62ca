package br.com.elrelio.sgas.gui.form.report;

/**
 * Filter step for raça/cor: FiltroListagemProcPanel with its own column titles.
 */
public class FiltroListagemRacaCorPanel extends FiltroListagemProcPanel {

	public FiltroListagemRacaCorPanel() {
		super("Código", "Raça/Cor");
	}
}
