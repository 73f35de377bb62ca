package br.com.elrelio.sgas.gui.form.sisaih;

import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Daily ICU stays of an AIH. The days are entered as procedures of the record, so the panel only
 * tells so.
 */
public class InformacaoUTIPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	public InformacaoUTIPanel() {
		add(new JLabel("Informe as diárias de UTI como procedimentos realizados da AIH."));
		setPreferredSize(new Dimension(420, 60));
	}
}
