/*
 * Shows every nationality record as a read-only list in the shared listing panel. buscarCEP loads
 * the records through NacionalidadeBO, builds code and description rows, gives them to the helper,
 * turns the panel into a view-only list by hiding OK and removing the table's mouse listeners, and
 * shows it; getMainPanel returns the helper's panel.
 */
package br.com.elrelio.sgas.gui.form.consulta;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.consulta.NacionalidadeBO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaPanel;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaPanelHelper;
import br.com.elrelio.sgas.model.dto.SgasNacionalidade;

import java.awt.event.MouseListener;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;

public class ConsultarNacionalidadeHelperImpl extends ConsultarNacionalidadeHelper {
	
	/**
	 * Filled while this object is constructed, so the controller must already hold an entry under
	 * this class name.
	 */
	final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) 
	GUIControllerImpl.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());

	public void buscarCEP(){

		NacionalidadeBO bo = new NacionalidadeBO();

		try {
			SgasNacionalidade[]	vos = bo.consultarTodos();

			// One row per record, code then description: five nationalities give a 5 by 2 array,
			// and none give an empty table.
			Object[][] valores = new Object[vos.length][2];
			for (int i=0; i<vos.length; i++) {
				valores[i][0] = vos[i].getCoNacionalidade();
				valores[i][1] = vos[i].getDsNacionalidade();
			}
			// Clears observers that another listing left on the shared helper.
			if (helper.countObservers()>0)
				helper.deleteObservers();
			
			helper.setValoresColunas(valores, 
					new String[] { "Código", "Descrição"}, ListSelectionModel.SINGLE_SELECTION,
					null, null, "Nacionalidade");
			
			ListagemEscolhaPanel mainPanel = (ListagemEscolhaPanel) helper.getMainPanel();
			
			mainPanel.getBtnCancelButton().setText("Fechar");
			mainPanel.getBtnOkButton().setVisible(false);
			
			
			// Works on a copied array, so removing inside the loop is fine; afterwards clicks on
			// rows reach no handler.
			MouseListener[] mouseListeners = 
					mainPanel.getTblListTable().getMouseListeners();
			for (int i = 0; i< mouseListeners.length; i++)
				mainPanel.getTblListTable().removeMouseListener( mouseListeners[i] );

			helper.show();
			
		} catch (BusinessException e) {
			// If loading fails, the list is not shown and the message appears in an error dialog
			// over the main form.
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
