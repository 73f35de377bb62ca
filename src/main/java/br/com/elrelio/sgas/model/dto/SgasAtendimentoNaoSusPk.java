/*
 * Key object for a single int idAtendimento with a boolean idAtendimentoNull flag beside it.
 * equals and hashCode both use the id and the flag, so the flag is part of the key's identity.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasAtendimentoNaoSusPk implements Serializable
{

  protected int idAtendimento;
  /**
   * False by default; neither constructor sets it, so a caller marking the id as null must call
   * setIdAtendimentoNull.
   */
  protected boolean idAtendimentoNull;
  /**
   * Method 'SgasAtendimentoNaoSusPk'
   * 
   */
  public SgasAtendimentoNaoSusPk()
  {
  }

  /**
   * Method 'SgasAtendimentoNaoSusPk'
   * 
   * @param idAtendimento
   */
  public SgasAtendimentoNaoSusPk(final int idAtendimento)
  {
    this.idAtendimento = idAtendimento;
  }

  /**
   * Method 'setIdAtendimento'
   * 
   * @param idAtendimento
   */
  public void setIdAtendimento(int idAtendimento)
  {
    this.idAtendimento = idAtendimento;
  }

  /**
   * Method 'getIdAtendimento'
   * 
   * @return int
   */
  public int getIdAtendimento()
  {
    return idAtendimento;
  }

  /**
   * Method 'setIdAtendimentoNull'
   * @param idAtendimentoNull
   */
  public void setIdAtendimentoNull(boolean idAtendimentoNull)
  {
    this.idAtendimentoNull = idAtendimentoNull;
  }

  /**
   * Method 'isIdAtendimentoNull'
   * @return boolean
   */
  public boolean isIdAtendimentoNull()
  {
    return idAtendimentoNull;
  }

  /**
   * Method 'equals'
   * 
   * @param _other
   * @return boolean
   */
  public boolean equals(final Object _other)
  {
    if (_other == null)
    {
      return false;
    }

    if (_other == this)
    {
      return true;
    }

    if (!( _other instanceof SgasAtendimentoNaoSusPk))
    {
      return false;
    }

    final SgasAtendimentoNaoSusPk _cast = (SgasAtendimentoNaoSusPk) _other;
    if (idAtendimento != _cast.idAtendimento)
    {
      return false;
    }

    // Same id with different flags makes the keys unequal.
    if (idAtendimentoNull != _cast.idAtendimentoNull)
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
    _hashCode = 29 * _hashCode + idAtendimento;
    // Example: id 3 with the flag true gives 29*3 + 1 = 88.
    _hashCode = 29 * _hashCode + (idAtendimentoNull ? 1 : 0);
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
    ret.append( "br.com.elrelio.sgas.model.dto.SgasAtendimentoNaoSusPk: " );
    // Only the id is printed; the flag does not appear.
    ret.append( "idAtendimento=" + idAtendimento );
    return ret.toString();
  }

}
