/*
 * Holds a numeric code, a name and an abbreviation, and renders itself according to a per-instance
 * tipo setting. Both equals and hashCode compare the rendered toString text, so what counts as
 * equal changes with tipo: under the default setting only the names are compared. createPk keys on
 * the abbreviation, not on the numeric code.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasUf implements Serializable {
  
  protected int coIbgeUf;
  protected String noUf;
  protected String dsSiglaUf;
  
  public SgasUf()
  {
  }
  
  public int getCoIbgeUf()
  {
    return coIbgeUf;
  }
  
  public void setCoIbgeUf( int aCoIbgeUf )
  {
    coIbgeUf = aCoIbgeUf;
  }
  
  public String getNoUf()
  {
    return noUf;
  }
  
  public void setNoUf( String aNoUf )
  {
    noUf = aNoUf;
  }
  
  public String getDsSiglaUf()
  {
    return dsSiglaUf;
  }
  
  public void setDsSiglaUf( String aDsSiglaUf )
  {
    dsSiglaUf = aDsSiglaUf;
  }
  
  @Override
  public boolean equals( Object other )
  {
    if (!(other instanceof SgasUf)) {
      return false;
    }
    // Each side renders with its own tipo, so two instances with the same fields but different
    // tipo settings can be unequal. s is null when the chosen field is null, and then hashCode
    // returns 0.
    String s = this.toString();
    return s == null ? other.toString() == null : s.equals(other.toString());
  }
  
  @Override
  public int hashCode()
  {
    String s = this.toString();
    return s == null ? 0 : s.hashCode();
  }

  public SgasUfPk createPk()
  {
    return new SgasUfPk(dsSiglaUf);
  }
  
  /**
   * Passing null to setTipo makes the switch in toString throw NullPointerException.
   */
  private TIPO_TOSTRING tipo = TIPO_TOSTRING.TP_NULO;
  public void setTipo(TIPO_TOSTRING tp) {
      tipo = tp;
  }
  
  public enum TIPO_TOSTRING {TP_NULO, TP_CODIGO, TP_SIGLA, TP_TUDO, TP_CODIGO_SIGLA};
  @Override
  public String toString()
  {
      // TP_NULO, TP_CODIGO and the default branch all yield noUf. TP_CODIGO_SIGLA with
      // abbreviation "XX" and name "Nome" gives "XX - Nome". Only TP_TUDO includes coIbgeUf.
      String nome = noUf;
      StringBuffer ret;
      switch (tipo) {
          case TP_CODIGO:
              nome = noUf;
              break;
          case TP_SIGLA:
              nome = dsSiglaUf;
              break;
          case TP_TUDO:
              ret = new StringBuffer();
              ret.append("br.com.elrelio.sgas.model.dto.SgasUf: " );
              ret.append("coIbgeUf=" + coIbgeUf);
              ret.append(", noUf=" + noUf);
              ret.append(", dsSiglaUf=" + dsSiglaUf);
              nome = ret.toString();
              break;
          case TP_CODIGO_SIGLA:
              nome = dsSiglaUf + " - " + noUf;
              break;
          default:
              break;
      }
      return nome;
  }
  
}
