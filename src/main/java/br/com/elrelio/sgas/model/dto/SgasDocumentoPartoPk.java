/*
 * Primary key for a parto document, holding only its int id; SgasDocumentoParto.createPk returns
 * this type. Equality compares the id alone.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasDocumentoPartoPk implements Serializable {

  /**
   * This is a plain int with no null flag, so an unset key reads as 0.
   */
  protected int idDocumentoParto;

  public int getIdDocumentoParto() {
    return idDocumentoParto;
  }

  public void setIdDocumentoParto(int idDocumentoParto) {
    this.idDocumentoParto = idDocumentoParto;
  }

  public SgasDocumentoPartoPk() {
  }

  public SgasDocumentoPartoPk(int idDocumentoParto) {
    this.idDocumentoParto = idDocumentoParto;
  }

  public boolean equals(Object other) {
    if (other == null) {
      return false;
    }
    if (other == this) {
      return true;
    }
    if (!(other instanceof SgasDocumentoPartoPk)) {
      return false;
    }

    SgasDocumentoPartoPk cast = (SgasDocumentoPartoPk) other;
    if (idDocumentoParto != cast.idDocumentoParto) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    int hash = 0;
    
    // The hash is the id itself: id 9 gives 29*0+9=9, and id 0 leaves the hash at 0.
    if (idDocumentoParto != 0) {
      hash = 29 * hash + idDocumentoParto;
    }
    return hash;
  }

  public String toString() {
    StringBuffer ret = new StringBuffer();
    ret.append("br.com.elrelio.sgas.business.dto.SgasDocumentoPartoPk: ");
    ret.append(("idDocumentoParto=" + idDocumentoParto));
    return ret.toString();
  }

}
