/*
 * Presents the "Consultar Sub-Grupo" lookup in a 640x380 internal frame centred on the main form,
 * hides it on close, and delegates action events to buscar.
 */
package br.com.elrelio.sgas.gui.form.consulta;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.Helper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JInternalFrame;

public abstract class ConsultarSubGrupoHelper extends Helper implements ActionListener {

    JInternalFrame jif;

    @Override
    public void show() {
        // A new frame is built and stored in jif on each show. Close hides only that latest frame
        // and fails with a null jif if show never ran.
        jif = new JInternalFrame("Consultar Sub-Grupo", true, true, true, true);
        GUIController.getInstancia().getMainForm().addInternalFrame(jif);
        jif.setSize(640, 380);
        GUIController.getInstancia().setCenter(jif);
        jif.setVisible(true);
    }

    @Override
    public void close() {
        jif.setVisible(false);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        buscar();
    }

    public abstract void buscar();
}
