/*
 * Shows an InformacaoUTIPanel in a modal dialog owned by the main form. show() builds the dialog
 * on its first call and reuses it afterwards, and close() hides and disposes it. The constructor
 * does no wiring, so subclasses work with the panel through the protected field.
 */
package br.com.elrelio.sgas.gui.form.sisaih;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.HelperDadosComplementares;

import javax.swing.JDialog;
import javax.swing.JPanel;

public abstract class InformacaoUTIHelper extends HelperDadosComplementares {

    JDialog dlg = null;
    protected InformacaoUTIPanel informacaoUTIPanel = new InformacaoUTIPanel();

    @Override
    public void show() {
        // The dialog is built and packed only on the first show(). Later calls redisplay the same
        // panel with its current contents.
        if (dlg == null) {
            dlg = new JDialog(GUIController.getInstancia().getMainForm(), true);
            dlg.getContentPane().add(getMainPanel());
            dlg.pack();
            dlg.setTitle("Dados complementares de Diárias");
            //centraliza o formulario
            GUIController.getInstancia().setCenter(dlg);
        }
        // The dialog is modal, so this call blocks until the dialog is hidden.
        dlg.setVisible(true);
    }

    /**
     * fecha dialog
     */
    @Override
    public void close() {
        if (dlg != null) {
            dlg.setVisible(false);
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
        return informacaoUTIPanel;
    }

}
