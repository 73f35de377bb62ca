/*
 * Shows the neonatal panel in a modal dialog owned by the main form. The dialog is created on the
 * first show() and reused after that. close() hides and disposes it. Subclasses supply the save
 * action through btnGravar.
 */
package br.com.elrelio.sgas.gui.form.sisaih;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.HelperDadosComplementares;

import java.awt.KeyboardFocusManager;
import java.util.Collections;

import javax.swing.JDialog;
import javax.swing.JPanel;

public abstract class InformacaoNeuNatalHelper extends HelperDadosComplementares {
    JDialog dlg = null;
    protected InformacaoNeuNatalPanel neuNatalPanel = new InformacaoNeuNatalPanel();

    public InformacaoNeuNatalHelper() {
        // An empty forward-traversal set means Tab no longer moves focus out of the motivo combo.
        neuNatalPanel.getCmbMotivo().setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, Collections.EMPTY_SET);
    }

    public void show() {
        if (dlg==null){
            dlg = new JDialog(GUIController.getInstancia().getMainForm(), true);
            dlg.getContentPane().add(getMainPanel());
            dlg.pack();
            dlg.setTitle("Dados Complementares - Neo Natal");
            GUIController.getInstancia().setCenter(dlg);
        }
        // On a modal dialog this call blocks until the dialog is hidden.
        dlg.setVisible(true);
    }

    public void close() {
        if (dlg != null){    
            dlg.setVisible(false);
            dlg.dispose();
        }

    }
    
    @Override
    public JPanel getMainPanel() {
        return neuNatalPanel;
    }

    public abstract void btnGravar();

    
}
