/*
 * Builds a two-tab form that embeds the laqueadura and equipe helper panels, fetched from the
 * GUIController registry, and shows it in a modal dialog created on first use. The Gravar and
 * Fechar buttons are routed to the abstract btnGravar and btnFechar, which receive this form's
 * panel.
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

public abstract class InformacaoLaqueaduraEquipeHelper extends HelperDadosComplementares implements ActionListener {

    /**
     * Created on the first show and reused; close leaves the field set.
     */
    JDialog dlg = null;
    public InformacaoLaqueaduraEquipePanel laqueaduraEquipePanel;

    InformacaoLaqueaduraHelper helperLaqueadura = null;
    InformacaoEquipeHelper helperEquipe = null;

    public InformacaoLaqueaduraEquipeHelper() {
        laqueaduraEquipePanel = new InformacaoLaqueaduraEquipePanel();

        // Takes the same registry entries as InformacaoCirurgiaMultiplaHelper. A Swing component
        // can sit in only one container: that form takes these panels back when it is shown.
        helperLaqueadura = (InformacaoLaqueaduraHelper) GUIController.getInstancia().get(InformacaoLaqueaduraHelper.class.getName() + "1");
        laqueaduraEquipePanel.getPanelLaqueadura().add(helperLaqueadura.getMainPanel(), BorderLayout.CENTER);

        helperEquipe = (InformacaoEquipeHelper) GUIController.getInstancia().get(InformacaoEquipeHelper.class.getName() + "1");
        laqueaduraEquipePanel.getPanelEquipe().add(helperEquipe.getMainPanel(), BorderLayout.CENTER);

        JButton btnGravar = laqueaduraEquipePanel.getBtnGravar();
        btnGravar.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                // Subclasses receive this form's panel, and its getters reach the tabs and
                // buttons.
                btnGravar(laqueaduraEquipePanel);
            }
        });

        JButton btnFechar = laqueaduraEquipePanel.getBtnSair();
        btnFechar.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                btnFechar(laqueaduraEquipePanel);
            }
        });

    }

    @Override
    public void show() {
        if (dlg == null) {
            dlg = new JDialog(GUIController.getInstancia().getMainForm(), true);
            // getMainPanel here only returns the panel. The shared helper panels were placed by
            // the constructor and are not re-added on show.
            dlg.getContentPane().add(getMainPanel());
            dlg.pack();
            dlg.setTitle("Dados Complementares Cirurgia Múltipla");
            GUIController.getInstancia().setCenter(dlg);
        }
        // Modal: this call blocks until the dialog is hidden, so updateUI below runs after that.
        dlg.setVisible(true);
        laqueaduraEquipePanel.updateUI();
    }

    @Override
    public void close() {
        // Does nothing if the dialog was never shown; otherwise it hides and disposes it, and a
        // later show displays it again.
        if (dlg != null) {
            dlg.setVisible(false);
            dlg.dispose();
        }
    }

    /**
     * Lets the helper be registered directly as the action listener of a control that opens this
     * form.
     */
    public void actionPerformed(ActionEvent e) {
        show();
    }

    @Override
    public JPanel getMainPanel() {
        return laqueaduraEquipePanel;
    }

    public abstract void btnGravar(InformacaoLaqueaduraEquipePanel panel);

    public abstract void btnFechar(InformacaoLaqueaduraEquipePanel panel);

}
