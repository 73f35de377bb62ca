/*
 * Looks up SigtapProcedimento records: all of them, by name, and by code. The two code lookups
 * filter by the current competence taken from the GUIControllerImpl singleton, so they depend on
 * that controller holding a competence. Each method creates its own DAO and converts a
 * DaoException into a BusinessException after logging it.
 */
package br.com.elrelio.sgas.business.consulta;

import br.com.elrelio.sgas.business.AbstractBO;
import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.util.ErrorMessageHelper;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapProcedimentoDao;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimento;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

/**
 * Business Object para <b>Procedimento</b>
 */
public class ProcedimentoBO extends AbstractBO {

    /**
     * Consulta todos os Procedimentos da base
     *
     * @return SigtapProcedimento[]
     * @throws BusinessException Caso ocorra algum problema
     */
    public SigtapProcedimento[] consultarTodos() throws BusinessException {
        // On failure, the DAO message is logged, then rethrown together with the localized text
        // for the connection-error key.
        SigtapProcedimentoDao dao = new SigtapProcedimentoDao();
        SigtapProcedimento[] ret = null;
        try {
            ret = dao.findAll();
        } catch (DaoException e) {
            Logger.log("Problema inesperado ao consultar: " + e.getMessage());
            throw new BusinessException(
                    e.getMessage(),
                    (ErrorMessageHelper.getInstance()).getMessage("codigo.erro.criacao.conexao")
            );
        }

        return ret;
    }


    /**
     * Consulta Procedimentos da base pelo codigo, na competencia atual
     *
     * @return SigtapProcedimento[]
     * @throws BusinessException Caso ocorra algum problema
     */
    public SigtapProcedimento[] consultarPorCoDetalhe(long id) throws BusinessException {
        SigtapProcedimentoDao dao = new SigtapProcedimentoDao();
        SigtapProcedimento[] ret = null;
        try {
            // The competence reaches the DAO as its toString() text. If getCompetencia() returns
            // null, toString throws a NullPointerException, which the DaoException handler below
            // does not catch.
            String comp = GUIControllerImpl.getInstancia().getCompetencia().toString();
            // Returns every procedure that matches the numeric code within that competence.
            ret = dao.findWhereCoProcedimentoEquals(id, comp);
        } catch (DaoException e) {
            Logger.log("Problema inesperado ao consultar: " + e.getMessage());
            throw new BusinessException(
                    e.getMessage(),
                    (ErrorMessageHelper.getInstance()).getMessage("codigo.erro.criacao.conexao")
            );
        }

        return ret;
    }

    /**
     * Consulta Procedimento da base pelo nome
     *
     * @return SigtapProcedimento
     * @throws BusinessException Caso ocorra algum problema
     */
    public SigtapProcedimento consultarPorNoProcedimento(String nmProcedimento) throws BusinessException {
        SigtapProcedimentoDao dao = new SigtapProcedimentoDao();
        SigtapProcedimento ret = null;
        try {
            // Returns a single record matching the name, which is passed to the DAO unchanged.
            ret = dao.findProcedimentoForName(nmProcedimento);
        } catch (DaoException e) {
            Logger.log("Problema inesperado ao consultar: " + e.getMessage());
            throw new BusinessException(
                    e.getMessage(),
                    (ErrorMessageHelper.getInstance()).getMessage("codigo.erro.criacao.conexao")
            );
        }

        return ret;
    }


    /**
     * Consulta Procedimentos da base
     *
     * @return SigtapProcedimento
     * @throws BusinessException Caso ocorra algum problema
     */
    public SigtapProcedimento consultarPorCoProcedimento(String coProcedimento) throws BusinessException {
        SigtapProcedimentoDao dao = new SigtapProcedimentoDao();
        SigtapProcedimento ret = null;
        try {
            // Uses the same competence source as consultarPorCoDetalhe, so both code lookups work
            // on the same period.
            String comp = GUIControllerImpl.getInstancia().getCompetencia().toString();
            // The code string and the competence together select a single procedure.
            ret = dao.findByPrimaryKey(coProcedimento, comp);
        } catch (DaoException e) {
            Logger.log("Problema inesperado ao consultar: " + e.getMessage());
            throw new BusinessException(
                    e.getMessage(),
                    (ErrorMessageHelper.getInstance()).getMessage("codigo.erro.criacao.conexao")
            );
        }

        return ret;
    }
}
