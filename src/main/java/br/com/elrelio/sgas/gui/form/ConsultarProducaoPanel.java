package br.com.elrelio.sgas.gui.form;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Asks for a production number, with Consultar / Sair. It attaches no listeners; the mirror
 * helpers reach the parts through the getters.
 */
public class ConsultarProducaoPanel extends JPanel {
	private JTextField numeroProducao = new JTextField(15);
	private JButton btnConsultar = new JButton("Consultar");
	private JButton btnSair = new JButton("Sair");

	public ConsultarProducaoPanel() {
		setLayout(new BorderLayout());
		JPanel campo = new JPanel();
		campo.add(new JLabel("Número:"));
		campo.add(numeroProducao);
		add(campo, BorderLayout.CENTER);
		JPanel botoes = new JPanel();
		botoes.add(btnConsultar);
		botoes.add(btnSair);
		add(botoes, BorderLayout.SOUTH);
	}

	public JTextField getNumeroProducao() {
		return numeroProducao;
	}

	public JButton getBtnConsultar() {
		return btnConsultar;
	}

	public JButton getBtnSair() {
		return btnSair;
	}
}
