/*
 * Serializable code-and-name pair with value equality over both fields. createPk builds a
 * SigtapRubricaPk from coRubrica alone. Rubricas that share a code but differ in name are unequal,
 * yet they produce equal keys.
 */
package br.com.elrelio.sgas.model.dto.sigtap;

import java.io.Serializable;

public class SigtapRubrica
    implements Serializable
{

    protected String coRubrica; 
    protected String noRubrica; 

    public String getCoRubrica ()
    {
       return this.coRubrica;
    }

    public void setCoRubrica (final String _vl_)
    {
        this.coRubrica = _vl_;
    }

    public String getNoRubrica ()
    {
       return this.noRubrica;
    }

    public void setNoRubrica (final String _vl_)
    {
        this.noRubrica = _vl_;
    }


    /**
     * Null-safe equality: a field pair matches when both are null or when they are equal strings.
     */
    public boolean equals (final Object _other)
    {
        if (null == _other) {
          return false;
        }
        if (_other == this) {
          return true;
        }
        if (!(_other instanceof SigtapRubrica)) {
          return false;
        }
        final SigtapRubrica _cast = (SigtapRubrica) _other;
 	    if ((null == coRubrica) ? (null != _cast.coRubrica) : !coRubrica.equals(_cast.coRubrica)){
	        return false;
 	    }
 	    if ((null == noRubrica) ? (null != _cast.noRubrica) : !noRubrica.equals(_cast.noRubrica)){
	        return false;
 	    }

        return true;
    }

    public int hashCode ()
    {
        // Null fields are skipped rather than counted as zero. A rubrica with only coRubrica "A"
        // set therefore hashes the same as one with only noRubrica "A", but equals still tells
        // them apart.
        int _hashCode = 0;
	    if (null != coRubrica) {
	        _hashCode = 29 * _hashCode + coRubrica.hashCode();
 	    }
	    if (null != noRubrica) {
	        _hashCode = 29 * _hashCode + noRubrica.hashCode();
 	    }

        return _hashCode;
    }

    /**
     * The key carries only the code, not the name.
     */
    public SigtapRubricaPk createPk ()
    {
        return new SigtapRubricaPk(coRubrica);
    }

    public String toString ()
    {
        StringBuffer ret = new StringBuffer();

        ret.append( "br.com.elrelio.sgas.model.dto.SigtapRubrica: " );
        ret.append( "coRubrica=" + coRubrica );
        ret.append( ", noRubrica=" + noRubrica );

        return ret.toString();
    }

}
