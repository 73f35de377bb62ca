/*
 * Serializable key of four string codes for SigtapProcedimentoCompativel, built by its createPk or
 * directly. Equality and hashing cover all four fields. Mutating a field while the key sits in a
 * hash-based collection makes that entry unreachable.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SigtapProcedimentoCompativelPk implements Serializable {
    protected String coProcedimentoPrincipal;
    protected String coProcedimentoCompativel;
    protected String coRegistroPrincipal;
    protected String coRegistroCompativel;

    public void setCoProcedimentoPrincipal(String coProcedimentoPrincipal) {
        this.coProcedimentoPrincipal = coProcedimentoPrincipal;
    }

    public String getCoProcedimentoPrincipal() {
        return coProcedimentoPrincipal;
    }

    public void setCoProcedimentoCompativel(String coProcedimentoCompativel) {
        this.coProcedimentoCompativel = coProcedimentoCompativel;
    }

    public String getCoProcedimentoCompativel() {
        return coProcedimentoCompativel;
    }

    public void setCoRegistroPrincipal(String coRegistroPrincipal) {
        this.coRegistroPrincipal = coRegistroPrincipal;
    }

    public String getCoRegistroPrincipal() {
        return coRegistroPrincipal;
    }

    public void setCoRegistroCompativel(String coRegistroCompativel) {
        this.coRegistroCompativel = coRegistroCompativel;
    }

    public String getCoRegistroCompativel() {
        return coRegistroCompativel;
    }

    public SigtapProcedimentoCompativelPk() {
    }

    /**
     * The order is principal procedure, compatible procedure, principal registro, compatible
     * registro; SigtapProcedimentoCompativel.createPk depends on this order.
     */
    public SigtapProcedimentoCompativelPk(String coProcedimentoPrincipal, String coProcedimentoCompativel, String coRegistroPrincipal, String coRegistroCompativel) {
        this.coProcedimentoPrincipal = coProcedimentoPrincipal;
        this.coProcedimentoCompativel = coProcedimentoCompativel;
        this.coRegistroPrincipal = coRegistroPrincipal;
        this.coRegistroCompativel = coRegistroCompativel;
    }

    /**
     * The fields are checked in declaration order and the method returns false on the first
     * mismatch; null matches only null.
     */
    public boolean equals(Object obj) {
        if(obj == null) {
            return false;
        }
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof SigtapProcedimentoCompativelPk)) {
            return false;
        }
        SigtapProcedimentoCompativelPk other = (SigtapProcedimentoCompativelPk)obj;
        if(this.coProcedimentoPrincipal == null ? other.coProcedimentoPrincipal != this.coProcedimentoPrincipal : !this.coProcedimentoPrincipal.equals(other.coProcedimentoPrincipal)) {
            return false;
        }
        if(this.coProcedimentoCompativel == null ? other.coProcedimentoCompativel != this.coProcedimentoCompativel : !this.coProcedimentoCompativel.equals(other.coProcedimentoCompativel)) {
            return false;
        }
        if(this.coRegistroPrincipal == null ? other.coRegistroPrincipal != this.coRegistroPrincipal : !this.coRegistroPrincipal.equals(other.coRegistroPrincipal)) {
            return false;
        }
        if(this.coRegistroCompativel == null ? other.coRegistroCompativel != this.coRegistroCompativel : !this.coRegistroCompativel.equals(other.coRegistroCompativel)) {
            return false;
        }
        return true;
    }

    /**
     * The result depends on field order, so swapping principal and compatible codes changes it.
     * For example, principal "a" with compatible "b" gives 29 * 97 + 98 = 2911, while the reverse
     * gives 29 * 98 + 97 = 2939. Null fields are skipped.
     */
    public int hashCode() {
        int hash = 0;
        if(this.coProcedimentoPrincipal != null) {
            hash = 29 * hash + this.coProcedimentoPrincipal.hashCode();
        }
        if(this.coProcedimentoCompativel != null) {
            hash = 29 * hash + this.coProcedimentoCompativel.hashCode();
        }
        if(this.coRegistroPrincipal != null) {
            hash = 29 * hash + this.coRegistroPrincipal.hashCode();
        }
        if(this.coRegistroCompativel != null) {
            hash = 29 * hash + this.coRegistroCompativel.hashCode();
        }
        return hash;
    }

    /**
     * Null codes appear as "null"; the output is for logging and is not parsed anywhere in these
     * classes.
     */
    public String toString() {
        StringBuffer ret = new StringBuffer();
        ret.append("br.com.elrelio.sgas.model.dto.SigtapProcedimentoCompativelPk: ");
        ret.append("coProcedimentoPrincipal=" + this.coProcedimentoPrincipal);
        ret.append(", coProcedimentoCompativel=" + this.coProcedimentoCompativel);
        ret.append(", coRegistroPrincipal=" + this.coRegistroPrincipal);
        ret.append(", coRegistroCompativel=" + this.coRegistroCompativel);
        return ret.toString();
    }
}
