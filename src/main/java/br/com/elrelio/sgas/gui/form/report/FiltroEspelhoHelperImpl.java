/*
 * Loads every SgasCompetencia from the DAO into the panel's competence combo, replacing what it
 * held, and shows a message dialog when the DAO fails.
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
 *
 */
public class FiltroEspelhoHelperImpl
extends FiltroEspelhoHelper
{

    /**
     * Can be called again to reload: the combo is emptied before the query, so entries never
     * repeat.
     */
    public void preencheCompetencia()
    {
        SgasCompetenciaDao compDao = new SgasCompetenciaDao();
        try
        {
            DefaultComboBoxModel model = (DefaultComboBoxModel) panel.getCmbCompetencia().getModel();

            // Emptied before findAll, so a DaoException leaves the combo with no entries at all.
            model.removeAllElements();
            SgasCompetencia[] vos = compDao.findAll();
            for (int i = 0; i < vos.length; i++)
            {
                // The objects go in as they are, so the combo renders their toString and the
                // selected item is an SgasCompetencia.
                model.addElement(vos[i]);
            }

        } catch (DaoException e)
        {
            // The stack trace is printed and the message shown over the main form; there is no
            // retry.
            e.printStackTrace();
            JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage());
        }
    }

}
