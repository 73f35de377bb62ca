/*
 * Presents all CID codes from CidBO in the shared ListagemEscolhaPanelHelper as a four-column
 * table for viewing only: code, name, agravo type and sex indication. buscar fills the rows and
 * clears stale observers. It configures the helper with single selection and the title 'CID',
 * hides OK, turns Cancel into 'Fechar' and strips the table's mouse listeners, then shows it.
 */
package br.com.elrelio.sgas.gui.form.consulta;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.consulta.CidBO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaPanel;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaPanelHelper;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapCid;

import java.awt.event.MouseListener;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;

public class ConsultarCidHelperImpl extends ConsultarCidHelper {

	/**
	 * Retrieved once from the controller; the final field ties this object to a single helper
	 * instance.
	 */
	final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl
			.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());

	public ConsultarCidHelperImpl() {
		super();
	}
	
	public void buscar() {
		CidBO bo = new CidBO();
		try {
			SigtapCid[]  vos = bo.consultarTodos();
			// Four columns per CID, which match the four headers passed below by position; adding
			// a column needs a change in both places.
			Object[][] valores = new Object[vos.length][4];
			for (int i = 0; i < vos.length; i++) {
				valores[i][0] = vos[i].getCoCid();
				valores[i][1] = vos[i].getNoCid();
				valores[i][2] = vos[i].getTpAgravo();
				valores[i][3] = vos[i].getTpSexo();
			}
			
			// Clears observers a previous caller registered on the shared helper, so none of them
			// is notified by this listing.
			if (helper.countObservers() > 0) {
				helper.deleteObservers();
			}
			helper.setValoresColunas(valores, new String[] { "Código", "Nome", "Agravo", "Indicação" }, ListSelectionModel.SINGLE_SELECTION, null, null, "CID");
			
			ListagemEscolhaPanel mainPanel = (ListagemEscolhaPanel) helper.getMainPanel();
			mainPanel.getBtnCancelButton().setText("Fechar");
			mainPanel.getBtnOkButton().setVisible(false);
			
			// With all mouse listeners gone, clicking a row does nothing, which keeps the listing
			// view-only.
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
