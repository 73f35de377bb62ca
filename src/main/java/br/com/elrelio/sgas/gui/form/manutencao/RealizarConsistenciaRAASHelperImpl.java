/*
 * Checks the patient of each RAAS record against the validation rules of the RAAS registration
 * screen's patient form and lists each record that fails any of them. No thread or observer takes
 * part: realizarConsistencia clears the list and calls pararConsistencia directly, which runs
 * salvaComponentes on the calling thread and then closes the wait message. Each list entry keeps
 * the rules its patient failed, so selecting an entry fills the detail table from memory without
 * another lookup.
 */
package br.com.elrelio.sgas.gui.form.manutencao;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.raas.CadastroRaasBO;
import br.com.elrelio.sgas.business.raas.ManterRAASBO;
import br.com.elrelio.sgas.business.util.DateUtil;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.raas.CadastroRAASHelper;
import br.com.elrelio.sgas.gui.form.raas.CadastroRAASHelperImpl;
import br.com.elrelio.sgas.gui.form.sisaih.vo.AtendimentoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ComboSelecaoVO;
import br.com.elrelio.sgas.gui.form.util.FormWrapper;
import br.com.elrelio.sgas.model.dao.SgasAtendimentoDao;
import br.com.elrelio.sgas.model.dto.SgasAutorizacao;
import br.com.elrelio.sgas.model.dto.SgasErroAtendimento;
import br.com.elrelio.sgas.model.dto.SgasPessoa;
import br.com.elrelio.sgas.model.dto.SgasRegraNegocial;
import br.com.elrelio.sgas.model.exception.DaoException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.swing.DefaultListModel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

public class RealizarConsistenciaRAASHelperImpl extends RealizarConsistenciaHelper implements Observer {

    /**
     * Start time, set at each run and printed as Hora início.
     */
    private Calendar calIni = new GregorianCalendar();
    private String info = "";

    /**
     * List entry shown only by the patient's CNS; the name fills the detail table's first column,
     * and erros holds the rules that patient failed.
     */
    private class ListaLabel {

        public String numeroCns;
        public String dataAdmissao;
        public String nomePessoa;
        public AtendimentoVO atendimento;
        public List<SgasRegraNegocial> erros;

        @Override
        public String toString() {
            return numeroCns;
        }
    }

    public void btnSairClick() {
        close();
    }

    public void show() {
        // Null data leaves no rows under the three headers, and the width hints give most of the
        // room to the message column.
        DefaultTableModel model = (DefaultTableModel) realizarConsistenciaPanel.getTblDetalhes().getModel();
        model.setDataVector(null, new String[]{"Nome Paciente", "Id Regra", "Mensagem"});
        JTable tbl = realizarConsistenciaPanel.getTblDetalhes();
        tbl.getColumnModel().getColumn(0).setPreferredWidth(20);
        tbl.getColumnModel().getColumn(1).setPreferredWidth(20);
        tbl.getColumnModel().getColumn(2).setPreferredWidth(300);
        super.show();
    }

    public void exibirDetalhes() {
        Object selecionado = realizarConsistenciaPanel.getLstProducoes().getSelectedValue();
        // The header string at the top of the list fails the instanceof check, so selecting it
        // does nothing.
        if ((selecionado != null) && (selecionado instanceof ListaLabel)) {
            limparTabelaDetalhes();
            final ListaLabel itemSelecionado = (ListaLabel) selecionado;
            DefaultTableModel tbModel = (DefaultTableModel) realizarConsistenciaPanel.getTblDetalhes().getModel();
            // One row per failed rule, each repeating the patient's name.
            for (SgasRegraNegocial rn : itemSelecionado.erros) {
                tbModel.addRow(new Object[] { itemSelecionado.nomePessoa, Integer.valueOf(rn.getIdRegraNegocial()), rn.getDsMensagemErro() });
            }
        }
    }

    public void realizarConsistencia() {
        DefaultListModel lstModel = (DefaultListModel) realizarConsistenciaPanel.getLstProducoes().getModel();
        lstModel.removeAllElements();

        // The whole check finishes before this method returns, because pararConsistencia runs it
        // on this thread.
        calIni.setTimeInMillis(System.currentTimeMillis());
        showMsg("Iniciado...", false);
        pararConsistencia();
    }

