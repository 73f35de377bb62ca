/*
 * Composite key of an atendimento id and a competencia id, each with a boolean flag that marks it
 * as null because an int field cannot hold null. The flags count in equals and hashCode, but
 * neither constructor sets them, so a caller that needs them must call the flag setters. Two keys
 * with the same ids but different flags are unequal.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasCompetenciaAtendimentoPk implements Serializable {

  protected int idAtendimento;

  protected int idCompetencia;

  /**
   * The id setter does not clear this flag; the id and the flag are set independently.
   */
  protected boolean idAtendimentoNull;

  protected boolean idCompetenciaNull;

  public void setIdAtendimento(int idAtendimento) {
    this.idAtendimento = idAtendimento;
  }

  public int getIdAtendimento() {
    return idAtendimento;
  }

  public void setIdCompetencia(int idCompetencia) {
    this.idCompetencia = idCompetencia;
  }

  public int getIdCompetencia() {
    return idCompetencia;
  }

  public SgasCompetenciaAtendimentoPk() {
  }

  public SgasCompetenciaAtendimentoPk(int idAtendimento, int idCompetencia) {
    this.idAtendimento = idAtendimento;
    this.idCompetencia = idCompetencia;
  }

  public void setIdAtendimentoNull(boolean idAtendimentoNull) {
    this.idAtendimentoNull = idAtendimentoNull;
  }

  public boolean isIdAtendimentoNull() {
    return idAtendimentoNull;
  }

  public void setIdCompetenciaNull(boolean idCompetenciaNull) {
    this.idCompetenciaNull = idCompetenciaNull;
  }

  public boolean isIdCompetenciaNull() {
    return idCompetenciaNull;
  }

  public boolean equals(Object other) {
    if (other == null) {
      return false;
    }
    if (other == this) {
      return true;
    }
    if (!(other instanceof SgasCompetenciaAtendimentoPk)) {
      return false;
    }

    SgasCompetenciaAtendimentoPk cast = (SgasCompetenciaAtendimentoPk) other;
    if (idAtendimento != cast.idAtendimento) {
      return false;
    }
    if (idCompetencia != cast.idCompetencia) {
      return false;
    }
    if (idAtendimentoNull != cast.idAtendimentoNull) {
      return false;
    }
    if (idCompetenciaNull != cast.idCompetenciaNull) {
      return false;
    }

    return true;
  }

  public int hashCode() {
    int hash = 0;
    hash = 29 * hash + idAtendimento;
    hash = 29 * hash + idCompetencia;
    // The flags add 1 or 0 after the ids: ids 3 and 5 with both flags false give 92*29=2668, then
    // 2668*29=77372, and with both flags true they give 2669, then 77402.
    hash = 29 * hash + (idAtendimentoNull ? 1 : 0);
    hash = 29 * hash + (idCompetenciaNull ? 1 : 0);
    return hash;
  }

  /**
   * Only the ids are printed, so keys that differ just in their null flags print the same text.
   */
  public String toString() {
    StringBuffer ret = new StringBuffer();
    ret.append("br.com.elrelio.sgas.model.dto.SgasCompetenciaAtendimentoPk: ");
    ret.append(("idAtendimento=" + idAtendimento));
    ret.append((", idCompetencia=" + idCompetencia));
    return ret.toString();
  }

}
