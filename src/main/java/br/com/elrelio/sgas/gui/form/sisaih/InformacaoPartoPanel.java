/*
 * Shows six labelled numeric inputs for birth outcomes in a two-column grid and hands each field
 * to callers through getters. The grid is wrapped in a left-aligned FlowLayout, so it stays at its
 * preferred size instead of stretching with the tab.
 */
package br.com.elrelio.sgas.gui.form.sisaih;

import br.com.elrelio.sgas.gui.componente.JTextFieldNumber;

import java.awt.Dimension;
import java.awt.FlowLayout;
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

	/**
	 * The fields are declared as JTextField but built as JTextFieldNumber, so the getters expose
	 * only the JTextField API. The constructor argument is 1 for the five counts and 12 for the
	 * SISPRENATAL field.
	 */
	private final JTextField txtQtdNascidoVivo = new JTextFieldNumber(1);
	private final JTextField txtQtdNascidoMorto = new JTextFieldNumber(1);
	private final JTextField txtAlta = new JTextFieldNumber(1);
	private final JTextField txtTransferencia = new JTextFieldNumber(1);
	private final JTextField txtSaidaObito = new JTextFieldNumber(1);
	private final JTextField txtSISPRE = new JTextFieldNumber(12);

	public InformacaoPartoPanel() {
		// the fields keep their height inside a tall tab
		JPanel campos = new JPanel(new GridLayout(0, 2, 4, 4));
		// Labels and fields alternate, two per grid row. Inserting a label without its field moves
		// every later field into the label column.
		campos.add(new JLabel("Nascidos vivos:"));
		campos.add(txtQtdNascidoVivo);
		campos.add(new JLabel("Nascidos mortos:"));
		campos.add(txtQtdNascidoMorto);
		campos.add(new JLabel("Saídas por alta:"));
		campos.add(txtAlta);
		campos.add(new JLabel("Saídas por transferência:"));
		campos.add(txtTransferencia);
		campos.add(new JLabel("Saídas por óbito:"));
		campos.add(txtSaidaObito);
		campos.add(new JLabel("Número SISPRENATAL:"));
		campos.add(txtSISPRE);
		setLayout(new FlowLayout(FlowLayout.LEFT));
		add(campos);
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
