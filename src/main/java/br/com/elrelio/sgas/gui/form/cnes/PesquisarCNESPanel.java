/*
 * Builds the establishment search screen: a filter field on top, a scrolling two-column table in
 * the middle, and Novo / Excluir / Sair along the bottom.
 */
package br.com.elrelio.sgas.gui.form.cnes;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

/**
 * Establishment search: a filter field, the establishment table and the Novo / Excluir / Sair row.
 * It attaches no listeners; PesquisarCNESHelper reaches the parts through the getters.
 */
public class PesquisarCNESPanel extends JPanel {
	private JTextField txtFiltro = new JTextField();
	/**
	 * Starts with zero rows. A DefaultTableModel reports every cell editable, so the user can edit
	 * cells in place unless the model is replaced.
	 */
	private JTable tblCNES = new JTable(new DefaultTableModel(new Object[][] {}, new String[] { "CNES", "Estabelecimento" }));
	private JButton btnNovo = new JButton("Novo");
	private JButton btnExcluir = new JButton("Excluir");
	private JButton btnSair = new JButton("Sair");

	public PesquisarCNESPanel() {
		setLayout(new BorderLayout());
		JPanel filtro = new JPanel(new BorderLayout());
		filtro.setBorder(BorderFactory.createTitledBorder("Pesquisar"));
		filtro.add(txtFiltro, BorderLayout.CENTER);
		add(filtro, BorderLayout.NORTH);
		// The JScrollPane shows the table's column headers and lets long lists scroll.
		add(new JScrollPane(tblCNES), BorderLayout.CENTER);
		JPanel botoes = new JPanel();
		botoes.add(btnNovo);
		botoes.add(btnExcluir);
		botoes.add(btnSair);
		add(botoes, BorderLayout.SOUTH);
	}

	public JTextField getTxtFiltro() {
		return txtFiltro;
	}

	public JTable getTblCNES() {
		return tblCNES;
	}

	public JButton getBtnNovo() {
		return btnNovo;
	}

	public JButton getBtnExcluir() {
		return btnExcluir;
	}

	public JButton getBtnSair() {
		return btnSair;
	}
}
