/*
 * Mutable serializable link of an idAtendimento to an idProcedimento, tagged with a
 * tipoProcedimento string. No null flags are kept, so both ids read 0 until set. Equality and
 * hashing cover all three fields, and createPk builds a SgasAtendimentoProcedimentoPk from the two
 * ids.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasAtendimentoProcedimento  implements Serializable
{
  protected int idAtendimento;
  protected int idProcedimento;
  protected String tipoProcedimento;

  public int getIdAtendimento() {
    return idAtendimento;
  }

  public void setIdAtendimento(int idAtendimento) {
    this.idAtendimento = idAtendimento;
  }
  public int getIdProcedimento() {
    return idProcedimento;
  }

  public void setIdProcedimento(int idProcedimento) {
    this.idProcedimento = idProcedimento;
  }
  public String getTipoProcedimento() {
    return tipoProcedimento;
  }

  public void setTipoProcedimento(String tipoProcedimento) {
    this.tipoProcedimento = tipoProcedimento;
  }

  
  public boolean equals(final Object _other) {
    if (_other == null) {
      return false;
    }
    if (_other == this) {
      return true;
    }
    
    if (!(_other instanceof SgasAtendimentoProcedimento)) {
      return false;
    }
    
    final SgasAtendimentoProcedimento _cast = (SgasAtendimentoProcedimento) _other;
    if (idAtendimento != _cast.idAtendimento) {
      return false;
    }
    
    if (idProcedimento != _cast.idProcedimento) {
      return false;
    }
    
    // Two null types match; a null on one side only makes the objects unequal.
    if (tipoProcedimento == null ? _cast.tipoProcedimento != tipoProcedimento : !tipoProcedimento.equals(_cast.tipoProcedimento)) {
      return false;
    }

    return true;
  }

  public int hashCode() {
    int _hashCode = 0;
    _hashCode = 29 * _hashCode + idAtendimento;

    _hashCode = 29 * _hashCode + idProcedimento;

    if (tipoProcedimento != null) {
      // A null tipoProcedimento is skipped, so ids 2 and 3 hash to 29*2 + 3 = 61.
      _hashCode = 29 * _hashCode + tipoProcedimento.hashCode();
    }

    return _hashCode;
  }



  public SgasAtendimentoProcedimentoPk createPk() {
    // tipoProcedimento is dropped, so objects differing only in it yield equal keys whose flags
    // are both false.
    return new SgasAtendimentoProcedimentoPk(idAtendimento, idProcedimento);
  }

  /**
   * @see java.lang.Object#toString()
   */
  public String toString() {
    StringBuffer ret = new StringBuffer();
    ret.append( "br.com.elrelio.sgas.model.dto.SgasAtendimentoProcedimento: " );
    ret.append( "idAtendimento=" + idAtendimento );
    ret.append( ", idProcedimento=" + idProcedimento );
    ret.append( ", tipoProcedimento=" + tipoProcedimento );
    return ret.toString();
  }

}
