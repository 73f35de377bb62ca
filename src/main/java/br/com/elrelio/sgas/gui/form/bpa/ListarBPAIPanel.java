package br.com.elrelio.sgas.gui.form.bpa;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Small palette that opens the BPA-I records (Novo) or closes (Sair).
 */
public class ListarBPAIPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	private final JButton btnNovo = new JButton("Novo");
	private final JButton btnSair = new JButton("Sair");

	public ListarBPAIPanel() {
		add(btnNovo);
		add(btnSair);
	}

	public JButton getBtnNovo() {
		return btnNovo;
	}

	public JButton getBtnSair() {
		return btnSair;
	}
}
