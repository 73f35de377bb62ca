/*
 * Connects the vasectomy panel's CID field to two abstract lookup hooks. The search button and the
 * F1 key in the CID field both call btnBuscaCID. Losing focus on the CID field calls buscaCID with
 * the focus event. The constructor also stops Tab from moving focus forward out of the method
 * combo. show() and close() manage a modal dialog that is built on the first show() and reused
 * afterwards.
 */
package br.com.elrelio.sgas.gui.form.sisaih;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.HelperDadosComplementares;

import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Collections;

import javax.swing.JDialog;
import javax.swing.JPanel;

public abstract class InformarcaoVasectomiaHelper extends HelperDadosComplementares {

    JDialog dlg = null;
    protected InformarcaoVasectomiaPanel informarcaoVasectomiaPanel = new InformarcaoVasectomiaPanel();

    public InformarcaoVasectomiaHelper() {
        // The button click goes straight to the subclass's search hook.
        informarcaoVasectomiaPanel.getBtnCID().addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                btnBuscaCID();
            }
        });
        // focusLost fires on every focus loss, including when the field is empty or when focus
        // moves to the search button. buscaCID must therefore handle blank input and may run just
        // before btnBuscaCID.
        informarcaoVasectomiaPanel.getTxtCID().addFocusListener(new FocusAdapter() {

            @Override
            public void focusLost(FocusEvent e) {
                buscaCID(e);
            }
        });
        // Only keyPressed does anything. F1 is checked there because function keys produce no
        // keyTyped events.
        informarcaoVasectomiaPanel.getTxtCID().addKeyListener(new KeyListener() {

            public void keyTyped(KeyEvent e) {
            }

            public void keyReleased(KeyEvent e) {
            }

            public void keyPressed(KeyEvent e) {
                //se pressionado F1
                if (e.getKeyCode() == KeyEvent.VK_F1) {
                    btnBuscaCID();
                }
            }
        });
        // o Tab não avança o foco a partir deste campo
        informarcaoVasectomiaPanel.getCmbMetodo1().setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, Collections.EMPTY_SET);
    }

    @Override
    public void show() {
        // The dialog is built lazily and reused, so the panel keeps its values between openings.
        if (dlg == null) {
            dlg = new JDialog(GUIController.getInstancia().getMainForm(), true);
            dlg.getContentPane().add(getMainPanel());
            dlg.pack();
            dlg.setTitle("Dados Complementares - Vasectomia");
            //centraliza o formulario
            GUIController.getInstancia().setCenter(dlg);
        }
        dlg.setVisible(true);
    }

    /**
     * fecha dialog
     */
    @Override
    public void close() {
        // Hides and disposes the window. The reference is kept, so a later show() reuses this
        // dialog.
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
        return informarcaoVasectomiaPanel;
    }

    /**
     * Called with the focus event whenever the CID field loses focus.
     */
    public abstract void buscaCID(FocusEvent e);

    /**
     * Called by the search button and by F1 in the CID field.
     */
    public abstract void btnBuscaCID();
}
