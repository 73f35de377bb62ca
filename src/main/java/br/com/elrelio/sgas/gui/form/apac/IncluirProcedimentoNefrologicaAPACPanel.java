/*
 * Builds a form for nephrology procedure data: CID codes, first dialysis date, body and lab
 * measures, serology selectors, yes/no selectors and a CNCDO radio pair. Its getters hand those
 * widgets to other code to read and fill. The constructor calls initComponents once. That method
 * creates every widget, sets labels and choice lists, lays them out with GroupLayout on an inner
 * panel, and puts that panel in a scroll pane placed at absolute bounds on this panel, which has
 * no layout manager. No listeners or checks live here, so values stay in the widgets until a
 * caller reads them. limpa blanks the text inputs of a panel tree.
 */
package br.com.elrelio.sgas.gui.form.apac;

import br.com.elrelio.sgas.gui.componente.JTextFieldDate;
import br.com.elrelio.sgas.gui.componente.JTextFieldNumber;
import br.com.elrelio.sgas.gui.componente.JTextFieldTexto;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JPanel;
import javax.swing.LayoutStyle.ComponentPlacement;

public class IncluirProcedimentoNefrologicaAPACPanel extends javax.swing.JPanel {

    /**
     * All widgets are created and laid out inside this call, so every getter returns a ready
     * component as soon as the constructor completes.
     */
    public IncluirProcedimentoNefrologicaAPACPanel() {
        initComponents();
    }

