/*
 * Shows, for viewing only, the compatibility exceptions recorded for a procedure.
 * preencheValoresParent reads the Long in valor[0] and calls buscar, which asks
 * ProcedimentoExcecaoBO for the procedure's SgasExcecaoCompatibilidade records and keeps each
 * one's compatible procedure code as a one-column row. buscar then loads those rows into the
 * helper's listing and shows it, while a BusinessException ends in an error dialog.
 */
package br.com.elrelio.sgas.gui.form.sisaih.controller;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.consulta.ProcedimentoExcecaoBO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.IBuscaAIHListagem;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaPanel;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaPanelHelper;
import br.com.elrelio.sgas.gui.form.sisaih.vo.InformacaoAIH;
import br.com.elrelio.sgas.model.dto.SgasExcecaoCompatibilidade;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;

public class DetalhaProcedimentoExcecao implements IBuscaAIHListagem, ActionListener {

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
	 * The helper is resolved by class name from the GUIControllerImpl registry at construction.
	 * DetalhaProcedimentoCompativel also creates instances of this class, so the same lookup runs
	 * there.
	 */
	final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl.getInstancia().get(
			ListagemEscolhaPanelHelper.class.getName());

	@Override
	public void preencheValoresParent(Object[] valor) {
		// valor[0] must be a Long, and a null id opens nothing.
		Long id = (Long) valor[0];
		if (null != id) {
			buscar(id);
		}
	}

	public void buscar(long id) {
		ProcedimentoExcecaoBO bo = new ProcedimentoExcecaoBO();
		try {
			SgasExcecaoCompatibilidade[] vos = bo.consultarPorProcedimento(id);
			Object[][] valores = new Object[vos.length][1];
			for (int i = 0; i < vos.length; i++) {
				// The code shown is the exception record's compatible procedure code, under the
				// Exceção header.
				valores[i][0] = vos[i].getCoProcedimentoCompativel();
			}
			// Observers that an earlier listing left on the helper are dropped.
			if (helper.countObservers() > 0) {
				helper.deleteObservers();
			}
			helper.setValoresColunas(valores, new String[]{"Exceção"}, ListSelectionModel.SINGLE_SELECTION);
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
			// On failure the trace is printed and the message is shown over the main form.
			e.printStackTrace();
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(),  e.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
		}
	}
}
