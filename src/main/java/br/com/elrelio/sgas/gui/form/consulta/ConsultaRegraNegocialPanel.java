/*
 * Builds the business-rule search screen. At the top is a fixed-position filter strip with ID and
 * rule fields, validity start and end fields, and criticality and production-type combo boxes.
 * Detalhar and Fechar buttons sit at the bottom, and a sortable rule table fills the centre. The
 * panel holds no logic of its own. Getters expose the fields, buttons, table and a blank summary
 * label so another class can attach listeners, fill the table and show a summary.
 */
package br.com.elrelio.sgas.gui.form.consulta;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

public class ConsultaRegraNegocialPanel extends JPanel {

    public ConsultaRegraNegocialPanel() {
        initComponents();
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        jTextField1 = new JTextField();
        jLabel2 = new JLabel();
        jTextField2 = new JTextField();
        jLabel4 = new JLabel();
        jComboBox1 = new JComboBox<>();
        jLabel5 = new JLabel();
        jComboBox2 = new JComboBox<>();
        jLabel3 = new JLabel();
        jTextField3 = new JTextField();
        jLabel6 = new JLabel();
        jTextField4 = new JTextField();
        jLabel7 = new JLabel();
        jPanel2 = new JPanel();
        jButton2 = new JButton();
        jButton3 = new JButton();
        jPanel3 = new JPanel();
        jScrollPane1 = new JScrollPane();
        jTable1 = new JTable();

        // BorderLayout gives the filter strip and the button row their preferred heights and hands
        // all remaining space to the table.
        setLayout(new BorderLayout());

        // A null-layout panel does not size itself from its children, so this preferred size is
        // what gives the strip its height; the lowest combo ends at y 62, inside the 75 pixels.
        jPanel1.setPreferredSize(new Dimension(713, 75));
        jPanel1.setLayout(null);

        jLabel1.setText("ID:");
        jPanel1.add(jLabel1);
        jLabel1.setBounds(10, 15, 15, 14);
        jPanel1.add(jTextField1);
        jTextField1.setBounds(35, 10, 68, 20);

        jLabel2.setText("Regra:");
        jPanel1.add(jLabel2);
        jLabel2.setBounds(113, 15, 33, 14);
        jPanel1.add(jTextField2);
        jTextField2.setBounds(150, 10, 330, 20);

        jLabel4.setText("Criticidade");
        jPanel1.add(jLabel4);
        jLabel4.setBounds(488, 15, 50, 14);

        // DefaultComboBoxModel selects the first item of the array, so Todas is selected when the
        // panel is built.
        jComboBox1.setModel(new DefaultComboBoxModel<>(new String[] { "Todas", "Alerta", "Bloqueio", "Rejeição", "Impeditivo" }));
        jPanel1.add(jComboBox1);
        jComboBox1.setBounds(550, 10, 140, 22);

        jLabel5.setText("Tipo Produção");
        jPanel1.add(jLabel5);
        jLabel5.setBounds(470, 45, 68, 14);

        // The last entry is a single space, so code comparing the selected text will see a
        // one-character string.
        jComboBox2.setModel(new DefaultComboBoxModel<>(new String[] { "Todas", "AIH", "APAC", "BPA", " " }));
        jPanel1.add(jComboBox2);
        jComboBox2.setBounds(550, 40, 140, 22);

        jLabel3.setText("Inicio validade:");
        jPanel1.add(jLabel3);
        jLabel3.setBounds(10, 45, 80, 14);
        jPanel1.add(jTextField3);
        jTextField3.setBounds(100, 40, 60, 20);

        jLabel6.setText("Fim validade");
        jPanel1.add(jLabel6);
        jLabel6.setBounds(170, 45, 70, 14);
        jPanel1.add(jTextField4);
        jTextField4.setBounds(240, 40, 60, 20);
        // jLabel7 gets no text here; it stays blank until set through getLbResumo.
        jPanel1.add(jLabel7);
        jLabel7.setBounds(310, 40, 150, 20);

        add(jPanel1, BorderLayout.PAGE_START);

        // getResource returns null when the image is not on the classpath, and ImageIcon then
        // throws NullPointerException, so both icon files must be present for the panel to build.
        jButton2.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnSelecionar.png"))); // NOI18N
        jButton2.setText("Detalhar");
        jButton2.setPreferredSize(new Dimension(100, 25));
        jPanel2.add(jButton2);

        jButton3.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnCancel.png"))); // NOI18N
        jButton3.setText("Fechar");
        jButton3.setPreferredSize(new Dimension(100, 23));
        jPanel2.add(jButton3);

        add(jPanel2, BorderLayout.PAGE_END);

        jPanel3.setLayout(new BorderLayout());

        // The auto-created row sorter reorders rows only in the view, so a selected view row must
        // go through convertRowIndexToModel before its model data is read.
        jTable1.setAutoCreateRowSorter(true);
        // The model starts with four rows of seven null cells; its seventh column, hiden, is the
        // one the helper removes from view.
        jTable1.setModel(new DefaultTableModel(
            new Object [][] {
                {null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null},
                {null, null, null, null, null, null, null}
            },
            new String [] {
                "ID", "Regra", "Inicio validade", "Fim validade", "Tp Produção", "Criticidade", "hiden"
            }
        ) {
            // Only column 6 returns true, so every visible column is read-only and a double click
            // on it starts no cell edit.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, true
            };

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // With auto-resize off, columns keep their preferred widths and the scroll pane shows a
        // horizontal bar when their total exceeds the viewport.
        jTable1.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        jScrollPane1.setViewportView(jTable1);

        jPanel3.add(jScrollPane1, BorderLayout.CENTER);

        add(jPanel3, BorderLayout.CENTER);
    }                      

    public JLabel getLbResumo() {
        return jLabel7;
    }

    public JTable getTable(){
        return jTable1;
    }

    public JButton getBtnDetalhe(){
        return jButton2;
    }

    public JButton getBtnFechar(){
        return jButton3;
    }

    public JTextField getTxtIdRegra(){
        return jTextField1;
    }

    public JTextField getTxtRegraNegocial(){
        return jTextField2;
    }

    public JTextField getTxtInicioValidade(){
        return jTextField3;
    }

    public JTextField getTxtFimValidade(){
        return jTextField4;
    }

    /**
     * Both combo boxes are raw JComboBox, so getSelectedItem returns Object and callers must cast
     * it.
     */
    public JComboBox getCmbCriticidade(){
        return jComboBox1;
    }

    public JComboBox getCmbTipoRegistro(){
        return jComboBox2;
    }

    // Variables declaration
    private JButton jButton2;
    private JButton jButton3;
    private JComboBox jComboBox1;
    private JComboBox jComboBox2;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JScrollPane jScrollPane1;
    private JTable jTable1;
    private JTextField jTextField1;
    private JTextField jTextField2;
    private JTextField jTextField3;
    private JTextField jTextField4;
    // End of variables declaration
}
