/*
 * Builds the layout once in the constructor: a titled Procedimento section on top with five label
 * and field pairs on a two-pair-per-row grid, the eight-column read-only table in the centre above
 * an empty Críticas panel, and an empty vertical Resumo panel on the right. The action buttons run
 * along the bottom, followed by a production counter. It holds no logic beyond placement; every
 * component is created with the panel and exposed through a getter, so callers fill the table,
 * messages, summary and counter.
 */
package br.com.elrelio.sgas.gui.form.bpa;

import br.com.elrelio.sgas.gui.componente.JTextFieldCBO;
import br.com.elrelio.sgas.gui.componente.JTextFieldCompetencia;
import br.com.elrelio.sgas.gui.componente.JTextFieldProcedimento;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.JTextField;

/**
 * Consolidated outpatient sheet (BPA-C): the entry line of a procedure, the table of the lines of the
 * sheet, a summary per competence and the consistency messages of the chosen line.
 * CadastroBPACHelper drives it through the getters.
 */
public class CadastroBPACPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	private final JTextFieldCompetencia txtCompetencia = new JTextFieldCompetencia();
	private final JTextFieldProcedimento txtProcedimento = new JTextFieldProcedimento();
	private final JButton btnProcedimento = new JButton("...");
	private final JLabel lbDescricaoProc = new JLabel();
	private final JTextFieldCBO txtCBO = new JTextFieldCBO();
	private final JButton btnCBO = new JButton("...");
	private final JLabel lbDescricaoCBO = new JLabel();
	private final JTextField txtIdade = new JTextField(4);
	private final JTextField txtQntd = new JTextField(6);
	private final JButton btnInserir = new JButton("Inserir");
	private final JButton btnRetirar = new JButton("Retirar");
	private final JButton btnLimpar = new JButton("Limpar");
	private final JButton btnApagarTudo = new JButton("Apagar tudo");
	private final JButton btnSair = new JButton("Sair");
	/**
	 * Starts with no rows, and rows come and go only through the DefaultTableModel since no cell
	 * can be edited in place.
	 */
	private final JTable table = new JTable(new DefaultTableModel(new Object[0][0], new String[] { "Seq.", "Competência", "Procedimento", "CBO", "Idade", "Qtd.", "Valor", "Total" }) {
		private static final long serialVersionUID = 1L;

		@Override
		public boolean isCellEditable(int row, int column) {
			return false;
		}
	});
	private final JPanel panelCritica = new JPanel();
	private final JPanel panelResumo = new JPanel();
	private final JLabel lbCountProd = new JLabel();

	public CadastroBPACPanel() {
		initComponents();
	}

	/**
	 * Each section uses GridBagLayout because adiciona places its children with
	 * GridBagConstraints.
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
		// Each call adds exactly two children, a label and a row panel, so half the child count is
		// the number of pairs already placed; this holds only while the section gets components
		// solely through this method.
		int n = p.getComponentCount() / 2;
		// Even pairs go to the left columns 0 and 1, odd pairs to the right columns 2 and 3. In
		// secao0, Competência lands at row 0 left, Procedimento at row 0 right, CBO at row 1 left,
		// Idade at row 1 right and Quantidade at row 2 left.
		c.gridx = (n % 2) * 2;
		c.gridy = n / 2;
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(2, 4, 2, 4);
		p.add(new JLabel(rotulo), c);
		JPanel linha = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 0));
		for (JComponent comp : cs) {
			// Text fields built without a column count get a fixed 130 by 20 size, while txtIdade
			// and txtQntd, created with 4 and 6 columns, keep their natural width.
			if (comp instanceof JTextField && ((JTextField) comp).getColumns() == 0) {
				comp.setPreferredSize(new Dimension(130, 20));
			} else if (comp instanceof javax.swing.JComboBox) {
				comp.setPreferredSize(new Dimension(220, 22));
			}
			linha.add(comp);
		}
		// GridBagLayout drops to minimum sizes when space runs short, so pinning the minimum to
		// the current preferred size keeps the row from collapsing.
		linha.setMinimumSize(linha.getPreferredSize());
		// The row panel takes the column right of its label on the same row, reusing the anchor
		// and insets.
		c.gridx++;
		p.add(linha, c);
	}

	private void initComponents() {
		setLayout(new BorderLayout());
		JPanel formulario = new JPanel();
		formulario.setLayout(new javax.swing.BoxLayout(formulario, javax.swing.BoxLayout.Y_AXIS));
		JPanel secao0 = secao("Procedimento");
		adiciona(secao0, "Competência:", txtCompetencia);
		adiciona(secao0, "Procedimento:", txtProcedimento, btnProcedimento, lbDescricaoProc);
		adiciona(secao0, "CBO:", txtCBO, btnCBO, lbDescricaoCBO);
		adiciona(secao0, "Idade:", txtIdade);
		adiciona(secao0, "Quantidade:", txtQntd);
		formulario.add(secao0);
		add(formulario, BorderLayout.NORTH);
		JPanel botoes = new JPanel();
		botoes.add(btnInserir);
		botoes.add(btnRetirar);
		botoes.add(btnLimpar);
		botoes.add(btnApagarTudo);
		botoes.add(btnSair);
		add(botoes, BorderLayout.PAGE_END);
		JPanel centro = new JPanel(new BorderLayout());
		centro.add(new JScrollPane(table), BorderLayout.CENTER);
		panelCritica.setBorder(BorderFactory.createTitledBorder("Críticas"));
		// Sits under the table at its preferred height, which stays small while the panel holds
		// nothing.
		centro.add(panelCritica, BorderLayout.PAGE_END);
		add(centro, BorderLayout.CENTER);
		panelResumo.setLayout(new javax.swing.BoxLayout(panelResumo, javax.swing.BoxLayout.Y_AXIS));
		panelResumo.setBorder(BorderFactory.createTitledBorder("Resumo"));
		// Added after botoes was placed, so the counter appears to the right of Sair in the same
		// centred flow.
		botoes.add(new JLabel("Produção:"));
		botoes.add(lbCountProd);
		// On the right edge and sized to its preferred width, so its width follows whatever the
		// caller puts in it.
		add(panelResumo, BorderLayout.LINE_END);
	}

	public JTextFieldCompetencia getTxtCompetencia() {
		return txtCompetencia;
	}

	public JTextFieldProcedimento getTxtProcedimento() {
		return txtProcedimento;
	}

	public JButton getBtnProcedimento() {
		return btnProcedimento;
	}

	public JLabel getLbDescricaoProc() {
		return lbDescricaoProc;
	}

	public JTextFieldCBO getTxtCBO() {
		return txtCBO;
	}

	public JButton getBtnCBO() {
		return btnCBO;
	}

	public JLabel getLbDescricaoCBO() {
		return lbDescricaoCBO;
	}

	public JTextField getTxtIdade() {
		return txtIdade;
	}

	public JTextField getTxtQntd() {
		return txtQntd;
	}

	public JButton getBtnInserir() {
		return btnInserir;
	}

	public JButton getBtnRetirar() {
		return btnRetirar;
	}

	public JButton getBtnLimpar() {
		return btnLimpar;
	}

	public JButton getBtnApagarTudo() {
		return btnApagarTudo;
	}

	public JButton getBtnSair() {
		return btnSair;
	}

	public JTable getTable() {
		return table;
	}

	public JPanel getPanelCritica() {
		return panelCritica;
	}

	public JPanel getPanelResumo() {
		return panelResumo;
	}

	public JLabel getLbCountProd() {
		return lbCountProd;
	}
}
