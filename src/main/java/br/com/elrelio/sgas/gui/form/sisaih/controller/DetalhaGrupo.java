/*
 * Shows, for viewing only, the SIGTAP groups found for a group code. preencheValoresParent passes
 * the code to buscar, which queries GrupoBO and builds one code-and-name row per group. buscar
 * then loads the rows into the helper's listing and shows it, while a BusinessException ends in an
 * error dialog instead.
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

public class DetalhaGrupo implements IBuscaAIHListagem, ActionListener {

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
	 * The helper is fetched by class name from the GUIControllerImpl registry when this object is
	 * built, so it must be registered first. The other Detalha classes fetch the same key.
	 */
	final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl.getInstancia().get(
			ListagemEscolhaPanelHelper.class.getName());

	@Override
	public void preencheValoresParent(Object[] valor) {
		// valor[0] must be a String, and a null code opens nothing.
		String id = (String) valor[0];
		if (null != id) {
			buscar(id);
		}
	}

	public void buscar(String id) {
		GrupoBO bo = new GrupoBO();
		try {
			SigtapGrupo[] vos = bo.consultarPorCoGrupo(id);
			Object[][] valores = new Object[vos.length][2];
			for (int i = 0; i < vos.length; i++) {
				valores[i][0] = vos[i].getCoGrupo();
				valores[i][1] = vos[i].getNoGrupo();
			}
			// Observers left on the helper by an earlier caller are dropped before it is refilled.
			if (helper.countObservers() > 0) {
				helper.deleteObservers();
			}
			helper.setValoresColunas(valores, new String[]{"Código", "Descrição"}, ListSelectionModel.SINGLE_SELECTION);
			ListagemEscolhaPanel mainPanel = (ListagemEscolhaPanel) helper.getMainPanel();
			// With OK hidden and cancel relabelled, closing is the only action left.
			mainPanel.getBtnCancelButton().setText("Fechar");
			mainPanel.getBtnOkButton().setVisible(false);
			// listagem somente para consulta: remove a escolha por clique na tabela
			MouseListener[] mouseListeners = mainPanel.getTblListTable().getMouseListeners();
			// Every mouse listener on the table is removed, whoever added it.
			for (int i = 0; i < mouseListeners.length; i++) {
				mainPanel.getTblListTable().removeMouseListener(mouseListeners[i]);
			}
			helper.show();
		}catch(BusinessException e){
			// On failure the listing is not shown, and the message appears over the main form.
			e.printStackTrace();
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(),  e.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
		}
	}
}
