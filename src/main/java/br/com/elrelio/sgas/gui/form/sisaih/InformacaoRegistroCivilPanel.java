/*
 * Builds a form with a "Filho" group above a four-column table. The group holds the emission date,
 * DNV number and Matrícula text fields and the Inserir and Retirar buttons. The panel registers no
 * listeners of its own; it exposes its controls through getters so a helper can attach behavior
 * and read or fill the fields and table. limpa() empties every text field nested under the top
 * panel and removes all table rows.
 */
package br.com.elrelio.sgas.gui.form.sisaih;

import br.com.elrelio.sgas.gui.componente.JTextFieldDate;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.table.DefaultTableModel;

public class InformacaoRegistroCivilPanel extends JPanel {

    /** Creates new form InformacaoRegistroCivilPanel */
    public InformacaoRegistroCivilPanel() {
        initComponents();
    }

    /**
     * Component creation and layout only. The field names do not reflect their roles; see the
     * field declarations.
     */
    private void initComponents() {

        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jTextField1 = new JTextField();
        jLabel3 = new JLabel();
        jTextField2 = new JTextField();
        jButton26 = new JButton();
        jButton27 = new JButton();
        // JTextFieldDate is stored in a JTextField field, so getTxtDtEmissao returns it as a plain
        // text field and limpa clears it like the other fields.
        jTextField45 = new JTextFieldDate();
        jScrollPane1 = new JScrollPane();
        jTable1 = new JTable();
        jPanel3 = new JPanel();

        setLayout(new BorderLayout());

        jPanel1.setLayout(new BorderLayout());

        jPanel2.setBorder(BorderFactory.createTitledBorder("Filho"));

        jLabel1.setText("Data da emissão:");

        jLabel2.setText("Nº do Dnv:");

        jLabel3.setText("Matrícula:");

        jButton26.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/sisaih/seta_baixo_azul_6972_16x16.png"))); // NOI18N
        jButton26.setText("Inserir");

        jButton27.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/sisaih/seta_cima_azul_6969_16x16.png"))); // NOI18N
        jButton27.setText("Retirar");

        jTextField45.setName("txt_dt_saida");

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // Labels sit right-aligned in one column. The date field (102 px) and the DNV field (112
        // px) share a row, and the Matrícula field sits below them in the same non-resizable
        // group, so it takes that row's width. The buttons are in a separate parallel branch with
        // a 169 px gap before Inserir and 31 px between the two buttons.
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(jLabel3)
                    .addComponent(jLabel1))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addComponent(jTextField45, GroupLayout.PREFERRED_SIZE, 102, GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(jLabel2)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jTextField1, GroupLayout.PREFERRED_SIZE, 112, GroupLayout.PREFERRED_SIZE))
                    .addComponent(jTextField2))
                .addContainerGap(147, Short.MAX_VALUE))
            .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup()
                    .addGap(169, 169, 169)
                    .addComponent(jButton26)
                    .addGap(31, 31, 31)
                    .addComponent(jButton27)
                    .addContainerGap(173, Short.MAX_VALUE))));
        // The buttons are placed 59 px from the top in a parallel branch of their own, so their
        // vertical position is fixed and does not follow the heights of the field rows.
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(jLabel2)
                    .addComponent(jTextField1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jTextField45, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel3)
                    .addComponent(jTextField2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(44, Short.MAX_VALUE))
            .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup()
                    .addGap(59, 59, 59)
                    .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jButton26)
                        .addComponent(jButton27))
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))));

        jPanel1.add(jPanel2, BorderLayout.NORTH);

        // The table starts with no rows. The helper's column widths and the DefaultTableModel cast
        // in limpa() both depend on this model and its four columns.
        jTable1.setModel(new DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Nº", "Data Emissão", "Nº DNV", "Matrícula"
            }
        ));
        jScrollPane1.setViewportView(jTable1);

        jPanel1.add(jScrollPane1, BorderLayout.CENTER);

        add(jPanel1, BorderLayout.CENTER);

        jPanel3.setLayout(new FlowLayout(FlowLayout.CENTER, 25, 5));
        add(jPanel3, BorderLayout.PAGE_END);
    }

    /**
     * Limpa campos
     */
    public void limpa() {
        // The recursion reaches the text fields inside jPanel2. The table lives in a JScrollPane,
        // not a JPanel, so it is not visited and is emptied separately below.
        limpa(jPanel1);
        //limpando tabela
        DefaultTableModel model = (DefaultTableModel) getTable().getModel();
        // The row count is read once before the loop because it shrinks with each removal.
        int qtd = model.getRowCount();
        for (int i = 0; i < qtd; i++) {
            // Rows are removed from the last to the first. With qtd = 3 this removes index 2, then
            // 1, then 0, so each index is still valid when it is removed.
            model.removeRow(qtd - (i + 1));
        }
    }

    /**
     * Depth-first walk that blanks every JTextField and descends only into JPanel children. Other
     * containers, such as scroll panes, are skipped.
     */
    private void limpa(JPanel panel) {
        for (int i = 0; i < panel.getComponentCount(); i++) {
            Component cmp = panel.getComponent(i);
            // Text fields are matched first, so they are cleared and never searched for children.
            if (cmp instanceof JTextField) {
                JTextField txt = (JTextField) cmp;
                txt.setText("");
            } else if (cmp instanceof JPanel) {
                JPanel pnl = (JPanel) cmp;
                limpa(pnl);
            }
        }
    }

    /**
     * The helper attaches its insert action to this button.
     */
    public JButton getBtnInserir() {
        return jButton26;
    }

    /**
     * The helper attaches its remove action to this button.
     */
    public JButton getBtnRetirar() {
        return jButton27;
    }

    /**
     * Returns the JTextFieldDate instance, typed as JTextField.
     */
    public JTextField getTxtDtEmissao() {
        return jTextField45;
    }

    public JTextField getTxtNumero() {
        return jTextField1;
    }

    public JTextField getTxtMatricula() {
        return jTextField2;
    }

    /**
     * The returned table still has its DefaultTableModel, so callers can cast its model to add
     * rows.
     */
    public JTable getTable() {
        return jTable1;
    }
    // Variables declaration - do not modify
    private JButton jButton26;
    private JButton jButton27;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JScrollPane jScrollPane1;
    private JTable jTable1;
    /**
     * jTextField1 is the DNV number field, jTextField2 the Matrícula field, and jTextField45 the
     * emission date field.
     */
    private JTextField jTextField1;
    private JTextField jTextField2;
    private JTextField jTextField45;
}
