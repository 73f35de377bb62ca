/*
 * Lays out the APAC authorisation screen as two tabs: a scrollable form of labelled rows in a
 * two-pair-per-row grid, and a procedures tab holding the performed-procedure entry section above
 * a four-column table. Rows are added through adiciona, which puts each label and its components
 * on the next free cell of a section. Every component is created once with the panel; the helper
 * reads and writes them through the getters and switches groups on and off with setEditableAPAC
 * and the habilita methods, which act on the fixed list from camposAutorizacao.
 */
package br.com.elrelio.sgas.gui.form.apac;

import br.com.elrelio.sgas.gui.componente.JTextFieldAPAC;
import br.com.elrelio.sgas.gui.componente.JTextFieldCNS;
import br.com.elrelio.sgas.gui.componente.JTextFieldDate;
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
import javax.swing.JTabbedPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.JTextField;

/**
 * APAC identification screen of the authorisation model (SgasAutorizacao): number, validity, the
 * requesting and executing units, authoriser, person in charge, diagnosis, exit and the procedures
 * performed. IdentificarAPACHelper drives it through the getters.
 */
public class IdentificarAPACPanel extends JPanel {

	/**
	 * Fixed serialization version for this Swing component.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Each component is final and built once with the panel, so every getter returns the same
	 * instance for the panel's whole life.
	 */
	private final JTextFieldAPAC txtNumeroAPAC = new JTextFieldAPAC();
	private final JTextFieldAPAC txtNumeroAPACAnterior = new JTextFieldAPAC();
	private final JButton btnApacAtenrior = new JButton("...");
	private final JTextField txtCnsSolicitant = new JTextField(15);
	private final JTextField txtCnsExecutante = new JTextField(15);
	private final JTextFieldDate txtInicioValidade = new JTextFieldDate();
	private final JTextFieldDate txtFimValidade = new JTextFieldDate();
	private final JTextFieldDate txtDataSolicitacao = new JTextFieldDate();
	private final JTextFieldDate txtDataAutorizacao = new JTextFieldDate();
	private final JTextFieldCNS txtCNSAutorizador = new JTextFieldCNS();
	private final JButton btnCNSAutorizador = new JButton("...");
	private final JTextField txtNomeAuto = new JTextField(25);
	private final JTextField txtCpfAuto = new JTextField(15);
	private final JTextFieldCNS txtCNSResponsavel = new JTextFieldCNS();
	private final JButton btnCNSResponsavel = new JButton("...");
	private final JTextField txtNomeResp = new JTextField(25);
	private final JTextField txtCpfResp = new JTextField(15);
	private final JTextField txtProcedimentoPrincipal = new JTextField(25);
	private final JButton btnProcedimentoPrincipal = new JButton("...");
	private final JTextField txtQuantidade = new JTextField(5);
	private final JTextField txtCBO = new JTextField(20);
	private final JButton btnCBO = new JButton("...");
	/**
	 * Both combos start with empty models; the helper's show loads their contents before the
	 * screen appears.
	 */
	private final JComboBox cmbCaraterAtendimento = new JComboBox(new DefaultComboBoxModel());
	private final JTextField txtCIDPrincipal = new JTextField(20);
	private final JButton btnCidPrincipal = new JButton("...");
	private final JTextField txtCIDSecundario = new JTextField(20);
	private final JButton btnCidSecundario = new JButton("...");
	private final JTextField txtCIDAssociado = new JTextField(20);
	private final JButton btnCidAssociado = new JButton("...");
	private final JComboBox cmbMotivoSaida = new JComboBox(new DefaultComboBoxModel());
	private final JTextFieldDate txtDataSaida = new JTextFieldDate();
	private final JTextField txtProcedimentoRealizado = new JTextField(25);
	private final JButton btnProcediemtnoRealizado = new JButton("...");
	private final JTextField txtCBORealizado = new JTextField(20);
	private final JButton btnCBORealizado = new JButton("...");
	private final JTextField txtQtaRealizado = new JTextField(5);
	private final JButton btnIncluirProcedimento = new JButton("...");
	private final JButton btnExcluirProcedimento = new JButton("...");
	private final JButton btnNovo = new JButton("Novo");
	private final JButton btnGravar = new JButton("Gravar");
	private final JButton btnSair = new JButton("Sair");
	private final JTabbedPane tabbledPanel = new JTabbedPane();
	/**
	 * The table starts with no rows and the columns Procedimento, Nome, CBO and Qtd.; limpaTable
	 * casts its model back to DefaultTableModel, so the model must stay of that type.
	 */
	private final JTable tableProcedimento = new JTable(new DefaultTableModel(new Object[0][0], new String[] { "Procedimento", "Nome", "CBO", "Qtd." }));

