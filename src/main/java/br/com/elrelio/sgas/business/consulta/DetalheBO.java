/*
 * Reads SigtapDetalhe rows, either those matching one code or all of them, each call with a new
 * DAO. Both methods log a DaoException and rethrow it as a BusinessException carrying the same
 * error key.
 */
package br.com.elrelio.sgas.business.consulta;

import br.com.elrelio.sgas.business.AbstractBO;
import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.util.ErrorMessageHelper;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapDetalheDao;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapDetalhe;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

public class DetalheBO extends AbstractBO {

    /**
     * coDetalhe goes to the DAO unchecked, so zero or a negative code is queried like any other.
     * The array the DAO returns is passed back unchanged.
     */
    public SigtapDetalhe[] consultarPorCoDetalhe(int coDetalhe) throws BusinessException {
        SigtapDetalheDao detalheDao = new SigtapDetalheDao();
        SigtapDetalhe[] detalheDoBanco = null;

        try {
            detalheDoBanco = detalheDao.findWhereCoDetalheEquals(coDetalhe);
        } catch (DaoException e) {
            Logger.log("Problema inesperado ao consultar: " + e.getMessage());
            // The DAO message travels with the text from codigo.erro.criacao.conexao, used here
            // for any DaoException.
            throw new BusinessException(e.getMessage(), ErrorMessageHelper.getInstance().getMessage("codigo.erro.criacao.conexao"));
        }

        return detalheDoBanco;
    }
    
    /**
     * Same handling as consultarPorCoDetalhe, but without a filter.
     */
    public SigtapDetalhe[] consultarTodos() throws BusinessException {
        SigtapDetalheDao detalheDao = new SigtapDetalheDao();
        SigtapDetalhe[] detalheDoBanco = null;

        try {
            detalheDoBanco = detalheDao.findAll();
        } catch (DaoException e) {
            Logger.log("Problema inesperado ao consultar: " + e.getMessage());
            throw new BusinessException(e.getMessage(), ErrorMessageHelper.getInstance().getMessage("codigo.erro.criacao.conexao"));
        }

        return detalheDoBanco;
    }

}
