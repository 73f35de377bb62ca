/*
 * Single-field key wrapping coRegistro, with equality and hashing over that field. It is what
 * SigtapRegistro.createPk returns. It can be built empty and filled through the setter, or built
 * directly from a code.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

/**
 * Classe Dto de chave primária
 */
public class SigtapRegistroPk
    implements Serializable
{
    protected String coRegistro;

    public void setCoRegistro(String coRegistro) {
        this.coRegistro = coRegistro;
    }


    public String getCoRegistro() {
        return coRegistro;
    }

    public SigtapRegistroPk() { }


    public SigtapRegistroPk(String coRegistro ) {
        this.coRegistro = coRegistro;
    }

    /**
     * Two keys are equal when both codes are null or both are equal strings. Any other type
     * returns false.
     */
    public boolean equals(Object _other) {
        if (_other == null) {
            return false;
        }

        if (_other == this) {
            return true;
        }

        if (!(_other instanceof SigtapRegistroPk)) {
            return false;
        }

        SigtapRegistroPk _cast = (SigtapRegistroPk) _other;
        if (coRegistro == null ? _cast.coRegistro != coRegistro : !coRegistro.equals(_cast.coRegistro)) {
            return false;
        }
        return true;
    }

    /**
     * The result is 29*0 plus the code's hash, which is just coRegistro.hashCode(), or 0 when the
     * code is null. A key with code "A" hashes to 65.
     */
    public int hashCode() {
        int _hashCode = 0;
        if (coRegistro != null) {
            _hashCode = 29 * _hashCode + coRegistro.hashCode();
        }
        return _hashCode;
    }

    public String toString()
    {
        StringBuffer ret = new StringBuffer();
        ret.append("br.com.elrelio.sgas.model.dto.SigtapRegistroPk: " );
        ret.append("coRegistro=" + coRegistro);
        return ret.toString();
    }

}
