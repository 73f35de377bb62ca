/*
 * Builds the APAC registration screen as three tabs above a Gravar/Sair bar. The tabs are an empty
 * patient panel for other code to fill, a scrollable authorisation section, and a procedures tab
 * with an inner tabbed pane over a read-only table. initComponents first lays out two sections in
 * one vertical form, then moves the second section, with its action buttons, into the procedure
 * tab. The rest of the form goes in the authorisation tab. No data logic lives here: small methods
 * toggle buttons from the table selection and clear fields or rows, and getters expose every
 * component for wiring.
 */
package br.com.elrelio.sgas.gui.form.apac.spps;

import br.com.elrelio.sgas.gui.componente.JTextFieldAPAC;
import br.com.elrelio.sgas.gui.componente.JTextFieldCBO;
import br.com.elrelio.sgas.gui.componente.JTextFieldCID;
import br.com.elrelio.sgas.gui.componente.JTextFieldCNES;
import br.com.elrelio.sgas.gui.componente.JTextFieldCNS;
import br.com.elrelio.sgas.gui.componente.JTextFieldCompetencia;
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
import javax.swing.JTabbedPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

/**
 * APAC screen: a patient tab that receives the patient panel, the authorisation, and the procedures
 * performed, whose inner tabs take the complementary-data panels. CadastroAPACHelper drives it through
 * the getters.
 */
