/*
 * Builds a Swing form of three labelled rows: gestational age in a number field with a "Meses"
 * unit label, birth weight in a number field with a "Gramas" unit label, and a four-choice combo
 * for the reason for leaving. All widgets are created in the constructor inside an inner panel
 * placed at CENTER. Callers read or fill the three inputs through the getters; the labels are
 * static.
 */
package br.com.elrelio.sgas.gui.form.sisaih;

import br.com.elrelio.sgas.gui.componente.JTextFieldNumber;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

import org.jdesktop.swingx.JXDatePicker;

public class InformacaoNeuNatalPanel extends JPanel {

    /**
     * Creates new form InformacaoNeuNatalPanel
     */
    public InformacaoNeuNatalPanel() {
        // initComponents assigns every widget field, so it must run before any getter is used.
        initComponents();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jPanel2 = new JPanel();
        jLabel3 = new JLabel();
        jLabel6 = new JLabel();
        jLabel7 = new JLabel();
        jComboBox3 = new JComboBox();
        // Both numeric fields are JTextFieldNumber instances built with 4 but typed as plain
        // JTextField.
        jTextField3 = new JTextFieldNumber(4);
        jLabel5 = new JLabel();
        jTextField4 = new JTextFieldNumber(4);
        jLabel8 = new JLabel();

        setLayout(new BorderLayout());

        jLabel3.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel3.setText("Idade Gestacional:");

        jLabel6.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel6.setText("Peso ao nascer:");

        jLabel7.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel7.setText("Motivo da saída:");

        // Each entry starts with its code, so index 0 is "0 - NÃO APLICÁVEL" and index 3 is "3 -
        // TRANF. UTI"; here the index equals the code.
        jComboBox3.setModel(new DefaultComboBoxModel(new String[]{"0 - NÃO APLICÁVEL", "1 - ALTA UTI", "2 - ÓBITO UTI", "3 - TRANF. UTI"}));

        jLabel5.setText("Meses");

        jLabel8.setText("Gramas");

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // The two numeric rows share one group, and the unit labels share a leading-aligned column
        // placed after it, so "Meses" and "Gramas" start at the same x. The numeric rows end with
        // a fixed 172 px gap. The combo row takes the width left after its 133 px label and keeps
        // a fixed 145 px gap on its right.
        jPanel2Layout.setHorizontalGroup(
                jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel2Layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                        .addGroup(GroupLayout.Alignment.LEADING, jPanel2Layout.createSequentialGroup()
                        .addComponent(jLabel6, GroupLayout.PREFERRED_SIZE, 133, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jTextField4))
                        .addGroup(GroupLayout.Alignment.LEADING, jPanel2Layout.createSequentialGroup()
                        .addComponent(jLabel3, GroupLayout.PREFERRED_SIZE, 133, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jTextField3, GroupLayout.PREFERRED_SIZE, 46, GroupLayout.PREFERRED_SIZE)))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(jLabel5)
                        .addComponent(jLabel8))
                        .addGap(172, 172, 172))
                        .addGroup(jPanel2Layout.createSequentialGroup()
                        .addComponent(jLabel7, GroupLayout.PREFERRED_SIZE, 133, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jComboBox3, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGap(145, 145, 145))))
        );
        // Rows use baseline alignment so label and field text line up. The age row nests its
        // baseline group inside a trailing group with jLabel3. The bottom gap prefers 22 px and
        // can grow, so extra height goes below the rows rather than into the fields.
        jPanel2Layout.setVerticalGroup(
                jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel2Layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                        .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jTextField3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel5))
                        .addComponent(jLabel3))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel6)
                        .addComponent(jTextField4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel8))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel7)
                        .addComponent(jComboBox3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addContainerGap(22, Short.MAX_VALUE))
        );

        add(jPanel2, BorderLayout.CENTER);
    }

    /**
     * Clears a panel tree in place. Text fields and date-picker editors get empty text, and nested
     * JPanels are walked recursively. The combo box and any non-JPanel container are left
     * untouched.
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

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JComboBox jComboBox3;
    private JLabel jLabel3;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JPanel jPanel2;
    private JTextField jTextField3;
    private JTextField jTextField4;
    // End of variables declaration//GEN-END:variables

    public JTextField getTxtIdadeGestacional() {
        // The value's unit comes only from the "Meses" label beside this field.
        return jTextField3;
    }

    public JTextField getTxtPeso() {
        // The value's unit comes only from the "Gramas" label beside this field.
        return jTextField4;
    }

    public JComboBox getCmbMotivo() {
        // InformacaoNeuNatalHelper clears this combo's forward traversal keys, so Tab stays in it.
        // Its selected item is the full display string, code included.
        return jComboBox3;
    }
}
