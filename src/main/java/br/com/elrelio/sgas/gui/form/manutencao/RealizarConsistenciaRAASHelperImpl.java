package br.com.elrelio.sgas.gui.form.manutencao;

import br.com.elrelio.sgas.gui.form.sisaih.vo.AtendimentoVO;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Observable;
import java.util.Observer;

import javax.swing.DefaultListModel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

public class RealizarConsistenciaRAASHelperImpl extends RealizarConsistenciaHelper implements Observer {

    private Calendar calIni = new GregorianCalendar();
    private String info = "";

    /**
     * The list shows only the CNS number of each attendance.
     */
    private class ListaLabel {

        public String numeroCns;
        public String dataAdmissao;
        public String nomePessoa;
        public AtendimentoVO atendimento;

        @Override
        public String toString() {
            return numeroCns;
        }
    }

    public void btnSairClick() {
        close();
    }

    public void show() {
        DefaultTableModel model = (DefaultTableModel) realizarConsistenciaPanel.getTblDetalhes().getModel();
        // Null data clears all rows and sets the three column headers.
        model.setDataVector(null, new String[]{"Nome Paciente", "Id Regra", "Mensagem"});
        JTable tbl = realizarConsistenciaPanel.getTblDetalhes();
        // Widths are set after setDataVector, which rebuilds the table columns and would drop
        // earlier widths.
        tbl.getColumnModel().getColumn(0).setPreferredWidth(20);
        tbl.getColumnModel().getColumn(1).setPreferredWidth(20);
        tbl.getColumnModel().getColumn(2).setPreferredWidth(300);
        super.show();
    }

    public void exibirDetalhes() {
        Object selecionado = realizarConsistenciaPanel.getLstProducoes().getSelectedValue();
        if ((selecionado != null) && (selecionado instanceof ListaLabel)) {
            limparTabelaDetalhes();
            final ListaLabel itemSelecionado = (ListaLabel) selecionado;
        }
    }

    public void realizarConsistencia() {
        DefaultListModel lstModel = (DefaultListModel) realizarConsistenciaPanel.getLstProducoes().getModel();
        lstModel.removeAllElements();

        // Records the start time of this run.
        calIni.setTimeInMillis(System.currentTimeMillis());
        showMsg("Iniciado...", false);
    }

    private void salvaComponentes() {
    }

    public void pararConsistencia() {
        salvaComponentes();
        closeWait();
    }

    @Override
    public void update(Observable o, Object arg) {
        // Notifications are handed to the event thread.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
            }
        });
    }
}
