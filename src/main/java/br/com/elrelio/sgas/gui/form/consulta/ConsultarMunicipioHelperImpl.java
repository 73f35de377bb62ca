/*
 * Shows every municipality record as a read-only three-column list in the shared listing panel.
 * buscar loads the records through MunicipioBO, builds IBGE code, locality name and state
 * abbreviation rows, gives them to the helper, hides the confirm button, strips the table's mouse
 * listeners and shows the panel; getMainPanel returns that helper's panel.
 */
package br.com.elrelio.sgas.gui.form.consulta;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.consulta.MunicipioBO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaPanel;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaPanelHelper;
import br.com.elrelio.sgas.model.dto.SgasMunicipio;

import java.awt.event.MouseListener;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;

public class ConsultarMunicipioHelperImpl extends ConsultarCidHelper {

	/**
	 * Filled during construction, so the controller must already have this helper registered under
	 * its class name.
	 */
	final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) 
		GUIControllerImpl.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());

	public void buscar(){

		MunicipioBO bo = new MunicipioBO();

		try {
			SgasMunicipio[]	vos = bo.consultarTodos();

			// Three columns per record: two municipalities give a 2 by 3 array whose rows hold
			// IBGE code, name and UF, in the same order as the headers below.
			Object[][] valores = new Object[vos.length][3];
			for (int i=0; i<vos.length; i++) {
				valores[i][0] = vos[i].getCoIbgeMunicipio();
				valores[i][1] = vos[i].getNoLocalidade();
				valores[i][2] = vos[i].getDsSiglaUf();
			}
			// Removes observers left on the shared helper by an earlier listing.
			if (helper.countObservers()>0)
				helper.deleteObservers();
			
			helper.setValoresColunas(valores, 
					new String[] { "IBGE", "Nome", "UF"}, ListSelectionModel.SINGLE_SELECTION,
					null, null, "Município");
			
			ListagemEscolhaPanel mainPanel = (ListagemEscolhaPanel) helper.getMainPanel();
			
			mainPanel.getBtnCancelButton().setText("Fechar");
			mainPanel.getBtnOkButton().setVisible(false);
			
			
			// The array is a copy, so removing while looping is fine; after this, clicks on rows
			// reach no handler.
			MouseListener[] mouseListeners = 
					mainPanel.getTblListTable().getMouseListeners();
			for (int i = 0; i< mouseListeners.length; i++)
				mainPanel.getTblListTable().removeMouseListener( mouseListeners[i] );

			helper.show();
			
		} catch (BusinessException e) {
			// On failure the panel stays hidden and the message goes to an error dialog over the
			// main form.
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
