/*
 * Lays out the user list screen: a filter field with its label at the top, the user table in the
 * middle and a centred row of Novo, Excluir and Sair at the bottom. It attaches no listeners and
 * holds no data. ManterUsuarioHelper installs the table model and the sorter and wires the buttons
 * through the getters.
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

/**
 * Lista dos usuarios com filtro, e os botoes novo, excluir e sair.
 */
public class ManterUsuarioPanel extends JPanel {

    private JLabel lbFiltro;
    private JTextField txtFiltro;
    private JTable tblUsuario;
    private JButton btnNovo;
    private JButton btnExcluir;
    private JButton btnSair;

    public ManterUsuarioPanel() {
        initComponents();
    }

    private void initComponents() {
        lbFiltro = new JLabel();
        txtFiltro = new JTextField();
        tblUsuario = new JTable();
        btnNovo = new JButton();
        btnExcluir = new JButton();
        btnSair = new JButton();

        setLayout(new BorderLayout());

        JPanel pnlFiltro = new JPanel(new BorderLayout());
        lbFiltro.setText("Pesquisar: ");
        pnlFiltro.add(lbFiltro, BorderLayout.LINE_START);
        pnlFiltro.add(txtFiltro, BorderLayout.CENTER);
        add(pnlFiltro, BorderLayout.PAGE_START);

        // Inside a JScrollPane the table shows its column header and scrolls when there are more
        // rows than fit.
        add(new JScrollPane(tblUsuario), BorderLayout.CENTER);

        // Flow gaps are 50 pixels between buttons and 5 pixels above and below, as in the other
        // maintenance panels.
        JPanel pnlBotoes = new JPanel(new FlowLayout(FlowLayout.CENTER, 50, 5));
        btnNovo.setText("Novo");
        pnlBotoes.add(btnNovo);
        btnExcluir.setText("Excluir");
        pnlBotoes.add(btnExcluir);
        btnSair.setText("Sair");
        pnlBotoes.add(btnSair);
        add(pnlBotoes, BorderLayout.PAGE_END);
    }

    public JTextField getTxtFiltro() {
        return txtFiltro;
    }

    public JTable getTblUsuario() {
        return tblUsuario;
    }

    public JButton getBtnNovo() {
        return btnNovo;
    }

    public JButton getBtnExcluir() {
        return btnExcluir;
    }

    public JButton getBtnSair() {
        return btnSair;
    }
}
