/*
 * Provides the laqueadura form, a single InformacaoLaqueaduraPanel whose CID controls are wired to
 * abstract search methods. It is shown on demand in a modal dialog built on first use, or embedded
 * elsewhere through getMainPanel. A CID search starts from the CID button or from F1 in the CID
 * field. buscaCID also runs whenever that field loses focus.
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

public abstract class InformacaoLaqueaduraHelper extends HelperDadosComplementares {

    JDialog dlg = null;

    /**
     * Created with the helper and returned as is by getMainPanel, so the container that adds it
     * last owns it.
     */
    protected InformacaoLaqueaduraPanel laqueaduraPanel = new InformacaoLaqueaduraPanel();

    public InformacaoLaqueaduraHelper() {

        laqueaduraPanel.getBtnCID().addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                btnBuscaCID();
            }
        });

        laqueaduraPanel.getTxtCID().addFocusListener(new FocusAdapter() {

            @Override
            public void focusLost(FocusEvent e) {
                buscaCID(e);
            }
        });

        laqueaduraPanel.getTxtCID().addKeyListener(new KeyListener() {

            @Override
            public void keyTyped(KeyEvent e) {
            }

            @Override
            public void keyReleased(KeyEvent e) {
            }

            // Only keyPressed reacts: F1 in the CID field starts the same search as the button.
            @Override
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_F1) {
                    btnBuscaCID();
                }
            }
        });

        // With an empty forward set, Tab no longer moves focus out of the getCmbGestaoRisco combo,
        // and the key reaches the combo itself.
        laqueaduraPanel.getCmbGestaoRisco().setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, Collections.EMPTY_SET);

    }

    @Override
    public void show() {
        if (dlg == null) {
            dlg = new JDialog(GUIController.getInstancia().getMainForm(), true);
            dlg.getContentPane().add(getMainPanel());
            dlg.pack();
            dlg.setTitle("Dados Complementares Laqueadura");
            GUIController.getInstancia().setCenter(dlg);
        }
        dlg.setVisible(true);
    }

    /**
     * Does nothing until the dialog has been built.
     */
    @Override
    public void close() {
        if (dlg != null) {
            dlg.setVisible(false);
            dlg.dispose();
        }
    }

    @Override
    public JPanel getMainPanel() {
        return laqueaduraPanel;
    }

    public abstract void btnGravar();
    
    public abstract void buscaCID(FocusEvent evt);
    
    public abstract void btnBuscaCID();

}
