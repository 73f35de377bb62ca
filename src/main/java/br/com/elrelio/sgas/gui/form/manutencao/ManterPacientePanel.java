/*
 * Builds a static panel with a heading in the centre and a row of Novo and Sair buttons below it.
 * It attaches no listeners, so whoever shows the panel wires the buttons through the two getters.
 */
package br.com.elrelio.sgas.gui.form.manutencao;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

//Form: manutencao de pacientes (novo paciente e saida)
public class ManterPacientePanel extends JPanel {

    private JLabel lbTitulo;
    private JPanel panelBotoes;
    private JButton btnNovo;
    private JButton btnSair;

    public ManterPacientePanel() {
        initComponents();
    }

    private void initComponents() {
        lbTitulo = new JLabel();
        panelBotoes = new JPanel();
        btnNovo = new JButton();
        btnSair = new JButton();

        setLayout(new BorderLayout());

        lbTitulo.setText("<html><h3>Manter paciente</h3></html>");
        add(lbTitulo, BorderLayout.CENTER);

        // The flow is centred, with a 50-pixel gap between the buttons and 5 pixels above and
        // below them. The row sits in PAGE_END, under the heading.
        panelBotoes.setLayout(new FlowLayout(FlowLayout.CENTER, 50, 5));
        btnNovo.setText("Novo");
        panelBotoes.add(btnNovo);
        btnSair.setText("Sair");
        panelBotoes.add(btnSair);
        add(panelBotoes, BorderLayout.PAGE_END);
    }

    public JButton getBtnNovo() {
        return btnNovo;
    }

    public JButton getBtnSair() {
        return btnSair;
    }
}
