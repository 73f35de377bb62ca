/*
 * Wraps the single nuCnpj value that identifies a TbImportadores record, as produced by its
 * createPk. Equality and hashing depend only on nuCnpj, with null equal to null.
 */
package br.com.elrelio.sgas.model.dto.cnes;

import java.io.Serializable;

public class TbImportadoresPk implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	protected String nuCnpj;
	
	public void setNuCnpj(String nuCnpj) {
		this.nuCnpj = nuCnpj;
	}

	
	public String getNuCnpj() {
		return nuCnpj;
	}
	
	public TbImportadoresPk() {}
 	
	public TbImportadoresPk(String nuCnpj) {
		this.nuCnpj = nuCnpj;
	}

	 


		public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}
		
		if (_other == this) {
			return true;
		}
		
		if (!(_other instanceof TbImportadoresPk)) {
			return false;
		}
		
		final TbImportadoresPk _cast = (TbImportadoresPk) _other;
		if (nuCnpj == null ? _cast.nuCnpj != nuCnpj : !nuCnpj.equals(_cast.nuCnpj)) {
			return false;
		}
		
		return true;
	}

	public int hashCode() {
		int _hashCode = 0;
		// With one field the result is just nuCnpj.hashCode(), since 29*0 adds nothing; a null
		// nuCnpj hashes to 0.
		if (nuCnpj != null) {
			_hashCode = 29 * _hashCode + nuCnpj.hashCode();
		}
		
		return _hashCode;
	}

	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append("com.mycompany.myapp.dto.TbImportadoresPk: ");
		ret.append("nuCnpj=" + nuCnpj);
		return ret.toString();
	}
}
