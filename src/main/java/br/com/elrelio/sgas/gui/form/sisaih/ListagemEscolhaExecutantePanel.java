/*
 * Builds a Swing panel with a titled "Pesquisar" area, holding a filter text field above a
 * three-column table (CPF, Nome, CNS), and a row with OK and Cancela buttons below it. The
 * constructor lays everything out once. The four getters hand the buttons, table and field to an
 * outside controller, which attaches listeners and fills the table.
 */
package br.com.elrelio.sgas.gui.form.sisaih;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.table.DefaultTableModel;

public class ListagemEscolhaExecutantePanel extends JPanel {
	private JButton jButton1;
	private JButton jButton2;
	private JPanel jPanel1;
	private JPanel jPanel2;
	private JScrollPane jScrollPane1;
	private JTable jTable1;
	private JTextField jTextField1;

	public ListagemEscolhaExecutantePanel() {
		initComponents();
	}

	private void initComponents() {
		jPanel2 = new JPanel();
		jTextField1 = new JTextField();
		jScrollPane1 = new JScrollPane();
		jTable1 = new JTable();
		jPanel1 = new JPanel();
		jButton1 = new JButton();
		jButton2 = new JButton();
		setLayout(new BorderLayout());
		jPanel2.setBorder(BorderFactory.createTitledBorder("Pesquisar"));
		// BorderLayout.PAGE_START keeps the preferred height, so the search area stays 170 pixels
		// tall while the panel's width changes.
		jPanel2.setPreferredSize(new Dimension(440, 170));
		jTextField1.setText("jTextField1");
		// The placeholder text is set and then cleared, so the filter field starts empty.
		jTextField1.setText("");
		jScrollPane1.setRequestFocusEnabled(false);
		// The model starts with the three column names and no rows; rows come only from whoever
		// gets the table through getTblListTable().
		jTable1.setModel(new DefaultTableModel(new Object[][] {}, new String[] { "CPF", "Nome", "CNS" }));
		jScrollPane1.setViewportView(jTable1);
		GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
		jPanel2.setLayout(jPanel2Layout);
		// Both components start at 423 pixels wide and can grow up to Short.MAX_VALUE, so they
		// fill the search area's width.
		jPanel2Layout.setHorizontalGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(jTextField1, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 423, Short.MAX_VALUE)
				.addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 423, Short.MAX_VALUE));

		// Top to bottom: the field at its preferred height, then a gap that absorbs spare height,
		// then the scroll pane fixed at 107 pixels, then a fixed 40-pixel bottom margin.
		jPanel2Layout.setVerticalGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(jPanel2Layout.createSequentialGroup().addComponent(jTextField1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 107, GroupLayout.PREFERRED_SIZE).addGap(40, 40, 40)));

		// The button row below takes the remaining space.
		add(jPanel2, BorderLayout.PAGE_START);
		// The icon image must be on the classpath at this path; getResource finds it relative to
		// the classpath root because the path starts with a slash.
		jButton1.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnOK.png")));
		jButton1.setText("OK");
		// jPanel1 keeps its default FlowLayout, so the two 100x28 buttons sit side by side,
		// centred in the row.
		jButton1.setPreferredSize(new Dimension(100, 28));
		jPanel1.add(jButton1);
		jButton2.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnCancel.png")));
		jButton2.setText("Cancela");
		jButton2.setPreferredSize(new Dimension(100, 28));
		jPanel1.add(jButton2);
		add(jPanel1, BorderLayout.CENTER);
	}

	/**
	 * The getters return the live components rather than copies, so listeners and models set by
	 * callers act on the displayed panel.
	 */
	public JButton getBtnCancelButton() {
		return jButton2;
	}

	public JButton getBtnOkButton() {
		return jButton1;
	}

	public JTable getTblListTable() {
		return jTable1;
	}

	public JTextField getTxtTextoFiltroPesquisa() {
		return jTextField1;
	}
}
