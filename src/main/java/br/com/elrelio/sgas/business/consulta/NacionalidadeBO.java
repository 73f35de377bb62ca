/*
 * Reads every nationality record through SgasNacionalidadeDao for the business layer and turns DAO
 * failures into BusinessException.
 */
package br.com.elrelio.sgas.business.consulta;

import br.com.elrelio.sgas.business.AbstractBO;
import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.util.ErrorMessageHelper;
import br.com.elrelio.sgas.model.dao.SgasNacionalidadeDao;
import br.com.elrelio.sgas.model.dto.SgasNacionalidade;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

public class NacionalidadeBO extends AbstractBO {

    /**
     * A DaoException is logged and rethrown as BusinessException with the DAO message and the text
     * for the connection-error key. On success, the DAO's array is returned as is.
     */
    public SgasNacionalidade[] consultarTodos() throws BusinessException {
        SgasNacionalidadeDao dao = new SgasNacionalidadeDao();
        SgasNacionalidade[] ret = null;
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
