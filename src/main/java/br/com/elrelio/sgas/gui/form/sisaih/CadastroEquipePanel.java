/*
 * Builds a fixed grid form with one row per surgical team member and exposes every input through a
 * getter so that other code can read and fill it. The constructor first adds a header row of eight
 * labels and then calls linha once per member. GridLayout fills cells left to right, so the order
 * of those calls and of their arguments decides what appears under each heading. Field
 * initializers create every component before the constructor body runs, which is why linha never
 * receives a null. The panel attaches no listeners, so the buttons do nothing until a caller wires
 * them.
 */
package br.com.elrelio.sgas.gui.form.sisaih;

import br.com.elrelio.sgas.gui.componente.JTextFieldCBO;
import br.com.elrelio.sgas.gui.componente.JTextFieldCNES;
import br.com.elrelio.sgas.gui.componente.JTextFieldCNS;

import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Surgical team of an AIH procedure: for the surgeon, four assistants and the anaesthetist, the
 * executor document, the CNS, the CBO and the CNES. The document type is read from the first
 * character of the chosen item.
 */
public class CadastroEquipePanel extends JPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * Each combo built from this array gets its own model, so choosing a type for one member
	 * leaves the others unchanged. The first item starts out selected.
	 */
	private static final String[] TIPOS_DOCUMENTO = { "1 - CNES", "2 - CNPJ", "3 - CPF", "4 - CNS" };

	private final JComboBox cmbTpDocCirurgiao = new JComboBox(TIPOS_DOCUMENTO);
	/**
	 * Fourteen columns only sets the field's preferred width; it does not limit how many
	 * characters can be typed.
	 */
	private final JTextField txtNuDocCirurgiao = new JTextField(14);
	private final JTextFieldCNS txtNuCnsCirurgiao = new JTextFieldCNS();
	/**
	 * Every button comes from botao, so all twelve share the "..." caption and differ only by the
	 * field they sit beside.
	 */
	private final JButton btnNuCnsCirurgiao = botao();
	private final JTextFieldCBO txtCboCirurgiao = new JTextFieldCBO();
	private final JButton btnCboCirurgiao = botao();
	private final JTextFieldCNES txtCnesCirurgiao = new JTextFieldCNES();
	private final JComboBox cmbTpDocAux1 = new JComboBox(TIPOS_DOCUMENTO);
	private final JTextField txtNuDocAux1 = new JTextField(14);
	private final JTextFieldCNS txtNuCnsAux1 = new JTextFieldCNS();
	private final JButton btnNuCnsAux1 = botao();
	private final JTextFieldCBO txtCboAux1 = new JTextFieldCBO();
	private final JButton btnCboAux1 = botao();
	private final JTextFieldCNES txtCnesAux1 = new JTextFieldCNES();
	private final JComboBox cmbTpDocAux2 = new JComboBox(TIPOS_DOCUMENTO);
	private final JTextField txtNuDocAux2 = new JTextField(14);
	private final JTextFieldCNS txtNuCnsAux2 = new JTextFieldCNS();
	private final JButton btnNuCnsAux2 = botao();
	private final JTextFieldCBO txtCboAux2 = new JTextFieldCBO();
	private final JButton btnCboAux2 = botao();
	private final JTextFieldCNES txtCnesAux2 = new JTextFieldCNES();
	private final JComboBox cmbTpDocAux3 = new JComboBox(TIPOS_DOCUMENTO);
	private final JTextField txtNuDocAux3 = new JTextField(14);
	private final JTextFieldCNS txtNuCnsAux3 = new JTextFieldCNS();
	private final JButton btnNuCnsAux3 = botao();
	private final JTextFieldCBO txtCboAux3 = new JTextFieldCBO();
	private final JButton btnCboAux3 = botao();
	private final JTextFieldCNES txtCnesAux3 = new JTextFieldCNES();
	private final JComboBox cmbTpDocAux4 = new JComboBox(TIPOS_DOCUMENTO);
	private final JTextField txtNuDocAux4 = new JTextField(14);
	private final JTextFieldCNS txtNuCnsAux4 = new JTextFieldCNS();
	private final JButton btnNuCnsAux4 = botao();
	private final JTextFieldCBO txtCboAux4 = new JTextFieldCBO();
	private final JButton btnCboAux4 = botao();
	private final JTextFieldCNES txtCnesAux4 = new JTextFieldCNES();
	private final JComboBox cmbTpDocAnest = new JComboBox(TIPOS_DOCUMENTO);
	private final JTextField txtNuDocAnest = new JTextField(14);
	private final JTextFieldCNS txtNuCnsAnest = new JTextFieldCNS();
	private final JButton btnNuCnAnest = botao();
	private final JTextFieldCBO txtCboAnest = new JTextFieldCBO();
	private final JButton btnCboAnest = botao();
	private final JTextFieldCNES txtCnesAnest = new JTextFieldCNES();

	public CadastroEquipePanel() {
		// Zero rows lets the grid grow as many rows as needed while keeping eight columns. Each
		// row must therefore add exactly eight components, or every later cell shifts by one
		// place. The header plus six members gives seven rows.
		setLayout(new GridLayout(0, 8, 2, 2));
		// The two empty titles sit over the button columns that follow CNS and CBO.
		for (String titulo : new String[] { "Integrante", "Tipo doc.", "Documento", "CNS", "", "CBO", "", "CNES" }) {
			add(new JLabel(titulo));
		}
		// Each call adds the row label plus seven components, which fill the eight columns in
		// header order.
		linha("Cirurgião", cmbTpDocCirurgiao, txtNuDocCirurgiao, txtNuCnsCirurgiao, btnNuCnsCirurgiao, txtCboCirurgiao, btnCboCirurgiao, txtCnesCirurgiao);
		linha("1º auxiliar", cmbTpDocAux1, txtNuDocAux1, txtNuCnsAux1, btnNuCnsAux1, txtCboAux1, btnCboAux1, txtCnesAux1);
		linha("2º auxiliar", cmbTpDocAux2, txtNuDocAux2, txtNuCnsAux2, btnNuCnsAux2, txtCboAux2, btnCboAux2, txtCnesAux2);
		linha("3º auxiliar", cmbTpDocAux3, txtNuDocAux3, txtNuCnsAux3, btnNuCnsAux3, txtCboAux3, btnCboAux3, txtCnesAux3);
		linha("4º auxiliar", cmbTpDocAux4, txtNuDocAux4, txtNuCnsAux4, btnNuCnsAux4, txtCboAux4, btnCboAux4, txtCnesAux4);
		linha("Anestesista", cmbTpDocAnest, txtNuDocAnest, txtNuCnsAnest, btnNuCnAnest, txtCboAnest, btnCboAnest, txtCnesAnest);
		// GridLayout gives every cell the same size. At this preferred size with no insets, each
		// cell is (880 - 7*2) / 8 = 108 pixels wide and (180 - 6*2) / 7 = 24 pixels high.
		setPreferredSize(new Dimension(880, 180));
	}

	/**
	 * Builds a new button on every call. Swing gives a component only one parent, so a shared
	 * instance would end up in a single cell.
	 */
	private static JButton botao() {
		return new JButton("...");
	}

	/**
	 * Adds the label first so it lands in the Integrante column, then adds the components in
	 * argument order. The varargs count is not checked, so passing more or fewer than seven shifts
	 * the rest of the grid.
	 */
	private void linha(String rotulo, JComponent... cs) {
		add(new JLabel(rotulo));
		for (JComponent c : cs) {
			add(c);
		}
	}

	/**
	 * The getters return the live components rather than their values, so callers read and set the
	 * fields and attach listeners directly.
	 */
	public JComboBox getCmbTpDocCirurgiao() {
		return cmbTpDocCirurgiao;
	}

	public JTextField getTxtNuDocCirurgiao() {
		return txtNuDocCirurgiao;
	}

	public JTextFieldCNS getTxtNuCnsCirurgiao() {
		return txtNuCnsCirurgiao;
	}

	public JButton getBtnNuCnsCirurgiao() {
		return btnNuCnsCirurgiao;
	}

	public JTextFieldCBO getTxtCboCirurgiao() {
		return txtCboCirurgiao;
	}

	public JButton getBtnCboCirurgiao() {
		return btnCboCirurgiao;
	}

	public JTextFieldCNES getTxtCnesCirurgiao() {
		return txtCnesCirurgiao;
	}

	public JComboBox getCmbTpDocAux1() {
		return cmbTpDocAux1;
	}

	public JTextField getTxtNuDocAux1() {
		return txtNuDocAux1;
	}

	public JTextFieldCNS getTxtNuCnsAux1() {
		return txtNuCnsAux1;
	}

	public JButton getBtnNuCnsAux1() {
		return btnNuCnsAux1;
	}

	public JTextFieldCBO getTxtCboAux1() {
		return txtCboAux1;
	}

	public JButton getBtnCboAux1() {
		return btnCboAux1;
	}

	public JTextFieldCNES getTxtCnesAux1() {
		return txtCnesAux1;
	}

	public JComboBox getCmbTpDocAux2() {
		return cmbTpDocAux2;
	}

	public JTextField getTxtNuDocAux2() {
		return txtNuDocAux2;
	}

	public JTextFieldCNS getTxtNuCnsAux2() {
		return txtNuCnsAux2;
	}

	public JButton getBtnNuCnsAux2() {
		return btnNuCnsAux2;
	}

	public JTextFieldCBO getTxtCboAux2() {
		return txtCboAux2;
	}

	public JButton getBtnCboAux2() {
		return btnCboAux2;
	}

	public JTextFieldCNES getTxtCnesAux2() {
		return txtCnesAux2;
	}

	public JComboBox getCmbTpDocAux3() {
		return cmbTpDocAux3;
	}

	public JTextField getTxtNuDocAux3() {
		return txtNuDocAux3;
	}

	public JTextFieldCNS getTxtNuCnsAux3() {
		return txtNuCnsAux3;
	}

	public JButton getBtnNuCnsAux3() {
		return btnNuCnsAux3;
	}

	public JTextFieldCBO getTxtCboAux3() {
		return txtCboAux3;
	}

	public JButton getBtnCboAux3() {
		return btnCboAux3;
	}

	public JTextFieldCNES getTxtCnesAux3() {
		return txtCnesAux3;
	}

	public JComboBox getCmbTpDocAux4() {
		return cmbTpDocAux4;
	}

	public JTextField getTxtNuDocAux4() {
		return txtNuDocAux4;
	}

	public JTextFieldCNS getTxtNuCnsAux4() {
		return txtNuCnsAux4;
	}

	public JButton getBtnNuCnsAux4() {
		return btnNuCnsAux4;
	}

	public JTextFieldCBO getTxtCboAux4() {
		return txtCboAux4;
	}

	public JButton getBtnCboAux4() {
		return btnCboAux4;
	}

	public JTextFieldCNES getTxtCnesAux4() {
		return txtCnesAux4;
	}

	public JComboBox getCmbTpDocAnest() {
		return cmbTpDocAnest;
	}

	public JTextField getTxtNuDocAnest() {
		return txtNuDocAnest;
	}

	public JTextFieldCNS getTxtNuCnsAnest() {
		return txtNuCnsAnest;
	}

	public JButton getBtnNuCnAnest() {
		return btnNuCnAnest;
	}

	public JTextFieldCBO getTxtCboAnest() {
		return txtCboAnest;
	}

	public JButton getBtnCboAnest() {
		return btnCboAnest;
	}

	public JTextFieldCNES getTxtCnesAnest() {
		return txtCnesAnest;
	}
}
