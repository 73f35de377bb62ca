/*
 * Business object for business rules: it looks up the rules that match a filter DTO and fetches
 * the script text of a rule by its id. Each method builds its own DAO and rewraps any DaoException
 * as a BusinessException, so the class keeps no state between calls.
 */
package br.com.elrelio.sgas.business.regraNegocial;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.model.dao.SppsRegraNegocialDao;
import br.com.elrelio.sgas.model.dao.SppsScriptRegraDao;
import br.com.elrelio.sgas.model.dto.SppsRegraNegocial;
import br.com.elrelio.sgas.model.dto.SppsScriptRegra;
import br.com.elrelio.sgas.model.exception.DaoException;

public class RegraNegocialBO
{
    public SppsRegraNegocial[] getRegraByFiltro(SppsRegraNegocial filtro)
            throws BusinessException
    {
        SppsRegraNegocialDao dao = new SppsRegraNegocialDao();
        try
        {
            return dao.findByFiltro(filtro);
        }
        catch (DaoException e)
        {
            throw new BusinessException(e);
        }
    }

    public String getTxtScriptRegra(int idScriptRegra) throws BusinessException
    {
        SppsScriptRegraDao dao;
        SppsScriptRegra sc;
        try
        {
            dao = new SppsScriptRegraDao();
            sc = dao.findByPrimaryKey(idScriptRegra);
            return sc.getTxScriptRegra();
        }
        catch (DaoException e)
        {
            throw new BusinessException(e);
        }
    }
}
