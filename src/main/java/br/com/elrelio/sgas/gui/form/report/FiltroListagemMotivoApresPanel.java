package br.com.elrelio.sgas.gui.form.report;

/**
 * Filter step for motivo de apresentação: FiltroListagemProcPanel with its own column titles.
 */
public class FiltroListagemMotivoApresPanel extends FiltroListagemProcPanel {

	public FiltroListagemMotivoApresPanel() {
		super("Código", "Motivo de apresentação");
	}
}
