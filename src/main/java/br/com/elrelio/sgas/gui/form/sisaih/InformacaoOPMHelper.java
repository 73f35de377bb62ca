/*
 * Shows the materials panel in a modal dialog created on the first show(). Whenever the
 * manufacturer or supplier CNPJ field loses focus, the subclass's validaCNPJ runs on that field.
 * close() hides and disposes the dialog, and a later show() reopens the same instance.
 */
package br.com.elrelio.sgas.gui.form.sisaih;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.HelperDadosComplementares;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;

public abstract class InformacaoOPMHelper extends HelperDadosComplementares {
    JDialog dlg = null;
    public InformacaoOPMPanel informacaoOPMPanel = new InformacaoOPMPanel();

    public InformacaoOPMHelper() {
        informacaoOPMPanel.getTxtCNPJFabricante().addFocusListener(new FocusListener() {

            public void focusGained(FocusEvent e) {
            }

            public void focusLost(FocusEvent e) {
                // Validation runs on every focus loss and its boolean result is not used here, so
                // any feedback to the user must come from validaCNPJ itself.
                validaCNPJ(informacaoOPMPanel.getTxtCNPJFabricante());
            }
        });
        informacaoOPMPanel.getTxtCNPJFornecedor().addFocusListener(new FocusListener() {

            public void focusGained(FocusEvent e) {
            }

            public void focusLost(FocusEvent e) {
                validaCNPJ(informacaoOPMPanel.getTxtCNPJFornecedor());
            }
        });
    }

    public void show() {
        if (dlg==null){
            dlg = new JDialog(GUIController.getInstancia().getMainForm(), true);
            dlg.getContentPane().add(getMainPanel());
            dlg.pack();
            dlg.setTitle("Dados Complementares de Materiais");
            GUIController.getInstancia().setCenter(dlg);
        }
        // On a modal dialog this call blocks until the dialog is hidden.
        dlg.setVisible(true);
    }

    public void close() {
        if (dlg !=null){
            dlg.setVisible(false);
            dlg.dispose();
        }
        
    }
    
    @Override
    public JPanel getMainPanel() {
        return informacaoOPMPanel;
    }

    /**
     * Receives the field that lost focus, so one implementation serves both CNPJ fields.
     */
    public abstract boolean validaCNPJ(JTextField campo);
}
