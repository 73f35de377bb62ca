/*
 * Opens the "Consultar Raça - Cor" lookup as a 640x380 internal frame centred on the main form and
 * hides it on close. Action events run the subclass's buscar.
 */
package br.com.elrelio.sgas.gui.form.consulta;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.Helper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JInternalFrame;

public abstract class ConsultarRacaCorHelper extends Helper implements ActionListener {


    JInternalFrame jif;

    @Override
    public void show() {
        // Each call creates a new frame and replaces jif, so close hides only the most recent one.
        // Calling close before any show leaves jif null.
        jif = new JInternalFrame("Consultar Raça - Cor", true, true, true, true);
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
