/*
 * Builds a split-pane procedure chooser whose every table comes from tabela with an empty model.
 * initComponents places the filter above the scrolling procedure table on the left. On the right
 * it puts a grid of value labels above fifteen tabs of lists and tables, and the split starts 420
 * pixels from the left edge. Callers fill the labels, lists and tables for the selected procedure
 * through the getters.
 */
package br.com.elrelio.sgas.gui.form.sisaih;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

/**
 * Procedure chooser: the filter and the procedure table on the left; the chosen procedure's values,
 * rules and related SIGTAP lists on the right; OK / Cancela below. It attaches no listeners;
 * ListagemEscolhaProcedimentoPanelHelper reaches the parts through the getters.
 */
public class ListagemEscolhaProcedimentoPanel extends JPanel {
	private JTextField txtFiltro = new JTextField();
	private JTable tblDadosProcedimento = tabela("Código", "Procedimento");
	private JButton okButton = new JButton("OK");
	private JButton cancelButton = new JButton("Cancela");
	private JLabel lblValorSH = new JLabel();
	private JLabel lblValorSA = new JLabel();
	private JLabel lblValorSP = new JLabel();
	private JLabel lblValorShSp = new JLabel();
	private JLabel lblFinanciamento = new JLabel();
	private JLabel lblMediaPerm = new JLabel();
	private JLabel lblIdade = new JLabel();
	private JLabel lblSexo = new JLabel();
	private JLabel lblQtdMax = new JLabel();
	private JLabel lblQtdPontos = new JLabel();
	/**
	 * Each list starts with its own empty DefaultListModel, so callers can cast getModel() to
	 * DefaultListModel to add or clear items.
	 */
	private JList lstRegistro = new JList(new DefaultListModel());
	private JList lstModalidade = new JList(new DefaultListModel());
	private JList lstEspecificacao = new JList(new DefaultListModel());
	private JList lstDetalhes = new JList(new DefaultListModel());
	private JTable tableCIDPrincipal = tabela("Código", "CID principal");
	private JTable tableCIDSecundario = tabela("Código", "CID secundário");
	private JTable tableCBO = tabela("Código", "CBO");
	private JTable tableLeito = tabela("Código", "Leito");
	/**
	 * Two columns share the title "Descrição". DefaultTableModel allows duplicate names, but a
	 * lookup by name finds only the first, so these columns are best addressed by index.
	 */
	private JTable tableServClass = tabela("Serviço", "Descrição", "Classificação", "Descrição");
	private JTable tableHabilitacao = tabela("Código", "Habilitação");
	/**
	 * The first column holds the habilitação; the other three hold one percentage each for SH, SA
	 * and SP.
	 */
	private JTable tableIncremento = tabela("Habilitação", "SH %", "SA %", "SP %");
	private JTable tableOrigemSIGTAP = tabela("Código", "Origem SIGTAP");
	private JTable tableOrigemSIASIH = tabela("Código", "Origem SIA/SIH");
	private JTable tableRegraCondicionada = tabela("Código", "Regra condicionada");
	private JTable tableDetalhe = tabela("Código", "Detalhe");

	public ListagemEscolhaProcedimentoPanel() {
		initComponents();
	}

	/**
	 * Returns a table on a new, empty DefaultTableModel with the given headers. Its cells stay
	 * editable, as DefaultTableModel allows by default.
	 */
	private static JTable tabela(String... colunas) {
		return new JTable(new DefaultTableModel(new Object[][] {}, colunas));
	}

