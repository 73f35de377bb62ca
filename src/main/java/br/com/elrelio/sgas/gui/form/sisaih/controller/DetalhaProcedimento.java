/*
 * Shows, for viewing only, the SIGTAP procedures found for a detail code. preencheValoresParent
 * reads the Integer in valor[0] and calls buscar, which queries ProcedimentoBO and turns each
 * procedure into a code-and-name row. buscar then loads the rows into the helper's listing and
 * shows it, while a BusinessException ends in an error dialog.
 */
package br.com.elrelio.sgas.gui.form.sisaih.controller;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.consulta.ProcedimentoBO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.IBuscaAIHListagem;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaPanel;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaPanelHelper;
import br.com.elrelio.sgas.gui.form.sisaih.vo.InformacaoAIH;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimento;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;

public class DetalhaProcedimento implements IBuscaAIHListagem, ActionListener {

	@Override
	public void actionPerformed(ActionEvent e) {

	}

	@Override
	public List<InformacaoAIH> recuperaListagemAIH() {
		return null;
	}

	@Override
	public String[] recuperaHeaderTabela() {
		return null;
	}

	@Override
	public Object[][] recuperaRegistros(Object[] linha) {
		return null;
	}

	/**
	 * The helper is taken from the GUIControllerImpl registry by class name at construction, so it
	 * must be registered before this object is created.
	 */
	final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl.getInstancia().get(
			ListagemEscolhaPanelHelper.class.getName());

	@Override
	public void preencheValoresParent(Object[] valor) {
		// valor[0] must be an Integer, not a Long. For example, 42 reaches buscar widened to 42L.
		Integer id = ((Integer) valor[0]);
		if (null != id) {
			buscar(id.intValue());
		}
	}

	public void buscar(long id) {
		ProcedimentoBO bo = new ProcedimentoBO();
		try {
			SigtapProcedimento[] vos = bo.consultarPorCoDetalhe(id);
			// Each procedure gets two columns, matching the two headers passed below, and no
			// results give an empty table.
			Object[][] valores = new Object[vos.length][2];
			for (int i = 0; i < vos.length; i++) {
				valores[i][0] = vos[i].getCoProcedimento();
				valores[i][1] = vos[i].getNoProcedimento();
			}
			// Earlier observers are cleared so the helper starts this listing with none attached.
			if (helper.countObservers() > 0) {
				helper.deleteObservers();
			}
			helper.setValoresColunas(valores, new String[]{"Código", "Descrição"}, ListSelectionModel.SINGLE_SELECTION);
			ListagemEscolhaPanel mainPanel = (ListagemEscolhaPanel) helper.getMainPanel();
			mainPanel.getBtnCancelButton().setText("Fechar");
			mainPanel.getBtnOkButton().setVisible(false);
			// listagem somente para consulta: remove a escolha por clique na tabela
			MouseListener[] mouseListeners = mainPanel.getTblListTable().getMouseListeners();
			for (int i = 0; i < mouseListeners.length; i++) {
				mainPanel.getTblListTable().removeMouseListener(mouseListeners[i]);
			}
			helper.show();
		}catch(BusinessException e){
			// Errors are printed and shown in a dialog over the main form, and no listing opens.
			e.printStackTrace();
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(),  e.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
		}
	}
}
