/*
 * Lists every SgasTipoLogradouro record for the business layer and converts DAO failures into
 * BusinessException.
 */
package br.com.elrelio.sgas.business.consulta;

import br.com.elrelio.sgas.business.AbstractBO;
import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.util.ErrorMessageHelper;
import br.com.elrelio.sgas.model.dao.SgasTipoLogradouroDao;
import br.com.elrelio.sgas.model.dto.SgasTipoLogradouro;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

/**
 * Business Object para <b>Tipo Logradouro</b>
 */
public class TipoLogradouroBO extends AbstractBO {

    /**
     * The DAO array is returned unchanged. A DaoException is logged, then rethrown with its
     * message and the connection-error text.
     */
    public SgasTipoLogradouro[] consultarTodos() throws BusinessException {
        SgasTipoLogradouroDao dao = new SgasTipoLogradouroDao();
        SgasTipoLogradouro[] ret = null;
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
