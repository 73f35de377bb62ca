/*
 * Builds the admission screen once, in the constructor, and hands out every control through a
 * getter, so driving code reads and writes the widgets themselves. The outer tabs hold a patient
 * panel left empty for others to fill, the AIH tab with admission data, release-request lists and
 * external causes, and the procedures tab with an entry form above a read-only table. The only
 * listener registered here keeps the executor-document card stack in step with the document-type
 * combo, and getTxtFieldDocApurarValor reads that same index to find the visible field. The reset
 * methods blank fields, lists and table, while initCampos and iniciaListaLiberacaoCritica load
 * fixed choices; the other empty combos get their items from outside this class.
 */
package br.com.elrelio.sgas.gui.form.sisaih;

import br.com.elrelio.sgas.gui.componente.JTextFieldAIH;
import br.com.elrelio.sgas.gui.componente.JTextFieldCEP;
import br.com.elrelio.sgas.gui.componente.JTextFieldCNES;
import br.com.elrelio.sgas.gui.componente.JTextFieldCNPJ;
import br.com.elrelio.sgas.gui.componente.JTextFieldCNS;
import br.com.elrelio.sgas.gui.componente.JTextFieldCPF;
import br.com.elrelio.sgas.gui.componente.JTextFieldCnaer;
import br.com.elrelio.sgas.gui.componente.JTextFieldCompetencia;
import br.com.elrelio.sgas.gui.componente.JTextFieldDataApresentacao;
import br.com.elrelio.sgas.gui.componente.JTextFieldDate;
import br.com.elrelio.sgas.gui.componente.JTextFieldNoOrgaoEmissor;
import br.com.elrelio.sgas.gui.componente.JTextFieldNuProntuario;
import br.com.elrelio.sgas.gui.componente.JTextFieldTelefone;
import br.com.elrelio.sgas.gui.componente.JTextFieldTexto;
import br.com.elrelio.sgas.gui.form.sisaih.vo.PessoaVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.TipoLiberacaoCriticaVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.TipoAIHVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.VinculoPrevidenciaVO;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

/**
 * Hospital admission (AIH) screen: a patient tab that receives the patient panel, an AIH tab, and
 * a procedures tab whose inner tabs take the complementary-data panels. CadastroAIHHelper drives
 * it through the getters.
 */
