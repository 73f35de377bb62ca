/*
 * Holds one row linking a procedure code to a code string, together with a text marker and a date,
 * as a serializable value object whose equals and hashCode treat nulls as values and cover all
 * four fields.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;
import java.util.Date;

public class SgasProcedimentoCid implements Serializable {
    protected String stPrincipal;
    protected Date dtCompetencia;
    /**
     * Primitive, so it is 0 until set; the three reference fields stay null until set.
     */
    protected long coProcedimento;
    protected String coCid;




    public String getStPrincipal() {
        return stPrincipal;
    }

    public void setStPrincipal(String stPrincipal) {
        this.stPrincipal = stPrincipal;
    }

    public Date getDtCompetencia() {
        return dtCompetencia;
    }

    public void setDtCompetencia(Date dtCompetencia) {
        this.dtCompetencia = dtCompetencia;
    }

    public long getCoProcedimento() {
        return coProcedimento;
    }

    public void setCoProcedimento(long coProcedimento) {
        this.coProcedimento = coProcedimento;
    }

    public String getCoCid() {
        return coCid;
    }

    public void setCoCid(String coCid) {
        this.coCid = coCid;
    }

    /**
     * Equal only when all four fields match; two null strings or dates count as equal, while null
     * against a value does not.
     */
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (other == this) {
            return true;
        }
        if (!(other instanceof SgasProcedimentoCid)) {
            return false;
        }
        SgasProcedimentoCid cast = (SgasProcedimentoCid) other;
        if (stPrincipal == null ? cast.stPrincipal != stPrincipal : !stPrincipal.equals(cast.stPrincipal)) {
            return false;
        }
        if (dtCompetencia == null ? cast.dtCompetencia != dtCompetencia : !dtCompetencia.equals(cast.dtCompetencia)) {
            return false;
        }
        if (coProcedimento != cast.coProcedimento) {
            return false;
        }
        if (coCid == null ? cast.coCid != coCid : !coCid.equals(cast.coCid)) {
            return false;
        }
        return true;
    }

    /**
     * Same 29-multiplier scheme as the procedure object: a null field adds no step, and the long
     * code is folded by XORing its high 32 bits into the low ones.
     */
    public int hashCode() {
        int hash = 0;
        if (stPrincipal != null) {
            hash = 29 * hash + stPrincipal.hashCode();
        }
        if (dtCompetencia != null) {
            hash = 29 * hash + dtCompetencia.hashCode();
        }
        hash = 29 * hash + (int) (coProcedimento ^ (coProcedimento >>> 32));
        if (coCid != null) {
            hash = 29 * hash + coCid.hashCode();
        }
        return hash;
    }

    /**
     * The key takes only coProcedimento and coCid; stPrincipal and dtCompetencia play no part in
     * it, although equals compares them.
     */
    public SgasProcedimentoCidPk createPk() {
        return new SgasProcedimentoCidPk(coProcedimento, coCid);
    }

    public String toString() {
        StringBuffer ret = new StringBuffer();
        ret.append("com.codefutures.accounts.persistence.dto.SgasProcedimentoCid: ");
        ret.append("stPrincipal=" + stPrincipal);
        ret.append(", dtCompetencia=" + dtCompetencia);
        ret.append(", coProcedimento=" + coProcedimento);
        ret.append(", coCid=" + coCid);
        return ret.toString();
    }

}
