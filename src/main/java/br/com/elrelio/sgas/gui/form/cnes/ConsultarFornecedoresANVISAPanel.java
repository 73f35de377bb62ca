package br.com.elrelio.sgas.gui.form.cnes;

import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Frame body of the ANVISA supplier look-up; the list itself opens in the shared pick list. It
 * attaches no listeners.
 */
public class ConsultarFornecedoresANVISAPanel extends JPanel {
	private JButton btnSair = new JButton("Sair");

	public ConsultarFornecedoresANVISAPanel() {
		setLayout(new FlowLayout(FlowLayout.RIGHT));
		add(btnSair);
	}

	public JButton getBtnSair() {
		return btnSair;
	}
}
