/*
 * Holds a code and a name as a serializable value object, changed only through its setters.
 * Equality and hashing cover both fields, while createPk builds a key from the code alone. So two
 * instances that differ only in name are unequal but yield equal keys.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasTriboIndigena implements Serializable {
  
  protected String coTriboIndigena;
  protected String noTriboIndigena;
  
  public SgasTriboIndigena()
  {
  }
  
  public String getCoTriboIndigena()
  {
    return coTriboIndigena;
  }
  
  public void setCoTriboIndigena( String aCoTriboIndigena )
  {
    coTriboIndigena = aCoTriboIndigena;
  }
  
  public String getNoTriboIndigena()
  {
    return noTriboIndigena;
  }
  
  public void setNoTriboIndigena( String aNoTriboIndigena )
  {
    noTriboIndigena = aNoTriboIndigena;
  }
  
  @Override
  public boolean equals( Object other )
  {
    if ( other == null )
      return false;
    
    if ( other == this )
      return true;
    
    if ( ! ( other instanceof SgasTriboIndigena ) )
      return false;
    
    final SgasTriboIndigena cast = (SgasTriboIndigena) other;
    // A null field matches only a null field in the other object; otherwise String.equals decides,
    // so an empty string and null differ.
    if ( coTriboIndigena == null ? cast.coTriboIndigena != coTriboIndigena : ! coTriboIndigena.equals( cast.coTriboIndigena ) ) return false;
    if ( noTriboIndigena == null ? cast.noTriboIndigena != noTriboIndigena : ! noTriboIndigena.equals( cast.noTriboIndigena ) ) return false;
    return true;
  }
  
  @Override
  public int hashCode()
  {
    int hash = 0;
    // Null fields are skipped. With code "A" (hash 65) and name "B" (hash 66) the result is 29 *
    // 65 + 66 = 1951. With a null code it is just the name's hash.
    if (coTriboIndigena != null)
      hash = 29 * hash + coTriboIndigena.hashCode();
    if (noTriboIndigena != null)
      hash = 29 * hash + noTriboIndigena.hashCode();
    
    return hash;
  }
  
  public SgasTriboIndigenaPk createPk()
  {
    return new SgasTriboIndigenaPk(coTriboIndigena);
  }
  
  @Override
  public String toString()
  {
    StringBuffer ret = new StringBuffer();
    ret.append( "br.com.elrelio.sgas.model.dto.dto.SgasTriboIndigena: " );
    ret.append( "coTriboIndigena=" + coTriboIndigena );
    ret.append( ", noTriboIndigena=" + noTriboIndigena );
    return ret.toString();
  }
  
}
