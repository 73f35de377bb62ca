/*
 * Two-part key made of the SiaSih procedure code and the procedure code, with equality and hashing
 * over just those two fields. It is what SigtapProcedimentoSiaSih.createPk returns. It can be
 * built in one step or empty and filled by setters, and it stays mutable afterwards.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

/**
 * Classe Dto de chave primária
 */
public class SigtapProcedimentoSiaSihPk
    implements Serializable
{
    protected String coProcedimentoSiaSih;
    protected String coProcedimento;

    public void setCoProcedimentoSiaSih(String coProcedimentoSiaSih) {
        this.coProcedimentoSiaSih = coProcedimentoSiaSih;
    }


    public String getCoProcedimentoSiaSih() {
        return coProcedimentoSiaSih;
    }

    public void setCoProcedimento(String coProcedimento) {
        this.coProcedimento = coProcedimento;
    }


    public String getCoProcedimento() {
        return coProcedimento;
    }

    public SigtapProcedimentoSiaSihPk() { }


    /**
     * The first argument is the SiaSih code and the second is the procedure code.
     */
    public SigtapProcedimentoSiaSihPk(String coProcedimentoSiaSih, String coProcedimento ) {
        this.coProcedimentoSiaSih = coProcedimentoSiaSih;
        this.coProcedimento = coProcedimento;
    }

    /**
     * Compares the SiaSih code first, then the procedure code. Null matches only null.
     */
    public boolean equals(Object _other) {
        if (_other == null) {
            return false;
        }

        if (_other == this) {
            return true;
        }

        if (!(_other instanceof SigtapProcedimentoSiaSihPk)) {
            return false;
        }

        SigtapProcedimentoSiaSihPk _cast = (SigtapProcedimentoSiaSihPk) _other;
        if (coProcedimentoSiaSih == null ? _cast.coProcedimentoSiaSih != coProcedimentoSiaSih : !coProcedimentoSiaSih.equals(_cast.coProcedimentoSiaSih)) {
            return false;
        }
        if (coProcedimento == null ? _cast.coProcedimento != coProcedimento : !coProcedimento.equals(_cast.coProcedimento)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the order coProcedimentoSiaSih, coProcedimento. With "A" and "B" the
     * result is 29*65+66 = 1951, while swapping the values gives 29*66+65 = 1979. This matches
     * equals, which treats those two keys as different.
     */
    public int hashCode() {
        int _hashCode = 0;
        if (coProcedimentoSiaSih != null) {
            _hashCode = 29 * _hashCode + coProcedimentoSiaSih.hashCode();
        }
        if (coProcedimento != null) {
            _hashCode = 29 * _hashCode + coProcedimento.hashCode();
        }
        return _hashCode;
    }

    public String toString()
    {
        StringBuffer ret = new StringBuffer();
        ret.append("br.com.elrelio.sgas.model.dto.SigtapProcedimentoSiaSihPk: " );
        ret.append("coProcedimentoSiaSih=" + coProcedimentoSiaSih);
        ret.append(", " + "coProcedimento=" + coProcedimento);
        return ret.toString();
    }

}