	public IdentificarAPACPanel() {
		initComponents();
	}

	/**
	 * Each section is a titled box with its own grid, so cell positions restart at zero in every
	 * section.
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
		GridBagConstraints c = new GridBagConstraints();
		// Each call adds exactly two components to the section, a label and a row panel, so half
		// the component count is the number of pairs placed so far. Example: on the sixth call the
		// section holds 10 components, n is 5, the label goes to column 2 of row 2 and the row
		// panel to column 3.
		int n = p.getComponentCount() / 2;
		c.gridx = (n % 2) * 2;
		c.gridy = n / 2;
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(2, 4, 2, 4);
		p.add(new JLabel(rotulo), c);
		JPanel linha = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 0));
		for (JComponent comp : cs) {
			// Text fields built without a column count get a fixed 130 by 20 size, since their
			// width would otherwise follow their text; combos get 220 by 22 so their width does
			// not follow their items, which start empty.
			if (comp instanceof JTextField && ((JTextField) comp).getColumns() == 0) {
				comp.setPreferredSize(new Dimension(130, 20));
			} else if (comp instanceof javax.swing.JComboBox) {
				comp.setPreferredSize(new Dimension(220, 22));
			}
			linha.add(comp);
		}
		// Setting the minimum to the preferred size stops GridBagLayout shrinking the row to its
		// minimum when the section is narrower than preferred.
		linha.setMinimumSize(linha.getPreferredSize());
		c.gridx++;
		p.add(linha, c);
	}

	private void initComponents() {
		setLayout(new BorderLayout());
		JPanel formulario = new JPanel();
		// Sections stack top to bottom in the order they are added.
		formulario.setLayout(new javax.swing.BoxLayout(formulario, javax.swing.BoxLayout.Y_AXIS));
		JPanel secao0 = secao("Autorização");
		adiciona(secao0, "Número da APAC:", txtNumeroAPAC);
		adiciona(secao0, "APAC anterior:", txtNumeroAPACAnterior, btnApacAtenrior);
		adiciona(secao0, "CNES solicitante:", txtCnsSolicitant);
		adiciona(secao0, "CNES executante:", txtCnsExecutante);
		adiciona(secao0, "Início da validade:", txtInicioValidade);
		adiciona(secao0, "Fim da validade:", txtFimValidade);
		adiciona(secao0, "Data da solicitação:", txtDataSolicitacao);
		adiciona(secao0, "Data da autorização:", txtDataAutorizacao);
		adiciona(secao0, "Autorizador (CNS):", txtCNSAutorizador, btnCNSAutorizador);
		// The CPF label sits inside the value row, so name and CPF share one grid cell.
		adiciona(secao0, "Nome:", txtNomeAuto, new JLabel("CPF:"), txtCpfAuto);
		adiciona(secao0, "Responsável (CNS):", txtCNSResponsavel, btnCNSResponsavel);
		adiciona(secao0, "Nome:", txtNomeResp, new JLabel("CPF:"), txtCpfResp);
		adiciona(secao0, "Procedimento principal:", txtProcedimentoPrincipal, btnProcedimentoPrincipal);
		adiciona(secao0, "Quantidade:", txtQuantidade);
		adiciona(secao0, "CBO:", txtCBO, btnCBO);
		adiciona(secao0, "Caráter de atendimento:", cmbCaraterAtendimento);
		adiciona(secao0, "CID principal:", txtCIDPrincipal, btnCidPrincipal);
		adiciona(secao0, "CID secundário:", txtCIDSecundario, btnCidSecundario);
		adiciona(secao0, "CID causas associadas:", txtCIDAssociado, btnCidAssociado);
		adiciona(secao0, "Motivo de saída:", cmbMotivoSaida);
		adiciona(secao0, "Data de saída:", txtDataSaida);
		formulario.add(secao0);
		JPanel secao23 = secao("Procedimento realizado");
		adiciona(secao23, "Procedimento:", txtProcedimentoRealizado, btnProcediemtnoRealizado);
		adiciona(secao23, "CBO:", txtCBORealizado, btnCBORealizado);
		// The include and exclude buttons share the quantity row.
		adiciona(secao23, "Quantidade:", txtQtaRealizado, btnIncluirProcedimento, btnExcluirProcedimento);
		formulario.add(secao23);
		JPanel procedimentos = new JPanel(new BorderLayout());
		// Index 1 is secao23, the second section added; adding it here removes it from formulario,
		// since a Swing component has one parent, so the Autorização tab shows only secao0.
		// Reordering the sections above would move the wrong one.
		procedimentos.add(formulario.getComponent(1), BorderLayout.NORTH);
		procedimentos.add(new JScrollPane(tableProcedimento), BorderLayout.CENTER);
		// The long form scrolls as a whole; on the procedures tab only the table scrolls.
		tabbledPanel.addTab("Autorização", new JScrollPane(formulario));
		tabbledPanel.addTab("Procedimentos", procedimentos);
		add(tabbledPanel, BorderLayout.CENTER);
		JPanel botoes = new JPanel();
		botoes.add(btnNovo);
		botoes.add(btnGravar);
		botoes.add(btnSair);
		// The buttons sit outside the tabs, so they stay visible on both.
		add(botoes, BorderLayout.PAGE_END);
	}

	/**
	 * Lets the authorisation fields be typed in or only shown.
	 */
	public void setEditableAPAC(boolean editavel) {
		// setEditable keeps the fields enabled and their text selectable; the combos, the buttons
		// and the performed-procedure fields are not in the list and keep their state.
		for (JTextField campo : camposAutorizacao()) {
			campo.setEditable(editavel);
		}
	}

