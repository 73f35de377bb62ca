/*
 * Holds one data value with its order and two integer links, all boxed so each can be null.
 * Equality and hashing cover all five fields. createPk keys on idValorDados alone, so it gives a
 * key with a null id when none has been set.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasValorDados implements Serializable {
  
  protected Integer idValorDados;
  protected String valor;
  protected Integer ordem;
  protected Integer idProcedimentoRealizado;
  protected Integer idFormularioProcedimento;
  
  public SgasValorDados()
  {
  }
  
  public Integer getIdValorDados()
  {
    return idValorDados;
  }
  
  public void setIdValorDados( Integer aIdValorDados )
  {
    idValorDados = aIdValorDados;
  }
  
  public String getValor()
  {
    return valor;
  }
  
  public void setValor( String aValor )
  {
    valor = aValor;
  }
  
  public Integer getOrdem()
  {
    return ordem;
  }
  
  public void setOrdem( Integer aOrdem )
  {
    ordem = aOrdem;
  }
  
  public Integer getIdProcedimentoRealizado() {
	return idProcedimentoRealizado;
  }

  public void setIdProcedimentoRealizado(Integer idProcedimentoRealizado) {
	 this.idProcedimentoRealizado = idProcedimentoRealizado;
  }

  public Integer getIdFormularioProcedimento()
  {
    return idFormularioProcedimento;
  }
  
  public void setIdFormularioProcedimento( Integer aIdFormularioProcedimento )
  {
    idFormularioProcedimento = aIdFormularioProcedimento;
  }
  
  @Override
  public boolean equals( Object other )
  {
    if ( other == null )
      return false;
    
    if ( other == this )
      return true;
    
    if ( ! ( other instanceof SgasValorDados ) )
      return false;
    
    final SgasValorDados cast = (SgasValorDados) other;
    // Each field follows the same rule: null equals only null, otherwise Integer or String equals
    // compares values. So two unsaved objects with null ids and the same contents are equal.
    if ( idValorDados == null ? cast.idValorDados != idValorDados : ! idValorDados.equals( cast.idValorDados ) ) return false;
    if ( valor == null ? cast.valor != valor : ! valor.equals( cast.valor ) ) return false;
    if ( ordem == null ? cast.ordem != ordem : ! ordem.equals( cast.ordem ) ) return false;
    if ( idProcedimentoRealizado == null ? cast.idProcedimentoRealizado != idProcedimentoRealizado : ! idProcedimentoRealizado.equals( cast.idProcedimentoRealizado ) ) return false;
    if ( idFormularioProcedimento == null ? cast.idFormularioProcedimento != idFormularioProcedimento : ! idFormularioProcedimento.equals( cast.idFormularioProcedimento ) ) return false;

    return true;
  }
  
  @Override
  public int hashCode()
  {
    int hash = 0;
    // Null fields are skipped rather than counted as 0, so the hash does not record which field a
    // value came from. idValorDados 1 alone and ordem 1 alone both hash to 1, while idValorDados 1
    // with ordem 2 gives 29 * 1 + 2 = 31.
    if (idValorDados != null)
      hash = 29 * hash + idValorDados.hashCode();
    if (valor != null)
      hash = 29 * hash + valor.hashCode();
    if (ordem != null)
      hash = 29 * hash + ordem.hashCode();
    if (idProcedimentoRealizado != null)
      hash = 29 * hash + idProcedimentoRealizado.hashCode();
    if (idFormularioProcedimento != null)
      hash = 29 * hash + idFormularioProcedimento.hashCode();

    return hash;
  }
  
  public SgasValorDadosPk createPk()
  {
    return new SgasValorDadosPk(idValorDados);
  }
  
  @Override
  public String toString()
  {
    // Prints every field, so null links show as the text "null".
    StringBuffer ret = new StringBuffer();
    ret.append( "com.mycompany.myapp.dto.SgasValorDados: " );
    ret.append( "idValorDados=" + idValorDados );
    ret.append( ", valor=" + valor );
    ret.append( ", ordem=" + ordem );
    ret.append( ", idProcedimentoRealizado=" + idProcedimentoRealizado );
    ret.append( ", idFormularioProcedimento=" + idFormularioProcedimento );
    return ret.toString();
  }
  
}
