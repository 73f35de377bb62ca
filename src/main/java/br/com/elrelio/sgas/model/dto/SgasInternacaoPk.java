package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

/**
 * Key holding idInternacao plus an absent flag, as built by SgasInternacao.createPk.
 */
public class SgasInternacaoPk implements Serializable 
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
   * Method 'SgasInternacaoPk'
   * 
   */
  public SgasInternacaoPk()
  {
  }

  /**
   * Method 'SgasInternacaoPk'
   * 
   * @param idInternacao
   */
  public SgasInternacaoPk( final int idInternacao )
  {
    this.idInternacao = idInternacao;
  }

  /**
   * Method 'equals'
   * 
   * @param _other
   * @return boolean
   */
  
  public boolean equals( final Object _other ) 
  {
    if ( _other == null ) 
    {
      return false;
    }
  
    if ( _other == this ) 
    {
      return true;
    }

    if ( !(_other instanceof SgasInternacaoPk) ) 
    {
      return false;
    }
    
    final SgasInternacaoPk _cast = (SgasInternacaoPk) _other;
    
    if ( idInternacao != _cast.idInternacao ) 
    {
      return false;
    }
    
    if ( idInternacaoNull != _cast.idInternacaoNull ) 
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
    int _hashCode = 0;
    // For id 4 the result is 29*4+0=116, or 117 if the flag is set.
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
   * Starts false, so new keys count as present. Equality and hashing both depend on it alongside
   * the id.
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
    
    // Only the id is printed; the flag is left out.
    ret.append( "br.com.elrelio.sgas.model.dto.SgasInternacaoPk: " );
    ret.append( "idInternacao=" + idInternacao );
    
    return ret.toString();
  }
};
