/*
 * Wraps the abbreviation as a serializable key, the one produced by createPk on the state class.
 * Its equality and hashing use only that abbreviation and ignore the numeric code and the name.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasUfPk implements Serializable
{
  protected String dsSiglaUf;
  
  public void setDsSiglaUf(String dsSiglaUf)
  {
     this.dsSiglaUf = dsSiglaUf;
  }
  public String getDsSiglaUf()
  {
    return dsSiglaUf;
  }
  
  public SgasUfPk()
  {
  }
  public SgasUfPk(String aDsSiglaUf)
  {
     this.dsSiglaUf = aDsSiglaUf;
  }
  
  @Override
  public boolean equals( Object other )
  {
    if ( other == null )
      return false;
    
    if ( other == this )
      return true;
    
    if ( ! ( other instanceof SgasUfPk ) )
      return false;
    
    final SgasUfPk cast = (SgasUfPk) other;
    if ( dsSiglaUf == null ? cast.dsSiglaUf != dsSiglaUf : ! dsSiglaUf.equals( cast.dsSiglaUf ) ) return false;
    return true;
  }
  
  @Override
  public int hashCode()
  {
    int hash = 0;
    // A null abbreviation hashes to 0; otherwise 29 * 0 drops out and the result is the String
    // hash.
    if (dsSiglaUf != null)
      hash = 29 * hash + dsSiglaUf.hashCode();
    
    return hash;
  }
  
  @Override
  public String toString()
  {
    StringBuffer ret = new StringBuffer();
    ret.append( "br.com.elrelio.sgas.model.dto.SgasUfPk: " );
    ret.append( "dsSiglaUf=" + dsSiglaUf );
    return ret.toString();
  }
  
}
