/*
 * Shows, for viewing only, the CBO occupation codes linked to a procedure. preencheValoresParent
 * reads the Long in valor[0] and calls buscar, which asks OcupacaoBO for the procedure's links and
 * keeps only each occupation code as a one-column row. buscar then loads those rows into the
 * helper's listing and shows it, while a BusinessException ends in an error dialog.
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

public class DetalhaProcedimentoCBO implements IBuscaAIHListagem, ActionListener {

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
	 * The helper is looked up by class name in the GUIControllerImpl registry when this object is
	 * built.
	 */
	final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl.getInstancia().get(
			ListagemEscolhaPanelHelper.class.getName());

	@Override
	public void preencheValoresParent(Object[] valor) {
		// valor[0] must be a Long, so an Integer would fail the cast. A null id opens nothing.
		Long id = (Long) valor[0];
		if (null != id) {
			buscar(id);
		}
	}

	public void buscar(long id) {
		OcupacaoBO bo = new OcupacaoBO();
		try {
			SgasProcedimentoCbo[] vos = bo.consultarPorProcedimento(id);
			// A single column holds the occupation code, so three links give a 3x1 array.
			Object[][] valores = new Object[vos.length][1];
			for (int i = 0; i < vos.length; i++) {
				valores[i][0] = vos[i].getCoOcupacao();
			}
			// Observers that a previous caller left on the helper are dropped.
			if (helper.countObservers() > 0) {
				helper.deleteObservers();
			}
			helper.setValoresColunas(valores, new String[]{"CBO"}, ListSelectionModel.SINGLE_SELECTION);
			ListagemEscolhaPanel mainPanel = (ListagemEscolhaPanel) helper.getMainPanel();
			mainPanel.getBtnCancelButton().setText("Fechar");
			mainPanel.getBtnOkButton().setVisible(false);
			// listagem somente para consulta: remove a escolha por clique na tabela
			MouseListener[] mouseListeners = mainPanel.getTblListTable().getMouseListeners();
			for (int i = 0; i < mouseListeners.length; i++) {
				mainPanel.getTblListTable().removeMouseListener(mouseListeners[i]);
			}
			helper.show();
		}catch (BusinessException e) {
			// On failure the message is shown over the main form instead of the listing.
			e.printStackTrace();
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(),  e.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
		}
	}
}
