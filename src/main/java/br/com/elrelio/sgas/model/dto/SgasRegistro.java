/*
 * Serializable code-and-name pair in which the code is a nullable Integer. equals, hashCode and
 * toString use both fields, and createPk passes the code, possibly null, to SgasRegistroPk.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasRegistro implements Serializable {
	protected Integer coRegistro;

	protected String noRegistro;

	public SgasRegistro() {
	}

	public Integer getCoRegistro() {
		return coRegistro;
	}

	public void setCoRegistro(Integer coRegistro) {
		this.coRegistro = coRegistro;
	}

	public String getNoRegistro() {
		return noRegistro;
	}

	public void setNoRegistro(String noRegistro) {
		this.noRegistro = noRegistro;
	}

	@Override
	public boolean equals(Object other) {
		if (other == null) {
			return false;
		}

		if (other == this) {
			return true;
		}

		if (!(other instanceof SgasRegistro)) {
			return false;
		}

		SgasRegistro cast = (SgasRegistro) other;

		// Integer.equals compares values, so two distinct Integer objects holding the same number
		// are equal; null matches only null.
		if (coRegistro == null ? cast.coRegistro != coRegistro : !coRegistro.equals(cast.coRegistro)) {
			return false;
		}

		if (noRegistro == null ? cast.noRegistro != noRegistro : !noRegistro.equals(cast.noRegistro)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		int hash = 0;

		// Null fields are skipped. Example: coRegistro 4 and noRegistro null give 29*0+4 = 4.
		if (this.coRegistro != null) {
			hash = 29 * hash + this.coRegistro.hashCode();
		}

		if (this.noRegistro != null) {
			hash = 29 * hash + this.noRegistro.hashCode();
		}

		return hash;
	}

	public SgasRegistroPk createPk() {
		return new SgasRegistroPk(coRegistro);
	}

	@Override
	public String toString() {
		StringBuffer ret = new StringBuffer();

		// A null coRegistro or noRegistro prints as the text null.
		ret.append("com.mycompany.myapp.dto.SgasRegistro: ");

		ret.append("coRegistro=" + coRegistro);

		ret.append(", noRegistro=" + noRegistro);

		return ret.toString();
	}
}
