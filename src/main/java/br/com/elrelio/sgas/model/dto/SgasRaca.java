/*
 * Serializable pair of a String id and its description. equals and hashCode use both strings,
 * createPk builds the key from idRaca, and toString joins the two with a dash.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasRaca implements Serializable {
	protected String idRaca;

	protected String dsRaca;

	public SgasRaca() {
	}

	public String getIdRaca() {
		return idRaca;
	}

	public void setIdRaca(String idRaca) {
		this.idRaca = idRaca;
	}

	public String getDsRaca() {
		return dsRaca;
	}

	public void setDsRaca(String dsRaca) {
		this.dsRaca = dsRaca;
	}

	@Override
	public boolean equals(Object other) {
		if (other == null) {
			return false;
		}

		if (other == this) {
			return true;
		}

		if (!(other instanceof SgasRaca)) {
			return false;
		}

		SgasRaca cast = (SgasRaca) other;

		if (idRaca == null ? cast.idRaca != idRaca : !idRaca.equals(cast.idRaca)) {
			return false;
		}

		if (dsRaca == null ? cast.dsRaca != dsRaca : !dsRaca.equals(cast.dsRaca)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		int hash = 17;
		// A null here adds 0 instead of being skipped. With both fields null the result is
		// 17*31*31 = 16337.
		hash = 31 * hash + (idRaca == null ? 0 : idRaca.hashCode());
		hash = 31 * hash + (dsRaca == null ? 0 : dsRaca.hashCode());
		return hash;
	}

	public SgasRacaPk createPk() {
		return new SgasRacaPk(idRaca);
	}

	@Override
	public String toString() {
		// A null field prints as the text null, so a blank object gives "null - null".
		return idRaca + " - " + dsRaca; //$NON-NLS-1$
	}
}
