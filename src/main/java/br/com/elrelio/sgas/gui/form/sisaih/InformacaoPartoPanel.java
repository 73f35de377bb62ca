package br.com.elrelio.sgas.gui.form.sisaih;

import br.com.elrelio.sgas.gui.componente.JTextFieldNumber;

import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Complementary data of a birth: live and stillborn children, their exits and the SISPRENATAL
 * number.
 */
public class InformacaoPartoPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	private final JTextField txtQtdNascidoVivo = new JTextFieldNumber(1);
	private final JTextField txtQtdNascidoMorto = new JTextFieldNumber(1);
	private final JTextField txtAlta = new JTextFieldNumber(1);
	private final JTextField txtTransferencia = new JTextFieldNumber(1);
	private final JTextField txtSaidaObito = new JTextFieldNumber(1);
	private final JTextField txtSISPRE = new JTextFieldNumber(12);

	public InformacaoPartoPanel() {
		setLayout(new GridLayout(0, 2, 4, 4));
		add(new JLabel("Nascidos vivos:"));
		add(txtQtdNascidoVivo);
		add(new JLabel("Nascidos mortos:"));
		add(txtQtdNascidoMorto);
		add(new JLabel("Saídas por alta:"));
		add(txtAlta);
		add(new JLabel("Saídas por transferência:"));
		add(txtTransferencia);
		add(new JLabel("Saídas por óbito:"));
		add(txtSaidaObito);
		add(new JLabel("Número SISPRENATAL:"));
		add(txtSISPRE);
		setPreferredSize(new Dimension(420, 160));
	}

	public JTextField getTxtQtdNascidoVivo() {
		return txtQtdNascidoVivo;
	}

	public JTextField getTxtQtdNascidoMorto() {
		return txtQtdNascidoMorto;
	}

	public JTextField getTxtAlta() {
		return txtAlta;
	}

	public JTextField getTxtTransferencia() {
		return txtTransferencia;
	}

	public JTextField getTxtSaidaObito() {
		return txtSaidaObito;
	}

	public JTextField getTxtSISPRE() {
		return txtSISPRE;
	}
}
