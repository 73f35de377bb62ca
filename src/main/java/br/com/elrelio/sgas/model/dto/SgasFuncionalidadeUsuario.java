/*
 * Grants a function, given by its code, to a user id, and can carry the resolved
 * SgasFuncionalidade object. Equality and hashing use only idUsuario and coFuncionalidade, so the
 * attached funcionalidade can differ or be absent without changing identity. It matters only to
 * toString, which shows its description when present.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasFuncionalidadeUsuario implements Serializable {
	
	protected int idUsuario;
	protected String coFuncionalidade;
	
	/**
	 * Not checked against coFuncionalidade, so a caller may set one whose code differs from the
	 * stored code.
	 */
	protected SgasFuncionalidade funcionalidade;

	public SgasFuncionalidade getFuncionalidade() {
		return funcionalidade;
	}

	public void setFuncionalidade(SgasFuncionalidade funcionalidade) {
		this.funcionalidade = funcionalidade;
	}
	
	public int getIdUsuario() {
		return idUsuario;
	}
	
	public void setIdUsuario(int idUsuario) {
		this.idUsuario = idUsuario;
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

      if(!(_other instanceof SgasFuncionalidadeUsuario)) {
        return false;
      }

      SgasFuncionalidadeUsuario _cast = (SgasFuncionalidadeUsuario)_other;
      if (idUsuario != _cast.idUsuario) return false;
      if (coFuncionalidade == null ? _cast.coFuncionalidade != coFuncionalidade : !coFuncionalidade.equals(_cast.coFuncionalidade)) return false;

      return true;
    }

    
    public int hashCode() {
       int _hashCode = 0;
       // User 4 with a null code hashes to 4; a non-null code gives 29*4 plus the String hash.
       _hashCode = 29 * _hashCode + idUsuario;
         if (coFuncionalidade != null) {
            _hashCode = 29 * _hashCode + coFuncionalidade.hashCode();
         }

       return _hashCode;
    }
	
	
	
	
	/** {@inheritDoc} */
	 public String toString() {
		StringBuffer ret = new StringBuffer();
		
		// Without an attached function the user id is printed instead, for example "4". With an
		// attached function whose description is null, the output is "null".
		if (this.getFuncionalidade() != null){
			ret.append(this.getFuncionalidade().getDsFuncionalidade());
		} else {
			ret.append(idUsuario);
		}
        return ret.toString();
    }
	
	
}