    /**
     * Silences the unchecked warnings raised by calling setModel on the raw JComboBox fields.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        // Creation order has no effect on placement, since positions come only from the
        // GroupLayout groups below; a new widget may be created anywhere here as long as both
        // groups place it.
        buttonGroup1 = new javax.swing.ButtonGroup();
        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel2 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        // The three CID fields use the project's text field type and are made read-only below, so
        // the user cannot type in them, while setText from code still changes them.
        jTextField1 = new JTextFieldTexto();
        jLabel2 = new javax.swing.JLabel();
        jTextField2 = new JTextFieldTexto();
        jTextField3 = new JTextFieldTexto();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        // The first-dialysis date uses the project's date field type, but its field and getter are
        // typed JTextField, so callers see its text and not a date object.
        jTextField4 = new JTextFieldDate();
        // Every measurement field is a JTextFieldNumber built with the same argument 4; each is
        // stored as a plain JTextField, so callers get only the JTextField interface.
        jTextField5 = new JTextFieldNumber(4);
        jLabel5 = new javax.swing.JLabel();
        jTextField6 = new JTextFieldNumber(4);
        jLabel6 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jTextField7 = new JTextFieldNumber(4);
        jLabel8 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jLabel9 = new javax.swing.JLabel();
        jComboBox2 = new javax.swing.JComboBox<>();
        jLabel10 = new javax.swing.JLabel();
        jComboBox3 = new javax.swing.JComboBox<>();
        jLabel11 = new javax.swing.JLabel();
        jTextField8 = new JTextFieldNumber(4);
        jLabel12 = new javax.swing.JLabel();
        jTextField9 = new JTextFieldNumber(4);
        jLabel13 = new javax.swing.JLabel();
        jTextField10 = new JTextFieldNumber(4);
        jLabel15 = new javax.swing.JLabel();
        jComboBox5 = new javax.swing.JComboBox<>();
        jLabel17 = new javax.swing.JLabel();
        jRadioButton1 = new javax.swing.JRadioButton();
        jRadioButton2 = new javax.swing.JRadioButton();
        jLabel18 = new javax.swing.JLabel();
        jTextField12 = new JTextFieldNumber(4);
        jLabel14 = new javax.swing.JLabel();
        jTextField13 = new JTextFieldNumber(4);
        jLabel16 = new javax.swing.JLabel();
        jComboBox6 = new javax.swing.JComboBox<>();

        // With no layout manager, this panel places and sizes children only from their bounds;
        // without the setBounds call at the end, the scroll pane would stay 0 by 0 and not appear.
        setLayout(null);

        jLabel1.setText("CID Causas Associadas:");

        // Read-only fields can still be focused and their text selected.
        jTextField1.setEditable(false);

        jLabel2.setText("CID Principal:");

        jTextField2.setEditable(false);

        jTextField3.setEditable(false);

        jLabel3.setText("CID Secundário:");

        jLabel4.setText("Primeira diálise:");

        jLabel5.setText("Peso (kg):");

        jLabel6.setText("Glicose (mg/dc):");

        jLabel7.setText("HB(g%):");

        jLabel8.setText("HBs ag:");

        // DefaultComboBoxModel selects its first element, so each serology box starts on "-",
        // which holds index 0; "Positivo" is at index 1 and "Negativo" at 2.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "-", "Positivo", "Negativo" }));

        jLabel9.setText("aa HIV:");

        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "-", "Positivo", "Negativo" }));

        jLabel10.setText("aa HCV:");

        jComboBox3.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "-", "Positivo", "Negativo" }));

        jLabel11.setText("Diurese 24h(ml):");

        jLabel12.setText("Albumina(%):");

        jLabel13.setText("Altura(m):");

        jLabel15.setText("Ultrasonografia Abdominal:");

        // The yes/no selectors follow the same pattern: "-" at index 0 is preselected, "Sim" is at
        // 1 and "Não" at 2.
        jComboBox5.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "-", "Sim", "Não" }));

        jLabel17.setText("Inscrito lista CNCDO:");

        // Putting both radio buttons in one ButtonGroup makes them exclusive, so selecting "não"
        // clears "sim" and the reverse.
        buttonGroup1.add(jRadioButton1);
        // Preselecting "sim" means one button of the pair is selected from the start, because a
        // ButtonGroup does not let the user clear the current choice; only clearSelection on the
        // group could leave both off.
        jRadioButton1.setSelected(true);
        jRadioButton1.setText("sim");

        buttonGroup1.add(jRadioButton2);
        jRadioButton2.setText("não");

        jLabel18.setText("Quantidade Fístula: ");

        jLabel14.setText("TRU(%):");

        jLabel16.setText("Acesso Vascular:");

        jComboBox6.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "-", "Sim", "Não" }));

        // GroupLayout needs every component in both the horizontal and the vertical group; if one
        // is missing from either, layout fails with an IllegalStateException, so a new widget must
        // be added to both.
        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // Horizontally, a CID row with fixed widths of 190, 190 and 180 spans the top. Beneath it
        // are label/field columns: first dialysis, height, diuresis, albumin and fistula; then
        // TRU, weight, glucose and HB; then the selector labels with five combos, each 132 wide.
        // The CNCDO radio pair and the HBs label share one sequential row that runs parallel to
        // the middle columns.
        jPanel2Layout.setHorizontalGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING).addGroup(jPanel2Layout
                .createSequentialGroup()
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(jPanel2Layout.createSequentialGroup().addContainerGap()
                                .addComponent(jLabel2).addGap(6, 6, 6).addComponent(jTextField2, GroupLayout.PREFERRED_SIZE, 190,
                                        GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(ComponentPlacement.RELATED).addComponent(jLabel3).addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(jTextField3, GroupLayout.PREFERRED_SIZE, 190, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(ComponentPlacement.RELATED).addComponent(jLabel1).addGap(14, 14, 14)
                                .addComponent(jTextField1, GroupLayout.PREFERRED_SIZE, 180, GroupLayout.PREFERRED_SIZE))
                        .addGroup(jPanel2Layout.createSequentialGroup()
                                .addGap(23, 23, 23)
                                .addGroup(jPanel2Layout.createParallelGroup(Alignment.TRAILING, false)
                                        .addGroup(jPanel2Layout.createSequentialGroup().addPreferredGap(ComponentPlacement.RELATED, 23,
                                                Short.MAX_VALUE).addComponent(jLabel4))
                                        .addComponent(jLabel13)
                                        .addComponent(jLabel11)
                                        .addComponent(jLabel12)
                                        .addComponent(jLabel18))
                                .addPreferredGap(ComponentPlacement.UNRELATED)
                                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                                        .addComponent(jTextField4, GroupLayout.DEFAULT_SIZE, 83,
                                                Short.MAX_VALUE)
                                        .addComponent(jTextField10, GroupLayout.PREFERRED_SIZE, 49, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jTextField8, GroupLayout.PREFERRED_SIZE, 48, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jTextField9, GroupLayout.PREFERRED_SIZE, 48, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jTextField13, GroupLayout.PREFERRED_SIZE, 49, GroupLayout.PREFERRED_SIZE))
                                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                        .addGroup(
                                                Alignment.LEADING, jPanel2Layout.createSequentialGroup().addGap(62, 62, 62)
                                                        .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                                                .addComponent(jLabel14)
                                                                .addComponent(jLabel5)
                                                                .addComponent(jLabel6, GroupLayout.PREFERRED_SIZE, 80,
                                                                        GroupLayout.PREFERRED_SIZE)
                                                                .addComponent(jLabel7))
                                                        .addPreferredGap(ComponentPlacement.RELATED)
                                                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                                                                .addComponent(jTextField12, GroupLayout.PREFERRED_SIZE, 49,
                                                                        GroupLayout.PREFERRED_SIZE)
                                                                .addComponent(jTextField6, GroupLayout.PREFERRED_SIZE, 49,
                                                                        GroupLayout.PREFERRED_SIZE)
                                                                .addComponent(jTextField7, GroupLayout.PREFERRED_SIZE, 49,
                                                                        GroupLayout.PREFERRED_SIZE)
                                                                .addComponent(jTextField5, GroupLayout.PREFERRED_SIZE, 49,
                                                                        GroupLayout.PREFERRED_SIZE))
                                                        .addGap(18, 18, 18)
                                                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                                                                .addComponent(jLabel9, Alignment.TRAILING)
                                                                .addComponent(jLabel10, Alignment.TRAILING)
                                                                .addComponent(jLabel16, Alignment.TRAILING)
                                                                .addComponent(jLabel15, Alignment.TRAILING)))
                                        .addGroup(
                                                jPanel2Layout.createSequentialGroup()
                                                        .addGap(37, 37, 37)
                                                        .addComponent(jLabel17)
                                                        .addPreferredGap(ComponentPlacement.UNRELATED)
                                                        .addComponent(jRadioButton1, GroupLayout.PREFERRED_SIZE, 40, Short.MAX_VALUE)
                                                        .addPreferredGap(ComponentPlacement.UNRELATED)
                                                        .addComponent(jRadioButton2, GroupLayout.DEFAULT_SIZE, 60, Short.MAX_VALUE)
                                                        .addGap(60, 60, 60)
                                                        .addComponent(jLabel8)))
                                .addPreferredGap(ComponentPlacement.UNRELATED)
                                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                                        .addComponent(jComboBox1, GroupLayout.PREFERRED_SIZE, 132, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jComboBox2, GroupLayout.PREFERRED_SIZE, 132, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jComboBox3, GroupLayout.PREFERRED_SIZE, 132, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jComboBox6, GroupLayout.PREFERRED_SIZE, 132, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jComboBox5, GroupLayout.PREFERRED_SIZE, 132, GroupLayout.PREFERRED_SIZE))
                                .addGap(162, 162, 162)))
                .addGap(30, 30, 30)));
        // Vertically, each row is a CENTER-aligned parallel group, so labels sit on the midline of
        // their fields. The rows are: the CIDs; first dialysis, HBs and CNCDO; height, weight and
        // HIV; diuresis, glucose and HCV; albumin, HB and vascular access; fistula count, TRU and
        // ultrasound. A widget's row here must agree with its column above, or a label will end up
        // beside the wrong field.
        jPanel2Layout.setVerticalGroup(
                jPanel2Layout.createParallelGroup(Alignment.LEADING).addGroup(jPanel2Layout.createSequentialGroup()
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.CENTER)
                                .addComponent(jLabel2)
                                .addComponent(jTextField2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
                                        GroupLayout.PREFERRED_SIZE)
                                .addComponent(jTextField3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
                                        GroupLayout.PREFERRED_SIZE)
                                .addComponent(jLabel3).addComponent(jLabel1)
                                .addComponent(jTextField1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
                                        GroupLayout.PREFERRED_SIZE))
                        .addGap(10, 10, 10)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.CENTER).addComponent(jLabel4)
                                .addComponent(jTextField4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addComponent(jLabel8)
                                .addComponent(jComboBox1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addComponent(jLabel17).addComponent(jRadioButton1).addComponent(jRadioButton2))
                        .addGap(6, 6, 6)
                        .addGroup(
                                jPanel2Layout.createParallelGroup(Alignment.CENTER).addComponent(jLabel13)
                                        .addComponent(jTextField10, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
                                                GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jLabel5)
                                        .addComponent(jTextField12, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
                                                GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jLabel9)
                                        .addComponent(jComboBox2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
                                                GroupLayout.PREFERRED_SIZE))
                        .addGap(6, 6, 6)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.CENTER).addComponent(jLabel11)
                                .addComponent(jTextField8, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addComponent(jLabel6)
                                .addComponent(jTextField6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addComponent(jLabel10)
                                .addComponent(jComboBox3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
                                        GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.CENTER)
                                .addComponent(jLabel12)
                                .addComponent(jTextField9, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
                                        GroupLayout.PREFERRED_SIZE)
                                .addComponent(jLabel7)
                                .addComponent(jTextField7, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
                                        GroupLayout.PREFERRED_SIZE)
                                .addComponent(jLabel16)
                                .addComponent(jComboBox6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
                                        GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(Alignment.CENTER)
                                .addComponent(jTextField13, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
                                        GroupLayout.PREFERRED_SIZE)
                                .addComponent(jLabel14)
                                .addComponent(jTextField5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
                                        GroupLayout.PREFERRED_SIZE)
                                .addComponent(jLabel15).addComponent(jComboBox5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
                                        GroupLayout.PREFERRED_SIZE)
                                .addComponent(jLabel18))
                        .addContainerGap()));

        // The inner panel becomes the scroll pane's view, so scroll bars appear when the form's
        // preferred size exceeds the 910 by 150 viewport.
        jScrollPane1.setViewportView(jPanel2);

        add(jScrollPane1);
        // Under the null layout these numbers are the only position and size the scroll pane gets:
        // x 10, y 10, width 910, height 150.
        jScrollPane1.setBounds(10, 10, 910, 150);
    }

    /**
     * This group keeps the two CNCDO buttons exclusive; it has no getter, so callers learn the
     * answer from the buttons themselves.
     */
    private javax.swing.ButtonGroup buttonGroup1;
    /**
     * The combos are stored as raw JComboBox, so getSelectedItem returns Object and the caller
     * must cast it to the String from the model.
     */
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JComboBox jComboBox3;
    private javax.swing.JComboBox jComboBox5;
    private javax.swing.JComboBox jComboBox6;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JRadioButton jRadioButton1;
    private javax.swing.JRadioButton jRadioButton2;
    private javax.swing.JScrollPane jScrollPane1;
    /**
     * The text fields are numbered by creation order, not by position on screen; the getters give
     * the mapping, e.g. jTextField12 is weight and jTextField10 is height.
     */
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField10;
    private javax.swing.JTextField jTextField12;
    private javax.swing.JTextField jTextField13;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField4;
    private javax.swing.JTextField jTextField5;
    private javax.swing.JTextField jTextField6;
    private javax.swing.JTextField jTextField7;
    private javax.swing.JTextField jTextField8;
    private javax.swing.JTextField jTextField9;