	private void initComponents() {
		setLayout(new BorderLayout());
		JPanel esquerda = new JPanel(new BorderLayout());
		esquerda.setBorder(BorderFactory.createTitledBorder("Pesquisar"));
		esquerda.add(txtFiltro, BorderLayout.NORTH);
		esquerda.add(new JScrollPane(tblDadosProcedimento), BorderLayout.CENTER);

		// Four columns hold two label/value pairs per row, so the ten pairs fill five rows: SH
		// with SA, SP with SH+SP, and so on.
		JPanel valores = new JPanel(new GridLayout(0, 4, 5, 2));
		// rotulos and campos are paired by index, and the loop runs to campos.length. Both arrays
		// must keep the same length and order, or labels sit beside the wrong values, or indexing
		// rotulos fails if it is shorter.
		String[] rotulos = { "Valor SH:", "Valor SA:", "Valor SP:", "Valor SH+SP:", "Financiamento:", "Média permanência:", "Idade:", "Sexo:", "Qtd. máxima:", "Pontos:" };
		JLabel[] campos = { lblValorSH, lblValorSA, lblValorSP, lblValorShSp, lblFinanciamento, lblMediaPerm, lblIdade, lblSexo, lblQtdMax, lblQtdPontos };
		for (int i = 0; i < campos.length; i++) {
			valores.add(new JLabel(rotulos[i]));
			valores.add(campos[i]);
		}
		JTabbedPane abas = new JTabbedPane();
		abas.addTab("Registro", new JScrollPane(lstRegistro));
		abas.addTab("Modalidade", new JScrollPane(lstModalidade));
		// The tab titled CBO shows lstEspecificacao, while the tableCBO table appears under the
		// Ocupação tab.
		abas.addTab("CBO", new JScrollPane(lstEspecificacao));
		abas.addTab("Detalhes", new JScrollPane(lstDetalhes));
		abas.addTab("CID principal", new JScrollPane(tableCIDPrincipal));
		abas.addTab("CID secundário", new JScrollPane(tableCIDSecundario));
		abas.addTab("Ocupação", new JScrollPane(tableCBO));
		abas.addTab("Leito", new JScrollPane(tableLeito));
		abas.addTab("Serviço/Classificação", new JScrollPane(tableServClass));
		abas.addTab("Habilitação", new JScrollPane(tableHabilitacao));
		abas.addTab("Incremento", new JScrollPane(tableIncremento));
		abas.addTab("Origem SIGTAP", new JScrollPane(tableOrigemSIGTAP));
		abas.addTab("Origem SIA/SIH", new JScrollPane(tableOrigemSIASIH));
		abas.addTab("Regra condicionada", new JScrollPane(tableRegraCondicionada));
		abas.addTab("Detalhe", new JScrollPane(tableDetalhe));
		JPanel direita = new JPanel(new BorderLayout());
		direita.add(valores, BorderLayout.NORTH);
		direita.add(abas, BorderLayout.CENTER);

		// The divider starts 420 pixels from the left edge; the right side gets the remaining
		// width.
		JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, esquerda, direita);
		split.setDividerLocation(420);
		add(split, BorderLayout.CENTER);
		JPanel botoes = new JPanel();
		// Both images must be on the classpath. A null from getResource makes ImageIcon throw, and
		// the panel is then never built.
		okButton.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnOK.png")));
		cancelButton.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnCancel.png")));
		botoes.add(okButton);
		botoes.add(cancelButton);
		add(botoes, BorderLayout.SOUTH);
	}

	public JTextField getTxtFiltro() {
		return txtFiltro;
	}

	public JTable getTblDadosProcedimento() {
		return tblDadosProcedimento;
	}

	public JButton getOkButton() {
		return okButton;
	}

	public JButton getCancelButton() {
		return cancelButton;
	}

	public JLabel getLblValorSH() {
		return lblValorSH;
	}

	public JLabel getLblValorSA() {
		return lblValorSA;
	}

	public JLabel getLblValorSP() {
		return lblValorSP;
	}

	public JLabel getLblValorShSp() {
		return lblValorShSp;
	}

	public JLabel getLblFinanciamento() {
		return lblFinanciamento;
	}

	public JLabel getLblMediaPerm() {
		return lblMediaPerm;
	}

	public JLabel getLblIdade() {
		return lblIdade;
	}

	public JLabel getLblSexo() {
		return lblSexo;
	}

	public JLabel getLblQtdMax() {
		return lblQtdMax;
	}

	public JLabel getLblQtdPontos() {
		return lblQtdPontos;
	}

	public JList getLstRegistro() {
		return lstRegistro;
	}

	public JList getLstModalidade() {
		return lstModalidade;
	}

	public JList getLstEspecificacao() {
		return lstEspecificacao;
	}

	public JList getLstDetalhes() {
		return lstDetalhes;
	}

	public JTable getTableCIDPrincipal() {
		return tableCIDPrincipal;
	}

	public JTable getTableCIDSecundario() {
		return tableCIDSecundario;
	}

	public JTable getTableCBO() {
		return tableCBO;
	}

	public JTable getTableLeito() {
		return tableLeito;
	}

	public JTable getTableServClass() {
		return tableServClass;
	}

	public JTable getTableHabilitacao() {
		return tableHabilitacao;
	}

	public JTable getTableIncremento() {
		return tableIncremento;
	}

	public JTable getTableOrigemSIGTAP() {
		return tableOrigemSIGTAP;
	}

	public JTable getTableOrigemSIASIH() {
		return tableOrigemSIASIH;
	}

	public JTable getTableRegraCondicionada() {
		return tableRegraCondicionada;
	}

	public JTable getTableDetalhe() {
		return tableDetalhe;
	}
}
