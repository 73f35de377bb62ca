/*
 * Serves as a key object made of an int id plus an absence flag, which are compared and hashed
 * together. The flag defaults to false and changes only through its setter; neither constructor
 * touches it. toString prints the id alone.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasInternacaoNaoSusPk implements Serializable 
{
  /**
   * Member variable 'idInternacao'
   */

    protected int idInternacao;
    /**
     * @param idInternacao the idInternacao to set
     */
    public void setIdInternacao(int idInternacao) {
      this.idInternacao = idInternacao;
    }
      
    /**
     * @return the idInternacao
     */
    public int getIdInternacao() {
      return this.idInternacao;
    }

    /**
     * Method 'SgasInternacaoNaoSusPk'
     * 
     */
    public SgasInternacaoNaoSusPk()
    {
    }

    /**
     * Method 'SgasInternacaoNaoSusPk'
     * 
     * @param idInternacao
     */
    public SgasInternacaoNaoSusPk( final int idInternacao )
    {
      // Sets only the id; idInternacaoNull keeps its default false.
      this.idInternacao = idInternacao;
    }

    /**
     * Method 'equals'
     * 
     * @param _other
     * @return boolean
     */
    public boolean equals(Object _other)
    {
      if (_other == null) 
      {
        return false;
      }

      if (_other == this) 
      {
        return true;
      }

      if (!(_other instanceof SgasInternacaoNaoSusPk)) 
      {
        return false;
      }

      final SgasInternacaoNaoSusPk _cast = (SgasInternacaoNaoSusPk) _other;
       
      // The id and the flag must both match, so keys with the same id but different flags are
      // unequal.
      if (idInternacao != _cast.idInternacao) 
      {
        return false;
      }
      
      if (idInternacaoNull != _cast.idInternacaoNull) 
      {
        return false;
      }
      
      return true;
      }

      /**
      * Method 'hashCode'
      * 
      * @return int
      */
      public int hashCode()
      {
        // With id 5 and the flag false: 29*0+5 = 5, then 29*5+0 = 145; with the flag true it
        // becomes 146.
        int _hashCode = 0;
        _hashCode = 29 * _hashCode + idInternacao;
          
        _hashCode = 29 * _hashCode + ( idInternacaoNull ? 1 : 0 );
        
        return _hashCode;
      }

      /**
       * @return the idInternacaoNull
       */
      public boolean isIdInternacaoNull() {
        return idInternacaoNull;
      }

      /**
       * @param idInternacaoNull the idInternacaoNull to set
       */
      public void setIdInternacaoNull(boolean idInternacaoNull) {
        this.idInternacaoNull = idInternacaoNull;
      }

      /**
       * The default false means even a key from the no-argument constructor, whose id is 0,
       * reports the id as present.
       */
      protected boolean idInternacaoNull;

      /**
       * Method 'toString'
       * 
       * @return String
       */
      public String toString()
      {
        StringBuffer ret = new StringBuffer();

        // The flag is not printed.
        ret.append( "br.com.elrelio.sgas.business.dto.SgasInternacaoNaoSusPk: " );
        ret.append( "idInternacao=" + idInternacao );

        return ret.toString();
      }
};
