/*
 * Serializable code-and-name pair with value equality over both fields. createPk keys only by
 * coRegistro. Two records with the same code but different names are therefore unequal, yet they
 * map to equal SigtapRegistroPk keys.
 */
package br.com.elrelio.sgas.model.dto.sigtap;

import java.io.Serializable;

public class SigtapRegistro
    implements Serializable
{

    protected String coRegistro; 
    protected String noRegistro; 

    public String getCoRegistro ()
    {
       return this.coRegistro;
    }

    public void setCoRegistro (final String _vl_)
    {
        this.coRegistro = _vl_;
    }

    public String getNoRegistro ()
    {
       return this.noRegistro;
    }

    public void setNoRegistro (final String _vl_)
    {
        this.noRegistro = _vl_;
    }


    /**
     * Both fields must match for equality, with two nulls counting as a match.
     */
    public boolean equals (final Object _other)
    {
        if (null == _other) {
          return false;
        }
        if (_other == this) {
          return true;
        }
        if (!(_other instanceof SigtapRegistro)) {
          return false;
        }
        final SigtapRegistro _cast = (SigtapRegistro) _other;
 	    if ((null == coRegistro) ? (null != _cast.coRegistro) : !coRegistro.equals(_cast.coRegistro)){
	        return false;
 	    }
 	    if ((null == noRegistro) ? (null != _cast.noRegistro) : !noRegistro.equals(_cast.noRegistro)){
	        return false;
 	    }

        return true;
    }

    public int hashCode ()
    {
        // The hash is 29 * coRegistro.hashCode() + noRegistro.hashCode() when both fields are set,
        // or just the hash of whichever field is non-null.
        int _hashCode = 0;
	    if (null != coRegistro) {
	        _hashCode = 29 * _hashCode + coRegistro.hashCode();
 	    }
	    if (null != noRegistro) {
	        _hashCode = 29 * _hashCode + noRegistro.hashCode();
 	    }

        return _hashCode;
    }

    /**
     * The name is left out, so the key identifies a record by its code alone.
     */
    public SigtapRegistroPk createPk ()
    {
        return new SigtapRegistroPk(coRegistro);
    }

    public String toString ()
    {
        StringBuffer ret = new StringBuffer();

        ret.append( "br.com.elrelio.sgas.model.dto.SigtapRegistro: " );
        ret.append( "coRegistro=" + coRegistro );
        ret.append( ", noRegistro=" + noRegistro );

        return ret.toString();
    }

}
