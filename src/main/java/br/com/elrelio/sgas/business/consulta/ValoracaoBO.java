/*
 * Computes monetary totals for Aih, Apac and Bpac procedures through SgasProcedimentoRealizadoDao.
 * Each method starts from 0.0 and adds the values the DAO supplies. On a DaoException it prints
 * the exception and returns the total accumulated so far instead of throwing. The list methods add
 * one stored sum per item. The single-procedure methods multiply a unit value by a quantity.
 */
package br.com.elrelio.sgas.business.consulta;

import br.com.elrelio.sgas.business.AbstractBO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ProcedimentoRealizadoVO;
import br.com.elrelio.sgas.model.dao.SgasProcedimentoRealizadoDao;
import br.com.elrelio.sgas.model.exception.DaoException;

import java.util.List;

public class ValoracaoBO extends AbstractBO {


    public ValoracaoBO() {
    }

    /**
     * Realiza a valoração para o Sisaih.
     *
     * @param list
     * @return
     */
    public Double realizarValoracaoAih(List<ProcedimentoRealizadoVO> list) {
        // The total starts at zero, so an empty list returns 0.0. If the DAO fails on the third
        // item, the result holds only the first two.
        Double valorTotal = 0.0;
        try {
            SgasProcedimentoRealizadoDao dao = new SgasProcedimentoRealizadoDao();
            for (ProcedimentoRealizadoVO proc : list) {
                // Adds the stored sum the DAO reports for each realized procedure.
                valorTotal += dao.recuperarSomaValorProcRealizadoAih(proc);
            }
        } catch (DaoException e) {
            e.printStackTrace();
        }
        return valorTotal;
    }

    public Double realizarValoracaoProcAih(ProcedimentoRealizadoVO proc, Integer qtd) {
        Double valorTotal = 0.0;
        try {
            SgasProcedimentoRealizadoDao dao = new SgasProcedimentoRealizadoDao();

            // The unit value is multiplied by qtd; for example, 12.5 with qtd 4 gives 50.0. A null
            // qtd fails on unboxing with a NullPointerException, which is not caught here.
            valorTotal += dao.recuperarValorProcedimentoAih(proc) * qtd;

        } catch (DaoException e) {
            e.printStackTrace();
        }
        return valorTotal;
    }

    public Double realizarValoracaoApac(List<ProcedimentoRealizadoVO> list) {
        Double valorTotal = 0.0;
        try {
            SgasProcedimentoRealizadoDao dao = new SgasProcedimentoRealizadoDao();
            for (ProcedimentoRealizadoVO proc : list) {
                // Same accumulation as the Aih list, using the DAO's per-procedure Apac sum.
                valorTotal += dao.recuperarSomaValorProcRealizadoApac(proc);
            }
        } catch (DaoException e) {
            e.printStackTrace();
        }
        return valorTotal;
    }

    public Double realizarValoracaoProcApac(String proc, Integer qtd, String dataComp) {
        Double valorTotal = 0.0;

        try {
            SgasProcedimentoRealizadoDao dao = new SgasProcedimentoRealizadoDao();
            // The unit value is looked up for the given competence date, then scaled by qtd. A DAO
            // failure returns 0.0.
            valorTotal += dao.recuperarValorProcedimentoApac(proc, dataComp) * qtd;
        } catch (DaoException e) {
            e.printStackTrace();
        }

        return valorTotal;
    }

    public Double realizarValoracaoBpac(List<ProcedimentoRealizadoVO> list) {
        Double valorTotal = 0.0;
        try {
            SgasProcedimentoRealizadoDao dao = new SgasProcedimentoRealizadoDao();
            for (ProcedimentoRealizadoVO proc : list) {
                // Same accumulation for Bpac. A DaoException part way through returns the partial
                // sum.
                valorTotal += dao.recuperarSomaValorProcRealizadoBpac(proc);
            }
        } catch (DaoException e) {
            e.printStackTrace();
        }
        return valorTotal;
    }
}
