/*
 * Loads every SgasCaraterAtendimento row through a new DAO, turning a DaoException into a logged
 * BusinessException.
 */
package br.com.elrelio.sgas.business.consulta;

import br.com.elrelio.sgas.business.AbstractBO;
import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.util.ErrorMessageHelper;
import br.com.elrelio.sgas.model.dao.SgasCaraterAtendimentoDao;
import br.com.elrelio.sgas.model.dto.SgasCaraterAtendimento;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

public class CaraterAtendimentoBO extends AbstractBO {

    public SgasCaraterAtendimento[] consultarTodos() throws BusinessException {
        SgasCaraterAtendimentoDao dao = new SgasCaraterAtendimentoDao();
        SgasCaraterAtendimento[] ret = null;
        try {
            ret = dao.findAll();
        } catch (DaoException e) {
            Logger.log("Problema inesperado ao consultar: " + e.getMessage());
            // The DAO message is paired with the text stored under codigo.erro.criacao.conexao.
            // That key is used for any DaoException from the read, not only for connection
            // failures.
            throw new BusinessException(e.getMessage(), ErrorMessageHelper.getInstance().getMessage("codigo.erro.criacao.conexao"));
        }
        return ret;
    }
    
}
