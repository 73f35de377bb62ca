/*
 * Key object for an occupation that holds only its code, with equality, hash and a labelled
 * toString all driven by that field. SigtapOcupacao.createPk fills it through the one-argument
 * constructor.
 */
package br.com.elrelio.sgas.model.dto.sigtap;

import java.io.Serializable;

public class SigtapOcupacaoPk 	implements Serializable {

    protected String coOcupacao;


    public void setCoOcupacao(String coOcupacao) {
        this.coOcupacao = coOcupacao;
    }

    public String getCoOcupacao() {
        return coOcupacao;
    }

	/**
	 * Leaves the code null until setCoOcupacao is called.
	 */
	public SigtapOcupacaoPk() {
	}

	public SigtapOcupacaoPk( String coOcupacao ) {
		this.coOcupacao = coOcupacao;
	}

    public boolean equals(Object _other) {
        if( _other == null ) {
            return false;
        }

		if( _other == this ) {
			return true;
		}

        if( !(_other instanceof SigtapOcupacaoPk) ) {
            return false;
        }

        final SigtapOcupacaoPk _cast = (SigtapOcupacaoPk) _other;
        // Null codes on both sides count as equal; otherwise String.equals decides.
        if( coOcupacao == null ? _cast.coOcupacao != coOcupacao : !coOcupacao.equals(_cast.coOcupacao) ) {
            return false;
        }

        return true;
  }

  public int hashCode() {
      int _hashCode = 0;
      // The result is the code's own hash, since 29*0 adds nothing, or 0 when the code is null.
      if( coOcupacao != null ) {
          _hashCode = 29 * _hashCode + coOcupacao.hashCode();
      }
    return _hashCode;
  }

  public String toString() {
      StringBuffer ret = new StringBuffer();
      ret.append( "br.com.elrelio.sgas.model.dto.SigtapOcupacaoPk: " );
      ret.append( "coOcupacao=" + coOcupacao );
      return ret.toString();
  }

}
