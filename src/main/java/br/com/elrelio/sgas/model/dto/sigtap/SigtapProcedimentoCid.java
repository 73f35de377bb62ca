/*
 * Serializable value object linking a procedure code to a CID code, with a principal marker string
 * and a competence string, all of which may be null. equals and hashCode use all four fields,
 * while createPk builds the key from the procedure and CID codes only.
 */
package br.com.elrelio.sgas.model.dto.sigtap;

import java.io.Serializable;

public class SigtapProcedimentoCid
        implements Serializable
{




    
    
    
    protected String coProcedimento;
    
    
    protected String coCid;
    
    
    /**
     * Kept as a string, and its allowed values are not checked in this class.
     */
    protected String stPrincipal;
    
    
    protected String dtCompetencia;


    
    public String getCoProcedimento()
    {
        return coProcedimento;
    }

    
    public void setCoProcedimento(String coProcedimento)
    {
        this.coProcedimento = coProcedimento;
    }

    
    public String getCoCid()
    {
        return coCid;
    }

    
    public void setCoCid(String coCid)
    {
        this.coCid = coCid;
    }

    
    public String getStPrincipal()
    {
        return stPrincipal;
    }

    
    public void setStPrincipal(String stPrincipal)
    {
        this.stPrincipal = stPrincipal;
    }

    
    public String getDtCompetencia()
    {
        return dtCompetencia;
    }

    
    public void setDtCompetencia(String dtCompetencia)
    {
        this.dtCompetencia = dtCompetencia;
    }

    
    /**
     * Two instances are equal only when all four strings match, each compared null-safely so that
     * null matches only null. Unlike the key from createPk, stPrincipal and dtCompetencia also
     * count here.
     */
    public boolean equals(Object _other)
    {
        if (_other == null) {
            return false;
        }
        if (_other == this) {
            return true;
        }
        if (!(_other instanceof SigtapProcedimentoCid)) {
            return false;
        }
        final SigtapProcedimentoCid _cast = (SigtapProcedimentoCid) _other;
        if (coProcedimento == null ? _cast.coProcedimento != coProcedimento : !coProcedimento.equals(_cast.coProcedimento)) {
            return false;
        }
        if (coCid == null ? _cast.coCid != coCid : !coCid.equals(_cast.coCid)) {
            return false;
        }
        if (stPrincipal == null ? _cast.stPrincipal != stPrincipal : !stPrincipal.equals(_cast.stPrincipal)) {
            return false;
        }
        if (dtCompetencia == null ? _cast.dtCompetencia != dtCompetencia : !dtCompetencia.equals(_cast.dtCompetencia)) {
            return false;
        }
        return true;
    }

    
    /**
     * Mixes in each non-null string as h = 29 * h + s.hashCode() and skips nulls without a
     * multiply. Example: if coProcedimento hashes to 2, coCid to 5 and the rest are null, the
     * result is 29 * 2 + 5 = 63.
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
        if (stPrincipal != null) {
            _hashCode = 29 * _hashCode + stPrincipal.hashCode();
        }
        if (dtCompetencia != null) {
            _hashCode = 29 * _hashCode + dtCompetencia.hashCode();
        }
        return _hashCode;
    }

    
    /**
     * Passes the procedure code first and the CID code second, matching the two-argument
     * constructor of SigtapProcedimentoCidPk.
     */
    public SigtapProcedimentoCidPk createPk()
    {
        return new SigtapProcedimentoCidPk(coProcedimento, coCid);
    }

    
    public String toString()
    {
        StringBuffer ret = new StringBuffer();
        ret.append("br.com.elrelio.sgas.model.dto.SigtapProcedimentoCid: ");
        ret.append("coProcedimento=" + coProcedimento);
        ret.append(", coCid=" + coCid);
        ret.append(", stPrincipal=" + stPrincipal);
        ret.append(", dtCompetencia=" + dtCompetencia);
        return ret.toString();
    }
}
