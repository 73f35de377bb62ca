/*
 * Builds the chemotherapy form as one titled section of sixteen label/field pairs, placed two per
 * row by adiciona; three CID rows also carry a button beside the field. initComponents first adds
 * the form at the centre, then swaps it for a scroll pane around panelPrincipal, which ends up
 * holding the form. limpa resets the text fields, and the getters give other code the live
 * components to read, fill and wire.
 */
package br.com.elrelio.sgas.gui.form.apac;

import br.com.elrelio.sgas.gui.componente.JTextFieldCID;
import br.com.elrelio.sgas.gui.componente.JTextFieldDate;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Complementary data of a chemotherapy APAC: diagnosis, staging, previous treatments and the scheme.
 */
public class IncluirProcedimentoQuimioterapiaAPACPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	private final JTextFieldDate txtDtDiag = new JTextFieldDate();
	private final JTextFieldCID txtCid1 = new JTextFieldCID();
	private final JButton btn1Cid = new JButton("...");
	/**
	 * The three yes/no combos share this item order: index 0 blank, 1 Sim, 2 Não.
	 */
	private final JComboBox cmbLinfo = new JComboBox(new String[] { "", "Sim", "Não" });
	private final JTextField txtEstadio = new JTextField(3);
	private final JTextField txtGrauHist = new JTextField(3);
	private final JComboBox cmbCodTratamento = new JComboBox(new String[] { "", "Sim", "Não" });
	private final JTextFieldCID txtCid2 = new JTextFieldCID();
	private final JButton btn2Cid = new JButton("...");
	private final JTextFieldDate txtDtInicio1 = new JTextFieldDate();
	private final JTextFieldCID txtCid3 = new JTextFieldCID();
	private final JButton btn3Cid = new JButton("...");
	private final JTextFieldDate txtDtInicio2 = new JTextFieldDate();
	private final JComboBox cmbInContinuidade = new JComboBox(new String[] { "", "Sim", "Não" });
	private final JTextFieldDate txtDtInicio3 = new JTextFieldDate();
	private final JTextFieldDate txtDtTratamento = new JTextFieldDate();
	private final JTextField txtEsquema = new JTextField(10);
	private final JTextField txtTotalMeses = new JTextField(3);
	private final JTextField txtNumeroMeses = new JTextField(3);
	/**
	 * Ends up as the viewport content of the scroll pane, with the form in its BorderLayout
	 * centre.
	 */
	private final JPanel panelPrincipal = new JPanel(new BorderLayout());

	public IncluirProcedimentoQuimioterapiaAPACPanel() {
		initComponents();
	}

	private static JPanel secao(String titulo) {
		JPanel p = new JPanel(new GridBagLayout());
		p.setBorder(BorderFactory.createTitledBorder(titulo));
		return p;
	}

	/**
	 * Puts a label and its components on the next cell of a two-pair-per-row grid.
	 */
	private static void adiciona(JPanel p, String rotulo, JComponent... cs) {
		GridBagConstraints c = new GridBagConstraints();
		// n counts the pairs already placed, since each call adds two children. The sixteenth call
		// has n = 15, giving column 2, row 7: the last cell of the section.
		int n = p.getComponentCount() / 2;
		c.gridx = (n % 2) * 2;
		c.gridy = n / 2;
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(2, 4, 2, 4);
		p.add(new JLabel(rotulo), c);
		JPanel linha = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 0));
		for (JComponent comp : cs) {
			// Zero-column text fields become 130x20 and the three combos 220x22. Fields built with
			// a column count, such as txtEstadio, txtEsquema and the month fields, keep their own
			// width.
			if (comp instanceof JTextField && ((JTextField) comp).getColumns() == 0) {
				comp.setPreferredSize(new Dimension(130, 20));
			} else if (comp instanceof javax.swing.JComboBox) {
				comp.setPreferredSize(new Dimension(220, 22));
			}
			linha.add(comp);
		}
		// Setting minimum to preferred stops GridBagLayout from squeezing a row when space is
		// short.
		linha.setMinimumSize(linha.getPreferredSize());
		c.gridx++;
		p.add(linha, c);
	}

	private void initComponents() {
		setLayout(new BorderLayout());
		JPanel formulario = new JPanel();
		formulario.setLayout(new javax.swing.BoxLayout(formulario, javax.swing.BoxLayout.Y_AXIS));
		JPanel secao0 = secao("Quimioterapia");
		adiciona(secao0, "Data do diagnóstico:", txtDtDiag);
		adiciona(secao0, "CID topográfico:", txtCid1, btn1Cid);
		adiciona(secao0, "Linfonodos regionais invadidos:", cmbLinfo);
		adiciona(secao0, "Estádio:", txtEstadio);
		adiciona(secao0, "Grau histopatológico:", txtGrauHist);
		adiciona(secao0, "Tratamento anterior:", cmbCodTratamento);
		adiciona(secao0, "CID tratamento anterior 1:", txtCid2, btn2Cid);
		adiciona(secao0, "Início 1:", txtDtInicio1);
		adiciona(secao0, "CID tratamento anterior 2:", txtCid3, btn3Cid);
		adiciona(secao0, "Início 2:", txtDtInicio2);
		adiciona(secao0, "Continuidade do tratamento:", cmbInContinuidade);
		adiciona(secao0, "Início 3:", txtDtInicio3);
		adiciona(secao0, "Início do tratamento:", txtDtTratamento);
		adiciona(secao0, "Esquema:", txtEsquema);
		adiciona(secao0, "Meses planejados:", txtTotalMeses);
		adiciona(secao0, "Meses autorizados:", txtNumeroMeses);
		formulario.add(secao0);
		// This first placement is undone a few steps below; the form ends up inside
		// panelPrincipal.
		add(formulario, BorderLayout.CENTER);
		JPanel botoes = new JPanel();

		add(botoes, BorderLayout.PAGE_END);
		// Takes the form back out of the centre slot so the scroll pane can occupy it. The form is
		// then re-parented into panelPrincipal.
		remove(((BorderLayout) getLayout()).getLayoutComponent(BorderLayout.CENTER));
		panelPrincipal.add(formulario, BorderLayout.CENTER);
		add(new javax.swing.JScrollPane(panelPrincipal), BorderLayout.CENTER);
	}

	/**
	 * Clears every text field of the chemotherapy data.
	 */
	public void limpa() {
		// Only text fields are cleared; cmbLinfo, cmbCodTratamento and cmbInContinuidade keep
		// their current selection.
		for (JTextField campo : new JTextField[] { txtCid1, txtCid2, txtCid3, txtDtDiag, txtDtInicio1, txtDtInicio2, txtDtInicio3,
				txtDtTratamento, txtEsquema, txtEstadio, txtGrauHist, txtNumeroMeses, txtTotalMeses }) {
			campo.setText("");
		}
	}

	/**
	 * Getters return the live components held in final fields, so changes made through them show
	 * on the form.
	 */
	public JTextFieldDate getTxtDtDiag() {
		return txtDtDiag;
	}

	public JTextFieldCID getTxtCid1() {
		return txtCid1;
	}

	public JButton getBtn1Cid() {
		return btn1Cid;
	}

	public JComboBox getCmbLinfo() {
		return cmbLinfo;
	}

	public JTextField getTxtEstadio() {
		return txtEstadio;
	}

	public JTextField getTxtGrauHist() {
		return txtGrauHist;
	}

	public JComboBox getCmbCodTratamento() {
		return cmbCodTratamento;
	}

	public JTextFieldCID getTxtCid2() {
		return txtCid2;
	}

	public JButton getBtn2Cid() {
		return btn2Cid;
	}

	public JTextFieldDate getTxtDtInicio1() {
		return txtDtInicio1;
	}

	public JTextFieldCID getTxtCid3() {
		return txtCid3;
	}

	public JButton getBtn3Cid() {
		return btn3Cid;
	}

	public JTextFieldDate getTxtDtInicio2() {
		return txtDtInicio2;
	}

	public JComboBox getCmbInContinuidade() {
		return cmbInContinuidade;
	}

	public JTextFieldDate getTxtDtInicio3() {
		return txtDtInicio3;
	}

	public JTextFieldDate getTxtDtTratamento() {
		return txtDtTratamento;
	}

	public JTextField getTxtEsquema() {
		return txtEsquema;
	}

	public JTextField getTxtTotalMeses() {
		return txtTotalMeses;
	}

	public JTextField getTxtNumeroMeses() {
		return txtNumeroMeses;
	}

	/**
	 * Returns the panel inside the scroll pane, not the scroll pane and not this panel.
	 */
	public JPanel getPanelPrincipal() {
		return panelPrincipal;
	}
}
