/*
 * Carries one row of eleven text fields, with no check on their content. Field-by-field equality
 * and hashing make two records equal only when every field matches, with null matching only null.
 * createPk narrows a record to a TbImportadoresPk holding nuCnpj alone. Two records with the same
 * key but different names, bank details or address are therefore equal as keys and unequal as
 * records.
 */
package br.com.elrelio.sgas.model.dto.cnes;

import java.io.Serializable;

public class TbImportadores implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * The only field copied by createPk; the other ten play no part in the key.
	 */
	protected String nuCnpj;
	protected String noRazaoSocial;
	protected String noFantasia;
	protected String nuBanco;
	protected String nuAgencia;
	protected String nuContaCorrente;
	protected String dsLogradouro;
	protected String dsBairro;
	protected String nuTelefone;
	protected String coCep;
	protected String nuIbge;
	
	public String getNuCnpj() {
		return nuCnpj;
	}
	
	public void setNuCnpj(String nuCnpj) {
		this.nuCnpj = nuCnpj;
	}
	
	public String getNoRazaoSocial() {
		return noRazaoSocial;
	}
	
	public void setNoRazaoSocial(String noRazaoSocial) {
		this.noRazaoSocial = noRazaoSocial;
	}
	
	public String getNoFantasia() {
		return noFantasia;
	}
	
	public void setNoFantasia(String noFantasia) {
		this.noFantasia = noFantasia;
	}
	
	public String getNuBanco() {
		return nuBanco;
	}
	
	public void setNuBanco(String nuBanco) {
		this.nuBanco = nuBanco;
	}
	
	public String getNuAgencia() {
		return nuAgencia;
	}
	
	public void setNuAgencia(String nuAgencia) {
		this.nuAgencia = nuAgencia;
	}
	
	public String getNuContaCorrente() {
		return nuContaCorrente;
	}
	
	public void setNuContaCorrente(String nuContaCorrente) {
		this.nuContaCorrente = nuContaCorrente;
	}
	
	public String getDsLogradouro() {
		return dsLogradouro;
	}
	
	public void setDsLogradouro(String dsLogradouro) {
		this.dsLogradouro = dsLogradouro;
	}
	
	public String getDsBairro() {
		return dsBairro;
	}
	
	public void setDsBairro(String dsBairro) {
		this.dsBairro = dsBairro;
	}
	
	public String getNuTelefone() {
		return nuTelefone;
	}
	
	public void setNuTelefone(String nuTelefone) {
		this.nuTelefone = nuTelefone;
	}
	
	public String getCoCep() {
		return coCep;
	}
	
	public void setCoCep(String coCep) {
		this.coCep = coCep;
	}
	
	public String getNuIbge() {
		return nuIbge;
	}
	
	public void setNuIbge(String nuIbge) {
		this.nuIbge = nuIbge;
	}
	
	

	


		public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}
		
		if (_other == this) {
			return true;
		}
		
		if (!(_other instanceof TbImportadores)) {
			return false;
		}
		
		final TbImportadores _cast = (TbImportadores) _other;
		// Each field uses the same null-safe test: a null field equals only a null field, and
		// otherwise String.equals compares the contents. The first mismatch returns false, so
		// later fields are not read.
		if (nuCnpj == null ? _cast.nuCnpj != nuCnpj : !nuCnpj.equals(_cast.nuCnpj)) {
			return false;
		}
		
		if (noRazaoSocial == null ? _cast.noRazaoSocial != noRazaoSocial : !noRazaoSocial.equals(_cast.noRazaoSocial)) {
			return false;
		}
		
		if (noFantasia == null ? _cast.noFantasia != noFantasia : !noFantasia.equals(_cast.noFantasia)) {
			return false;
		}
		
		if (nuBanco == null ? _cast.nuBanco != nuBanco : !nuBanco.equals(_cast.nuBanco)) {
			return false;
		}
		
		if (nuAgencia == null ? _cast.nuAgencia != nuAgencia : !nuAgencia.equals(_cast.nuAgencia)) {
			return false;
		}
		
		if (nuContaCorrente == null ? _cast.nuContaCorrente != nuContaCorrente : !nuContaCorrente.equals(_cast.nuContaCorrente)) {
			return false;
		}
		
		if (dsLogradouro == null ? _cast.dsLogradouro != dsLogradouro : !dsLogradouro.equals(_cast.dsLogradouro)) {
			return false;
		}
		
		if (dsBairro == null ? _cast.dsBairro != dsBairro : !dsBairro.equals(_cast.dsBairro)) {
			return false;
		}
		
		if (nuTelefone == null ? _cast.nuTelefone != nuTelefone : !nuTelefone.equals(_cast.nuTelefone)) {
			return false;
		}
		
		if (coCep == null ? _cast.coCep != coCep : !coCep.equals(_cast.coCep)) {
			return false;
		}
		
		if (nuIbge == null ? _cast.nuIbge != nuIbge : !nuIbge.equals(_cast.nuIbge)) {
			return false;
		}		
		return true;
	}

	public int hashCode() {
		// Folds each non-null field in order as hash = 29*hash + field.hashCode(), letting int
		// overflow wrap. A null field adds nothing and does not shift the running value, so nuCnpj
		// "A" with the rest null and noRazaoSocial "A" with the rest null both hash to 65. Equal
		// records still hash alike, because equal records have the same fields null.
		int _hashCode = 0;
		if (nuCnpj != null) {
			_hashCode = 29 * _hashCode + nuCnpj.hashCode();
		}
		
		if (noRazaoSocial != null) {
			_hashCode = 29 * _hashCode + noRazaoSocial.hashCode();
		}
		
		if (noFantasia != null) {
			_hashCode = 29 * _hashCode + noFantasia.hashCode();
		}
		
		if (nuBanco != null) {
			_hashCode = 29 * _hashCode + nuBanco.hashCode();
		}
		
		if (nuAgencia != null) {
			_hashCode = 29 * _hashCode + nuAgencia.hashCode();
		}
		
		if (nuContaCorrente != null) {
			_hashCode = 29 * _hashCode + nuContaCorrente.hashCode();
		}
		
		if (dsLogradouro != null) {
			_hashCode = 29 * _hashCode + dsLogradouro.hashCode();
		}
		
		if (dsBairro != null) {
			_hashCode = 29 * _hashCode + dsBairro.hashCode();
		}
		
		if (nuTelefone != null) {
			_hashCode = 29 * _hashCode + nuTelefone.hashCode();
		}
		
		if (coCep != null) {
			_hashCode = 29 * _hashCode + coCep.hashCode();
		}
		
		if (nuIbge != null) {
			_hashCode = 29 * _hashCode + nuIbge.hashCode();
		}
		return _hashCode;
	}

	/**
	 * Builds a fresh key from the current nuCnpj only; it does not follow later changes to this
	 * record, and a null nuCnpj gives a key whose nuCnpj is null.
	 */
	public TbImportadoresPk createPk() {
		return new TbImportadoresPk(nuCnpj);
	}

	/**
	 * Lists all eleven fields in declaration order after a fixed label; null fields print as the
	 * word null through string concatenation.
	 */
	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append( "com.mycompany.myapp.dto.TbImportadores: " );
		ret.append( "nuCnpj=" + nuCnpj );
		ret.append( ", noRazaoSocial=" + noRazaoSocial );
		ret.append( ", noFantasia=" + noFantasia );
		ret.append( ", nuBanco=" + nuBanco );
		ret.append( ", nuAgencia=" + nuAgencia );
		ret.append( ", nuContaCorrente=" + nuContaCorrente );
		ret.append( ", dsLogradouro=" + dsLogradouro );
		ret.append( ", dsBairro=" + dsBairro );
		ret.append( ", nuTelefone=" + nuTelefone );
		ret.append( ", coCep=" + coCep );
		ret.append( ", nuIbge=" + nuIbge );
		return ret.toString();
	}
}
