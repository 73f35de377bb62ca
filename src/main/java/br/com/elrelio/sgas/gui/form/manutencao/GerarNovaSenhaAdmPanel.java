/*
 * Holds a single HTML h3 heading in a BorderLayout center. The panel has no controls and no
 * getters.
 */
package br.com.elrelio.sgas.gui.form.manutencao;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

//Form: Gerar nova senha do administrador
public class GerarNovaSenhaAdmPanel extends JPanel {

    private JLabel lbTitulo;

    public GerarNovaSenhaAdmPanel() {
        initComponents();
    }

    private void initComponents() {
        lbTitulo = new JLabel();

        setLayout(new BorderLayout());

        // JLabel renders text that begins with html as HTML, which gives the heading its size.
        lbTitulo.setText("<html><h3>Gerar nova senha do administrador</h3></html>");
        add(lbTitulo, BorderLayout.CENTER);
    }
}
