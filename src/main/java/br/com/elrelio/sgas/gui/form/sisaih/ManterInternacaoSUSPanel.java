/*
 * Lays out the search screen's components and hands them to the helper through getters. The panel
 * uses BorderLayout: a titled search area at the top, the result table in the centre, and the
 * Novo, Excluir and Fechar buttons at the bottom. The search area places three rows, each with a
 * field combo, a criterion text field and a date picker, at fixed coordinates, with the Consultar
 * button to the right. No search or row behaviour lives here; the helper attaches the listeners
 * and replaces the combo contents and the table model.
 */
package br.com.elrelio.sgas.gui.form.sisaih;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;

import org.jdesktop.swingx.JXDatePicker;
import org.jdesktop.swingx.JXTable;

@SuppressWarnings({"serial", "rawtypes"})
public class ManterInternacaoSUSPanel extends javax.swing.JPanel{
	// Components are kept in fields so the getters below can return them; several have generic
	// names, and the getters give each one its role.
	private javax.swing.JButton btnExcluir;
	// Novo button, returned by getBtnNovo.
	private javax.swing.JButton jButton1;
	// Fechar button, returned by getBtnSair.
	private javax.swing.JButton jButton2;
	// Consultar button, returned by getBtnConsultar.
	private javax.swing.JButton jButton3;
	// Field selectors for criterion rows 1 to 3.
	private javax.swing.JComboBox jComboBox1;
	private javax.swing.JComboBox jComboBox2;
	private javax.swing.JComboBox jComboBox3;
	// Criterion inputs, one per row; the helper changes their formatter factories.
	private javax.swing.JFormattedTextField jFormattedTextField1;
	private javax.swing.JFormattedTextField jFormattedTextField2;
	private javax.swing.JFormattedTextField jFormattedTextField3;
	// jLabel2 to jLabel4 are the "Campo:" labels and jLabel5 to jLabel7 the "Criterio:" labels of
	// rows 1 to 3.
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
	private javax.swing.JScrollPane jScrollPane1;
	// Date inputs the helper shows in place of a row's text field when a date option is chosen.
	private org.jdesktop.swingx.JXDatePicker jXDatePicker1;
	private org.jdesktop.swingx.JXDatePicker jXDatePicker2;
	private org.jdesktop.swingx.JXDatePicker jXDatePicker3;
	private org.jdesktop.swingx.JXTable jXTable1;

    public ManterInternacaoSUSPanel() {
        // Every component exists once the constructor returns, so no getter returns null
        // afterwards.
        initComponents();
    }

