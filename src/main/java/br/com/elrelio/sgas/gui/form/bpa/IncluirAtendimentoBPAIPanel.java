/*
 * Builds the BPA-I entry form as three titled sections (patient, care, professional) stacked in a
 * scrolling column, with a fixed Gravar / Sair row below. Every label and field pair goes through
 * adiciona. It works out the pair's grid cell from how many components the section already holds,
 * so pairs fill two per row in call order. Fields start empty, and every combo except sex starts
 * with an empty model. The class attaches no listeners and loads no data; both are left to
 * whatever code takes the components from the getters.
 */
package br.com.elrelio.sgas.gui.form.bpa;

import br.com.elrelio.sgas.gui.componente.JTextFieldCBO;
import br.com.elrelio.sgas.gui.componente.JTextFieldCEP;
import br.com.elrelio.sgas.gui.componente.JTextFieldCID;
import br.com.elrelio.sgas.gui.componente.JTextFieldCNS;
import br.com.elrelio.sgas.gui.componente.JTextFieldDate;
import br.com.elrelio.sgas.gui.componente.JTextFieldTexto;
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
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * Entry of one individual outpatient record (BPA-I): patient, procedure and professional.
 * IncluirAtendimentoBPAIHelper drives it through the getters.
 */
public class IncluirAtendimentoBPAIPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	private final JTextFieldCNS txtCns = new JTextFieldCNS();
	private final JButton btnCNS = new JButton("...");
	private final JTextField txtNome = new JTextField(30);
	/**
	 * The leading empty string is the first item, so a new form shows no sex chosen until the user
	 * picks one.
	 */
	private final JComboBox cmbSexo = new JComboBox(new String[] { "", "Feminino", "Masculino" });
	private final JTextFieldDate txtDataNascimento = new JTextFieldDate();
	/**
	 * This combo and the others built on an empty DefaultComboBoxModel have no items and no
	 * selection; nothing in this class adds any, so they stay empty until items are added through
	 * their getters.
	 */
	private final JComboBox cmbRaca = new JComboBox(new DefaultComboBoxModel());
	private final JButton btnTriboIndigena = new JButton("...");
	private final JComboBox cmbNacionalidade = new JComboBox(new DefaultComboBoxModel());
	private final JTextField txtTriboIndigena = new JTextField(15);
	private final JLabel lbTriboIndigena = new JLabel();
	private final JTextFieldCEP txtCEP = new JTextFieldCEP();
	private final JTextField txtMunicipio = new JTextField(15);
	private final JButton btnMunicipio = new JButton("...");
	private final JTextField txtTpLogradouro = new JTextField(15);
	private final JButton btnTpLogradouro = new JButton("...");
	private final JTextField txtEndereco = new JTextField(30);
	private final JTextField txtNumero = new JTextField(15);
	private final JTextField txtComplemento = new JTextField(15);
	private final JTextField txtBairro = new JTextField(15);
	private final JTextField txtContato = new JTextField(15);
	private final JTextField txtEmail = new JTextField(15);
	private final JTextFieldDate txtDtAtendimento = new JTextFieldDate();
	private final JTextFieldTexto txtProcedimento = new JTextFieldTexto();
	private final JButton btnBuscaProcedimento = new JButton("...");
	private final JTextField txtQuantidade = new JTextField(15);
	private final JTextFieldCID txtCid = new JTextFieldCID();
	private final JButton btnBuscaCID = new JButton("...");
	private final JComboBox cmbCaraterAtendimento = new JComboBox(new DefaultComboBoxModel());
	private final JTextField txtNumeroAutorizacao = new JTextField(15);
	private final JComboBox cmbServico = new JComboBox(new DefaultComboBoxModel());
	private final JComboBox cmbClassificacao = new JComboBox(new DefaultComboBoxModel());
	private final JTextField txtEquipe = new JTextField(15);
	private final JButton btnEquipe = new JButton("...");
	private final JTextField txtValorPrevia = new JTextField(15);
	private final JButton btnCalculaValorAih = new JButton("...");
	private final JTextFieldCNS txtCNSProfissional = new JTextFieldCNS();
	private final JButton btnBuscaProfissional = new JButton("...");
	private final JTextField txtProfissional = new JTextField(30);
	/**
	 * Hidden at the end of initComponents and placed beside the professional name. It still holds
	 * text and can be read or written through getTxtIdProfHidden while invisible.
	 */
	private final JTextField txtIdProfHidden = new JTextField(15);
	private final JTextFieldCBO txtCBO = new JTextFieldCBO();
	private final JButton btnBuscaCBO = new JButton("...");
	private final JButton btnGravar = new JButton("Gravar");
	private final JButton btnSair = new JButton("Sair");

	public IncluirAtendimentoBPAIPanel() {
		initComponents();
	}

	/**
	 * Returns an empty GridBagLayout panel with a titled border. adiciona relies on it starting
	 * with no children, since its cell arithmetic counts every child.
	 */
	private static JPanel secao(String titulo) {
		JPanel p = new JPanel(new GridBagLayout());
		p.setBorder(BorderFactory.createTitledBorder(titulo));
		return p;
	}

	/**
	 * Puts a label and its components on the next cell of a two-pair-per-row grid.
	 */
	private static void adiciona(JPanel p, String rotulo, JComponent... cs) {
		// GridBagLayout copies the constraints when each component is added. Changing gridx before
		// the second add therefore leaves the label's cell as it was.
		GridBagConstraints c = new GridBagConstraints();
		// Each earlier call added exactly two children, a label and a row panel, so halving the
		// count gives the number of pairs already placed. Adding any other child to the section
		// would shift every later cell.
		int n = p.getComponentCount() / 2;
		// Even pair numbers go to label column 0 and odd ones to column 2, and every two pairs
		// share a row. The fifth call has n = 4, giving column 0 row 2; the sixth has n = 5,
		// giving column 2 row 2.
		c.gridx = (n % 2) * 2;
		c.gridy = n / 2;
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(2, 4, 2, 4);
		p.add(new JLabel(rotulo), c);
		JPanel linha = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 0));
		for (JComponent comp : cs) {
			// A text field reporting zero columns has no column-based preferred width, so it gets
			// a fixed 130 by 20. Fields created with a column count, such as 15 or 30, keep the
			// width those columns give.
			if (comp instanceof JTextField && ((JTextField) comp).getColumns() == 0) {
				comp.setPreferredSize(new Dimension(130, 20));
			} else if (comp instanceof javax.swing.JComboBox) {
				// Every combo is forced to 220 by 22 whatever its items; buttons and labels keep
				// their natural size.
				comp.setPreferredSize(new Dimension(220, 22));
			}
			linha.add(comp);
		}
		// GridBagLayout falls back to minimum sizes when its container gets less than the
		// preferred space. Setting the row's minimum to its preferred size keeps the field and its
		// button at full width in that case.
		linha.setMinimumSize(linha.getPreferredSize());
		// The row panel goes in the column right after its label, so a pair spans columns 0 and 1
		// or columns 2 and 3.
		c.gridx++;
		p.add(linha, c);
	}

	private void initComponents() {
		// The form sits in the center and the buttons at PAGE_END, so Gravar and Sair stay in view
		// while the sections scroll.
		setLayout(new BorderLayout());
		JPanel formulario = new JPanel();
		// BoxLayout on the Y axis stacks the sections top to bottom in the order they are added.
		formulario.setLayout(new javax.swing.BoxLayout(formulario, javax.swing.BoxLayout.Y_AXIS));
		JPanel secao0 = secao("Paciente");
		// Sixteen patient pairs fill eight rows. Position follows only from call order, so
		// reordering these calls moves fields between the left and right columns.
		adiciona(secao0, "CNS:", txtCns, btnCNS);
		adiciona(secao0, "Nome:", txtNome);
		adiciona(secao0, "Sexo:", cmbSexo);
		adiciona(secao0, "Nascimento:", txtDataNascimento);
		adiciona(secao0, "Raça/cor:", cmbRaca, btnTriboIndigena);
		adiciona(secao0, "Nacionalidade:", cmbNacionalidade);
		adiciona(secao0, "Etnia:", txtTriboIndigena, lbTriboIndigena);
		adiciona(secao0, "CEP:", txtCEP);
		adiciona(secao0, "Município:", txtMunicipio, btnMunicipio);
		adiciona(secao0, "Tipo de logradouro:", txtTpLogradouro, btnTpLogradouro);
		adiciona(secao0, "Logradouro:", txtEndereco);
		adiciona(secao0, "Número:", txtNumero);
		adiciona(secao0, "Complemento:", txtComplemento);
		adiciona(secao0, "Bairro:", txtBairro);
		adiciona(secao0, "Telefone:", txtContato);
		adiciona(secao0, "E-mail:", txtEmail);
		formulario.add(secao0);
		JPanel secao18 = secao("Atendimento");
		// Ten care pairs give five full rows.
		adiciona(secao18, "Data do atendimento:", txtDtAtendimento);
		adiciona(secao18, "Procedimento:", txtProcedimento, btnBuscaProcedimento);
		adiciona(secao18, "Quantidade:", txtQuantidade);
		adiciona(secao18, "CID:", txtCid, btnBuscaCID);
		adiciona(secao18, "Caráter de atendimento:", cmbCaraterAtendimento);
		adiciona(secao18, "Número da autorização:", txtNumeroAutorizacao);
		adiciona(secao18, "Serviço:", cmbServico);
		adiciona(secao18, "Classificação:", cmbClassificacao);
		adiciona(secao18, "Equipe:", txtEquipe, btnEquipe);
		adiciona(secao18, "Valor prévio:", txtValorPrevia, btnCalculaValorAih);
		formulario.add(secao18);
		JPanel secao30 = secao("Profissional");
		// Three professional pairs: the third, CBO, takes the left half of a second row alone.
		adiciona(secao30, "CNS:", txtCNSProfissional, btnBuscaProfissional);
		adiciona(secao30, "Nome:", txtProfissional, txtIdProfHidden);
		adiciona(secao30, "CBO:", txtCBO, btnBuscaCBO);
		formulario.add(secao30);
		add(new JScrollPane(formulario), BorderLayout.CENTER);
		JPanel botoes = new JPanel();
		botoes.add(btnGravar);
		botoes.add(btnSair);
		add(botoes, BorderLayout.PAGE_END);
		// These components are hidden only after being added, so each keeps its place in its row
		// panel and reappears there if made visible. The Etnia label that adiciona created is not
		// hidden.
		txtIdProfHidden.setVisible(false);
		txtTriboIndigena.setVisible(false);
		lbTriboIndigena.setVisible(false);
	}

	/**
	 * Each getter hands out the very component placed in the layout, so text, items or listeners
	 * set through it act on this form.
	 */
	public JTextFieldCNS getTxtCns() {
		return txtCns;
	}

	public JButton getBtnCNS() {
		return btnCNS;
	}

	public JTextField getTxtNome() {
		return txtNome;
	}

	public JComboBox getCmbSexo() {
		return cmbSexo;
	}

	public JTextFieldDate getTxtDataNascimento() {
		return txtDataNascimento;
	}

	public JComboBox getCmbRaca() {
		return cmbRaca;
	}

	public JButton getBtnTriboIndigena() {
		return btnTriboIndigena;
	}

	public JComboBox getCmbNacionalidade() {
		return cmbNacionalidade;
	}

	public JTextField getTxtTriboIndigena() {
		return txtTriboIndigena;
	}

	public JLabel getLbTriboIndigena() {
		return lbTriboIndigena;
	}

	public JTextFieldCEP getTxtCEP() {
		return txtCEP;
	}

	public JTextField getTxtMunicipio() {
		return txtMunicipio;
	}

	public JButton getBtnMunicipio() {
		return btnMunicipio;
	}

	public JTextField getTxtTpLogradouro() {
		return txtTpLogradouro;
	}

	public JButton getBtnTpLogradouro() {
		return btnTpLogradouro;
	}

	public JTextField getTxtEndereco() {
		return txtEndereco;
	}

	public JTextField getTxtNumero() {
		return txtNumero;
	}

	public JTextField getTxtComplemento() {
		return txtComplemento;
	}

	public JTextField getTxtBairro() {
		return txtBairro;
	}

	public JTextField getTxtContato() {
		return txtContato;
	}

	public JTextField getTxtEmail() {
		return txtEmail;
	}

	public JTextFieldDate getTxtDtAtendimento() {
		return txtDtAtendimento;
	}

	public JTextFieldTexto getTxtProcedimento() {
		return txtProcedimento;
	}

	public JButton getBtnBuscaProcedimento() {
		return btnBuscaProcedimento;
	}

	public JTextField getTxtQuantidade() {
		return txtQuantidade;
	}

	public JTextFieldCID getTxtCid() {
		return txtCid;
	}

	public JButton getBtnBuscaCID() {
		return btnBuscaCID;
	}

	public JComboBox getCmbCaraterAtendimento() {
		return cmbCaraterAtendimento;
	}

	public JTextField getTxtNumeroAutorizacao() {
		return txtNumeroAutorizacao;
	}

	public JComboBox getCmbServico() {
		return cmbServico;
	}

	public JComboBox getCmbClassificacao() {
		return cmbClassificacao;
	}

	public JTextField getTxtEquipe() {
		return txtEquipe;
	}

	public JButton getBtnEquipe() {
		return btnEquipe;
	}

	public JTextField getTxtValorPrevia() {
		return txtValorPrevia;
	}

	public JButton getBtnCalculaValorAih() {
		return btnCalculaValorAih;
	}

	public JTextFieldCNS getTxtCNSProfissional() {
		return txtCNSProfissional;
	}

	public JButton getBtnBuscaProfissional() {
		return btnBuscaProfissional;
	}

	public JTextField getTxtProfissional() {
		return txtProfissional;
	}

	public JTextField getTxtIdProfHidden() {
		return txtIdProfHidden;
	}

	public JTextFieldCBO getTxtCBO() {
		return txtCBO;
	}

	public JButton getBtnBuscaCBO() {
		return btnBuscaCBO;
	}

	public JButton getBtnGravar() {
		return btnGravar;
	}

	public JButton getBtnSair() {
		return btnSair;
	}
}
