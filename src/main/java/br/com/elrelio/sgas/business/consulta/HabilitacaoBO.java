/*
 * Loads every SgasTipoCnesHabilitacao row through a new DAO, logging a DaoException and rethrowing
 * it as a BusinessException.
 */
package br.com.elrelio.sgas.business.consulta;

import br.com.elrelio.sgas.business.AbstractBO;
import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.util.ErrorMessageHelper;
import br.com.elrelio.sgas.model.dao.SgasTipoCnesHabilitacaoDao;
import br.com.elrelio.sgas.model.dto.SgasTipoCnesHabilitacao;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

public class HabilitacaoBO extends AbstractBO {

    public SgasTipoCnesHabilitacao[] consultarTodos() throws BusinessException {
        SgasTipoCnesHabilitacaoDao dao = new SgasTipoCnesHabilitacaoDao();
        SgasTipoCnesHabilitacao[] ret = null;
        try {
            ret = dao.findAll();
        } catch (DaoException e) {
            Logger.log("Problema inesperado ao consultar: " + e.getMessage());
            // The DAO message is paired with the text from codigo.erro.criacao.conexao, the key
            // used for every failure of this read.
            throw new BusinessException(e.getMessage(), ErrorMessageHelper.getInstance().getMessage("codigo.erro.criacao.conexao"));
        }
        return ret;
    }
    
}
