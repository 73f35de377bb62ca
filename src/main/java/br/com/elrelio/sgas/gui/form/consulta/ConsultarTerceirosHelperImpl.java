/*
 * Lists the CNES records from ManterInternacaoBO in the shared list-choice helper as a two-column
 * table. buscar builds the rows, leaves only a close button on the panel, clears old observers and
 * then shows the list.
 */
package br.com.elrelio.sgas.gui.form.consulta;

import br.com.elrelio.sgas.business.manterinternacao.ManterInternacaoBO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaPanel;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaPanelHelper;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CnesVO;

import java.util.List;

import javax.swing.JPanel;
import javax.swing.ListSelectionModel;

public class ConsultarTerceirosHelperImpl extends ConsultarTerceirosHelper {
	
	public void buscar() {
		ManterInternacaoBO bo = new ManterInternacaoBO();
		List<CnesVO> cness = bo.listaCnes();
		Object[][] valores = new Object[cness.size()][2];
		
		for(int i = 0; i < cness.size(); i++) {
			// Column 0 holds the VO itself rather than a string, so its type is set to TP_CNES
			// before it is placed in the table.
			cness.get(i).setTipo(CnesVO.TIPO_TOSTRING.TP_CNES);
			valores[i][0] = cness.get(i);
			valores[i][1] = cness.get(i).getNomeFantasia();
		}
		
		ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());
		helper.setValoresColunas(valores, new String[] {"CNES", "Nome do terceiro"}, ListSelectionModel.SINGLE_SELECTION, null, null, "Terceiros");
		ListagemEscolhaPanel mainPanel = (ListagemEscolhaPanel) helper.getMainPanel();
		mainPanel.getBtnCancelButton().setText("Fechar");
		mainPanel.getBtnOkButton().setVisible(false);
		// The helper is fetched from the controller by class name, so observers added by other
		// code that fetched it are removed before showing.
		if(helper.countObservers() > 0) {
			helper.deleteObservers();
		}
		helper.show();
	}

	/* (Sem Javadoc)
	 * @see br.com.elrelio.sgas.gui.controller.Helper#getMainPanel()
	 */
	@Override
	public JPanel getMainPanel() {	
		return null;
	}

}
