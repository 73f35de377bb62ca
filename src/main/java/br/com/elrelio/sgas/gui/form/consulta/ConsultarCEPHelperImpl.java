/*
 * Shows every imported CEP with its IBGE municipality code in the shared
 * ListagemEscolhaPanelHelper, reconfigured as a listing that can only be viewed. buscarCEP fills
 * the rows and hands them to the helper with single selection and the title 'CEP'. It then hides
 * the OK button, relabels Cancel as 'Fechar' and strips the table's mouse listeners, so no row can
 * be picked.
 */
package br.com.elrelio.sgas.gui.form.consulta;

import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaPanel;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaPanelHelper;
import br.com.elrelio.sgas.model.dao.SgasCepDao;
import br.com.elrelio.sgas.model.dto.SgasCep;
import br.com.elrelio.sgas.model.exception.DaoException;

import java.awt.event.MouseListener;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;

public class ConsultarCEPHelperImpl extends ConsultarCEPHelper {

	/**
	 * Fetched from the controller once, when the object is built; buscarCEP and getMainPanel both
	 * work through this same reference.
	 */
	final ListagemEscolhaPanelHelper helper =  (ListagemEscolhaPanelHelper) GUIControllerImpl.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());
	
	public ConsultarCEPHelperImpl() {
		super();
	}
	
	
	/**
	 * View-only listing of the imported CEPs with their municipality code.
	 */
	public void buscarCEP() {
		try {
			SgasCepDao dao = new SgasCepDao();
			// Rows come back ordered by COD_CEP, and only the two selected columns are read in the
			// loop below.
			SgasCep[] vos = dao.findByDynamicSelect("SELECT COD_CEP, CO_IBGE_MUNICIPIO FROM " + dao.getTableName() + " ORDER BY COD_CEP", null);
			Object[][] valores = new Object[vos.length][2];
			for (int i = 0; i < vos.length; i++) {
				valores[i][0] = vos[i].getCodCep();
				valores[i][1] = vos[i].getCoIbgeMunicipio();
			}
			// Drops observers left on the shared helper by an earlier caller, so none of them
			// reacts to this listing.
			if (helper.countObservers() > 0)
				helper.deleteObservers();
			helper.setValoresColunas(valores, new String[] { "CEP", "IBGE" }, ListSelectionModel.SINGLE_SELECTION, null, null, "CEP");
			ListagemEscolhaPanel mainPanel = (ListagemEscolhaPanel) helper.getMainPanel();
			mainPanel.getBtnCancelButton().setText("Fechar");
			mainPanel.getBtnOkButton().setVisible(false);
			for (MouseListener listener : mainPanel.getTblListTable().getMouseListeners())
				mainPanel.getTblListTable().removeMouseListener(listener);
			helper.show();
		} catch (DaoException e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
		}
	}
	
	public JPanel getMainPanel() {
		return helper.getMainPanel();
	}
}
