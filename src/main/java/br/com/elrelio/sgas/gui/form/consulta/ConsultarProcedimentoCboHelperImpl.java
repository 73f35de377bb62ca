/*
 * Shows every procedure record as a read-only list in the shared listing panel under the
 * "Procedimento CBO" label. buscar loads the records through ProcedimentoBO, builds code and name
 * rows, gives them to the helper, hides the detail and OK buttons, strips the table's mouse
 * listeners and shows the panel; getMainPanel returns that helper's panel.
 */
package br.com.elrelio.sgas.gui.form.consulta;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.consulta.ProcedimentoBO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaPanel;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaPanelHelper;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimento;

import java.awt.event.MouseListener;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;

public class ConsultarProcedimentoCboHelperImpl extends
		ConsultarProcedimentoCboHelper {

	/**
	 * Filled during construction, so the controller must already hold this helper under its class
	 * name.
	 */
	final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) 
		GUIControllerImpl.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());
    
	public void buscar(){

		ProcedimentoBO bo = new ProcedimentoBO();

		try {
			SigtapProcedimento[] vos = bo.consultarTodos();

			// One row per procedure, code then name: two procedures give a 2 by 2 array, and none
			// give an empty table.
			Object[][] valores = new Object[vos.length][2];
			for (int i=0; i<vos.length; i++) {
				valores[i][0] = vos[i].getCoProcedimento();
				valores[i][1] = vos[i].getNoProcedimento();
			}
			// Removes observers left on the shared helper by an earlier listing.
			if (helper.countObservers()>0)
				helper.deleteObservers();
			
			helper.setValoresColunas(valores, 
					new String[] { "Código", "Descrição"}, ListSelectionModel.SINGLE_SELECTION,
					null, null, "Procedimento CBO");

			ListagemEscolhaPanel mainPanel = (ListagemEscolhaPanel) helper.getMainPanel();
			
			mainPanel.getBtnCancelButton().setText("Fechar");
			// Both the detail and confirm buttons are hidden, so rows can be neither detailed nor
			// chosen, and only the renamed close button acts.
			mainPanel.getBtnDetalhar().setVisible(false);
			mainPanel.getBtnOkButton().setVisible(false);
			
			// The array is a copy, so removing while looping is fine; afterwards clicks on rows
			// reach no handler.
			MouseListener[] mouseListeners = 
					mainPanel.getTblListTable().getMouseListeners();
			for (int i = 0; i< mouseListeners.length; i++)
				mainPanel.getTblListTable().removeMouseListener( mouseListeners[i] );

			helper.show();
			
		} catch (BusinessException e) {
			// On failure nothing is shown, and the message appears in a dialog over the main form.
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
