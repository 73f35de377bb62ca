/*
 * Builds a Swing form for searching records and showing the results: a "Pesquisar" box with three
 * rows of field combo, criterion text field and date picker, a "Consultar" button, a "Criticas"
 * area, a read-only six-column table, and a bottom bar with a production total and four action
 * buttons. The constructor builds the whole component tree once through initComponents. No
 * listeners, data or model contents beyond placeholders are set here. The getters hand out the
 * live components, so any filling, reading or listener wiring is done through them.
 */
package br.com.elrelio.sgas.gui.form.apac.spps;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.LayoutStyle;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

public class ManterAPACPanel extends JPanel {

    public ManterAPACPanel() {
        initComponents();
    }

    /**
     * Suppresses the unchecked warnings raised by the raw JComboBox and DefaultComboBoxModel types
     * used below.
     */
    @SuppressWarnings("unchecked")
	private void initComponents() {

        // Every component is created before any is configured, because the GroupLayout definitions
        // further down refer to components by field.
        jPanel1 = new JPanel();
        jPanel3 = new JPanel();
        jLabel1 = new JLabel();
        lblTotalProd = new JLabel();
        jButton3 = new JButton();
        jButton6 = new JButton();
        jButton7 = new JButton();
        jButton5 = new JButton();
        jPanel2 = new JPanel();
        jPanel4 = new JPanel();
        jComboBox1 = new JComboBox();
        jComboBox2 = new JComboBox();
        jComboBox3 = new JComboBox();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        jLabel5 = new JLabel();
        jLabel6 = new JLabel();
        jLabel7 = new JLabel();
        jFormattedTextField1 = new JFormattedTextField();
        jFormattedTextField2 = new JFormattedTextField();
        jFormattedTextField3 = new JFormattedTextField();
        jXDatePicker1 = new JXDatePicker();
        jXDatePicker2 = new JXDatePicker();
        jXDatePicker3 = new JXDatePicker();
        jPanel5 = new JPanel();
        jButton4 = new JButton();
        jPanel6 = new JPanel();
        jScrollPane3 = new JScrollPane();
        jPanel7 = new JPanel();
        jScrollPane2 = new JScrollPane();
        jTable1 = new JTable();

        jPanel1.setBorder(BorderFactory.createEtchedBorder());
        jPanel1.setLayout(new BorderLayout());

        jLabel1.setText("Total de Produções:");

        // getResource returns null when the image is not on the classpath, and ImageIcon(URL) then
        // fails with a NullPointerException, so a missing icon stops construction of the whole
        // panel.
        jButton3.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnNovo.png")));
        jButton3.setText("Novo");
        jButton3.setPreferredSize(new java.awt.Dimension(100, 25));

        jButton6.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnExcluir.png")));
        jButton6.setText("Excluir");
        jButton6.setPreferredSize(new java.awt.Dimension(100, 25));

        jButton7.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnExcluir.png")));
        jButton7.setText("Excluir Todos");
        jButton7.setPreferredSize(new java.awt.Dimension(120, 25));

        jButton5.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnCancel.png")));
        jButton5.setText("Fechar");
        jButton5.setPreferredSize(new java.awt.Dimension(100, 25));

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        // Lays the bar out left to right: a 10px margin, the caption, a 4px gap, the total label
        // fixed at 87px, a 36px gap, then the four buttons at their preferred widths (100, 100,
        // 120, 100) with related gaps between them.
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel3Layout.createSequentialGroup()
                    .addGap(10)
                    .addComponent(jLabel1)
                    .addGap(4)
                    .addComponent(lblTotalProd, GroupLayout.PREFERRED_SIZE, 87, GroupLayout.PREFERRED_SIZE)
                    .addGap(36)
                    .addComponent(jButton3, GroupLayout.PREFERRED_SIZE,GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(jButton6, GroupLayout.PREFERRED_SIZE,GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(jButton7, GroupLayout.PREFERRED_SIZE,GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(jButton5, GroupLayout.PREFERRED_SIZE,GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap()
                )
        );
        // Two sequences share the height: the buttons sit 5px from the top on a common baseline,
        // and the two labels start 10px down. The non-resizable group (false) makes both labels
        // take the same height.
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel3Layout.createSequentialGroup()
                    .addGap(5)
                    .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jButton5, GroupLayout.PREFERRED_SIZE,GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jButton7, GroupLayout.PREFERRED_SIZE,GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jButton6, GroupLayout.PREFERRED_SIZE,GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jButton3, GroupLayout.PREFERRED_SIZE,GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    )
                )
                .addGroup(jPanel3Layout.createSequentialGroup()
                    .addGap(10)
                    .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                        .addComponent(lblTotalProd, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jLabel1, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    )
                )
        );

