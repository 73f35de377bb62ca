/*
 * Holds one APAC production record with its procedures and its critique results, as a plain
 * mutable holder: each setter stores the given reference as is and each getter returns it, with no
 * checks or copies.
 */
package br.com.elrelio.sgas.gui.form.apac.spps;

import br.com.elrelio.sgas.model.dto.SppsResultado;
import br.com.elrelio.sgas.model.dto.spps.SppsProcedimentoApac;
import br.com.elrelio.sgas.model.dto.spps.SppsProducaoApac;

import java.util.List;

public class EspelhoApacVO {

    /**
     * Null until setSppsProducaoApac is called, like the two lists below.
     */
    private SppsProducaoApac sppsProducaoApac;
    /**
     * The setter keeps the caller's list itself, so later changes to that list show through the
     * getter.
     */
    private List<SppsProcedimentoApac> listProcedimentos;
    private List<SppsResultado> listCriticas;

    public List<SppsResultado> getListCriticas() {
        return listCriticas;
    }

    public void setListCriticas(List<SppsResultado> listCriticas) {
        this.listCriticas = listCriticas;
    }
    
    public List<SppsProcedimentoApac> getListProcedimentos() {
        return listProcedimentos;
    }

    public void setListProcedimentos(List<SppsProcedimentoApac> listProcedimentos) {
        this.listProcedimentos = listProcedimentos;
    }

    public SppsProducaoApac getSppsProducaoApac() {
        return sppsProducaoApac;
    }

    public void setSppsProducaoApac(SppsProducaoApac sppsProducaoApac) {
        this.sppsProducaoApac = sppsProducaoApac;
    }
    
    
}
