/*
 * Shows the groups found for one group code as a read-only two-column list in the shared
 * choice-list dialog. A parent form passes the code to preencheValoresParent, which calls buscar.
 * buscar queries GrupoBO, builds code and name rows, reconfigures the helper's panel and shows it.
 * A BusinessException ends in an error dialog over the main form, and no list is shown.
 */
package br.com.elrelio.sgas.gui.form.sisaih.controller;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.consulta.GrupoBO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.IBuscaAIHListagem;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaPanel;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaPanelHelper;
import br.com.elrelio.sgas.gui.form.sisaih.vo.InformacaoAIH;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapGrupo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;

public class DetalhaSubGrupo implements IBuscaAIHListagem, ActionListener {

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
     * each buscar call reconfigures the panel this helper holds.
     */
    final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());

    public void preencheValoresParent(Object[] valor) {
        // Only the first element is read, and it must be a String or null; null shows nothing.
        String id = (String) valor[0];
        if (id != null) {
            buscar(id);
        }
    }

    public void buscar(String id) {
        GrupoBO bo = new GrupoBO();
        try {
            SigtapGrupo[] vos = bo.consultarPorCoGrupo(id);
            // Builds one row per result with code then name; for example, two records give a 2x2
            // table whose first column matches the "Código" header and whose second matches
            // "Descrição".
            Object[][] valores = new Object[vos.length][2];
            for (int i = 0; i < vos.length; i++) {
                valores[i][0] = vos[i].getCoGrupo();
                valores[i][1] = vos[i].getNoGrupo();
            }
            // Drops observers already on the helper, so this listing notifies none of them.
            if (helper.countObservers() > 0) {
                helper.deleteObservers();
            }
            helper.setValoresColunas(valores, new String[]{"Código", "Descrição"}, ListSelectionModel.SINGLE_SELECTION);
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
