/*
 * Builds the breast-prosthesis form as one titled section of three label/field pairs, laid out two
 * per row by adiciona. The section is placed directly at the centre, with no scroll pane, above an
 * empty button bar. The getters expose the brand combo, the year and CNES fields and the CNES
 * lookup button for other code to read and wire.
 */
package br.com.elrelio.sgas.gui.form.apac;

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
 * Complementary data of a breast prosthesis APAC: the brand (its index is the brand code), the year
 * and the establishment.
 */
public class IncluirProcedimentoProteseMamaPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	private final JComboBox cmbMarca = new JComboBox(new String[] { "", "1 - Marca 1", "2 - Marca 2", "3 - Marca 3", "4 - Marca 4", "5 - Marca 5" });
	private final JTextField txtAno = new JTextField(4);
	private final JTextField txtCnes = new JTextField(30);
	private final JButton btnBuscaCnes = new JButton("...");

	public IncluirProcedimentoProteseMamaPanel() {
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
		// The three calls give n = 0, 1 and 2: Marca at column 0 row 0, Ano at column 2 row 0, and
		// CNES at column 0 row 1.
		c.gridx = (n % 2) * 2;
		c.gridy = n / 2;
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(2, 4, 2, 4);
		p.add(new JLabel(rotulo), c);
		JPanel linha = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 0));
		for (JComponent comp : cs) {
			// txtAno (4 columns) and txtCnes (30 columns) keep their column widths, so only
			// cmbMarca is forced to 220x22 here.
			if (comp instanceof JTextField && ((JTextField) comp).getColumns() == 0) {
				comp.setPreferredSize(new Dimension(130, 20));
			} else if (comp instanceof javax.swing.JComboBox) {
				comp.setPreferredSize(new Dimension(220, 22));
			}
			linha.add(comp);
		}
		linha.setMinimumSize(linha.getPreferredSize());
		c.gridx++;
		p.add(linha, c);
	}

	private void initComponents() {
		setLayout(new BorderLayout());
		JPanel formulario = new JPanel();
		formulario.setLayout(new javax.swing.BoxLayout(formulario, javax.swing.BoxLayout.Y_AXIS));
		JPanel secao0 = secao("Prótese mamária");
		adiciona(secao0, "Marca:", cmbMarca);
		adiciona(secao0, "Ano:", txtAno);
		// The CNES field and its button share one flow row, so the button stays right next to the
		// field.
		adiciona(secao0, "CNES:", txtCnes, btnBuscaCnes);
		formulario.add(secao0);
		add(formulario, BorderLayout.CENTER);
		JPanel botoes = new JPanel();

		add(botoes, BorderLayout.PAGE_END);
	}

	public JComboBox getCmbMarca() {
		return cmbMarca;
	}

	public JTextField getTxtAno() {
		return txtAno;
	}

	public JTextField getTxtCnes() {
		return txtCnes;
	}

	public JButton getBtnBuscaCnes() {
		return btnBuscaCnes;
	}
}
