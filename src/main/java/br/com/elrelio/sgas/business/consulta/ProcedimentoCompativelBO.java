/*
 * Fetches SigtapProcedimentoCompativel rows whose compatible-procedure code equals a given value
 * and converts DAO errors into BusinessException.
 */
package br.com.elrelio.sgas.business.consulta;

import br.com.elrelio.sgas.business.AbstractBO;
import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.util.ErrorMessageHelper;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapProcedimentoCompativelDao;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimentoCompativel;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

/**
 * Business Object para <b>Procedimento Compativel</b>
 */
public class ProcedimentoCompativelBO extends AbstractBO {

    /**
     * consultar relacao pro co de procedimento
     *
     * @param coProcedimentoCompativel
     * @return SigtapProcedimentoCompativel[]
     * @throws BusinessException Caso ocorra algum problema
     */
    public SigtapProcedimentoCompativel[] consultarPorProcedimento(Long coProcedimentoCompativel) throws BusinessException {
        SigtapProcedimentoCompativelDao dao = new SigtapProcedimentoCompativelDao();
        SigtapProcedimentoCompativel[] ret = null;
        try {
            // The boxed Long is passed to the DAO as is, so a null argument reaches the DAO
            // unchecked.
            ret = dao.findWhereCoProcedimentoCompativelEquals(coProcedimentoCompativel);
        } catch (DaoException e) {
            // Logged first so the DAO message is recorded, even though the thrown exception also
            // carries the localized connection-error text.
            Logger.log("Problema inesperado ao consultar: " + e.getMessage());
            throw new BusinessException(
                    e.getMessage(),
                    (ErrorMessageHelper.getInstance()).getMessage("codigo.erro.criacao.conexao")
            );
        }
        return ret;
    }
}
