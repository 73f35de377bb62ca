/*
 * Builds a fixed-position Swing form with a read-only CID field for associated causes, numeric
 * fields for height, weight and transplant quantity, and two yes/no combos for pregnancy and
 * transplant status. Callers read and fill these inputs through the getters. The private limpa
 * method walks a panel tree and blanks its text inputs.
 */
package br.com.elrelio.sgas.gui.form.apac;

import br.com.elrelio.sgas.gui.componente.JTextFieldNumber;
import br.com.elrelio.sgas.gui.componente.JTextFieldTexto;

import java.awt.Component;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.jdesktop.swingx.JXDatePicker;

public class IncluirProcedimentoMedicamentosAPACPanel extends JPanel {

    public IncluirProcedimentoMedicamentosAPACPanel() {
        initComponents();
    }

    private void initComponents() {

        jLabel1 = new JLabel();
        jTextField1 = new JTextFieldTexto();
        jLabel3 = new JLabel();
        jTextField3 = new JTextFieldNumber(4, 0, false);
        jLabel8 = new JLabel();
        jLabel4 = new JLabel();
        jTextField4 = new JTextFieldNumber(4, 0, false);
        jLabel9 = new JLabel();
        jTextField2 = new JTextFieldNumber(4, 0, false);
        jLabel2 = new JLabel();
        jComboBox2 = new JComboBox<>();
        jComboBox1 = new JComboBox<>();
        jLabel5 = new JLabel();
        jLabel6 = new JLabel();

        // With a null layout nothing is sized automatically, so each component below needs its own
        // setBounds call or it stays zero-sized and invisible.
        setLayout(null);

        jLabel1.setText("CID Causas Associadas:");
        add(jLabel1);
        jLabel1.setBounds(10, 10, 116, 14);

        // Not editable, so this CID value can only be set in code through
        // getTxtCidCausasAssociadas.
        jTextField1.setEditable(false);
        add(jTextField1);
        jTextField1.setBounds(130, 10, 313, 20);

        jLabel3.setText("Altura:");
        add(jLabel3);
        jLabel3.setBounds(88, 39, 33, 14);
        add(jTextField3);
        jTextField3.setBounds(128, 36, 68, 20);

        jLabel8.setText("cm");
        add(jLabel8);
        jLabel8.setBounds(206, 39, 13, 14);

        jLabel4.setText("Peso:");
        add(jLabel4);
        jLabel4.setBounds(340, 39, 27, 14);
        add(jTextField4);
        jTextField4.setBounds(378, 36, 65, 20);

        jLabel9.setText("kg");
        add(jLabel9);
        jLabel9.setBounds(453, 39, 11, 14);
        // jTextField2 is the transplant quantity field; it sits under the weight field and lines
        // up with the "Qtde transplante:" label at y 67.
        add(jTextField2);
        jTextField2.setBounds(378, 64, 65, 20);

        jLabel2.setText("Qtde transplante:");
        add(jLabel2);
        jLabel2.setBounds(278, 67, 90, 14);

        // Index 0 is "Sim", so a new combo starts on yes until a caller changes the selection.
        jComboBox2.setModel(new DefaultComboBoxModel<>(new String[] { "Sim", "Não" }));
        add(jComboBox2);
        jComboBox2.setBounds(128, 61, 68, 22);

        // jComboBox1 sits at y 89 beside the "Gestante:" label, and jComboBox2 at y 61 beside
        // "Transplantado:", matching getCmbGestante and getCmbTransplantado.
        jComboBox1.setModel(new DefaultComboBoxModel<>(new String[] { "Sim", "Não" }));
        add(jComboBox1);
        jComboBox1.setBounds(128, 89, 68, 22);

        jLabel5.setText("Gestante:");
        add(jLabel5);
        jLabel5.setBounds(73, 94, 48, 14);

        jLabel6.setText("Transplantado:");
        add(jLabel6);
        jLabel6.setBounds(48, 61, 73, 14);
    }

    public JTextField getTxtCidCausasAssociadas() {
        return jTextField1;
    }

    public JTextField getTxtQuantidade() {
        return jTextField2;
    }

    public JTextField getTxtAltura() {
        return jTextField3;
    }

    public JTextField getTxtPeso() {
        return jTextField4;
    }

    public JComboBox getCmbGestante() {
        return jComboBox1;
    }

    public JComboBox getCmbTransplantado() {
        return jComboBox2;
    }

    /**
     * Clears text fields and date-picker editors at every depth by recursing into nested JPanels;
     * combos, labels and other components are left unchanged.
     */
    private void limpa(JPanel panel) {
        for (int i = 0; i < panel.getComponentCount(); i++) {
            Component cmp = panel.getComponent(i);
            if(cmp instanceof JTextField) {
                JTextField txt = (JTextField) cmp;
                txt.setText("");
            } else if(cmp instanceof JXDatePicker) {
                JXDatePicker txt = (JXDatePicker) cmp;
                txt.getEditor().setText("");
            }else if(cmp instanceof JPanel) {
                JPanel pnl = (JPanel) cmp;
                limpa(pnl);
            }
        }
    }

    private JComboBox jComboBox1;
    private JComboBox jComboBox2;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JTextField jTextField1;
    private JTextField jTextField2;
    private JTextField jTextField3;
    private JTextField jTextField4;

}
