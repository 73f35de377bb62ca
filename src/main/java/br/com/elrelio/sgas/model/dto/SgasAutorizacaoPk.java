/*
 * Holds the single-column key of an authorization, an int id plus a null flag, and compares and
 * hashes on both.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasAutorizacaoPk implements Serializable {

  protected int idAutorizacao;
  /**
   * Defaults to false, unlike the matching flag in SgasAutorizacao, and setIdAutorizacao leaves it
   * unchanged; keys that differ only in this flag are not equal.
   */
  protected boolean idAutorizacaoNull;

  public void setIdAutorizacao(int value) {
    this.idAutorizacao = value;
  }

  public int getIdAutorizacao() {
    return idAutorizacao;
  }
  
  public SgasAutorizacaoPk() {
  }

  public SgasAutorizacaoPk(int idAutorizacao) {
    this.idAutorizacao = idAutorizacao;
  }
  
  public void setIdAutorizacaoNull(boolean value) {
		this.idAutorizacaoNull = value;
	}
  
  public boolean isIdAutorizacaoNull() {
		return this.idAutorizacaoNull;
	}
  
  public boolean equals(Object _other) {
    if (_other == null) {
      return false;
    }

    if (_other == this) {
      return true;
    }

    if (!(_other instanceof SgasAutorizacaoPk)) {
      return false;
    }

    final SgasAutorizacaoPk _cast = (SgasAutorizacaoPk) _other;

    if (idAutorizacao != _cast.idAutorizacao) {
      return false;
    }
    
    if (idAutorizacaoNull != _cast.idAutorizacaoNull) {
      return false;
    }

    return true;
  }

  /**
   * Example: id 5 with the flag false gives 29*0+5=5, then 29*5+0=145; with the flag true the
   * result is 146.
   */
  public int hashCode() {
    int _hashCode = 0;
    _hashCode = 29 * _hashCode + idAutorizacao;
    _hashCode = 29 * _hashCode + (idAutorizacaoNull ? 1 : 0);

    return _hashCode;
  }
  
  public String toString() {
        StringBuffer ret = new StringBuffer();
        ret.append( "br.com.elrelio.sgas.model.dto.SgasAutorizacaoPk: " );
        ret.append( "idAutorizacao=" + idAutorizacao);
        return ret.toString();    
    }

}
