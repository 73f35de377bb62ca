/*
 * Shows every detail code and name from DetalheBO in the shared ListagemEscolhaPanelHelper, titled
 * 'Detalhe', as a two-column list that cannot be chosen from. buscar builds the rows and drops
 * previous observers, then configures the helper with single selection. It hides OK and Detalhar,
 * renames Cancel to 'Fechar' and removes the table's mouse listeners before showing it.
 */
package br.com.elrelio.sgas.gui.form.consulta;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.consulta.DetalheBO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaPanel;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaPanelHelper;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapDetalhe;

import java.awt.event.MouseListener;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;

public class ConsultarDetalheHelperImpl extends ConsultarDetalheHelper{

	/**
	 * Obtained from the controller at construction; the same helper serves buscar and
	 * getMainPanel.
	 */
	final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl
			.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());
	
	public ConsultarDetalheHelperImpl() {
		super();
	}
	
	public void buscar() {
		DetalheBO bo = new DetalheBO();
		try {
			SigtapDetalhe[]  vos = bo.consultarTodos();
			// Two columns per detail: code in the first, name in the second.
			Object[][] valores = new Object[vos.length][2];
			for (int i = 0; i < vos.length; i++) {
				valores[i][0] = vos[i].getCoDetalhe();
				valores[i][1] = vos[i].getNoDetalhe();
			}
			
			// Observers left by an earlier use of the shared helper are removed so this listing
			// notifies none.
			if (helper.countObservers() > 0) {
				helper.deleteObservers();
			}
			helper.setValoresColunas(valores, new String[] { "Código", "Descrição" }, ListSelectionModel.SINGLE_SELECTION, null, null, "Detalhe");
			
			ListagemEscolhaPanel mainPanel = (ListagemEscolhaPanel) helper.getMainPanel();
			mainPanel.getBtnCancelButton().setText("Fechar");
			// Detalhar is hidden here as well, so the button row keeps neither OK nor Detalhar.
			mainPanel.getBtnDetalhar().setVisible(false);
			mainPanel.getBtnOkButton().setVisible(false);
			
			// With every mouse listener removed, clicking a row does nothing.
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
