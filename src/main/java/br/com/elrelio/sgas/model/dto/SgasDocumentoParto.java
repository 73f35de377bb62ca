/*
 * Row of a parto document: its id, a document number string and an optional internacao id. The
 * internacao id is an int, so its absence is tracked by idInternacaoNull, which starts true and is
 * cleared by setIdInternacao. equals and hashCode cover all four fields, while createPk uses only
 * idDocumentoParto.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasDocumentoParto implements Serializable {

  protected int idDocumentoParto;

  protected String nuDocumentoParto;

  protected int idInternacao;

  protected boolean idInternacaoNull;

  /**
   * A new object has no internacao until setIdInternacao is called, and idInternacao stays 0 until
   * then.
   */
  public SgasDocumentoParto() {
    idInternacaoNull = true;
  }

  public int getIdDocumentoParto() {
    return idDocumentoParto;
  }

  public void setIdDocumentoParto(int idDocumentoParto) {
    this.idDocumentoParto = idDocumentoParto;
  }

  public String getNuDocumentoParto() {
    return nuDocumentoParto;
  }

  public void setNuDocumentoParto(String nuDocumentoParto) {
    this.nuDocumentoParto = nuDocumentoParto;
  }

  public int getIdInternacao() {
    return idInternacao;
  }

  public void setIdInternacao(int idInternacao) {
    this.idInternacao = idInternacao;
    idInternacaoNull = false;
  }

  /**
   * Setting the flag back to true keeps the old idInternacao value, and that value still counts in
   * equals and hashCode.
   */
  public void setIdInternacaoNull(boolean idInternacaoNull) {
    this.idInternacaoNull = idInternacaoNull;
  }

  public boolean isIdInternacaoNull() {
    return idInternacaoNull;
  }

  public boolean equals(Object other) {
    if (other == null) {
      return false;
    }
    if (other == this) {
      return true;
    }
    if (!(other instanceof SgasDocumentoParto)) {
      return false;
    }

    SgasDocumentoParto cast = (SgasDocumentoParto) other;
    if (idDocumentoParto != cast.idDocumentoParto) {
      return false;
    }
    if (nuDocumentoParto == null ? cast.nuDocumentoParto != nuDocumentoParto
        : !nuDocumentoParto.equals(cast.nuDocumentoParto)) {
      return false;
    }
    if (idInternacao != cast.idInternacao) {
      return false;
    }
    if (idInternacaoNull != cast.idInternacaoNull) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    int hash = 0;
    
    if (idDocumentoParto != 0) {
      hash = 29 * hash + idDocumentoParto;
    }

    if (nuDocumentoParto != null) {
      hash = 29 * hash + nuDocumentoParto.hashCode();
    }

    // idInternacao and its flag are always mixed in. With idDocumentoParto 2, no number,
    // idInternacao 0 and the flag true, the hash goes 2, then 29*2+0=58, then 58*29+1=1683.
    hash = 29 * hash + idInternacao;
    hash = 29 * hash + (idInternacaoNull ? 1 : 0);
    return hash;
  }

  public SgasDocumentoPartoPk createPk() {
    return new SgasDocumentoPartoPk(idDocumentoParto);
  }

  public String toString() {
    StringBuffer ret = new StringBuffer();
    ret.append("br.com.elrelio.sgas.business.dto.SgasDocumentoParto: ");
    ret.append(("idDocumentoParto=" + idDocumentoParto));
    ret.append((", nuDocumentoParto=" + nuDocumentoParto));
    // The null flag is not printed, so an unset internacao shows as idInternacao=0.
    ret.append((", idInternacao=" + idInternacao));
    return ret.toString();
  }

}
