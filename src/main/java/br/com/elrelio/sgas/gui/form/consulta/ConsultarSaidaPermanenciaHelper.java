/*
 * Shows the exit/stay reason lookup as a 640x380 internal frame centred on the main form, hides it
 * on close, and hands every action event to the subclass's buscar.
 */
package br.com.elrelio.sgas.gui.form.consulta;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.Helper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JInternalFrame;

public abstract class ConsultarSaidaPermanenciaHelper extends Helper implements ActionListener {


    JInternalFrame jif;

    @Override
    public void show() {
        // The frame is rebuilt on every show, which replaces the previous jif reference. Close
        // acts only on the latest frame and requires an earlier show.
        jif = new JInternalFrame("Consultar motivo saída/permanência", true, true, true, true);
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
