/*
 * Lays out six labelled inputs for supplier and material data in a two-column grid and hands each
 * field to callers through getters. The grid is nested in a left-aligned FlowLayout, so it keeps
 * its preferred size, sits at the top left and leaves any extra width unused.
 */
package br.com.elrelio.sgas.gui.form.sisaih;

import br.com.elrelio.sgas.gui.componente.JTextFieldCNPJ;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Complementary data of orthoses, prostheses and special materials (OPM) of an AIH.
 */
public class InformacaoOPMPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * The two CNPJ fields use JTextFieldCNPJ. The other four are plain text fields with no input
	 * rule of their own.
	 */
	private final JTextFieldCNPJ txtCNPJFornecedor = new JTextFieldCNPJ();
	/**
	 * Twenty columns sets only the preferred width; it does not cap the text length.
	 */
	private final JTextField txtNotaFiscal = new JTextField(20);
	private final JTextField txtLote = new JTextField(20);
	private final JTextField txtNumeroSerie = new JTextField(20);
	private final JTextFieldCNPJ txtCNPJFabricante = new JTextFieldCNPJ();
	private final JTextField txtRegistroAnvisa = new JTextField(20);

	public InformacaoOPMPanel() {
		// the fields keep their height inside a tall tab
		JPanel campos = new JPanel(new GridLayout(0, 2, 4, 4));
		// Labels and fields alternate, so each label lands in the left column beside its field.
		// Adding one without the other breaks the pairing for every later row.
		campos.add(new JLabel("CNPJ do fornecedor:"));
		campos.add(txtCNPJFornecedor);
		campos.add(new JLabel("Nota fiscal:"));
		campos.add(txtNotaFiscal);
		campos.add(new JLabel("Lote:"));
		campos.add(txtLote);
		campos.add(new JLabel("Número de série:"));
		campos.add(txtNumeroSerie);
		campos.add(new JLabel("CNPJ do fabricante:"));
		campos.add(txtCNPJFabricante);
		campos.add(new JLabel("Registro ANVISA:"));
		campos.add(txtRegistroAnvisa);
		setLayout(new FlowLayout(FlowLayout.LEFT));
		add(campos);
		setPreferredSize(new Dimension(420, 160));
	}

	public JTextFieldCNPJ getTxtCNPJFornecedor() {
		return txtCNPJFornecedor;
	}

	public JTextField getTxtNotaFiscal() {
		return txtNotaFiscal;
	}

	public JTextField getTxtLote() {
		return txtLote;
	}

	public JTextField getTxtNumeroSerie() {
		return txtNumeroSerie;
	}

	public JTextFieldCNPJ getTxtCNPJFabricante() {
		return txtCNPJFabricante;
	}

	public JTextField getTxtRegistroAnvisa() {
		return txtRegistroAnvisa;
	}
}
