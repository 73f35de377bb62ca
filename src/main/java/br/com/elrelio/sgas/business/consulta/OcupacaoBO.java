/*
 * Serves occupation queries: every SigtapOcupacao record, and the SgasProcedimentoCbo links for
 * one procedure-CBO id. Each method uses a fresh DAO, logs any DaoException and wraps it in
 * BusinessException.
 */
package br.com.elrelio.sgas.business.consulta;

import br.com.elrelio.sgas.business.AbstractBO;
import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.util.ErrorMessageHelper;
import br.com.elrelio.sgas.model.dao.SgasProcedimentoCboDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapOcupacaoDao;
import br.com.elrelio.sgas.model.dto.SgasProcedimentoCbo;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapOcupacao;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

public class OcupacaoBO extends AbstractBO {

    public SigtapOcupacao[] consultarTodos() throws BusinessException {
        SigtapOcupacaoDao dao = new SigtapOcupacaoDao();
        SigtapOcupacao[] ret = null;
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

    /**
     * Returns every link whose id matches, as an array taken straight from the DAO.
     */
    public SgasProcedimentoCbo[] consultarPorProcedimento(long idProcedimentoCbo) throws BusinessException {
        SgasProcedimentoCboDao dao = new SgasProcedimentoCboDao();
        SgasProcedimentoCbo[] ret = null;
        try {
            // The long id is narrowed to int, so values outside the int range wrap. For example,
            // 4294967297 becomes 1 and queries a different id.
            ret = dao.findWhereIdProcedimentoCboEquals((int) idProcedimentoCbo);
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
