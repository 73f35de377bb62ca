/*
 * Shows, for viewing only, the CID codes linked to a procedure. preencheValoresParent reads the
 * String code in valor[0] and calls buscar, which asks CidBO for the procedure's CID links and
 * keeps each CID code as a one-column row. buscar then loads the rows into the helper's listing
 * and shows it, while a BusinessException ends in an error dialog.
 */
package br.com.elrelio.sgas.gui.form.sisaih.controller;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.consulta.CidBO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.IBuscaAIHListagem;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaPanel;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaPanelHelper;
import br.com.elrelio.sgas.gui.form.sisaih.vo.InformacaoAIH;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimentoCid;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;

public class DetalhaProcedimentoCID implements IBuscaAIHListagem, ActionListener {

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
	 * The helper is resolved by class name from the GUIControllerImpl registry at construction, so
	 * it must be registered before this object exists.
	 */
	final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl.getInstancia().get(
			ListagemEscolhaPanelHelper.class.getName());

	@Override
	public void preencheValoresParent(Object[] valor) {
		// Unlike in the numeric Detalha classes, the procedure code here arrives as a String, and
		// null skips the lookup.
		String id = (String) valor[0];
		if (null != id) {
			buscar(id);
		}
	}

	public void buscar(String id) {
		CidBO bo = new CidBO();
		try {
			SigtapProcedimentoCid[] vos = bo.consultarPorProcedimento(id);
			// Each row holds one CID, and an empty result gives a zero-row array.
			Object[][] valores = new Object[vos.length][1];
			for (int i = 0; i < vos.length; i++) {
				valores[i][0] = vos[i].getCoCid();
			}
			// Observers from an earlier use of the helper are removed first.
			if (helper.countObservers() > 0) {
				helper.deleteObservers();
			}
			helper.setValoresColunas(valores, new String[]{"CID"}, ListSelectionModel.SINGLE_SELECTION);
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
			// No listing opens on failure, and the message is shown over the main form.
			e.printStackTrace();
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(),  e.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
		}
	}
}
