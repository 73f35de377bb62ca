/*
 * Shows only a heading, centered in a BorderLayout. There are no inputs, buttons or getters, so
 * callers have nothing to attach actions to.
 */
package br.com.elrelio.sgas.gui.form.manutencao;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

//Form: Atualizar nova senha do administrador
public class AtualizarNovaSenhaAdmPanel extends JPanel {

    private JLabel lbTitulo;

    public AtualizarNovaSenhaAdmPanel() {
        initComponents();
    }

    private void initComponents() {
        lbTitulo = new JLabel();

        setLayout(new BorderLayout());

        // The html prefix makes JLabel render the text as HTML, so the h3 tag sets the heading
        // size.
        lbTitulo.setText("<html><h3>Atualizar nova senha do administrador</h3></html>");
        add(lbTitulo, BorderLayout.CENTER);
    }
}
