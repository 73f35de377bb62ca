/*
 * Builds a Swing search-and-list form with no behaviour of its own. It has three rows of search
 * criteria (field combo, text box, date picker, type combo), a Consultar button, an error area, a
 * results table and a bottom bar of action buttons. None of the buttons has a listener here, so
 * other code must fetch the components through the getters and wire them. The constructor must run
 * initComponents first, because every field is assigned only there.
 */
package br.com.elrelio.sgas.gui.form.raas;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;

import org.jdesktop.swingx.JXDatePicker;

/**
 * Outer panel whose only child is panelPrincipal; every visible part is nested below it.
 */
public class ManterRAASPanel extends javax.swing.JPanel {

    /** Creates new form ManterRAASPanel */
    public ManterRAASPanel() {
        // Until this call returns, every private component field is still null, so each getter
        // below depends on it having run.
        initComponents();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // All components are created before any of them is configured or nested, so the add calls
        // below never receive null.
        panelPrincipal = new javax.swing.JPanel();
        panelBotoes = new javax.swing.JPanel();
        btnNovo = new javax.swing.JButton();
        btnExcluir = new javax.swing.JButton();
        btnExcluirTodos = new javax.swing.JButton();
        btnSair = new javax.swing.JButton();
        panelPesquisa = new javax.swing.JPanel();
        panelCampos = new javax.swing.JPanel();
        comboCampo1 = new javax.swing.JComboBox();
        comboCampo2 = new javax.swing.JComboBox();
        comboCampo3 = new javax.swing.JComboBox();
        lblCampo1 = new javax.swing.JLabel();
        lblCampo2 = new javax.swing.JLabel();
        lblCampo3 = new javax.swing.JLabel();
        txtCriterio1 = new javax.swing.JFormattedTextField();
        txtCriterio2 = new javax.swing.JFormattedTextField();
        txtCriterio3 = new javax.swing.JFormattedTextField();
        datePCriterio1 = new org.jdesktop.swingx.JXDatePicker();
        datePCriterio2 = new org.jdesktop.swingx.JXDatePicker();
        datePCriterio3 = new org.jdesktop.swingx.JXDatePicker();
        comboTipo1 = new javax.swing.JComboBox();
        comboTipo2 = new javax.swing.JComboBox();
        comboTipo3 = new javax.swing.JComboBox();
        panelConsultar = new javax.swing.JPanel();
        btnConsultar = new javax.swing.JButton();
        panelCriticas = new javax.swing.JPanel();
        scrollErros = new javax.swing.JScrollPane();
        panelErros = new javax.swing.JPanel();
        scrollTabela = new javax.swing.JScrollPane();
        tabela = new javax.swing.JTable();

        // panelPrincipal uses a BorderLayout: buttons at PAGE_END, the search area at PAGE_START
        // and the table at CENTER, which takes whatever height is left.
        panelPrincipal.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        panelPrincipal.setLayout(new java.awt.BorderLayout());

        panelBotoes.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.RIGHT));

        // The icon is looked up as an absolute classpath resource, so the image must be packaged
        // under that exact path.
        btnNovo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnNovo.png"))); // NOI18N
        btnNovo.setText("Novo");
        btnNovo.setPreferredSize(new java.awt.Dimension(100, 25));
        panelBotoes.add(btnNovo);

        btnExcluir.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnExcluir.png"))); // NOI18N
        btnExcluir.setText("Excluir");
        btnExcluir.setPreferredSize(new java.awt.Dimension(100, 25));
        panelBotoes.add(btnExcluir);

        // Reuses the Excluir image; the width is 120 instead of 100 to fit the longer label.
        btnExcluirTodos.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnExcluir.png"))); // NOI18N
        btnExcluirTodos.setText("Excluir Todos");
        btnExcluirTodos.setPreferredSize(new java.awt.Dimension(120, 25));
        panelBotoes.add(btnExcluirTodos);

        btnSair.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnCancel.png"))); // NOI18N
        btnSair.setText("Fechar");
        btnSair.setPreferredSize(new java.awt.Dimension(100, 25));
        panelBotoes.add(btnSair);

        panelPrincipal.add(panelBotoes, java.awt.BorderLayout.PAGE_END);

        panelPesquisa.setBorder(javax.swing.BorderFactory.createTitledBorder("Pesquisar"));
        panelPesquisa.setLayout(new java.awt.BorderLayout());

        // With a null layout every child is placed by its setBounds call in absolute pixels. Rows
        // sit at y 10, 40 and 70, spaced 30 apart, so a fourth row would go at y 100. The columns
        // start at x 10 (label), 70 (field combo), 190 (text), 310 (date) and 420 (type).
        panelCampos.setLayout(null);

        // Starts with a single placeholder entry; any other field choices must be added through
        // getComboBox1.
        comboCampo1.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Sem seleção" }));
        panelCampos.add(comboCampo1);
        comboCampo1.setBounds(70, 10, 110, 22);

        comboCampo2.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Sem seleção" }));
        panelCampos.add(comboCampo2);
        comboCampo2.setBounds(70, 40, 110, 22);

        comboCampo3.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Sem seleção" }));
        panelCampos.add(comboCampo3);
        comboCampo3.setBounds(70, 70, 110, 22);

        lblCampo1.setText("Campo:");
        panelCampos.add(lblCampo1);
        // The y value is 10 + 3 = 13, so this label sits 3 px below the top of its combo. The
        // labels of rows 2 and 3 sit at the same y as their combos, 40 and 70.
        lblCampo1.setBounds(10, 10 + 3, 56, 14);

        lblCampo2.setText("Campo:");
        panelCampos.add(lblCampo2);
        lblCampo2.setBounds(10, 40, 56, 14);

        lblCampo3.setText("Campo:");
        panelCampos.add(lblCampo3);
        // Width 60 here against 56 for the other two labels; at x 10 it ends at 70, where
        // comboCampo3 begins.
        lblCampo3.setBounds(10, 70, 60, 14);

        // Only the first criterion box gets a component name, so a lookup by getName finds row 1
        // and never rows 2 or 3.
        txtCriterio1.setName("txt_criterio");
        panelCampos.add(txtCriterio1);
        txtCriterio1.setBounds(190, 10, 110, 20);

        panelCampos.add(txtCriterio2);
        txtCriterio2.setBounds(190, 40, 110, 20);

        panelCampos.add(txtCriterio3);
        txtCriterio3.setBounds(190, 70, 110, 20);

        panelCampos.add(datePCriterio1);
        datePCriterio1.setBounds(310, 10, 100, 22);

        panelCampos.add(datePCriterio2);
        datePCriterio2.setBounds(310, 40, 100, 22);

        panelCampos.add(datePCriterio3);
        datePCriterio3.setBounds(310, 70, 100, 22);

        // Fixed list of two entries, identical in all three rows. The listener forwards every
        // action event to comboTipo1ActionPerformed.
        comboTipo1.setModel(new javax.swing.DefaultComboBoxModel(new String[] {"Atenção Domiciliar - AD", "Atendimento Psicosocial - PSI"}));
        comboTipo1.setAutoscrolls(true);
        comboTipo1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                comboTipo1ActionPerformed(evt);
            }
        });
        panelCampos.add(comboTipo1);
        comboTipo1.setBounds(420, 10, 120, 22);

        // Same two entries as comboTipo1; events go to comboTipo2ActionPerformed.
        comboTipo2.setModel(new javax.swing.DefaultComboBoxModel(new String[] {"Atenção Domiciliar - AD", "Atendimento Psicosocial - PSI"}));
        comboTipo2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                comboTipo2ActionPerformed(evt);
            }
        });
        panelCampos.add(comboTipo2);
        comboTipo2.setBounds(420, 40, 120, 22);

        // Same two entries; events go to comboTipo3ActionPerformed.
        comboTipo3.setModel(new javax.swing.DefaultComboBoxModel(new String[] {"Atenção Domiciliar - AD", "Atendimento Psicosocial - PSI"}));
        comboTipo3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                comboTipo3ActionPerformed(evt);
            }
        });
        panelCampos.add(comboTipo3);
        comboTipo3.setBounds(420, 70, 120, 22);

        panelPesquisa.add(panelCampos, java.awt.BorderLayout.CENTER);

        // The vertical gap of 40 pushes Consultar down: its top lands near y 40 and, at height 28,
        // it spans 40 to 68. That puts it roughly beside the middle row of the criteria, which run
        // from 10 to 92.
        panelConsultar.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.CENTER, 5, 40));

        btnConsultar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnFind.png"))); // NOI18N
        btnConsultar.setText("Consultar");
        // Minimum, maximum and preferred size are all 110x28, so no layout can stretch or shrink
        // the button.
        btnConsultar.setMaximumSize(new java.awt.Dimension(110, 28));
        btnConsultar.setMinimumSize(new java.awt.Dimension(110, 28));
        btnConsultar.setPreferredSize(new java.awt.Dimension(110, 28));
        panelConsultar.add(btnConsultar);

        panelPesquisa.add(panelConsultar, java.awt.BorderLayout.EAST);

        // As the SOUTH child of panelPesquisa, this panel gets its preferred height of 80 px. Its
        // width follows the search panel.
        panelCriticas.setBorder(javax.swing.BorderFactory.createTitledBorder("Criticas"));
        panelCriticas.setPreferredSize(new java.awt.Dimension(100, 80));
        panelCriticas.setLayout(new java.awt.BorderLayout());

        scrollErros.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));

        panelErros.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        // panelErros also has a null layout. Code that adds messages must set each child's bounds,
        // and panelErros's own preferred size decides what scrollErros can scroll over.
        panelErros.setLayout(null);
        scrollErros.setViewportView(panelErros);

        panelCriticas.add(scrollErros, java.awt.BorderLayout.CENTER);

        panelPesquisa.add(panelCriticas, java.awt.BorderLayout.SOUTH);

        panelPrincipal.add(panelPesquisa, java.awt.BorderLayout.PAGE_START);

        // The 452x280 preference matters little, because in CENTER the scroll pane is stretched to
        // the remaining space.
        scrollTabela.setPreferredSize(new java.awt.Dimension(452, 280));

        // With auto sorting, clicking a header reorders the view only. Selected view rows must go
        // through convertRowIndexToModel before model data is read.
        tabela.setAutoCreateRowSorter(true);
        // Six columns, the last with an empty header, and no rows at the start; rows must be added
        // to the DefaultTableModel by other code.
        tabela.setModel(new javax.swing.table.DefaultTableModel(
                new Object [][] {

                },
                new String [] {
                "Tipo RAAS", "CNS Usuário", "Nome Usuário", "Data Admissão", "Data Conclusão", ""
                }
            ) {
                // Indexed by column number, one false per column, so no cell can be edited. A
                // seventh column without a seventh entry would make isCellEditable throw
                // ArrayIndexOutOfBoundsException for it.
                boolean[] canEdit = new boolean [] {
                        false, false, false, false, false, false
                    };

                public boolean isCellEditable(int rowIndex, int columnIndex) {
                    return canEdit [columnIndex];
                }
            });
            tabela.setMaximumSize(new java.awt.Dimension(2147483647, 16));
            tabela.setMinimumSize(new java.awt.Dimension(60, 16));
            // Preferred viewport size of 300x250, used when the scroll pane computes its own
            // preferred size.
            tabela.setPreferredScrollableViewportSize(new java.awt.Dimension(300, 250));
            scrollTabela.setViewportView(tabela);

            panelPrincipal.add(scrollTabela, java.awt.BorderLayout.CENTER);

            // GroupLayout for this panel. Horizontally, panelPrincipal defaults to 685 wide and
            // may grow without limit. Vertically, minimum and maximum both equal the preferred
            // size, so the panel keeps its preferred height and extra height is not given to the
            // table.
            javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
            this.setLayout(layout);
            layout.setHorizontalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(panelPrincipal, javax.swing.GroupLayout.DEFAULT_SIZE, 685, Short.MAX_VALUE)
            );
            layout.setVerticalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(panelPrincipal, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
            );
        }// </editor-fold>//GEN-END:initComponents

    /**
     * Called for each action event of comboTipo1, through the listener attached in initComponents.
     */
    private void comboTipo1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_comboTipo1ActionPerformed
    }//GEN-LAST:event_comboTipo1ActionPerformed

    private void comboTipo2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_comboTipo2ActionPerformed
    }//GEN-LAST:event_comboTipo2ActionPerformed

    private void comboTipo3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_comboTipo3ActionPerformed
    }//GEN-LAST:event_comboTipo3ActionPerformed

    // <editor-fold defaultstate="collapsed" desc=" Getters ">
    public JButton getBtnSair() {
        // Each getter returns the live component rather than a copy, so changes made by callers
        // show on screen directly.
        return btnSair;
    }

    public JButton getBtnNovo() {
        return btnNovo;
    }

    public JButton getBtnExcluir() {
        return btnExcluir;
    }

    public JButton getBtnExcluirTodos() {
        return btnExcluirTodos;
    }

    public JButton getBtnConsultar() {
        return btnConsultar;
    }

    public JTable getTable() {
        return tabela;
    }

    /**
     * getComboBox1 to getComboBox3 return the field combos of rows 1 to 3.
     */
    public JComboBox getComboBox1() {
        return comboCampo1;
    }

    public JComboBox getComboBox2() {
        return comboCampo2;
    }

    public JComboBox getComboBox3() {
        return comboCampo3;
    }

    /**
     * getFormatTextField1 to getFormatTextField3 return the criterion text boxes of rows 1 to 3.
     */
    public JFormattedTextField getFormatTextField1() {
        return txtCriterio1;
    }

    public JFormattedTextField getFormatTextField2() {
        return txtCriterio2;
    }

    public JFormattedTextField getFormatTextField3() {
        return txtCriterio3;
    }

    public JLabel getLabelCampo1() {
        return lblCampo1;
    }

    public JLabel getLabelCampo2() {
        return lblCampo2;
    }

    public JLabel getLabelCampo3() {
        return lblCampo3;
    }

    /**
     * getDatePCriteiro1 to getDatePCriteiro3 return the date pickers of rows 1 to 3.
     */
    public JXDatePicker getDatePCriteiro1() {
        return datePCriterio1;
    }

    public JXDatePicker getDatePCriteiro2() {
        return datePCriterio2;
    }

    public JXDatePicker getDatePCriteiro3() {
        return datePCriterio3;
    }

    /**
     * getComboBox8, getComboBox9 and getComboBox10 return the type combos of rows 1, 2 and 3, not
     * further field combos.
     */
    public JComboBox getComboBox8() {
        return comboTipo1;
    }

    public JComboBox getComboBox9() {
        return comboTipo2;
    }

    public JComboBox getComboBox10() {
        return comboTipo3;
    }

    /**
     * Returns the null-layout panel inside the Criticas scroll area; children added to it need
     * explicit bounds.
     */
    public JPanel getPanelErros() {
        return panelErros;
    }
    // </editor-fold>


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton btnConsultar;
    private javax.swing.JButton btnExcluir;
    private javax.swing.JButton btnExcluirTodos;
    private javax.swing.JButton btnNovo;
    private javax.swing.JButton btnSair;
    private javax.swing.JComboBox comboCampo1;
    private javax.swing.JComboBox comboTipo3;
    private javax.swing.JComboBox comboCampo2;
    private javax.swing.JComboBox comboCampo3;
    private javax.swing.JComboBox comboTipo1;
    private javax.swing.JComboBox comboTipo2;
    private javax.swing.JFormattedTextField txtCriterio1;
    private javax.swing.JFormattedTextField txtCriterio2;
    private javax.swing.JFormattedTextField txtCriterio3;
    private javax.swing.JLabel lblCampo1;
    private javax.swing.JLabel lblCampo2;
    private javax.swing.JLabel lblCampo3;
    private javax.swing.JPanel panelPrincipal;
    private javax.swing.JPanel panelPesquisa;
    private javax.swing.JPanel panelBotoes;
    private javax.swing.JPanel panelCampos;
    private javax.swing.JPanel panelConsultar;
    private javax.swing.JPanel panelCriticas;
    private javax.swing.JPanel panelErros;
    private javax.swing.JScrollPane scrollErros;
    private javax.swing.JScrollPane scrollTabela;
    private javax.swing.JTable tabela;
    /**
     * JXDatePicker comes from SwingX rather than core Swing, so that library must be on the
     * classpath for initComponents to run.
     */
    private org.jdesktop.swingx.JXDatePicker datePCriterio1;
    private org.jdesktop.swingx.JXDatePicker datePCriterio2;
    private org.jdesktop.swingx.JXDatePicker datePCriterio3;
    // End of variables declaration//GEN-END:variables

}
