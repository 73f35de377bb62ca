/*
 * Single-column key for a competencia id, with a separate flag that marks the id as null because
 * an int field cannot itself be null. Equality and hashing cover both the id and the flag.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasCompetenciaPk implements Serializable {

  protected int idCompetencia;

  protected boolean idCompetenciaNull;

  public void setIdCompetencia(int idCompetencia) {
    this.idCompetencia = idCompetencia;
  }

  public int getIdCompetencia() {
    return idCompetencia;
  }

  public SgasCompetenciaPk() {
  }

  public SgasCompetenciaPk(int idCompetencia) {
    this.idCompetencia = idCompetencia;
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
    if (!(other instanceof SgasCompetenciaPk)) {
      return false;
    }

    SgasCompetenciaPk cast = (SgasCompetenciaPk) other;
    if (idCompetencia != cast.idCompetencia) {
      return false;
    }
    if (idCompetenciaNull != cast.idCompetenciaNull) {
      return false;
    }

    return true;
  }

  public int hashCode() {
    int hash = 0;
    hash = 29 * hash + idCompetencia;
    // Id 4 hashes to 29*4=116 with the flag false and to 117 with it true, so the two keys stay
    // apart.
    hash = 29 * hash + (idCompetenciaNull ? 1 : 0);
    return hash;
  }

  public String toString() {
    StringBuffer ret = new StringBuffer();
    // Only the id is printed; the null flag is left out.
    ret.append("com.codefutures.accounts.persistence.dto.SgasCompetenciaPk: ");
    ret.append(("idCompetencia=" + idCompetencia));
    return ret.toString();
  }

}
