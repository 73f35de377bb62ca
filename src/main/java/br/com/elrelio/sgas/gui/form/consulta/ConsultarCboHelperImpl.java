/*
 * Opens the shared ListagemEscolhaPanelHelper as a list of every occupation (CBO) from OcupacaoBO,
 * with the code in the first column and the name in the second, for viewing only. buscar builds
 * the rows, detaches old observers and passes the data with single selection and the title 'CBO'.
 * It then hides OK, relabels Cancel as 'Fechar' and removes the table's mouse listeners before
 * showing the helper.
 */
package br.com.elrelio.sgas.gui.form.consulta;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.consulta.OcupacaoBO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaPanel;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaPanelHelper;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapOcupacao;

import java.awt.event.MouseListener;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;

public class ConsultarCboHelperImpl extends ConsultarCboHelper {

	/**
	 * Obtained from the controller when this object is constructed and reused by every buscar
	 * call.
	 */
	final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl
			.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());

	public ConsultarCboHelperImpl() {
		super();
	}
	
	public void buscar() {
		OcupacaoBO bo = new OcupacaoBO();
		try {
			SigtapOcupacao[]  vos = bo.consultarTodos();
			// One two-column row per occupation; an empty result gives a table with no rows that
			// is still shown.
			Object[][] valores = new Object[vos.length][2];
			for (int i = 0; i < vos.length; i++) {
				valores[i][0] = vos[i].getCoOcupacao();
				valores[i][1] = vos[i].getNoOcupacao();
			}
			
			if (helper.countObservers() > 0) {
				helper.deleteObservers();
			}
			helper.setValoresColunas(valores, new String[] { "Código", "Descrição" }, ListSelectionModel.SINGLE_SELECTION, null, null, "CBO");
			
			ListagemEscolhaPanel mainPanel = (ListagemEscolhaPanel) helper.getMainPanel();
			mainPanel.getBtnCancelButton().setText("Fechar");
			mainPanel.getBtnOkButton().setVisible(false);
			
			// Removing every mouse listener means clicking a row triggers nothing, so no
			// occupation can be chosen from this screen.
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
