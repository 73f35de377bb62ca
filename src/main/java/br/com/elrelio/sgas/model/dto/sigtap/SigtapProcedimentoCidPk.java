/*
 * Composite key made of a procedure code and a CID code, compared and hashed on both fields
 * together so it can serve as a map or set key.
 */
package br.com.elrelio.sgas.model.dto.sigtap;

import java.io.Serializable;

public class SigtapProcedimentoCidPk
        implements Serializable
{




    protected String coProcedimento;


    protected String coCid;


    public void setCoProcedimento(String coProcedimento)
    {
        this.coProcedimento = coProcedimento;
    }


    public String getCoProcedimento()
    {
        return coProcedimento;
    }


    public void setCoCid(String coCid)
    {
        this.coCid = coCid;
    }


    public String getCoCid()
    {
        return coCid;
    }


    /**
     * Leaves both codes null, to be filled later through the setters.
     */
    public SigtapProcedimentoCidPk()
    {
    }


    public SigtapProcedimentoCidPk(String coProcedimento, String coCid)
    {
        this.coProcedimento = coProcedimento;
        this.coCid = coCid;
    }


    /**
     * Equal when both codes match null-safely; a null code matches only a null code on the other
     * key.
     */
    public boolean equals(Object _other)
    {
        if (_other == null) {
            return false;
        }
        if (_other == this) {
            return true;
        }
        if (!(_other instanceof SigtapProcedimentoCidPk)) {
            return false;
        }
        final SigtapProcedimentoCidPk _cast = (SigtapProcedimentoCidPk) _other;
        if (coProcedimento == null ? _cast.coProcedimento != coProcedimento : !coProcedimento.equals(_cast.coProcedimento)) {
            return false;
        }
        if (coCid == null ? _cast.coCid != coCid : !coCid.equals(_cast.coCid)) {
            return false;
        }
        return true;
    }


    /**
     * Uses the row class's folding, h = 29 * h + hash for each non-null code, so a key with only
     * coCid set hashes to coCid's own hash.
     */
    public int hashCode()
    {
        int _hashCode = 0;
        if (coProcedimento != null) {
            _hashCode = 29 * _hashCode + coProcedimento.hashCode();
        }
        if (coCid != null) {
            _hashCode = 29 * _hashCode + coCid.hashCode();
        }
        return _hashCode;
    }


    public String toString()
    {
        StringBuffer ret = new StringBuffer();
        ret.append("br.com.elrelio.sgas.model.dto.SigtapProcedimentoCidPk: ");
        ret.append("coProcedimento=" + coProcedimento);
        ret.append(", coCid=" + coCid);
        return ret.toString();
    }


}
