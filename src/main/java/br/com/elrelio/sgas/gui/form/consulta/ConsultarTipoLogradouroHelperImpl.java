/*
 * Shows every street-type record from TipoLogradouroBO as a code and description list in the
 * list-choice helper, which is fetched once into a field. buscar loads the records, clears old
 * observers, fills the table, hides the OK button, removes the table's mouse listeners and shows
 * the panel. A BusinessException shows an error dialog instead.
 */
package br.com.elrelio.sgas.gui.form.consulta;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.consulta.TipoLogradouroBO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaPanel;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaPanelHelper;
import br.com.elrelio.sgas.model.dto.SgasTipoLogradouro;

import java.awt.event.MouseListener;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;

public class ConsultarTipoLogradouroHelperImpl extends ConsultarTipoLogradouroHelper {
	
	/**
	 * Fetched when the object is constructed, so the controller must already hold this helper by
	 * then; getMainPanel returns this helper's panel.
	 */
	final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());
	
	/* (Sem Javadoc)
	 * @see br.com.elrelio.sgas.gui.form.consulta.ConsultarTipoLogradouroHelper#buscar()
	 */
	public void buscar() {
		TipoLogradouroBO bo = new TipoLogradouroBO();
		try { 
			SgasTipoLogradouro vos[] = bo.consultarTodos();
			
			// Carrega os dados do resultado em memória.
			Object[][] valores = new Object[vos.length][2];
			
			// Inicia a coleta dos dados.
			for (int i = 0; i < vos.length; i++) {
				valores[i][0] = vos[i].getCoTipoLogradouro();
				valores[i][1] = vos[i].getDsTipoLogradouro();
			}
			
			if(helper.countObservers() > 0) {
				helper.deleteObservers();
			}
			helper.setValoresColunas(valores,new String[] {"Código","Descrição"}, ListSelectionModel.SINGLE_SELECTION, null, null, "Tipo Logradouro");
			ListagemEscolhaPanel mainPanel = (ListagemEscolhaPanel) helper.getMainPanel();
			mainPanel.getBtnCancelButton().setText("Fechar");
			mainPanel.getBtnOkButton().setVisible(false);
			// Every mouse listener is removed from the table, so clicks on rows trigger nothing;
			// with OK hidden, the list can only be viewed.
			MouseListener mouseListeners[] = mainPanel.getTblListTable().getMouseListeners();
			for(int i = 0; i < mouseListeners.length; i++) {
				mainPanel.getTblListTable().removeMouseListener(mouseListeners[i]);
			}
			helper.show();
		} catch(BusinessException e) {
			// On failure no list is shown, only the message, in a dialog over the main form.
			e.printStackTrace();
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
		}
	}

	/* (Sem Javadoc)
	 * @see br.com.elrelio.sgas.gui.controller.Helper#getMainPanel()
	 */
	@Override
	public JPanel getMainPanel() {	
		return helper.getMainPanel();
	}

}
