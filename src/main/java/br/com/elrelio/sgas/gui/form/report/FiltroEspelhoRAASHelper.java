/*
 * Wraps FiltroEspelhoRAASPanel in a modal, undecorated dialog that is created on the first show()
 * and reused afterwards, so field values persist between showings. Both buttons share one
 * listener, which records GERAR or SAIR in the panel and hides the dialog; hiding it returns
 * control to the caller blocked in show(). getFiltroVO then copies the panel's fields into a new
 * FiltroEspelhoVO.
 */
package br.com.elrelio.sgas.gui.form.report;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.Helper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * Modal filter dialog for the RAAS mirror. Callers run show(), which blocks until Gerar or Sair is
 * clicked, then read getEstado() and getFiltroVO().
 */
public class FiltroEspelhoRAASHelper extends Helper {

    JDialog dlg = null;
    FiltroEspelhoRAASPanel panel = new FiltroEspelhoRAASPanel();

    public FiltroEspelhoRAASHelper() {
        ActionListener ac = new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Any source other than Gerar, which here means Sair, records SAIR.
                panel.setEstado(e.getSource() == panel.getBtnGerar() ? FiltroEspelhoRAASPanel.TP_ESTADO.GERAR : FiltroEspelhoRAASPanel.TP_ESTADO.SAIR);
                close();
            }
        };
        panel.getBtnGerar().addActionListener(ac);
        panel.getBtnSair().addActionListener(ac);
    }

    @Override
    public void show() {
        if (dlg == null) {
            dlg = new JDialog(GUIController.getInstancia().getMainForm(), "Filtro espelho - RAAS", true);
            dlg.setUndecorated(true);
            dlg.getContentPane().add(panel);
            dlg.pack();
        }
        // Resets the state before showing, so the result of an earlier showing cannot carry over
        // into this one.
        panel.setEstado(FiltroEspelhoRAASPanel.TP_ESTADO.SAIR);
        GUIController.getInstancia().setCenter(dlg);
        // Blocks here until close() hides the modal dialog.
        dlg.setVisible(true);
    }

    @Override
    public void close() {
        if (dlg != null)
            dlg.setVisible(false);
    }

    @Override
    public JPanel getMainPanel() {
        return panel;
    }

    public FiltroEspelhoRAASPanel.TP_ESTADO getEstado() {
        return panel.getEstado();
    }

    /**
     * Order index 0 is the RAAS type; the others follow the combo of the panel.
     */
    public FiltroEspelhoVO getFiltroVO() {
        FiltroEspelhoVO filtroVO = new FiltroEspelhoVO();
        filtroVO.setTxtDtAdmissaoInicial(panel.getTxtDtAdmissaoInicial().getText());
        filtroVO.setTxtDtAdmissaoFinal(panel.getTxtDtAdmissaoFinal().getText());
        // The combo index maps straight onto the enum's declaration order. Math.max turns -1,
        // meaning no selection, into 0, which is TODAS.
        filtroVO.setApresentar(FiltroEspelhoVO.TP_APRESENTACAO.values()[Math.max(0, panel.getApresentar())]);
        FiltroEspelhoVO.TP_ORDENACAO[] ordens = { FiltroEspelhoVO.TP_ORDENACAO.TIPO_RRAS, FiltroEspelhoVO.TP_ORDENACAO.PROCEDIMENTO, FiltroEspelhoVO.TP_ORDENACAO.CBO, FiltroEspelhoVO.TP_ORDENACAO.COMPETENCIA };
        // For example, Competência is index 3 and gives COMPETENCIA; no selection, -1, falls back
        // to index 0 and gives TIPO_RRAS.
        filtroVO.setOrdenacao(ordens[Math.max(0, panel.getOrdenacao())]);
        filtroVO.setIncluiCritica(panel.isIncluirCritica());
        return filtroVO;
    }
}
