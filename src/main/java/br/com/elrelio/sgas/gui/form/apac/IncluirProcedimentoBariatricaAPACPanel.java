/*
 * Lays out the bariatric complementary-data form in one titled section, placed two label/field
 * pairs per row by adiciona. The section holds twenty checkboxes, two BAROS combos, eighteen text
 * fields and three JTextFieldAIH fields. It sits in panelPrincipal, a vertical BoxLayout panel
 * wrapped in a short scroll pane at the centre, above an empty button bar. Nothing here reads or
 * checks values; other code reads and writes each component directly through the getters, and
 * getPanelPrincipal exposes the inner panel itself.
 */
package br.com.elrelio.sgas.gui.form.apac;

import br.com.elrelio.sgas.gui.componente.JTextFieldAIH;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * Complementary data of a bariatric surgery APAC.
 */
public class IncluirProcedimentoBariatricaAPACPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * Each checkbox shows its own caption, so initComponents passes an empty label for it. It
	 * still uses a full label/field slot, which leaves an empty label cell beside it.
	 */
	private final JCheckBox cBoxAlimentacaoBalan = new JCheckBox("Alimentação balanceada");
	private final JCheckBox cBoxApneia = new JCheckBox("Apneia do sono");
	private final JCheckBox cBoxArtrose = new JCheckBox("Artrose");
	private final JCheckBox cBoxComorbidade = new JCheckBox("Comorbidades");
	/**
	 * The numeric suffix of each Dermolipectomia and Mamoplastia checkbox matches the suffix of a
	 * txtTempo_ field and the code in that field's label, which is how the pairs line up.
	 */
	private final JCheckBox cBoxDermioleptomia_0413040062 = new JCheckBox("Dermolipectomia 04.13.04.006-2");
	private final JCheckBox cBoxDermiolictomia_0413040054 = new JCheckBox("Dermolipectomia 04.13.04.005-4");
	private final JCheckBox cBoxDermiolictomia_0413040070 = new JCheckBox("Dermolipectomia 04.13.04.007-0");
	private final JCheckBox cBoxDermiolictomia_0414040267 = new JCheckBox("Dermolipectomia 04.14.04.026-7");
	private final JCheckBox cBoxDiabete = new JCheckBox("Diabetes");
	private final JCheckBox cBoxDislipidemia = new JCheckBox("Dislipidemia");
	private final JCheckBox cBoxGasDerivacaoIntes = new JCheckBox("Gastroplastia com derivação intestinal");
	private final JCheckBox cBoxGasDuedone = new JCheckBox("Gastrectomia com duodenal switch");
	private final JCheckBox cBoxGasVertBanda = new JCheckBox("Gastroplastia vertical com banda");
	private final JCheckBox cBoxGasVertica = new JCheckBox("Gastrectomia vertical");
	private final JCheckBox cBoxHipertArterial = new JCheckBox("Hipertensão arterial");
	private final JCheckBox cBoxMamoplastia_0413040089 = new JCheckBox("Mamoplastia 04.13.04.008-9");
	private final JCheckBox cBoxPraticaAtividade = new JCheckBox("Prática de atividade física");
	private final JCheckBox cBoxReganhoPeso = new JCheckBox("Reganho de peso");
	private final JCheckBox cBoxUsoMedicamento = new JCheckBox("Uso de medicamentos");
	private final JCheckBox cBoxUsoPoliVitam = new JCheckBox("Uso de polivitamínicos");
	/**
	 * Index 0 is a blank entry, and indices 1 to 5 carry the score whose digit leads the text. So
	 * getSelectedIndex equals the chosen score, and 0 means no choice.
	 */
	private final JComboBox cmbPontuacaoBaros1 = new JComboBox(new String[] { "", "1 - Insuficiente", "2 - Razoável", "3 - Bom", "4 - Muito bom", "5 - Excelente" });
	/**
	 * Same blank-then-1-to-5 layout as cmbPontuacaoBaros1, but the items are the bare digits.
	 */
	private final JComboBox cmbPontuacaoBaros2 = new JComboBox(new String[] { "", "1", "2", "3", "4", "5" });
	/**
	 * Fields built with a column count keep their column-based width, because adiciona forces a
	 * fixed size only on zero-column text fields.
	 */
	private final JTextField txtAnoAcampanhamento = new JTextField(15);
	private final JTextField txtAnoAcompanhamento = new JTextField(15);
	private final JTextField txtDtCirurgia = new JTextField(15);
	private final JTextField txtDtPosCirurgia = new JTextField(15);
	private final JTextField txtImcPaciente = new JTextField(15);
	private final JTextField txtKgPesoPerdido = new JTextField(15);
	private final JTextField txtMesAcompanhamento = new JTextField(15);
	private final JTextField txtMessesAcampanhamento = new JTextField(15);
	private final JTextField txtOutros = new JTextField(15);
	private final JTextField txtPesoPerdido = new JTextField(15);
	private final JTextField txtProcedimentoAIH = new JTextField(15);
	private final JTextField txtProcedimentoAIH1 = new JTextField(15);
	private final JTextField txtProcedimentoAIH2 = new JTextField(15);
	private final JTextField txtTempo_0413040054 = new JTextField(15);
	private final JTextField txtTempo_0413040062 = new JTextField(15);
	private final JTextField txtTempo_0413040070 = new JTextField(15);
	private final JTextField txtTempo_0413040089 = new JTextField(15);
	private final JTextField txtTempo_0414040267 = new JTextField(15);
	/**
	 * Doubles as the form panel in initComponents, so its getter returns the very container that
	 * holds the section.
	 */
	private final JPanel panelPrincipal = new JPanel();
	private final JTextFieldAIH txtNuAIH = new JTextFieldAIH();
	private final JTextFieldAIH txtNumAIHPosCirurgia = new JTextFieldAIH();
	private final JTextFieldAIH txtNumeroAIH = new JTextFieldAIH();

	public IncluirProcedimentoBariatricaAPACPanel() {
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
		// Pairs already placed equals child count / 2, since each call adds a label and one row
		// panel. For example, after 3 calls the section has 6 children, so n = 3, giving gridx 2
		// and gridy 1: the right-hand pair of the second row.
		int n = p.getComponentCount() / 2;
		c.gridx = (n % 2) * 2;
		c.gridy = n / 2;
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(2, 4, 2, 4);
		p.add(new JLabel(rotulo), c);
		JPanel linha = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 0));
		for (JComponent comp : cs) {
			// Only zero-column text fields and combos get a fixed preferred size, 130x20 and
			// 220x22; any other component keeps its own size.
			if (comp instanceof JTextField && ((JTextField) comp).getColumns() == 0) {
				comp.setPreferredSize(new Dimension(130, 20));
			} else if (comp instanceof javax.swing.JComboBox) {
				comp.setPreferredSize(new Dimension(220, 22));
			}
			linha.add(comp);
		}
		// Setting minimum to preferred keeps GridBagLayout from collapsing the row when the
		// section gets less than its preferred width.
		linha.setMinimumSize(linha.getPreferredSize());
		// The label takes the even column and its components the odd column just right of it.
		c.gridx++;
		p.add(linha, c);
	}

	private void initComponents() {
		setLayout(new BorderLayout());
		// The form is the panelPrincipal field rather than a fresh panel, so callers of
		// getPanelPrincipal reach this same container.
		JPanel formulario = panelPrincipal;
		formulario.setLayout(new javax.swing.BoxLayout(formulario, javax.swing.BoxLayout.Y_AXIS));
		JPanel secao0 = secao("Dados");
		// Forty-three calls fill this one section; the last one (n = 42) lands at column 0 of row
		// 21. Reordering these calls moves fields to other cells.
		adiciona(secao0, "", cBoxAlimentacaoBalan);
		adiciona(secao0, "", cBoxApneia);
		adiciona(secao0, "", cBoxArtrose);
		adiciona(secao0, "", cBoxComorbidade);
		adiciona(secao0, "", cBoxDermioleptomia_0413040062);
		adiciona(secao0, "", cBoxDermiolictomia_0413040054);
		adiciona(secao0, "", cBoxDermiolictomia_0413040070);
		adiciona(secao0, "", cBoxDermiolictomia_0414040267);
		adiciona(secao0, "", cBoxDiabete);
		adiciona(secao0, "", cBoxDislipidemia);
		adiciona(secao0, "", cBoxGasDerivacaoIntes);
		adiciona(secao0, "", cBoxGasDuedone);
		adiciona(secao0, "", cBoxGasVertBanda);
		adiciona(secao0, "", cBoxGasVertica);
		adiciona(secao0, "", cBoxHipertArterial);
		adiciona(secao0, "", cBoxMamoplastia_0413040089);
		adiciona(secao0, "", cBoxPraticaAtividade);
		adiciona(secao0, "", cBoxReganhoPeso);
		adiciona(secao0, "", cBoxUsoMedicamento);
		adiciona(secao0, "", cBoxUsoPoliVitam);
		adiciona(secao0, "Pontuação BAROS:", cmbPontuacaoBaros1);
		adiciona(secao0, "Tabela BAROS:", cmbPontuacaoBaros2);
		adiciona(secao0, "Ano de acompanhamento:", txtAnoAcampanhamento);
		adiciona(secao0, "Ano de acompanhamento (pós):", txtAnoAcompanhamento);
		adiciona(secao0, "Data da cirurgia:", txtDtCirurgia);
		adiciona(secao0, "Data pós-cirurgia:", txtDtPosCirurgia);
		adiciona(secao0, "IMC do paciente:", txtImcPaciente);
		adiciona(secao0, "Peso perdido (kg):", txtKgPesoPerdido);
		adiciona(secao0, "Mês de acompanhamento:", txtMesAcompanhamento);
		adiciona(secao0, "Meses de acompanhamento:", txtMessesAcampanhamento);
		adiciona(secao0, "Outros:", txtOutros);
		adiciona(secao0, "Peso perdido (%):", txtPesoPerdido);
		adiciona(secao0, "Procedimento da AIH:", txtProcedimentoAIH);
		adiciona(secao0, "Procedimento da AIH 1:", txtProcedimentoAIH1);
		adiciona(secao0, "Procedimento da AIH 2:", txtProcedimentoAIH2);
		adiciona(secao0, "Número da AIH:", txtNuAIH);
		adiciona(secao0, "Número da AIH (cirurgia):", txtNumeroAIH);
		adiciona(secao0, "Número da AIH pós-cirurgia:", txtNumAIHPosCirurgia);
		adiciona(secao0, "Tempo 04.13.04.005-4:", txtTempo_0413040054);
		adiciona(secao0, "Tempo 04.13.04.006-2:", txtTempo_0413040062);
		adiciona(secao0, "Tempo 04.13.04.007-0:", txtTempo_0413040070);
		adiciona(secao0, "Tempo 04.13.04.008-9:", txtTempo_0413040089);
		adiciona(secao0, "Tempo 04.14.04.026-7:", txtTempo_0414040267);
		formulario.add(secao0);
		// The scroll pane wraps panelPrincipal, so getPanelPrincipal returns the content inside
		// the viewport, not the scrolling area.
		JScrollPane rolagem = new JScrollPane(formulario);
		// As in the nephrology tab, a short scrolling area keeps the procedure list visible below.
		rolagem.setPreferredSize(new Dimension(910, 150));
		add(rolagem, BorderLayout.CENTER);
		// The button bar gets no buttons but still takes the bottom region of the BorderLayout.
		JPanel botoes = new JPanel();

		add(botoes, BorderLayout.PAGE_END);
	}

	/**
	 * Every getter returns the live component held in a final field. Values set through it show on
	 * screen at once, and the reference never changes.
	 */
	public JCheckBox getCBoxAlimentacaoBalan() {
		return cBoxAlimentacaoBalan;
	}

	public JCheckBox getCBoxApneia() {
		return cBoxApneia;
	}

	public JCheckBox getCBoxArtrose() {
		return cBoxArtrose;
	}

	public JCheckBox getCBoxComorbidade() {
		return cBoxComorbidade;
	}

	public JCheckBox getCBoxDermioleptomia_0413040062() {
		return cBoxDermioleptomia_0413040062;
	}

	public JCheckBox getCBoxDermiolictomia_0413040054() {
		return cBoxDermiolictomia_0413040054;
	}

	public JCheckBox getCBoxDermiolictomia_0413040070() {
		return cBoxDermiolictomia_0413040070;
	}

	public JCheckBox getCBoxDermiolictomia_0414040267() {
		return cBoxDermiolictomia_0414040267;
	}

	public JCheckBox getCBoxDiabete() {
		return cBoxDiabete;
	}

	public JCheckBox getCBoxDislipidemia() {
		return cBoxDislipidemia;
	}

	public JCheckBox getCBoxGasDerivacaoIntes() {
		return cBoxGasDerivacaoIntes;
	}

	public JCheckBox getCBoxGasDuedone() {
		return cBoxGasDuedone;
	}

	public JCheckBox getCBoxGasVertBanda() {
		return cBoxGasVertBanda;
	}

	public JCheckBox getCBoxGasVertica() {
		return cBoxGasVertica;
	}

	public JCheckBox getCBoxHipertArterial() {
		return cBoxHipertArterial;
	}

	public JCheckBox getCBoxMamoplastia_0413040089() {
		return cBoxMamoplastia_0413040089;
	}

	public JCheckBox getCBoxPraticaAtividade() {
		return cBoxPraticaAtividade;
	}

	public JCheckBox getCBoxReganhoPeso() {
		return cBoxReganhoPeso;
	}

	public JCheckBox getCBoxUsoMedicamento() {
		return cBoxUsoMedicamento;
	}

	public JCheckBox getCBoxUsoPoliVitam() {
		return cBoxUsoPoliVitam;
	}

	/**
	 * Index 0 of this combo is blank, so compare getSelectedIndex with 0 to tell no choice apart
	 * from a score.
	 */
	public JComboBox getCmbPontuacaoBaros1() {
		return cmbPontuacaoBaros1;
	}

	public JComboBox getCmbPontuacaoBaros2() {
		return cmbPontuacaoBaros2;
	}

	/**
	 * txtAnoAcampanhamento and txtAnoAcompanhamento are separate fields, labelled as the follow-up
	 * year and the post-surgery follow-up year.
	 */
	public JTextField getTxtAnoAcampanhamento() {
		return txtAnoAcampanhamento;
	}

	public JTextField getTxtAnoAcompanhamento() {
		return txtAnoAcompanhamento;
	}

	public JTextField getTxtDtCirurgia() {
		return txtDtCirurgia;
	}

	public JTextField getTxtDtPosCirurgia() {
		return txtDtPosCirurgia;
	}

	public JTextField getTxtImcPaciente() {
		return txtImcPaciente;
	}

	public JTextField getTxtKgPesoPerdido() {
		return txtKgPesoPerdido;
	}

	public JTextField getTxtMesAcompanhamento() {
		return txtMesAcompanhamento;
	}

	/**
	 * txtMessesAcampanhamento is the field labelled months of follow-up. It is distinct from
	 * txtMesAcompanhamento, which is labelled month of follow-up.
	 */
	public JTextField getTxtMessesAcampanhamento() {
		return txtMessesAcampanhamento;
	}

	public JTextField getTxtOutros() {
		return txtOutros;
	}

	public JTextField getTxtPesoPerdido() {
		return txtPesoPerdido;
	}

	public JTextField getTxtProcedimentoAIH() {
		return txtProcedimentoAIH;
	}

	public JTextField getTxtProcedimentoAIH1() {
		return txtProcedimentoAIH1;
	}

	public JTextField getTxtProcedimentoAIH2() {
		return txtProcedimentoAIH2;
	}

	/**
	 * Each txtTempo_ getter returns the field whose label carries the same procedure code as its
	 * suffix.
	 */
	public JTextField getTxtTempo_0413040054() {
		return txtTempo_0413040054;
	}

	public JTextField getTxtTempo_0413040062() {
		return txtTempo_0413040062;
	}

	public JTextField getTxtTempo_0413040070() {
		return txtTempo_0413040070;
	}

	public JTextField getTxtTempo_0413040089() {
		return txtTempo_0413040089;
	}

	public JTextField getTxtTempo_0414040267() {
		return txtTempo_0414040267;
	}

	/**
	 * Returns the BoxLayout panel holding the section, not this panel and not the scroll pane
	 * around it.
	 */
	public JPanel getPanelPrincipal() {
		return panelPrincipal;
	}

	/**
	 * Of the three JTextFieldAIH fields, txtNuAIH is labelled the AIH number, txtNumeroAIH the
	 * surgery AIH number and txtNumAIHPosCirurgia the post-surgery AIH number.
	 */
	public JTextFieldAIH getTxtNuAIH() {
		return txtNuAIH;
	}

	public JTextFieldAIH getTxtNumAIHPosCirurgia() {
		return txtNumAIHPosCirurgia;
	}

	public JTextFieldAIH getTxtNumeroAIH() {
		return txtNumeroAIH;
	}
}