    private void initComponents() {
        jPanel1 = new javax.swing.JPanel();
        jButton1 = new javax.swing.JButton();
        btnExcluir = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jPanel2 = new javax.swing.JPanel();
        jPanel3 = new javax.swing.JPanel();
        jComboBox1 = new javax.swing.JComboBox();
        jComboBox2 = new javax.swing.JComboBox();
        jComboBox3 = new javax.swing.JComboBox();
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
        jPanel5 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jXTable1 = new org.jdesktop.swingx.JXTable();

        setLayout(new java.awt.BorderLayout());

        // getResource returns null when the image is missing from the classpath, and the ImageIcon
        // URL constructor then throws NullPointerException, so these icons must ship with the
        // application.
        jButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnNovo.png"))); // NOI18N
        jButton1.setText("Novo");
        // Under the panel's default FlowLayout, the shared 100x28 preferred size keeps the bottom
        // buttons the same size.
        jButton1.setPreferredSize(new java.awt.Dimension(100, 28));
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
            }
        });
        jPanel1.add(jButton1);

        btnExcluir.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnExcluir.png"))); // NOI18N
        btnExcluir.setText("Excluir");
        btnExcluir.setPreferredSize(new java.awt.Dimension(100, 28));
        jPanel1.add(btnExcluir);

        jButton2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnCancel.png"))); // NOI18N
        jButton2.setText("Fechar");
        jButton2.setPreferredSize(new java.awt.Dimension(100, 28));
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
            }
        });
        jPanel1.add(jButton2);

        add(jPanel1, java.awt.BorderLayout.PAGE_END);

        jPanel2.setBorder(javax.swing.BorderFactory.createTitledBorder("Pesquisar"));
        jPanel2.setLayout(new java.awt.BorderLayout());

        // With a null layout, each child below is placed only by setBounds, and no layout manager
        // moves it afterwards. The helper depends on this when it moves a date picker onto a text
        // field's position.
        jPanel3.setLayout(null);

        // One-item placeholder model. It must stay a DefaultComboBoxModel because the helper casts
        // it to that type and empties it.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Sem seleção" }));
        jPanel3.add(jComboBox1);
        // Rows sit at y 10, 40 and 70, 30 pixels apart, and each row's label, text field and
        // picker share roughly that y.
        jComboBox1.setBounds(70, 10, 128, 22);

        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Sem seleção" }));
        jPanel3.add(jComboBox2);
        jComboBox2.setBounds(70, 40, 128, 22);

        jComboBox3.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Sem seleção" }));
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

        // Only the first criterion field gets a component name; getName on the other two returns
        // null.
        jFormattedTextField1.setName("txt_criterio"); // NOI18N
        jPanel3.add(jFormattedTextField1);
        jFormattedTextField1.setBounds(290, 10, 110, 20);

        jPanel3.add(jFormattedTextField2);
        jFormattedTextField2.setBounds(290, 40, 110, 20);

        jPanel3.add(jFormattedTextField3);
        jFormattedTextField3.setBounds(290, 70, 110, 20);

        // Pickers start at x 410, right of the text fields. The helper moves each one to its row's
        // text field position before showing it.
        jPanel3.add(jXDatePicker1);
        jXDatePicker1.setBounds(410, 10, 120, 22);

        jPanel3.add(jXDatePicker2);
        jXDatePicker2.setBounds(410, 40, 120, 22);

        jPanel3.add(jXDatePicker3);
        jXDatePicker3.setBounds(410, 70, 120, 22);

        jPanel2.add(jPanel3, java.awt.BorderLayout.CENTER);

        // A vertical gap of 40 in the FlowLayout adds space above Consultar, pushing it down
        // within the search area.
        jPanel4.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.CENTER, 5,40));

        jButton3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnFind.png"))); // NOI18N
        jButton3.setText("Consultar");
        jButton3.setMaximumSize(new java.awt.Dimension(110, 28));
        jButton3.setMinimumSize(new java.awt.Dimension(110, 28));
        jButton3.setPreferredSize(new java.awt.Dimension(110, 28));
        jPanel4.add(jButton3);
        // Sets the accessible name only; the visible label stays "Consultar".
        jButton3.getAccessibleContext().setAccessibleName("btn_consultar"); // NOI18N

        jPanel2.add(jPanel4, java.awt.BorderLayout.EAST);

        add(jPanel2, java.awt.BorderLayout.PAGE_START);

        jPanel5.setBorder(javax.swing.BorderFactory.createTitledBorder("Resultado da Pesquisa"));
        jPanel5.setLayout(new java.awt.BorderLayout());

        // Eight-column model that the helper's constructor replaces with its own read-only model,
        // so these headers are not the ones shown once the helper exists.
        jXTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "N de Autorização", "Identidade", "Prontuario", "Data Internação", "Data da alta", "Procedimento", "Nome do Usuário", "Data nascimento"
            }
        ) {
            // Indexed by column, so it needs exactly one entry per column; all eight are false.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // Placing the table in a scroll pane gives it a visible header row and scrolling for long
        // results.
        jScrollPane1.setViewportView(jXTable1);

        jPanel5.add(jScrollPane1, java.awt.BorderLayout.CENTER);

        add(jPanel5, java.awt.BorderLayout.CENTER);
    }
    
    // The getters return the live components, so anything changed through them shows up directly
    // on screen.
    public JButton getBtnNovo(){
    	return jButton1;
    }
    
    public JButton getBtnSair(){
    	return jButton2;
    }
    
    public JButton getBtnConsultar(){
    	return jButton3;
    }

    public JButton getBtnExcluir(){
    	return btnExcluir;
    }

    public JXTable getTable(){
    	return jXTable1;
    }
    
    public JComboBox getComboBox1(){
    	return jComboBox1;
    }
    
    public JComboBox getComboBox2(){
    	return jComboBox2;
    }

    public JComboBox getComboBox3(){
    	return jComboBox3;
    }
    
    public JFormattedTextField getFormatTextField1(){
    	return jFormattedTextField1;
    }
    
    public JFormattedTextField getFormatTextField2(){
    	return jFormattedTextField2;
    }
    
    public JFormattedTextField getFormatTextField3(){
    	return jFormattedTextField3;
    }
    
    // Campo labels map to jLabel2, jLabel3 and jLabel4 for rows 1 to 3.
    public JLabel getLabelCampo1(){
    	return jLabel2;
    }

    public JLabel getLabelCampo2(){
    	return jLabel3;
    }

    public JLabel getLabelCampo3(){
    	return jLabel4;
    }
    
    // Criterio labels map to jLabel5, jLabel6 and jLabel7 for rows 1 to 3.
    public JLabel getLabelCriterio1(){
    	return jLabel5;
    }
    
    public JLabel getLabelCriterio2(){
    	return jLabel6;
    }
    
    public JLabel getLabelCriterio3(){
    	return jLabel7;
    }
    
    // Date pickers for rows 1 to 3, used by the helper's trataCampo.
    public JXDatePicker getDatePCriteiro1(){
    	return jXDatePicker1;
    }

    public JXDatePicker getDatePCriteiro2(){
    	return jXDatePicker2;
    }
    
    public JXDatePicker getDatePCriteiro3(){
    	return jXDatePicker3;
    }

}
