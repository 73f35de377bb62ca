/*
 * Shows every subgroup record as a list in the shared listing panel. buscar loads the records
 * through SubGrupoBO, builds two-column rows, and gives them to the helper through the overload
 * that also takes a flag, a one-slot text field array, a one-slot label array and a
 * DetalhaSubGrupo. It then hides OK, strips the table's mouse listeners and shows the panel;
 * getMainPanel returns that helper's panel.
 */
package br.com.elrelio.sgas.gui.form.consulta;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.consulta.SubGrupoBO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaPanel;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaPanelHelper;
import br.com.elrelio.sgas.gui.form.sisaih.controller.DetalhaSubGrupo;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapSubGrupo;

import java.awt.event.MouseListener;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

public class ConsultarSubGrupoHelperImpl extends
		ConsultarSubGrupoHelper {

	/**
	 * Filled during construction, so the controller must already hold this helper under its class
	 * name.
	 */
	final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) 
		GUIControllerImpl.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());

    public void buscar(){

		SubGrupoBO bo = new SubGrupoBO();

		try {
			SigtapSubGrupo[] vos = bo.consultarTodos();

			// The code column takes getCoGrupo of each subgroup and the second takes its name:
			// three subgroups give a 3 by 2 array.
			Object[][] valores = new Object[vos.length][2];
			for (int i=0; i<vos.length; i++) {
				valores[i][0] = vos[i].getCoGrupo();
				valores[i][1] = vos[i].getNoSubGrupo();
			}
			// Drops observers left on the shared helper by an earlier listing.
			if (helper.countObservers()>0)
				helper.deleteObservers();
			
			// Single-slot arrays, each filled with a new component just below, handed to the
			// helper in the next call.
			JTextField[] campoEscritaCodigo = new JTextField[1];
			JLabel[] rotuloDescritivo = new JLabel[1];

			campoEscritaCodigo[0] = new JTextField();
			rotuloDescritivo[0] = new JLabel();
			
			helper.setValoresColunas(valores,  
					new String[] { "Código", "Descrição"}, ListSelectionModel.SINGLE_SELECTION, true,
					campoEscritaCodigo, rotuloDescritivo, 
					new DetalhaSubGrupo());

			ListagemEscolhaPanel mainPanel = (ListagemEscolhaPanel) helper.getMainPanel();
			
			mainPanel.getBtnCancelButton().setText("Fechar");
			// Unlike the procedure listings, the detail button is left as the panel sets it; only
			// OK is hidden.
			mainPanel.getBtnOkButton().setVisible(false);
			
			// The array is a copy, so removing while looping is fine; afterwards clicks on rows
			// reach no handler.
			MouseListener[] mouseListeners = 
					mainPanel.getTblListTable().getMouseListeners();
			for (int i = 0; i< mouseListeners.length; i++)
				mainPanel.getTblListTable().removeMouseListener( mouseListeners[i] );

			helper.show();
			
		} catch (BusinessException e) {
			// On failure the panel is not shown, and the message goes to a dialog over the main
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
