/*
 * Single-column key for a detalhe code held as an int, plus a flag that marks the code as null.
 * The flag counts in equals and hashCode, and neither constructor sets it.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasDetalhePk implements Serializable {

  protected int coDetalhe;

  protected boolean coDetalheNull;

  public void setCoDetalhe(int coDetalhe) {
    this.coDetalhe = coDetalhe;
  }

  public int getCoDetalhe() {
    return coDetalhe;
  }

  public SgasDetalhePk() {
  }

  public SgasDetalhePk(int coDetalhe) {
    this.coDetalhe = coDetalhe;
  }

  public void setCoDetalheNull(boolean coDetalheNull) {
    this.coDetalheNull = coDetalheNull;
  }

  public boolean isCoDetalheNull() {
    return coDetalheNull;
  }

  public boolean equals(Object other) {
    if (other == null) {
      return false;
    }
    if (other == this) {
      return true;
    }
    if (!(other instanceof SgasDetalhePk)) {
      return false;
    }

    SgasDetalhePk cast = (SgasDetalhePk) other;
    if (coDetalhe != cast.coDetalhe) {
      return false;
    }
    if (coDetalheNull != cast.coDetalheNull) {
      return false;
    }

    return true;
  }

  public int hashCode() {
    int hash = 0;
    hash = 29 * hash + coDetalhe;
    // Code 4 hashes to 116 with the flag false and to 117 with it true.
    hash = 29 * hash + (coDetalheNull ? 1 : 0);
    return hash;
  }

  public String toString() {
    StringBuffer ret = new StringBuffer();
    // Only the code is printed, not the null flag.
    ret.append("com.codefutures.accounts.persistence.dto.SgasDetalhePk: ");
    ret.append(("coDetalhe=" + coDetalhe));
    return ret.toString();
  }

}
