/*
 * Lays out four labeled rows in a single GroupLayout panel: number of children, CID with a search
 * button, education level and contraceptive method. The input controls are exposed through getters
 * so a helper can attach the CID lookup and read the values. The two combos hold fixed option
 * strings that begin with a code. Field clearing is written as a private recursive walk over the
 * panel tree.
 */
package br.com.elrelio.sgas.gui.form.sisaih;

import br.com.elrelio.sgas.gui.componente.JTextFieldCID;
import br.com.elrelio.sgas.gui.componente.JTextFieldNumber;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

import org.jdesktop.swingx.JXDatePicker;

public class InformarcaoVasectomiaPanel extends JPanel {

    /** Creates new form InformarcaoVasectomiaPanel */
    public InformarcaoVasectomiaPanel() {
        initComponents();
    }

    private void initComponents() {

        jPanel2 = new JPanel();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        jLabel6 = new JLabel();
        // The JTextFieldNumber is stored in a JTextField field, so getTxtQuantidade exposes it as
        // a plain text field.
        jTextField1 = new JTextFieldNumber(2); // NOI18N
        // The CID field is a JTextFieldCID stored as JTextField. It is the component the helper
        // watches for focus loss and F1.
        jTextField2 = new JTextFieldCID();
        jButton3 = new JButton();
        jComboBox1 = new JComboBox();
        jComboBox2 = new JComboBox();

        setLayout(new BorderLayout());

        jLabel1.setHorizontalAlignment(SwingConstants.TRAILING);
        jLabel1.setText("Quantidade de filhos:");

        jLabel2.setHorizontalAlignment(SwingConstants.TRAILING);
        jLabel2.setText("CID de indicaçao:");

        jLabel3.setHorizontalAlignment(SwingConstants.TRAILING);
        jLabel3.setText("Grau de instrução:");

        jLabel6.setHorizontalAlignment(SwingConstants.TRAILING);
        jLabel6.setText("Método contraceptivo 1:");

        // The search button has an icon but no text. Its width is fixed at 22 px in the layout
        // below.
        jButton3.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnFind.png"))); // NOI18N

        // getSelectedItem returns the whole string, such as "3 - Segundo grau". The code is only
        // the text before " - ". Index 2 maps to code 3, so the code is always the index + 1.
        jComboBox1.setModel(new DefaultComboBoxModel(new String[] { "1 - Analfabeto", "2 - Primeiro grau", "3 - Segundo grau", "4 - Terceiro grau" }));

        // Twelve entries with two-digit codes from 01 to 12. The code is again the index + 1; for
        // example, index 9 is "10 - HORMONIO ORAL".
        jComboBox2.setModel(new DefaultComboBoxModel(new String[] { "01 - LAM", "02 - OGINI-KNAUS", "03 - TEMP. BASAL", "04 - BILLINGS", "05 - CINTO TERMICO", "06 - DIU", "07 - DIAFRAGMA", "08 - PRESERVATIVO", "09 - ESPERMICIDA", "10 - HORMONIO ORAL", "11 - HORMONIO INJETAVEL", "12 - COITO INTERROMPIDO" }));

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // Every label is fixed at 133 px and followed by an 18 px gap, so all inputs start in the
        // same column. The quantity field is fixed at 46 px and the CID field at 205 px. The
        // combos prefer 233 px and can grow without limit.
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 133, GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(jTextField1, GroupLayout.PREFERRED_SIZE, 46, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addComponent(jLabel2, GroupLayout.PREFERRED_SIZE, 133, GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(jTextField2, GroupLayout.PREFERRED_SIZE, 205, GroupLayout.PREFERRED_SIZE)
                        .addGap(6, 6, 6)
                        .addComponent(jButton3, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addComponent(jLabel3, GroupLayout.PREFERRED_SIZE, 133, GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(jComboBox1, 0, 233, Short.MAX_VALUE))
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addComponent(jLabel6, GroupLayout.PREFERRED_SIZE, 133, GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(jComboBox2, 0, 233, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // Rows are stacked with related gaps. In the CID row the group is non-resizable and the
        // button's sizes are 0, 0 and MAX, so the button stretches to the CID field's height.
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(jTextField1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel1))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                    .addComponent(jButton3, GroupLayout.Alignment.LEADING, 0, 0, Short.MAX_VALUE)
                    .addComponent(jLabel2)
                    .addComponent(jTextField2, GroupLayout.Alignment.LEADING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(jLabel3)
                    .addComponent(jComboBox1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(jLabel6)
                    .addComponent(jComboBox2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(12, Short.MAX_VALUE))
        );

        add(jPanel2, BorderLayout.CENTER);
    }

    public void limpa() {
    }

    /**
     * Depth-first walk over the children: text fields are blanked, a JXDatePicker is cleared
     * through its editor text, and only JPanel children are descended into.
     */
    private void limpa(JPanel panel) {
        for (int i = 0; i < panel.getComponentCount(); i++) {
            Component cmp = panel.getComponent(i);
            if (cmp instanceof JTextField) {
                JTextField txt = (JTextField) cmp;
                txt.setText("");
            } else if (cmp instanceof JXDatePicker) {
                JXDatePicker txt = (JXDatePicker) cmp;
                txt.getEditor().setText("");
            } else if (cmp instanceof JPanel) {
                JPanel pnl = (JPanel) cmp;
                limpa(pnl);
            }
        }
    }

    /**
     * The helper attaches the CID search action to this button.
     */
    public JButton getBtnCID() {
        return jButton3;
    }

    public JTextField getTxtQuantidade() {
        return jTextField1;
    }

    /**
     * Returns the JTextFieldCID instance, typed as JTextField.
     */
    public JTextField getTxtCID() {
        return jTextField2;
    }

    public JComboBox getCmbGrauInstrucao() {
        return jComboBox1;
    }

    /**
     * The helper removes forward Tab traversal from this combo.
     */
    public JComboBox getCmbMetodo1() {
        return jComboBox2;
    }
    // Variables declaration - do not modify
    private JButton jButton3;
    private JComboBox jComboBox1;
    private JComboBox jComboBox2;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel6;
    private JPanel jPanel2;
    /**
     * jTextField1 is the number-of-children field, and jTextField2 is the CID field.
     */
    private JTextField jTextField1;
    private JTextField jTextField2;
}
