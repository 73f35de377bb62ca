/*
 * Holds data tied to idAtendimentoAih: nuCnpjEmpregador, an int coCnaer with a flag marking it
 * unset, tpVinculoPrevidencia and coOcupacao. Equality and hashing cover every field including the
 * flag, and createPk keys on idAtendimentoAih alone.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SppsAihCausasExternas implements Serializable {
  
  /**
   * Defaults to -1, so createPk on a new object yields a key with id -1 until the setter is
   * called.
   */
  protected int idAtendimentoAih = -1;
  protected String nuCnpjEmpregador;
  protected int coCnaer;
  /**
   * True until setCoCnaer stores a value. setCoCnaerNull(true) marks the code unset again but
   * leaves the old number in coCnaer.
   */
  protected boolean coCnaerNull = true;
  protected String tpVinculoPrevidencia;
  protected String coOcupacao;
  
  public SppsAihCausasExternas()
  {
  }
  
  public int getIdAtendimentoAih()
  {
    return idAtendimentoAih;
  }
  
  public void setIdAtendimentoAih( int aIdAtendimentoAih )
  {
    idAtendimentoAih = aIdAtendimentoAih;
  }
  
  public String getNuCnpjEmpregador()
  {
    return nuCnpjEmpregador;
  }
  
  public void setNuCnpjEmpregador( String aNuCnpjEmpregador )
  {
    nuCnpjEmpregador = aNuCnpjEmpregador;
  }
  
  public int getCoCnaer()
  {
    return coCnaer;
  }
  
  public void setCoCnaer( int aCoCnaer )
  {
    coCnaer = aCoCnaer;
    coCnaerNull = false;
  }
  
  public void setCoCnaerNull( boolean value )
  {
    coCnaerNull = value;
  }
  
  public boolean isCoCnaerNull()
  {
    return coCnaerNull;
  }
  
  public String getTpVinculoPrevidencia()
  {
    return tpVinculoPrevidencia;
  }
  
  public void setTpVinculoPrevidencia( String aTpVinculoPrevidencia )
  {
    tpVinculoPrevidencia = aTpVinculoPrevidencia;
  }
  
  public String getCoOcupacao()
  {
    return coOcupacao;
  }
  
  public void setCoOcupacao( String aCoOcupacao )
  {
    coOcupacao = aCoOcupacao;
  }
  
  @Override
  public boolean equals( Object other )
  {
    if ( other == null )
      return false;
    
    if ( other == this )
      return true;
    
    if ( ! ( other instanceof SppsAihCausasExternas ) )
      return false;
    
    final SppsAihCausasExternas cast = (SppsAihCausasExternas) other;
    if ( idAtendimentoAih != cast.idAtendimentoAih ) return false;
    if ( nuCnpjEmpregador == null ? cast.nuCnpjEmpregador != nuCnpjEmpregador : ! nuCnpjEmpregador.equals( cast.nuCnpjEmpregador ) ) return false;
    if ( coCnaer != cast.coCnaer ) return false;
    // Because the flag is compared, an unset coCnaer holding 0 differs from one explicitly set to
    // 0.
    if ( coCnaerNull != cast.coCnaerNull ) return false;
    if ( tpVinculoPrevidencia == null ? cast.tpVinculoPrevidencia != tpVinculoPrevidencia : ! tpVinculoPrevidencia.equals( cast.tpVinculoPrevidencia ) ) return false;
    if ( coOcupacao == null ? cast.coOcupacao != coOcupacao : ! coOcupacao.equals( cast.coOcupacao ) ) return false;
    return true;
  }
  
  @Override
  public int hashCode()
  {
    int hash = 0;
    // For a fresh object with all strings null, the steps run 29 * 0 + (-1) = -1, then 29 * -1 + 0
    // = -29, then 29 * -29 + 1 = -840.
    hash = 29 * hash + idAtendimentoAih;
    if (nuCnpjEmpregador != null)
      hash = 29 * hash + nuCnpjEmpregador.hashCode();
    hash = 29 * hash + coCnaer;
    hash = 29 * hash + (coCnaerNull ? 1 : 0);
    if (tpVinculoPrevidencia != null)
      hash = 29 * hash + tpVinculoPrevidencia.hashCode();
    if (coOcupacao != null)
      hash = 29 * hash + coOcupacao.hashCode();
    
    return hash;
  }

  public SppsAihCausasExternasPk createPk()
  {
    return new SppsAihCausasExternasPk(idAtendimentoAih);
  }
  
  @Override
  public String toString()
  {
    StringBuffer ret = new StringBuffer();
    ret.append( "com.mycompany.myapp.dto.SppsAihCausasExternas: " );
    ret.append( "idAtendimentoAih=" + idAtendimentoAih );
    ret.append( ", nuCnpjEmpregador=" + nuCnpjEmpregador );
    // Prints coCnaer even when it is flagged unset, and the flag itself is not printed, so an
    // unset code shows as 0 on a fresh object.
    ret.append( ", coCnaer=" + coCnaer );
    ret.append( ", tpVinculoPrevidencia=" + tpVinculoPrevidencia );
    ret.append( ", coOcupacao=" + coOcupacao );
    return ret.toString();
  }
  
}