    /**
     * Each getter returns the live widget rather than its value, so callers read and change the
     * form directly through it.
     */
    public javax.swing.JTextField getTxtCidPrincipal() {
        return jTextField2;
    }

    public javax.swing.JTextField getTxtCidSecundario() {
        return jTextField3;
    }

    public javax.swing.JTextField getTxtCidCausasAssociadas() {
        return jTextField1;
    }

    public javax.swing.JTextField getTxtPrimeiraDialise() {
        return jTextField4;
    }

    /**
     * Weight is jTextField12, the field beside the "Peso (kg):" label in the third row.
     */
    public javax.swing.JTextField getTxtPeso() {
        return jTextField12;
    }

    public javax.swing.JTextField getTxtAltura() {
        return jTextField10;
    }

    public javax.swing.JTextField getTxtGlicose() {
        return jTextField6;
    }

    public javax.swing.JTextField getTxtHB() {
        return jTextField7;
    }

    public javax.swing.JTextField getTxtDiurese() {
        return jTextField8;
    }

    public javax.swing.JTextField getTxtAbulmina() {
        return jTextField9;
    }

    /**
     * The fistula count is jTextField13, the field in the last row of the first field column,
     * under albumin.
     */
    public javax.swing.JTextField getTxtQtdFistula() {
        return jTextField13;
    }

