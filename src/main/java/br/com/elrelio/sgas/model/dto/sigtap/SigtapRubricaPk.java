/*
 * Single-field key wrapping coRubrica, with equality and hash on that field alone.
 */
package br.com.elrelio.sgas.model.dto.sigtap;

import java.io.Serializable;

public class SigtapRubricaPk
    implements Serializable
{

    protected String coRubrica; 

    public void setCoRubrica(final String _vl_) 
    {
        this.coRubrica = _vl_;
    }

    public String getCoRubrica() 
    {
       return this.coRubrica;
    }

    /**
     * Leaves coRubrica null. Such keys are all equal to one another and hash to 0.
     */
    public SigtapRubricaPk()
    {
    }

    public SigtapRubricaPk( String p_coRubrica )
    {
        this.coRubrica = p_coRubrica; 

    }

    public boolean equals (final Object _other)
    {
        if (null == _other) {
          return false;
        }
        if (_other == this) {
          return true;
        }
        if (!(_other instanceof SigtapRubricaPk)) {
          return false;
        }
        final SigtapRubricaPk _cast = (SigtapRubricaPk) _other;
 	    if ((null == coRubrica) ? (null != _cast.coRubrica) : !coRubrica.equals(_cast.coRubrica)){
	        return false;
 	    }

        return true;
    }

    public int hashCode ()
    {
        // The hash equals coRubrica.hashCode() when the field is set and 0 otherwise, since the
        // single step is 29 * 0 + h.
        int _hashCode = 0;
	    if (null != coRubrica) {
	        _hashCode = 29 * _hashCode + coRubrica.hashCode();
 	    }

        return _hashCode;
    }

    public String toString ()
    {
        StringBuffer ret = new StringBuffer();

        ret.append( "br.com.elrelio.sgas.model.dto.SigtapRubricaPk: " );
        ret.append( "coRubrica=" + coRubrica );

        return ret.toString();
    }

}
