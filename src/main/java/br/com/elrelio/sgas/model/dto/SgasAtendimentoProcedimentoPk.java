/*
 * Two-part key of idAtendimento and idProcedimento, each with its own null flag, as built by
 * SgasAtendimentoProcedimento.createPk. The two-argument constructor fills only the ids, leaving
 * both flags false. equals checks the ids first and then the flags. hashCode folds all four values
 * in that same order with a multiplier of 29.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasAtendimentoProcedimentoPk implements Serializable
{

  protected int idAtendimento;
  protected int idProcedimento;
  /**
   * Both flags default to false and change only through their setters.
   */
  protected boolean idAtendimentoNull;
  protected boolean idProcedimentoNull;
  /**
   * Method 'SgasAtendimentoProcedimentoPk'
   * 
   */
  public SgasAtendimentoProcedimentoPk()
  {
  }

  /**
   * Method 'SgasAtendimentoProcedimentoPk'
   * 
   * @param idAtendimento
   * @param idProcedimento
   */
  public SgasAtendimentoProcedimentoPk(
      final int idAtendimento,
      final int idProcedimento)
  {
    // The flags are not assigned here; set them afterwards if a key must match one whose flags are
    // true.
    this.idAtendimento = idAtendimento;
    this.idProcedimento = idProcedimento;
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
   * Method 'setIdProcedimento'
   * 
   * @param idProcedimento
   */
  public void setIdProcedimento(int idProcedimento)
  {
    this.idProcedimento = idProcedimento;
  }

  /**
   * Method 'getIdProcedimento'
   * 
   * @return int
   */
  public int getIdProcedimento()
  {
    return idProcedimento;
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
   * Method 'setIdProcedimentoNull'
   * @param idProcedimentoNull
   */
  public void setIdProcedimentoNull(boolean idProcedimentoNull)
  {
    this.idProcedimentoNull = idProcedimentoNull;
  }

  /**
   * Method 'isIdProcedimentoNull'
   * @return boolean
   */
  public boolean isIdProcedimentoNull()
  {
    return idProcedimentoNull;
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

    if (!( _other instanceof SgasAtendimentoProcedimentoPk))
    {
      return false;
    }

    final SgasAtendimentoProcedimentoPk _cast = (SgasAtendimentoProcedimentoPk) _other;
    if (idAtendimento != _cast.idAtendimento)
    {
      return false;
    }

    if (idProcedimento != _cast.idProcedimento)
    {
      return false;
    }

    // Flags are compared one to one, so keys that agree on both ids but mark a different id as
    // null are unequal.
    if (idAtendimentoNull != _cast.idAtendimentoNull)
    {
      return false;
    }

    if (idProcedimentoNull != _cast.idProcedimentoNull)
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
    _hashCode = 29 * _hashCode + idProcedimento;
    _hashCode = 29 * _hashCode + (idAtendimentoNull ? 1 : 0);
    // Example: ids 2 and 3 with both flags false give 61, then 29*61 = 1769, then 29*1769 = 51301;
    // setting only idProcedimentoNull adds 1, giving 51302.
    _hashCode = 29 * _hashCode + (idProcedimentoNull ? 1 : 0);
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
    ret.append( "br.com.elrelio.sgas.model.dto.SgasAtendimentoProcedimentoPk: " );
    ret.append( "idAtendimento=" + idAtendimento );
    ret.append( ", idProcedimento=" + idProcedimento );
    // Neither flag is printed, so keys differing only in flags show the same text.
    return ret.toString();
  }

}
