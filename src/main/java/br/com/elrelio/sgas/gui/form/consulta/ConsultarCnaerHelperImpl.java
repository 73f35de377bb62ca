/*
 * Displays each CNAER code and description from CnaerBO in the shared ListagemEscolhaPanelHelper,
 * titled 'CNAER', as a list that cannot be chosen from. buscar builds two-column rows and removes
 * old observers, then passes the data with single selection. It hides OK, sets Cancel's text to
 * 'Fechar' and drops the table's mouse listeners before showing the helper.
 */
package br.com.elrelio.sgas.gui.form.consulta;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.consulta.CnaerBO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaPanel;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaPanelHelper;
import br.com.elrelio.sgas.model.dto.SgasCnaer;

import java.awt.event.MouseListener;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;

public class ConsultarCnaerHelperImpl extends ConsultarCnaerHelper {

	/**
	 * Taken from the controller at construction, so every buscar call reconfigures the same
	 * helper.
	 */
	final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl
			.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());

	public ConsultarCnaerHelperImpl() {
		super();
	}
	
	public void buscar() {
		CnaerBO bo = new CnaerBO();
		try {
			SgasCnaer[]  vos = bo.consultarTodos();
			// Two columns per entry: the CNAER code first, then its description.
			Object[][] valores = new Object[vos.length][2];
			for (int i = 0; i < vos.length; i++) {
				valores[i][0] = vos[i].getCoCnaer();
				valores[i][1] = vos[i].getDsCnaer();
			}
			
			// Observers from an earlier use of the shared helper are removed so this listing
			// notifies none of them.
			if (helper.countObservers() > 0) {
				helper.deleteObservers();
			}
			helper.setValoresColunas(valores, new String[] { "CNAER", "Nome" }, ListSelectionModel.SINGLE_SELECTION, null, null, "CNAER");
			
			ListagemEscolhaPanel mainPanel = (ListagemEscolhaPanel) helper.getMainPanel();
			mainPanel.getBtnCancelButton().setText("Fechar");
			mainPanel.getBtnOkButton().setVisible(false);
			
			// Stripping every mouse listener leaves row clicks without any handler.
			MouseListener mouseListeners[] = mainPanel.getTblListTable().getMouseListeners();  
			for (int i = 0; i < mouseListeners.length; i++){ 
				mainPanel.getTblListTable().removeMouseListener(mouseListeners[i]);  
			}
			
			helper.show();
		} catch (BusinessException e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia()
					.getMainForm(), e.getMessage(), "Erro",
					JOptionPane.ERROR_MESSAGE);
		}		
	}
	
	public JPanel getMainPanel() {
		return helper.getMainPanel();
	}
}
