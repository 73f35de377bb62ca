/*
 * Wraps an InformacaoPartoPanel in a modal dialog owned by the main form. show() builds the dialog
 * on its first call and reuses it afterwards, and close() hides and disposes it. The constructor
 * stops the Tab key from moving focus forward out of the panel's getTxtSaidaObito field.
 */
package br.com.elrelio.sgas.gui.form.sisaih;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.HelperDadosComplementares;

import java.awt.KeyboardFocusManager;
import java.util.Collections;

import javax.swing.JDialog;
import javax.swing.JPanel;

public abstract class InformacaoPartoHelper extends HelperDadosComplementares {

    JDialog dlg = null;
    protected InformacaoPartoPanel parto = new InformacaoPartoPanel();

    public InformacaoPartoHelper() {
        // o Tab não avança o foco a partir deste campo
        parto.getTxtSaidaObito().setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, Collections.EMPTY_SET);
    }

    /**
     * mostra dialog
     */
    @Override
    public void show() {
        // The dialog is built only once, so the same panel instance and whatever was typed into it
        // are shown again on later calls.
        if (dlg == null) {
            dlg = new JDialog(GUIController.getInstancia().getMainForm(), true);
            dlg.getContentPane().add(getMainPanel());
            dlg.pack();
            dlg.setTitle("Dados Complementares de Parto");
            //centraliza o formulario
            GUIController.getInstancia().setCenter(dlg);
        }
        // The dialog is modal, so this call blocks the caller until the dialog is hidden, for
        // example by close().
        dlg.setVisible(true);
    }

    /**
     * fecha dialog
     */
    @Override
    public void close() {
        if (dlg != null) {
            dlg.setVisible(false);
            // The field still references the disposed dialog, so the next show() skips
            // construction and makes the same window visible again, which Swing allows after
            // dispose.
            dlg.dispose();
        }
    }

    /**
     * retorna o painel
     *
     * @return
     */
    @Override
    public JPanel getMainPanel() {
        return parto;
    }
}
