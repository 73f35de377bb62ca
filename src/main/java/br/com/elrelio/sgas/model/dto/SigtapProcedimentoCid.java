/*
 * Mutable serializable value object holding four string fields, coProcedimento, coCid, stPrincipal
 * and dtCompetencia, filled through setters after the no-argument constructor. Equality and
 * hashing use all four fields. createPk copies only coProcedimento and coCid into a
 * SigtapProcedimentoCidPk, so two objects that differ only in stPrincipal or dtCompetencia are
 * unequal here but produce equal keys.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SigtapProcedimentoCid implements Serializable {
    protected String coProcedimento;
    protected String coCid;
    protected String stPrincipal;
    protected String dtCompetencia;

    public SigtapProcedimentoCid() {
    }

    public String getCoProcedimento() {
        return coProcedimento;
    }

    public void setCoProcedimento(String coProcedimento) {
        this.coProcedimento = coProcedimento;
    }

    public String getCoCid() {
        return coCid;
    }

    public void setCoCid(String coCid) {
        this.coCid = coCid;
    }

    public String getStPrincipal() {
        return stPrincipal;
    }

    public void setStPrincipal(String stPrincipal) {
        this.stPrincipal = stPrincipal;
    }

    public String getDtCompetencia() {
        return dtCompetencia;
    }

    public void setDtCompetencia(String dtCompetencia) {
        this.dtCompetencia = dtCompetencia;
    }

    /**
     * Each field is compared null-safely: when this side is null the other must also be null (the
     * reference test can only pass for null), otherwise String.equals decides. The instanceof test
     * also accepts subclass instances.
     */
    public boolean equals(Object obj) {
        if(obj == null) {
            return false;
        }
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof SigtapProcedimentoCid)) {
            return false;
        }
        SigtapProcedimentoCid other = (SigtapProcedimentoCid)obj;
        if(this.coProcedimento == null ? other.coProcedimento != this.coProcedimento : !this.coProcedimento.equals(other.coProcedimento)) {
            return false;
        }
        if(this.coCid == null ? other.coCid != this.coCid : !this.coCid.equals(other.coCid)) {
            return false;
        }
        if(this.stPrincipal == null ? other.stPrincipal != this.stPrincipal : !this.stPrincipal.equals(other.stPrincipal)) {
            return false;
        }
        if(this.dtCompetencia == null ? other.dtCompetencia != this.dtCompetencia : !this.dtCompetencia.equals(other.dtCompetencia)) {
            return false;
        }
        return true;
    }

    /**
     * Starts at 0 and folds each non-null field in declaration order with multiplier 29; null
     * fields are skipped rather than mixed in. For example, coProcedimento null with coCid "X" and
     * coProcedimento "X" with coCid null both hash to "X".hashCode(), although equals treats them
     * as different.
     */
    public int hashCode() {
        int hash = 0;
        if(this.coProcedimento != null) {
            hash = 29 * hash + this.coProcedimento.hashCode();
        }
        if(this.coCid != null) {
            hash = 29 * hash + this.coCid.hashCode();
        }
        if(this.stPrincipal != null) {
            hash = 29 * hash + this.stPrincipal.hashCode();
        }
        if(this.dtCompetencia != null) {
            hash = 29 * hash + this.dtCompetencia.hashCode();
        }
        return hash;
    }

    /**
     * Builds a new key on every call from the current field values, so setters called afterwards
     * do not change a key already returned.
     */
    public SigtapProcedimentoCidPk createPk() {
        return new SigtapProcedimentoCidPk(this.coProcedimento, this.coCid);
    }

    /**
     * Null fields print as the text "null" because of string concatenation.
     */
    public String toString() {
        StringBuffer ret = new StringBuffer();
        ret.append("br.com.elrelio.sgas.model.dto.SigtapProcedimentoCid: ");
        ret.append("coProcedimento=" + this.coProcedimento);
        ret.append(", coCid=" + this.coCid);
        ret.append(", stPrincipal=" + this.stPrincipal);
        ret.append(", dtCompetencia=" + this.dtCompetencia);
        return ret.toString();
    }
}
