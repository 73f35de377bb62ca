/*
 * Shows every habilitação record as a read-only list in the shared listing panel. buscar loads the
 * records through HabilitacaoBO, turns them into id and name rows, gives them to the helper, hides
 * the panel's confirm action and removes its table's mouse handling before showing it;
 * getMainPanel returns the helper's panel.
 */
package br.com.elrelio.sgas.gui.form.consulta;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.consulta.HabilitacaoBO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaPanel;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaPanelHelper;
import br.com.elrelio.sgas.model.dto.SgasTipoCnesHabilitacao;

import java.awt.event.MouseListener;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;

public class ConsultarHabilitacaoHelperImpl extends
		ConsultarHabilitacaoHelper {

	/**
	 * Filled while this object is constructed, so the controller must already hold an entry under
	 * this class name by then.
	 */
	final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) 
		GUIControllerImpl.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());

	public void buscar(){

		HabilitacaoBO bo = new HabilitacaoBO();

		try {
			SgasTipoCnesHabilitacao[]	vos = bo.consultarTodos();

			// One row per record, id then name: four records give a 4 by 2 array, and none give an
			// empty table.
			Object[][] valores = new Object[vos.length][2];
			for (int i=0; i<vos.length; i++) {
				valores[i][0] = vos[i].getIdHabilitacao();
				valores[i][1] = vos[i].getNoHabilitacao();
			}
			// Drops observers left on the shared helper by another listing.
			if (helper.countObservers()>0)
				helper.deleteObservers();
			
			helper.setValoresColunas(valores, 
					new String[] { "Código", "Descrição"}, ListSelectionModel.SINGLE_SELECTION,
					null, null, "Habilitação");
			
			ListagemEscolhaPanel mainPanel = (ListagemEscolhaPanel) helper.getMainPanel();
			
			// The cancel button becomes the only way out, since the OK button is hidden next.
			mainPanel.getBtnCancelButton().setText("Fechar");
			mainPanel.getBtnOkButton().setVisible(false);
			
			
			// The returned array is a copy, so removing listeners while looping is fine;
			// afterwards clicks on rows reach no handler.
			MouseListener[] mouseListeners = 
					mainPanel.getTblListTable().getMouseListeners();
			for (int i = 0; i< mouseListeners.length; i++)
				mainPanel.getTblListTable().removeMouseListener( mouseListeners[i] );

			helper.show();
			
		} catch (BusinessException e) {
			// If loading fails, nothing is shown and the message appears in a dialog over the main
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
