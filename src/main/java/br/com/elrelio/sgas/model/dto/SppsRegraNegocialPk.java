/*
 * Wraps the single int id of a business-rule record so it can serve as a key, built either empty
 * or from the id as SppsRegraNegocial.createPk does. A separate idRegraNegocialNull flag, false by
 * default, takes part in equals and hashCode alongside the id.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

/**
 * Primary key. 
 */
public class SppsRegraNegocialPk implements Serializable
{

        protected int idRegraNegocial;
    /**
     * Set the idRegraNegocial
     */
    public void setIdRegraNegocial(int idRegraNegocial)
    {
        this.idRegraNegocial = idRegraNegocial;
    }

    /**
     * Get the idRegraNegocial
     */
    public int getIdRegraNegocial()
    {
        return idRegraNegocial;
    }

      /**
     * Default Constructor
     */
    public SppsRegraNegocialPk()
    {
       // Do Nothing
    }

    /**
     * Full Constructor
     */
    public SppsRegraNegocialPk(int idRegraNegocial)
    {
                this.idRegraNegocial = idRegraNegocial;
            }

     /**
     * Set the idRegraNegocialNull
     */
    public void setIdRegraNegocialNull(boolean idRegraNegocialNull)
    {
        this.idRegraNegocialNull = idRegraNegocialNull;
    }

    /**
     * Get the idRegraNegocialNull
     */
    public boolean isIdRegraNegocialNull()
    {
        return idRegraNegocialNull;
    }

        /**
         * Defaults to false, unlike the record's flags, and setIdRegraNegocial does not change it;
         * two keys with the same id but different flags are not equal.
         */
        protected boolean idRegraNegocialNull;
    /**
     * Equals method 
     */
    public boolean equals(Object _other)
    {
        if (_other == null) {
            return false;
        }
        if (_other == this) {
            return true;
        }
        if (!(_other instanceof SppsRegraNegocialPk)) {
            return false;
        }
        final SppsRegraNegocialPk _cast = (SppsRegraNegocialPk) _other;
                // Keys match only when both the id and the null flag match.
                if (idRegraNegocial != _cast.idRegraNegocial) {
            return false;
        }
        if (idRegraNegocialNull != _cast.idRegraNegocialNull) {
            return false;
        }
        return true;
    }

    /**
     * hashCode Method
     */
    public int hashCode()
    {
        int _hashCode = 0;
                // With id 5 and flag false: 29*0+5 = 5, then 29*5+0 = 145.
                _hashCode = 29 * _hashCode + idRegraNegocial;
        _hashCode = 29 * _hashCode + (idRegraNegocialNull ? 1 : 0);
        return _hashCode;
    }

        /**
     * To String Method
     */
    public String toString()
    {
        final StringBuffer ret = new StringBuffer();
        ret.append( "com.mycompany.myapp.dto.SppsRegraNegocialPk: " );
                // Only the id is printed; the null flag is omitted.
                ret.append( "idRegraNegocial=" + idRegraNegocial );
        return ret.toString();
    }

}