public class CadastroAPACPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	private final JTextFieldAPAC txtNumeroAPAC = new JTextFieldAPAC();
	private final JButton btnApacAtenrior = new JButton("APAC anterior");
	/**
	 * The items are fixed in the order Inicial, Continuidade, Única, so index 0 is type 1. With no
	 * blank entry, the combo starts with the first item selected.
	 */
	private final JComboBox cmbTpAutorizacao = new JComboBox(new String[] { "1 - Inicial", "2 - Continuidade", "3 - Única" });
	private final JTextFieldDate txtInicioValidade = new JTextFieldDate();
	private final JTextFieldDate txtFimValidade = new JTextFieldDate();
	private final JTextFieldCNES txtCnesSolicitant = new JTextFieldCNES();
	private final JTextFieldCompetencia txtCompetencia = new JTextFieldCompetencia();
	/**
	 * Starts with an empty model and shows nothing until items are added through getCmbModalidade;
	 * the other DefaultComboBoxModel combos below behave the same.
	 */
	private final JComboBox cmbModalidade = new JComboBox(new DefaultComboBoxModel());
	private final JTextFieldTexto txtProcedimentoPrincipal = new JTextFieldTexto();
	private final JButton btnProcedimentoPrincipal = new JButton("...");
	private final JComboBox cmbCaraterAtendimento = new JComboBox(new DefaultComboBoxModel());
	private final JTextFieldCID txtCIDPrincipal = new JTextFieldCID();
	private final JButton btnCidPrincipal = new JButton("...");
	private final JTextFieldCID txtCIDSecundario = new JTextFieldCID();
	private final JButton btnCidSecundario = new JButton("...");
	private final JTextFieldCID txtCIDAssociado = new JTextFieldCID();
	private final JButton btnCidAssociado = new JButton("...");
	private final JComboBox cmbMotivoSaida = new JComboBox(new DefaultComboBoxModel());
	/**
	 * Kept as a field because it sits inside the row next to txtDataSaida rather than in the label
	 * column, and it is reachable through its getter.
	 */
	private final JLabel lblDtSaidaPerm = new JLabel("Data de saída:");
	private final JTextFieldDate txtDataSaida = new JTextFieldDate();
	private final JTextField txtProntuario = new JTextField(15);
	private final JTextFieldDate txtDataSolicitacao = new JTextFieldDate();
	private final JTextFieldCNS txtCNSProfSolicitante = new JTextFieldCNS();
	private final JButton btnExibirJanelaEscolhaResponsavel = new JButton("...");
	private final JTextField txtNomeProfSolicitante = new JTextField(25);
	/**
	 * Like lblCPFAuto, this label sits inside the name row, between the name field and the CPF
	 * field.
	 */
	private final JLabel lblCPFResp = new JLabel("CPF:");
	private final JTextField txtCpfResp = new JTextField(15);
	private final JTextFieldCNS txtCNSAutorizador = new JTextFieldCNS();
	private final JButton btnExibirJanelaEscolhaAutorizador = new JButton("...");
	private final JTextField txtNomeAuto = new JTextField(25);
	private final JLabel lblCPFAuto = new JLabel("CPF:");
	private final JTextField txtCpfAuto = new JTextField(15);
	private final JTextFieldDate txtDataAutorizacao = new JTextFieldDate();
	private final JTextField txtValorPrevia = new JTextField(15);
	private final JButton btnCalculaValorAih = new JButton("Calcular");
	private final JTextFieldCNES txtCnsExecutante = new JTextFieldCNES();
	private final JTextFieldTexto txtProcedimentoRealizado = new JTextFieldTexto();
	private final JButton btnProcediemtnoRealizado = new JButton("...");
	private final JTextField txtQtaRealizado = new JTextField(6);
	private final JComboBox cmbServico = new JComboBox(new DefaultComboBoxModel());
	private final JComboBox cmbClassificacao = new JComboBox(new DefaultComboBoxModel());
	private final JTextFieldCID txtCIDPrincipalProcedimento = new JTextFieldCID();
	private final JButton btnCidPrincipalProcedimento = new JButton("...");
	private final JTextFieldCID txtCIDSecundarioProcedimento = new JTextFieldCID();
	private final JButton btnCidSecundarioProcedimento = new JButton("...");
	private final JTextField txtEquipe = new JTextField(15);
	private final JButton btnEquipe = new JButton("...");
	private final JTextFieldCNS txtCNSProfExecutante = new JTextFieldCNS();
	private final JButton btnCnsProfExecutatne = new JButton("...");
	private final JTextField txtNomeProfExecutante = new JTextField(25);
	private final JTextFieldCBO txtCBORealizado = new JTextFieldCBO();
	private final JButton btnCBORealizado = new JButton("...");
	private final JButton btnGravar = new JButton("Gravar");
	private final JButton btnSair = new JButton("Sair");
	private final JButton btnNovoProcedimento = new JButton("Novo");
	private final JButton btnIncluirProcedimento = new JButton("Incluir");
	private final JButton btnUpdate = new JButton("Alterar");
	private final JButton btnExcluirProcedimento = new JButton("Excluir");
	private final JButton btnMoverCima = new JButton("Subir");
	private final JButton btnMoverBaixo = new JButton("Descer");
	private final JPanel panelDadosPaciente = new JPanel(new BorderLayout());
	private final JTabbedPane tabbledPanel = new JTabbedPane();
	private final JTabbedPane tabbledDentroPanel = new JTabbedPane();
	/**
	 * These are aliases of txtInicioValidade and txtFimValidade. Both getter pairs return the same
	 * two objects, so text set through one shows through the other.
	 */
	private final JTextFieldDate txtDataInicioValidade = txtInicioValidade;
	private final JTextFieldDate txtDataFimValidade = txtFimValidade;
	/**
	 * Starts with nine columns and no rows; rows change only through the model, as in limpaTable.
	 */
	private final JTable tableProcedimento = new JTable(new DefaultTableModel(new Object[0][0], new String[] { "Ordem", "Procedimento", "CID",
			"CBO", "Qtd.", "Serviço", "Classificação", "Equipe", "CNS executante" }) {
		private static final long serialVersionUID = 1L;

		@Override
		public boolean isCellEditable(int row, int column) {
			// Returning false for every cell makes the table read-only to the user; all changes go
			// through the model in code.
			return false;
		}
	});

	public CadastroAPACPanel() {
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
		// Pairs already placed equals child count / 2. For example, in the authorisation section
		// the twenty-third call (CNES executante) has n = 22, which gives column 0, row 11.
		int n = p.getComponentCount() / 2;
		c.gridx = (n % 2) * 2;
		c.gridy = n / 2;
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(2, 4, 2, 4);
		p.add(new JLabel(rotulo), c);
		JPanel linha = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 0));
		for (JComponent comp : cs) {
			// Zero-column text fields get 130x20 and every combo 220x22, including the empty-model
			// ones. Fields with a column count, such as txtProntuario, the name and CPF fields and
			// txtQtaRealizado, keep their width.
			if (comp instanceof JTextField && ((JTextField) comp).getColumns() == 0) {
				comp.setPreferredSize(new Dimension(130, 20));
			} else if (comp instanceof javax.swing.JComboBox) {
				comp.setPreferredSize(new Dimension(220, 22));
			}
			linha.add(comp);
		}
		// Setting minimum to preferred keeps the multi-component rows from being squeezed by
		// GridBagLayout.
		linha.setMinimumSize(linha.getPreferredSize());
		c.gridx++;
		p.add(linha, c);
	}

	private void initComponents() {
		setLayout(new BorderLayout());
		JPanel formulario = new JPanel();
		formulario.setLayout(new javax.swing.BoxLayout(formulario, javax.swing.BoxLayout.Y_AXIS));
		JPanel secao0 = secao("Autorização");
		adiciona(secao0, "Número da APAC:", txtNumeroAPAC, btnApacAtenrior);
		adiciona(secao0, "Tipo:", cmbTpAutorizacao);
		adiciona(secao0, "Início da validade:", txtInicioValidade);
		adiciona(secao0, "Fim da validade:", txtFimValidade);
		adiciona(secao0, "CNES solicitante:", txtCnesSolicitant);
		adiciona(secao0, "Competência:", txtCompetencia);
		adiciona(secao0, "Modalidade:", cmbModalidade);
		adiciona(secao0, "Procedimento principal:", txtProcedimentoPrincipal, btnProcedimentoPrincipal);
		adiciona(secao0, "Caráter de atendimento:", cmbCaraterAtendimento);
		adiciona(secao0, "CID principal:", txtCIDPrincipal, btnCidPrincipal);
		adiciona(secao0, "CID secundário:", txtCIDSecundario, btnCidSecundario);
		adiciona(secao0, "CID causas associadas:", txtCIDAssociado, btnCidAssociado);
		adiciona(secao0, "Motivo de saída:", cmbMotivoSaida);
		// The label column stays empty; the date label and the date field share the row panel
		// instead.
		adiciona(secao0, "", lblDtSaidaPerm, txtDataSaida);
		adiciona(secao0, "Prontuário:", txtProntuario);
		adiciona(secao0, "Data da solicitação:", txtDataSolicitacao);
		adiciona(secao0, "Prof. solicitante (CNS):", txtCNSProfSolicitante, btnExibirJanelaEscolhaResponsavel);
		// Name, CPF label and CPF field share one flow row, so this pair is wider than its
		// neighbours.
		adiciona(secao0, "Nome:", txtNomeProfSolicitante, lblCPFResp, txtCpfResp);
		adiciona(secao0, "Autorizador (CNS):", txtCNSAutorizador, btnExibirJanelaEscolhaAutorizador);
		adiciona(secao0, "Nome:", txtNomeAuto, lblCPFAuto, txtCpfAuto);
		adiciona(secao0, "Data da autorização:", txtDataAutorizacao);
		adiciona(secao0, "Valor prévio:", txtValorPrevia, btnCalculaValorAih);
		adiciona(secao0, "CNES executante:", txtCnsExecutante);
		formulario.add(secao0);
		JPanel secao25 = secao("Procedimento realizado");
		adiciona(secao25, "Procedimento:", txtProcedimentoRealizado, btnProcediemtnoRealizado);
		adiciona(secao25, "Quantidade:", txtQtaRealizado);
		adiciona(secao25, "Serviço:", cmbServico);
		adiciona(secao25, "Classificação:", cmbClassificacao);
		adiciona(secao25, "CID principal:", txtCIDPrincipalProcedimento, btnCidPrincipalProcedimento);
		adiciona(secao25, "CID secundário:", txtCIDSecundarioProcedimento, btnCidSecundarioProcedimento);
		adiciona(secao25, "Equipe:", txtEquipe, btnEquipe);
		adiciona(secao25, "CNS executante:", txtCNSProfExecutante, btnCnsProfExecutatne);
		adiciona(secao25, "Nome:", txtNomeProfExecutante);
		adiciona(secao25, "CBO:", txtCBORealizado, btnCBORealizado);
		// secao25 must be the second child of formulario (index 1) for the getComponent(1) move
		// further down to pick it.
		formulario.add(secao25);
		// This is a temporary centre placement; it is removed below before the tabs go in.
		add(formulario, BorderLayout.CENTER);
		JPanel botoes = new JPanel();
		botoes.add(btnGravar);
		botoes.add(btnSair);
		add(botoes, BorderLayout.PAGE_END);
		JPanel acoes = new JPanel();
		// The buttons appear in this order in the bar below the procedure section.
		for (JButton b : new JButton[] { btnNovoProcedimento, btnIncluirProcedimento, btnUpdate, btnExcluirProcedimento, btnMoverCima, btnMoverBaixo }) {
			acoes.add(b);
		}
		JPanel procedimento = new JPanel(new BorderLayout());
		// Adding the section to procedimento takes it out of formulario, since a Swing component
		// has one parent. formulario is left holding only the authorisation section.
		procedimento.add(formulario.getComponent(1), BorderLayout.CENTER);
		procedimento.add(acoes, BorderLayout.PAGE_END);
		tabbledDentroPanel.addTab("Procedimento", procedimento);
		JPanel procedimentos = new JPanel(new BorderLayout());
		// The inner tabs sit at the top, and the table fills the rest inside its own scroll pane,
		// which also shows its column headers.
		procedimentos.add(tabbledDentroPanel, BorderLayout.NORTH);
		procedimentos.add(new JScrollPane(tableProcedimento), BorderLayout.CENTER);
		// Removes formulario from the centre slot so the tabbed pane added last takes that slot.
		remove(((BorderLayout) getLayout()).getLayoutComponent(BorderLayout.CENTER));
		// This tab order gives index 0 Paciente, 1 Autorização and 2 Procedimentos.
		tabbledPanel.addTab("Paciente", panelDadosPaciente);
		tabbledPanel.addTab("Autorização", new JScrollPane(formulario));
		tabbledPanel.addTab("Procedimentos", procedimentos);
		add(tabbledPanel, BorderLayout.CENTER);
	}

	/**
	 * getSelectedRow is -1 when no row is selected, which disables the button. Nothing here
	 * listens to the table, so this must be called after each selection change.
	 */
	public void habilitaBtnExcluir() {
		btnExcluirProcedimento.setEnabled(tableProcedimento.getSelectedRow() >= 0);
	}

	public void habilitaBtnUpdate() {
		btnUpdate.setEnabled(tableProcedimento.getSelectedRow() >= 0);
	}

	/**
	 * Only ever enables; nothing in this class disables the include button again.
	 */
	public void habilitaBtnInserirProcedimento() {
		btnIncluirProcedimento.setEnabled(true);
	}

	/**
	 * Clears the text fields of the authorisation.
	 */
	public void limpaDadoAutorizacao() {
		// Clears nineteen authorisation fields. txtCompetencia, txtCnsExecutante, the combos and
		// all procedure fields keep their values.
		for (JTextField campo : new JTextField[] { txtNumeroAPAC, txtProntuario, txtDataAutorizacao, txtDataSolicitacao, txtDataSaida,
				txtInicioValidade, txtFimValidade, txtProcedimentoPrincipal, txtCIDPrincipal, txtCIDSecundario, txtCIDAssociado,
				txtCNSAutorizador, txtNomeAuto, txtCpfAuto, txtCpfResp, txtCNSProfSolicitante, txtNomeProfSolicitante, txtCnesSolicitant,
				txtValorPrevia }) {
			campo.setText("");
		}
	}

	/**
	 * Drops every row and keeps the nine columns.
	 */
	public void limpaTable() {
		((DefaultTableModel) tableProcedimento.getModel()).setRowCount(0);
	}

	/**
	 * Getters return the live components from final fields, so the references stay fixed for the
	 * panel's whole life.
	 */
	public JTextFieldAPAC getTxtNumeroAPAC() {
		return txtNumeroAPAC;
	}

	public JButton getBtnApacAtenrior() {
		return btnApacAtenrior;
	}

	public JComboBox getCmbTpAutorizacao() {
		return cmbTpAutorizacao;
	}

	public JTextFieldDate getTxtInicioValidade() {
		return txtInicioValidade;
	}

	public JTextFieldDate getTxtFimValidade() {
		return txtFimValidade;
	}

	public JTextFieldCNES getTxtCnesSolicitant() {
		return txtCnesSolicitant;
	}

	public JTextFieldCompetencia getTxtCompetencia() {
		return txtCompetencia;
	}

	public JComboBox getCmbModalidade() {
		return cmbModalidade;
	}

	public JTextFieldTexto getTxtProcedimentoPrincipal() {
		return txtProcedimentoPrincipal;
	}

	public JButton getBtnProcedimentoPrincipal() {
		return btnProcedimentoPrincipal;
	}

	public JComboBox getCmbCaraterAtendimento() {
		return cmbCaraterAtendimento;
	}

	public JTextFieldCID getTxtCIDPrincipal() {
		return txtCIDPrincipal;
	}

	public JButton getBtnCidPrincipal() {
		return btnCidPrincipal;
	}

	public JTextFieldCID getTxtCIDSecundario() {
		return txtCIDSecundario;
	}

	public JButton getBtnCidSecundario() {
		return btnCidSecundario;
	}

	public JTextFieldCID getTxtCIDAssociado() {
		return txtCIDAssociado;
	}

	public JButton getBtnCidAssociado() {
		return btnCidAssociado;
	}

	public JComboBox getCmbMotivoSaida() {
		return cmbMotivoSaida;
	}

	public JLabel getLblDtSaidaPerm() {
		return lblDtSaidaPerm;
	}

	public JTextFieldDate getTxtDataSaida() {
		return txtDataSaida;
	}

	public JTextField getTxtProntuario() {
		return txtProntuario;
	}

	public JTextFieldDate getTxtDataSolicitacao() {
		return txtDataSolicitacao;
	}

	public JTextFieldCNS getTxtCNSProfSolicitante() {
		return txtCNSProfSolicitante;
	}

	public JButton getBtnExibirJanelaEscolhaResponsavel() {
		return btnExibirJanelaEscolhaResponsavel;
	}

	public JTextField getTxtNomeProfSolicitante() {
		return txtNomeProfSolicitante;
	}

	public JLabel getLblCPFResp() {
		return lblCPFResp;
	}

	public JTextField getTxtCpfResp() {
		return txtCpfResp;
	}

	public JTextFieldCNS getTxtCNSAutorizador() {
		return txtCNSAutorizador;
	}

	public JButton getBtnExibirJanelaEscolhaAutorizador() {
		return btnExibirJanelaEscolhaAutorizador;
	}

	public JTextField getTxtNomeAuto() {
		return txtNomeAuto;
	}

	public JLabel getLblCPFAuto() {
		return lblCPFAuto;
	}

	public JTextField getTxtCpfAuto() {
		return txtCpfAuto;
	}

	public JTextFieldDate getTxtDataAutorizacao() {
		return txtDataAutorizacao;
	}

	/**
	 * Returns the field shown beside the Calcular button in the same row.
	 */
	public JTextField getTxtValorPrevia() {
		return txtValorPrevia;
	}

	public JButton getBtnCalculaValorAih() {
		return btnCalculaValorAih;
	}

	public JTextFieldCNES getTxtCnsExecutante() {
		return txtCnsExecutante;
	}

	public JTextFieldTexto getTxtProcedimentoRealizado() {
		return txtProcedimentoRealizado;
	}

	public JButton getBtnProcediemtnoRealizado() {
		return btnProcediemtnoRealizado;
	}

	public JTextField getTxtQtaRealizado() {
		return txtQtaRealizado;
	}

	public JComboBox getCmbServico() {
		return cmbServico;
	}

	public JComboBox getCmbClassificacao() {
		return cmbClassificacao;
	}

	public JTextFieldCID getTxtCIDPrincipalProcedimento() {
		return txtCIDPrincipalProcedimento;
	}

	public JButton getBtnCidPrincipalProcedimento() {
		return btnCidPrincipalProcedimento;
	}

	public JTextFieldCID getTxtCIDSecundarioProcedimento() {
		return txtCIDSecundarioProcedimento;
	}

	public JButton getBtnCidSecundarioProcedimento() {
		return btnCidSecundarioProcedimento;
	}

	public JTextField getTxtEquipe() {
		return txtEquipe;
	}

	public JButton getBtnEquipe() {
		return btnEquipe;
	}

	public JTextFieldCNS getTxtCNSProfExecutante() {
		return txtCNSProfExecutante;
	}

	public JButton getBtnCnsProfExecutatne() {
		return btnCnsProfExecutatne;
	}

	public JTextField getTxtNomeProfExecutante() {
		return txtNomeProfExecutante;
	}

	public JTextFieldCBO getTxtCBORealizado() {
		return txtCBORealizado;
	}

	public JButton getBtnCBORealizado() {
		return btnCBORealizado;
	}

	public JButton getBtnGravar() {
		return btnGravar;
	}

	public JButton getBtnSair() {
		return btnSair;
	}

	public JButton getBtnNovoProcedimento() {
		return btnNovoProcedimento;
	}

	public JButton getBtnIncluirProcedimento() {
		return btnIncluirProcedimento;
	}

	public JButton getBtnUpdate() {
		return btnUpdate;
	}

	public JButton getBtnExcluirProcedimento() {
		return btnExcluirProcedimento;
	}

	public JButton getBtnMoverCima() {
		return btnMoverCima;
	}

	public JButton getBtnMoverBaixo() {
		return btnMoverBaixo;
	}

	/**
	 * This panel starts empty with a BorderLayout; content for the Paciente tab is added through
	 * this getter.
	 */
	public JPanel getPanelDadosPaciente() {
		return panelDadosPaciente;
	}

	/**
	 * Returns the outer tabbed pane; setting its selected index switches which of the three tabs
	 * is shown.
	 */
	public JTabbedPane getTabbledPanel() {
		return tabbledPanel;
	}

	/**
	 * Holds one tab, Procedimento, at index 0; any tab added here appears above the table.
	 */
	public JTabbedPane getTabbledDentroPanel() {
		return tabbledDentroPanel;
	}

	/**
	 * Returns the same object as getTxtInicioValidade.
	 */
	public JTextFieldDate getTxtDataInicioValidade() {
		return txtDataInicioValidade;
	}

	/**
	 * Returns the same object as getTxtFimValidade.
	 */
	public JTextFieldDate getTxtDataFimValidade() {
		return txtDataFimValidade;
	}

	/**
	 * The selected row of this table is what habilitaBtnExcluir and habilitaBtnUpdate check.
	 */
	public JTable getTableProcedimento() {
		return tableProcedimento;
	}
}
