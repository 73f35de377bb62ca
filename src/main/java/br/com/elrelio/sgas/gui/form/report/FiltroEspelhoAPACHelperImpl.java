/*
 * Loads every SgasCompetencia from the DAO into the panel's competence combo, in the order findAll
 * returns them, and reports DAO errors in a message dialog.
 */
package br.com.elrelio.sgas.gui.form.report;

import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.model.dao.SgasCompetenciaDao;
import br.com.elrelio.sgas.model.dto.SgasCompetencia;
import br.com.elrelio.sgas.model.exception.DaoException;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JOptionPane;

/**
 * Classe waperc para encapsular a regra de negocio de um formulario.
 */
public class FiltroEspelhoAPACHelperImpl extends FiltroEspelhoAPACHelper
{
	
	public void preencheCompetencia()
	{
		SgasCompetenciaDao compDao = new SgasCompetenciaDao();
		try
		{
			DefaultComboBoxModel model = (DefaultComboBoxModel) panel.getCmbCompetencia().getModel();

			// Clearing first means repeated calls do not duplicate entries. It also means a
			// failing findAll leaves the combo empty.
			model.removeAllElements();
			SgasCompetencia []vos = compDao.findAll();
			for (int i = 0; i < vos.length; i++)
			{
				// Adds the objects themselves, so the combo shows their toString and
				// getSelectedItem returns an SgasCompetencia.
				model.addElement(vos[i]);
			}

		} catch(DaoException e)
		{
			// The combo was already cleared above, so after this error it stays empty until a
			// later successful call.
			e.printStackTrace();
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(),e.getMessage());
		}
	}
	

}
