/*
 * Single-field key wrapping coRegistro. Equality and hash depend on that field alone, and a null
 * field is allowed.
 */
package br.com.elrelio.sgas.model.dto.sigtap;

import java.io.Serializable;

public class SigtapRegistroPk
    implements Serializable
{

    protected String coRegistro; 

    public void setCoRegistro(final String _vl_) 
    {
        this.coRegistro = _vl_;
    }

    public String getCoRegistro() 
    {
       return this.coRegistro;
    }

    /**
     * Leaves coRegistro null. Such a key equals any other key whose coRegistro is null.
     */
    public SigtapRegistroPk()
    {
    }

    public SigtapRegistroPk( String p_coRegistro )
    {
        this.coRegistro = p_coRegistro; 

    }

    public boolean equals (final Object _other)
    {
        if (null == _other) {
          return false;
        }
        if (_other == this) {
          return true;
        }
        if (!(_other instanceof SigtapRegistroPk)) {
          return false;
        }
        final SigtapRegistroPk _cast = (SigtapRegistroPk) _other;
 	    if ((null == coRegistro) ? (null != _cast.coRegistro) : !coRegistro.equals(_cast.coRegistro)){
	        return false;
 	    }

        return true;
    }

    public int hashCode ()
    {
        // Starting from 0 gives 29 * 0 + h = h, so the hash is exactly coRegistro.hashCode(), or 0
        // when the field is null.
        int _hashCode = 0;
	    if (null != coRegistro) {
	        _hashCode = 29 * _hashCode + coRegistro.hashCode();
 	    }

        return _hashCode;
    }

    public String toString ()
    {
        StringBuffer ret = new StringBuffer();

        ret.append( "br.com.elrelio.sgas.model.dto.SigtapRegistroPk: " );
        ret.append( "coRegistro=" + coRegistro );

        return ret.toString();
    }

}
