/*
 * Holds one pairing of an atendimento id with a competencia id as two plain ints, and treats two
 * objects as equal when both ids match. createPk copies the same two ids into a
 * SgasCompetenciaAtendimentoPk and leaves that key's null flags false, so the result equals a key
 * built directly with the two-argument constructor.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasCompetenciaAtendimento implements Serializable {

  protected int idAtendimento;

  protected int idCompetencia;

  public int getIdAtendimento() {
    return idAtendimento;
  }

  public void setIdAtendimento(int idAtendimento) {
    this.idAtendimento = idAtendimento;
  }

  public int getIdCompetencia() {
    return idCompetencia;
  }

  public void setIdCompetencia(int idCompetencia) {
    this.idCompetencia = idCompetencia;
  }

  public boolean equals(Object other) {
    if (other == null) {
      return false;
    }
    if (other == this) {
      return true;
    }
    if (!(other instanceof SgasCompetenciaAtendimento)) {
      return false;
    }

    SgasCompetenciaAtendimento cast = (SgasCompetenciaAtendimento) other;
    if (idAtendimento != cast.idAtendimento) {
      return false;
    }
    if (idCompetencia != cast.idCompetencia) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    int hash = 0;
    // The ids are folded in order with factor 29: ids 3 and 5 give 29*0+3=3, then 29*3+5=92, while
    // 5 and 3 give 148, so swapping the ids changes the hash.
    hash = 29 * hash + idAtendimento;
    hash = 29 * hash + idCompetencia;
    return hash;
  }

  public SgasCompetenciaAtendimentoPk createPk() {
    return new SgasCompetenciaAtendimentoPk(idAtendimento, idCompetencia);
  }

  public String toString() {
    StringBuffer ret = new StringBuffer();
    ret.append("br.com.elrelio.sgas.model.dto.SgasCompetenciaAtendimento: ");
    ret.append(("idAtendimento=" + idAtendimento));
    ret.append((", idCompetencia=" + idCompetencia));
    return ret.toString();
  }

}
