/*
 * Holds the widgets of the RAAS mirror filter and the last button outcome in estado. The helper
 * writes estado from its button listener and reads the choices back through the getters. The
 * combos expose only selected indices, and the helper maps those indices onto FiltroEspelhoVO
 * enums, so reordering the item arrays changes what each choice means.
 */
package br.com.elrelio.sgas.gui.form.report;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.text.ParseException;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.text.MaskFormatter;

/**
 * RAAS mirror filter: admission period, what to show, order and criticism, with Gerar / Sair. The
 * date fields are masked, so a blank one reads "__/__/____". It attaches no listeners.
 */
public class FiltroEspelhoRAASPanel extends JPanel {

	public enum TP_ESTADO { GERAR, SAIR }

	/**
	 * Package-visible and SAIR by default, so the dialog reads as an exit unless Gerar was
	 * clicked.
	 */
	TP_ESTADO estado = TP_ESTADO.SAIR;

	private JFormattedTextField txtDtAdmissaoInicial = campoData();
	private JFormattedTextField txtDtAdmissaoFinal = campoData();
	private JComboBox cmbApresentar = new JComboBox(new String[] { "Todas", "Somente com crítica", "Somente sem crítica" });
	private JComboBox cmbOrdenacao = new JComboBox(new String[] { "Tipo RAAS", "Procedimento", "CBO", "Competência" });
	private JCheckBox chkIncluirCritica = new JCheckBox("Incluir críticas");
	private JButton btnGerar = new JButton("Gerar");
	private JButton btnSair = new JButton("Sair");

	public FiltroEspelhoRAASPanel() {
		setLayout(new BorderLayout());
		// Zero rows means as many rows as needed in two columns: the nine components fill five
		// rows, with the checkbox alone in the last.
		JPanel filtro = new JPanel(new GridLayout(0, 2, 5, 3));
		filtro.setBorder(BorderFactory.createLineBorder(java.awt.Color.BLACK));
		filtro.add(new JLabel("Dt. Admissão inicial:"));
		filtro.add(txtDtAdmissaoInicial);
		filtro.add(new JLabel("Dt. Admissão final:"));
		filtro.add(txtDtAdmissaoFinal);
		filtro.add(new JLabel("Apresentar:"));
		filtro.add(cmbApresentar);
		filtro.add(new JLabel("Ordenação:"));
		filtro.add(cmbOrdenacao);
		filtro.add(chkIncluirCritica);
		add(filtro, BorderLayout.CENTER);
		JPanel botoes = new JPanel();
		botoes.add(btnGerar);
		botoes.add(btnSair);
		add(botoes, BorderLayout.SOUTH);
	}

	/**
	 * Static because it runs from field initializers. The mask is a fixed literal, so the checked
	 * ParseException is not expected and is rethrown unchecked. The '_' placeholder marks
	 * positions not yet typed.
	 */
	private static JFormattedTextField campoData() {
		try {
			MaskFormatter mascara = new MaskFormatter("##/##/####");
			mascara.setPlaceholderCharacter('_');
			return new JFormattedTextField(mascara);
		} catch (ParseException e) {
			throw new IllegalStateException(e);
		}
	}

	public JFormattedTextField getTxtDtAdmissaoInicial() {
		return txtDtAdmissaoInicial;
	}

	public JFormattedTextField getTxtDtAdmissaoFinal() {
		return txtDtAdmissaoFinal;
	}

	public int getApresentar() {
		// Returns -1 when nothing is selected. With items given at construction the first one
		// starts selected, so the value is normally 0 to 2.
		return cmbApresentar.getSelectedIndex();
	}

	public int getOrdenacao() {
		return cmbOrdenacao.getSelectedIndex();
	}

	public boolean isIncluirCritica() {
		return chkIncluirCritica.isSelected();
	}

	public JButton getBtnGerar() {
		return btnGerar;
	}

	public JButton getBtnSair() {
		return btnSair;
	}

	public TP_ESTADO getEstado() {
		return estado;
	}

	public void setEstado(TP_ESTADO es) {
		this.estado = es;
	}
}
