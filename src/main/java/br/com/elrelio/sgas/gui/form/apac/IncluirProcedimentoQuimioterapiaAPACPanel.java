package br.com.elrelio.sgas.gui.form.apac;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Complementary data of a chemotherapy APAC.
 */
public class IncluirProcedimentoQuimioterapiaAPACPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	private final JComboBox cmbCodTratamento = new JComboBox(new DefaultComboBoxModel());
	private final JComboBox cmbInContinuidade = new JComboBox(new DefaultComboBoxModel());
	private final JComboBox cmbLinfo = new JComboBox(new DefaultComboBoxModel());
	private final JTextField txtCid1 = new JTextField(15);
	private final JTextField txtCid2 = new JTextField(15);
	private final JTextField txtCid3 = new JTextField(15);
	private final JTextField txtDtDiag = new JTextField(15);
	private final JTextField txtDtInicio1 = new JTextField(15);
	private final JTextField txtDtInicio2 = new JTextField(15);
	private final JTextField txtDtInicio3 = new JTextField(15);
	private final JTextField txtDtTratamento = new JTextField(15);
	private final JTextField txtEsquema = new JTextField(15);
	private final JTextField txtEstadio = new JTextField(15);
	private final JTextField txtGrauHist = new JTextField(15);
	private final JTextField txtNumeroMeses = new JTextField(15);
	private final JTextField txtTotalMeses = new JTextField(15);
	private final JButton btn1Cid = new JButton("1Cid");
	private final JButton btn2Cid = new JButton("2Cid");
	private final JButton btn3Cid = new JButton("3Cid");
	private final JPanel panelPrincipal = new JPanel();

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
		int n = p.getComponentCount() / 2;
		c.gridx = (n % 2) * 2;
		c.gridy = n / 2;
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(2, 4, 2, 4);
		p.add(new JLabel(rotulo), c);
		JPanel linha = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 0));
		for (JComponent comp : cs) {
			if (comp instanceof JTextField && ((JTextField) comp).getColumns() == 0) {
				comp.setPreferredSize(new Dimension(130, 20));
			}
			linha.add(comp);
		}
		c.gridx++;
		p.add(linha, c);
	}

	private void initComponents() {
		setLayout(new BorderLayout());
		JPanel formulario = new JPanel();
		formulario.setLayout(new javax.swing.BoxLayout(formulario, javax.swing.BoxLayout.Y_AXIS));
		JPanel secao0 = secao("Dados");
		adiciona(secao0, "CodTratamento:", cmbCodTratamento);
		adiciona(secao0, "InContinuidade:", cmbInContinuidade);
		adiciona(secao0, "Linfo:", cmbLinfo);
		adiciona(secao0, "Cid1:", txtCid1);
		adiciona(secao0, "Cid2:", txtCid2);
		adiciona(secao0, "Cid3:", txtCid3);
		adiciona(secao0, "DtDiag:", txtDtDiag);
		adiciona(secao0, "DtInicio1:", txtDtInicio1);
		adiciona(secao0, "DtInicio2:", txtDtInicio2);
		adiciona(secao0, "DtInicio3:", txtDtInicio3);
		adiciona(secao0, "DtTratamento:", txtDtTratamento);
		adiciona(secao0, "Esquema:", txtEsquema);
		adiciona(secao0, "Estadio:", txtEstadio);
		adiciona(secao0, "GrauHist:", txtGrauHist);
		adiciona(secao0, "NumeroMeses:", txtNumeroMeses);
		adiciona(secao0, "TotalMeses:", txtTotalMeses);
		formulario.add(secao0);
		add(formulario, BorderLayout.CENTER);
		JPanel botoes = new JPanel();
		botoes.add(btn1Cid);
		botoes.add(btn2Cid);
		botoes.add(btn3Cid);
		add(botoes, BorderLayout.PAGE_END);
	}

	public JComboBox getCmbCodTratamento() {
		return cmbCodTratamento;
	}

	public JComboBox getCmbInContinuidade() {
		return cmbInContinuidade;
	}

	public JComboBox getCmbLinfo() {
		return cmbLinfo;
	}

	public JTextField getTxtCid1() {
		return txtCid1;
	}

	public JTextField getTxtCid2() {
		return txtCid2;
	}

	public JTextField getTxtCid3() {
		return txtCid3;
	}

	public JTextField getTxtDtDiag() {
		return txtDtDiag;
	}

	public JTextField getTxtDtInicio1() {
		return txtDtInicio1;
	}

	public JTextField getTxtDtInicio2() {
		return txtDtInicio2;
	}

	public JTextField getTxtDtInicio3() {
		return txtDtInicio3;
	}

	public JTextField getTxtDtTratamento() {
		return txtDtTratamento;
	}

	public JTextField getTxtEsquema() {
		return txtEsquema;
	}

	public JTextField getTxtEstadio() {
		return txtEstadio;
	}

	public JTextField getTxtGrauHist() {
		return txtGrauHist;
	}

	public JTextField getTxtNumeroMeses() {
		return txtNumeroMeses;
	}

	public JTextField getTxtTotalMeses() {
		return txtTotalMeses;
	}

	public JButton getBtn1Cid() {
		return btn1Cid;
	}

	public JButton getBtn2Cid() {
		return btn2Cid;
	}

	public JButton getBtn3Cid() {
		return btn3Cid;
	}

	public JPanel getPanelPrincipal() {
		return panelPrincipal;
	}

	/**
	 * Clears every text field of the chemotherapy data.
	 */
	public void limpa() {
		for (JTextField campo : new JTextField[] { txtCid1, txtCid2, txtCid3, txtDtDiag, txtDtInicio1, txtDtInicio2, txtDtInicio3,
				txtDtTratamento, txtEsquema, txtEstadio, txtGrauHist, txtNumeroMeses, txtTotalMeses }) {
			campo.setText("");
		}
	}
}