    /**
     * TRU is jTextField5, the field beside the "TRU(%):" label in the last row.
     */
    public javax.swing.JTextField getTxtTRU() {
        return jTextField5;
    }

    /**
     * Until a choice is made, getSelectedItem on these combos returns the "-" placeholder, not
     * null.
     */
    public javax.swing.JComboBox getCmbHBag() {
        return jComboBox1;
    }

    public javax.swing.JComboBox getCmbaaHIV() {
        return jComboBox2;
    }

    public javax.swing.JComboBox getCmbaaHCP() {
        return jComboBox3;
    }

    public javax.swing.JComboBox getCmbUltrasonAbdom() {
        return jComboBox5;
    }

    public javax.swing.JComboBox getCmbAcessoVascular() {
        return jComboBox6;
    }

    /**
     * Each button is returned separately; while the group holds a selection, isSelected on either
     * button is enough to know the CNCDO answer.
     */
    public javax.swing.JRadioButton getRbCNCDOSim() {
        return jRadioButton1;
    }

    public javax.swing.JRadioButton getRbCNCDONao() {
        return jRadioButton2;
    }

    /**
     * Walks the direct children of panel by index. It blanks text fields, including the project's
     * JTextField subclasses, and the editor text of JXDatePicker components, and it recurses into
     * nested JPanels. Combos, radio buttons and non-JPanel containers such as a JScrollPane are
     * left as they are, so to reach this form's inputs it must be given the inner panel rather
     * than this one.
     */
    private void limpa(JPanel panel) {
        for (int i = 0; i < panel.getComponentCount(); i++) {
            java.awt.Component cmp = panel.getComponent(i);

            // A date picker is not a JTextField, so checking JTextField first does not change
            // which branch a picker takes.
            if (cmp instanceof javax.swing.JTextField) {
                javax.swing.JTextField txt = (javax.swing.JTextField) cmp;
                txt.setText("");
            } else if (cmp instanceof org.jdesktop.swingx.JXDatePicker) {
                org.jdesktop.swingx.JXDatePicker txt = (org.jdesktop.swingx.JXDatePicker) cmp;
                txt.getEditor().setText("");
            } else if (cmp instanceof JPanel) {
                JPanel pnl = (JPanel) cmp;
                this.limpa(pnl);
            }
        }
    }

    /**
     * Returns the inner GroupLayout panel that holds the fields, not this panel with its scroll
     * pane; limpa needs this one to reach the inputs.
     */
    public JPanel getPanelPrincipal() {
        return jPanel2;
    }
}
