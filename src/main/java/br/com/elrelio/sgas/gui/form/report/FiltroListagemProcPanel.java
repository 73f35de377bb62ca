/*
 * Builds a two-list picker: an origin table of available rows with a filter field, a column of
 * move buttons, and a destination table of selected rows, side by side. Both tables use the column
 * titles given to the constructor and start empty. Only the origin table is sorted, and its sorter
 * is exposed so a row filter can be set on it from outside.
 */
package br.com.elrelio.sgas.gui.form.report;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

/**
 * Filter step: an origin table with its filter field, the move buttons and a destination table.
 * It attaches no listeners; the filter helpers reach the parts through the getters. The other
 * FiltroListagem step panels are this one with their own column titles.
 */
public class FiltroListagemProcPanel extends JPanel {
	private JButton btnEnviar;
	private JButton btnEnviarTodos;
	private JButton btnRetirar;
	private JButton btnRetirarTodos;
	private JTable tableOrigem;
	private JTable tableDestino;
	private JTextField txtFiltro;
	private TableRowSorter<TableModel> tableRowSorter;

	public FiltroListagemProcPanel() {
		this("Código", "Procedimento");
	}

	/**
	 * Any number of titles is accepted, and each becomes a column of both tables; the no-argument
	 * constructor passes Código and Procedimento.
	 */
	protected FiltroListagemProcPanel(String... colunas) {
		initComponents(colunas);
	}

	private void initComponents(String[] colunas) {
		txtFiltro = new JTextField();
		tableOrigem = new JTable(new DefaultTableModel(new Object[][] {}, colunas));
		tableDestino = new JTable(new DefaultTableModel(new Object[][] {}, colunas));
		// Once this sorter is set, selected row indices on the origin table are view indices. They
		// must go through convertRowIndexToModel before the model is read or changed; otherwise,
		// in a filtered or sorted view, the wrong rows would be moved.
		tableRowSorter = new TableRowSorter<TableModel>(tableOrigem.getModel());
		tableOrigem.setRowSorter(tableRowSorter);
		btnEnviar = new JButton(">");
		btnEnviarTodos = new JButton(">>");
		btnRetirar = new JButton("<");
		btnRetirarTodos = new JButton("<<");

		JPanel panelOrigem = new JPanel(new BorderLayout());
		panelOrigem.setBorder(BorderFactory.createTitledBorder("Disponíveis"));
		panelOrigem.add(txtFiltro, BorderLayout.NORTH);
		panelOrigem.add(new JScrollPane(tableOrigem), BorderLayout.CENTER);
		JPanel panelDestino = new JPanel(new BorderLayout());
		panelDestino.setBorder(BorderFactory.createTitledBorder("Selecionados"));
		panelDestino.add(new JScrollPane(tableDestino), BorderLayout.CENTER);
		JPanel panelBotoes = new JPanel();
		panelBotoes.setLayout(new BoxLayout(panelBotoes, BoxLayout.Y_AXIS));
		panelBotoes.add(btnEnviar);
		panelBotoes.add(btnEnviarTodos);
		panelBotoes.add(btnRetirar);
		panelBotoes.add(btnRetirarTodos);

		setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
		// A preferred size of 640 by 300 pixels sets the initial size of the whole step.
		setPreferredSize(new Dimension(640, 300));
		add(panelOrigem);
		add(panelBotoes);
		add(panelDestino);
	}

	public JButton getBtnEnviar() {
		return btnEnviar;
	}

	public JButton getBtnEnviarTodos() {
		return btnEnviarTodos;
	}

	public JButton getBtnRetirar() {
		return btnRetirar;
	}

	public JButton getBtnRetirarTodos() {
		return btnRetirarTodos;
	}

	public JTable getTableOrigem() {
		return tableOrigem;
	}

	public JTable getTableDestino() {
		return tableDestino;
	}

	public JTextField getTxtFiltro() {
		return txtFiltro;
	}

	public TableRowSorter<TableModel> getTableRowSorter() {
		return tableRowSorter;
	}
}
