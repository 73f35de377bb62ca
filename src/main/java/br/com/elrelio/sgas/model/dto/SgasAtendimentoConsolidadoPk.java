/*
 * Single-value key wrapping idAtendimentoConsolidado plus a matching null flag, produced by
 * SgasAtendimentoConsolidado.createPk. Both the id and the flag take part in equals and hashCode.
 * A key must therefore have its flag set the same way as the key it is matched against.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasAtendimentoConsolidadoPk
extends Object
implements Serializable
{

  protected int idAtendimentoConsolidado;
  /**
   * Defaults to false; both constructors leave it untouched, so only the setter changes it.
   */
  protected boolean idAtendimentoConsolidadoNull;
  
  /**
   * Method 'SgasAtendimentoConsolidadoPk'
   * 
   */
  public SgasAtendimentoConsolidadoPk()
  {
  }

  /**
   * Method 'SgasAtendimentoConsolidadoPk'
   * 
   * @param idAtendimentoConsolidado
   */
  public SgasAtendimentoConsolidadoPk(final int idAtendimentoConsolidado)
  {
    // Sets the id only; the flag keeps its false default.
    this.idAtendimentoConsolidado = idAtendimentoConsolidado;
  }

  /**
   * Method 'setIdAtendimentoConsolidado'
   * 
   * @param idAtendimentoConsolidado
   */
  public void setIdAtendimentoConsolidado(int idAtendimentoConsolidado)
  {
    this.idAtendimentoConsolidado = idAtendimentoConsolidado;
  }

  /**
   * Method 'getIdAtendimentoConsolidado'
   * 
   * @return int
   */
  public int getIdAtendimentoConsolidado()
  {
    return idAtendimentoConsolidado;
  }
  
  /**
   * Method 'setIdAtendimentoConsolidadoNull'
   * @param idAtendimentoConsolidadoNull
   */
  public void setIdAtendimentoConsolidadoNull(boolean idAtendimentoConsolidadoNull)
  {
    this.idAtendimentoConsolidadoNull = idAtendimentoConsolidadoNull;
  }

  /**
   * Method 'isIdAtendimentoConsolidadoNull'
   * @return boolean
   */
  public boolean isIdAtendimentoConsolidadoNull()
  {
    return idAtendimentoConsolidadoNull;
  }
  
  /**
   * Method 'equals'
   * 
   * @param _other
   * @return boolean
   */
  public boolean equals(final Object _other)
  {
    if (_other == null) {
      return false;
    }
    
    if (_other == this) {
      return true;
    }
    
    if (!(_other instanceof SgasAtendimentoConsolidadoPk)) {
      return false;
    }
    
    final SgasAtendimentoConsolidadoPk _cast = (SgasAtendimentoConsolidadoPk) _other;
    if (idAtendimentoConsolidado != _cast.idAtendimentoConsolidado) {
      return false;
    }

    // Keys with the same id but different flags are unequal.
    if (idAtendimentoConsolidadoNull != _cast.idAtendimentoConsolidadoNull) {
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
    _hashCode = 29 * _hashCode + idAtendimentoConsolidado;
    // Example: id 12 with flag false gives 29*12 + 0 = 348; with the flag true, 349.
    _hashCode = 29 * _hashCode + (idAtendimentoConsolidadoNull ? 1 : 0);
    return _hashCode;
  }

  /**
   * Method 'toString'
   * 
   * @return String
   */
  public String toString()
  {
    StringBuffer ret = new StringBuffer();
    ret.append( "br.com.elrelio.sgas.model.dao.dto.SgasAtendimentoConsolidadoPk: " );
    // The flag is not printed, so keys that are unequal only through it show the same text.
    ret.append( "idAtendimentoConsolidado=" + idAtendimentoConsolidado );
    return ret.toString();
  }

}
