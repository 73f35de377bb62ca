/*
 * Builds a fixed Swing layout for choosing rows from a list: a filter field and a checkbox at the
 * top, a read-only table in the middle, and OK, Cancela and Detalhar buttons at the bottom.
 * Behaviour comes from outside: the getters expose the components so a controller can fill the
 * table, read the filter and attach listeners. The checkbox's own handler does nothing, so its
 * state matters only to code that reads it.
 */
package br.com.elrelio.sgas.gui.form.cnes;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

public class ListagemConsultaCNESPanel extends JPanel {

	private JButton jButton1;
	private JButton jButton2;
	private JButton jButton3;
	private JCheckBox jCheckBox1;
	private JPanel jPanel1;
	private JPanel jPanel2;
	private JScrollPane jScrollPane1;
	private JTable jTable1;
	
	private JTextField jTextField1;
	

	public ListagemConsultaCNESPanel() {
		initComponents();
	}

	private void initComponents() {
		
		jScrollPane1 = new JScrollPane();
		jTable1 = new JTable();
		jPanel1 = new JPanel();
		jButton1 = new JButton();
		jButton2 = new JButton();
		jButton3 = new JButton();
		jPanel2 = new JPanel();
		
		jTextField1 = new JTextField();
		jCheckBox1 = new JCheckBox();

		// The string regions "First", "Center" and "Last" used below place components at the top,
		// middle and bottom in the default left-to-right orientation.
		setBorder(BorderFactory.createTitledBorder("Pesquisar"));
		setLayout(new BorderLayout());

		jScrollPane1.setRequestFocusEnabled(false);

		// Placeholder model with four empty rows under four titled columns, shown until a caller
		// sets another model through getTblListTable.
		jTable1.setModel(new DefaultTableModel(
				new Object[][] {
		                    { null, null, null, null }, 
		                    { null, null, null, null }, 
		                    { null, null, null, null },
		                    { null, null, null, null }, 
		                    
		                }, new String[] {
                        	
                        "Title 1", "Title 2", "Title 3", "Title 4" }) {
			// canEdit has one entry per column, and isCellEditable indexes it by column, so every
			// cell of this model is read-only.
			boolean[] canEdit = new boolean[] { 
					false, false, false, false 
					};

			public boolean isCellEditable(int rowIndex, int columnIndex) {
				return canEdit[columnIndex];
			}
		});
		
		// With auto-resize off, columns keep their own widths, and the scroll pane shows a
		// horizontal bar once they are wider than the view.
		jTable1.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		jScrollPane1.setViewportView(jTable1);

		add(jScrollPane1, "Center");

		jButton1.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnOK.png")));
		jButton1.setText("OK");
		jButton1.setPreferredSize(new Dimension(100, 28));
		jPanel1.add(jButton1);

		jButton2.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnCancel.png")));
		jButton2.setText("Cancela");
		jButton2.setPreferredSize(new Dimension(100, 28));
		jPanel1.add(jButton2);

		jButton3.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnDetalhe.png")));
		jButton3.setText("Detalhar");
		// Detalhar starts both disabled and hidden; a caller must enable it and make it visible
		// through getBtnDetalhar.
		jButton3.setEnabled(false);
		jButton3.setPreferredSize(new Dimension(100, 29));
		jButton3.setVisible(false);
		jPanel1.add(jButton3);

		add(jPanel1, "Last");

		jPanel2.setLayout(new BorderLayout());

		// The field starts with the literal text jTextField1, so reading it before any caller sets
		// it yields that string, not an empty one.
		jTextField1.setText("jTextField1");
		jPanel2.add(jTextField1, "Center");

		// The checkbox starts selected.
		jCheckBox1.setSelected(true);
		jCheckBox1.setText("Filtrar registros do CNES logado.");
		
		jCheckBox1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jCheckBox1ActionPerformed(evt);
			}
		});
		
		jPanel2.add(jCheckBox1, "Last");

		add(jPanel2, "First");
	}

	private void jCheckBox1ActionPerformed(ActionEvent evt) {

	}

	
	public JButton getBtnCancelButton() {
		return jButton2;
	}
	
	public JButton getBtnOkButton() {
		return jButton1;
	}
	
	public JTable getTblListTable() {
		return jTable1;
	}

	public JButton getBtnDetalhar() {
		return jButton3;
	}
	
	/**
	 * Returns the top checkbox, the same one labelled for filtering by the logged CNES.
	 */
	public JCheckBox getCheckOrdenar(){
		return jCheckBox1;
	}
	
	public JTextField getTxtTextoFiltroPesquisa(){
		return jTextField1;
	}
	
	/**
	 * Returns the top panel, which holds both the filter field and the checkbox.
	 */
	public JPanel getPanelEdicao() {
		return jPanel2;
	}
}
