/*
 * Opens the "Consultar Nacionalidade" lookup as a 640x380 internal frame centred on the main form
 * and hides it on close. Any action event this listener receives runs the subclass's buscarCEP.
 */
package br.com.elrelio.sgas.gui.form.consulta;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.Helper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JInternalFrame;

public abstract class ConsultarNacionalidadeHelper extends Helper implements ActionListener {


    JInternalFrame jif;

    @Override
    public void show() {
        // The four true flags make the frame resizable, closable, maximizable and iconifiable.
        // Each show builds a new frame and overwrites jif, so close hides only the latest frame
        // and needs show to have run first.
        jif = new JInternalFrame("Consultar Nacionalidade", true, true, true, true);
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
        buscarCEP();
    }

    public abstract void buscarCEP();
}
