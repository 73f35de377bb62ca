/*
 * Assembles a two-tab dialog. Its tabs embed the main panels of a delivery helper and a team
 * helper fetched from the GUIController registry. The Gravar and Fechar buttons call abstract
 * methods that subclasses implement. As an ActionListener it opens the dialog on any event, so it
 * can be hooked straight to a button. The modal dialog is built on the first show() and reused
 * after that.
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

public abstract class InformacaoPartoEquipeHelper extends HelperDadosComplementares implements ActionListener{
    JDialog dlg = null;
    public InformacaoPartoEquipePanel informacaoPartoEquipePanel;
    InformacaoPartoHelper helperParto = null;
    InformacaoLaqueaduraHelper helperLaqueadura = null;
    InformacaoEquipeHelper helperEquipe = null;
    public InformacaoPartoEquipeHelper() {
        informacaoPartoEquipePanel = new InformacaoPartoEquipePanel();
        // Both helpers are looked up under their class name plus "2" and cast. They must be
        // registered under those keys before this constructor runs, or getMainPanel is called on
        // null.
        helperParto = (InformacaoPartoHelper) GUIController.getInstancia().get(InformacaoPartoHelper.class.getName() + "2");
        // A Swing component has only one parent, so adding the helper's panel here moves it into
        // this tab.
        informacaoPartoEquipePanel.getPanelParto().add(helperParto.getMainPanel(), BorderLayout.CENTER);
        helperEquipe = (InformacaoEquipeHelper) GUIController.getInstancia().get(InformacaoEquipeHelper.class.getName() + "2");
        informacaoPartoEquipePanel.getPanelEquipe().add(helperEquipe.getMainPanel(), BorderLayout.CENTER);
        JButton btnGravar = informacaoPartoEquipePanel.getBtnGravar();
        btnGravar.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent event) {
                btnGravar(informacaoPartoEquipePanel);
            }
        });
        JButton btnFechar = informacaoPartoEquipePanel.getBtnSair();
        btnFechar.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent event) {
                btnFechar(informacaoPartoEquipePanel);
            }
        });
    }

    public void show() {
        if (dlg==null){
            dlg = new JDialog(GUIController.getInstancia().getMainForm(), true);
            dlg.getContentPane().add(getMainPanel());
            dlg.pack();
            dlg.setTitle("Dados Complementares Parto e Equipe");
            GUIController.getInstancia().setCenter(dlg);
        }
        dlg.setVisible(true);
        // Because the dialog is modal, this line runs only after the dialog has been hidden again.
        informacaoPartoEquipePanel.updateUI();
    }

    public void close() {
        if (dlg !=null){
            dlg.setVisible(false);
            dlg.dispose();
        }
    }

    public void actionPerformed(ActionEvent e) {
        show();
    }

    @Override
    public JPanel getMainPanel() {
        return informacaoPartoEquipePanel;
    }

    public abstract void btnGravar(InformacaoPartoEquipePanel panel);

    public abstract void btnFechar(InformacaoPartoEquipePanel panel);
}
