/*
 * Wraps the code alone as a serializable key. It is built either by createPk on the code-and-name
 * class or by the no-arg constructor plus the setter, and its equality and hashing use only that
 * code.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasTriboIndigenaPk implements Serializable
{
  protected String coTriboIndigena;
  
  public void setCoTriboIndigena(String coTriboIndigena)
  {
     this.coTriboIndigena = coTriboIndigena;
  }
  public String getCoTriboIndigena()
  {
    return coTriboIndigena;
  }
  
  public SgasTriboIndigenaPk()
  {
  }
  public SgasTriboIndigenaPk(String aCoTriboIndigena)
  {
     this.coTriboIndigena = aCoTriboIndigena;
  }
  
  @Override
  public boolean equals( Object other )
  {
    if ( other == null )
      return false;
    
    if ( other == this )
      return true;
    
    if ( ! ( other instanceof SgasTriboIndigenaPk ) )
      return false;
    
    final SgasTriboIndigenaPk cast = (SgasTriboIndigenaPk) other;
    // Two keys whose codes are both null compare equal.
    if ( coTriboIndigena == null ? cast.coTriboIndigena != coTriboIndigena : ! coTriboIndigena.equals( cast.coTriboIndigena ) ) return false;
    return true;
  }
  
  @Override
  public int hashCode()
  {
    int hash = 0;
    // With a single field, 29 * 0 drops out, so the hash is the code's String hash, or 0 when the
    // code is null.
    if (coTriboIndigena != null)
      hash = 29 * hash + coTriboIndigena.hashCode();
    
    return hash;
  }
  
  @Override
  public String toString()
  {
    StringBuffer ret = new StringBuffer();
    ret.append( "br.com.elrelio.sgas.model.dto.dto.SgasTriboIndigenaPk: " );
    ret.append( "coTriboIndigena=" + coTriboIndigena );
    return ret.toString();
  }
  
}
