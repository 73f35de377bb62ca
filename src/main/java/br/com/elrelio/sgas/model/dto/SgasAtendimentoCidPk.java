/*
 * Composite key of idAtendimento and coCid, built directly or by SgasAtendimentoCid.createPk.
 * Equality and hashing include the idAtendimentoNull flag as well as both key values. The flag
 * defaults to false, and neither constructor touches it.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasAtendimentoCidPk implements Serializable
{

  protected int idAtendimento;
  protected String coCid;
  /**
   * Defaults to false, unlike the true default on SgasAtendimentoCid; only setIdAtendimentoNull
   * changes it.
   */
  protected boolean idAtendimentoNull;
  /**
   * Method 'SgasAtendimentoCidPk'
   * 
   */
  public SgasAtendimentoCidPk()
  {
  }

  /**
   * Method 'SgasAtendimentoCidPk'
   * 
   * @param idAtendimento
   * @param coCid
   */
  public SgasAtendimentoCidPk(final int idAtendimento, final String coCid)
  {
    // Only the two values are stored, so a key built here always has its flag false until the
    // setter is called.
    this.idAtendimento = idAtendimento;
    this.coCid = coCid;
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
   * Method 'setCoCid'
   * 
   * @param coCid
   */
  public void setCoCid(String coCid)
  {
    this.coCid = coCid;
  }

  /**
   * Method 'getCoCid'
   * 
   * @return String
   */
  public String getCoCid()
  {
    return coCid;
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

    if (!( _other instanceof SgasAtendimentoCidPk))
    {
      return false;
    }

    final SgasAtendimentoCidPk _cast = (SgasAtendimentoCidPk) _other;
    if (idAtendimento != _cast.idAtendimento)
    {
      return false;
    }

    // Two null codes match; a null on one side only makes the keys unequal.
    if (coCid == null ? _cast.coCid != coCid : !coCid.equals( _cast.coCid ))
    {
      return false;
    }

    // Checked after the values, so the flag alone can make keys with the same id and code unequal.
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
    if (coCid != null)
    {
      // A null coCid adds nothing, so id 7 with a null code and flag false gives 7, then 29*7 + 0
      // = 203.
      _hashCode = 29 * _hashCode + coCid.hashCode();
    }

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
    ret.append( "com.codefutures.accounts.persistence.dto.SgasAtendimentoCidPk: " );
    ret.append( "idAtendimento=" + idAtendimento );
    // The flag is left out of the text, so keys differing only by it print alike.
    ret.append( ", coCid=" + coCid );
    return ret.toString();
  }

}
