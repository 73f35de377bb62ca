/*
 * Abstract base for a consolidated ambulatory mirror filter that omits the number field: it shows
 * a FiltroEspelhoPanel in a modal, undecorated dialog and builds a FiltroEspelhoVO from it. Unlike
 * the AIH and APAC helpers, it builds the panel in the constructor, so getMainPanel(), getEstado()
 * and getFiltroVO() work before any show(); only the dialog waits for the first show(). Each
 * show() resets the state to SAIR, hides the number label and field, and calls
 * preencheCompetencia(), then blocks on the modal dialog until a button calls close().
 */
package br.com.elrelio.sgas.gui.form.report;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.Helper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.JPanel;

public abstract class FiltroEspelhoHelper extends Helper {

    JDialog dlg = null;

    public FiltroEspelhoHelper() {
        // Instance field initializers, including panel = null below, run before this constructor
        // body, so this assignment is not undone.
        this.panel = makeFiltroPanel();
    }

    FiltroEspelhoPanel panel = null;

    /**
     * Mostra o filtro e aguarda a opção do usuário
     */
    @Override
    public void show() {
        if (dlg == null) {
            dlg = new JDialog(GUIController.getInstancia().getMainForm(),
                    "Filtro espelho - Ambulatorial SUS Consolidado", true);
            dlg.setUndecorated(true);
            dlg.getContentPane().add(panel);
            dlg.pack();
        }
        // Cleared on every show so that only a Gerar click during this showing yields GERAR.
        panel.setEstado(FiltroEspelhoPanel.TP_ESTADO.SAIR);
        panel.getLblNumAPac().setVisible(false);
        panel.getTxtNumApac().setVisible(false);
        // The ordering model is not replaced here, so the panel's five-item list and the last
        // chosen ordering carry over between shows.
        preencheCompetencia();

        GUIController.getInstancia().setCenter(dlg);
        dlg.setVisible(true);
    }

    private FiltroEspelhoPanel makeFiltroPanel() {
        FiltroEspelhoPanel f = new FiltroEspelhoPanel();
        ActionListener ac = new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Every source other than Gerar, in practice Sair, sets SAIR; both paths hide the
                // dialog and let show() return.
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
     * Values outside 0–4, including -1 for no selection, fall back to PROCEDIMENTO.
     */
    private FiltroEspelhoVO.TP_ORDENACAO converteIntOrd(int ordenacao) {
        FiltroEspelhoVO.TP_ORDENACAO tp = FiltroEspelhoVO.TP_ORDENACAO.PROCEDIMENTO;
        switch (ordenacao) {
            case 0:
                tp = FiltroEspelhoVO.TP_ORDENACAO.PROCEDIMENTO;
                break;
            case 1:
                tp = FiltroEspelhoVO.TP_ORDENACAO.CBO;
                break;
            case 2:
                tp = FiltroEspelhoVO.TP_ORDENACAO.PROFISSIONAL;
                break;
            case 3:
                // Sequencial is in the panel's default ordering list, which this helper keeps, so
                // index 3 maps here and 4 (Mês de Atendimento) maps to COMPETENCIA.
                tp = FiltroEspelhoVO.TP_ORDENACAO.SEQUENCIAL;
                break;
            case 4:
                tp = FiltroEspelhoVO.TP_ORDENACAO.COMPETENCIA;
                break;
        }
        return tp;
    }

    /**
     * Indexes follow cmbApresentar: 0 is TODAS, 1 is SOMENTE_COM_CRITICA and 2 is
     * SOMENTE_SEM_CRITICA; anything else keeps TODAS.
     */
    private FiltroEspelhoVO.TP_APRESENTACAO converteIntApres(int valor) {
        FiltroEspelhoVO.TP_APRESENTACAO tp = FiltroEspelhoVO.TP_APRESENTACAO.TODAS;
        switch (valor) {
            case 0:
                tp = FiltroEspelhoVO.TP_APRESENTACAO.TODAS;
                break;
            case 1:
                tp = FiltroEspelhoVO.TP_APRESENTACAO.SOMENTE_COM_CRITICA;
                break;
            case 2:
                tp = FiltroEspelhoVO.TP_APRESENTACAO.SOMENTE_SEM_CRITICA;
                break;
        }
        return tp;
    }

    public FiltroEspelhoPanel.TP_ESTADO getEstado() {
        return panel.getEstado();
    }

    /**
     * Not null after construction, because the constructor sets panel. The number field is not
     * copied. Without a selection in cmbCompetencia, compProc is left unset.
     */
    public FiltroEspelhoVO getFiltroVO() {
        FiltroEspelhoVO filtroVO = null;
        if (panel != null) {
            filtroVO = new FiltroEspelhoVO();
            filtroVO.setApresentar(converteIntApres(panel.getApresentar()));
            filtroVO.setOrdenacao(converteIntOrd(panel.getOrdenacao()));
            filtroVO.setIncluiCritica(panel.isIncluirCritica());
            filtroVO.setIncluiValorPrevia(panel.isIncluirVAlorPrevia());
            Object comp = panel.getCmbCompetencia().getSelectedItem();
            if (comp != null) {
                filtroVO.setCompProc(comp.toString());
            }
        }
        return filtroVO;
    }

    /**
     * Fills cmbCompetencia. It runs on each show() before the dialog is displayed.
     */
    public abstract void preencheCompetencia();

}
