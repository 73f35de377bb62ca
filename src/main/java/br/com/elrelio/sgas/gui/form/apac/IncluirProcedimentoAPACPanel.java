/*
 * Builds a panel with an empty vertical form inside a scroll pane at the centre and a Gravar/Sair
 * button bar at the bottom. The two buttons are exposed through getters so other code can wire
 * them. The static secao and adiciona helpers build titled grid sections, but initComponents adds
 * no section to the form here.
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
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * Buttons of the generic APAC procedure data screen.
 */
public class IncluirProcedimentoAPACPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	private final JButton btnGravar = new JButton("Gravar");
	private final JButton btnSair = new JButton("Sair");

	public IncluirProcedimentoAPACPanel() {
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
		// Each earlier call added exactly two children, a label and a row panel, so half the child
		// count is the index of the pair now being placed. For example, the fifth call gets n = 4,
		// which gives column 0, row 2.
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
			} else if (comp instanceof javax.swing.JComboBox) {
				comp.setPreferredSize(new Dimension(220, 22));
			}
			linha.add(comp);
		}
		// Pinning the minimum to the preferred size stops GridBagLayout from shrinking the row
		// when the section is narrower than it wants.
		linha.setMinimumSize(linha.getPreferredSize());
		c.gridx++;
		p.add(linha, c);
	}

	private void initComponents() {
		setLayout(new BorderLayout());
		JPanel formulario = new JPanel();
		formulario.setLayout(new javax.swing.BoxLayout(formulario, javax.swing.BoxLayout.Y_AXIS));

		add(new JScrollPane(formulario), BorderLayout.CENTER);
		JPanel botoes = new JPanel();
		botoes.add(btnGravar);
		botoes.add(btnSair);
		add(botoes, BorderLayout.PAGE_END);
	}

	public JButton getBtnGravar() {
		return btnGravar;
	}

	public JButton getBtnSair() {
		return btnSair;
	}
}
