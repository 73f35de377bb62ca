/*
 * Shows a heading in the center and a Sair button at the bottom. The button is exposed only
 * through getBtnSair, so the caller attaches the close action, and the panel itself does nothing
 * when the button is clicked.
 */
package br.com.elrelio.sgas.gui.form.manutencao;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

//Form: Atualizar software
public class AtualizarSoftwarePanel extends JPanel {

    private JLabel lbTitulo;
    private JPanel panelBotoes;
    private JButton btnSair;

    public AtualizarSoftwarePanel() {
        initComponents();
    }

    private void initComponents() {
        lbTitulo = new JLabel();
        panelBotoes = new JPanel();
        btnSair = new JButton();

        setLayout(new BorderLayout());

        lbTitulo.setText("<html><h3>Atualizar software</h3></html>");
        add(lbTitulo, BorderLayout.CENTER);

        // panelBotoes keeps JPanel's default FlowLayout, so the button stays at its preferred size
        // and centered instead of stretching across the whole PAGE_END width.
        btnSair.setText("Sair");
        panelBotoes.add(btnSair);
        add(panelBotoes, BorderLayout.PAGE_END);
    }

    public JButton getBtnSair() {
        return btnSair;
    }
}
