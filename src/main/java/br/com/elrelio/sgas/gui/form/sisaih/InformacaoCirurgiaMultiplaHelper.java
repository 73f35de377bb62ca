/*
 * Builds a tabbed form that hosts the main panels of three other helpers, fetched from the
 * GUIController registry, and shows it in a modal dialog created on first use. The constructor
 * puts the parto, laqueadura and equipe panels into the tabs and routes the Gravar and Fechar
 * buttons to the abstract btnGravar and btnFechar. A Swing component has only one parent at a
 * time, so the two shared panels are re-added by getMainPanel. show calls getMainPanel on every
 * display, which places those panels back into this form's tabs.
 */
package br.com.elrelio.sgas.gui.form.sisaih;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.HelperDadosComplementares;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * Modal dialog that stacks the parto, laqueadura and equipe helpers as tabs. The AIH form saves
 * and loads the parto and laqueadura tabs as it does those forms; closing is left to subclasses.
 */
public abstract class InformacaoCirurgiaMultiplaHelper extends HelperDadosComplementares implements ActionListener {

    /**
     * Created on the first show and then kept; close only hides and disposes it, and a disposed
     * dialog can be displayed again by setVisible(true).
     */
    JDialog dlg = null;
    public InformacaoCirurgiaMultiplaPanel cirurgiaMultiplaPanel;

    InformacaoPartoHelper helperParto = null;
    InformacaoLaqueaduraHelper helperLaqueadura = null;
    InformacaoEquipeHelper helperEquipe = null;

    public InformacaoCirurgiaMultiplaHelper() {
        cirurgiaMultiplaPanel = new InformacaoCirurgiaMultiplaPanel();

        // The registry key is the helper's class name plus "1". The cast throws ClassCastException
        // if that entry has another type, and a null entry fails on the next line.
        helperParto = (InformacaoPartoHelper) GUIController.getInstancia().get(InformacaoPartoHelper.class.getName() + "1");
        cirurgiaMultiplaPanel.getPanelParto().add(helperParto.getMainPanel(), BorderLayout.CENTER);

        helperLaqueadura = (InformacaoLaqueaduraHelper) GUIController.getInstancia().get(InformacaoLaqueaduraHelper.class.getName() + "1");
        cirurgiaMultiplaPanel.getPanelLaqueadura().add(helperLaqueadura.getMainPanel(), BorderLayout.CENTER);

        helperEquipe = (InformacaoEquipeHelper) GUIController.getInstancia().get(InformacaoEquipeHelper.class.getName() + "1");
        cirurgiaMultiplaPanel.getPanelEquipe().add(helperEquipe.getMainPanel(), BorderLayout.CENTER);

        JButton btnGravar = cirurgiaMultiplaPanel.getBtnGravar();
        btnGravar.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                // Each button passes the subclass this form's panel rather than the event.
                btnGravar(cirurgiaMultiplaPanel);
            }
        });

        JButton btnFechar = cirurgiaMultiplaPanel.getBtnSair();
        btnFechar.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                btnFechar(cirurgiaMultiplaPanel);
            }
        });

    }

    @Override
    public void show() {
        if (dlg == null) {
            dlg = new JDialog(GUIController.getInstancia().getMainForm(), true);
            dlg.getContentPane().add(getMainPanel());
            dlg.pack();
            dlg.setTitle("Dados Complementares Cirurgia Múltipla");
            GUIController.getInstancia().setCenter(dlg);
        } else {
            // Called only to pull the shared panels back into the tabs; the return value is
            // already the dialog's content from the first show.
            getMainPanel();
        }
        // The dialog is modal, so setVisible blocks here until the dialog is hidden, and updateUI
        // runs after that.
        dlg.setVisible(true);
        cirurgiaMultiplaPanel.updateUI();
    }

    @Override
    public void close() {
        if (dlg != null) {
            dlg.setVisible(false);
            dlg.dispose();
        }
    }

    public void actionPerformed(ActionEvent e) {
        show();
    }

    @Override
    public JPanel getMainPanel() {
        // InformacaoLaqueaduraEquipeHelper, built after this one, took the laqueadura and equipe
        // panels it shares with this form: they come back whenever the form is shown.
        cirurgiaMultiplaPanel.getPanelLaqueadura().add(helperLaqueadura.getMainPanel(), BorderLayout.CENTER);
        cirurgiaMultiplaPanel.getPanelEquipe().add(helperEquipe.getMainPanel(), BorderLayout.CENTER);
        return cirurgiaMultiplaPanel;
    }

    public InformacaoPartoHelper getHelperParto() {
        return helperParto;
    }

    public InformacaoLaqueaduraHelper getHelperLaqueadura() {
        return helperLaqueadura;
    }

    public abstract void btnGravar(InformacaoCirurgiaMultiplaPanel panel);

    public abstract void btnFechar(InformacaoCirurgiaMultiplaPanel panel);

}
