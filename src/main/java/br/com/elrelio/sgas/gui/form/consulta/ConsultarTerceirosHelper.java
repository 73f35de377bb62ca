/*
 * Lookup base whose show does nothing. Close hides jif and action events call the subclass's
 * buscar.
 */
package br.com.elrelio.sgas.gui.form.consulta;

import br.com.elrelio.sgas.gui.controller.Helper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JInternalFrame;

public abstract class ConsultarTerceirosHelper extends Helper implements ActionListener {

    JInternalFrame       jif;
    
    @Override
    public void show() {
    }

    @Override
    public void close() {
        // This class never assigns jif, so it must be set from elsewhere in the package before
        // close runs.
        jif.setVisible(false);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        buscar();
    }

    public abstract void buscar();
}
