/*
 * Shows the ANVISA suppliers read through SgasFornecedorAnvisaDao in the shared choice list, with
 * one row per supplier holding its name and CNPJ. The list is turned into a read-only listing: the
 * OK button is hidden, cancel becomes "Fechar" and the table's mouse listeners are removed. A DAO
 * failure prints the trace and shows its message in an error dialog over the main form.
 */
package br.com.elrelio.sgas.gui.form.cnes;

import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaPanel;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaPanelHelper;
import br.com.elrelio.sgas.model.dao.SgasFornecedorAnvisaDao;
import br.com.elrelio.sgas.model.dto.SgasFornecedorAnvisa;
import br.com.elrelio.sgas.model.exception.DaoException;

import java.awt.event.MouseListener;

import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;

public class ConsultarFornecedoresANVISAHelperImpl extends
		ConsultarFornecedoresANVISAHelper {

	/**
	 * fecha a tela de Consultar Fornecedores ANVISA
	 */
	public void btnSairClick() {
		this.close();		
	}
	
	/**
	 * monta listagem dos Fornecedores Anvisa
	 * a partir da consulta do DAO
	 */
	public void buscarFornecedoresAnvisa() {
		
		SgasFornecedorAnvisaDao fornecedorAnvisaDao = new SgasFornecedorAnvisaDao();
		try {
			SgasFornecedorAnvisa[] vos = fornecedorAnvisaDao.findAll();
			
			Object[][] valores = new Object[vos.length][2];
			
			for (int i=0; i<vos.length; i++) {
				valores[i][0] = vos[i].getDsNomeFornecedorAnvisa();
				valores[i][1] = vos[i].getCnpjFornecedorAnvisa();
			}
			
			ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) 
				GUIControllerImpl.getInstancia().
							get(ListagemEscolhaPanelHelper.class.getName());
			
			// Observers left by other screens on the shared list helper are cleared, so this
			// listing runs none of them.
			if (helper.countObservers() > 0) helper.deleteObservers();
			
			helper.setValoresColunas(valores, new String[]{"Nome", "CNPJ"}, 
					ListSelectionModel.SINGLE_SELECTION, null, null, "Fornecedores Anvisa");
			
			ListagemEscolhaPanel mainPanel = (ListagemEscolhaPanel)helper.getMainPanel();
			mainPanel.getBtnCancelButton().setText("Fechar");
			mainPanel.getBtnOkButton().setVisible(false);
			
			// Every mouse listener on the table is removed, so clicking a row runs no handler.
			MouseListener[] mouseListeners = mainPanel.getTblListTable().getMouseListeners();
			for (int i=0; i<mouseListeners.length; i++) {
				mainPanel.getTblListTable().removeMouseListener(mouseListeners[i]);
			}
			
			helper.show();
		
		} catch (DaoException e) {
			e.printStackTrace();			
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
		}
		
	}
	
}
