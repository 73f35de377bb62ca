/*
 * Swing panel holding the option controls for a main listing report: three checkboxes, an ordering
 * combo, and an age-range label and field pair that start hidden. Every component sits at a fixed
 * pixel position. Callers read the choices through boolean and index getters, or take the
 * components themselves to attach listeners or change them. setIdadeVisible shows or hides all
 * four age components at once.
 */
package br.com.elrelio.sgas.gui.form.report;

public class FiltroListagemPrincipalPanel extends javax.swing.JPanel {

    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JCheckBox jCheckBox2;
    private javax.swing.JCheckBox jCheckBox3;
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;

    public FiltroListagemPrincipalPanel() {
        initComponents();
    }

    private void initComponents() {

        jCheckBox1 = new javax.swing.JCheckBox();
        jCheckBox2 = new javax.swing.JCheckBox();
        jLabel2 = new javax.swing.JLabel();
        jComboBox2 = new javax.swing.JComboBox<>();
        jCheckBox3 = new javax.swing.JCheckBox();
        jLabel1 = new javax.swing.JLabel();
        // The age label, separator and both fields are hidden at creation, so the panel first
        // appears without the age range.
        jLabel1.setVisible(false);
        jTextField1 = new javax.swing.JTextField();
        jTextField1.setVisible(false);
        jLabel3 = new javax.swing.JLabel();
        jLabel3.setVisible(false);
        jTextField2 = new javax.swing.JTextField();
        jTextField2.setVisible(false);

        // With a null layout, each component keeps its size only through its setBounds call after
        // add; without it, the component has zero size and never shows.
        setLayout(null);

        jCheckBox1.setText("Incluir valor da pré\u0076ia");
        add(jCheckBox1);
        jCheckBox1.setBounds(10, 60, 140, 23);

        jCheckBox2.setText("Incluir críticas");
        add(jCheckBox2);
        jCheckBox2.setBounds(10, 30, 140, 23);

        jLabel2.setText("Ordenação");
        add(jLabel2);
        jLabel2.setBounds(20, 160, 80, 14);

        // Entry order is significant because getTipoOrdem returns the selected position:
        // Procedimento is 0, CBO 1, Profissional 2 and Mês Atendimento 3, so inserting or
        // reordering entries changes what callers receive.
        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Procedimento",
            "CBO", "Profissional", "Mês Atendimento"}));
        add(jComboBox2);
        jComboBox2.setBounds(20, 180, 180, 20);

        jCheckBox3.setText("Formato Excel");
        add(jCheckBox3);
        jCheckBox3.setBounds(10, 90, 140, 23);

        jLabel1.setText("Idade :");
        add(jLabel1);
        jLabel1.setBounds(20, 130, 40, 14);
        add(jTextField1);
        jTextField1.setBounds(60, 130, 50, 20);

        jLabel3.setText("à");
        add(jLabel3);
        jLabel3.setBounds(120, 130, 10, 14);
        add(jTextField2);
        jTextField2.setBounds(136, 130, 50, 20);

    }
    
    public boolean isIncluirCritica() {
        return jCheckBox2.isSelected();
    }
    
    public void setIsIncluirCritica(javax.swing.JCheckBox check) {
        jCheckBox2 = check;
    }
    
    public boolean isIncluirValorPrevia() {
        return jCheckBox1.isSelected();
    }
    

    public boolean isFormatoExcel() {
        return jCheckBox3.isSelected();
    }

    public javax.swing.JCheckBox getFormatoExcel() {
        return jCheckBox3;
    }

    public javax.swing.JComboBox getComboTipoOrdem() {
        return jComboBox2;
    }

    /**
     * A DefaultComboBoxModel built from an array selects its first entry, so this is 0 until the
     * user changes it, and -1 only if the selection is cleared.
     */
    public int getTipoOrdem() {
        return jComboBox2.getSelectedIndex();
    }
    
    public javax.swing.JLabel getLabelIdade() {
        return jLabel1;
    }
    
      public javax.swing.JLabel getLabelA() {
        return jLabel3;
    }

      /**
       * Returns the text field itself, so callers get raw, unparsed text and must convert and
       * validate the age themselves.
       */
      public javax.swing.JTextField getIdadeInicio() {
        return jTextField1;
    }
    
        public javax.swing.JTextField getIdadeFim() {
        return jTextField2;
    }

        /**
         * Because the layout is null, hiding these leaves a blank gap at their bounds rather than
         * shifting other components.
         */
        public void setIdadeVisible(boolean visible) {
            jLabel1.setVisible(visible);
            jLabel3.setVisible(visible);
            jTextField1.setVisible(visible);
            jTextField2.setVisible(visible);
        }
    
}
