/*
 * Shows every race record as a read-only list in the shared listing panel. buscar loads the
 * records through RacaBO, builds id and description rows, gives them to the helper, hides the
 * confirm button, strips the table's mouse listeners and shows the panel; getMainPanel returns
 * that same helper's panel.
 */
package br.com.elrelio.sgas.gui.form.consulta;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.consulta.RacaBO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaPanel;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaPanelHelper;
import br.com.elrelio.sgas.model.dto.SgasRaca;

import java.awt.event.MouseListener;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;

public class ConsultarRacaCorHelperImpl extends
		ConsultarRacaCorHelper {


	/**
	 * Filled during construction, so the controller must already hold an entry under this class
	 * name.
	 */
	final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) 
		GUIControllerImpl.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());

	public void buscar(){

		RacaBO bo = new RacaBO();

		try {
			SgasRaca[]	vos = bo.consultarTodos();

			// One row per record, id then description: five records give a 5 by 2 array, and none
			// give an empty table.
			Object[][] valores = new Object[vos.length][2];
			for (int i=0; i<vos.length; i++) {
				valores[i][0] = vos[i].getIdRaca();
				valores[i][1] = vos[i].getDsRaca();
			}
			// Clears observers left on the shared helper by another listing.
			if (helper.countObservers()>0)
				helper.deleteObservers();
			
			helper.setValoresColunas(valores, 
					new String[] { "Código", "Descrição"}, ListSelectionModel.SINGLE_SELECTION,
					null, null, "Raça");

			ListagemEscolhaPanel mainPanel = (ListagemEscolhaPanel) helper.getMainPanel();
			
			mainPanel.getBtnCancelButton().setText("Fechar");
			mainPanel.getBtnOkButton().setVisible(false);
			
			// The array is a copy, so removing while looping is fine; afterwards clicks on rows
			// reach no handler.
			MouseListener[] mouseListeners = 
					mainPanel.getTblListTable().getMouseListeners();
			for (int i = 0; i< mouseListeners.length; i++)
				mainPanel.getTblListTable().removeMouseListener( mouseListeners[i] );

			helper.show();
			
		} catch (BusinessException e) {
			// On failure the list is not shown, and the message appears in a dialog over the main
			// form.
			e.printStackTrace();
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(),
					e.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
		}
		
	}

	@Override
	public JPanel getMainPanel() {
		return helper.getMainPanel();
	}

}
