/*
 * Wraps the string code coSubGrupo as a serializable key. Its equality, hash and text form depend
 * on that code alone, so two keys holding the same code compare equal and hash alike.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SigtapSubGrupoPk implements Serializable
{
    protected String coSubGrupo;

    /** @param coSubGrupo coSubGrupo */
    public void setCoSubGrupo(String coSubGrupo) {
        this.coSubGrupo = coSubGrupo;
    }

    /** @return String */
    public String getCoSubGrupo() {
        return coSubGrupo;
    }

    /** Default Constructor */
    public SigtapSubGrupoPk() {
        super();
    }

    /** Constructor using key fields */
    public SigtapSubGrupoPk(String coSubGrupo) {
        this.coSubGrupo = coSubGrupo;
    }

    public boolean equals(Object _other){
        if (_other == null){
            return false;
        }

        if (_other == this) {
            return true;
        }

        if (!(_other instanceof SigtapSubGrupoPk)){
            return false;
        }

        final SigtapSubGrupoPk _cast = (SigtapSubGrupoPk) _other;
        // A null code matches only another null code through the reference test; otherwise
        // String.equals compares the text.
        if (coSubGrupo == null ? _cast.coSubGrupo != coSubGrupo : !coSubGrupo.equals(_cast.coSubGrupo)){
            return false;
        }

        return true;
    }

    public int hashCode(){
        int _hashCode = 0;
        if (coSubGrupo != null) {
            // With the running value at zero, the result is the code's own hash, or 0 for a null
            // code.
            _hashCode = 29 * _hashCode + coSubGrupo.hashCode();
        }

        return _hashCode;
    }

    public String toString(){
        StringBuffer ret = new StringBuffer();
        ret.append( "br.com.elrelio.sgas.model.dto.SigtapSubGrupoPk: " );
        ret.append( "coSubGrupo=" ).append( coSubGrupo );
        return ret.toString();
    }

}
