/*
 * Key for a supplier, made of the int id and an idFornecedorAnvisaNull flag, both used by equals
 * and hashCode. Neither constructor sets the flag, so it starts false. This class is not
 * Serializable.
 */
package br.com.elrelio.sgas.model.dto;

public class SgasFornecedorAnvisaPk {

	protected int idFornecedorAnvisa;

	
	public void setIdFornecedorAnvisa(final int idFornecedorAnvisa) {
	    		this.idFornecedorAnvisa = idFornecedorAnvisa;
	}

	public int getIdFornecedorAnvisa() {
	    		return idFornecedorAnvisa;
	}


	/**
	 * Records an absent id, since the primitive int cannot hold null. It is changed only through
	 * setIdFornecedorAnvisaNull.
	 */
	protected boolean idFornecedorAnvisaNull;

	public SgasFornecedorAnvisaPk() {
	}
	
	public SgasFornecedorAnvisaPk(final int idFornecedorAnvisa) {
		this.idFornecedorAnvisa = idFornecedorAnvisa;
	}

	public void setIdFornecedorAnvisaNull(boolean idFornecedorAnvisaNull) {
	    		this.idFornecedorAnvisaNull = idFornecedorAnvisaNull;
	}

	public boolean isIdFornecedorAnvisaNull() {
	    		return idFornecedorAnvisaNull;
	}


    public boolean equals(Object _other) {
      if (_other == null) {
        return false;
      }

        if (_other == this) {
          return true;
        }

      if(!(_other instanceof SgasFornecedorAnvisaPk)) {
        return false;
      }

      SgasFornecedorAnvisaPk _cast = (SgasFornecedorAnvisaPk)_other;
      if (idFornecedorAnvisa != _cast.idFornecedorAnvisa) return false;
      if (idFornecedorAnvisaNull != _cast.idFornecedorAnvisaNull) return false;

      return true;
    }

    
    public int hashCode() {
       int _hashCode = 0;
       // Id 3 with flag false gives 3, then 29*3+0 = 87; flag true gives 88, so the flag alone
       // separates keys.
       _hashCode = 29 * _hashCode + idFornecedorAnvisa;
       _hashCode = 29 * _hashCode + (idFornecedorAnvisaNull ? 1 : 0);

       return _hashCode;
    }

	
	/** {@inheritDoc} */
	public String toString() {
		StringBuffer ret = new StringBuffer();
            // Prints only the id after a fixed label and leaves the flag out.
            ret.append( "com.mba.sgas.dto.SgasFornecedorAnvisaPk: " );
                  ret.append( "idFornecedorAnvisa" + "=" + idFornecedorAnvisa );
		

        return ret.toString();
    }
    
}
