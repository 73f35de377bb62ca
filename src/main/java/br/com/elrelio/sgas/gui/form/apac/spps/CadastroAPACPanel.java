package br.com.elrelio.sgas.gui.form.apac.spps;

import br.com.elrelio.sgas.gui.componente.JTextFieldAPAC;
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
import javax.swing.JTable;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

/**
 * APAC authorisation screen: patient tab, authorisation data and the procedures performed.
 * CadastroAPACHelper drives it through the getters.
 */
public class CadastroAPACPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	private final JComboBox cmbCaraterAtendimento = new JComboBox(new DefaultComboBoxModel());
	private final JComboBox cmbClassificacao = new JComboBox(new DefaultComboBoxModel());
	private final JComboBox cmbModalidade = new JComboBox(new DefaultComboBoxModel());
	private final JComboBox cmbMotivoSaida = new JComboBox(new DefaultComboBoxModel());
	private final JComboBox cmbServico = new JComboBox(new DefaultComboBoxModel());
	private final JComboBox cmbTpAutorizacao = new JComboBox(new DefaultComboBoxModel());
	private final JLabel lblCPFAuto = new JLabel();
	private final JLabel lblCPFResp = new JLabel();
	private final JLabel lblDtSaidaPerm = new JLabel();
	private final JTextField txtCBORealizado = new JTextField(15);
	private final JTextField txtCIDAssociado = new JTextField(15);
	private final JTextField txtCIDPrincipal = new JTextField(15);
	private final JTextField txtCIDPrincipalProcedimento = new JTextField(15);
	private final JTextField txtCIDSecundario = new JTextField(15);
	private final JTextField txtCIDSecundarioProcedimento = new JTextField(15);
	private final JTextField txtCNSAutorizador = new JTextField(15);
	private final JTextField txtCNSProfExecutante = new JTextField(15);
	private final JTextField txtCNSProfSolicitante = new JTextField(15);
	private final JTextField txtCnesSolicitant = new JTextField(15);
	private final JTextField txtCnsExecutante = new JTextField(15);
	private final JTextField txtCompetencia = new JTextField(15);
	private final JTextField txtCpfAuto = new JTextField(15);
	private final JTextField txtCpfResp = new JTextField(15);
	private final JTextField txtDataAutorizacao = new JTextField(15);
	private final JTextField txtDataFimValidade = new JTextField(15);
	private final JTextField txtDataInicioValidade = new JTextField(15);
	private final JTextField txtDataSaida = new JTextField(15);
	private final JTextField txtDataSolicitacao = new JTextField(15);
	private final JTextField txtEquipe = new JTextField(15);
	private final JTextField txtFimValidade = new JTextField(15);
	private final JTextField txtInicioValidade = new JTextField(15);
	private final JTextField txtNomeAuto = new JTextField(15);
	private final JTextField txtNomeProfExecutante = new JTextField(15);
	private final JTextField txtNomeProfSolicitante = new JTextField(15);
	private final JTextField txtProcedimentoPrincipal = new JTextField(15);
	private final JTextField txtProcedimentoRealizado = new JTextField(15);
	private final JTextField txtProntuario = new JTextField(15);
	private final JTextField txtQtaRealizado = new JTextField(15);
	private final JTextField txtValorPrevia = new JTextField(15);
	private final JButton btnApacAtenrior = new JButton("ApacAtenrior");
	private final JButton btnCBORealizado = new JButton("CBORealizado");
	private final JButton btnCalculaValorAih = new JButton("CalculaValorAih");
	private final JButton btnCidAssociado = new JButton("CidAssociado");
	private final JButton btnCidPrincipal = new JButton("CidPrincipal");
	private final JButton btnCidPrincipalProcedimento = new JButton("CidPrincipalProcedimento");
	private final JButton btnCidSecundario = new JButton("CidSecundario");
	private final JButton btnCidSecundarioProcedimento = new JButton("CidSecundarioProcedimento");
	private final JButton btnCnsProfExecutatne = new JButton("CnsProfExecutatne");
	private final JButton btnEquipe = new JButton("Equipe");
	private final JButton btnExcluirProcedimento = new JButton("ExcluirProcedimento");
	private final JButton btnExibirJanelaEscolhaAutorizador = new JButton("ExibirJanelaEscolhaAutorizador");
	private final JButton btnExibirJanelaEscolhaResponsavel = new JButton("ExibirJanelaEscolhaResponsavel");
	private final JButton btnGravar = new JButton("Gravar");
	private final JButton btnIncluirProcedimento = new JButton("IncluirProcedimento");
	private final JButton btnMoverBaixo = new JButton("MoverBaixo");
	private final JButton btnMoverCima = new JButton("MoverCima");
	private final JButton btnNovoProcedimento = new JButton("NovoProcedimento");
	private final JButton btnProcediemtnoRealizado = new JButton("ProcediemtnoRealizado");
	private final JButton btnProcedimentoPrincipal = new JButton("ProcedimentoPrincipal");
	private final JButton btnSair = new JButton("Sair");
	private final JButton btnUpdate = new JButton("Update");
	private final JPanel panelDadosPaciente = new JPanel(new BorderLayout());
	private final JTabbedPane tabbledDentroPanel = new JTabbedPane();
	private final JTabbedPane tabbledPanel = new JTabbedPane();
	private final JTable tableProcedimento = new JTable(new DefaultTableModel());
	private final JTextFieldAPAC txtNumeroAPAC = new JTextFieldAPAC();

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
		adiciona(secao0, "CaraterAtendimento:", cmbCaraterAtendimento);
		adiciona(secao0, "Classificacao:", cmbClassificacao);
		adiciona(secao0, "Modalidade:", cmbModalidade);
		adiciona(secao0, "MotivoSaida:", cmbMotivoSaida);
		adiciona(secao0, "Servico:", cmbServico);
		adiciona(secao0, "TpAutorizacao:", cmbTpAutorizacao);
		adiciona(secao0, "CPFAuto:", lblCPFAuto);
		adiciona(secao0, "CPFResp:", lblCPFResp);
		adiciona(secao0, "DtSaidaPerm:", lblDtSaidaPerm);
		adiciona(secao0, "CBORealizado:", txtCBORealizado);
		adiciona(secao0, "CIDAssociado:", txtCIDAssociado);
		adiciona(secao0, "CIDPrincipal:", txtCIDPrincipal);
		adiciona(secao0, "CIDPrincipalProcedimento:", txtCIDPrincipalProcedimento);
		adiciona(secao0, "CIDSecundario:", txtCIDSecundario);
		adiciona(secao0, "CIDSecundarioProcedimento:", txtCIDSecundarioProcedimento);
		adiciona(secao0, "CNSAutorizador:", txtCNSAutorizador);
		adiciona(secao0, "CNSProfExecutante:", txtCNSProfExecutante);
		adiciona(secao0, "CNSProfSolicitante:", txtCNSProfSolicitante);
		adiciona(secao0, "CnesSolicitant:", txtCnesSolicitant);
		adiciona(secao0, "CnsExecutante:", txtCnsExecutante);
		adiciona(secao0, "Competencia:", txtCompetencia);
		adiciona(secao0, "CpfAuto:", txtCpfAuto);
		adiciona(secao0, "CpfResp:", txtCpfResp);
		adiciona(secao0, "DataAutorizacao:", txtDataAutorizacao);
		adiciona(secao0, "DataFimValidade:", txtDataFimValidade);
		adiciona(secao0, "DataInicioValidade:", txtDataInicioValidade);
		adiciona(secao0, "DataSaida:", txtDataSaida);
		adiciona(secao0, "DataSolicitacao:", txtDataSolicitacao);
		adiciona(secao0, "Equipe:", txtEquipe);
		adiciona(secao0, "FimValidade:", txtFimValidade);
		adiciona(secao0, "InicioValidade:", txtInicioValidade);
		adiciona(secao0, "NomeAuto:", txtNomeAuto);
		adiciona(secao0, "NomeProfExecutante:", txtNomeProfExecutante);
		adiciona(secao0, "NomeProfSolicitante:", txtNomeProfSolicitante);
		adiciona(secao0, "ProcedimentoPrincipal:", txtProcedimentoPrincipal);
		adiciona(secao0, "ProcedimentoRealizado:", txtProcedimentoRealizado);
		adiciona(secao0, "Prontuario:", txtProntuario);
		adiciona(secao0, "QtaRealizado:", txtQtaRealizado);
		adiciona(secao0, "ValorPrevia:", txtValorPrevia);
		formulario.add(secao0);
		JPanel procedimentos = new JPanel(new BorderLayout());
		procedimentos.add(tabbledDentroPanel, BorderLayout.NORTH);
		procedimentos.add(new JScrollPane(tableProcedimento), BorderLayout.CENTER);
		tabbledPanel.addTab("Paciente", panelDadosPaciente);
		tabbledPanel.addTab("Autorização", new JScrollPane(formulario));
		tabbledPanel.addTab("Procedimentos", procedimentos);
		add(tabbledPanel, BorderLayout.CENTER);
		JPanel botoes = new JPanel();
		botoes.add(btnApacAtenrior);
		botoes.add(btnCBORealizado);
		botoes.add(btnCalculaValorAih);
		botoes.add(btnCidAssociado);
		botoes.add(btnCidPrincipal);
		botoes.add(btnCidPrincipalProcedimento);
		botoes.add(btnCidSecundario);
		botoes.add(btnCidSecundarioProcedimento);
		botoes.add(btnCnsProfExecutatne);
		botoes.add(btnEquipe);
		botoes.add(btnExcluirProcedimento);
		botoes.add(btnExibirJanelaEscolhaAutorizador);
		botoes.add(btnExibirJanelaEscolhaResponsavel);
		botoes.add(btnGravar);
		botoes.add(btnIncluirProcedimento);
		botoes.add(btnMoverBaixo);
		botoes.add(btnMoverCima);
		botoes.add(btnNovoProcedimento);
		botoes.add(btnProcediemtnoRealizado);
		botoes.add(btnProcedimentoPrincipal);
		botoes.add(btnSair);
		botoes.add(btnUpdate);
		add(botoes, BorderLayout.PAGE_END);
	}

	public JComboBox getCmbCaraterAtendimento() {
		return cmbCaraterAtendimento;
	}

	public JComboBox getCmbClassificacao() {
		return cmbClassificacao;
	}

	public JComboBox getCmbModalidade() {
		return cmbModalidade;
	}

	public JComboBox getCmbMotivoSaida() {
		return cmbMotivoSaida;
	}

	public JComboBox getCmbServico() {
		return cmbServico;
	}

	public JComboBox getCmbTpAutorizacao() {
		return cmbTpAutorizacao;
	}

	public JLabel getLblCPFAuto() {
		return lblCPFAuto;
	}

	public JLabel getLblCPFResp() {
		return lblCPFResp;
	}

	public JLabel getLblDtSaidaPerm() {
		return lblDtSaidaPerm;
	}

	public JTextField getTxtCBORealizado() {
		return txtCBORealizado;
	}

	public JTextField getTxtCIDAssociado() {
		return txtCIDAssociado;
	}

	public JTextField getTxtCIDPrincipal() {
		return txtCIDPrincipal;
	}

	public JTextField getTxtCIDPrincipalProcedimento() {
		return txtCIDPrincipalProcedimento;
	}

	public JTextField getTxtCIDSecundario() {
		return txtCIDSecundario;
	}

	public JTextField getTxtCIDSecundarioProcedimento() {
		return txtCIDSecundarioProcedimento;
	}

	public JTextField getTxtCNSAutorizador() {
		return txtCNSAutorizador;
	}

	public JTextField getTxtCNSProfExecutante() {
		return txtCNSProfExecutante;
	}

	public JTextField getTxtCNSProfSolicitante() {
		return txtCNSProfSolicitante;
	}

	public JTextField getTxtCnesSolicitant() {
		return txtCnesSolicitant;
	}

	public JTextField getTxtCnsExecutante() {
		return txtCnsExecutante;
	}

	public JTextField getTxtCompetencia() {
		return txtCompetencia;
	}

	public JTextField getTxtCpfAuto() {
		return txtCpfAuto;
	}

	public JTextField getTxtCpfResp() {
		return txtCpfResp;
	}

	public JTextField getTxtDataAutorizacao() {
		return txtDataAutorizacao;
	}

	public JTextField getTxtDataFimValidade() {
		return txtDataFimValidade;
	}

	public JTextField getTxtDataInicioValidade() {
		return txtDataInicioValidade;
	}

	public JTextField getTxtDataSaida() {
		return txtDataSaida;
	}

	public JTextField getTxtDataSolicitacao() {
		return txtDataSolicitacao;
	}

	public JTextField getTxtEquipe() {
		return txtEquipe;
	}

	public JTextField getTxtFimValidade() {
		return txtFimValidade;
	}

	public JTextField getTxtInicioValidade() {
		return txtInicioValidade;
	}

	public JTextField getTxtNomeAuto() {
		return txtNomeAuto;
	}

	public JTextField getTxtNomeProfExecutante() {
		return txtNomeProfExecutante;
	}

	public JTextField getTxtNomeProfSolicitante() {
		return txtNomeProfSolicitante;
	}

	public JTextField getTxtProcedimentoPrincipal() {
		return txtProcedimentoPrincipal;
	}

	public JTextField getTxtProcedimentoRealizado() {
		return txtProcedimentoRealizado;
	}

	public JTextField getTxtProntuario() {
		return txtProntuario;
	}

	public JTextField getTxtQtaRealizado() {
		return txtQtaRealizado;
	}

	public JTextField getTxtValorPrevia() {
		return txtValorPrevia;
	}

	public JButton getBtnApacAtenrior() {
		return btnApacAtenrior;
	}

	public JButton getBtnCBORealizado() {
		return btnCBORealizado;
	}

	public JButton getBtnCalculaValorAih() {
		return btnCalculaValorAih;
	}

	public JButton getBtnCidAssociado() {
		return btnCidAssociado;
	}

	public JButton getBtnCidPrincipal() {
		return btnCidPrincipal;
	}

	public JButton getBtnCidPrincipalProcedimento() {
		return btnCidPrincipalProcedimento;
	}

	public JButton getBtnCidSecundario() {
		return btnCidSecundario;
	}

	public JButton getBtnCidSecundarioProcedimento() {
		return btnCidSecundarioProcedimento;
	}

	public JButton getBtnCnsProfExecutatne() {
		return btnCnsProfExecutatne;
	}

	public JButton getBtnEquipe() {
		return btnEquipe;
	}

	public JButton getBtnExcluirProcedimento() {
		return btnExcluirProcedimento;
	}

	public JButton getBtnExibirJanelaEscolhaAutorizador() {
		return btnExibirJanelaEscolhaAutorizador;
	}

	public JButton getBtnExibirJanelaEscolhaResponsavel() {
		return btnExibirJanelaEscolhaResponsavel;
	}

	public JButton getBtnGravar() {
		return btnGravar;
	}

	public JButton getBtnIncluirProcedimento() {
		return btnIncluirProcedimento;
	}

	public JButton getBtnMoverBaixo() {
		return btnMoverBaixo;
	}

	public JButton getBtnMoverCima() {
		return btnMoverCima;
	}

	public JButton getBtnNovoProcedimento() {
		return btnNovoProcedimento;
	}

	public JButton getBtnProcediemtnoRealizado() {
		return btnProcediemtnoRealizado;
	}

	public JButton getBtnProcedimentoPrincipal() {
		return btnProcedimentoPrincipal;
	}

	public JButton getBtnSair() {
		return btnSair;
	}

	public JButton getBtnUpdate() {
		return btnUpdate;
	}

	public JPanel getPanelDadosPaciente() {
		return panelDadosPaciente;
	}

	public JTabbedPane getTabbledDentroPanel() {
		return tabbledDentroPanel;
	}

	public JTabbedPane getTabbledPanel() {
		return tabbledPanel;
	}

	public JTable getTableProcedimento() {
		return tableProcedimento;
	}

	public JTextFieldAPAC getTxtNumeroAPAC() {
		return txtNumeroAPAC;
	}

	public void habilitaBtnExcluir() {
		btnExcluirProcedimento.setEnabled(tableProcedimento.getSelectedRow() >= 0);
	}

	public void habilitaBtnUpdate() {
		btnUpdate.setEnabled(tableProcedimento.getSelectedRow() >= 0);
	}

	public void habilitaBtnInserirProcedimento() {
		btnIncluirProcedimento.setEnabled(true);
	}

	/**
	 * Clears the text fields of the authorisation.
	 */
	public void limpaDadoAutorizacao() {
		for (JTextField campo : new JTextField[] { txtNumeroAPAC, txtProntuario, txtDataAutorizacao, txtDataSolicitacao, txtDataSaida,
				txtDataInicioValidade, txtDataFimValidade, txtInicioValidade, txtFimValidade, txtProcedimentoPrincipal, txtCIDPrincipal,
				txtCIDSecundario, txtCIDAssociado, txtCNSAutorizador, txtNomeAuto, txtCpfAuto, txtCpfResp, txtCNSProfSolicitante,
				txtNomeProfSolicitante, txtCnesSolicitant }) {
			campo.setText("");
		}
	}

	public void limpaTable() {
		((DefaultTableModel) tableProcedimento.getModel()).setRowCount(0);
	}
}