public class CadastroAIHPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * Outer tabs in a fixed order: 0 patient, 1 AIH (inside a scroll pane), 2 procedures;
	 * limparCampos relies on index 0 being the patient tab.
	 */
	private final JTabbedPane tabbedTabFora = new JTabbedPane();
	/**
	 * Inner tabs of the procedures tab, reachable through getTabbedTab.
	 */
	private final JTabbedPane tabbedTab = new JTabbedPane();
	/**
	 * Left empty with a BorderLayout so another panel can be placed into the patient tab through
	 * getPanelDadosPaciente.
	 */
	private final JPanel panelDadosPaciente = new JPanel(new BorderLayout());
	/**
	 * No layout manager: children are placed by setBounds in initComponents, and anything added
	 * from outside needs its own bounds or it stays zero-sized and unseen.
	 */
	private final JPanel panelConteudo = new JPanel(null);
	/**
	 * Both grids are filled only through adiciona, whose cell arithmetic counts on every call
	 * having added exactly a label and a row panel.
	 */
	private final JPanel panelExecutante = new JPanel(new GridBagLayout());
	private final JPanel panelApurarValor = new JPanel(new GridBagLayout());
	private final JPanel btnPanel = new JPanel();

	private final JTextFieldAIH numeroAIH = new JTextFieldAIH();
	private final JComboBox cmbTipoAIH = new JComboBox();
	private final JTextFieldDate dataInternacao = new JTextFieldDate();
	private final JTextFieldDate dataSaida = new JTextFieldDate();
	private final JTextFieldNuProntuario protuario = new JTextFieldNuProntuario();
	/**
	 * Each three-dot button comes from botao; none gets a listener here, so a click does nothing
	 * until one is attached through its getter.
	 */
	private final JButton btnExibirJanelaEscolhaProntuario = botao();
	private final JTextFieldNoOrgaoEmissor txtOrgaoEmissor = new JTextFieldNoOrgaoEmissor();
	private final JTextFieldTexto txtProcedimentoSolicitado = new JTextFieldTexto();
	private final JButton btnExibirJanelaEscolhaProcedimentoSolicitado = botao();
	/**
	 * Index 0 is "Não", the choice limparCampos restores.
	 */
	private final JComboBox cmbMudancaProcedimento = new JComboBox(new String[] { "Não", "Sim" });
	private final JTextFieldTexto txtProcedimentoPrincipal = new JTextFieldTexto();
	private final JButton btnExibirJanelaEscolhaProcedimentoPrincipal = botao();
	/**
	 * Fixed strings with the code in front; the selected item is the whole label text, not the
	 * code alone.
	 */
	private final JComboBox cmbModalidade = new JComboBox(new String[] { "02 - Hospitalar", "03 - Hospital Dia", "04 - Internação Domiciliar" });
	/**
	 * Starts empty; limparCampos skips resetting combos like this one while they hold no items.
	 */
	private final JComboBox cmbTipoLeito = new JComboBox(new DefaultComboBoxModel());
	private final JComboBox cmbCaraterAtendimento = new JComboBox(new DefaultComboBoxModel());
	private final JTextFieldTexto txtCidPrincipal = new JTextFieldTexto();
	private final JButton btnExibirJanelaEscolhaCidPrincipal = botao();
	private final JTextFieldTexto txtCidSecundario = new JTextFieldTexto();
	private final JButton btnExibirJanelaEscolhaCidSecundario1 = botao();
	private final JTextFieldTexto txtCidCausaAssociada = new JTextFieldTexto();
	private final JButton btnExibirJanelaEscolhaCidCausaAssociada = botao();
	private final JComboBox cmbSaidaPermanencia = new JComboBox(new DefaultComboBoxModel());
	private final JTextFieldTexto txtCidCausaMorte = new JTextFieldTexto();
	private final JButton btnExibirJanelaEscolhaCidCausaMorte = botao();
	private final JTextFieldAIH txtAIHAnterior = new JTextFieldAIH();
	private final JTextFieldAIH txtAIHPosterior = new JTextFieldAIH();
	private final JTextFieldCNS txtProfissionalSolicitante = new JTextFieldCNS();
	private final JButton btnExibirJanelaEscolhaProfissionalSolicitante = botao();
	private final JTextField txtNomeProfissionalSolicitante = new JTextField(25);
	private final JTextFieldCNS txtProfissionalAutorizador = new JTextFieldCNS();
	private final JButton btnExibirJanelaEscolhaProfissionalAutorizador = botao();
	private final JTextField txtNomeProfissionalAutorizador = new JTextField(25);
	private final JTextFieldDate txtDataAutorizacao = new JTextFieldDate();
	/**
	 * Release requests move from the origin list to the destination list; both use
	 * DefaultListModel, which limparCampos and iniciaListaLiberacaoCritica cast to. The arrow
	 * buttons below get no listener here.
	 */
	private final JList lstSolicLigeracaoOrigem = new JList(new DefaultListModel());
	private final JList lstSolicLigeracaoDestino = new JList(new DefaultListModel());
	private final JButton btnSolicLiberacaoAdd = new JButton(">");
	private final JButton btnSolicLiberacaoRemove = new JButton("<");
	private final JTextFieldCNPJ txtCnpj = new JTextFieldCNPJ();
	private final JTextFieldTexto txtCBO = new JTextFieldTexto();
	private final JButton btnExibirJanelaEscolhaCBO = botao();
	/**
	 * Items are value objects with codes "0" to "6"; index 0, "Não se aplica", is what
	 * limparCampos restores.
	 */
	private final JComboBox cmbVinculoPrevidencia = new JComboBox(new Object[] { new VinculoPrevidenciaVO("0", "Não se aplica"),
			new VinculoPrevidenciaVO("1", "Autônomo"), new VinculoPrevidenciaVO("2", "Desempregado"), new VinculoPrevidenciaVO("3", "Aposentado"),
			new VinculoPrevidenciaVO("4", "Não segurado"), new VinculoPrevidenciaVO("5", "Empregado"), new VinculoPrevidenciaVO("6", "Empregador") });
	private final JTextFieldCnaer txtCnaer = new JTextFieldCnaer();
	private final JButton btnExibirJanelaEscolhaCnaer = botao();

	private final JTextFieldTexto txtProcedimento = new JTextFieldTexto();
	private final JButton btnExibirJanelaEscolhaProcedimentoRealizado = botao();
	/**
	 * Built with 4 columns, so adiciona keeps its narrow width instead of forcing 130 pixels.
	 */
	private final JTextField txtQuantidadeProcedimento = new JTextField(4);
	private final JTextFieldCompetencia txtCompetencia = new JTextFieldCompetencia();
	private final JComboBox cmbServico = new JComboBox(new DefaultComboBoxModel());
	private final JComboBox cmbClassificacao = new JComboBox(new DefaultComboBoxModel());
	private final JTextFieldCNS txtCnsProfissonalExecutante = new JTextFieldCNS();
	private final JButton btnExibirJanelaEscolhaProfissionalExecutante = botao();
	private final JTextField txtNomeProfissionalExecutante = new JTextField(25);
	private final JTextFieldTexto txtCboProfissionalExecutante = new JTextFieldTexto();
	private final JButton btnExibirJanelaEscolhaCBORealizado = botao();
	/**
	 * Same object as txtCboProfissionalExecutante, not a second field: text set through either
	 * getter shows in the one CBO box of the executor grid.
	 */
	private final JTextFieldTexto txtCBORealizado = txtCboProfissionalExecutante;
	private final JTextFieldCNES txtCnesProfissionalExecutante = new JTextFieldCNES();
	/**
	 * Index and leading digit match, e.g. index 6 is "6 - Anestesista";
	 * limparProcedimentoRealizado goes back to index 0.
	 */
	private final JComboBox cmbIntegranteEquipe = new JComboBox(new String[] { "0 - Não se aplica", "1 - Cirurgião", "2 - 1º Auxiliar",
			"3 - 2º Auxiliar", "4 - 3º Auxiliar", "5 - 4º Auxiliar", "6 - Anestesista" });
	/**
	 * Its selected index names the card of panelDocApurar: index 0 shows the CNES field, 1 CNPJ, 2
	 * CPF, 3 CNS.
	 */
	private final JComboBox cmbTipoDocumentoExecutor = new JComboBox(new String[] { "1 - CNES", "2 - CNPJ", "3 - CPF", "4 - CNS" });
	private final JTextFieldCNES txtCnesApurar = new JTextFieldCNES();
	private final JTextFieldCNPJ txtCNPJApurar = new JTextFieldCNPJ();
	private final JTextFieldCPF txtCPFApurar = new JTextFieldCPF();
	private final JTextFieldCNS txtCNSApurar = new JTextFieldCNS();
	/**
	 * Aliases of two document cards: the document-number field is always the CNES card and the CPF
	 * field is always the CPF card, whatever type is selected.
	 */
	private final JTextField txtNumDocProfExecutante = txtCnesApurar;
	private final JTextField txtCpfProfissonalExecutante = txtCPFApurar;
	/**
	 * CardLayout stack of the four document fields, added in initComponents under the names "0" to
	 * "3" in the same order as the type combo.
	 */
	private final JPanel panelDocApurar = new JPanel(new CardLayout());
	/**
	 * Eleven columns, the last with an empty title; rows change only through the
	 * DefaultTableModel, which limparCampos casts to.
	 */
	private final JTable tblProcedimentoRealizado = new JTable(new DefaultTableModel(new Object[0][0], new String[] { "Ordem",
			"Procedimento", "Qtd.", "Serviço", "Classificação", "Profissional", "CBO", "Doc. Executor", "Competência", "Equipe", "" }) {
		private static final long serialVersionUID = 1L;

		// Every cell is read-only, so double-clicks open no editor; all changes must go through
		// the model.
		@Override
		public boolean isCellEditable(int row, int column) {
			return false;
		}
	});
	private final JButton btnInserirProcedimento = new JButton("Inserir");
	private final JButton btnRetirarProcedimento = new JButton("Retirar");
	private final JButton btnLimpar = new JButton("Limpar");
	private final JButton btnMoverCima = new JButton("Subir");
	private final JButton btnMoverBaixo = new JButton("Descer");

	private final JButton btnGravar = new JButton("Gravar");
	private final JButton btnSair = new JButton("Sair");

	// Fields of the older register screen (sisaih.CadastroAIHHelperImpl, not registered): created
	// for its getters but not laid out, so the registered screen looks as before.
	private final JTextFieldCNS txtCNS = new JTextFieldCNS();
	private final JComboBox cmbTipoDocumento = new JComboBox(new DefaultComboBoxModel());
	private final JTextField txtNumeroDocumento = new JTextField();
	private final JTextFieldDate txtDataNascimentoPaciente = new JTextFieldDate();
	private final JTextField txtNomePaciente = new JTextField();
	private final JTextField txtNomeMaePaciente = new JTextField();
	private final JTextField txtNomeResponsavelPaciente = new JTextField();
	private final JComboBox cmbSexo = new JComboBox(new DefaultComboBoxModel());
	private final JComboBox cmbRaca = new JComboBox(new DefaultComboBoxModel());
	private final JComboBox cmbNacionalidade = new JComboBox(new DefaultComboBoxModel());
	private final JTextFieldCEP txtCepPaciente = new JTextFieldCEP();
	private final JTextField txtTipoLogradouro = new JTextField();
	private final JButton btnExibirJanelaEscolhaTipoLogradouro = botao();
	private final JLabel lblTipoLogradouro = new JLabel();
	private final JTextField txtEnderecoPaciente = new JTextField();
	private final JTextField txtNumeroEnderecoPaciente = new JTextField();
	private final JTextField txtComplemento = new JTextField();
	private final JTextField txtBairro = new JTextField();
	private final JFormattedTextField txtMunicipio = new JFormattedTextField();
	private final JButton btnExibirJanelaEscolhaMunicipio = botao();
	private final JLabel lblMunicipio = new JLabel();
	private final JComboBox cmbUFs = new JComboBox(new DefaultComboBoxModel());
	private final JTextFieldTelefone txtTelefone = new JTextFieldTelefone();
	private final JTextFieldDataApresentacao dataApresentacao = new JTextFieldDataApresentacao();
	private final JTextField txtNumeroEnfermaria = new JTextField();
	private final JTextField txtNumeroLeito = new JTextField();
	private final JLabel lblProcedimentoSolicitado = new JLabel();
	private final JLabel lblProcedimentoPrincipal = new JLabel();
	private final JLabel lblCidPrincipal = new JLabel();
	private final JLabel lblCidSecundario = new JLabel();
	private final JLabel lblCidCausaAssociada = new JLabel();
	private final JLabel lblCidCausaMorte = new JLabel();
	private final JLabel lblCBO = new JLabel();
	private final JLabel lblCnaer = new JLabel();
	private final JFormattedTextField txtProfissionalResponsavel = new JFormattedTextField();
	private final JButton btnExibirJanelaEscolhaProfissionalResponsavel = botao();
	private final JLabel lblProcedimentoPrincipalRealizado = new JLabel();
	private final JLabel lblProcedimentoPrincipalRealizado2 = new JLabel();
	private final JLabel lblCBORealizado = new JLabel();
	private final JTextFieldCNPJ txtCnpjProfissionalExecutante = new JTextFieldCNPJ();
	private final JButton btnCnpjProcRealizado = botao();
	private final JButton btnExibirJanelaEscolhaCnesExecutante = botao();

	/**
	 * Only stored and returned here; no method of this class reads or clears it, so it keeps the
	 * last person set until replaced.
	 */
	private PessoaVO pessoaRecuperada;

	/**
	 * All controls are built and laid out once; combos with empty models still need initCampos or
	 * outside loading before a value can be picked.
	 */
	public CadastroAIHPanel() {
		initComponents();
	}

	/**
	 * Three-dot picker button; its preferred size of 24 by 20 is fixed here, and adiciona leaves
	 * buttons at that size.
	 */
	private static JButton botao() {
		JButton b = new JButton("...");
		b.setPreferredSize(new Dimension(24, 20));
		return b;
	}

	/**
	 * Puts a label and its components on the next cell of a two-pair-per-row grid.
	 */
	private static void adiciona(JPanel p, String rotulo, JComponent... cs) {
		GridBagConstraints c = new GridBagConstraints();
		// Every earlier call added two components, a label and a row, so half the count is the
		// number of pairs already placed. Example: with 4 components n is 2, so the new pair goes
		// to gridx 0, gridy 1; with 6, n is 3, giving gridx 2, gridy 1.
		int n = p.getComponentCount() / 2;
		c.gridx = (n % 2) * 2;
		c.gridy = n / 2;
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(2, 4, 2, 4);
		p.add(new JLabel(rotulo), c);
		JPanel linha = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 0));
		for (JComponent comp : cs) {
			// Text fields with no column count get a fixed 130 by 20 so the grid columns line up;
			// fields built with columns, such as the names with 25, keep the width those give.
			// Every combo gets 220 by 22; buttons and panels keep their own size.
			if (comp instanceof JTextField && ((JTextField) comp).getColumns() == 0) {
				comp.setPreferredSize(new Dimension(130, 20));
			} else if (comp instanceof javax.swing.JComboBox) {
				comp.setPreferredSize(new Dimension(220, 22));
			}
			linha.add(comp);
		}
		// When the panel is smaller than its preferred size GridBagLayout falls back to minimum
		// sizes; pinning the minimum to the preferred size keeps the row from shrinking and hiding
		// its button.
		linha.setMinimumSize(linha.getPreferredSize());
		// The row takes the cell right of its label, so each pair fills columns 0-1 or 2-3.
		c.gridx++;
		p.add(linha, c);
	}

	/**
	 * Titled grid section meant to be filled through adiciona.
	 */
	private static JPanel secao(String titulo) {
		JPanel p = new JPanel(new GridBagLayout());
		p.setBorder(BorderFactory.createTitledBorder(titulo));
		return p;
	}

	private void initComponents() {
		setLayout(new BorderLayout());

		// Twenty-four pairs fill twelve rows of two; the call order is the reading order, left to
		// right then down.
		JPanel internacao = secao("Internação");
		adiciona(internacao, "Número da AIH:", numeroAIH);
		adiciona(internacao, "Tipo da AIH:", cmbTipoAIH);
		adiciona(internacao, "Data de internação:", dataInternacao);
		adiciona(internacao, "Data de saída:", dataSaida);
		adiciona(internacao, "Prontuário:", protuario, btnExibirJanelaEscolhaProntuario);
		adiciona(internacao, "Órgão emissor:", txtOrgaoEmissor);
		adiciona(internacao, "Proc. solicitado:", txtProcedimentoSolicitado, btnExibirJanelaEscolhaProcedimentoSolicitado);
		adiciona(internacao, "Mudança de proc.:", cmbMudancaProcedimento);
		adiciona(internacao, "Proc. principal:", txtProcedimentoPrincipal, btnExibirJanelaEscolhaProcedimentoPrincipal);
		adiciona(internacao, "Modalidade:", cmbModalidade);
		adiciona(internacao, "Especialidade do leito:", cmbTipoLeito);
		adiciona(internacao, "Caráter de atendimento:", cmbCaraterAtendimento);
		adiciona(internacao, "CID principal:", txtCidPrincipal, btnExibirJanelaEscolhaCidPrincipal);
		adiciona(internacao, "CID secundário:", txtCidSecundario, btnExibirJanelaEscolhaCidSecundario1);
		adiciona(internacao, "CID causas associadas:", txtCidCausaAssociada, btnExibirJanelaEscolhaCidCausaAssociada);
		adiciona(internacao, "Motivo de saída:", cmbSaidaPermanencia);
		adiciona(internacao, "CID óbito:", txtCidCausaMorte, btnExibirJanelaEscolhaCidCausaMorte);
		adiciona(internacao, "AIH anterior:", txtAIHAnterior);
		adiciona(internacao, "AIH posterior:", txtAIHPosterior);
		adiciona(internacao, "Data de autorização:", txtDataAutorizacao);
		adiciona(internacao, "Prof. solicitante:", txtProfissionalSolicitante, btnExibirJanelaEscolhaProfissionalSolicitante);
		adiciona(internacao, "Nome:", txtNomeProfissionalSolicitante);
		adiciona(internacao, "Prof. autorizador:", txtProfissionalAutorizador, btnExibirJanelaEscolhaProfissionalAutorizador);
		adiciona(internacao, "Nome:", txtNomeProfissionalAutorizador);

		// A flow row of origin list, the two arrow buttons stacked top and bottom, then
		// destination list; the scroll panes are fixed at 160 by 90 so empty lists still show.
		JPanel liberacao = new JPanel(new FlowLayout(FlowLayout.LEFT));
		liberacao.setBorder(BorderFactory.createTitledBorder("Solicitação de liberação"));
		JScrollPane origem = new JScrollPane(lstSolicLigeracaoOrigem);
		origem.setPreferredSize(new Dimension(160, 90));
		JScrollPane destino = new JScrollPane(lstSolicLigeracaoDestino);
		destino.setPreferredSize(new Dimension(160, 90));
		JPanel setas = new JPanel(new BorderLayout());
		setas.add(btnSolicLiberacaoAdd, BorderLayout.NORTH);
		setas.add(btnSolicLiberacaoRemove, BorderLayout.SOUTH);
		liberacao.add(origem);
		liberacao.add(setas);
		liberacao.add(destino);

		JPanel causas = secao("Causas externas (acidente de trabalho)");
		adiciona(causas, "CNPJ do empregador:", txtCnpj);
		adiciona(causas, "CBO:", txtCBO, btnExibirJanelaEscolhaCBO);
		adiciona(causas, "Vínculo com a previdência:", cmbVinculoPrevidencia);
		adiciona(causas, "CNAER:", txtCnaer, btnExibirJanelaEscolhaCnaer);

		// The AIH tab stacks the three sections; it goes into a scroll pane when added as a tab,
		// so when taller than the window it scrolls instead of being cut off.
		JPanel abaAIH = new JPanel(new BorderLayout());
		abaAIH.add(internacao, BorderLayout.NORTH);
		abaAIH.add(liberacao, BorderLayout.CENTER);
		abaAIH.add(causas, BorderLayout.SOUTH);

		JPanel procedimento = secao("Procedimento realizado");
		adiciona(procedimento, "Procedimento:", txtProcedimento, btnExibirJanelaEscolhaProcedimentoRealizado);
		adiciona(procedimento, "Quantidade:", txtQuantidadeProcedimento);
		adiciona(procedimento, "Competência:", txtCompetencia);
		adiciona(procedimento, "Serviço:", cmbServico);
		adiciona(procedimento, "Classificação:", cmbClassificacao);

		adiciona(panelExecutante, "CNS do profissional:", txtCnsProfissonalExecutante, btnExibirJanelaEscolhaProfissionalExecutante);
		adiciona(panelExecutante, "Nome:", txtNomeProfissionalExecutante);
		adiciona(panelExecutante, "CBO:", txtCboProfissionalExecutante, btnExibirJanelaEscolhaCBORealizado);
		adiciona(panelExecutante, "CNES:", txtCnesProfissionalExecutante);
		adiciona(panelExecutante, "Integrante da equipe:", cmbIntegranteEquipe);

		// The cards are sized here since adiciona only sizes its direct arguments, not the panel
		// holding them; CardLayout takes the largest card, so four equal sizes keep the panel
		// steady when the card changes.
		txtCnesApurar.setPreferredSize(new Dimension(130, 20));
		txtCNPJApurar.setPreferredSize(new Dimension(130, 20));
		txtCPFApurar.setPreferredSize(new Dimension(130, 20));
		txtCNSApurar.setPreferredSize(new Dimension(130, 20));
		// Card names are the string forms of the combo indices the listener below asks for, and
		// the adding order fixes the component index getTxtFieldDocApurarValor uses.
		panelDocApurar.add(txtCnesApurar, "0");
		panelDocApurar.add(txtCNPJApurar, "1");
		panelDocApurar.add(txtCPFApurar, "2");
		panelDocApurar.add(txtCNSApurar, "3");
		adiciona(panelApurarValor, "Apurar valor para:", cmbTipoDocumentoExecutor, panelDocApurar);
		// Item events come for both the deselected and the newly selected item; each shows the
		// card of the current selection, so the second call repeats the first. Example: choosing
		// "3 - CPF" (index 2) shows card "2", the CPF field.
		cmbTipoDocumentoExecutor.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				((CardLayout) panelDocApurar.getLayout()).show(panelDocApurar, String.valueOf(cmbTipoDocumentoExecutor.getSelectedIndex()));
			}
		});

		// Absolute positions in the layout-less panel: the executor grid on top at 890 by 80, the
		// value panel below from y 80 at 600 by 60.
		panelConteudo.add(panelExecutante);
		panelExecutante.setBounds(0, 0, 890, 80);
		panelConteudo.add(panelApurarValor);
		panelApurarValor.setBounds(0, 80, 600, 60);
		// A panel without a layout manager cannot work out a preferred size from its children, so
		// it is given 800 by 140, covering the 80 plus 60 pixel heights above.
		panelConteudo.setPreferredSize(new Dimension(800, 140));

		JPanel acoes = new JPanel(new FlowLayout(FlowLayout.LEFT));
		acoes.add(btnInserirProcedimento);
		acoes.add(btnRetirarProcedimento);
		acoes.add(btnLimpar);
		acoes.add(btnMoverCima);
		acoes.add(btnMoverBaixo);
		// Both move buttons start disabled; nothing in this class turns them on.
		btnMoverCima.setEnabled(false);
		btnMoverBaixo.setEnabled(false);

		// The entry tab stacks the procedure section, the absolute-positioned executor and value
		// panels, and the action buttons.
		JPanel entrada = new JPanel(new BorderLayout());
		entrada.add(procedimento, BorderLayout.NORTH);
		entrada.add(panelConteudo, BorderLayout.CENTER);
		entrada.add(acoes, BorderLayout.SOUTH);
		// Only this first inner tab is made here; the complementary-data panels join later through
		// getTabbedTab.
		tabbedTab.addTab("Procedimento", entrada);

		JPanel abaProcedimentos = new JPanel(new BorderLayout());
		abaProcedimentos.add(tabbedTab, BorderLayout.CENTER);
		// the list keeps its height when a tall complementary panel joins the tabs
		JScrollPane rolagemProcedimentos = new JScrollPane(tblProcedimentoRealizado);
		rolagemProcedimentos.setPreferredSize(new Dimension(800, 160));
		abaProcedimentos.add(rolagemProcedimentos, BorderLayout.SOUTH);

		// The order of these calls fixes the tab indices 0, 1 and 2 that limparCampos and users of
		// getTabbedTabFora see.
		tabbedTabFora.addTab("Paciente", panelDadosPaciente);
		tabbedTabFora.addTab("AIH", new JScrollPane(abaAIH));
		tabbedTabFora.addTab("Procedimentos", abaProcedimentos);
		add(tabbedTabFora, BorderLayout.CENTER);

		// Save and exit get no listener here; they act only once handlers are attached through
		// getBtnGravar and getBtnSair.
		btnPanel.add(btnGravar);
		btnPanel.add(btnSair);
		add(btnPanel, BorderLayout.PAGE_END);
	}

	/**
	 * Loads the fixed choices of the AIH type combo.
	 */
	public void initCampos() {
		// Replaces the model on each call, so the two choices never pile up; DefaultComboBoxModel
		// built from a non-empty array selects its first item, code "01".
		cmbTipoAIH.setModel(new DefaultComboBoxModel(new Object[] { new TipoAIHVO("01", "Normal"), new TipoAIHVO("05", "Longa permanência") }));
	}

	/**
	 * Clears every field of the AIH and procedures tabs and empties the procedure table.
	 */
	public void limparCampos() {
		// Only these AIH-tab fields are blanked here; the fields kept for the older screen are not
		// listed and keep their text.
		JTextField[] campos = { numeroAIH, dataInternacao, dataSaida, protuario, txtOrgaoEmissor, txtProcedimentoSolicitado,
				txtProcedimentoPrincipal, txtCidPrincipal, txtCidSecundario, txtCidCausaAssociada, txtCidCausaMorte, txtAIHAnterior,
				txtAIHPosterior, txtProfissionalSolicitante, txtNomeProfissionalSolicitante, txtProfissionalAutorizador,
				txtNomeProfissionalAutorizador, txtDataAutorizacao, txtCnpj, txtCBO, txtCnaer };
		for (JTextField campo : campos) {
			campo.setText("");
		}
		JComboBox[] combos = { cmbTipoAIH, cmbMudancaProcedimento, cmbModalidade, cmbTipoLeito, cmbCaraterAtendimento,
				cmbSaidaPermanencia, cmbVinculoPrevidencia };
		for (JComboBox combo : combos) {
			// Combos with empty models are skipped, since setSelectedIndex(0) on an empty combo
			// throws IllegalArgumentException; filled ones go back to their first item.
			if (combo.getItemCount() > 0) {
				combo.setSelectedIndex(0);
			}
		}
		((DefaultListModel) lstSolicLigeracaoDestino.getModel()).removeAllElements();
		((DefaultTableModel) tblProcedimentoRealizado.getModel()).setRowCount(0);
		// Emptying the destination list does not put its items back on the origin list, which
		// iniciaListaLiberacaoCritica refills; the call here blanks the procedure entry fields
		// too.
		limparProcedimentoRealizado();
		// Brings the user back to the first outer tab, the patient tab.
		tabbedTabFora.setSelectedIndex(0);
	}

	/**
	 * Clears the entry fields of one performed procedure.
	 */
	public void limparProcedimentoRealizado() {
		// Clearing txtCboProfissionalExecutante also clears txtCBORealizado, the same object; all
		// four document cards are blanked, not just the visible one.
		JTextField[] campos = { txtProcedimento, txtQuantidadeProcedimento, txtCompetencia, txtCnsProfissonalExecutante,
				txtNomeProfissionalExecutante, txtCboProfissionalExecutante, txtCnesProfissionalExecutante, txtCnesApurar, txtCNPJApurar,
				txtCPFApurar, txtCNSApurar };
		for (JTextField campo : campos) {
			campo.setText("");
		}
		// Both combos have fixed items, so index 0 is always valid; resetting the document type
		// fires the listener and shows the CNES card again if another was showing.
		cmbIntegranteEquipe.setSelectedIndex(0);
		cmbTipoDocumentoExecutor.setSelectedIndex(0);
	}

	/**
	 * JComponent.updateUI reinstalls the look-and-feel delegate of that one component only, so
	 * this refreshes the inner tab pane, the content panel and this panel, not every child inside
	 * them.
	 */
	public void updateUITodos() {
		tabbedTab.updateUI();
		panelConteudo.updateUI();
		updateUI();
	}

	/**
	 * The document field shown for the chosen executor document type.
	 */
	public JTextField getTxtFieldDocApurarValor() {
		// Component index and combo index line up because the cards were added in combo order; no
		// selection gives -1, which Math.max turns into 0, the CNES field. Example: index 3 ("4 -
		// CNS") returns txtCNSApurar.
		return (JTextField) panelDocApurar.getComponent(Math.max(cmbTipoDocumentoExecutor.getSelectedIndex(), 0));
	}

	/**
	 * Reads only the visible card; text left in the other document fields is ignored.
	 */
	public String getTxtDocApurarValor() {
		return getTxtFieldDocApurarValor().getText();
	}

	/**
	 * Writes into the card of the current type only; switching the type afterwards shows a field
	 * without this text.
	 */
	public void setTxtDocApurarValor(String doc) {
		getTxtFieldDocApurarValor().setText(doc);
	}

	public void setPessoaRecuperada(PessoaVO pessoaRecuperada) {
		this.pessoaRecuperada = pessoaRecuperada;
	}

	public JTabbedPane getTabbedTabFora() {
		return tabbedTabFora;
	}

	public JTabbedPane getTabbedTab() {
		return tabbedTab;
	}

	public JPanel getPanelDadosPaciente() {
		return panelDadosPaciente;
	}

	public JPanel getPanelConteudo() {
		return panelConteudo;
	}

	public JPanel getPanelExecutante() {
		return panelExecutante;
	}

	public JPanel getPanelApurarValor() {
		return panelApurarValor;
	}

	public JPanel getBtnPanel() {
		return btnPanel;
	}

	public JTextFieldAIH getNumeroAIH() {
		return numeroAIH;
	}

	public JComboBox getCmbTipoAIH() {
		return cmbTipoAIH;
	}

	public JTextFieldDate getDataInternacao() {
		return dataInternacao;
	}

	public JTextFieldDate getDataSaida() {
		return dataSaida;
	}

	public JTextFieldNuProntuario getProtuario() {
		return protuario;
	}

	public JButton getBtnExibirJanelaEscolhaProntuario() {
		return btnExibirJanelaEscolhaProntuario;
	}

	public JTextFieldNoOrgaoEmissor getTxtOrgaoEmissor() {
		return txtOrgaoEmissor;
	}

	public JTextFieldTexto getTxtProcedimentoSolicitado() {
		return txtProcedimentoSolicitado;
	}

	public JButton getBtnExibirJanelaEscolhaProcedimentoSolicitado() {
		return btnExibirJanelaEscolhaProcedimentoSolicitado;
	}

	public JComboBox getCmbMudancaProcedimento() {
		return cmbMudancaProcedimento;
	}

	public JTextFieldTexto getTxtProcedimentoPrincipal() {
		return txtProcedimentoPrincipal;
	}

	public JButton getBtnExibirJanelaEscolhaProcedimentoPrincipal() {
		return btnExibirJanelaEscolhaProcedimentoPrincipal;
	}

	public JComboBox getCmbModalidade() {
		return cmbModalidade;
	}

	public JComboBox getCmbTipoLeito() {
		return cmbTipoLeito;
	}

	public JComboBox getCmbCaraterAtendimento() {
		return cmbCaraterAtendimento;
	}

	public JTextFieldTexto getTxtCidPrincipal() {
		return txtCidPrincipal;
	}

	public JButton getBtnExibirJanelaEscolhaCidPrincipal() {
		return btnExibirJanelaEscolhaCidPrincipal;
	}

	public JTextFieldTexto getTxtCidSecundario() {
		return txtCidSecundario;
	}

	public JButton getBtnExibirJanelaEscolhaCidSecundario1() {
		return btnExibirJanelaEscolhaCidSecundario1;
	}

	public JTextFieldTexto getTxtCidCausaAssociada() {
		return txtCidCausaAssociada;
	}

	public JButton getBtnExibirJanelaEscolhaCidCausaAssociada() {
		return btnExibirJanelaEscolhaCidCausaAssociada;
	}

	public JComboBox getCmbSaidaPermanencia() {
		return cmbSaidaPermanencia;
	}

	public JTextFieldTexto getTxtCidCausaMorte() {
		return txtCidCausaMorte;
	}

	public JButton getBtnExibirJanelaEscolhaCidCausaMorte() {
		return btnExibirJanelaEscolhaCidCausaMorte;
	}

	public JTextFieldAIH getTxtAIHAnterior() {
		return txtAIHAnterior;
	}

	public JTextFieldAIH getTxtAIHPosterior() {
		return txtAIHPosterior;
	}

	public JTextFieldCNS getTxtProfissionalSolicitante() {
		return txtProfissionalSolicitante;
	}

	public JButton getBtnExibirJanelaEscolhaProfissionalSolicitante() {
		return btnExibirJanelaEscolhaProfissionalSolicitante;
	}

	public JTextField getTxtNomeProfissionalSolicitante() {
		return txtNomeProfissionalSolicitante;
	}

	public JTextFieldCNS getTxtProfissionalAutorizador() {
		return txtProfissionalAutorizador;
	}

	public JButton getBtnExibirJanelaEscolhaProfissionalAutorizador() {
		return btnExibirJanelaEscolhaProfissionalAutorizador;
	}

	public JTextField getTxtNomeProfissionalAutorizador() {
		return txtNomeProfissionalAutorizador;
	}

	public JTextFieldDate getTxtDataAutorizacao() {
		return txtDataAutorizacao;
	}

	public JList getLstSolicLigeracaoOrigem() {
		return lstSolicLigeracaoOrigem;
	}

	public JList getLstSolicLigeracaoDestino() {
		return lstSolicLigeracaoDestino;
	}

	public JButton getBtnSolicLiberacaoAdd() {
		return btnSolicLiberacaoAdd;
	}

	public JButton getBtnSolicLiberacaoRemove() {
		return btnSolicLiberacaoRemove;
	}

	public JTextFieldCNPJ getTxtCnpj() {
		return txtCnpj;
	}

	public JTextFieldTexto getTxtCBO() {
		return txtCBO;
	}

	public JButton getBtnExibirJanelaEscolhaCBO() {
		return btnExibirJanelaEscolhaCBO;
	}

	public JComboBox getCmbVinculoPrevidencia() {
		return cmbVinculoPrevidencia;
	}

	public JTextFieldCnaer getTxtCnaer() {
		return txtCnaer;
	}

	public JButton getBtnExibirJanelaEscolhaCnaer() {
		return btnExibirJanelaEscolhaCnaer;
	}

	public JTextFieldTexto getTxtProcedimento() {
		return txtProcedimento;
	}

	public JButton getBtnExibirJanelaEscolhaProcedimentoRealizado() {
		return btnExibirJanelaEscolhaProcedimentoRealizado;
	}

	public JTextField getTxtQuantidadeProcedimento() {
		return txtQuantidadeProcedimento;
	}

	public JTextFieldCompetencia getTxtCompetencia() {
		return txtCompetencia;
	}

	public JComboBox getCmbServico() {
		return cmbServico;
	}

	public JComboBox getCmbClassificacao() {
		return cmbClassificacao;
	}

	public JTextFieldCNS getTxtCnsProfissonalExecutante() {
		return txtCnsProfissonalExecutante;
	}

	public JButton getBtnExibirJanelaEscolhaProfissionalExecutante() {
		return btnExibirJanelaEscolhaProfissionalExecutante;
	}

	public JTextField getTxtNomeProfissionalExecutante() {
		return txtNomeProfissionalExecutante;
	}

	public JTextFieldTexto getTxtCboProfissionalExecutante() {
		return txtCboProfissionalExecutante;
	}

	public JButton getBtnExibirJanelaEscolhaCBORealizado() {
		return btnExibirJanelaEscolhaCBORealizado;
	}

	/**
	 * Returns the executor CBO field, the same object getTxtCboProfissionalExecutante returns.
	 */
	public JTextFieldTexto getTxtCBORealizado() {
		return txtCBORealizado;
	}

	public JTextFieldCNES getTxtCnesProfissionalExecutante() {
		return txtCnesProfissionalExecutante;
	}

	public JComboBox getCmbIntegranteEquipe() {
		return cmbIntegranteEquipe;
	}

	public JComboBox getCmbTipoDocumentoExecutor() {
		return cmbTipoDocumentoExecutor;
	}

	public JTextFieldCNES getTxtCnesApurar() {
		return txtCnesApurar;
	}

	public JTextFieldCNPJ getTxtCNPJApurar() {
		return txtCNPJApurar;
	}

	public JTextFieldCPF getTxtCPFApurar() {
		return txtCPFApurar;
	}

	public JTextFieldCNS getTxtCNSApurar() {
		return txtCNSApurar;
	}

	/**
	 * Always the CNES card, whatever document type is selected; getTxtFieldDocApurarValor follows
	 * the selection instead.
	 */
	public JTextField getTxtNumDocProfExecutante() {
		return txtNumDocProfExecutante;
	}

	/**
	 * Always the CPF card of the document stack, whatever type is selected.
	 */
	public JTextField getTxtCpfProfissonalExecutante() {
		return txtCpfProfissonalExecutante;
	}

	public JPanel getPanelDocApurar() {
		return panelDocApurar;
	}

	public JTable getTblProcedimentoRealizado() {
		return tblProcedimentoRealizado;
	}

	public JButton getBtnInserirProcedimento() {
		return btnInserirProcedimento;
	}

	public JButton getBtnRetirarProcedimento() {
		return btnRetirarProcedimento;
	}

	public JButton getBtnLimpar() {
		return btnLimpar;
	}

	public JButton getBtnMoverCima() {
		return btnMoverCima;
	}

	public JButton getBtnMoverBaixo() {
		return btnMoverBaixo;
	}

	public JButton getBtnGravar() {
		return btnGravar;
	}

	public JTextFieldCNS getTxtCNS() {
		return txtCNS;
	}

	public JComboBox getCmbTipoDocumento() {
		return cmbTipoDocumento;
	}

	public JTextField getTxtNumeroDocumento() {
		return txtNumeroDocumento;
	}

	public JTextFieldDate getTxtDataNascimentoPaciente() {
		return txtDataNascimentoPaciente;
	}

	public JTextField getTxtNomePaciente() {
		return txtNomePaciente;
	}

	public JTextField getTxtNomeMaePaciente() {
		return txtNomeMaePaciente;
	}

	public JTextField getTxtNomeResponsavelPaciente() {
		return txtNomeResponsavelPaciente;
	}

	public JComboBox getCmbSexo() {
		return cmbSexo;
	}

	public JComboBox getCmbRaca() {
		return cmbRaca;
	}

	public JComboBox getCmbNacionalidade() {
		return cmbNacionalidade;
	}

	public JTextFieldCEP getTxtCepPaciente() {
		return txtCepPaciente;
	}

	public JTextField getTxtTipoLogradouro() {
		return txtTipoLogradouro;
	}

	public JButton getBtnExibirJanelaEscolhaTipoLogradouro() {
		return btnExibirJanelaEscolhaTipoLogradouro;
	}

	public JLabel getLblTipoLogradouro() {
		return lblTipoLogradouro;
	}

	public JTextField getTxtEnderecoPaciente() {
		return txtEnderecoPaciente;
	}

	public JTextField getTxtNumeroEnderecoPaciente() {
		return txtNumeroEnderecoPaciente;
	}

	public JTextField getTxtComplemento() {
		return txtComplemento;
	}

	public JTextField getTxtBairro() {
		return txtBairro;
	}

	public JFormattedTextField getTxtMunicipio() {
		return txtMunicipio;
	}

	public JButton getBtnExibirJanelaEscolhaMunicipio() {
		return btnExibirJanelaEscolhaMunicipio;
	}

	public JLabel getLblMunicipio() {
		return lblMunicipio;
	}

	public JComboBox getCmbUFs() {
		return cmbUFs;
	}

	public JTextFieldTelefone getTxtTelefone() {
		return txtTelefone;
	}

	public JTextFieldDataApresentacao getDataApresentacao() {
		return dataApresentacao;
	}

	public JTextField getTxtNumeroEnfermaria() {
		return txtNumeroEnfermaria;
	}

	public JTextField getTxtNumeroLeito() {
		return txtNumeroLeito;
	}

	public JLabel getLblProcedimentoSolicitado() {
		return lblProcedimentoSolicitado;
	}

	public JLabel getLblProcedimentoPrincipal() {
		return lblProcedimentoPrincipal;
	}

	public JLabel getLblCidPrincipal() {
		return lblCidPrincipal;
	}

	public JLabel getLblCidSecundario() {
		return lblCidSecundario;
	}

	public JLabel getLblCidCausaAssociada() {
		return lblCidCausaAssociada;
	}

	public JLabel getLblCidCausaMorte() {
		return lblCidCausaMorte;
	}

	public JLabel getLblCBO() {
		return lblCBO;
	}

	public JLabel getLblCnaer() {
		return lblCnaer;
	}

	public JFormattedTextField getTxtProfissionalResponsavel() {
		return txtProfissionalResponsavel;
	}

	public JButton getBtnExibirJanelaEscolhaProfissionalResponsavel() {
		return btnExibirJanelaEscolhaProfissionalResponsavel;
	}

	public JLabel getLblProcedimentoPrincipalRealizado() {
		return lblProcedimentoPrincipalRealizado;
	}

	public JLabel getLblProcedimentoPrincipalRealizado2() {
		return lblProcedimentoPrincipalRealizado2;
	}

	public JLabel getLblCBORealizado() {
		return lblCBORealizado;
	}

	public JTextFieldCNPJ getTxtCnpjProfissionalExecutante() {
		return txtCnpjProfissionalExecutante;
	}

	public JButton getBtnCnpjProcRealizado() {
		return btnCnpjProcRealizado;
	}

	public JButton getBtnExibirJanelaEscolhaCnesExecutante() {
		return btnExibirJanelaEscolhaCnesExecutante;
	}

	public PessoaVO getPessoaRecuperada() {
		return pessoaRecuperada;
	}

	/**
	 * Puts every kind of consistency-check release back on the origin list.
	 */
	public void iniciaListaLiberacaoCritica() {
		// Cleared first so repeated calls do not duplicate items; the destination list is left as
		// it is.
		DefaultListModel model = (DefaultListModel) lstSolicLigeracaoOrigem.getModel();
		model.removeAllElements();
		String[] tipos = { "Perm. Menor", "ID. Menor", "ID. Maior", "QTD", "CBO", "Telefone", "CNS" };
		// Codes are the array position plus one: "Perm. Menor" gets 1 and "CNS" gets 7, and the
		// list shows them in array order.
		for (int i = 0; i < tipos.length; i++) {
			model.addElement(new TipoLiberacaoCriticaVO(i + 1, tipos[i]));
		}
	}

	public JButton getBtnSair() {
		return btnSair;
	}
}
