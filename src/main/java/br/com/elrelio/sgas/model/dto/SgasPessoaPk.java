/*
 * Holds one integer idPessoa as a key value plus a separate flag saying whether that id is null,
 * since an int cannot itself be null. equals and hashCode both read the id and the flag, so two
 * keys with the same id but different flags are different keys.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasPessoaPk implements Serializable {

	protected int idPessoa;
	/**
	 * Starts false and is changed only by setIdPessoaNull; neither constructor nor setIdPessoa
	 * touches it.
	 */
	protected boolean idPessoaNull;

	/**
	 * Set the value related to the column: id_pessoa
	 * @param idPessoa the id_pessoa value
	 */
	public void setIdPessoa(int idPessoa) {
		this.idPessoa = idPessoa;
	}

	/**
	 * Get the value related to the column: id_pessoa
	 * @return the id_pessoa value
	 */
	public int getIdPessoa() {
		return idPessoa;
	}

	public SgasPessoaPk() {
	}

	public SgasPessoaPk(int idPessoa) {
		this.idPessoa = idPessoa;
	}

	public void setIdPessoaNull(boolean value) {
		this.idPessoaNull = value;
	}

	public boolean isIdPessoaNull() {
		return idPessoaNull;
	}

	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}

		if (_other == this) {
			return true;
		}

		if (!(_other instanceof SgasPessoaPk)) {
			return false;
		}

		final SgasPessoaPk _cast = (SgasPessoaPk) _other;

		if (idPessoa != _cast.idPessoa) {
			return false;
		}

		if (idPessoaNull != _cast.idPessoaNull) {
			return false;
		}

		return true;
	}

	public int hashCode() {
		int _hashCode = 0;
		// With idPessoa 5 and the flag false the hash is 29*0+5 = 5, then 29*5+0 = 145; with the
		// flag true it becomes 146.
		_hashCode = 29 * _hashCode + idPessoa;
		_hashCode = 29 * _hashCode + (idPessoaNull ? 1 : 0);
		return _hashCode;
	}

	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append("com.codefutures.accounts.persistence.dto.SgasPessoaPk: ");
		ret.append("idPessoa=" + idPessoa);
		return ret.toString();
	}

}
