/*
 * Lays out a screen for resubmitting an authorization: a title label, a search area with
 * competence, authorization number, type, specialty and exit-reason inputs plus lookup and query
 * buttons, a results table, and a bottom row with Reapresentar and Fechar. The panel has no logic
 * behind its buttons; its getters expose each component by role so a helper can attach listeners
 * and read or fill the fields. isSomeFilled(), limpa() and limpaTable() let callers test whether
 * any search input holds data and clear the inputs or the table.
 */
package br.com.elrelio.sgas.gui.form.sisaih;

import br.com.elrelio.sgas.gui.componente.JTextFieldAIH;
import br.com.elrelio.sgas.gui.componente.JTextFieldCompetencia;
import br.com.elrelio.sgas.gui.componente.JTextFieldTexto;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXTable;

public class ReapresentarAIHPanel extends JPanel {

    private ButtonGroup buttonGroup1;
    private JButton jButton10;
    private JButton jButton11;
    private JButton jButton4;
    private JButton jButton5;
    private JButton jButton6;
    private JComboBox jComboBox1;
    private JLabel jLabel1;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JScrollPane jScrollPane1;
    private JTextField jTextField1;
    private JTextField jTextField2;
    private JTextField jTextField4;
    private JTextField jTextField5;
    private JXTable jXTable1;
    
    public ReapresentarAIHPanel() {
        // Every field is assigned in initComponents, so once construction finishes no getter
        // returns null.
        initComponents();
    }

    private void initComponents() {

        buttonGroup1 = new ButtonGroup();
        jPanel2 = new JPanel();
        jLabel1 = new JLabel();
        jPanel3 = new JPanel();
        jLabel5 = new JLabel();
        jLabel6 = new JLabel();
        jLabel7 = new JLabel();
        jLabel8 = new JLabel();
        jLabel9 = new JLabel();
        // The inputs use project subclasses for competence, AIH number and free text, but their
        // declared types stay JTextField, and that is all the getters expose.
        jTextField2 = new JTextFieldCompetencia();
        jComboBox1 = new JComboBox<>();
        jTextField4 = new JTextFieldTexto();
        jButton4 = new JButton();
        jButton10 = new JButton();
        jButton11 = new JButton();
        jTextField5 = new JTextFieldAIH();
        jTextField1 = new JTextFieldTexto();
        jPanel1 = new JPanel();
        jButton5 = new JButton();
        jButton6 = new JButton();
        jScrollPane1 = new JScrollPane();
        jXTable1 = new JXTable();

        setLayout(new BorderLayout());

        jPanel2.setBorder(BorderFactory.createEtchedBorder());
        jPanel2.setLayout(new BorderLayout());

        // The title holds a placeholder; getLabelCompetencia() exposes this label so callers can
        // set the real text.
        jLabel1.setFont(new Font("Tahoma", Font.BOLD, 12)); // NOI18N
        jLabel1.setText("REAPRESENTAR PARA: <competencia>");
        jPanel2.add(jLabel1, BorderLayout.NORTH);

        jPanel3.setBorder(BorderFactory.createTitledBorder("Pesquisar"));
        jPanel3.setPreferredSize(new Dimension(578, 110));
        // Null layout: each child is placed with setBounds below, and because the panel cannot
        // compute its own preferred size, BorderLayout gets the fixed 578x110 set above.
        jPanel3.setLayout(null);

        jLabel5.setText("Apresentação anterior:");
        jPanel3.add(jLabel5);
        jLabel5.setBounds(16, 23, 112, 14);

        jLabel6.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel6.setText("Digite o nº da autorização:");
        jPanel3.add(jLabel6);
        jLabel6.setBounds(38, 51, 90, 14);

        jLabel7.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel7.setText("Tipo de autorização:");
        jPanel3.add(jLabel7);
        jLabel7.setBounds(68, 82, 60, 14);

        jLabel8.setText("Especialidade:");
        jPanel3.add(jLabel8);
        jLabel8.setBounds(310, 23, 68, 14);

        jLabel9.setText("Motivo Saída/Permanência:");
        jPanel3.add(jLabel9);
        jLabel9.setBounds(248, 54, 130, 14);
        jPanel3.add(jTextField2);
        jTextField2.setBounds(138, 20, 100, 20);

        // Index 0 is a prompt, not a type; isSomeFilled() counts only a selection above index 0.
        jComboBox1.setModel(new DefaultComboBoxModel<>(new String[] { "Escolha", "1-Inicial", "5-Continuidade" }));
        jPanel3.add(jComboBox1);
        jComboBox1.setBounds(138, 78, 99, 22);
        jPanel3.add(jTextField4);
        jTextField4.setBounds(388, 51, 170, 20);

        // Icons load from the classpath; if a path is missing, getResource returns null and
        // ImageIcon fails on it, so the panel cannot be built.
        jButton4.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnFind.png"))); // NOI18N
        jButton4.setText("Consultar");
        jPanel3.add(jButton4);
        jButton4.setBounds(460, 80, 102, 25);

        jButton10.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnFind.png"))); // NOI18N
        // Not focusable, so tabbing moves between the fields and skips this lookup button and the
        // next one, which sit on the specialty and exit-reason rows and are returned by
        // getBtnEspecialidade() and getBtnMotivoSaida().
        jButton10.setFocusable(false);
        jPanel3.add(jButton10);
        jButton10.setBounds(580, 20, 24, 20);

        jButton11.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnFind.png"))); // NOI18N
        jButton11.setFocusable(false);
        jPanel3.add(jButton11);
        jButton11.setBounds(580, 50, 24, 20);
        jPanel3.add(jTextField5);
        jTextField5.setBounds(138, 51, 100, 20);
        jPanel3.add(jTextField1);
        jTextField1.setBounds(388, 20, 170, 20);

        jPanel2.add(jPanel3, BorderLayout.CENTER);

        add(jPanel2, BorderLayout.NORTH);

        jButton5.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnRepresentar.png"))); // NOI18N
        jButton5.setText("Reapresentar");
        // Minimum, maximum and preferred sizes are equal, so the default FlowLayout of jPanel1
        // keeps this button at 140x28.
        jButton5.setMaximumSize(new Dimension(140, 28));
        jButton5.setMinimumSize(new Dimension(140, 28));
        jButton5.setPreferredSize(new Dimension(140, 28));
        jPanel1.add(jButton5);

        jButton6.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnCancel.png"))); // NOI18N
        jButton6.setText("Fechar");
        jButton6.setMaximumSize(new Dimension(100, 28));
        jButton6.setMinimumSize(new Dimension(100, 28));
        jButton6.setPreferredSize(new Dimension(100, 28));
        jPanel1.add(jButton6);

        add(jPanel1, BorderLayout.PAGE_END);

        // Starts with four blank rows under three headers; limpaTable() removes them, and the
        // helper's column widths rely on there being exactly these three columns.
        jXTable1.setModel(new DefaultTableModel(
            new Object [][] {
                {null, null, null},
                {null, null, null},
                {null, null, null},
                {null, null, null}
            },
            new String [] {
                "Competencia", "Digite o nº da autorização", "Procedimento Principal"
            }
        ));
        jScrollPane1.setViewportView(jXTable1);

        add(jScrollPane1, BorderLayout.CENTER);
    }

