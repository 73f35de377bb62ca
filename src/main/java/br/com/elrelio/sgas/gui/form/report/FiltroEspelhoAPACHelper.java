/*
 * Abstract base for the consolidated ambulatory mirror filter, which shows a modal, undecorated
 * FiltroEspelhoPanel dialog and turns its choices, including the chosen competence, into a
 * FiltroEspelhoVO. The dialog and panel are created on the first show() and reused. Each show()
 * resets the state, clears the number field, installs a four-item ordering list and asks the
 * subclass to fill cmbCompetencia through preencheCompetencia() before the dialog appears. Since
 * the dialog is modal, show() returns only after a button has called close(); callers then read
 * getEstado() and getFiltroVO().
 */
package br.com.elrelio.sgas.gui.form.report;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.Helper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * Abstrai o filtro para espelho APAC
 */
public abstract class FiltroEspelhoAPACHelper extends Helper {

    JDialog dlg = null;
    FiltroEspelhoPanel panel = null;

    @Override
    public void show() {
        if (dlg == null) {
            dlg = new JDialog(GUIController.getInstancia().getMainForm(), 
                    "Filtro espelho - Ambulatorial SUS Consolidado", true);
            dlg.setUndecorated(true);
            panel = makeFiltroPanel();
            dlg.getContentPane().add(panel);
            dlg.pack();
        }
        // Without this reset a GERAR from an earlier run would survive, since only the Gerar
        // button sets GERAR again.
        panel.setEstado(FiltroEspelhoPanel.TP_ESTADO.SAIR);
        panel.getTxtNumApac().setText("");
        panel.getCmbOrdenacao().setModel(new DefaultComboBoxModel<>(new String[]{ 
            "Procedimento", "CBO", "Profissional", "Mês de Atendimento" }));
        // Runs before setVisible, because the modal setVisible call blocks until the dialog
        // closes.
        preencheCompetencia();
        GUIController.getInstancia().setCenter(dlg);
        dlg.setVisible(true);
    }

    private FiltroEspelhoPanel makeFiltroPanel() {
        FiltroEspelhoPanel f = new FiltroEspelhoPanel();
        ActionListener ac = new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // panel is assigned when makeFiltroPanel returns, before any click can arrive; any
                // source other than Gerar, including Sair, yields SAIR.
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
     * Follows the four-item list from show(): index 3 is Mês de Atendimento, so it yields
     * COMPETENCIA, and -1 for no selection or any out-of-range value gives PROCEDIMENTO.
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
                tp = FiltroEspelhoVO.TP_ORDENACAO.COMPETENCIA;
                break;
        }
        return tp;
    }

    /**
     * Indexes follow cmbApresentar's fixed list. For example, 2 gives SOMENTE_SEM_CRITICA, and -1
     * falls back to TODAS.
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

    public String getTxtNumApac() {
        return panel.getTxtNumApac().getText();
    }

    /**
     * Null until the first show() has built the panel.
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
            // preencheCompetencia should leave an item selected. On an empty combo getSelectedItem()
            // returns null and compProc is left null.
            Object compSel = panel.getCmbCompetencia().getSelectedItem();
            filtroVO.setCompProc(compSel == null ? null : compSel.toString());
        }
        return filtroVO;
    }

    /**
     * Subclasses fill cmbCompetencia here. show() calls it on every display, before the dialog
     * becomes visible.
     */
    public abstract void preencheCompetencia();

}
