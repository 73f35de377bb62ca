/*
 * Holds a professional type as an int id and a description, compared and hashed on both fields;
 * createPk keeps only the id for SgasTipoProfissionalPk. toString always prints both fields after
 * a fixed prefix.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasTipoProfissional implements Serializable {
	protected int idTipoProfissional;

	protected String dsTipoProfissional;

	public int getIdTipoProfissional() {
		return idTipoProfissional;
	}

	public void setIdTipoProfissional(int idTipoProfissional) {
		this.idTipoProfissional = idTipoProfissional;
	}

	public String getDsTipoProfissional() {
		return dsTipoProfissional;
	}

	public void setDsTipoProfissional(String dsTipoProfissional) {
		this.dsTipoProfissional = dsTipoProfissional;
	}

	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}
		if (_other == this) {
			return true;
		}
		if (!(_other instanceof SgasTipoProfissional)) {
			return false;
		}
		final SgasTipoProfissional _cast = (SgasTipoProfissional) _other;
		// Ids compare as ints; the description then matches when both are null or when
		// String.equals holds.
		if (idTipoProfissional != _cast.idTipoProfissional) {
			return false;
		}

		if (dsTipoProfissional == null ? _cast.dsTipoProfissional != dsTipoProfissional
				: !dsTipoProfissional.equals(_cast.dsTipoProfissional)) {
			return false;
		}

		return true;
	}

	public int hashCode() {
		int _hashCode = 0;
		// The id always contributes and the description only when non-null: id 4 with description
		// "A" gives 29*4+65 = 181, and id 4 alone gives 4.
		_hashCode = 29 * _hashCode + idTipoProfissional;

		if (dsTipoProfissional != null) {
			_hashCode = 29 * _hashCode + dsTipoProfissional.hashCode();
		}

		return _hashCode;
	} // end hashCode

	/**
	 * Method 'createPk'
	 * 
	 * @return SgasTipoProfissionalPk
	 */
	public SgasTipoProfissionalPk createPk() {
		// Only the id is passed, so the key's null flag stays false.
		return new SgasTipoProfissionalPk(idTipoProfissional);
	}

	/**
	 * Method 'toString'
	 * 
	 * @return String
	 */
	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret
				.append("com.codefutures.accounts.persistence.dto.SgasTipoProfissional: ");
		ret.append("idTipoProfissional=" + idTipoProfissional);
		ret.append(", dsTipoProfissional=" + dsTipoProfissional);
		return ret.toString();
	}

}
