/*
 * Key for a form-procedure link, made of the int id and an idFormularioProcedimentoNull flag. The
 * flag defaults to false and neither constructor touches it, so keys from
 * SgasFormularioProcedimento.createPk carry false. Both fields drive equals and hashCode, so a key
 * whose flag was set true never equals one built by the constructor from the same id.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasFormularioProcedimentoPk implements Serializable {

	protected int idFormularioProcedimento;

	
	public void setIdFormularioProcedimento(int idFormularioProcedimento) {
	    		this.idFormularioProcedimento = idFormularioProcedimento;
	}

	public int getIdFormularioProcedimento() {
	    		return idFormularioProcedimento;
	}
	
	/**
	 * Changed only through setIdFormularioProcedimentoNull. The int id cannot hold null, so this
	 * flag is the only way to record an absent id.
	 */
	protected boolean idFormularioProcedimentoNull;

	public SgasFormularioProcedimentoPk() {
	}

	public SgasFormularioProcedimentoPk(final int idFormularioProcedimento) {
		this.idFormularioProcedimento = idFormularioProcedimento;
	}
	public void setIdFormularioProcedimentoNull(boolean idFormularioProcedimentoNull) {
	    		this.idFormularioProcedimentoNull = idFormularioProcedimentoNull;
	}

	public boolean isIdFormularioProcedimentoNull() {
	    		return idFormularioProcedimentoNull;
	}
    public boolean equals(Object _other) {
      if (_other == null) {
        return false;
      }

        if (_other == this) {
          return true;
        }

      if(!(_other instanceof SgasFormularioProcedimentoPk)) {
        return false;
      }

      SgasFormularioProcedimentoPk _cast = (SgasFormularioProcedimentoPk)_other;
      if (idFormularioProcedimento != _cast.idFormularioProcedimento) return false;
      if (idFormularioProcedimentoNull != _cast.idFormularioProcedimentoNull) return false;

      return true;
    }

    public int hashCode() {
       int _hashCode = 0;
       // Id 7 with flag false gives 7, then 29*7+0 = 203; with flag true the result is 204.
       _hashCode = 29 * _hashCode + idFormularioProcedimento;
       _hashCode = 29 * _hashCode + (idFormularioProcedimentoNull ? 1 : 0);

       return _hashCode;
    }

	
	/** {@inheritDoc} */
	public String toString() {
		StringBuffer ret = new StringBuffer();
            // Only the id is printed, so keys that differ only in the flag show identical text.
            ret.append( "br.com.elrelio.sgas.model.dto.SgasFormularioProcedimentoPk: " );
                  ret.append( "idFormularioProcedimento" + "=" + idFormularioProcedimento );
		

        return ret.toString();
    }
    
}
