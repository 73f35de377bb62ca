/*
 * Wraps idValorDados as a serializable key whose equality and hashing use only that id. Two keys
 * with null ids are equal and both hash to 0.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasValorDadosPk implements Serializable
{
  protected Integer idValorDados;
  
  public void setIdValorDados(Integer idValorDados)
  {
     this.idValorDados = idValorDados;
  }
  public Integer getIdValorDados()
  {
    return idValorDados;
  }
  
  public SgasValorDadosPk()
  {
  }
  public SgasValorDadosPk(Integer aIdValorDados)
  {
     this.idValorDados = aIdValorDados;
  }
  
  @Override
  public boolean equals( Object other )
  {
    if ( other == null )
      return false;
    
    if ( other == this )
      return true;
    
    if ( ! ( other instanceof SgasValorDadosPk ) )
      return false;
    
    final SgasValorDadosPk cast = (SgasValorDadosPk) other;
    if ( idValorDados == null ? cast.idValorDados != idValorDados : ! idValorDados.equals( cast.idValorDados ) ) return false;
    return true;
  }
  
  @Override
  public int hashCode()
  {
    int hash = 0;
    // An Integer's hashCode is its value, so an id of 42 hashes to 29 * 0 + 42 = 42.
    if (idValorDados != null)
      hash = 29 * hash + idValorDados.hashCode();
    
    return hash;
  }
  
  @Override
  public String toString()
  {
    StringBuffer ret = new StringBuffer();
    ret.append( "com.mycompany.myapp.dto.SgasValorDadosPk: " );
    ret.append( "idValorDados=" + idValorDados );
    return ret.toString();
  }
  
}
