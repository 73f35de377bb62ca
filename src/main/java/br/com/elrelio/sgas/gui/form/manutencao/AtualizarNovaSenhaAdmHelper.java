/*
 * Puts a password-update panel into an internal frame on the main form, and opens it each time the
 * helper receives an action event. Each show() builds a new frame around the same panel instance.
 * Swing moves a component into its latest container, so the panel ends up in the newest frame, and
 * jif refers to that frame.
 */
package br.com.elrelio.sgas.gui.form.manutencao;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.Helper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JInternalFrame;
import javax.swing.JPanel;

public class AtualizarNovaSenhaAdmHelper extends Helper implements ActionListener {

    /**
     * The panel is created once per helper and is also returned by getMainPanel().
     */
    private AtualizarNovaSenhaAdmPanel atualizarNovaSenhaAdmPanel = new AtualizarNovaSenhaAdmPanel();

    JInternalFrame jif;

    @Override
    public void show() {
        jif = new JInternalFrame("So para ver", true, true, true, true);
        jif.getContentPane().add(atualizarNovaSenhaAdmPanel);

        GUIController.getInstancia().getMainForm().addInternalFrame(jif);

        jif.pack();
        jif.setVisible(true);
    }

    @Override
    public void close() {
        // Disposes the frame. jif is null until show() has run, so call close() only after
        // show().
        jif.dispose();
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        show();
    }

    @Override
    public JPanel getMainPanel() {
        return atualizarNovaSenhaAdmPanel;
    }

}
