/*
 * Shows a modal, undecorated filter dialog for the AIH mirror report and turns the user's choices
 * into a FiltroEspelhoVO. The dialog and its FiltroEspelhoPanel are built once, on the first
 * show(), and then reused; each later show() resets the state, the number label and field, and the
 * ordering list. Because the dialog is modal, show() blocks until a button calls close(), so the
 * caller reads getEstado() and then getFiltroVO() only after show() returns.
 */
package br.com.elrelio.sgas.gui.form.report;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.Helper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class FiltroEspelhoAIHHelper extends Helper {

    JDialog dlg = null;
    FiltroEspelhoPanel panel = null;

    @Override
    public void show() {
        if (dlg == null ) {
            dlg = new JDialog(GUIController.getInstancia().getMainForm(), "Filtro espelho - Autorização Hospitalar SUS", true);
            dlg.setUndecorated(true);
            panel = makeFiltroPanel();
            dlg.getContentPane().add(panel);
            dlg.pack();
        }
        // Resets to SAIR so that a GERAR left over from an earlier run is not read as this run's
        // choice.
        panel.setEstado(FiltroEspelhoPanel.TP_ESTADO.SAIR);
        panel.getLblNumAPac().setText("Num. AIH");
        panel.getTxtNumApac().setText("");
        // A new DefaultComboBoxModel selects its first item, so each show starts at Procedimento;
        // these three entries' indexes 0–2 are the ones converteIntOrd maps.
        panel.getCmbOrdenacao().setModel(new DefaultComboBoxModel<>(new String [] {"Procedimento", "CBO", "Competência"}));
        GUIController.getInstancia().setCenter(dlg);
        dlg.setVisible(true);
    }

    private FiltroEspelhoPanel makeFiltroPanel() {
        FiltroEspelhoPanel f = new FiltroEspelhoPanel();
        ActionListener ac = new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Compares against the panel field, which is set once makeFiltroPanel returns and
                // before any click can arrive; every other source counts as SAIR.
                if (e.getSource() == panel.getBtnGerar()) {
                    f.setEstado(FiltroEspelhoPanel.TP_ESTADO.GERAR);
                    close();
                } else {
                    f.setEstado(FiltroEspelhoPanel.TP_ESTADO.SAIR);
                    close();
                }
                
            }
        };
        f.getBtnGerar().addActionListener(ac);
        f.getBtnSair().addActionListener(ac);
        return f;
    }

    @Override
    public void close() {
        dlg.setVisible(false);
    }

    @Override
    public JPanel getMainPanel() {
        return panel;
    }

    /**
     * Maps the index of the three-item list set in show(): 2 (Competência) gives COMPETENCIA, and
     * -1 or any other value falls back to PROCEDIMENTO.
     */
    private FiltroEspelhoVO.TP_ORDENACAO converteIntOrd(int ordenacao) {
        FiltroEspelhoVO.TP_ORDENACAO tp = FiltroEspelhoVO.TP_ORDENACAO.PROCEDIMENTO;
        switch(ordenacao) {
            case 0: tp = FiltroEspelhoVO.TP_ORDENACAO.PROCEDIMENTO; break;
            case 1: tp = FiltroEspelhoVO.TP_ORDENACAO.CBO; break;
            case 2: tp = FiltroEspelhoVO.TP_ORDENACAO.COMPETENCIA; break;
        }
        return tp;
    }

    private FiltroEspelhoVO.TP_APRESENTACAO converteIntApres(int valor) {
        FiltroEspelhoVO.TP_APRESENTACAO tp = FiltroEspelhoVO.TP_APRESENTACAO.TODAS;
        switch (valor) {
            case 0: tp = FiltroEspelhoVO.TP_APRESENTACAO.TODAS; break;
            case 1: tp = FiltroEspelhoVO.TP_APRESENTACAO.SOMENTE_COM_CRITICA; break;
            case 2: tp = FiltroEspelhoVO.TP_APRESENTACAO.SOMENTE_SEM_CRITICA; break;
        }
        return tp;
    }

    /**
     * Needs show() to have run first, since panel is only created there.
     */
    public FiltroEspelhoPanel.TP_ESTADO getEstado() {
        return panel.getEstado();
    }

    public String getTxtNumApac() {
        return panel.getTxtNumApac().getText();
    }

    /**
     * Returns null before the first show(). compProc is not filled here.
     */
    public FiltroEspelhoVO getFiltroVO() {
        FiltroEspelhoVO filtroVO = null;
        if (panel != null) {
            filtroVO = new FiltroEspelhoVO();
            filtroVO.setApresentar(converteIntApres(panel.getApresentar()));
            filtroVO.setOrdenacao(converteIntOrd(panel.getOrdenacao()));
            filtroVO.setIncluiCritica(panel.isIncluirCritica());
            filtroVO.setIncluiValorPrevia(panel.isIncluirVAlorPrevia());
            filtroVO.setTxtNumApac(panel.getTxtNumApac().getText());
        }
        return filtroVO;
    }


}
