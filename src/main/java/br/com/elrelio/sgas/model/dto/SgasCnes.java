/*
 * Carries one row of identification, address and contact fields as a serializable value object.
 * Most fields are strings; idCnes and coIbgeMunicipio are ints. Because an int cannot be null,
 * coIbgeMunicipio has a companion flag that marks it as absent. equals, hashCode and toString walk
 * the fields in declaration order, and createPk derives a SgasCnesPk from idCnes alone.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasCnes implements Serializable
{
	/**
	 * Only this field feeds createPk, so two objects that differ in any other field still produce
	 * keys built from the same id.
	 */
	protected int idCnes;
	protected String nuCnes;
	protected String tpCnes;
	protected String nuCnpj;
	protected String coSiasus;
	protected String dsRazaoSocial;
	protected String dsNomeFantasia;
	protected String dsLogradouroCnes;
	protected String nuEndereco;
	protected String dsBairro;
	protected String nuCep;
	protected int coIbgeMunicipio;
	/**
	 * Starts true, so a fresh object reports coIbgeMunicipio as absent even though the int itself
	 * reads 0.
	 */
	protected boolean coIbgeMunicipioNull = true;
	protected String nuTelefone;
	protected String nuFax;
	protected String dsEmail;
	protected String nuCpf;
	protected String coEsferaAdministrativa;

	
	
	// construtores de acessos
	public int getIdCnes() { return idCnes; }

	

	public void setIdCnes(int idCnes)
	{
		this.idCnes = idCnes;
	}
	


	public String getNuCnes()
	{ 
		return nuCnes;
	}




	public void setNuCnes(String nuCnes) { this.nuCnes = nuCnes; }



	
	public String getTpCnes() { return tpCnes; }



	
	public void setTpCnes(String tpCnes) { this.tpCnes = tpCnes; }



	
	public String getNuCnpj() { return nuCnpj; }



	
	public void setNuCnpj(String nuCnpj) { this.nuCnpj = nuCnpj; }



	
	public String getCoSiasus() { return coSiasus; }



	
	public void setCoSiasus(String coSiasus) { this.coSiasus = coSiasus; }



	
	public String getDsRazaoSocial()
	{ 
		return dsRazaoSocial;
	}



	
	public void setDsRazaoSocial(String dsRazaoSocial) { this.dsRazaoSocial = dsRazaoSocial; }



	
	public String getDsNomeFantasia() { return dsNomeFantasia; }



	
	public void setDsNomeFantasia(String dsNomeFantasia) { this.dsNomeFantasia = dsNomeFantasia; }



	
	public String getDsLogradouroCnes() { return dsLogradouroCnes; }



	
	public void setDsLogradouroCnes(String dsLogradouroCnes) { this.dsLogradouroCnes = dsLogradouroCnes; }



	
	public String getNuEndereco() { return nuEndereco; }



	
	public void setNuEndereco(String nuEndereco) { this.nuEndereco = nuEndereco; }



	
	public String getDsBairro() { return dsBairro; }



	
	public void setDsBairro(String dsBairro) { this.dsBairro = dsBairro; }



	
	public String getNuCep() { return nuCep; }



	
	public void setNuCep(String nuCep) { this.nuCep = nuCep; }



	
	public int getCoIbgeMunicipio() { return coIbgeMunicipio; }



	
	public void setCoIbgeMunicipio(int coIbgeMunicipio) 
	{ 
		this.coIbgeMunicipio = coIbgeMunicipio;
		// Any value passed here, 0 included, is treated as present because the flag is cleared
		// alongside the store.
		this.coIbgeMunicipioNull = false;
	}
	

	
	public void setCoIbgeMunicipioNull(boolean value)
	{
		// Changes only the flag. The stored int is kept, so marking the field absent again leaves
		// the old number in place, where equals, hashCode and toString still see it.
		this.coIbgeMunicipioNull = value;
	}
	

	
	public boolean isCoIbgeMunicipioNull()
	{
		return this.coIbgeMunicipioNull;
	}
	
	
	public String getNuTelefone() { return nuTelefone; }



	
	public void setNuTelefone(String nuTelefone) { this.nuTelefone = nuTelefone; }



	
	public String getNuFax() { return nuFax; }



	
	public void setNuFax(String nuFax) { this.nuFax = nuFax; }



	
	public String getDsEmail() { return dsEmail; }



	
	public void setDsEmail(String dsEmail) { this.dsEmail = dsEmail; }



	
	public String getNuCpf() { return nuCpf; }



	
	public void setNuCpf(String nuCpf) { this.nuCpf = nuCpf; }



	
	public String getCoEsferaAdministrativa() { return coEsferaAdministrativa; }



	
	public void setCoEsferaAdministrativa(String coEsferaAdministrativa) { this.coEsferaAdministrativa = coEsferaAdministrativa; }



	/**
	 * Compares field by field and returns false at the first mismatch. Strings use a null-safe
	 * check in which two nulls count as equal, and ints are compared by value.
	 */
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
		if (!(_other instanceof SgasCnes))
		{
			return false;
		}
		SgasCnes _cast = (SgasCnes) _other;
		if (idCnes != _cast.idCnes)
		{
			return false;
		}
		if (nuCnes == null ? _cast.nuCnes != nuCnes : !nuCnes.equals(_cast.nuCnes))
		{
			return false;
		}
		if (tpCnes == null ? _cast.tpCnes != tpCnes : !tpCnes.equals(_cast.tpCnes))
		{
			return false;
		}
		if (nuCnpj == null ? _cast.nuCnpj != nuCnpj : !nuCnpj.equals(_cast.nuCnpj))
		{
			return false;
		}
		if (coSiasus == null ? _cast.coSiasus != coSiasus : !coSiasus.equals(_cast.coSiasus))
		{
			return false;
		}
		if (dsRazaoSocial == null ? _cast.dsRazaoSocial != dsRazaoSocial : !dsRazaoSocial.equals(_cast.dsRazaoSocial))
		{
			return false;
		}
		if (dsNomeFantasia == null ? _cast.dsNomeFantasia != dsNomeFantasia : !dsNomeFantasia.equals(_cast.dsNomeFantasia))
		{
			return false;
		}
		if (dsLogradouroCnes == null ? _cast.dsLogradouroCnes != dsLogradouroCnes : !dsLogradouroCnes.equals(_cast.dsLogradouroCnes))
		{
			return false;
		}
		if (nuEndereco == null ? _cast.nuEndereco != nuEndereco : !nuEndereco.equals(_cast.nuEndereco))
		{
			return false;
		}
		if (dsBairro == null ? _cast.dsBairro != dsBairro : !dsBairro.equals(_cast.dsBairro))
		{
			return false;
		}
		if (nuCep == null ? _cast.nuCep != nuCep : !nuCep.equals(_cast.nuCep))
		{
			return false;
		}
		if (coIbgeMunicipio != _cast.coIbgeMunicipio)
		{
			return false;
		}
		// The flag must match as well as the int. A fresh object (0, flag true) therefore differs
		// from one where setCoIbgeMunicipio(0) was called (0, flag false).
		if (coIbgeMunicipioNull != _cast.coIbgeMunicipioNull)
		{
			return false;
		}
		if (nuTelefone == null ? _cast.nuTelefone != nuTelefone : !nuTelefone.equals(_cast.nuTelefone))
		{
			return false;
		}
		if (nuFax == null ? _cast.nuFax != nuFax : !nuFax.equals(_cast.nuFax))
		{
			return false;
		}
		if (dsEmail == null ? _cast.dsEmail != dsEmail : !dsEmail.equals(_cast.dsEmail))
		{
			return false;
		}
		if (nuCpf == null ? _cast.nuCpf != nuCpf : !nuCpf.equals(_cast.nuCpf))
		{
			return false;
		}
		if (coEsferaAdministrativa == null ? _cast.coEsferaAdministrativa != coEsferaAdministrativa : !coEsferaAdministrativa.equals(_cast.coEsferaAdministrativa))
		{
			return false;
		}
		return true;
	}

	public int hashCode()
	{
		int _hashCode = 0;
		// Folds each field in as h = 29 * h + value, and int overflow wraps silently. Null strings
		// are skipped, which stays consistent with equals because equal objects have the same
		// nulls. Example: idCnes 5, all strings null, coIbgeMunicipio unset: 5, then 29*5+0 = 145,
		// then 29*145+1 = 4206.
		_hashCode = 29 * _hashCode + idCnes;
		if (nuCnes != null)
		{
			_hashCode = 29 * _hashCode + nuCnes.hashCode();
		}
		if (tpCnes != null)
		{
			_hashCode = 29 * _hashCode + tpCnes.hashCode();
		}
		if (nuCnpj != null)
		{
			_hashCode = 29 * _hashCode + nuCnpj.hashCode();
		}
		if (coSiasus != null)
		{
			_hashCode = 29 * _hashCode + coSiasus.hashCode();
		}
		if (dsRazaoSocial != null)
		{
			_hashCode = 29 * _hashCode + dsRazaoSocial.hashCode();
		}
		if (dsNomeFantasia != null)
		{
			_hashCode = 29 * _hashCode + dsNomeFantasia.hashCode();
		}
		if (dsLogradouroCnes != null)
		{
			_hashCode = 29 * _hashCode + dsLogradouroCnes.hashCode();
		}
		if (nuEndereco != null)
		{
			_hashCode = 29 * _hashCode + nuEndereco.hashCode();
		}
		if (dsBairro != null)
		{
			_hashCode = 29 * _hashCode + dsBairro.hashCode();
		}
		if (nuCep != null)
		{
			_hashCode = 29 * _hashCode + nuCep.hashCode();
		}
		_hashCode = 29 * _hashCode + coIbgeMunicipio;
		// The absence flag adds 1 when true and 0 when false, so objects whose int values match
		// but whose flags differ usually hash apart.
		_hashCode = 29 * _hashCode + (coIbgeMunicipioNull ? 1 : 0);
		if (nuTelefone != null)
		{
			_hashCode = 29 * _hashCode + nuTelefone.hashCode();
		}
		if (nuFax != null)
		{
			_hashCode = 29 * _hashCode + nuFax.hashCode();
		}
		if (dsEmail != null)
		{
			_hashCode = 29 * _hashCode + dsEmail.hashCode();
		}
		if (nuCpf != null)
		{
			_hashCode = 29 * _hashCode + nuCpf.hashCode();
		}
		if (coEsferaAdministrativa != null)
		{
			_hashCode = 29 * _hashCode + coEsferaAdministrativa.hashCode();
		}
		
		return _hashCode;
	}

	/**
	 * Builds the key from idCnes only. The key's own null flag is left at its default, false.
	 */
	public SgasCnesPk createPk()
	{
		return new SgasCnesPk(idCnes);
	}

	/** Override toString method to print out a useful description. */
	public String toString()
	{
		// Lists every field in declaration order except coIbgeMunicipioNull. An absent
		// coIbgeMunicipio therefore still prints its stored int.
		StringBuffer ret = new StringBuffer();
		ret.append("com.mba.dto.SgasCnes: "); //$NON-NLS-1$
		ret.append("idCnes=" + idCnes); //$NON-NLS-1$
		ret.append(", nuCnes=" + nuCnes);
		ret.append(", tpCnes=" + tpCnes);
		ret.append(", nuCnpj=" + nuCnpj);
		ret.append(", coSiasus=" + coSiasus);
		ret.append(", dsRazaoSocial=" + dsRazaoSocial);
		ret.append(", dsNomeFantasia=" + dsNomeFantasia);
		ret.append(", dsLogradouroCnes=" + dsLogradouroCnes);
		ret.append(", nuEndereco=" + nuEndereco);
		ret.append(", dsBairro=" + dsBairro);
		ret.append(", nuCep=" + nuCep);
		ret.append(", coIbgeMunicipio=" + coIbgeMunicipio); //$NON-NLS-1$
		ret.append(", nuTelefone=" + nuTelefone);
		ret.append(", nuFax=" + nuFax);
		ret.append(", dsEmail=" + dsEmail);
		ret.append(", nuCpf=" + nuCpf);
		ret.append(", coEsferaAdministrativa=" + coEsferaAdministrativa);
		
		return ret.toString();
	}
}
