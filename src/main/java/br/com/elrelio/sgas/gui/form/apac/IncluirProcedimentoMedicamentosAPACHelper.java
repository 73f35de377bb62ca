/*
 * Shows an IncluirProcedimentoMedicamentosAPACPanel in a modal dialog over the main form, building
 * the dialog on the first show and reusing it after. The constructor passes five of the panel's
 * controls to addFocusOrdem in a fixed order, and subclasses supply btnGravar.
 */
package br.com.elrelio.sgas.gui.form.apac;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.HelperDadosComplementares;

import java.awt.KeyboardFocusManager;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Collections;

import javax.swing.JDialog;
import javax.swing.JPanel;

public abstract class IncluirProcedimentoMedicamentosAPACHelper extends HelperDadosComplementares {

    JDialog dlg = null;
    /**
     * Built by the field initializer before the constructor body runs, so the calls below can use
     * it.
     */
    IncluirProcedimentoMedicamentosAPACPanel panel = new IncluirProcedimentoMedicamentosAPACPanel();

    public IncluirProcedimentoMedicamentosAPACHelper() {
        super();
        addFocusOrdem(panel.getTxtPeso());

        addFocusOrdem(panel.getTxtAltura());
        addFocusOrdem(panel.getCmbTransplantado());
        addFocusOrdem(panel.getTxtQuantidade());
        addFocusOrdem(panel.getCmbGestante());
        // An empty forward-key set means Tab no longer moves focus out of this field.
        panel.getTxtQuantidade().setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, Collections.EMPTY_SET);
    }

    @Override
    public void show() {
        if (dlg == null) {
            // Built once: modal, owned by the main form, sized by pack and centred before the
            // first showing.
            dlg = new JDialog(GUIController.getInstancia().getMainForm(), true);
            dlg.getContentPane().add(panel);
            dlg.pack();

            dlg.setTitle("Dados Complementares - Medicamentos");
            GUIController.getInstancia().setCenter(dlg);
            dlg.addWindowListener(new WindowListener() {

                public void windowOpened(WindowEvent e) {
                }

                public void windowIconified(WindowEvent e) {
                }

                public void windowDeiconified(WindowEvent e) {
                }

                public void windowDeactivated(WindowEvent e) {
                }

                public void windowClosing(WindowEvent e) {
                }

                public void windowClosed(WindowEvent e) {
                }

                // Fires on every activation, so focus returns to the height field each time the
                // dialog becomes active.
                public void windowActivated(WindowEvent e) {
                    panel.getTxtAltura().requestFocus();
                }
            });
        }
        // The dialog is modal, so this blocks until it is hidden.
        dlg.setVisible(true);
    }

    @Override
    public void close() {
        if (dlg != null) {
            dlg.setVisible(false);
            // dlg is kept after dispose, so a later show reuses it; before any show this does
            // nothing.
            dlg.dispose();
        }
    }

    @Override
    public JPanel getMainPanel() {
        return panel;
    }

    /**
     * Subclasses supply the save action; nothing shown here calls it.
     */
    public abstract void btnGravar();
}
