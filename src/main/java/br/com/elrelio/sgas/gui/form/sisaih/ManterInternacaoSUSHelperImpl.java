/*
 * Drives a Swing screen that searches hospital attendances and hands the chosen one to the AIH
 * registration screen. btnConsultar turns up to three criterion combos into a list of
 * ComboSelecaoVO, asks ManterInternacaoBO for the matching AtendimentoVO list and rebuilds the
 * result table. Each table row stores its AtendimentoVO object in column 2, and both
 * duploClickLinha and btnExcluir read it back from there. The CadastroAIHHelper comes from the
 * GUIControllerImpl singleton, so the "new" and double-click actions act on the same shared editor
 * instance. A deletion reruns btnConsultar so the table matches the store again.
 */
package br.com.elrelio.sgas.gui.form.sisaih;

import br.com.elrelio.sgas.business.manterinternacao.ManterInternacaoBO;
import br.com.elrelio.sgas.business.util.DateUtil;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.vo.AtendimentoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ComboSelecaoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.DocumentoVO;
import br.com.elrelio.sgas.gui.form.util.FormWrapper;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

public class ManterInternacaoSUSHelperImpl extends ManterInternacaoSUSHelper {

    String ver = "para_teste.ValidacaoGeral";
    /**
     * The constructor fills this by parsing getMainPanel(), so it reflects the panel as built at
     * construction time.
     */
    FormWrapper formWrapper = new FormWrapper();


    public ManterInternacaoSUSHelperImpl() {
        formWrapper.parse(getMainPanel());
    }


    /**
     * Prepares the shared CadastroAIHHelper for a new record by emptying its procedure table and
     * clearing its state before showing it.
     */
    public void btnNovoClick() {
        CadastroAIHHelper help = (CadastroAIHHelper) GUIControllerImpl.getInstancia().getHelper(CadastroAIHHelper.class.getName());

        DefaultTableModel model = (DefaultTableModel) help.getCadastroAIHPanel().getTblProcedimentoRealizado().getModel();
        // removeRow shifts the remaining rows up, so the index stays at the first row
        int i = 0;
        while (i < model.getRowCount()) {
            model.removeRow(i);
        }
        // Without these resets the shared editor would still show the attendance and person last
        // loaded through duploClickLinha.
        help.setAtendimentoTrabalho(null);
        help.getCadastroAIHPanel().setPessoaRecuperada(null);
        help.show();
    }

    public void btnSairClick() {
        close();
    }

