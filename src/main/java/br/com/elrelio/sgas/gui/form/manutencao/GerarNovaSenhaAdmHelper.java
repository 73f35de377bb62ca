/*
 * Shows one GerarNovaSenhaAdmPanel inside an internal frame of the main form whenever this helper
 * receives an action event. It attaches no listeners to the panel, so the panel's own controls
 * decide what happens inside it.
 */
package br.com.elrelio.sgas.gui.form.manutencao;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.Helper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JInternalFrame;
import javax.swing.JPanel;

public class GerarNovaSenhaAdmHelper extends Helper implements ActionListener {

    /**
     * Holds only the frame from the latest show(); a second show() replaces the reference to the
     * first frame.
     */
    JInternalFrame jif;
    private GerarNovaSenhaAdmPanel gerarNovaSenhaAdmPanel = new GerarNovaSenhaAdmPanel();

    @Override
    public void show() {
        // Each call makes a new frame around the one shared panel. close() disposes it.
        jif = new JInternalFrame("So para ver", true, true, true, true);
        jif.getContentPane().add(gerarNovaSenhaAdmPanel);
        GUIController.getInstancia().getMainForm().addInternalFrame(jif);
        jif.pack();
        jif.setVisible(true);
    }

    @Override
    public void close() {
        // Requires a prior show(), since jif stays null until then.
        jif.dispose();
    }

    public void actionPerformed(ActionEvent e) {
        this.show();
    }

    @Override
    public JPanel getMainPanel() {
        return gerarNovaSenhaAdmPanel;
    }
}
