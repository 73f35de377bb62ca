/*
 * Wraps one string code, coServico, as a serializable key. Its equality, hash and text form depend
 * on that code alone, so two keys built from the same code compare equal and hash alike.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SigtapServicoPk implements Serializable
{
    protected String coServico;

    /** @param coServico coServico */
    public void setCoServico(String coServico) {
        this.coServico = coServico;
    }

    /** @return String */
    public String getCoServico() {
        return coServico;
    }

    /** Default Constructor */
    public SigtapServicoPk() {
        super();
    }

    /** Constructor using key fields */
    public SigtapServicoPk(String coServico) {
        this.coServico = coServico;
    }

    public boolean equals(Object _other){
        if (_other == null){
            return false;
        }

        if (_other == this) {
            return true;
        }

        if (!(_other instanceof SigtapServicoPk)){
            return false;
        }

        final SigtapServicoPk _cast = (SigtapServicoPk) _other;
        // A null code equals only another null code, through the reference test against null;
        // otherwise String.equals compares the text.
        if (coServico == null ? _cast.coServico != coServico : !coServico.equals(_cast.coServico)){
            return false;
        }

        return true;
    }

    public int hashCode(){
        int _hashCode = 0;
        if (coServico != null) {
            _hashCode = 29 * _hashCode + coServico.hashCode();
        }

        return _hashCode;
    }

    public String toString(){
        StringBuffer ret = new StringBuffer();
        ret.append( "br.com.elrelio.sgas.model.dto.SigtapServicoPk: " );
        ret.append( "coServico=" ).append( coServico );
        return ret.toString();
    }

}
