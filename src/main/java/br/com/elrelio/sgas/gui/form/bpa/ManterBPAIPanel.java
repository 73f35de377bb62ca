/*
 * Builds the screen layout: a split pane with a tree on the left and a read-only attendance table
 * on the right, above a right-aligned bar with delete, delete-all and close buttons. It handles no
 * events itself. Getters hand the buttons, tree and table to ManterBPAIHelper, which adds
 * listeners, header styling and column widths. The tree's root node and model are public fields,
 * so callers add nodes to them directly.
 */
package br.com.elrelio.sgas.gui.form.bpa;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

public class ManterBPAIPanel extends JPanel {

    /** Creates new form ManterBPAIPanel */
    public ManterBPAIPanel() {
        initComponents();
    }
    
    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {
        jSplitPane1 = new javax.swing.JSplitPane();
        jPanel1 = new javax.swing.JPanel();
        jScrollPane2 = new javax.swing.JScrollPane();
        // top is already set at this point because field initializers run before the constructor
        // body, even though root and top are declared further down.
        jTree1 = new javax.swing.JTree(top);
        jPanel2 = new javax.swing.JPanel();
        jPanel3 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jPanel4 = new javax.swing.JPanel();
        jButton3 = new javax.swing.JButton();
        jButtonExcluirTodos = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();

        setLayout(new java.awt.BorderLayout());

        jSplitPane1.setDividerLocation(200);
        jSplitPane1.setMinimumSize(new java.awt.Dimension(700, 52));
        jPanel1.setPreferredSize(new java.awt.Dimension(500, 324));
        jPanel1.setLayout(new java.awt.BorderLayout());

        jTree1.setPreferredSize(new java.awt.Dimension(300, 180));
        jScrollPane2.setViewportView(jTree1);

        jPanel1.add(jScrollPane2, java.awt.BorderLayout.CENTER);

        jSplitPane1.setLeftComponent(jPanel1);

        jPanel2.setLayout(new java.awt.BorderLayout());

        // The titled panel holds only the table's scroll pane, so the table fills all of the right
        // side of the split.
        jPanel3.setBorder(javax.swing.BorderFactory.createTitledBorder("Atendimento"));
        jPanel3.setLayout(new java.awt.BorderLayout());

        jTable1.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 14));
        // The helper's column width settings depend on the column order this model defines.
        jTable1.setModel(makeModel());
        jScrollPane1.setViewportView(jTable1);

        jPanel3.add(jScrollPane1, java.awt.BorderLayout.CENTER);

        jPanel2.add(jPanel3, java.awt.BorderLayout.CENTER);

        jSplitPane1.setRightComponent(jPanel2);

        add(jSplitPane1, java.awt.BorderLayout.CENTER);

        jPanel4.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.RIGHT));

        // Icons are loaded from absolute classpath paths, and both delete buttons use the same
        // image.
        jButton3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnExcluir.png")));
        jButton3.setText("Excluir");
        // Both delete buttons start disabled, and nothing in this class enables them, so the code
        // using the panel must.
        jButton3.setEnabled(false);
        jButton3.setMaximumSize(new java.awt.Dimension(87, 25));
        jButton3.setMinimumSize(new java.awt.Dimension(87, 25));
        jButton3.setPreferredSize(new java.awt.Dimension(100, 25));
        jPanel4.add(jButton3);

        jButtonExcluirTodos.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnExcluir.png")));
        jButtonExcluirTodos.setText("Excluir Todos");
        jButtonExcluirTodos.setEnabled(false);
        jButtonExcluirTodos.setName("ExcuirTodos");
        jPanel4.add(jButtonExcluirTodos);

        jButton2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnCancel.png")));
        jButton2.setText("Fechar");
        jButton2.setPreferredSize(new java.awt.Dimension(100, 25));
        jPanel4.add(jButton2);

        add(jPanel4, java.awt.BorderLayout.SOUTH);

    }
	
	/**
	 * Returns the "Fechar" button, which ManterBPAIHelper wires to btnSairClick.
	 */
	public JButton getBtnSair(){
		return jButton2;
	}
	
	public JButton getBtnExcluir(){
		return jButton3;
	}
	
	public JButton getBtnExcluirTodos(){
		return jButtonExcluirTodos;
	}
	
    /**
     * Nodes added directly under root do not refresh the JTree by themselves; the change has to be
     * reported through top, for example with reload or nodeStructureChanged.
     */
    public DefaultMutableTreeNode root = new DefaultMutableTreeNode("Ambulatorial SUS");  
    public DefaultTreeModel top = new DefaultTreeModel(root);
       
    public JTree getTree() {
    	return jTree1;
    }
    

    public JTable getTableAtendimento() {
    	return jTable1;
    }
    
    public JPanel getPanelDir() {
    	return jPanel2;
    }
    public JScrollPane getScrollTree() {
    	return jScrollPane2;
    }
   
    public JPanel getAtendimentoPanel() {
    	return jPanel3;
    }
    
    public JPanel getPanelTree() {
    	return jPanel1;
    }
    
    // Variables declaration
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButtonExcluirTodos;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JSplitPane jSplitPane1;
    private javax.swing.JTable jTable1;
    private javax.swing.JTree jTree1;
    // End of variables declaration
   
    
    private TableModel makeModel() {
		  
    	// The table starts with a single row whose first cell is "01" and whose other nine cells
    	// are null, under ten headers indexed 0 to 9.
    	DefaultTableModel model = new DefaultTableModel(
				new Object [][] {{"01",null,null,null,null,null,null,null,null,null}},
				new String [] {"Nº","CNS","Nome","Dt Nasc.","Sexo","Munic. Residência","Dt Atend.","Procedimento","Qtd","Cid"}) {
	    	// Every cell is read-only, so a double click never opens an editor and only the
	    	// helper's double-click listener responds.
	    	@Override
			public boolean isCellEditable(int row, int col) { return false; }
	    };
		
		// The declared return type is TableModel, so callers that remove rows cast to
		// DefaultTableModel, as ManterBPAIHelper.close() does.
		return model;
	}
}