    /**
     * Passes the patient of each RAAS of the competence through the rules of the RAAS screen's
     * patient form and lists the RAAS that break one. The broken rules of each RAAS replace its
     * earlier ones in SGAS_ERRO_ATENDIMENTO, where the RAAS screen and mirror read them.
     */
    private void salvaComponentes() {
        DefaultListModel lstModel = (DefaultListModel) realizarConsistenciaPanel.getLstProducoes().getModel();
        lstModel.removeAllElements();
        lstModel.addElement("CNS do paciente");
        // The validator is borrowed from the RAAS registration helper held by the controller; the
        // cast needs that helper to be a CadastroRAASHelperImpl, and its patient form wrapper
        // supplies both the rules and the list of failures.
        CadastroRAASHelperImpl cadastro = (CadastroRAASHelperImpl) GUIControllerImpl.getInstancia().getHelper(CadastroRAASHelper.class.getName());
        FormWrapper pacienteWrapper = cadastro.getPacienteHelper().getFormWrapper();
        CadastroRaasBO bo = new CadastroRaasBO();
        int count = 0;
        try {
            // An empty filter list is passed to the query, and every record it returns is checked.
            SgasAutorizacao[] lista = new ManterRAASBO().consultar(new ArrayList<ComboSelecaoVO>());
            for (SgasAutorizacao auto : lista) {
                // Each record costs an attendance lookup and a patient lookup before validation.
                SgasPessoa paciente = bo.getPacienteById(new SgasAtendimentoDao().findByPrimaryKey(auto.getIdAtendimento()).getIdPaciente());
                pacienteWrapper.validaForm(paciente, false);
                // Old errors are deleted for every record, so a record that now passes loses its
                // earlier rows and is not listed.
                bo.deleteErros(auto.getIdAtendimento());
                for (SgasRegraNegocial rn : pacienteWrapper.getListaErros()) {
                    SgasErroAtendimento erro = new SgasErroAtendimento();
                    erro.setIdAtendimento(auto.getIdAtendimento());
                    erro.setIdRegraNegocial(rn.getIdRegraNegocial());
                    erro.setTxErroAtendimento(rn.getDsMensagemErro());
                    bo.erroAtendimento(erro);
                }
                if (!pacienteWrapper.getListaErros().isEmpty()) {
                    ListaLabel label = new ListaLabel();
                    label.numeroCns = paciente.getCns();
                    label.nomePessoa = paciente.getNoPessoa();
                    label.dataAdmissao = DateUtil.dateToStr(auto.getDtValidadeInicial(), "dd/MM/yyyy");
                    // The list is stored as returned; exibirDetalhes later reads it without
                    // querying the database.
                    label.erros = pacienteWrapper.getListaErros();
                    lstModel.addElement(label);
                    count++;
                }
            }
            Calendar calFim = new GregorianCalendar();
            calFim.setTimeInMillis(System.currentTimeMillis());
            String rel = "Histórico de Consistência \n\r\n\r";
            rel += "Hora início: " + DateUtil.dateToStr(calIni.getTime(), "HH:mm") + "\n\r\n\r";
            // Example: 8 records with 2 failing patients give "Resultado: 2 inconsistências de 8".
            rel += "Resultado: " + count + " inconsistências de " + lista.length + "\n\r\n\r";
            rel += "Clique na produção para exibir as críticas.\n\r\n\r";
            rel += "Hora fim: " + DateUtil.dateToStr(calFim.getTime(), "HH:mm") + "\n\r";
            realizarConsistenciaPanel.getTxtAreaRelatorio().setText(rel);
        } catch (DaoException | BusinessException e) {
            // A DAO or business failure ends the loop with a warning; rows already written and
            // entries already listed stay, and the report text is not updated.
            JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage(), "Inesperado", JOptionPane.WARNING_MESSAGE);
        }
    }

    public void pararConsistencia() {
        salvaComponentes();
        closeWait();
    }

    @Override
    public void update(Observable o, Object arg) {
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
            }
        });
    }
}
