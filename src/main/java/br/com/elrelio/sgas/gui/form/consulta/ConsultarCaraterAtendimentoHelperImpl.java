/*
 * Lists every attendance character code and description from CaraterAtendimentoBO in the shared
 * ListagemEscolhaPanelHelper as a view-only table titled 'Caráter Atendimento'. buscar builds the
 * rows, clears earlier observers and configures the helper. It then hides OK, renames Cancel to
 * 'Fechar' and removes the table's mouse listeners before showing it. getMainPanel exposes the
 * panel of that same helper.
 */
package br.com.elrelio.sgas.gui.form.consulta;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.consulta.CaraterAtendimentoBO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaPanel;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaPanelHelper;
import br.com.elrelio.sgas.model.dto.SgasCaraterAtendimento;

import java.awt.event.MouseListener;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;

public class ConsultarCaraterAtendimentoHelperImpl extends
		ConsultarCaraterAtendimentoHelper {

	/**
	 * Looked up once at construction, so buscar and getMainPanel always act on the same helper
	 * instance.
	 */
	final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl
			.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());

	public ConsultarCaraterAtendimentoHelperImpl() {
		super();
	}
	
	public void buscar() {
		CaraterAtendimentoBO bo = new CaraterAtendimentoBO();
		try {
			SgasCaraterAtendimento[]  vos = bo.consultarTodos();
			Object[][] valores = new Object[vos.length][2];
			for (int i = 0; i < vos.length; i++) {
				valores[i][0] = vos[i].getCoCaraterAtendimento();
				valores[i][1] = vos[i].getDsCaraterAtendimento();
			}
			
			// Observers from a previous use of the helper would otherwise be notified by this
			// listing; clearing them keeps it detached.
			if (helper.countObservers() > 0) {
				helper.deleteObservers();
			}
			helper.setValoresColunas(valores, new String[] { "Código", "Descrição" }, ListSelectionModel.SINGLE_SELECTION, null, null, "Caráter Atendimento");
			
			ListagemEscolhaPanel mainPanel = (ListagemEscolhaPanel) helper.getMainPanel();
			mainPanel.getBtnCancelButton().setText("Fechar");
			mainPanel.getBtnOkButton().setVisible(false);
			
			// The loop runs over a copy of the listener array taken first, so removing each
			// listener skips none. Afterwards, clicks on rows reach no handler.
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