	/**
	 * Clears the authorisation fields and the procedure table.
	 */
	public void limpaDadoAutorizacao() {
		// The performed-procedure entry fields and the combo selections are not cleared.
		for (JTextField campo : camposAutorizacao()) {
			campo.setText("");
		}
		limpaTable();
	}

	private JTextField[] camposAutorizacao() {
		// A new array of the 21 authorisation text fields on each call; a field added to the form
		// but not listed here is left out of clearing, editability and enabling.
		return new JTextField[] { txtNumeroAPAC, txtNumeroAPACAnterior, txtCnsSolicitant, txtCnsExecutante, txtInicioValidade, txtFimValidade,
				txtDataSolicitacao, txtDataAutorizacao, txtCNSAutorizador, txtNomeAuto, txtCpfAuto, txtCNSResponsavel, txtNomeResp, txtCpfResp,
				txtProcedimentoPrincipal, txtQuantidade, txtCBO, txtCIDPrincipal, txtCIDSecundario, txtCIDAssociado, txtDataSaida };
	}

	/**
	 * Drops every row but keeps the columns.
	 */
	public void limpaTable() {
		((DefaultTableModel) tableProcedimento.getModel()).setRowCount(0);
	}

	/**
	 * Only enables; habilitaDadosProdedimento(false) is what disables the button again.
	 */
	public void habilitaBtnInserirProcedimento() {
		btnIncluirProcedimento.setEnabled(true);
	}

	/**
	 * The getters hand out the live components, so the helper reads and sets values on them
	 * directly.
	 */
	public JTextFieldAPAC getTxtNumeroAPAC() {
		return txtNumeroAPAC;
	}

	public JTextFieldAPAC getTxtNumeroAPACAnterior() {
		return txtNumeroAPACAnterior;
	}

	public JButton getBtnApacAtenrior() {
		return btnApacAtenrior;
	}

	public JTextField getTxtCnsSolicitant() {
		return txtCnsSolicitant;
	}

	public JTextField getTxtCnsExecutante() {
		return txtCnsExecutante;
	}

	public JTextFieldDate getTxtInicioValidade() {
		return txtInicioValidade;
	}

	public JTextFieldDate getTxtFimValidade() {
		return txtFimValidade;
	}

	public JTextFieldDate getTxtDataSolicitacao() {
		return txtDataSolicitacao;
	}

	public JTextFieldDate getTxtDataAutorizacao() {
		return txtDataAutorizacao;
	}

	public JTextFieldCNS getTxtCNSAutorizador() {
		return txtCNSAutorizador;
	}

