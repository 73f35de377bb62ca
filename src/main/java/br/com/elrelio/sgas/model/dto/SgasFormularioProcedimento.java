/*
 * Links a form name to a procedure code under an int id, and createPk builds a
 * SgasFormularioProcedimentoPk from the id only. Alongside coProcedimento it keeps a
 * coProcedimentoNull flag, which starts true and is cleared by the setter, so callers can tell
 * "never set" apart from an explicit value. Both equals and hashCode take that flag into account.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasFormularioProcedimento implements Serializable {
	
	protected int idFormularioProcedimento;
	protected String noFormulario;
	protected String coProcedimento;
	
	public int getIdFormularioProcedimento() {
		return idFormularioProcedimento;
	}
	
	public void setIdFormularioProcedimento(int idFormularioProcedimento) {
		this.idFormularioProcedimento = idFormularioProcedimento;
	}

	public String getNoFormulario() {
		return noFormulario;
	}
	
	public void setNoFormulario(String noFormulario) {
		this.noFormulario = noFormulario;
	}

	public String getCoProcedimento() {
		return coProcedimento;
	}
	
	public void setCoProcedimento(String coProcedimento) {
		this.coProcedimento = coProcedimento;
		// The flag is cleared even when the argument is null, so after setCoProcedimento(null) it
		// reads false. Use setCoProcedimentoNull to mark the value null again.
		this.coProcedimentoNull = false;
	}

	public void setCoProcedimentoNull(boolean value) {
		this.coProcedimentoNull = value;
	}
	
	/**
	 * Stays true until setCoProcedimento or setCoProcedimentoNull(false) runs.
	 */
	protected boolean coProcedimentoNull = true;

	public boolean isCoProcedimentoNull() {
		return coProcedimentoNull;
	}

    public boolean equals(Object _other) {
      if (_other == null) {
        return false;
      }

        if (_other == this) {
          return true;
        }

      if(!(_other instanceof SgasFormularioProcedimento)) {
        return false;
      }

      SgasFormularioProcedimento _cast = (SgasFormularioProcedimento)_other;
      if (idFormularioProcedimento != _cast.idFormularioProcedimento) return false;
      if (noFormulario == null ? _cast.noFormulario != noFormulario : !noFormulario.equals(_cast.noFormulario)) return false;
      if (coProcedimento == null ? _cast.coProcedimento != coProcedimento : !coProcedimento.equals(_cast.coProcedimento)) return false;
      // The flag takes part in equality, so two objects with equal fields are unequal if only one
      // was set through setCoProcedimento.
      if (coProcedimentoNull != _cast.coProcedimentoNull) return false;

      return true;
    }

    
    public int hashCode() {
       int _hashCode = 0;
       // coProcedimento is left out of the hash, but equal objects still hash equally because
       // every field used here is also compared in equals. Id 7, no form name and flag true give
       // 7, then 29*7+1 = 204.
       _hashCode = 29 * _hashCode + idFormularioProcedimento;
         if (noFormulario != null) {
            _hashCode = 29 * _hashCode + noFormulario.hashCode();
         }
       _hashCode = 29 * _hashCode + (coProcedimentoNull ? 1 : 0);

       return _hashCode;
    }
	
	public SgasFormularioProcedimentoPk createPk() {
		return new SgasFormularioProcedimentoPk(idFormularioProcedimento);
	}
	
	/** {@inheritDoc} */
	 public String toString() {
		// The flag is not printed, so two unequal objects can show the same text.
		StringBuffer ret = new StringBuffer();
            ret.append( "br.com.elrelio.sgas.model.dto.SgasFormularioProcedimento: " );
                  ret.append( "idFormularioProcedimento" + "=" + idFormularioProcedimento );
                  ret.append( ", noFormulario" + "=" + noFormulario );
                  ret.append( ", coProcedimento" + "=" + coProcedimento );
		

        return ret.toString();
    }
	
	
}
