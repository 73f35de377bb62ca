/*
 * Lays out a filter field across the top, a two-column table in a scroll pane in the middle, and
 * OK and Sair buttons at the bottom. The panel loads no rows and registers no listeners. A caller
 * fills the table model, reacts to changes in the filter field and reads the selected row when OK
 * is pressed, all through the getters.
 */
package br.com.elrelio.sgas.gui.form.manutencao;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

/**
 * Lista dos estabelecimentos habilitados, com filtro por texto; o helper liga os botoes e a tabela.
 */
public class EscolheEstabelecimentoPanel extends JPanel {

    private JLabel lbFiltro;
    private JTextField txtTextoFiltroPesquisa;
    private JTable table;
    private JPanel panelFiltro;
    private JPanel panelBotoes;
    private JButton btnOk;
    private JButton btnSair;

    public EscolheEstabelecimentoPanel() {
        initComponents();
    }

    private void initComponents() {
        lbFiltro = new JLabel();
        txtTextoFiltroPesquisa = new JTextField();
        // The anonymous DefaultTableModel starts with zero rows and the two fixed column names.
        // isCellEditable returns false for every cell, so a double click selects a row instead of
        // opening an editor.
        table = new JTable(new DefaultTableModel(new Object[][] {}, new String[] { "CNES", "Estabelecimento" }) {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        });
        panelFiltro = new JPanel();
        panelBotoes = new JPanel();
        btnOk = new JButton();
        btnSair = new JButton();

        setLayout(new BorderLayout());

        panelFiltro.setLayout(new BorderLayout());
        lbFiltro.setText("Pesquisar: ");
        panelFiltro.add(lbFiltro, BorderLayout.LINE_START);
        panelFiltro.add(txtTextoFiltroPesquisa, BorderLayout.CENTER);
        add(panelFiltro, BorderLayout.PAGE_START);

        // The scroll pane supplies the column header and scrolling for long lists. A JTable added
        // bare to CENTER would show no header row.
        add(new JScrollPane(table), BorderLayout.CENTER);

        // A 50 px horizontal gap keeps OK and Sair apart; the vertical gap is 5 px.
        panelBotoes.setLayout(new FlowLayout(FlowLayout.CENTER, 50, 5));
        btnOk.setText("OK");
        panelBotoes.add(btnOk);
        btnSair.setText("Sair");
        panelBotoes.add(btnSair);
        add(panelBotoes, BorderLayout.PAGE_END);
    }

    public JTextField getTxtTextoFiltroPesquisa() {
        return txtTextoFiltroPesquisa;
    }

    public JTable getTable() {
        return table;
    }

    public JButton getBtnOk() {
        return btnOk;
    }

    public JButton getBtnSair() {
        return btnSair;
    }
}
