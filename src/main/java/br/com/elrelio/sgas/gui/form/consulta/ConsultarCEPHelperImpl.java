package br.com.elrelio.sgas.gui.form.consulta;

import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaPanelHelper;

import javax.swing.JPanel;

public class ConsultarCEPHelperImpl extends ConsultarCEPHelper {

	/**
	 * Taken from the shared controller, so getMainPanel returns the common listing panel, not one
	 * owned by this class.
	 */
	final ListagemEscolhaPanelHelper helper =  (ListagemEscolhaPanelHelper) GUIControllerImpl.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());
	
	public ConsultarCEPHelperImpl() {
		super();
	}
	
	
	public void buscarCEP() {
		
	}
	
	public JPanel getMainPanel() {
		return helper.getMainPanel();
	}
}
