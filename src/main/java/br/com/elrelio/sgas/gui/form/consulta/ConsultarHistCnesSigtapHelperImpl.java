/*
 * Lists the SIGTAP/CNES history by month through a shared listing helper taken from the GUI
 * controller. buscarHistorico queries the BO, turns each VO into a three-column row and hands the
 * rows and headers to that helper. It then removes the helper's observers and shows it. The panel
 * and show come from the helper, so this class's own show and close do nothing.
 */
package br.com.elrelio.sgas.gui.form.consulta;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.consulta.HistoricoSigtapCnesBO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaPanelHelper;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ConsultaHistoricoSigtapCnesVO;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;

public class ConsultarHistCnesSigtapHelperImpl 
extends ConsultarHistCnesSigtapHelper
{
	final ListagemEscolhaPanelHelper helper;
	{
		// The instance initializer runs before the constructor body, so helper is set before any
		// method can use it.
		helper = (ListagemEscolhaPanelHelper) GUIControllerImpl.getInstancia().get( ListagemEscolhaPanelHelper.class.getName() );
	}
	
	public ConsultarHistCnesSigtapHelperImpl()
	{
	}

	
	
	public void buscarHistorico()
	{
		HistoricoSigtapCnesBO bo = new HistoricoSigtapCnesBO();
		try
		{
			ConsultaHistoricoSigtapCnesVO []vos =  bo.consultarHistorico();
			if(vos != null)
			{
				Object [][]valores = new Object[vos.length][3];
				for (int j = 0; j < vos.length; j++)
				{
					valores[j][0] = vos[j].getDsCompetencia();
					valores[j][1] = vos[j].getDsSigtap();
					valores[j][2] = vos[j].getDsCnes();
				}
				// The helper is looked up again into a local that shadows the field; the observer
				// clearing and show below still use the field.
				ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl.getInstancia().get( ListagemEscolhaPanelHelper.class.getName() );
				helper.setValoresColunas(valores, new String[]{"MÊS","SIGTAP","CNES"}, ListSelectionModel.SINGLE_SELECTION, null, null, "Consultar Histórico SIGTAP/CNES");
			}

		} catch(BusinessException e)
		{
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, e.getMessage(), "Consultar Histórico SIGTAP/CNES", JOptionPane.ERROR_MESSAGE);
			// Returning here skips the show, so a failed query opens no listing.
			return;
		}
		
		
		// Shown even after a null query.
		if (helper.countObservers() > 0) {
			helper.deleteObservers();
		}
		helper.show();
	}

	@Override
	public JPanel getMainPanel()
	{
		
		return helper.getMainPanel();
	}

	/**
	 * Empty because buscarHistorico displays the listing itself through helper.show.
	 */
	@Override
	public void show()
	{
		
	}

	@Override
	public void close()
	{
		
	}

}
