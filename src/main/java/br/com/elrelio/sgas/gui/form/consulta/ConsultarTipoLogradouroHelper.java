package br.com.elrelio.sgas.gui.form.consulta;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.Helper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JInternalFrame;

public abstract class ConsultarTipoLogradouroHelper extends Helper implements ActionListener {


    JInternalFrame jif;

    /**
     * Creates and centers a new frame on every call, replacing jif; only the newest frame is
     * reachable from close().
     */
    @Override
    public void show() {
        jif = new JInternalFrame("Consultar Logradouro", true, true, true, true);
        GUIController.getInstancia().getMainForm().addInternalFrame(jif);
        jif.setSize(640, 380);
        GUIController.getInstancia().setCenter(jif);
        jif.setVisible(true);
    }

    @Override
    public void close() {
        // Only hides the frame. Calling this before show() throws NullPointerException because jif
        // is still null.
        jif.setVisible(false);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        buscar();
    }

    public abstract void buscar();
}