    /**
     * Only combos whose criterion has a value are sent, so an empty list is possible and is passed
     * to the BO unchanged.
     */
    public void btnConsultar() {

        List<ComboSelecaoVO> selecoes = new ArrayList<ComboSelecaoVO>();
        ComboSelecaoVO comboTmp = null;

        // Codes 0 and 1 count as "no criterion". The selected ComboSelecaoVO itself receives the
        // value and goes into the list, so the combo item is changed in place.
        if ((comboTmp = (ComboSelecaoVO) manterInternacaoSUSPanel.getComboBox1().getSelectedItem()).getCodSelecao() > 1) {
            // A criterion whose name contains "Data" takes its value from the date picker; any
            // other takes the text field. For example, a date criterion with a chosen date plus a
            // second criterion whose text is blank yields a one-element list.
            if (comboTmp.getNomeSelecao().indexOf("Data") >= 0) {
                if (manterInternacaoSUSPanel.getDatePCriteiro1().getDate() != null) {
                    // The picker's date is copied by milliseconds into a java.sql.Date, the type
                    // passed on to the BO.
                    comboTmp.setValorCriterio(new java.sql.Date(manterInternacaoSUSPanel.getDatePCriteiro1().getDate().getTime()));
                    selecoes.add(comboTmp);
                }
            } else {
                // Whitespace-only input counts as empty, but the untrimmed text is what gets
                // stored.
                if (!manterInternacaoSUSPanel.getFormatTextField1().getText().trim().equals("")) {
                    comboTmp.setValorCriterio(manterInternacaoSUSPanel.getFormatTextField1().getText());
                    selecoes.add(comboTmp);

                }
            }
        }

        if ((comboTmp = (ComboSelecaoVO) manterInternacaoSUSPanel.getComboBox2().getSelectedItem()).getCodSelecao() > 1) {
            if (comboTmp.getNomeSelecao().indexOf("Data") >= 0) {
                if (manterInternacaoSUSPanel.getDatePCriteiro2().getDate() != null) {
                    comboTmp.setValorCriterio(new java.sql.Date(manterInternacaoSUSPanel.getDatePCriteiro2().getDate().getTime()));
                    selecoes.add(comboTmp);
                }
            } else {
                if (!manterInternacaoSUSPanel.getFormatTextField2().getText().trim().equals("")) {
                    comboTmp.setValorCriterio(manterInternacaoSUSPanel.getFormatTextField2().getText());
                    selecoes.add(comboTmp);

                }
            }
        }
        if ((comboTmp = (ComboSelecaoVO) manterInternacaoSUSPanel.getComboBox3().getSelectedItem()).getCodSelecao() > 1) {

            if (comboTmp.getNomeSelecao().indexOf("Data") >= 0) {
                if (manterInternacaoSUSPanel.getDatePCriteiro3().getDate() != null) {
                    comboTmp.setValorCriterio(new java.sql.Date(manterInternacaoSUSPanel.getDatePCriteiro3().getDate().getTime()));
                    selecoes.add(comboTmp);
                }
            } else {
                if (!manterInternacaoSUSPanel.getFormatTextField3().getText().trim().equals("")) {
                    comboTmp.setValorCriterio(manterInternacaoSUSPanel.getFormatTextField3().getText());
                    selecoes.add(comboTmp);
                }
            }
        }

        // The table is emptied before the query runs, so an empty or null result leaves it blank.
        ManterInternacaoBO bo = new ManterInternacaoBO();
        List<AtendimentoVO> atendimentos;
        DefaultTableModel model = (DefaultTableModel) manterInternacaoSUSPanel.getTable().getModel();
        // removeRow shifts the remaining rows up, so the index stays at the first row
        int index = 0;
        while (index < model.getRowCount()) {
            model.removeRow(index);
        }
        atendimentos = bo.listaPacientePorAtendimento(selecoes);

        // A null result is treated as no rows.
        for (int i = 0; atendimentos != null && i < atendimentos.size(); i++) {
            Object[] valores = new Object[8];
            AtendimentoVO atendimento = atendimentos.get(i);

            // Each missing piece, whether no authorization, no patient, no document or no
            // internment, becomes an empty string. This keeps the eight columns aligned.
            valores[0] = (atendimento.getAutorizacoes() != null && atendimento.getAutorizacoes().size() > 0) ? atendimento.getAutorizacoes().get(0).getNumeroAutorizacao() : "";
            // Only the patient's document of type 2 is shown in column 1.
            DocumentoVO documentoId = atendimento.getPaciente() != null ? atendimento.getPaciente().getDocumentoTipo(2) : null;

            valores[1] = documentoId != null ? documentoId.getNumeroDocumento() : "";
            // Storing the whole object rather than text lets the row actions retrieve the full
            // AtendimentoVO later.
            valores[2] = atendimento;
            valores[3] = DateUtil.dateToStr(atendimento.getDataAtendimento(), "dd/MM/yyyy");
            valores[4] = DateUtil.dateToStr(atendimento.getDataSaida(), "dd/MM/yyyy");
            valores[5] = (atendimento.getInternacoes() != null && atendimento.getInternacoes().size() > 0) ? atendimento.getInternacoes().get(0).getCodigoProcedimentoPrincipal() : "";
            valores[6] = atendimento.getPaciente() != null ? atendimento.getPaciente().getNomePessoa() : "";
            valores[7] = atendimento.getPaciente() != null ? DateUtil.dateToStr(atendimento.getPaciente().getDataNascimento(), "dd/MM/yyyy") : "";
            model.addRow(valores);
        }
    }

    /**
     * Opens the selected attendance in the shared CadastroAIHHelper; with no selection,
     * getSelectedRow gives -1 and nothing happens.
     */
    public void duploClickLinha() {
        int row = manterInternacaoSUSPanel.getTable().getSelectedRow();
        if (row > -1) {
            CadastroAIHHelper help = (CadastroAIHHelper) GUIControllerImpl.getInstancia().getHelper(CadastroAIHHelper.class.getName());
            AtendimentoVO vo = (AtendimentoVO) manterInternacaoSUSPanel.getTable().getValueAt(row, 2);
            help.setAtendimentoTrabalho(vo);
            help.show();
        }
    }

    public void btnExcluir() {
        int row = manterInternacaoSUSPanel.getTable().getSelectedRow();
        if (row > -1) {
            AtendimentoVO atendimento = (AtendimentoVO) manterInternacaoSUSPanel.getTable().getValueAt(row, 2);
            ManterInternacaoBO bo = new ManterInternacaoBO();

            // The prompt shows the first authorization number in parentheses only when the list,
            // its first entry and that number are all non-null.
            int conf = JOptionPane.showConfirmDialog(GUIControllerImpl.getInstancia().getMainForm(), "Tem certeza que deseja remover o atendimento " + ((atendimento.getAutorizacoes() != null && atendimento.getAutorizacoes().size() > 0 && atendimento.getAutorizacoes().get(0) != null && atendimento.getAutorizacoes().get(0).getNumeroAutorizacao() != null) ? "(" + atendimento.getAutorizacoes().get(0).getNumeroAutorizacao() + ")" : "") + "?", "Convirmação de remoção de paciente", JOptionPane.OK_CANCEL_OPTION);
            if (conf == JOptionPane.OK_OPTION) {
                // Success is judged by a positive count from the BO. A zero count leaves the table
                // as is and shows no message.
                int qtdRows = bo.removeAtendimento(atendimento);
                if (qtdRows > 0) {
                    JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), "Autorizacao excluida com sucesso");
                    // Reruns the search with the criteria still on screen, so the removed row
                    // disappears.
                    btnConsultar();
                }
            }
        }
    }
}
