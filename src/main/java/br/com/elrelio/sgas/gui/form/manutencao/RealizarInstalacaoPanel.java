/*
 * Shows only an HTML heading in the centre of a BorderLayout; it has no fields, buttons or
 * listeners.
 */
package br.com.elrelio.sgas.gui.form.manutencao;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

//Form: Realizar instalação
public class RealizarInstalacaoPanel extends JPanel {

    private JLabel lbTitulo;

    public RealizarInstalacaoPanel() {
        initComponents();
    }

    private void initComponents() {
        lbTitulo = new JLabel();

        setLayout(new BorderLayout());

        // The html tags make the label render its text as a level-3 heading.
        lbTitulo.setText("<html><h3>Realizar instalação</h3></html>");
        add(lbTitulo, BorderLayout.CENTER);
    }
}
