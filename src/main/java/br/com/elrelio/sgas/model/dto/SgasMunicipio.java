/*
 * Holds one record keyed by an int code (coIbgeMunicipio), with string fields for neighbourhood,
 * state abbreviation, postcode, locality and street parts, plus a flag that tells whether the code
 * has been set. Equality and hashing use only the code, its flag, noBairro and dsSiglaUf, so two
 * records that differ only in postcode, locality or street compare equal. createPk copies just the
 * code into a SgasMunicipioPk.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasMunicipio
implements Serializable {
    
        /**
         * Package-private and independent of coIbgeMunicipio; it takes no part in equals, hashCode
         * or toString.
         */
        int idSgasMunicipio;
        
        /**
	 * @details Chave primária e Identificador do Municipio a partir do Código IBGE 
	 */
    protected int coIbgeMunicipio;

    protected String noBairro;

	/**
	 * @details Local Fisico DA UF 
	 */
    protected String dsSiglaUf;

    protected String nuCep;

    
    protected String coLocalidade;
    
    protected String noLocalidade;


    
    protected String tpEndereco;

    protected String tpLogradouro;

    protected String noLogradouro;
    
    protected String dsComplemento;


    public int getIdSgasMunicipio() {
        return idSgasMunicipio;
    }

    public void setIdSgasMunicipio(int id) {
        this.idSgasMunicipio = id;
    }

    
    public String getNuCep() {
        return nuCep;
    }

    public void setNuCep(String cep) {
        this.nuCep = cep;
    }

    public String getCoLocalidade() {
        return coLocalidade;
    }

    public void setCoLocalidade(String codigo) {
        this.coLocalidade = codigo;
    }
    
    public String getNoLocalidade() {
        return noLocalidade;
    }

    public void setNoLocalidade(String nome) {
        this.noLocalidade = nome;
    }
    
    
    public String getTpEndereco() {
        return tpEndereco;
    }

    public void setTpEndereco(String tp) {
        this.tpEndereco = tp;
    }
    
    
    public String getTpLogradouro() {
        return tpLogradouro;
    }

    public void setTpLogradouro(String tp) {
        this.tpLogradouro = tp;
    }
    
  
    public String getNoLogradouro() {
        return noLogradouro;
    }

    public void setNoLogradouro(String nome) {
        this.noLogradouro = nome;
    }
    
    public String getDsComplemento() {
        return dsComplemento;
    }

    public void setDsComplemento(String complemento) {
        this.dsComplemento = complemento;
    }

    
    
	public SgasMunicipio() {
	} // end SgasMunicipio()
	
	
    /**
     * Indica se coIbgeMunicipio ainda não foi definido
     */
    protected boolean coIbgeMunicipioNull = true;
	public int getCoIbgeMunicipio() {
		return coIbgeMunicipio;
	}

	/**
	 * Setting the code also clears the unset flag. A record on which this was called, even with 0,
	 * no longer equals a fresh record whose code is 0 but whose flag is still true.
	 */
	public void setCoIbgeMunicipio(int coIbgeMunicipio) {
		this.coIbgeMunicipio = coIbgeMunicipio;
		this.coIbgeMunicipioNull=false;
	}


	public String getNoBairro() {
		return noBairro;
	}

	public void setNoBairro(String noBairro) {
		this.noBairro = noBairro;
	}

	public String getDsSiglaUf() {
		return dsSiglaUf;
	}

	public void setDsSiglaUf(String dsSiglaUf) {
		this.dsSiglaUf = dsSiglaUf;
	}

    /**
     * Lets callers change the flag on its own; setting it back to true leaves the stored code as
     * it is.
     */
    public void setCoIbgeMunicipioNull(boolean coIbgeMunicipioNull) {
        this.coIbgeMunicipioNull = coIbgeMunicipioNull;
    }


    public boolean isCoIbgeMunicipioNull() {
        return coIbgeMunicipioNull;
    }

	/**
	 * Check to see if two instances are equal.
	 * @param _other object to compare to
	 * @return <code>true</code> if the objects are equal, <code>false</code>
	 * otherwise.
	 */
    @Override
    public boolean equals(Object _other)
    {
        if (_other == null)
        {
            return false;
        }

        if (_other == this)
        {
            return true;
        }

        if (!(_other instanceof SgasMunicipio)) 
        {
            return false;
        }
        
        SgasMunicipio _cast = (SgasMunicipio)_other;
        				// Only the code, noBairro, dsSiglaUf and the flag decide equality. The
        				// strings use the null-tolerant pattern: two nulls match, and null never
        				// matches a non-null value.
        				if (this.coIbgeMunicipio != _cast.coIbgeMunicipio)
		{
			return false;
		}
		
						if (this.noBairro == null ? _cast.noBairro != this.noBairro : !this.noBairro.equals(_cast.noBairro))
		{
			return false;
		}
		
						if (this.dsSiglaUf == null ? _cast.dsSiglaUf != this.dsSiglaUf : !this.dsSiglaUf.equals(_cast.dsSiglaUf))
		{
			return false;
		}
								// Two records with code 0 still differ if setCoIbgeMunicipio was
								// called on only one of them.
								if (this.coIbgeMunicipioNull != _cast.coIbgeMunicipioNull)
		{
			return false;
		}
											
        return true;
    }

    @Override
    public int hashCode()
    {
        int _hashCode = 0;
                // Uses the same fields as equals, so equal records hash alike; the code is folded
                // in here and again after the strings. Example: code 5, both strings null, flag
                // false gives 5, then 29*5+5=150, then 29*150+0=4350.
                _hashCode = 29 * _hashCode + this.coIbgeMunicipio;
                        if (this.dsSiglaUf != null)
		{
			_hashCode = 29 * _hashCode + this.dsSiglaUf.hashCode();
		}
				if (this.noBairro != null)
		{
			_hashCode = 29 * _hashCode + this.noBairro.hashCode();
		}
				_hashCode = 29 * _hashCode + this.coIbgeMunicipio;
						_hashCode = 29 * _hashCode + (this.coIbgeMunicipioNull ? 1 : 0);
		

        return _hashCode;
    }  
    

 
   
	

    /**
     * The key carries only the code. Its own null flag keeps its default of false, whatever this
     * record's flag holds.
     */
    public SgasMunicipioPk createPk()
    {
        return new SgasMunicipioPk(this.coIbgeMunicipio);
    }

    @Override
	public String toString() {
		// The output leaves out idSgasMunicipio, coLocalidade, tpEndereco, tpLogradouro,
		// dsComplemento and the flag; null fields print as null.
		StringBuffer ret = new StringBuffer();
		
		ret.append("br.com.elrelio.sgas.model.dto.SgasMunicipio: ");
		ret.append("coIbgeMunicipio=" + this.coIbgeMunicipio );
		ret.append(", noBairro=" + this.noBairro );
		ret.append(", dsSiglaUf=" + this.dsSiglaUf );
		ret.append(", cep="+this.nuCep);
                ret.append(", noLocalidade="+this.noLocalidade);
                ret.append(", noLogradouro="+this.noLogradouro);
                   
                

        return ret.toString();
	}
	


} // end class SgasMunicipio
