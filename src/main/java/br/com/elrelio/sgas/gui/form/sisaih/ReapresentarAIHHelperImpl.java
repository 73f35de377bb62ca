package br.com.elrelio.sgas.gui.form.sisaih;

import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.vo.AtendimentoVO;
import br.com.elrelio.sgas.gui.form.util.FormMessageHelper;

import javax.swing.JOptionPane;

public class ReapresentarAIHHelperImpl extends ReapresentarAIHHelper {

    @Override
    public void show() {
        // Clears the previous results and fields before the panel is shown.
        reapresentarAIHPanel.limpaTable();
        reapresentarAIHPanel.limpa();
        super.show();
    }

    public void btnSairClick() {
        close();
    }

    public void btnEspecialidadeClick() {
    }

    public void btnMotivoSaidaClick() {
    }

    public void btnReapresentarClick() {
        reapresentarAIHPanel.getTable().getSelectedRow();
        
        
    }

    public void detalhe() {
        int row = reapresentarAIHPanel.getTable().getSelectedRow();

        AtendimentoVO atendimentoVO = null;

        // With no row selected the user is told to pick one.
        if (row > -1) {
        } else {
            String msg = FormMessageHelper.getInstance().getMessage("Selecione um registro para ser detalhado.");
            JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), msg);
            return;
        }
    }

    public void btnConsultaClick() {

        reapresentarAIHPanel.limpaTable();

        // The table is cleared first, so a rejected query leaves it empty. Focus returns to the
        // AIH number field.
        if (!reapresentarAIHPanel.isSomeFilled()) {
            String msg = FormMessageHelper.getInstance().getMessage("ReapresentarAIH.consulta");
            JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), msg);
            reapresentarAIHPanel.getTxtNumeroAIH().requestFocus();
            return;
        }

    }

    public void recuperarCompetencia() {
        String nomeComp = reapresentarAIHPanel.getLabelCompetencia().getText();
        // Keeps the label text before the first "<" and appends the current competence date. If
        // there is no "<", the label is left unchanged.
        int pos = nomeComp.indexOf("<");
        if (pos >= 0) {
            String primeira = nomeComp.substring(0, pos);
            String dtComp = GUIControllerImpl.getInstancia().getCompetencia().getDataCompetencia();
            reapresentarAIHPanel.getLabelCompetencia().setText(primeira + " - " + dtComp);
        }
    }
}
