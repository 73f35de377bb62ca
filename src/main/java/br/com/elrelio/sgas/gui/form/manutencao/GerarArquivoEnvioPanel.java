/*
 * Shows a centered heading and a bottom Sair button. The panel registers no listeners and
 * generates no file. getBtnSair is the only access a caller gets, to attach the close action.
 */
package br.com.elrelio.sgas.gui.form.manutencao;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

//Form: Gerar arquivo de produção para envio ao processamento
public class GerarArquivoEnvioPanel extends JPanel {

    private JLabel lbTitulo;
    private JPanel panelBotoes;
    private JButton btnSair;

    public GerarArquivoEnvioPanel() {
        initComponents();
    }

    private void initComponents() {
        lbTitulo = new JLabel();
        panelBotoes = new JPanel();
        btnSair = new JButton();

        setLayout(new BorderLayout());

        lbTitulo.setText("<html><h3>Gerar arquivo de produção para envio ao processamento</h3></html>");
        add(lbTitulo, BorderLayout.CENTER);

        // The button's own FlowLayout panel keeps it centered at its preferred size within the
        // stretched PAGE_END region.
        btnSair.setText("Sair");
        panelBotoes.add(btnSair);
        add(panelBotoes, BorderLayout.PAGE_END);
    }

    public JButton getBtnSair() {
        return btnSair;
    }
}
