/*
 * Shows every form of organization from FormaOrganizacaoBO in the shared
 * ListagemEscolhaPanelHelper as a two-column view-only list. buscar builds rows of group code and
 * form name and clears old observers. It then configures the helper through the overload that
 * takes a flag, single-element arrays of a text field and a label, and a new DetalhaGrupo. Unlike
 * the other listings, Detalhar is not hidden, while OK is hidden, Cancel becomes 'Fechar' and the
 * table's mouse listeners are removed before the helper is shown.
 */
package br.com.elrelio.sgas.gui.form.consulta;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.consulta.FormaOrganizacaoBO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaPanel;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaPanelHelper;
import br.com.elrelio.sgas.gui.form.sisaih.controller.DetalhaGrupo;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapFormaOrganizacao;

import java.awt.event.MouseListener;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

/**
 * Lists forms of organization with their group's code and description, using a different setValoresColunas
 * overload that also receives a DetalhaGrupo.
 */
public class ConsultarFormaOrganizacaoHelperImpl extends	ConsultarFormaOrganizacaoHelper {
	
	/**
	 * Looked up once at construction; every buscar call reconfigures this same helper.
	 */
	final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl
		.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());

	public ConsultarFormaOrganizacaoHelperImpl() {
		super();
	}
	
	public void buscar() {
		FormaOrganizacaoBO bo = new FormaOrganizacaoBO();
		try {
			SigtapFormaOrganizacao[]  vos = bo.consultarTodos();
			Object[][] valores = new Object[vos.length][2];
			for (int i = 0; i < vos.length; i++) {
				// The first column holds the group code, not a code of the form itself, although
				// its header reads 'Código'.
				valores[i][0] = vos[i].getCoGrupo();
				valores[i][1] = vos[i].getNoFormaOrganizacao();
			}
			
			// Observers from an earlier use of the shared helper are dropped so none is notified
			// by this listing.
			if (helper.countObservers() > 0) {
				helper.deleteObservers();
			}
			// Fresh one-element arrays with a new text field and label are built on each call, so
			// no component is shared between calls. Neither is placed on a screen here; they only
			// go to the overload below.
			JTextField campoEscritaCodigo[] = new JTextField[1];
			JLabel rotuloDescritivo[] = new JLabel[1];
			campoEscritaCodigo[0] = new JTextField();
			rotuloDescritivo[0] = new JLabel();
			// The title argument of the other listings is absent in this overload; a DetalhaGrupo
			// instance is passed instead, and the Detalhar button is left visible.
			helper.setValoresColunas(valores, new String[] { "Código", "Descrição" }, ListSelectionModel.SINGLE_SELECTION, true, campoEscritaCodigo, rotuloDescritivo, new DetalhaGrupo());
			
			ListagemEscolhaPanel mainPanel = (ListagemEscolhaPanel) helper.getMainPanel();
			mainPanel.getBtnCancelButton().setText("Fechar");
			mainPanel.getBtnOkButton().setVisible(false);
			
			// Every mouse listener is removed, so clicking a row runs no handler.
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
