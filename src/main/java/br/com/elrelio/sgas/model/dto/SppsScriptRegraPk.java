/*
 * Wraps a script id for use as a key, built empty or from an id as SppsScriptRegra.createPk does.
 * Equality and hashing use the id plus an idScriptRegraNull flag that is false unless set.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

/**
 * Primary key. 
 */
public class SppsScriptRegraPk implements Serializable
{

        protected int idScriptRegra;
    /**
     * Set the idScriptRegra
     */
    public void setIdScriptRegra(int idScriptRegra)
    {
        this.idScriptRegra = idScriptRegra;
    }

    /**
     * Get the idScriptRegra
     */
    public int getIdScriptRegra()
    {
        return idScriptRegra;
    }

      /**
     * Default Constructor
     */
    public SppsScriptRegraPk()
    {
       // Do Nothing
    }

    /**
     * Full Constructor
     */
    public SppsScriptRegraPk(int idScriptRegra)
    {
                // Sets only the id; the flag keeps its default false.
                this.idScriptRegra = idScriptRegra;
            }

     /**
     * Set the idScriptRegraNull
     */
    public void setIdScriptRegraNull(boolean idScriptRegraNull)
    {
        this.idScriptRegraNull = idScriptRegraNull;
    }

    /**
     * Get the idScriptRegraNull
     */
    public boolean isIdScriptRegraNull()
    {
        return idScriptRegraNull;
    }

        /**
         * Not touched by setIdScriptRegra, so after setIdScriptRegraNull(true) the key keeps
         * reporting absent even once a new id is stored.
         */
        protected boolean idScriptRegraNull;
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
        if (!(_other instanceof SppsScriptRegraPk)) {
            return false;
        }
        final SppsScriptRegraPk _cast = (SppsScriptRegraPk) _other;
                // Keys match only when the id and the flag both match.
                if (idScriptRegra != _cast.idScriptRegra) {
            return false;
        }
        if (idScriptRegraNull != _cast.idScriptRegraNull) {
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
                // Id 3, flag false: 29*0+3 = 3, then 29*3+0 = 87.
                _hashCode = 29 * _hashCode + idScriptRegra;
        _hashCode = 29 * _hashCode + (idScriptRegraNull ? 1 : 0);
        return _hashCode;
    }

        /**
     * To String Method
     */
    public String toString()
    {
        final StringBuffer ret = new StringBuffer();
        ret.append( "br.com.elrelio.sgas.model.dto.SppsScriptRegraPk: " );
                // Only the id is printed; the null flag is not shown.
                ret.append( "idScriptRegra=" + idScriptRegra );
        return ret.toString();
    }

}
