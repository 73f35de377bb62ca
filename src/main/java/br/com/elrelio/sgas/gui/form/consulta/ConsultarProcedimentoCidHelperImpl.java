/*
 * Shows every procedure record as a read-only list in the shared listing panel under the
 * "Procedimento Cid" label. buscar loads the records through ProcedimentoBO, builds code and name
 * rows, gives them to the helper, hides the detail and OK buttons, removes the table's mouse
 * listeners and shows the panel; getMainPanel returns the helper's panel.
 */
package br.com.elrelio.sgas.gui.form.consulta;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.consulta.ProcedimentoBO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaPanel;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaPanelHelper;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimento;

import java.awt.event.MouseListener;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

public class ConsultarProcedimentoCidHelperImpl extends
		ConsultarProcedimentoCidHelper {
	
	/**
	 * Filled while this object is constructed, so the controller must already have this helper
	 * registered under its class name.
	 */
	final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) 
		GUIControllerImpl.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());
    
	public void buscar(){

		ProcedimentoBO bo = new ProcedimentoBO();

		try {
			SigtapProcedimento[] vos = bo.consultarTodos();

			// One row per procedure, code then name: three procedures give a 3 by 2 array, and
			// none give an empty table.
			Object[][] valores = new Object[vos.length][2];
			for (int i=0; i<vos.length; i++) {
				valores[i][0] = vos[i].getCoProcedimento();
				valores[i][1] = vos[i].getNoProcedimento();
			}
			// Drops observers that an earlier listing left on the shared helper.
			if (helper.countObservers()>0)
				helper.deleteObservers();
			
			JTextField[] campoEscritaCodigo = new JTextField[1];
			JLabel[] rotuloDescritivo = new JLabel[1];

			campoEscritaCodigo[0] = new JTextField();
			rotuloDescritivo[0] = new JLabel();
			
			// Passes two nulls and the label string, matching the call in the CBO listing apart
			// from the label.
			helper.setValoresColunas(valores, 
					new String[] { "Código", "Descrição"}, ListSelectionModel.SINGLE_SELECTION,
					null, null, "Procedimento Cid");

			ListagemEscolhaPanel mainPanel = (ListagemEscolhaPanel) helper.getMainPanel();
			
			mainPanel.getBtnCancelButton().setText("Fechar");
			// With detail and confirm hidden, the close button is the only one of these three
			// still shown.
			mainPanel.getBtnDetalhar().setVisible(false);
			mainPanel.getBtnOkButton().setVisible(false);
			
			// Iterates over a copied array, so removing inside the loop is fine; afterwards clicks
			// on rows reach no handler.
			MouseListener[] mouseListeners = 
					mainPanel.getTblListTable().getMouseListeners();
			for (int i = 0; i< mouseListeners.length; i++)
				mainPanel.getTblListTable().removeMouseListener( mouseListeners[i] );

			helper.show();
			
		} catch (BusinessException e) {
			// If loading fails, the panel is not shown and the message goes to an error dialog
			// over the main form.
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
