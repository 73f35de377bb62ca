/*
 * Builds the consistency screen, with no behaviour of its own. On the left is a single-selection
 * list of productions and on the right a two-column table of rule id and message, split side by
 * side; below them are a read-only report area and the Consistir and Sair buttons. The list and
 * the table both start empty with default models. Whoever drives the screen fills them through the
 * getters, casting the list model to DefaultListModel and the table model to DefaultTableModel.
 */
package br.com.elrelio.sgas.gui.form.manutencao;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

/**
 * Producoes com inconsistencia a esquerda, erros da producao escolhida a direita e o historico da
 * consistencia embaixo.
 */
public class RealizarConsistenciaPanel extends JPanel {

    private JList lstProducoes;
    private JTable tblDetalhes;
    private JTextArea txtAreaRelatorio;
    private JPanel panelBotoes;
    private JButton btnConsistir;
    private JButton btnSair;

    public RealizarConsistenciaPanel() {
        initComponents();
    }

    private void initComponents() {
        lstProducoes = new JList(new DefaultListModel());
        tblDetalhes = new JTable(new DefaultTableModel(new Object[][] {}, new String[] { "Id Regra", "Mensagem" }));
        txtAreaRelatorio = new JTextArea();
        panelBotoes = new JPanel();
        btnConsistir = new JButton();
        btnSair = new JButton();

        setLayout(new BorderLayout());

        // Only one production can be picked at a time; picking another replaces the earlier
        // choice.
        lstProducoes.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        JScrollPane spLista = new JScrollPane(lstProducoes);
        spLista.setBorder(BorderFactory.createTitledBorder("Produções"));
        // A preferred size of 250 by 300 pixels sets the starting width of the left side of the
        // split; the divider can still be dragged.
        spLista.setPreferredSize(new Dimension(250, 300));
        JScrollPane spDetalhes = new JScrollPane(tblDetalhes);
        spDetalhes.setBorder(BorderFactory.createTitledBorder("Inconsistências"));
        add(new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, spLista, spDetalhes), BorderLayout.CENTER);

        JPanel panelSul = new JPanel(new BorderLayout());
        // Only code can change this text. It shows six rows, and the scroll pane scrolls anything
        // past them.
        txtAreaRelatorio.setEditable(false);
        txtAreaRelatorio.setRows(6);
        JScrollPane spRelatorio = new JScrollPane(txtAreaRelatorio);
        spRelatorio.setBorder(BorderFactory.createTitledBorder("Relatório"));
        panelSul.add(spRelatorio, BorderLayout.CENTER);

        panelBotoes.setLayout(new FlowLayout(FlowLayout.CENTER, 50, 5));
        btnConsistir.setText("Consistir");
        panelBotoes.add(btnConsistir);
        btnSair.setText("Sair");
        panelBotoes.add(btnSair);
        panelSul.add(panelBotoes, BorderLayout.PAGE_END);
        add(panelSul, BorderLayout.PAGE_END);
    }

    public JList getLstProducoes() {
        return lstProducoes;
    }

    public JTable getTblDetalhes() {
        return tblDetalhes;
    }

    public JTextArea getTxtAreaRelatorio() {
        return txtAreaRelatorio;
    }

    public JButton getBtnConsistir() {
        return btnConsistir;
    }

    public JButton getBtnSair() {
        return btnSair;
    }
}