        jPanel1.add(jPanel3, BorderLayout.PAGE_END);

        jPanel2.setBorder(BorderFactory.createTitledBorder("Pesquisar"));
        jPanel2.setLayout(new BorderLayout());

        // With no layout manager, each child is shown only at the bounds set on it, so any
        // component added here without setBounds stays at zero size and is invisible.
        jPanel4.setLayout(null);

        // Each combo starts with a single placeholder item; real choices have to be supplied
        // through the getters by replacing or extending the model.
        jComboBox1.setModel(new DefaultComboBoxModel(new String[] { "Sem seleção" }));
        jPanel4.add(jComboBox1);
        // The three rows sit 30px apart at y = 10, 40 and 70. Columns start at x = 10 for the
        // field labels, 70 for the combos, 230 for the criterion labels, 290 for the text fields
        // and 410 for the date pickers.
        jComboBox1.setBounds(70, 10, 128, 22);

        jComboBox2.setModel(new DefaultComboBoxModel(new String[] { "Sem seleção" }));
        jPanel4.add(jComboBox2);
        jComboBox2.setBounds(70, 40, 128, 22);

        jComboBox3.setModel(new DefaultComboBoxModel(new String[] { "Sem seleção" }));
        jPanel4.add(jComboBox3);
        jComboBox3.setBounds(70, 70, 128, 22);

        jLabel2.setText("Campo:");
        jPanel4.add(jLabel2);
        jLabel2.setBounds(10, 13, 56, 14);

        jLabel3.setText("Campo:");
        jPanel4.add(jLabel3);
        jLabel3.setBounds(10, 40, 56, 14);

        jLabel4.setText("Campo:");
        jPanel4.add(jLabel4);
        jLabel4.setBounds(10, 70, 60, 14);

        jLabel5.setText("Criterio:");
        jPanel4.add(jLabel5);
        jLabel5.setBounds(230, 13, 56, 20);

        jLabel6.setText("Criterio:");
        jPanel4.add(jLabel6);
        jLabel6.setBounds(230, 44, 56, 20);

        jLabel7.setText("Criterio:");
        jPanel4.add(jLabel7);
        jLabel7.setBounds(230, 74, 60, 14);

        // Only the first criterion field gets a component name; the second and third keep no name.
        jFormattedTextField1.setName("txt_criterio");
        jPanel4.add(jFormattedTextField1);
        jFormattedTextField1.setBounds(290, 10, 110, 20);
        jPanel4.add(jFormattedTextField2);
        jFormattedTextField2.setBounds(290, 40, 110, 20);
        jPanel4.add(jFormattedTextField3);
        jFormattedTextField3.setBounds(290, 70, 110, 20);
        // A date picker sits beside each criterion text field on the same row, giving each row
        // both a text and a date input.
        jPanel4.add(jXDatePicker1);
        jXDatePicker1.setBounds(410, 10, 120, 22);
        jPanel4.add(jXDatePicker2);
        jXDatePicker2.setBounds(410, 40, 120, 22);
        jPanel4.add(jXDatePicker3);
        jXDatePicker3.setBounds(410, 70, 120, 22);

        jPanel2.add(jPanel4, BorderLayout.CENTER);