    public JButton getBtnSair() {
        return jButton6;
    }
    
    public JButton getBtnEspecialidade() {
        return jButton10;
    }
    
    public JButton getBtnMotivoSaida() {
        return jButton11;
    }
    
    public JButton getBtnReapresentar() {
        return jButton5;
    }
    
    public JButton getBtnConsulta() {
        return jButton4;
    }
    
    public JTable getTable() {
        return jXTable1;
    }
    
    public JTextField getTxtEspecialidade() {
        return jTextField1;
    }
    
    public JTextField getTxtMotivoSaida() {
        return jTextField4;
    }
    
    public JTextField getTxtCompetencia() {
        return jTextField2;
    }
    
    public JTextField getTxtNumeroAIH() {
        return jTextField5;
    }
    
    public JComboBox getCmbTipoAIH() {
        return jComboBox1;
    }
    
    public JLabel getLabelCompetencia() {
        return jLabel1;
    }
    
    /**
     * True if any text field has text (the competence field only when it holds a digit, the AIH
     * number field only beyond its blank mask) or a real combo option is chosen. Whitespace-only
     * text counts as filled.
     */
    public boolean isSomeFilled() {
        int index = getCmbTipoAIH().getSelectedIndex();
        // Worked example: a competence text with no digits yields "" and counts as empty; an AIH
        // text of " - " loses the dash, trims to "" and counts as empty, while "12-3" becomes
        // "123" and counts as filled.
        boolean sn =    (getTxtCompetencia().getText().replaceAll("[^0-9]", "").length() > 0) || (getTxtEspecialidade().getText().length() > 0) || 
                        (getTxtMotivoSaida().getText().length() > 0) || (getTxtNumeroAIH().getText().replace("-", "").trim().length() > 0) || 
                        (getCmbTipoAIH().getSelectedIndex() > 0) || (index > 0);
        return sn;
    }
    
    /**
     * Clears the four text fields but leaves the type combo on its current choice, so
     * isSomeFilled() is still true after limpa() if a type other than the prompt is selected.
     */
    public void limpa() {
        getTxtEspecialidade().setText("");
        getTxtMotivoSaida().setText("");
        getTxtCompetencia().setText("");
        getTxtNumeroAIH().setText("");
    }
    
    public void limpaTable() {
        // The count is read before any removal; removing from the last index down (with 4 rows: 3,
        // 2, 1, 0) keeps each pending index valid, because each removal shifts only the rows after
        // it.
        int row = getTable().getRowCount();
        // The cast holds only while the model is the DefaultTableModel set in initComponents; a
        // model of another type makes it throw ClassCastException.
        DefaultTableModel model = (DefaultTableModel) getTable().getModel();
        for(int i = 0; i < row; i++) {
                model.removeRow(row - (i+1));
        }
    }

}
