/*
 * Loads every SigtapFormaOrganizacao row through a new DAO, logging a DaoException and rethrowing
 * it as a BusinessException.
 */
package br.com.elrelio.sgas.business.consulta;

import br.com.elrelio.sgas.business.AbstractBO;
import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.util.ErrorMessageHelper;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapFormaOrganizacaoDao;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapFormaOrganizacao;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

public class FormaOrganizacaoBO extends AbstractBO {

    public SigtapFormaOrganizacao[] consultarTodos() throws BusinessException {
        SigtapFormaOrganizacaoDao dao = new SigtapFormaOrganizacaoDao();
        SigtapFormaOrganizacao[] ret = null;
        try {
            ret = dao.findAll();
        } catch (DaoException e) {
            Logger.log("Problema inesperado ao consultar: " + e.getMessage());
            // Any DAO failure gets the text from codigo.erro.criacao.conexao, with the DAO message
            // kept as the first argument.
            throw new BusinessException(e.getMessage(), ErrorMessageHelper.getInstance().getMessage("codigo.erro.criacao.conexao"));
        }
        return ret;
    }
}
