/*
 * Opens an internal frame for the FPO report, created on the first show call and reused
 * afterwards, and sends action events to the private exec method. close closes the ReportWrapper
 * created with the object.
 */
package br.com.elrelio.sgas.gui.form.fpo;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.Helper;
import br.com.elrelio.sgas.gui.form.util.ReportWrapper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JInternalFrame;
import javax.swing.JPanel;

public class RelatorioFPOHelperImpl extends Helper implements ActionListener {

    JInternalFrame jif;

    ReportWrapper report = new ReportWrapper();

    /**
     * (Sem Javadoc)
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent e) {
        exec();
    }

    public void show() {
        // The frame is built only once: it is added to the main form, packed so it has its size,
        // and then centred. Later calls just make it visible again.
        if (jif == null) {
            jif = new JInternalFrame("Relatório FPO", true, true, true, true);
            GUIController.getInstancia().getMainForm().addInternalFrame(jif);
            jif.pack();
            GUIController.getInstancia().setCenter(jif);
        }
        jif.setVisible(true);
    }

    public void close() {
        report.close();
    }

    /**
     * (Sem Javadoc)
     * @see br.com.elrelio.sgas.gui.controller.Helper#getMainPanel()
     */
    public JPanel getMainPanel() {
        return null;
    }

    private void exec() {

    }

}
