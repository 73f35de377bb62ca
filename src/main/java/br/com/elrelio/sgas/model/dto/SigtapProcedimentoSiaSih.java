/*
 * Holds one record that links a procedure code to a SiaSih procedure code, together with a
 * tpProcedimento string and a competence date, all mutable through setters. Equality and hashing
 * cover all four fields. createPk keeps only the two procedure codes, so the key ignores both
 * tpProcedimento and dtCompetencia. Two records that differ only in those two fields are unequal
 * here but produce equal keys.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

/**
 * Classe Dto
 */
public class SigtapProcedimentoSiaSih
    implements Serializable
{
    protected String coProcedimento;
    protected String coProcedimentoSiaSih;
    protected String tpProcedimento;
    protected String dtCompetencia;

    public SigtapProcedimentoSiaSih()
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

    public String getCoProcedimentoSiaSih()
    {
        return coProcedimentoSiaSih;
    }

    public void setCoProcedimentoSiaSih(String coProcedimentoSiaSih)
    {
        this.coProcedimentoSiaSih = coProcedimentoSiaSih;
    }

    public String getTpProcedimento()
    {
        return tpProcedimento;
    }

    public void setTpProcedimento(String tpProcedimento)
    {
        this.tpProcedimento = tpProcedimento;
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
     * Compares the four fields in declaration order and returns false at the first difference. A
     * null field matches only a null field, since that branch compares references with null.
     */
    public boolean equals(Object _other)
    {
        if (_other == null) {
            return false;
        }
        if (_other == this) {
            return true;
        }
        if (!(_other instanceof SigtapProcedimentoSiaSih)) {
            return false;
        }
        SigtapProcedimentoSiaSih _cast = (SigtapProcedimentoSiaSih) _other;
        if (coProcedimento == null ? _cast.coProcedimento != coProcedimento : !coProcedimento.equals(_cast.coProcedimento)) {
            return false;
        }
        if (coProcedimentoSiaSih == null ? _cast.coProcedimentoSiaSih != coProcedimentoSiaSih : !coProcedimentoSiaSih.equals(_cast.coProcedimentoSiaSih)) {
            return false;
        }
        if (tpProcedimento == null ? _cast.tpProcedimento != tpProcedimento : !tpProcedimento.equals(_cast.tpProcedimento)) {
            return false;
        }
        if (dtCompetencia == null ? _cast.dtCompetencia != dtCompetencia : !dtCompetencia.equals(_cast.dtCompetencia)) {
            return false;
        }
        return true;
    }

    /**
     * Multiplies the running value by 29 and adds the hash of each non-null field. Procedure "A"
     * and SiaSih code "B" give 29*65+66 = 1951. Adding tpProcedimento "C" gives 29*1951+67 =
     * 56646. Null fields are skipped and do not trigger the multiply.
     */
    public int hashCode()
    {
        int _hashCode = 0;
        if (coProcedimento != null) {
            _hashCode = 29 * _hashCode + coProcedimento.hashCode();
        }
        if (coProcedimentoSiaSih != null) {
            _hashCode = 29 * _hashCode + coProcedimentoSiaSih.hashCode();
        }
        if (tpProcedimento != null) {
            _hashCode = 29 * _hashCode + tpProcedimento.hashCode();
        }
        if (dtCompetencia != null) {
            _hashCode = 29 * _hashCode + dtCompetencia.hashCode();
        }
        return _hashCode;
    }

    /**
     * The key constructor takes coProcedimentoSiaSih first and coProcedimento second, the opposite
     * of this class's field order. Passing them the other way round would build a different,
     * unequal key.
     */
    public SigtapProcedimentoSiaSihPk createPk()
    {
        return new SigtapProcedimentoSiaSihPk(coProcedimentoSiaSih, coProcedimento);
    }

    /**
     * Prints the four fields in declaration order after the fully qualified class name, with nulls
     * shown as "null".
     */
    public String toString()
    {
        StringBuffer ret = new StringBuffer();
        ret.append("br.com.elrelio.sgas.model.dto.SigtapProcedimentoSiaSih: " );
        ret.append("coProcedimento=" + coProcedimento);
        ret.append(", " + "coProcedimentoSiaSih=" + coProcedimentoSiaSih);
        ret.append(", " + "tpProcedimento=" + tpProcedimento);
        ret.append(", " + "dtCompetencia=" + dtCompetencia);
        return ret.toString();
    }

}
