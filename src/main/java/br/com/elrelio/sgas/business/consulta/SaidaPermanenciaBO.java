/*
 * Lists every SgasSaidaPermanencia record and converts DAO failures into BusinessException, so
 * callers handle only business errors.
 */
package br.com.elrelio.sgas.business.consulta;

import br.com.elrelio.sgas.business.AbstractBO;
import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.util.ErrorMessageHelper;
import br.com.elrelio.sgas.model.dao.SgasSaidaPermanenciaDao;
import br.com.elrelio.sgas.model.dto.SgasSaidaPermanencia;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

/**
 * Business Object para <b>Desfecho / Saida</b>
 */
public class SaidaPermanenciaBO extends AbstractBO {

    /**
     * The DAO array is returned unchanged. A DaoException is logged, then rethrown with the
     * connection-error text.
     */
    public SgasSaidaPermanencia[] consultarTodos() throws BusinessException {
        SgasSaidaPermanenciaDao dao = new SgasSaidaPermanenciaDao();
        SgasSaidaPermanencia[] ret = null;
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
}
