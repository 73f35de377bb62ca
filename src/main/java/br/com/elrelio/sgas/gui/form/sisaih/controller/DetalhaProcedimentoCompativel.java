/*
 * Shows, for viewing only, the procedures compatible with a given one. preencheValoresParent reads
 * the Long in valor[0] and calls buscar, which asks ProcedimentoCompativelBO for the compatible
 * procedure codes and lays them out as a one-column listing. Through the longer setValoresColunas
 * overload, the helper also receives a code field, a label and a DetalhaProcedimentoExcecao.
 * Errors end in a dialog.
 */
package br.com.elrelio.sgas.gui.form.sisaih.controller;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.consulta.ProcedimentoCompativelBO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.IBuscaAIHListagem;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaPanel;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaPanelHelper;
import br.com.elrelio.sgas.gui.form.sisaih.vo.InformacaoAIH;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimentoCompativel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

public class DetalhaProcedimentoCompativel implements IBuscaAIHListagem, ActionListener {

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
		// valor[0] must be a Long, and null opens nothing.
		Long id = (Long) valor[0];
		if (null != id) {
			buscar(id);
		}
	}

	public void buscar(long id) {
		ProcedimentoCompativelBO bo = new ProcedimentoCompativelBO();
		try {
			SigtapProcedimentoCompativel[] vos = bo.consultarPorProcedimento(id);
			// Each row holds one compatible procedure code, so four matches give a 4x1 array.
			Object[][] valores = new Object[vos.length][1];
			for (int i = 0; i < vos.length; i++) {
				valores[i][0] = vos[i].getCoProcedimentoCompativel();
			}
			if (helper.countObservers() > 0) {
				helper.deleteObservers();
			}
			// One-element arrays, each holding a fresh text field and label, go to the overload
			// below, and the helper decides how it uses them.
			JTextField[] campoEscritaCodigo = new JTextField[1];
			JLabel[] rotuloDescritivo = new JLabel[1];
			campoEscritaCodigo[0] = new JTextField();
			rotuloDescritivo[0] = new JLabel();
			// Among the Detalha classes, only this one passes the true flag and a handler
			// instance.
			helper.setValoresColunas(valores, new String[]{"Compatível"}, ListSelectionModel.SINGLE_SELECTION, true, campoEscritaCodigo, rotuloDescritivo,
					new DetalhaProcedimentoExcecao());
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
			// On failure the message is shown over the main form and no listing opens.
			e.printStackTrace();
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(),  e.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
		}
	}
}
