/*
 * Lays out the search screen as a Swing panel and exposes its components through getters, while
 * ManterAIHHelper in this package supplies all behavior. A BorderLayout puts a button bar at the
 * bottom, a "Pesquisar" box on top and the results table in the middle. The search box holds three
 * absolutely positioned rows, each with a Campo label, a field combo, a Criterio label, a
 * formatted text field and a date picker. A "Consultar" button sits to the east and a "Criticas"
 * errors area below. Several getters return fields whose names differ from the getter names.
 */
package br.com.elrelio.sgas.gui.form.aih;

import java.awt.Dimension;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

public class ManterAIHPanel extends JPanel {

    /** Creates new form ManterAIHPanel */
    public ManterAIHPanel() {
        // Every component exists once this returns, so the getters never return null after
        // construction.
        initComponents();
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
	private void initComponents() {

		// All components are created before any is configured or added, so later steps can refer
		// to any of them.
		jPanel1 = new javax.swing.JPanel();
		jButton1 = new javax.swing.JButton();
		btnExcluir = new javax.swing.JButton();
		btnExcluir1 = new javax.swing.JButton();
		jButton2 = new javax.swing.JButton();
		jPanel2 = new javax.swing.JPanel();
		jPanel3 = new javax.swing.JPanel();
		jComboBox1 = new javax.swing.JComboBox<>();
		jComboBox2 = new javax.swing.JComboBox<>();
		jComboBox3 = new javax.swing.JComboBox<>();
		jLabel2 = new javax.swing.JLabel();
		jLabel3 = new javax.swing.JLabel();
		jLabel4 = new javax.swing.JLabel();
		jLabel5 = new javax.swing.JLabel();
		jLabel6 = new javax.swing.JLabel();
		jLabel7 = new javax.swing.JLabel();
		jFormattedTextField1 = new javax.swing.JFormattedTextField();
		jFormattedTextField2 = new javax.swing.JFormattedTextField();
		jFormattedTextField3 = new javax.swing.JFormattedTextField();
		jXDatePicker1 = new org.jdesktop.swingx.JXDatePicker();
		jXDatePicker2 = new org.jdesktop.swingx.JXDatePicker();
		jXDatePicker3 = new org.jdesktop.swingx.JXDatePicker();
		jPanel4 = new javax.swing.JPanel();
		jButton3 = new javax.swing.JButton();
		jPanel6 = new javax.swing.JPanel();
		jScrollPane2 = new javax.swing.JScrollPane();
		jPanel7 = new javax.swing.JPanel();
		jPanel5 = new javax.swing.JPanel();
		jScrollPane1 = new javax.swing.JScrollPane();
		jTable1 = new javax.swing.JTable();

		// PAGE_END holds the buttons and PAGE_START the search box; CENTER holds the results
		// table, which takes the remaining height.
		setLayout(new java.awt.BorderLayout());

		// getResource returns null when the image is missing from the classpath, and ImageIcon
		// then throws, so each icon path must exist for the panel to build.
		jButton1.setIcon(new javax.swing.ImageIcon(this.getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnNovo.png"))); // NOI18N
		jButton1.setText("Novo");
		jButton1.setPreferredSize(new java.awt.Dimension(100, 28));
		jPanel1.add(jButton1);

		btnExcluir.setIcon(new javax.swing.ImageIcon(this.getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnExcluir.png"))); // NOI18N
		btnExcluir.setText("Excluir");
		btnExcluir.setPreferredSize(new java.awt.Dimension(100, 28));
		jPanel1.add(btnExcluir);

		// Same icon as Excluir; this button is labelled "Excluir Todas" and returned by
		// getBtnExcluirTodas.
		btnExcluir1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnExcluir.png"))); // NOI18N
		btnExcluir1.setText("Excluir Todas");
		btnExcluir1.setPreferredSize(new Dimension(130, 28));
		jPanel1.add(btnExcluir1);

		jButton2.setIcon(new javax.swing.ImageIcon(this.getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnCancel.png"))); // NOI18N
		jButton2.setText("Fechar");
		jButton2.setPreferredSize(new java.awt.Dimension(100, 28));
		jPanel1.add(jButton2);

		add(jPanel1, java.awt.BorderLayout.PAGE_END);

		jPanel2.setBorder(javax.swing.BorderFactory.createTitledBorder("Pesquisar"));
		jPanel2.setLayout(new java.awt.BorderLayout());

		// With a null layout, each child shows only with the bounds set right after adding it.
		// Rows sit at y 10, 40 and 70 so a row's combo, text field and picker line up. The pickers
		// start at x 410 and ManterAIHHelper.trataCampo moves them onto the text field's slot.
		jPanel3.setLayout(null);

		// Placeholder model; ManterAIHHelper empties all three combo models and refills them from
		// a configured message.
		jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Sem seleção" }));
		jPanel3.add(jComboBox1);
		jComboBox1.setBounds(70, 10, 128, 22);

		jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Sem seleção" }));
		jPanel3.add(jComboBox2);
		jComboBox2.setBounds(70, 40, 128, 22);

		jComboBox3.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Sem seleção" }));
		jPanel3.add(jComboBox3);
		jComboBox3.setBounds(70, 70, 128, 22);

		jLabel2.setText("Campo:");
		jPanel3.add(jLabel2);
		jLabel2.setBounds(10, 13, 56, 14);

		jLabel3.setText("Campo:");
		jPanel3.add(jLabel3);
		jLabel3.setBounds(10, 40, 56, 14);

		jLabel4.setText("Campo:");
		jPanel3.add(jLabel4);
		jLabel4.setBounds(10, 70, 60, 14);

		jLabel5.setText("Criterio:");
		jPanel3.add(jLabel5);
		jLabel5.setBounds(230, 13, 56, 20);

		jLabel6.setText("Criterio:");
		jPanel3.add(jLabel6);
		jLabel6.setBounds(230, 44, 56, 20);

		jLabel7.setText("Criterio:");
		jPanel3.add(jLabel7);
		jLabel7.setBounds(230, 74, 60, 14);

		// Only the first criterion field gets a component name; the other two have none.
		jFormattedTextField1.setName("txt_criterio"); // NOI18N
		jPanel3.add(jFormattedTextField1);
		jFormattedTextField1.setBounds(290, 10, 110, 20);
		jPanel3.add(jFormattedTextField2);
		jFormattedTextField2.setBounds(290, 40, 110, 20);
		jPanel3.add(jFormattedTextField3);
		jFormattedTextField3.setBounds(290, 70, 110, 20);

		jPanel3.add(jXDatePicker1);
		jXDatePicker1.setBounds(410, 10, 120, 22);
		jPanel3.add(jXDatePicker2);
		jXDatePicker2.setBounds(410, 40, 120, 22);
		jPanel3.add(jXDatePicker3);
		jXDatePicker3.setBounds(410, 70, 120, 22);

		jPanel2.add(jPanel3, java.awt.BorderLayout.CENTER);

		// A vertical gap of 40 sets the Consultar button lower inside the east strip.
		jPanel4.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.CENTER, 5, 40));

		jButton3.setIcon(new javax.swing.ImageIcon(this.getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnFind.png"))); // NOI18N
		jButton3.setText("Consultar");
		jButton3.setMaximumSize(new java.awt.Dimension(110, 28));
		jButton3.setMinimumSize(new java.awt.Dimension(110, 28));
		jButton3.setPreferredSize(new java.awt.Dimension(110, 28));
		jPanel4.add(jButton3);

		jPanel2.add(jPanel4, java.awt.BorderLayout.EAST);

		jPanel6.setBorder(javax.swing.BorderFactory.createTitledBorder("Criticas"));
		// Under BorderLayout SOUTH only the preferred height counts, so 80 fixes the height of the
		// "Criticas" strip while its width stretches.
		jPanel6.setPreferredSize(new java.awt.Dimension(100, 80));
		jPanel6.setLayout(new java.awt.BorderLayout());

		jScrollPane2.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));

		jPanel7.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
		// This is the container getPanelErros returns; with a null layout, anything added to it
		// needs explicit bounds.
		jPanel7.setLayout(null);
		jScrollPane2.setViewportView(jPanel7);

		jPanel6.add(jScrollPane2, java.awt.BorderLayout.CENTER);

		jPanel2.add(jPanel6, java.awt.BorderLayout.SOUTH);

		add(jPanel2, java.awt.BorderLayout.PAGE_START);

		jPanel5.setBorder(javax.swing.BorderFactory.createTitledBorder("Resultado da Pesquisa"));
		jPanel5.setLayout(new java.awt.BorderLayout());

		// With a row sorter, clicking a header re-sorts the view, so view row indices need
		// converting to model indices. Each setModel call installs a new sorter for the new model.
		jTable1.setAutoCreateRowSorter(true);
		// Design-time model of four empty nine-column rows; ManterAIHHelper replaces it in its
		// constructor.
		jTable1.setModel(new DefaultTableModel(new Object[][] { { null, null, null, null, null, null, null, null, null }, { null, null, null, null, null, null, null, null, null },
				{ null, null, null, null, null, null, null, null, null }, { null, null, null, null, null, null, null, null, null } },
				new String[] { "N Autorizacao", "CNS do Profissional", "Prontuário", "Data Internação", "Data da alta", "Procedimento", "Nome do usuário", "Data nascimento", "CNS do Autorizador" }));
		jScrollPane1.setViewportView(jTable1);

		jPanel5.add(jScrollPane1, java.awt.BorderLayout.CENTER);

		add(jPanel5, java.awt.BorderLayout.CENTER);
	}

	/**
	 * Returns jButton1, the "Novo" button.
	 */
	public JButton getBtnNovo() {
		return jButton1;
	}
	
	/**
	 * Returns jButton2, the "Fechar" button.
	 */
	public JButton getBtnSair(){
		return jButton2;
	}
	
	/**
	 * Returns jButton3, the "Consultar" button in the east strip.
	 */
	public JButton getBtnConsultar(){
		return jButton3;
	}
	
	public JButton getBtnExcluir() {
		return btnExcluir;
	}
	
	/**
	 * Returns btnExcluir1, labelled "Excluir Todas".
	 */
	public JButton getBtnExcluirTodas() {
		return btnExcluir1;
	}
	
	public JTable getTable(){
		return jTable1;
	}


	public JComboBox getComboBox1() {
		return jComboBox1;
	}
	public JComboBox getComboBox2() {
		return jComboBox2;
	}
	public JComboBox getComboBox3() {
		return jComboBox3;
	}
	public JFormattedTextField getFormatTextField1() {
		return jFormattedTextField1;
	}
	public JFormattedTextField getFormatTextField2() {
		return jFormattedTextField2;
	}
	public JFormattedTextField getFormatTextField3() {
		return jFormattedTextField3;
	}

	/**
	 * Campo labels map to jLabel2, jLabel3 and jLabel4 for rows 1 to 3; Criterio labels map to
	 * jLabel5, jLabel6 and jLabel7.
	 */
	public JLabel getLabelCampo1() {
		return jLabel2;
	}

	public JLabel getLabelCampo2() {
		return jLabel3;
	}

	public JLabel getLabelCampo3() {
		return jLabel4;
	}

	public JLabel getLabelCriterio1() {
		return jLabel5;
	}

	public JLabel getLabelCriterio2() {
		return jLabel6;
	}

	public JLabel getLabelCriterio3() {
		return jLabel7;
	}

	/**
	 * Date pickers for rows 1 to 3, placed at first at x 410 beside the text fields.
	 */
	public JXDatePicker getDatePCriteiro1() {
		return jXDatePicker1;
	}

	public JXDatePicker getDatePCriteiro2() {
		return jXDatePicker2;
	}

	public JXDatePicker getDatePCriteiro3() {
		return jXDatePicker3;
	}

	/**
	 * Returns jPanel7, the null-layout panel inside the scrollable "Criticas" box, not the titled
	 * box itself.
	 */
	public javax.swing.JPanel getPanelErros(){
		return jPanel7;
	}
	
    // Variables declaration
    private javax.swing.JButton btnExcluir;
    /**
     * Button labelled "Excluir Todas".
     */
    private javax.swing.JButton btnExcluir1;
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JComboBox jComboBox3;
    private javax.swing.JFormattedTextField jFormattedTextField1;
    private javax.swing.JFormattedTextField jFormattedTextField2;
    private javax.swing.JFormattedTextField jFormattedTextField3;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JPanel jPanel7;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTable jTable1;
    private org.jdesktop.swingx.JXDatePicker jXDatePicker1;
    private org.jdesktop.swingx.JXDatePicker jXDatePicker2;
    private org.jdesktop.swingx.JXDatePicker jXDatePicker3;
    // End of variables declaration                   
}
