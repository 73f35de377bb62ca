/*
 * Fetches CID records from the SIGTAP DAOs, either all of them or those bound to one procedure
 * code. Any DaoException is logged and rethrown as a BusinessException.
 */
package br.com.elrelio.sgas.business.consulta;

import br.com.elrelio.sgas.business.AbstractBO;
import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.util.ErrorMessageHelper;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapCidDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapProcedimentoCidDao;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapCid;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimentoCid;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

/**
 * CID lookups, in full or by procedure.
 */
public class CidBO extends AbstractBO {

    public SigtapCid[] consultarTodos() throws BusinessException {
        try {
            return new SigtapCidDao().findAll();
        } catch (DaoException e) {
            // The DAO message is logged before rethrowing.
            Logger.log("Problema inesperado ao consultar: " + e.getMessage());
            // Every DaoException is reported with the message under the key
            // codigo.erro.criacao.conexao, whatever its cause. The DAO message is kept as the
            // first argument.
            throw new BusinessException(e.getMessage(), ErrorMessageHelper.getInstance().getMessage("codigo.erro.criacao.conexao"));
        }
    }

    public SigtapProcedimentoCid[] consultarPorProcedimento(String coProcedimento) throws BusinessException {
        try {
            // Returns whatever array the DAO gives for that code, unchanged.
            return new SigtapProcedimentoCidDao().findWhereCoProcedimentoEquals(coProcedimento);
        } catch (DaoException e) {
            Logger.log("Problema inesperado ao consultar: " + e.getMessage());
            throw new BusinessException(e.getMessage(), ErrorMessageHelper.getInstance().getMessage("codigo.erro.criacao.conexao"));
        }
    }
}
