/*
 * Shows the occupation codes linked to one procedure as a read-only list in the shared choice-list
 * dialog. A parent form passes the procedure id to preencheValoresParent, which calls buscar.
 * buscar queries OcupacaoBO, turns each result into a one-column row, reconfigures the helper's
 * panel and shows it. A BusinessException ends in an error dialog over the main form, and no list
 * is shown.
 */
package br.com.elrelio.sgas.gui.form.sisaih.controller;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.consulta.OcupacaoBO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.IBuscaAIHListagem;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaPanel;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaPanelHelper;
import br.com.elrelio.sgas.gui.form.sisaih.vo.InformacaoAIH;
import br.com.elrelio.sgas.model.dto.SgasProcedimentoCbo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;

public class DetalhaProcedimentoExcecaoCBO implements IBuscaAIHListagem, ActionListener {

    public void actionPerformed(ActionEvent e) {
    }

    public List<InformacaoAIH> recuperaListagemAIH() {
        return null;
    }

    public String[] recuperaHeaderTabela() {
        return null;
    }

    public Object[][] recuperaRegistros(Object[] linha) {
        return null;
    }
    /**
     * Fetched once per instance from the GUIControllerImpl registry under the helper's class name;
     * each buscar call reconfigures whatever panel this helper holds.
     */
    final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());

    public void preencheValoresParent(Object[] valor) {
        // Only the first element is read, and it must be a Long or null; a null id shows nothing.
        Long id = (Long) valor[0];
        if (id != null) {
            buscar(id);
        }
    }

    public void buscar(long id) {
        OcupacaoBO bo = new OcupacaoBO();
        try {
            SgasProcedimentoCbo[] vos = bo.consultarPorProcedimento(id);
            // Builds one row per result with a single column; for example, three records give a
            // 3x1 table holding their occupation codes.
            Object[][] valores = new Object[vos.length][1];
            for (int i = 0; i < vos.length; i++) {
                valores[i][0] = vos[i].getCoOcupacao();
            }
            // Drops observers already registered on the helper, so this listing notifies none of
            // them.
            if (helper.countObservers() > 0) {
                helper.deleteObservers();
            }
            helper.setValoresColunas(valores, new String[]{"CBO"}, ListSelectionModel.SINGLE_SELECTION);
            ListagemEscolhaPanel mainPanel = (ListagemEscolhaPanel) helper.getMainPanel();
            mainPanel.getBtnCancelButton().setText("Fechar");
            mainPanel.getBtnOkButton().setVisible(false);
            // Removes every mouse listener from the table, so clicking a row runs no handler.
            MouseListener mouseListeners[] = mainPanel.getTblListTable().getMouseListeners();
            for (int i = 0; i < mouseListeners.length; i++) {
                mainPanel.getTblListTable().removeMouseListener(mouseListeners[i]);
            }
            helper.show();
        } catch (BusinessException e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
        }
    }
}
