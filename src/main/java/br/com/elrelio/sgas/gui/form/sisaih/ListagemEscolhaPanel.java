/*
 * Builds the body of a reusable selection dialog and exposes its parts through getters.
 * initComponents creates every component before adding any. It then puts the filter field in a
 * titled panel at the top, the table in a scroll pane in the centre, and the button row at the
 * bottom.
 */
package br.com.elrelio.sgas.gui.form.sisaih;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

/**
 * Shared pick list: a filter field on top, the table in the middle and the Detalhar / CADSUS /
 * OK / Cancela row below. It attaches no listeners; ListagemEscolhaPanelHelper reaches the parts
 * through the getters.
 */
public class ListagemEscolhaPanel extends JPanel {
	/**
	 * These fields are not final and are assigned only in initComponents, which the constructor
	 * calls, so they are never null once the panel is built.
	 */
	private JButton btnOk;
	private JButton btnCancel;
	private JButton btnDetalhar;
	private JButton btnCadSus;
	private JPanel panelEdicao;
	private JPanel panelBotoes;
	private JScrollPane jScrollPane1;
	private JTable tblListTable;
	private JTextField txtTextoFiltroPesquisa;

	public ListagemEscolhaPanel() {
		initComponents();
	}

	private void initComponents() {
		panelEdicao = new JPanel(new BorderLayout());
		txtTextoFiltroPesquisa = new JTextField();
		jScrollPane1 = new JScrollPane();
		tblListTable = new JTable();
		panelBotoes = new JPanel();
		btnDetalhar = new JButton();
		btnCadSus = new JButton();
		btnOk = new JButton();
		btnCancel = new JButton();
		setLayout(new BorderLayout());
		panelEdicao.setBorder(BorderFactory.createTitledBorder("Pesquisar"));
		panelEdicao.add(txtTextoFiltroPesquisa, BorderLayout.CENTER);
		add(panelEdicao, BorderLayout.NORTH);
		// The table starts with no rows and two columns. Its plain DefaultTableModel leaves cells
		// editable, so callers that load other data usually set a model of their own.
		tblListTable.setModel(new DefaultTableModel(new Object[][] {}, new String[] { "Código", "Descrição" }));
		jScrollPane1.setViewportView(tblListTable);
		add(jScrollPane1, BorderLayout.CENTER);
		btnDetalhar.setText("Detalhar");
		// Detalhar is added but hidden. FlowLayout leaves it out of the row until a caller calls
		// setVisible(true) on it.
		btnDetalhar.setVisible(false);
		panelBotoes.add(btnDetalhar);
		btnCadSus.setText("CADSUS");
		panelBotoes.add(btnCadSus);
		// getResource returns null when the image is not on the classpath, and ImageIcon then
		// throws. Both button images must therefore be present for the panel to be built.
		btnOk.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnOK.png")));
		btnOk.setText("OK");
		panelBotoes.add(btnOk);
		btnCancel.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnCancel.png")));
		btnCancel.setText("Cancela");
		panelBotoes.add(btnCancel);
		add(panelBotoes, BorderLayout.SOUTH);
	}

	public JButton getBtnCadSus() {
		return btnCadSus;
	}

	public JButton getBtnCancelButton() {
		return btnCancel;
	}

	public JButton getBtnDetalhar() {
		return btnDetalhar;
	}

	public JButton getBtnOkButton() {
		return btnOk;
	}

	public JPanel getPanelEdicao() {
		return panelEdicao;
	}

	public JTable getTblListTable() {
		return tblListTable;
	}

	public JTextField getTxtTextoFiltroPesquisa() {
		return txtTextoFiltroPesquisa;
	}
}
