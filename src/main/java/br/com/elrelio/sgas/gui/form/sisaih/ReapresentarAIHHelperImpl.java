/*
 * Re-presents an AIH record: the user searches admissions by competence, specialty, exit reason,
 * AIH number and type, picks a row and sends its id to ReapresentarAIHBO.reapresenta. The
 * specialty and exit-reason buttons fill their fields through the shared list-choice dialog.
 * btnConsultaClick keeps the results in atendimentos in the same order it adds the table rows, and
 * btnReapresentarClick maps the selected row back into that array, so a search must come before
 * re-presenting.
 */
package br.com.elrelio.sgas.gui.form.sisaih;

import br.com.elrelio.sgas.business.exception.DefaultBusinessException;
import br.com.elrelio.sgas.business.manterinternacao.ReapresentarAIHBO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.vo.AtendimentoVO;
import br.com.elrelio.sgas.gui.form.util.FormMessageHelper;
import br.com.elrelio.sgas.model.dto.SgasAtendimento;
import br.com.elrelio.sgas.model.dto.SgasSaidaPermanencia;
import br.com.elrelio.sgas.model.dto.SgasTipoLeito;

import java.io.IOException;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

public class ReapresentarAIHHelperImpl extends ReapresentarAIHHelper {

    /** The rows of the last search, in table order. */
    private SgasAtendimento[] atendimentos = new SgasAtendimento[0];

    /**
     * Clears the table and fields each time the screen opens, so earlier results are not shown.
     */
    @Override
    public void show() {
        reapresentarAIHPanel.limpaTable();
        reapresentarAIHPanel.limpa();
        super.show();
    }

    public void btnSairClick() {
        close();
    }

    /**
     * Lists bed types as code and name rows for the picker, which writes the chosen code into the
     * specialty field; a business error is shown in a dialog and no picker opens.
     */
    public void btnEspecialidadeClick() {
        try {
            SgasTipoLeito[] vos = new ReapresentarAIHBO().getTipoLeito();
            Object[][] valores = new Object[vos.length][2];
            for (int i = 0; i < vos.length; i++) {
                valores[i][0] = vos[i].getCoTipoLeito();
                valores[i][1] = vos[i].getNoTipoLeito();
            }
            escolhe(valores, reapresentarAIHPanel.getTxtEspecialidade(), "Especialidade");
        } catch (DefaultBusinessException e) {
            JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage());
        }
    }

    public void btnMotivoSaidaClick() {
        try {
            SgasSaidaPermanencia[] vos = new ReapresentarAIHBO().getSaidaPermanencia();
            Object[][] valores = new Object[vos.length][2];
            for (int i = 0; i < vos.length; i++) {
                valores[i][0] = vos[i].getCoSaidaPermanencia();
                valores[i][1] = vos[i].getDsSaidaPermanencia();
            }
            escolhe(valores, reapresentarAIHPanel.getTxtMotivoSaida(), "Motivo de saída/permanência");
        } catch (DefaultBusinessException e) {
            JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage());
        }
    }

    /** Lets the user pick one code of the list into the field. */
    private void escolhe(Object[][] valores, JTextField campo, String titulo) {
        ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());
        // The description goes to a fresh JLabel not placed on this screen, and the title doubles
        // as the second column header.
        helper.setValoresColunas(valores, new String[] { "Código", titulo }, ListSelectionModel.SINGLE_SELECTION, new JTextField[] { campo }, new JLabel[] { new JLabel() }, titulo);
        // Observers from an earlier pick are removed before the dialog shows.
        if (helper.countObservers() > 0) {
            helper.deleteObservers();
        }
        helper.show();
    }

    public void btnReapresentarClick() {
        // Without a selection the click does nothing.
        int row = reapresentarAIHPanel.getTable().getSelectedRow();
        if (row > -1) {
            try {
                // The view row is converted to a model row, since sorting would otherwise pick the
                // wrong entry of atendimentos, which follows model order.
                new ReapresentarAIHBO().reapresenta(atendimentos[reapresentarAIHPanel.getTable().convertRowIndexToModel(row)].getIdAtendimento());
                JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), "Autorização reapresentada com sucesso");
            } catch (DefaultBusinessException e) {
                JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage());
            }
        }
    }

    public void detalhe() {
        int row = reapresentarAIHPanel.getTable().getSelectedRow();

        AtendimentoVO atendimentoVO = null;

        if (row > -1) {
        } else {
            String msg = FormMessageHelper.getInstance().getMessage("Selecione um registro para ser detalhado.");
            JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), msg);
            return;
        }
    }

    public void btnConsultaClick() {

        // Clearing first means a refused or failed search leaves the table empty.
        reapresentarAIHPanel.limpaTable();

        if (!reapresentarAIHPanel.isSomeFilled()) {
            String msg = FormMessageHelper.getInstance().getMessage("ReapresentarAIH.consulta");
            JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), msg);
            reapresentarAIHPanel.getTxtNumeroAIH().requestFocus();
            return;
        }
        // The five filters of SgasAtendimentoDao.findByFiltro, in the order of the fields; the
        // competence mask left blank ("____/__") is no filter.
        String competencia = reapresentarAIHPanel.getTxtCompetencia().getText();
        // The AIH number has its hyphens removed and is trimmed, so " 1234-5 " becomes "12345";
        // the type is passed as the combo's selected object.
        Object[] filtro = { competencia.matches(".*\\d.*") ? competencia : "", reapresentarAIHPanel.getTxtEspecialidade().getText(),
                reapresentarAIHPanel.getTxtMotivoSaida().getText(), reapresentarAIHPanel.getTxtNumeroAIH().getText().replace("-", "").trim(),
                reapresentarAIHPanel.getCmbTipoAIH().getSelectedItem() };
        try {
            SgasAtendimento[] vos = new ReapresentarAIHBO().getAtendimento(filtro);
            // A null result becomes an empty array, so the loop below and later row lookups see
            // zero rows.
            atendimentos = vos == null ? new SgasAtendimento[0] : vos;
        } catch (DefaultBusinessException e) {
            JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage());
            return;
        } catch (IOException e) {
            JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage());
            return;
        }
        DefaultTableModel model = (DefaultTableModel) reapresentarAIHPanel.getTable().getModel();
        // Each result must carry a competence, an authorisation and at least one admission, whose
        // first entry gives the main procedure code shown.
        for (SgasAtendimento vo : atendimentos) {
            model.addRow(new Object[] { vo.getCompetencia().getDtCompetencia(), vo.getAutorizacao().getNuAutorizacao(),
                    vo.getListaInternacao().get(0).getCoProcedimentoPrincipal() });
        }
    }

    public void recuperarCompetencia() {
        // If the label contains "<", keeps the text before the first one and appends " - " and the
        // current competence; "Competência<br>" becomes "Competência - " plus that value, and
        // since the result has no "<" unless the value does, a second call leaves it unchanged.
        String nomeComp = reapresentarAIHPanel.getLabelCompetencia().getText();
        int pos = nomeComp.indexOf("<");
        if (pos >= 0) {
            String primeira = nomeComp.substring(0, pos);
            String dtComp = GUIControllerImpl.getInstancia().getCompetencia().getDataCompetencia();
            reapresentarAIHPanel.getLabelCompetencia().setText(primeira + " - " + dtComp);
        }
    }
}
