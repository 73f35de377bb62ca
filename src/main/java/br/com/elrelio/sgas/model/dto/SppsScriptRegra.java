/*
 * Holds a script's id and text as a serializable bean, with value-based equals and hashCode over
 * both fields and createPk building an SppsScriptRegraPk from the id. Unlike the other records in
 * this package, neither field has a null flag.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SppsScriptRegra implements Serializable
{

         /**
          * An unset id reads as 0, indistinguishable from an explicit 0.
          */
         protected int idScriptRegra;
     public int getIdScriptRegra()
    {
        return idScriptRegra;
    }
       
    public void setIdScriptRegra(int idScriptRegra)
     {
        this.idScriptRegra = idScriptRegra;
    }
         protected String txScriptRegra;
     public String getTxScriptRegra()
    {
        return txScriptRegra;
    }
         public void setTxScriptRegra(String txScriptRegra)
                    {
        this.txScriptRegra = txScriptRegra;
    }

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
        if (!(_other instanceof SppsScriptRegra)) {
            return false;
        }
        final SppsScriptRegra _cast = (SppsScriptRegra) _other;
                if (idScriptRegra != _cast.idScriptRegra) {
            return false;
        }
        // A null script text equals only another null, never an empty string.
        if (txScriptRegra == null ? _cast.txScriptRegra != txScriptRegra : !txScriptRegra.equals( _cast.txScriptRegra) ) {
            return false;
        }
        return true;
    }

    /**
     * HashCode Method
     */
    public int hashCode()
    {
        int _hashCode = 0;
                // Id first, then the text's hash if present; id 4 with null text hashes to 29*0+4
                // = 4.
                _hashCode = 29 * _hashCode + idScriptRegra;
        if (txScriptRegra != null) {
            _hashCode = 29 * _hashCode + txScriptRegra.hashCode();
        }
        return _hashCode;
    }

    /**
     * Create Primary Key Method
     */
    public SppsScriptRegraPk createPk()
    {
        // The key's null flag keeps its default false.
        return new SppsScriptRegraPk( idScriptRegra);
    }

        /**
     * To String Method
     */
    public String toString()
    {
        // The full script text is appended as is, so long scripts produce long output.
        final StringBuffer ret = new StringBuffer();
        ret.append( "br.com.elrelio.sgas.model.dto.SppsScriptRegra: " );
        ret.append( "idScriptRegra=" + idScriptRegra );
        ret.append( ", txScriptRegra=" + txScriptRegra );
        return ret.toString();
    }

}
