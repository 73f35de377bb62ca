/*
 * Mutable serializable record that ties an idAtendimento to a coCid code, a tipoCid string and a
 * noCid string, with a flag telling whether idAtendimento was ever set. Value equality and hashing
 * read only tipoCid, idAtendimento and coCid. createPk copies idAtendimento and coCid into a
 * SgasAtendimentoCidPk key.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasAtendimentoCid implements Serializable
{

  protected String tipoCid;
  protected int idAtendimento;
  /**
   * Starts true and is cleared by setIdAtendimento, so a fresh object reports its id as unset even
   * though the int reads 0.
   */
  protected boolean idAtendimentoNull = true;
  protected String coCid;
  private String noCid;
  
  public SgasAtendimentoCid() { }

  public String getTipoCid() {
    // Null is reported as an empty string here, but equals and hashCode read the raw field, so a
    // null tipoCid and an empty one compare unequal.
    return (tipoCid == null) ? "" : tipoCid;
  }

  public void setTipoCid(String tipoCid) {
    this.tipoCid = tipoCid;
  }
  public int getIdAtendimento() {
    return idAtendimento;
  }

  public void setIdAtendimento(int idAtendimento) {
    this.idAtendimento = idAtendimento;
    this.idAtendimentoNull = false;
  }
  public String getCoCid() {
    return coCid;
  }

  public void setCoCid(String coCid) {
    this.coCid = coCid;
  }
  /**
   * Neither noCid nor idAtendimentoNull is compared, so objects differing only in those are equal.
   */
  public boolean equals(final Object _other) {
    if (_other == null) {
      return false;
    }
    if (_other == this) {
      return true;
    }
    
    if (!(_other instanceof SgasAtendimentoCid)) {
      return false;
    }
    
    final SgasAtendimentoCid _cast = (SgasAtendimentoCid) _other;
    if (tipoCid == null ? _cast.tipoCid != tipoCid : !tipoCid.equals(_cast.tipoCid)) {
      return false;
    }
    
    if (idAtendimento != _cast.idAtendimento) {
      return false;
    }
    
    if (coCid == null ? _cast.coCid != coCid : !coCid.equals(_cast.coCid)) {
      return false;
    }

    return true;
  }

  public int hashCode() {
    int _hashCode = 0;
    if (tipoCid != null) {
      // Null strings are skipped rather than hashed, so with both strings null the result is just
      // idAtendimento; int arithmetic wraps on overflow.
      _hashCode = 29 * _hashCode + tipoCid.hashCode();
    }

    _hashCode = 29 * _hashCode + idAtendimento;

    if (coCid != null) {
      _hashCode = 29 * _hashCode + coCid.hashCode();
    }

    return _hashCode;
  }



  public SgasAtendimentoCidPk createPk() {
    // The new key's idAtendimentoNull flag stays false whatever this object's flag says.
    return new SgasAtendimentoCidPk(idAtendimento, coCid);
  }
  
  
  public String getNoCid() {
	return noCid;
}

public void setNoCid(String noCid) {
	this.noCid = noCid;
}

/**
   * @see java.lang.Object#toString()
   */
  public String toString() {
    StringBuffer ret = new StringBuffer();
    ret.append( "com.codefutures.accounts.persistence.dto.SgasAtendimentoCid: " );
    ret.append( "tipoCid=" + tipoCid );
    ret.append( ", idAtendimento=" + idAtendimento );
    ret.append( ", coCid=" + coCid );
    return ret.toString();
  }

public boolean isIdAtendimentoNull() {
	return idAtendimentoNull;
}

public void setIdAtendimentoNull(boolean idAtendimentoNull) {
	this.idAtendimentoNull = idAtendimentoNull;
}



  
}
