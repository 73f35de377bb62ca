/*
 * Holds a supplier record made of an int id, a name and a CNPJ string, with equality over all
 * three, and createPk wraps the id in a SgasFornecedorAnvisaPk. The class does not implement
 * Serializable, so ObjectOutputStream rejects it.
 */
package br.com.elrelio.sgas.model.dto;

public class SgasFornecedorAnvisa {
	
	protected int idFornecedorAnvisa;
	protected String dsNomeFornecedorAnvisa;
	protected String cnpjFornecedorAnvisa;

	public int getIdFornecedorAnvisa() {
		return idFornecedorAnvisa;
	}

	public void setIdFornecedorAnvisa(final int idFornecedorAnvisa) {
		this.idFornecedorAnvisa = idFornecedorAnvisa;
	}

	public String getDsNomeFornecedorAnvisa() {
		return dsNomeFornecedorAnvisa;
	}

	public void setDsNomeFornecedorAnvisa(final String noFabricante) {
		this.dsNomeFornecedorAnvisa = noFabricante;
	}

	public String getCnpjFornecedorAnvisa() {
		return cnpjFornecedorAnvisa;
	}

	public void setCnpjFornecedorAnvisa(final String cnpjFabricante) {
		this.cnpjFornecedorAnvisa = cnpjFabricante;
	}

    public boolean equals(final Object _other) {
      if (_other == null) {
        return false;
      }

        if (_other == this) {
          return true;
        }

      if(!(_other instanceof SgasFornecedorAnvisa)) {
        return false;
      }

      final SgasFornecedorAnvisa _cast = (SgasFornecedorAnvisa)_other;
      // The id is compared first as a primitive. Both strings then use null-safe equals, where
      // null matches only null.
      if (idFornecedorAnvisa != _cast.idFornecedorAnvisa) return false;
      if (dsNomeFornecedorAnvisa == null ? _cast.dsNomeFornecedorAnvisa != dsNomeFornecedorAnvisa : !dsNomeFornecedorAnvisa.equals(_cast.dsNomeFornecedorAnvisa)) return false;
      if (cnpjFornecedorAnvisa == null ? _cast.cnpjFornecedorAnvisa != cnpjFornecedorAnvisa : !cnpjFornecedorAnvisa.equals(_cast.cnpjFornecedorAnvisa)) return false;

      return true;
    }
    
    public int hashCode() {
       int _hashCode = 0;
       // Id 3 with both strings null hashes to 29*0+3 = 3. Each non-null string then multiplies by
       // 29 and adds its String hash, name first and CNPJ second.
       _hashCode = 29 * _hashCode + idFornecedorAnvisa;
       if (dsNomeFornecedorAnvisa != null) {
          _hashCode = 29 * _hashCode + dsNomeFornecedorAnvisa.hashCode();
       }
       if (cnpjFornecedorAnvisa != null) {
          _hashCode = 29 * _hashCode + cnpjFornecedorAnvisa.hashCode();
       }

       return _hashCode;
    }
	
	/**
	 * The key keeps only the id, and its null flag stays false.
	 */
	public SgasFornecedorAnvisaPk createPk() {
		return new SgasFornecedorAnvisaPk(idFornecedorAnvisa);
	}
	
	/** {@inheritDoc} */
	 public String toString() {
		StringBuffer ret = new StringBuffer();
            // Output starts with a fixed label followed by each field as name=value, with nulls
            // printed as "null".
            ret.append( "com.mba.sgas.dto.SgasFornecedorAnvisa: " );
                  ret.append( "idFornecedorAnvisa" + "=" + idFornecedorAnvisa );
                  ret.append( ", dsNomeFornecedorAnvisa" + "=" + dsNomeFornecedorAnvisa );
                  ret.append( ", cnpjFornecedorAnvisa" + "=" + cnpjFornecedorAnvisa );
		

        return ret.toString();
    }
	
	
}
