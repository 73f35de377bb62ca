/*
 * Reads SigtapGrupo rows, either all of them or those matching one group code, each call with a
 * new DAO. Both methods log a DaoException and rethrow it as a BusinessException built from the
 * same error key.
 */
package br.com.elrelio.sgas.business.consulta;

import br.com.elrelio.sgas.business.AbstractBO;
import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.util.ErrorMessageHelper;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapGrupoDao;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapGrupo;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

public class GrupoBO extends AbstractBO {

    public SigtapGrupo[] consultarTodos() throws BusinessException {
        SigtapGrupoDao dao = new SigtapGrupoDao();
        SigtapGrupo[] ret = null;
        try {
            ret = dao.findAll();
        } catch (DaoException e) {
            Logger.log("Problema inesperado ao consultar: " + e.getMessage());
            // The codigo.erro.criacao.conexao text is used for every DAO failure here, not only
            // for connection errors.
            throw new BusinessException(e.getMessage(), ErrorMessageHelper.getInstance().getMessage("codigo.erro.criacao.conexao"));
        }
        return ret;
    }

    /**
     * id goes to the DAO unchecked, and the DAO result is returned unchanged, including when no
     * group matches. Only a DaoException changes the outcome.
     */
    public SigtapGrupo[] consultarPorCoGrupo(String id) throws BusinessException {
        SigtapGrupoDao dao = new SigtapGrupoDao();
        SigtapGrupo[] ret = null;
        try {
            ret = dao.findWhereCoGrupoEquals(id);
        } catch (DaoException e) {
            Logger.log("Problema inesperado ao consultar: " + e.getMessage());
            throw new BusinessException(e.getMessage(), ErrorMessageHelper.getInstance().getMessage("codigo.erro.criacao.conexao"));
        }
        return ret;
    }
}