        // The 40px vertical gap of the FlowLayout is also applied above the first row, which moves
        // the Consultar button down toward the middle of the three search rows.
        jPanel5.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 40));

        jButton4.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnFind.png")));
        jButton4.setText("Consultar");
        // Setting the minimum, maximum and preferred size to the same 110x28 keeps the button size
        // fixed whatever the layout offers.
        jButton4.setMaximumSize(new java.awt.Dimension(110, 28));
        jButton4.setMinimumSize(new java.awt.Dimension(110, 28));
        jButton4.setPreferredSize(new java.awt.Dimension(110, 28));
        jPanel5.add(jButton4);

        jPanel2.add(jPanel5, BorderLayout.EAST);

        // The Criticas box asks for 80px of height and sits below the search rows, inside the same
        // titled Pesquisar border.
        jPanel6.setBorder(BorderFactory.createTitledBorder("Criticas"));
        jPanel6.setPreferredSize(new java.awt.Dimension(100, 80));
        jPanel6.setLayout(new BorderLayout());

        jScrollPane3.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));

        jPanel7.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        // jPanel7 also has no layout manager, so content added to it needs explicit bounds. The
        // panel does not work out its own preferred size from its children, and the scroll pane
        // only scrolls as far as that preferred size.
        jPanel7.setLayout(null);
        jScrollPane3.setViewportView(jPanel7);

        jPanel6.add(jScrollPane3, BorderLayout.CENTER);

        jPanel2.add(jPanel6, BorderLayout.SOUTH);

        jPanel1.add(jPanel2, BorderLayout.PAGE_START);

        jScrollPane2.setPreferredSize(new java.awt.Dimension(452, 300));

        // The model starts with one row of six nulls, so the table shows a single blank row until
        // the model is replaced or cleared.
        jTable1.setModel(new DefaultTableModel(new Object[][] { { null, null, null, null, null, null } }, new String[] { "Nº Autorização", "CNS", "Nome", "Validade Inicio", "Validade Fim", "Procedimento Principal" }) {
        	// Holds one flag per column, all false, so no cell can be edited. The array is indexed
        	// by column number, so a seventh column added without a seventh flag would throw
        	// ArrayIndexOutOfBoundsException in isCellEditable.
        	boolean[] canEdit = new boolean[] { false, false, false, false, false, false };

            @Override
			public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        jScrollPane2.setViewportView(jTable1);

        jPanel1.add(jScrollPane2, BorderLayout.CENTER);

        // jPanel1 stretches horizontally from its default minimum up to an unlimited width,
        // preferring 685px. Vertically it is held at its preferred height, so extra height given
        // to this panel stays empty and is not passed to the table.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, 685, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );
    }

    /**
     * Returns the button labelled "Fechar".
     */
    public JButton getBtnSair() {
        return jButton5;
    }

    /**
     * Returns the button labelled "Novo".
     */
    public JButton getBtnNovo() {
        return jButton3;
    }

    public JButton getBtnExcluir() {
        return jButton6;
    }

    public JButton getBtnExcluirTodos() {
        return jButton7;
    }

    /**
     * Returns the "Consultar" button on the right side of the search box.
     */
    public JButton getBtnConsultar() {
        return jButton4;
    }

    /**
     * Returns the results table. Its model is the non-editable anonymous DefaultTableModel, and it
     * starts with one blank row.
     */
    public JTable getTable() {
        return jTable1;
    }

    /**
     * The numbered combo, text field, label and date picker getters each refer to the same search
     * row: 1 is the row at y = 10, 2 at y = 40 and 3 at y = 70.
     */
    public JComboBox getComboBox1() {
        return jComboBox1;
    }

    public JComboBox getComboBox2() {
        return jComboBox2;
    }

    public JComboBox getComboBox3() {
        return jComboBox3;
    }

    public JFormattedTextField getFormatTextField1() {
        return jFormattedTextField1;
    }

    public JFormattedTextField getFormatTextField2() {
        return jFormattedTextField2;
    }

    public JFormattedTextField getFormatTextField3() {
        return jFormattedTextField3;
    }

    /**
     * Returns the "Campo:" label of the first row; label fields are numbered one higher than their
     * getters (jLabel2 to jLabel4 for rows 1 to 3).
     */
    public JLabel getLabelCampo1() {
        return jLabel2;
    }

    public JLabel getLabelCampo2() {
        return jLabel3;
    }

    public JLabel getLabelCampo3() {
        return jLabel4;
    }

    /**
     * Returns the "Criterio:" label of the first row, held in jLabel5.
     */
    public JLabel getLabelCriterio1() {
        return jLabel5;
    }

    public JLabel getLabelCriterio2() {
        return jLabel6;
    }

    public JLabel getLabelCriterio3() {
        return jLabel7;
    }

    /**
     * Returns the label to the right of "Total de Produções:". It is created with no text, so it
     * stays blank until text is set through this getter.
     */
    public JLabel getLabelTotalProd() {
        return lblTotalProd;
    }

    public JXDatePicker getDatePCriteiro1() {
        return jXDatePicker1;
    }

    public JXDatePicker getDatePCriteiro2() {
        return jXDatePicker2;
    }

    public JXDatePicker getDatePCriteiro3() {
        return jXDatePicker3;
    }

    /**
     * Returns the null-layout panel shown inside the scroll pane of the Criticas box, not the
     * titled box itself.
     */
    public JPanel getPanelErros() {
        return jPanel7;
    }

    /**
     * Components declared here without a getter (jLabel1, jPanel1 to jPanel6 and both scroll
     * panes) can be reached from outside only by walking the component tree built in
     * initComponents.
     */
    private JButton jButton3;
    private JButton jButton4;
    private JButton jButton5;
    private JButton jButton6;
    private JButton jButton7;
    private JComboBox jComboBox1;
    private JComboBox jComboBox2;
    private JComboBox jComboBox3;
    private JFormattedTextField jFormattedTextField1;
    private JFormattedTextField jFormattedTextField2;
    private JFormattedTextField jFormattedTextField3;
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
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JPanel jPanel6;
    private JPanel jPanel7;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane3;
    private JTable jTable1;
    private JXDatePicker jXDatePicker1;
    private JXDatePicker jXDatePicker2;
    private JXDatePicker jXDatePicker3;
    private JLabel lblTotalProd;

}
