/*
 * Wraps the int id of a result row for use as a key, created empty or from the id as
 * SppsResultado.createPk does. An extra idResultadoNull flag, false unless set, is part of equals
 * and hashCode alongside the id.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

/**
 * Primary key. 
 */
public class SppsResultadoPk implements Serializable
{

        protected int idResultado;
    /**
     * Set the idResultado
     */
    public void setIdResultado(int idResultado)
    {
        this.idResultado = idResultado;
    }

    /**
     * Get the idResultado
     */
    public int getIdResultado()
    {
        return idResultado;
    }

      /**
     * Default Constructor
     */
    public SppsResultadoPk()
    {
       // Do Nothing
    }

    /**
     * Full Constructor
     */
    public SppsResultadoPk(int idResultado)
    {
                this.idResultado = idResultado;
            }

     /**
     * Set the idResultadoNull
     */
    public void setIdResultadoNull(boolean idResultadoNull)
    {
        this.idResultadoNull = idResultadoNull;
    }

    /**
     * Get the idResultadoNull
     */
    public boolean isIdResultadoNull()
    {
        return idResultadoNull;
    }

        /**
         * Defaults to false and is not changed by setIdResultado; keys are equal only when both
         * the id and this flag match.
         */
        protected boolean idResultadoNull;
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
        if (!(_other instanceof SppsResultadoPk)) {
            return false;
        }
        final SppsResultadoPk _cast = (SppsResultadoPk) _other;
                // A matching id is not enough on its own; the flag comparison below must also
                // pass.
                if (idResultado != _cast.idResultado) {
            return false;
        }
        if (idResultadoNull != _cast.idResultadoNull) {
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
                // With id 7 and flag true: 29*0+7 = 7, then 29*7+1 = 204.
                _hashCode = 29 * _hashCode + idResultado;
        _hashCode = 29 * _hashCode + (idResultadoNull ? 1 : 0);
        return _hashCode;
    }

        /**
     * To String Method
     */
    public String toString()
    {
        final StringBuffer ret = new StringBuffer();
        // Prints just the id, leaving the flag out.
        ret.append( "com.mycompany.myapp.dto.SppsResultadoPk: " );
                ret.append( "idResultado=" + idResultado );
        return ret.toString();
    }

}
