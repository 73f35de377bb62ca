/*
 * Business object that fetches the SIGTAP/CNES history through SigtapProcedimentoDao and returns
 * it as an array of view objects. A DaoException is logged and turned into a BusinessException, so
 * callers handle only the business layer's exception.
 */
package br.com.elrelio.sgas.business.consulta;

import br.com.elrelio.sgas.business.AbstractBO;
import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.util.ErrorMessageHelper;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ConsultaHistoricoSigtapCnesVO;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapProcedimentoDao;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

public class HistoricoSigtapCnesBO extends AbstractBO
{
    /**
     * @return ConsultaHistoricoSigtapCnesVO[] Vetor de VO com o retorno da consulta de histórico.
     * @throws BusinessException se ocorrer alguma exceção no banco de dados
     */
    public ConsultaHistoricoSigtapCnesVO[] consultarHistorico() throws BusinessException
    {
        // A new DAO is created on each call.
        SigtapProcedimentoDao dao = new SigtapProcedimentoDao();
        ConsultaHistoricoSigtapCnesVO ret[] = null;

        try
        {
            ret = dao.buscarHistoricoSigtapCnes();
        }
        catch (DaoException de)
        {
            Logger.log("Problema inesperado ao consultar: " + de.getMessage());
            // The exception text is the DAO message, while the error code comes from the message
            // key "codigo.erro.criacao.conexao".
            throw new BusinessException(de.getMessage(), ErrorMessageHelper.getInstance().getMessage("codigo.erro.criacao.conexao"));
        }
        return ret;
    }
}
