/*
 * Abstract base that owns one ManterCompetenciaPanel and sends Sair, Gravar, the rule-file search
 * button and table clicks to abstract hooks. show places the shared panel in a new internal frame.
 * close hides, disposes and clears both the dialog and the frame when each is set. Because the
 * helper is an ActionListener, any action event it is registered for opens the frame through show.
 */
package br.com.elrelio.sgas.gui.form.manutencao;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.Helper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;

/**
 * Base da manutencao de competencias: liga os botoes do painel as acoes das subclasses. O painel
 * abre num frame interno pelo menu ou num dialogo modal de escolha (showEscolheCompetencia).
 */
public abstract class ManterCompetenciaHelper extends Helper implements ActionListener {

    protected ManterCompetenciaPanel manterCompetenciaPanel = new ManterCompetenciaPanel();

    /**
     * Never assigned in this class; close still hides and disposes it when other code has set it.
     */
    JDialog dlg;

    JInternalFrame jif;

    public ManterCompetenciaHelper() {
        manterCompetenciaPanel.getBtnSair().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnSairClick();
            }
        });
        manterCompetenciaPanel.getBtnGravar().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnGravarClick();
            }
        });
        manterCompetenciaPanel.getBtnBuscaRegra().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnBuscaRegra();
            }
        });
        // mouseClicked fires once per click, so a double click calls tableClick twice (click
        // counts 1 and 2). It also runs on clicks that do not change the selection.
        manterCompetenciaPanel.getTable().addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                tableClick();
            }
        });
    }

    @Override
    public void show() {
        // Each call builds a new frame, and the shared panel moves into it because a component has
        // one parent. Unlike the user form, the frame is not centered and the earlier frame is not
        // disposed here; close handles disposal.
        jif = new JInternalFrame("Manter competência", true, true, true, true);
        jif.getContentPane().add(manterCompetenciaPanel);
        GUIController.getInstancia().getMainForm().addInternalFrame(jif);
        jif.pack();
        jif.setVisible(true);
    }

    @Override
    public void close() {
        // The dialog is closed first, then the frame. Each reference is set to null, so a second
        // close does nothing.
        if (dlg != null) {
            dlg.setVisible(false);
            dlg.dispose();
            dlg = null;
        }
        if (jif != null) {
            jif.setVisible(false);
            jif.dispose();
            jif = null;
        }
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Every action event opens a new frame holding the same panel.
        show();
    }

    @Override
    public JPanel getMainPanel() {
        return manterCompetenciaPanel;
    }

    public abstract void btnSairClick();

    public abstract void btnGravarClick();

    public abstract void btnBuscaRegra();

    public abstract void tableClick();
}
