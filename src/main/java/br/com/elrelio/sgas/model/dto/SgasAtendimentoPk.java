/*
 * Key for one int idAtendimento, paired with an idAtendimentoNull flag. Equality and hashing
 * depend on both values, so a key whose flag differs will not match even when the ids agree.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasAtendimentoPk
implements Serializable
{

  protected int idAtendimento;
  /**
   * Starts false and is changed only through setIdAtendimentoNull, never by a constructor.
   */
  protected boolean idAtendimentoNull;
  /**
   * Method 'SgasAtendimentoPk'
   * 
   */
  public SgasAtendimentoPk()
  {
  }

  /**
   * Method 'SgasAtendimentoPk'
   * 
   * @param idAtendimento
   */
  public SgasAtendimentoPk(final int idAtendimento)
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

    if (!( _other instanceof SgasAtendimentoPk))
    {
      return false;
    }

    final SgasAtendimentoPk _cast = (SgasAtendimentoPk) _other;
    if (idAtendimento != _cast.idAtendimento)
    {
      return false;
    }

    // The flag is compared after the id, so it alone can make two keys unequal.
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
    // Example: id 10 with the flag false gives 29*10 + 0 = 290.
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
    ret.append( "com.mycompany.myapp.dto.SgasAtendimentoPk: " );
    // The flag is omitted from the text.
    ret.append( "idAtendimento=" + idAtendimento );
    return ret.toString();
  }

}
