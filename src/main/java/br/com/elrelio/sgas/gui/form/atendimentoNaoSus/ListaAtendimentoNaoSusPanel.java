/*
 * Lays out the non-SUS care list with a left-aligned filter row at the top holding the patient
 * field, a lookup button, the date field and the query button. A read-only five-column table sits
 * in the centre inside a scroll pane, and the Novo and Sair buttons sit aligned right at the
 * bottom. Besides the getters, limpaTable is the only behaviour it adds.
 */
package br.com.elrelio.sgas.gui.form.atendimentoNaoSus;

import br.com.elrelio.sgas.gui.componente.JTextFieldDate;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

/**
 * List of the non-SUS care records, filtered by patient and date. It only builds and exposes the
 * components; the helper attaches the listeners.
 */
public class ListaAtendimentoNaoSusPanel extends JPanel {

    private JTextField txtPaciente = new JTextField(20);
    private JButton btnPaciente = new JButton();
    /**
     * Declared as JTextField, so getTxtData hands callers the base type; any date-specific methods
     * of JTextFieldDate need a cast.
     */
    private JTextField txtData = new JTextFieldDate();
    private JButton btnConsulta = new JButton("Consultar");
    private JButton btnNovo = new JButton("Novo");
    private JButton btnSair = new JButton("Sair");
    private JTable tableAtendiment = new JTable();

    public ListaAtendimentoNaoSusPanel() {
        initComponents();
    }

    private void initComponents() {
        setLayout(new BorderLayout());

        JPanel panelFiltro = new JPanel(new FlowLayout(FlowLayout.LEFT));
        panelFiltro.add(new JLabel("Paciente:"));
        panelFiltro.add(txtPaciente);
        // The leading slash makes the lookup start at the classpath root; if the image is absent,
        // getResource returns null and building the icon fails, aborting construction of the
        // panel.
        btnPaciente.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnFind.png"))); // NOI18N
        // Clicking the lookup button does not pull keyboard focus away from the text fields.
        btnPaciente.setFocusable(false);
        panelFiltro.add(btnPaciente);
        panelFiltro.add(new JLabel("Data:"));
        txtData.setColumns(8);
        panelFiltro.add(txtData);
        panelFiltro.add(btnConsulta);
        add(panelFiltro, BorderLayout.PAGE_START);

        // Column 0 holds the record itself, shown by its prontuário number.
        tableAtendiment.setModel(new DefaultTableModel(new Object[][] {}, new String[] { "Prontuário", "Paciente", "Data",
                "Procedimento não SUS", "Procedimento SUS" }) {
            // Every cell is read-only, so a double click is left to the helper's mouse listener
            // instead of starting an in-place edit.
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        });
        add(new JScrollPane(tableAtendiment), BorderLayout.CENTER);

        JPanel panelBotoes = new JPanel(new FlowLayout(FlowLayout.RIGHT, 15, 5));
        btnNovo.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnNovo.png"))); // NOI18N
        btnSair.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnCancel.png"))); // NOI18N
        panelBotoes.add(btnNovo);
        panelBotoes.add(btnSair);
        add(panelBotoes, BorderLayout.PAGE_END);
    }

    /**
     * Removes every row and keeps the five columns; the cast holds only while the model is the
     * DefaultTableModel set in initComponents.
     */
    public void limpaTable() {
        ((DefaultTableModel) tableAtendiment.getModel()).setRowCount(0);
    }

    public JTextField getTxtPaciente() {
        return txtPaciente;
    }

    public JButton getBtnPaciente() {
        return btnPaciente;
    }

    public JTextField getTxtData() {
        return txtData;
    }

    public JButton getBtnConsulta() {
        return btnConsulta;
    }

    public JButton getBtnNovo() {
        return btnNovo;
    }

    public JButton getBtnSair() {
        return btnSair;
    }

    public JTable getTableAtendiment() {
        return tableAtendiment;
    }
}
