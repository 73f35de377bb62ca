/*
 * Moves breast-prosthesis supplementary data between the panel and an SppsApacProteseMama record
 * holding the year, establishment CNES and brand code. popula loads the record through
 * CadastroAPACBO, shows the CNES as "code- name" and the year as text, and uses the numeric brand
 * code as the combo index. getDadoComplementar parses these widgets back, taking the text before
 * the first "-". buscaEstabelecimento fills a shared selection dialog with the establishments and
 * writes the chosen one into the CNES field as "code - name".
 */
package br.com.elrelio.sgas.gui.form.apac;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.apac.CadastroAPACBO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaPanelHelper;
import br.com.elrelio.sgas.model.dto.cnes.TbEstabelecimento;
import br.com.elrelio.sgas.model.dto.spps.SppsApacProteseMama;
import br.com.elrelio.sgas.model.dto.spps.SppsProducaoApac;

import java.util.Observable;
import java.util.Observer;

import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;

public class IncluirProcedimentoProteseMamaHelperImpl extends
		IncluirProcedimentoProteseMamaHelper
{

	public void popula(SppsProducaoApac sppsProducaoApac)
	{
		CadastroAPACBO bo = new CadastroAPACBO();
		try
		{
			SppsApacProteseMama vo = bo.getProteseMama(sppsProducaoApac);
			if(vo == null)
			{
				// When no record is stored, the panel is left unchanged.
				return;
			}
			panel.getTxtAno().setText(vo.getNuAno()+"");
			montaCnes(vo);
			// popula catches only BusinessException; getIndexMarca gives 0 for a missing or
			// non-numeric code.
			panel.getCmbMarca().setSelectedIndex(getIndexMarca(vo));
		}
		catch (BusinessException e)
		{
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(),
					e.getMessage(), "Problema ao recuperar dados",
					JOptionPane.INFORMATION_MESSAGE);
		}
	}

	private int getIndexMarca(SppsApacProteseMama vo)
	{
		if(vo!=null && vo.getCoMarca()!=null && !vo.getCoMarca().isEmpty())
		{
			try
			{
				// The brand code is used directly as the combo index, so code "3" selects item 3;
				// the combo order must match the codes.
				return Integer.parseInt(vo.getCoMarca());
			}
			catch (NumberFormatException e)
			{
				return 0;
			}
		}
		return 0;
	}

	private void montaCnes(SppsApacProteseMama vo)
	{
		CadastroAPACBO bo = new CadastroAPACBO();
		try
		{
			String nm = bo.getNomeEstabelecimento(vo.getCoCnes());
			panel.getTxtCnes().setText(vo.getCoCnes()+"- "+nm);
		}
		catch (BusinessException e)
		{
			// A failed name lookup is reported in its own dialog, and popula still goes on to set
			// the brand.
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(),
					e.getMessage(), "Problema ao recuperar dados",
					JOptionPane.INFORMATION_MESSAGE);
		}
	}

	public SppsApacProteseMama getDadoComplementar()
	{
		SppsApacProteseMama ret = new SppsApacProteseMama();
		try
		{
			ret.setCoCnes(getCnes());
			ret.setCoMarca(getMarca());
			ret.setNuAno(getAno());
		}
		catch(Exception e)
		{
			// Any failure while reading the widgets, such as a non-numeric year, is shown in a
			// dialog, and the partly filled record is still returned.
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(),
					e.getMessage());
		}
		return ret;
	}

	private int getAno()
	{
		String ret = panel.getTxtAno().getText();
		// Empty year text gives 0; non-empty text must be an integer, or parseInt throws.
		if(!ret.isEmpty())
		{
			return Integer.parseInt(ret);
		}
		return 0;
	}

	private String getMarca()
	{
		String ret = panel.getCmbMarca().getSelectedItem().toString();
		int pos = ret.indexOf("-");
		// Example: item "05 - Name" gives "05"; an item with no "-", or with "-" at index 0, gives
		// null.
		if(pos>0)
		{
			ret = ret.substring(0,pos).trim();
			
			return ret;
		}
		return null;
	}

	private String getCnes()
	{
		String ret = panel.getTxtCnes().getText();
		int pos = ret.indexOf("-");
		if(pos>0)
		{
			// the code comes before the "-", the establishment name after it
			ret = ret.substring(0,pos).trim();
		}
		// When there is no "-" after the first character, the whole text is returned as the code.
		return ret;
	}

	public void buscaEstabelecimento()
	{
		final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl
				.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());
		
		CadastroAPACBO bo = new CadastroAPACBO();
		try
		{
			TbEstabelecimento procVos[] = bo.getEstabelecimento();
			Object valores[][] = new Object[procVos.length][2];
			for (int j = 0; j < procVos.length; j++)
			{
				valores[j][0] = procVos[j].getNuCnes();
				valores[j][1] = procVos[j].getNoFantasia();
			}
			helper.setValoresColunas(valores, new String[] { "CNES",
					"Estabelecimento" }, ListSelectionModel.SINGLE_SELECTION, null, null, "Pesquisa estabelecimento");
			// The dialog helper is shared through the controller, so earlier observers are removed
			// first; otherwise a selection would also fire listeners left by other screens.
			if (helper.countObservers() > 0)
			{
				helper.deleteObservers();
			}
			helper.addObserver(new Observer() {
				@Override
				public void update(Observable o, Object arg) {
					int row = helper.getTable()
							.getSelectedRow();
					// With no selected row (-1), the CNES field is left unchanged.
					if (row > -1) {
						final String strNroProc = (String) helper
								.getTable().getValueAt(row, 0);
						final String strDescProc = (String) helper
								.getTable().getValueAt(row, 1);
						panel.getTxtCnes().setText(
								strNroProc + " - " + strDescProc);
					}
				}
			});
			helper.show();
		}
		catch (BusinessException e)
		{
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage());
		}
		// Focus moves to the year field whether or not the lookup succeeded.
		panel.getTxtAno().requestFocus();
	}
}
