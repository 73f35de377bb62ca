/*
 * Serializable two-string key, coProcedimento and coCid, produced by
 * SigtapProcedimentoCid.createPk or built directly with either constructor. equals and hashCode
 * both depend on exactly these two fields, so a key stored in a hash-based collection must not be
 * changed through its setters while it is stored, or lookups will miss it.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SigtapProcedimentoCidPk implements Serializable {
    protected String coProcedimento;
    protected String coCid;

    public void setCoProcedimento(String coProcedimento) {
        this.coProcedimento = coProcedimento;
    }

    public String getCoProcedimento() {
        return coProcedimento;
    }

    public void setCoCid(String coCid) {
        this.coCid = coCid;
    }

    public String getCoCid() {
        return coCid;
    }

    public SigtapProcedimentoCidPk() {
    }

    public SigtapProcedimentoCidPk(String coProcedimento, String coCid) {
        this.coProcedimento = coProcedimento;
        this.coCid = coCid;
    }

    /**
     * Two keys match only when both fields are equal, with null matching only null; a subclass
     * instance can compare equal through instanceof.
     */
    public boolean equals(Object obj) {
        if(obj == null) {
            return false;
        }
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof SigtapProcedimentoCidPk)) {
            return false;
        }
        SigtapProcedimentoCidPk other = (SigtapProcedimentoCidPk)obj;
        if(this.coProcedimento == null ? other.coProcedimento != this.coProcedimento : !this.coProcedimento.equals(other.coProcedimento)) {
            return false;
        }
        if(this.coCid == null ? other.coCid != this.coCid : !this.coCid.equals(other.coCid)) {
            return false;
        }
        return true;
    }

    /**
     * Null fields are skipped. For example, coProcedimento "a" with coCid null gives 29 * 0 + 97 =
     * 97, the same as coProcedimento null with coCid "a".
     */
    public int hashCode() {
        int hash = 0;
        if(this.coProcedimento != null) {
            hash = 29 * hash + this.coProcedimento.hashCode();
        }
        if(this.coCid != null) {
            hash = 29 * hash + this.coCid.hashCode();
        }
        return hash;
    }

    public String toString() {
        StringBuffer ret = new StringBuffer();
        ret.append("br.com.elrelio.sgas.model.dto.SigtapProcedimentoCidPk: ");
        ret.append("coProcedimento=" + this.coProcedimento);
        ret.append(", coCid=" + this.coCid);
        return ret.toString();
    }
}