	public JButton getBtnCNSAutorizador() {
		return btnCNSAutorizador;
	}

	public JTextField getTxtNomeAuto() {
		return txtNomeAuto;
	}

	public JTextField getTxtCpfAuto() {
		return txtCpfAuto;
	}

	public JTextFieldCNS getTxtCNSResponsavel() {
		return txtCNSResponsavel;
	}

	public JButton getBtnCNSResponsavel() {
		return btnCNSResponsavel;
	}

	public JTextField getTxtNomeResp() {
		return txtNomeResp;
	}

	public JTextField getTxtCpfResp() {
		return txtCpfResp;
	}

	public JTextField getTxtProcedimentoPrincipal() {
		return txtProcedimentoPrincipal;
	}

	public JButton getBtnProcedimentoPrincipal() {
		return btnProcedimentoPrincipal;
	}

	public JTextField getTxtQuantidade() {
		return txtQuantidade;
	}

	public JTextField getTxtCBO() {
		return txtCBO;
	}

	public JButton getBtnCBO() {
		return btnCBO;
	}

	public JComboBox getCmbCaraterAtendimento() {
		return cmbCaraterAtendimento;
	}

	public JTextField getTxtCIDPrincipal() {
		return txtCIDPrincipal;
	}

	public JButton getBtnCidPrincipal() {
		return btnCidPrincipal;
	}

	public JTextField getTxtCIDSecundario() {
		return txtCIDSecundario;
	}

	public JButton getBtnCidSecundario() {
		return btnCidSecundario;
	}

	public JTextField getTxtCIDAssociado() {
		return txtCIDAssociado;
	}

	public JButton getBtnCidAssociado() {
		return btnCidAssociado;
	}

	public JComboBox getCmbMotivoSaida() {
		return cmbMotivoSaida;
	}

	public JTextFieldDate getTxtDataSaida() {
		return txtDataSaida;
	}

	public JTextField getTxtProcedimentoRealizado() {
		return txtProcedimentoRealizado;
	}

	public JButton getBtnProcediemtnoRealizado() {
		return btnProcediemtnoRealizado;
	}

	public JTextField getTxtCBORealizado() {
		return txtCBORealizado;
	}

	public JButton getBtnCBORealizado() {
		return btnCBORealizado;
	}

	public JTextField getTxtQtaRealizado() {
		return txtQtaRealizado;
	}

	/**
	 * Both this button and the exclude button are also switched by habilitaDadosProdedimento.
	 */
	public JButton getBtnIncluirProcedimento() {
		return btnIncluirProcedimento;
	}

	public JButton getBtnExcluirProcedimento() {
		return btnExcluirProcedimento;
	}

	public JButton getBtnNovo() {
		return btnNovo;
	}

	public JButton getBtnGravar() {
		return btnGravar;
	}

	public JButton getBtnSair() {
		return btnSair;
	}

	/**
	 * Returned as is, with the Autorização tab at index 0 and Procedimentos at index 1.
	 */
	public JTabbedPane getTabbledPanel() {
		return tabbledPanel;
	}

	/**
	 * Its model is the DefaultTableModel created with the field.
	 */
	public JTable getTableProcedimento() {
		return tableProcedimento;
	}

	/**
	 * The tabs can be changed once the authorisation is stored.
	 */
	public void habilitaDadosPaciente(boolean habilita) {
		// Only the tab pane is switched; the components inside the tabs keep their own enabled
		// state.
		tabbledPanel.setEnabled(habilita);
	}

	/**
	 * Enables the authorisation fields again once a procedure is added.
	 */
	public void habilitaDadosAutorizacao(boolean habilita) {
		// setEnabled greys the fields and blocks typing and selection, unlike setEditable; the
		// combos and buttons of the section are not affected.
		for (JTextField campo : camposAutorizacao()) {
			campo.setEnabled(habilita);
		}
	}

	public void habilitaDadosProdedimento(boolean habilita) {
		// Toggles the performed-procedure, CBO and quantity fields and their four buttons
		// together.
		for (javax.swing.JComponent c : new javax.swing.JComponent[] { txtProcedimentoRealizado, txtCBORealizado, txtQtaRealizado,
				btnProcediemtnoRealizado, btnCBORealizado, btnIncluirProcedimento, btnExcluirProcedimento }) {
			c.setEnabled(habilita);
		}
	}
}
