/*
 * Lists every procedure's code and name from ProcedimentoBO in the shared
 * ListagemEscolhaPanelHelper under the title 'Compatibilidade', for viewing only. buscar fills
 * two-column rows and detaches earlier observers, then configures the helper with single
 * selection. It hides both OK and Detalhar, relabels Cancel as 'Fechar' and removes the table's
 * mouse listeners, and then shows the panel.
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

public class ConsultarCompatibilidadeHelperImpl extends ConsultarCompatibilidadeHelper {

	/**
	 * Fetched once from the controller when constructed and used by both buscar and getMainPanel.
	 */
	final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl
			.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());

	public ConsultarCompatibilidadeHelperImpl() {
		super();
	}
	
	public void buscar() {
		ProcedimentoBO bo = new ProcedimentoBO();
		try {
			SigtapProcedimento[]  vos = bo.consultarTodos();
			// One row per procedure: its code first, then its name.
			Object[][] valores = new Object[vos.length][2];
			for (int i = 0; i < vos.length; i++) {
				valores[i][0] = vos[i].getCoProcedimento();
				valores[i][1] = vos[i].getNoProcedimento();
			}
			
			// Clears observers attached by a previous caller so no earlier selection handler
			// reacts here.
			if (helper.countObservers() > 0) {
				helper.deleteObservers();
			}
			helper.setValoresColunas(valores, new String[] { "Código", "Descrição" }, ListSelectionModel.SINGLE_SELECTION, null, null, "Compatibilidade");
			
			ListagemEscolhaPanel mainPanel = (ListagemEscolhaPanel) helper.getMainPanel();
			mainPanel.getBtnCancelButton().setText("Fechar");
			// Unlike the CEP, CBO, CID and CNAER listings, this one also hides the Detalhar
			// button.
			mainPanel.getBtnDetalhar().setVisible(false);
			mainPanel.getBtnOkButton().setVisible(false);
			
			// Removing all mouse listeners means clicking a procedure row triggers no action.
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
