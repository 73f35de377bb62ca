/*
 * Identifies a remuneration source by its Integer code alone, as built by
 * SgasFonteRemuneracao.createPk. Equality and hash depend only on that code, so two sources with
 * the same code and different descriptions share one key.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasFonteRemuneracaoPk implements Serializable {

	protected Integer coFonteRemuneracao;

	
	public void setCoFonteRemuneracao(Integer coFonteRemuneracao) {
	    		this.coFonteRemuneracao = coFonteRemuneracao;
	}

	public Integer getCoFonteRemuneracao() {
	    		return coFonteRemuneracao;
	}


	
	/**
	 * Leaves the code null until setCoFonteRemuneracao fills it.
	 */
	public SgasFonteRemuneracaoPk() {
	}

	public SgasFonteRemuneracaoPk(final Integer coFonteRemuneracao) {
		this.coFonteRemuneracao = coFonteRemuneracao;
	}
	

    public boolean equals(Object _other) {
      if (_other == null) {
        return false;
      }

        if (_other == this) {
          return true;
        }

      if(!(_other instanceof SgasFonteRemuneracaoPk)) {
        return false;
      }

      SgasFonteRemuneracaoPk _cast = (SgasFonteRemuneracaoPk)_other;
      if (coFonteRemuneracao == null ? _cast.coFonteRemuneracao != coFonteRemuneracao : !coFonteRemuneracao.equals(_cast.coFonteRemuneracao)) return false;

      return true;
    }

    
    /**
     * A null code hashes to 0; otherwise the hash is 29*0 plus the Integer value, which is the
     * code itself.
     */
    public int hashCode() {
       int _hashCode = 0;
         if (coFonteRemuneracao != null) {
            _hashCode = 29 * _hashCode + coFonteRemuneracao.hashCode();
         }

       return _hashCode;
    }

	
	/** {@inheritDoc} */
	public String toString() {
		StringBuffer ret = new StringBuffer();
            // Prints the fully qualified class name, then "coFonteRemuneracao=" and the code, or
            // "null" when the code is unset.
            ret.append( "br.com.elrelio.sgas.model.dto.SgasFonteRemuneracaoPk: " );
                  ret.append( "coFonteRemuneracao" + "=" + coFonteRemuneracao );
		

        return ret.toString();
    }
    
}
