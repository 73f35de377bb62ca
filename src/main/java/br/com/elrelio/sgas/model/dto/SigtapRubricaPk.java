/*
 * Wraps one string code, coRubrica, as a serializable key value. Its equality, hash and text form
 * depend on that code alone, so two keys built from the same code compare equal and hash alike,
 * whether the code came in through the constructor or the setter.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SigtapRubricaPk implements Serializable
{
    protected String coRubrica;

    /** @param coRubrica coRubrica */
    public void setCoRubrica(String coRubrica) {
        this.coRubrica = coRubrica;
    }

    /** @return String */
    public String getCoRubrica() {
        return coRubrica;
    }

    /** Default Constructor */
    public SigtapRubricaPk() {
        super();
    }

    /** Constructor using key fields */
    public SigtapRubricaPk(String coRubrica) {
        this.coRubrica = coRubrica;
    }

    public boolean equals(Object _other){
        if (_other == null){
            return false;
        }

        if (_other == this) {
            return true;
        }

        if (!(_other instanceof SigtapRubricaPk)){
            return false;
        }

        final SigtapRubricaPk _cast = (SigtapRubricaPk) _other;
        // A null code matches only another null code, because the reference test against null
        // passes only when the other side is null too. Otherwise String.equals compares the text.
        if (coRubrica == null ? _cast.coRubrica != coRubrica : !coRubrica.equals(_cast.coRubrica)){
            return false;
        }

        return true;
    }

    public int hashCode(){
        int _hashCode = 0;
        if (coRubrica != null) {
            // With the running value still zero, this reduces to the code's own hash; for example
            // "A" gives 65, and a null code leaves the hash at 0.
            _hashCode = 29 * _hashCode + coRubrica.hashCode();
        }

        return _hashCode;
    }

    public String toString(){
        StringBuffer ret = new StringBuffer();
        ret.append( "br.com.elrelio.sgas.model.dto.SigtapRubricaPk: " );
        ret.append( "coRubrica=" ).append( coRubrica );
        return ret.toString();
    }

}
