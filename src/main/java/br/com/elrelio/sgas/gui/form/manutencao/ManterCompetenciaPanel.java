/*
 * Lays out a non-editable, single-selection table of competências (Competência, Situação) in the
 * center. Above it sits a titled strip for creating one from a rules file: a read-only path field,
 * a find button, Gravar and Sair. OK and Fechar sit at the bottom. The panel has no listeners.
 * Callers fill the table, set the path and handle the buttons through the getters. limpa resets
 * the table and the path in place. panelCriacao and panelBtns are exposed whole.
 */
package br.com.elrelio.sgas.gui.form.manutencao;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

/**
 * Lista das competencias, criacao de uma nova a partir do arquivo de regras e botoes de escolha.
 */
public class ManterCompetenciaPanel extends JPanel {

    private JTable table;
    private JPanel panelCriacao;
    private JPanel panelBtns;
    private JLabel lbRegra;
    private JTextField txtCompetencia;
    private JButton btnBuscaRegra;
    private JButton btnGravar;
    private JButton btnSair;
    private JButton btnOk;
    private JButton btnFechar;

    public ManterCompetenciaPanel() {
        initComponents();
    }

    private void initComponents() {
        // Starts with zero rows and fixed column names. isCellEditable is false for every cell, so
        // clicks select rows instead of opening an editor.
        table = new JTable(new DefaultTableModel(new Object[][] {}, new String[] { "Competência", "Situação" }) {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        });
        panelCriacao = new JPanel();
        panelBtns = new JPanel();
        lbRegra = new JLabel();
        txtCompetencia = new JTextField();
        btnBuscaRegra = new JButton();
        btnGravar = new JButton();
        btnSair = new JButton();
        btnOk = new JButton();
        btnFechar = new JButton();

        setLayout(new BorderLayout());

        // At most one row can be selected, so getSelectedRow picks out a single competência, or -1
        // when nothing is selected.
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        add(new JScrollPane(table), BorderLayout.CENTER);

        panelCriacao.setBorder(BorderFactory.createTitledBorder("Nova competência"));
        panelCriacao.setLayout(new FlowLayout(FlowLayout.LEFT));
        lbRegra.setText("Arquivo de regras:");
        panelCriacao.add(lbRegra);
        // setColumns(20) sets the field's preferred width, which FlowLayout keeps.
        // setEditable(false) blocks typing while setText still works, so only code can fill in the
        // path.
        txtCompetencia.setColumns(20);
        txtCompetencia.setEditable(false);
        panelCriacao.add(txtCompetencia);
        btnBuscaRegra.setIcon(new ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnFind.png")));
        panelCriacao.add(btnBuscaRegra);
        btnGravar.setText("Gravar");
        panelCriacao.add(btnGravar);
        btnSair.setText("Sair");
        panelCriacao.add(btnSair);
        add(panelCriacao, BorderLayout.PAGE_START);

        // panelBtns keeps the default FlowLayout, so OK and Fechar stay centered at their natural
        // size in PAGE_END.
        btnOk.setText("OK");
        panelBtns.add(btnOk);
        btnFechar.setText("Fechar");
        panelBtns.add(btnFechar);
        add(panelBtns, BorderLayout.PAGE_END);
    }

    /**
     * Esvazia a tabela e o caminho do arquivo de regras.
     */
    public void limpa() {
        ((DefaultTableModel) table.getModel()).setRowCount(0);
        // The cast above holds because initComponents installed a DefaultTableModel.
        // setRowCount(0) drops every row but keeps both columns, and on an already empty table it
        // changes nothing.
        txtCompetencia.setText("");
    }

    public JTable getTable() {
        return table;
    }

    public JPanel getPanelCriacao() {
        return panelCriacao;
    }

    public JPanel getPanelBtns() {
        return panelBtns;
    }

    public JTextField getTxtCompetencia() {
        return txtCompetencia;
    }

    public JButton getBtnBuscaRegra() {
        return btnBuscaRegra;
    }

    public JButton getBtnGravar() {
        return btnGravar;
    }

    public JButton getBtnSair() {
        return btnSair;
    }

    public JButton getBtnOk() {
        return btnOk;
    }

    public JButton getBtnFechar() {
        return btnFechar;
    }
}
