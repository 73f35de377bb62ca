/*
 * Key object for the procedure-registro record. It holds coRegistro and coProcedimento and defines
 * equality and hashing over both, so instances can act as map keys. It is built either in one step
 * through the two-argument constructor or empty and then filled through setters. Being mutable, a
 * key changed after insertion into a hash-based collection will no longer be found under its old
 * hash.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

/**
 * Classe Dto de chave primária
 */
public class SigtapProcedimentoRegistroPk
    implements Serializable
{
    protected String coRegistro;
    protected String coProcedimento;

    public void setCoRegistro(String coRegistro) {
        this.coRegistro = coRegistro;
    }


    public String getCoRegistro() {
        return coRegistro;
    }

    public void setCoProcedimento(String coProcedimento) {
        this.coProcedimento = coProcedimento;
    }

    public String getCoProcedimento() {
        return coProcedimento;
    }


    public SigtapProcedimentoRegistroPk() { }


    /**
     * Argument order is coRegistro, then coProcedimento. Swapping the two values yields a
     * different, unequal key, because equality compares field by field.
     */
    public SigtapProcedimentoRegistroPk(String coRegistro, String coProcedimento ) {
        this.coRegistro = coRegistro;
        this.coProcedimento = coProcedimento;
    }

    /**
     * A null field equals only a null field on the other key, since the null branch tests
     * references. Any other type, or null, returns false.
     */
    public boolean equals(Object _other) {
        if (_other == null) {
            return false;
        }

        if (_other == this) {
            return true;
        }

        if (!(_other instanceof SigtapProcedimentoRegistroPk)) {
            return false;
        }

        SigtapProcedimentoRegistroPk _cast = (SigtapProcedimentoRegistroPk) _other;
        if (coRegistro == null ? _cast.coRegistro != coRegistro : !coRegistro.equals(_cast.coRegistro)) {
            return false;
        }
        if (coProcedimento == null ? _cast.coProcedimento != coProcedimento : !coProcedimento.equals(_cast.coProcedimento)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same 29-multiplier scheme as the record class, over the two key fields only and in
     * the order coRegistro, coProcedimento. A key with both fields null hashes to 0.
     */
    public int hashCode() {
        int _hashCode = 0;
        if (coRegistro != null) {
            _hashCode = 29 * _hashCode + coRegistro.hashCode();
        }
        if (coProcedimento != null) {
            _hashCode = 29 * _hashCode + coProcedimento.hashCode();
        }
        return _hashCode;
    }

    public String toString()
    {
        StringBuffer ret = new StringBuffer();
        ret.append("br.com.elrelio.sgas.model.dto.SigtapProcedimentoRegistroPk: " );
        ret.append("coRegistro=" + coRegistro);
        ret.append(", " + "coProcedimento=" + coProcedimento);
        return ret.toString();
    }

}
