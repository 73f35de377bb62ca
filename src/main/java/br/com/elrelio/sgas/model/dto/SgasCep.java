/*
 * Maps a postal code string to an optional IBGE municipality code with a null flag. Setting the
 * municipality clears the flag; equals and hashCode cover all three fields, and createPk wraps the
 * postal code in a key object.
 */
package br.com.elrelio.sgas.model.dto;

public class SgasCep {
	protected String codCep;

	protected int coIbgeMunicipio;
	/**
	 * Starts true so a fresh object reads as having no municipality; setCoIbgeMunicipioNull(true)
	 * leaves the int as it was.
	 */
	protected boolean coIbgeMunicipioNull = true;

	public String getCodCep() {
		return codCep;
	}

	public void setCodCep(String codCep) {
		this.codCep = codCep;
	}

	public int getCoIbgeMunicipio() {
		return coIbgeMunicipio;
	}

	public void setCoIbgeMunicipio(int coIbgeMunicipio) {
		this.coIbgeMunicipio = coIbgeMunicipio;
		this.coIbgeMunicipioNull = false;
	}

	public void setCoIbgeMunicipioNull(boolean value) {
		this.coIbgeMunicipioNull = value;
	}

	public boolean isCoIbgeMunicipioNull() {
		return coIbgeMunicipioNull;
	}

	/**
	 * A null codCep matches only another null codCep; otherwise String.equals decides.
	 */
	public boolean equals(Object _other) {
		if (_other == null)
			return false;
		if (_other == this)
			return true;

		if (!(_other instanceof SgasCep))
			return false;

		final SgasCep _cast = (SgasCep) _other;
		if (codCep == null ? _cast.codCep != codCep : !codCep.equals(_cast.codCep))
			return false;

		if (coIbgeMunicipio != _cast.coIbgeMunicipio)
			return false;

		if (coIbgeMunicipioNull != _cast.coIbgeMunicipioNull)
			return false;

		return true;
	}

	/**
	 * A null codCep adds nothing, so the hash then starts from the municipality code alone.
	 */
	public int hashCode() {
		int _hashCode = 0;
		if (codCep != null)
			_hashCode = 29 * _hashCode + codCep.hashCode();

		_hashCode = 29 * _hashCode + coIbgeMunicipio;
		_hashCode = 29 * _hashCode + (coIbgeMunicipioNull ? 1 : 0);
		return _hashCode;
	}

	/**
	 * The key carries only the postal code, so two objects with the same code but different
	 * municipalities yield equal keys.
	 */
	public SgasCepPk createPk() {
		return new SgasCepPk(codCep);
	}

	/**
	 * The printed prefix is a fixed literal, not taken from the class, and the null flag is
	 * omitted.
	 */
	public String toString() {
		final StringBuffer ret = new StringBuffer();
		ret.append("com.mba.sgas.dto.SgasCep: ");
		ret.append("codCep=" + codCep);
		ret.append(", coIbgeMunicipio=" + coIbgeMunicipio);
		return ret.toString();
	}
}
