/*
 * Key for a competencia status, made of one nullable Integer id. Null stands for an absent id, so
 * no separate null flag is kept. Equality is null-safe, and the hash is the id's value, or 0 when
 * the id is null.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasCompetenciaStatusPk implements Serializable {

  protected Integer idCompetencia;

  public void setIdCompetencia(Integer idCompetencia) {
    this.idCompetencia = idCompetencia;
  }

  public Integer getIdCompetencia() {
    return idCompetencia;
  }

  public SgasCompetenciaStatusPk() {
  }

  public SgasCompetenciaStatusPk(Integer idCompetencia) {
    this.idCompetencia = idCompetencia;
  }

  public boolean equals(Object other) {
    if (other == null) {
      return false;
    }
    if (other == this) {
      return true;
    }
    if (!(other instanceof SgasCompetenciaStatusPk)) {
      return false;
    }

    SgasCompetenciaStatusPk cast = (SgasCompetenciaStatusPk) other;
    if (idCompetencia == null ? cast.idCompetencia != idCompetencia : !idCompetencia.equals(cast.idCompetencia)) {
      return false;
    }

    return true;
  }

  public int hashCode() {
    int hash = 0;
    // Integer.hashCode is the int value, so id 7 hashes to 29*0+7=7. A null id leaves the hash at
    // 0, the same as id 0, though those two keys are unequal.
    if (idCompetencia != null) {
      hash = 29 * hash + idCompetencia.hashCode();
    }
    return hash;
  }

  public String toString() {
    StringBuffer ret = new StringBuffer();
    ret.append("com.mba.myapp.dto.SgasCompetenciaStatusPk: ");
    ret.append(("idCompetencia=" + idCompetencia));
    return ret.toString();
  }

}
