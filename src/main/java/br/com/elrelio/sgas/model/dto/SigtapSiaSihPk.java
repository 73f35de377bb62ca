/*
 * Wraps the string code coProcedimentoSiaSih as a serializable key. Equality, hash and text form
 * use that code alone, so a key built from the same code compares equal and hashes alike whether
 * it was set through the constructor or the setter.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SigtapSiaSihPk implements Serializable
{
    protected String coProcedimentoSiaSih;

    /** @param coProcedimentoSiaSih coProcedimentoSiaSih */
    public void setCoProcedimentoSiaSih(String coProcedimentoSiaSih) {
        this.coProcedimentoSiaSih = coProcedimentoSiaSih;
    }

    /** @return String */
    public String getCoProcedimentoSiaSih() {
        return coProcedimentoSiaSih;
    }

    /** Default Constructor */
    public SigtapSiaSihPk() {
        super();
    }

    /** Constructor using key fields */
    public SigtapSiaSihPk(String coProcedimentoSiaSih) {
        this.coProcedimentoSiaSih = coProcedimentoSiaSih;
    }

    public boolean equals(Object _other){
        if (_other == null){
            return false;
        }

        if (_other == this) {
            return true;
        }

        if (!(_other instanceof SigtapSiaSihPk)){
            return false;
        }

        final SigtapSiaSihPk _cast = (SigtapSiaSihPk) _other;
        // A null code equals only a null code on the other key; otherwise the texts are compared
        // with String.equals.
        if (coProcedimentoSiaSih == null ? _cast.coProcedimentoSiaSih != coProcedimentoSiaSih : !coProcedimentoSiaSih.equals(_cast.coProcedimentoSiaSih)){
            return false;
        }

        return true;
    }

    public int hashCode(){
        int _hashCode = 0;
        if (coProcedimentoSiaSih != null) {
            // The running value starts at zero, so the result is just the code's hash, or 0 when
            // the code is null.
            _hashCode = 29 * _hashCode + coProcedimentoSiaSih.hashCode();
        }

        return _hashCode;
    }

    public String toString(){
        StringBuffer ret = new StringBuffer();
        ret.append( "br.com.elrelio.sgas.model.dto.SigtapSiaSihPk: " );
        ret.append( "coProcedimentoSiaSih=" ).append( coProcedimentoSiaSih );
        return ret.toString();
    }

}
