/*
 * Serializable value object pairing a principal procedure and registro with a compatible procedure
 * and registro, plus a compatibility type, a permitted quantity and a competence value. Those
 * three values are floats, each with a companion flag that starts true and marks the value as
 * absent until its setter runs. equals and hashCode cover all ten fields, flags included. createPk
 * keys the row on the four code strings.
 */
package br.com.elrelio.sgas.model.dto.sigtap;

import java.io.Serializable;

public class SigtapProcedimentoCompativel
        implements Serializable
{


    
    
    
    protected String coProcedimentoCompativel;
    
    
    protected String coRegistroCompativel;
    
    
    protected float tpCompatibilidade;
    
    
    /**
     * True on a new instance; setTpCompatibilidade clears it and setTpCompatibilidadeNull can set
     * it back.
     */
    protected boolean tpCompatibilidadeNull = true;
    
    
    protected float qtPermitida;
    
    
    protected boolean qtPermitidaNull = true;
    
    
    /**
     * Stored here as a float with its own absent flag, whereas the other row classes keep
     * dtCompetencia as a String.
     */
    protected float dtCompetencia;
    
    
    protected boolean dtCompetenciaNull = true;
    
    
    protected String coProcedimentoPrincipal;
    
    
    protected String coRegistroPrincipal;


    
    public String getCoProcedimentoCompativel()
    {
        return coProcedimentoCompativel;
    }

    
    public void setCoProcedimentoCompativel(String coProcedimentoCompativel)
    {
        this.coProcedimentoCompativel = coProcedimentoCompativel;
    }

    
    public String getCoRegistroCompativel()
    {
        return coRegistroCompativel;
    }

    
    public void setCoRegistroCompativel(String coRegistroCompativel)
    {
        this.coRegistroCompativel = coRegistroCompativel;
    }

    
    public float getTpCompatibilidade()
    {
        return tpCompatibilidade;
    }

    
    /**
     * Assigning any value, 0.0 included, marks the field present. Reading it back gives no sign of
     * absence, so check isTpCompatibilidadeNull.
     */
    public void setTpCompatibilidade(float tpCompatibilidade)
    {
        this.tpCompatibilidade = tpCompatibilidade;
        this.tpCompatibilidadeNull = false;
    }

    
    public void setTpCompatibilidadeNull(boolean value)
    {
        this.tpCompatibilidadeNull = value;
    }

    
    public boolean isTpCompatibilidadeNull()
    {
        return tpCompatibilidadeNull;
    }

    
    public float getQtPermitida()
    {
        return qtPermitida;
    }

    
    public void setQtPermitida(float qtPermitida)
    {
        this.qtPermitida = qtPermitida;
        this.qtPermitidaNull = false;
    }

    
    /**
     * Changes only the flag; the stored quantity stays in the field and getQtPermitida still
     * returns it.
     */
    public void setQtPermitidaNull(boolean value)
    {
        this.qtPermitidaNull = value;
    }

    
    public boolean isQtPermitidaNull()
    {
        return qtPermitidaNull;
    }

    
    public float getDtCompetencia()
    {
        return dtCompetencia;
    }

    
    public void setDtCompetencia(float dtCompetencia)
    {
        this.dtCompetencia = dtCompetencia;
        this.dtCompetenciaNull = false;
    }

    
    public void setDtCompetenciaNull(boolean value)
    {
        this.dtCompetenciaNull = value;
    }

    
    public boolean isDtCompetenciaNull()
    {
        return dtCompetenciaNull;
    }

    
    public String getCoProcedimentoPrincipal()
    {
        return coProcedimentoPrincipal;
    }

    
    public void setCoProcedimentoPrincipal(String coProcedimentoPrincipal)
    {
        this.coProcedimentoPrincipal = coProcedimentoPrincipal;
    }

    
    public String getCoRegistroPrincipal()
    {
        return coRegistroPrincipal;
    }

    
    public void setCoRegistroPrincipal(String coRegistroPrincipal)
    {
        this.coRegistroPrincipal = coRegistroPrincipal;
    }

    
    /**
     * Compares field by field and stops at the first mismatch. Strings are compared null-safely,
     * floats by value, and each absent flag on its own, so a stored 0.0 marked absent differs from
     * a present 0.0.
     */
    public boolean equals(Object _other)
    {
        if (_other == null) {
            return false;
        }
        if (_other == this) {
            return true;
        }
        if (!(_other instanceof SigtapProcedimentoCompativel)) {
            return false;
        }
        final SigtapProcedimentoCompativel _cast = (SigtapProcedimentoCompativel) _other;
        if (coProcedimentoCompativel == null ? _cast.coProcedimentoCompativel != coProcedimentoCompativel : !coProcedimentoCompativel.equals(_cast.coProcedimentoCompativel)) {
            return false;
        }
        if (coRegistroCompativel == null ? _cast.coRegistroCompativel != coRegistroCompativel : !coRegistroCompativel.equals(_cast.coRegistroCompativel)) {
            return false;
        }
        if (tpCompatibilidade != _cast.tpCompatibilidade) {
            return false;
        }
        if (tpCompatibilidadeNull != _cast.tpCompatibilidadeNull) {
            return false;
        }
        if (qtPermitida != _cast.qtPermitida) {
            return false;
        }
        if (qtPermitidaNull != _cast.qtPermitidaNull) {
            return false;
        }
        if (dtCompetencia != _cast.dtCompetencia) {
            return false;
        }
        if (dtCompetenciaNull != _cast.dtCompetenciaNull) {
            return false;
        }
        if (coProcedimentoPrincipal == null ? _cast.coProcedimentoPrincipal != coProcedimentoPrincipal : !coProcedimentoPrincipal.equals(_cast.coProcedimentoPrincipal)) {
            return false;
        }
        if (coRegistroPrincipal == null ? _cast.coRegistroPrincipal != coRegistroPrincipal : !coRegistroPrincipal.equals(_cast.coRegistroPrincipal)) {
            return false;
        }
        return true;
    }

    
    /**
     * Folds fields as h = 29 * h + part from 0, with int overflow wrapping. Null strings are
     * skipped, floats enter through Float.floatToIntBits, and each flag adds 1 when true. Example:
     * with both leading strings null and tpCompatibilidade 0.0, whose bit pattern is 0, h stays 0;
     * the true flag then makes it 29 * 0 + 1 = 1.
     */
    public int hashCode()
    {
        int _hashCode = 0;
        if (coProcedimentoCompativel != null) {
            _hashCode = 29 * _hashCode + coProcedimentoCompativel.hashCode();
        }
        if (coRegistroCompativel != null) {
            _hashCode = 29 * _hashCode + coRegistroCompativel.hashCode();
        }
        _hashCode = 29 * _hashCode + (Float.floatToIntBits(tpCompatibilidade));
        _hashCode = 29 * _hashCode + (tpCompatibilidadeNull ? 1 : 0);
        _hashCode = 29 * _hashCode + (Float.floatToIntBits(qtPermitida));
        _hashCode = 29 * _hashCode + (qtPermitidaNull ? 1 : 0);
        _hashCode = 29 * _hashCode + (Float.floatToIntBits(dtCompetencia));
        _hashCode = 29 * _hashCode + (dtCompetenciaNull ? 1 : 0);
        if (coProcedimentoPrincipal != null) {
            _hashCode = 29 * _hashCode + coProcedimentoPrincipal.hashCode();
        }
        if (coRegistroPrincipal != null) {
            _hashCode = 29 * _hashCode + coRegistroPrincipal.hashCode();
        }
        return _hashCode;
    }

    
    /**
     * Arguments go in the order principal procedure, compatible procedure, principal registro,
     * compatible registro, which is not the declaration order. The float fields and their flags
     * are left out of the key.
     */
    public SigtapProcedimentoCompativelPk createPk()
    {
        return new SigtapProcedimentoCompativelPk(coProcedimentoPrincipal, coProcedimentoCompativel, coRegistroPrincipal, coRegistroCompativel);
    }

    
    /**
     * Prints the seven values in declaration order without the flags, so an absent float shows
     * whatever is stored, which is 0.0 on a new instance.
     */
    public String toString()
    {
        StringBuffer ret = new StringBuffer();
        ret.append("br.com.elrelio.sgas.model.dto.SigtapProcedimentoCompativel: ");
        ret.append("coProcedimentoCompativel=" + coProcedimentoCompativel);
        ret.append(", coRegistroCompativel=" + coRegistroCompativel);
        ret.append(", tpCompatibilidade=" + tpCompatibilidade);
        ret.append(", qtPermitida=" + qtPermitida);
        ret.append(", dtCompetencia=" + dtCompetencia);
        ret.append(", coProcedimentoPrincipal=" + coProcedimentoPrincipal);
        ret.append(", coRegistroPrincipal=" + coRegistroPrincipal);
        return ret.toString();
    }
}
