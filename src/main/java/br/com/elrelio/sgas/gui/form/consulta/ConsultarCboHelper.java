/*
 * Opens an internal frame titled Consultar CBO on the main form, 640 by 380 and centred before it
 * becomes visible. Any action event sent to this helper runs the subclass's buscar.
 */
package br.com.elrelio.sgas.gui.form.consulta;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.Helper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JInternalFrame;

public abstract class ConsultarCboHelper extends Helper implements ActionListener {

    JInternalFrame jif;

    @Override
    public void show() {
        // Dropping the old frame first leaves at most one frame from this helper on the main form.
        if (jif != null) {
            jif.dispose();
        }
        jif = new JInternalFrame("Consultar CBO", true, true, true, true);
        GUIController.getInstancia().getMainForm().addInternalFrame(jif);
        jif.setSize(640, 380);
        GUIController.getInstancia().setCenter(jif);
        jif.setVisible(true);
    }

    @Override
    public void close() {
        // Throws NullPointerException before the first show. The frame is hidden here and
        // disposed on the next show.
        jif.setVisible(false);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        buscar();
    }

    public abstract void buscar();

}
