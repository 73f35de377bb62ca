/*
 * Builds a fixed Swing form of six label-and-field rows: a number field for "Quantidade de
 * filhos", a CID field followed by a search-icon button, and four combo boxes for education level,
 * two contraceptive methods and a yes/no risk choice. All widgets are created and laid out once in
 * the constructor, inside an inner panel that fills the center of this BorderLayout panel. The
 * panel keeps no data of its own: callers read and set values through the getters, and attach
 * behaviour to the search button through getBtnCID, since no listener is added here.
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

public class InformacaoLaqueaduraPanel extends JPanel {

    /** Creates new form InformacaoLaqueaduraPanel */
    public InformacaoLaqueaduraPanel() {
        // initComponents assigns every widget field, so it must run before any getter is used or
        // they would all return null.
        initComponents();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jPanel2 = new JPanel();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        jLabel5 = new JLabel();
        jLabel6 = new JLabel();
        jTextField1 = new JTextFieldNumber(2);
        jTextField2 = new JTextFieldCID();
        jButton3 = new JButton();
        jComboBox1 = new JComboBox();
        jComboBox2 = new JComboBox();
        jComboBox3 = new JComboBox();
        jComboBox4 = new JComboBox();

        setLayout(new BorderLayout());

        // Each label is right-aligned in a fixed 133 px width, so the label texts end at the same
        // x, just before the 18 px gap to their field.
        jLabel1.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel1.setText("Quantidade de filhos:");

        jLabel2.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel2.setText("CID de indicaçao:");

        jLabel3.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel3.setText("Grau de instrução:");

        jLabel4.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel4.setText("Gestão de auto risco (S/N):");

        jLabel5.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel5.setText("Método contraceptivo 2:");

        jLabel6.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel6.setText("Método contraceptivo 1:");

        // The icon is loaded from the classpath; if the image is missing, getResource returns null
        // and the ImageIcon constructor fails, so the form cannot be built without it.
        jButton3.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnFind.png"))); // NOI18N

        // Each entry starts with its code before " - ", e.g. index 0 is "1 - Analfabeto" and index
        // 3 is "4 - Terceiro grau", so the code is the index plus one.
        jComboBox1.setModel(new DefaultComboBoxModel(new String[] { "1 - Analfabeto", "2 - Primeiro grau", "3 - Segundo grau", "4 - Terceiro grau" }));

        // The 12 entries are coded 01 to 12, e.g. index 5 is "06 - DIU". This combo sits beside
        // jLabel6 ("Método contraceptivo 1") and getCmbMetodo1 returns it.
        jComboBox2.setModel(new DefaultComboBoxModel(new String[] { "01 - LAM", "02 - OGINI-KNAUS", "03 - TEMP. BASAL", "04 - BILLINGS", "05 - CINTO TERMICO", "06 - DIU", "07 - DIAFRAGMA", "08 - PRESERVATIVO", "09 - ESPERMICIDA", "10 - HORMONIO ORAL", "11 - HORMONIO INJETAVEL", "12 - COITO INTERROMPIDO" }));

        // Same list as method 1, but in its own model instance, because combos that share a model
        // share one selection. It sits beside jLabel5 ("Método contraceptivo 2").
        jComboBox3.setModel(new DefaultComboBoxModel(new String[] { "01 - LAM", "02 - OGINI-KNAUS", "03 - TEMP. BASAL", "04 - BILLINGS", "05 - CINTO TERMICO", "06 - DIU", "07 - DIAFRAGMA", "08 - PRESERVATIVO", "09 - ESPERMICIDA", "10 - HORMONIO ORAL", "11 - HORMONIO INJETAVEL", "12 - COITO INTERROMPIDO" }));

        // Although the label says S/N, the choices are the words "Sim" at index 0 and "Não" at
        // index 1.
        jComboBox4.setModel(new DefaultComboBoxModel(new String[] { "Sim", "Não" }));

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // Each row is a label (133 px), an 18 px gap and a field. Combo rows prefer 133 + 18 + 233
        // = 384 px, and the CID row 133 + 18 + 205 + 6 + 22 = 384 px, so their right edges line
        // up. The quantity row ends at 197 px. Only the combos have maximum Short.MAX_VALUE, so
        // they alone take extra width.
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
                        .addComponent(jComboBox2, 0, 233, Short.MAX_VALUE))
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addComponent(jLabel5, GroupLayout.PREFERRED_SIZE, 133, GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(jComboBox3, 0, 233, Short.MAX_VALUE))
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addComponent(jLabel4, GroupLayout.PREFERRED_SIZE, 133, GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(jComboBox4, 0, 233, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // Rows stack as quantity, CID, education, method 1, method 2, risk. The last gap can grow,
        // so extra height collects below the rows. In the CID row the group is not resizable and
        // the button's maximum is Short.MAX_VALUE, so the button stretches to the height of the
        // text field.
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
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(jLabel5)
                    .addComponent(jComboBox3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(jLabel4)
                    .addComponent(jComboBox4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        add(jPanel2, BorderLayout.CENTER);
    }

    public void limpa() {
    }

    /**
     * Clears a panel tree in place. Text fields and date-picker editors get empty text, and nested
     * JPanels are walked recursively. Combo boxes, buttons and other components keep their state,
     * and containers other than JPanel are not descended into.
     */
    private void limpa(JPanel panel) {
        for (int i = 0; i < panel.getComponentCount(); i++) {
            Component cmp = panel.getComponent(i);
            // JTextField is tested first, so subclasses such as the number and CID fields are
            // cleared by this branch.
            if (cmp instanceof JTextField) {
                JTextField txt = (JTextField) cmp;
                txt.setText("");
            } else if (cmp instanceof JXDatePicker) {
                JXDatePicker txt = (JXDatePicker) cmp;
                // Only the editor's text is set to empty; the picker's date is not set directly.
                txt.getEditor().setText("");
            } else if (cmp instanceof JPanel) {
                JPanel pnl = (JPanel) cmp;
                limpa(pnl);
            }

        }
    }

    /**
     * Exposes the search button so outside code can attach its action.
     */
    public JButton getBtnCID() {
        return jButton3;
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton jButton3;
    private JComboBox jComboBox1;
    private JComboBox jComboBox2;
    private JComboBox jComboBox3;
    private JComboBox jComboBox4;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JPanel jPanel2;
    /**
     * The two text fields hold JTextFieldNumber and JTextFieldCID instances but are typed as
     * JTextField, which is all the getters expose.
     */
    private JTextField jTextField1;
    private JTextField jTextField2;
    // End of variables declaration//GEN-END:variables

    public JTextField getTxtQuantidade() {
        return jTextField1;
    }

    public JTextField getTxtCID() {
        return jTextField2;
    }

    public JComboBox getCmbGrauInstrucao() {
        // The selected item is the full display string, such as "2 - Primeiro grau"; the code is
        // the part before " - ".
        return jComboBox1;
    }

    public JComboBox getCmbMetodo1() {
        // Returns jComboBox2, the combo beside the "Método contraceptivo 1" label, not jComboBox1.
        return jComboBox2;
    }

    public JComboBox getCmbMetodo2() {
        return jComboBox3;
    }

    public JComboBox getCmbGestaoRisco() {
        return jComboBox4;
    }
}
