/*
 * Describes an application function by a String code and a description, with equality and hash
 * over both. toString returns just the description, so it can serve directly as a display label.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasFuncionalidade implements Serializable {
	
	protected String dsFuncionalidade;
	protected String coFuncionalidade;
	
	public String getDsFuncionalidade() {
		return dsFuncionalidade;
	}
	
	public void setDsFuncionalidade(String dsFuncionalidade) {
		this.dsFuncionalidade = dsFuncionalidade;
	}

	public String getCoFuncionalidade() {
		return coFuncionalidade;
	}
	
	public void setCoFuncionalidade(String coFuncionalidade) {
		this.coFuncionalidade = coFuncionalidade;
	}

    public boolean equals(Object _other) {
      if (_other == null) {
        return false;
      }

        if (_other == this) {
          return true;
        }

      if(!(_other instanceof SgasFuncionalidade)) {
        return false;
      }

      SgasFuncionalidade _cast = (SgasFuncionalidade)_other;
      // The description is compared before the code. Each comparison is null-safe and matches null
      // only with null.
      if (dsFuncionalidade == null ? _cast.dsFuncionalidade != dsFuncionalidade : !dsFuncionalidade.equals(_cast.dsFuncionalidade)) return false;
      if (coFuncionalidade == null ? _cast.coFuncionalidade != coFuncionalidade : !coFuncionalidade.equals(_cast.coFuncionalidade)) return false;

      return true;
    }

    
    public int hashCode() {
       int _hashCode = 0;
         // Order matters: the description comes first, then the code, each multiplied in by 29
         // when present. Both null gives 0.
         if (dsFuncionalidade != null) {
            _hashCode = 29 * _hashCode + dsFuncionalidade.hashCode();
         }
         if (coFuncionalidade != null) {
            _hashCode = 29 * _hashCode + coFuncionalidade.hashCode();
         }

       return _hashCode;
    }
	
	
	/** {@inheritDoc} */
	 public String toString() {
		StringBuffer ret = new StringBuffer();
		// A null description appends the text "null" rather than failing.
		ret.append(dsFuncionalidade);
        return ret.toString();
    }
}
