/*
 * Loads every SgasCnaer row through a new DAO and reports a DaoException as a BusinessException
 * after logging it.
 */
package br.com.elrelio.sgas.business.consulta;

import br.com.elrelio.sgas.business.AbstractBO;
import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.util.ErrorMessageHelper;
import br.com.elrelio.sgas.model.dao.SgasCnaerDao;
import br.com.elrelio.sgas.model.dto.SgasCnaer;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

public class CnaerBO extends AbstractBO {

    public SgasCnaer[] consultarTodos() throws BusinessException {
        SgasCnaerDao dao = new SgasCnaerDao();
        SgasCnaer[] ret = null;
        try {
            ret = dao.findAll();
        } catch (DaoException e) {
            Logger.log("Problema inesperado ao consultar: " + e.getMessage());
            // Whatever the DAO failure, the error text comes from the codigo.erro.criacao.conexao
            // key; the DAO message travels alongside it.
            throw new BusinessException(e.getMessage(), ErrorMessageHelper.getInstance().getMessage("codigo.erro.criacao.conexao"));
        }
        return ret;
    }
    
}
