/*
 * Holds one record that pairs a procedure code with a registro code and a competence date, all
 * stored as plain mutable strings. Equality and hashing cover all three fields. createPk reduces
 * the record to a key of just the two codes. So records that differ only in dtCompetencia are
 * unequal here but still produce equal keys. No field is validated, and any field may stay null.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

/**
 * Classe Dto
 */
public class SigtapProcedimentoRegistro
    implements Serializable
{
    protected String coProcedimento;
    protected String coRegistro;
    protected String dtCompetencia;

    public SigtapProcedimentoRegistro()
    {
    }

    public String getCoProcedimento()
    {
        return coProcedimento;
    }

    public void setCoProcedimento(String coProcedimento)
    {
        this.coProcedimento = coProcedimento;
    }

    public String getCoRegistro()
    {
        return coRegistro;
    }

    public void setCoRegistro(String coRegistro)
    {
        this.coRegistro = coRegistro;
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
     * Compares the fields in declaration order and returns false at the first mismatch. When this
     * side's field is null, the branch compares references with null, so a null field matches only
     * a null field on the other object.
     */
    public boolean equals(Object _other)
    {
        if (_other == null) {
            return false;
        }
        if (_other == this) {
            return true;
        }
        if (!(_other instanceof SigtapProcedimentoRegistro)) {
            return false;
        }
        SigtapProcedimentoRegistro _cast = (SigtapProcedimentoRegistro) _other;
        if (coProcedimento == null ? _cast.coProcedimento != coProcedimento : !coProcedimento.equals(_cast.coProcedimento)) {
            return false;
        }
        if (coRegistro == null ? _cast.coRegistro != coRegistro : !coRegistro.equals(_cast.coRegistro)) {
            return false;
        }
        if (dtCompetencia == null ? _cast.dtCompetencia != dtCompetencia : !dtCompetencia.equals(_cast.dtCompetencia)) {
            return false;
        }
        return true;
    }

    /**
     * Starts at 0 and, for each non-null field in turn, multiplies by 29 and adds that field's
     * hash. Null fields are skipped entirely. With only coProcedimento "A" (hash 65) and
     * coRegistro "B" (hash 66) set, the result is 29*65+66 = 1951. Int overflow wraps silently.
     */
    public int hashCode()
    {
        int _hashCode = 0;
        if (coProcedimento != null) {
            _hashCode = 29 * _hashCode + coProcedimento.hashCode();
        }
        if (coRegistro != null) {
            _hashCode = 29 * _hashCode + coRegistro.hashCode();
        }
        if (dtCompetencia != null) {
            _hashCode = 29 * _hashCode + dtCompetencia.hashCode();
        }
        return _hashCode;
    }

    /**
     * The key constructor takes coRegistro first and coProcedimento second, the reverse of this
     * class's field order. dtCompetencia is not part of the key.
     */
    public SigtapProcedimentoRegistroPk createPk()
    {
        return new SigtapProcedimentoRegistroPk(coRegistro, coProcedimento);
    }

    /**
     * Null fields print as the text "null" because they are joined by string concatenation.
     */
    public String toString()
    {
        StringBuffer ret = new StringBuffer();
        ret.append("br.com.elrelio.sgas.model.dto.SigtapProcedimentoRegistro: " );
        ret.append("coProcedimento=" + coProcedimento);
        ret.append(", " + "coRegistro=" + coRegistro);
        ret.append(", " + "dtCompetencia=" + dtCompetencia);
        return ret.toString();
    }

}
