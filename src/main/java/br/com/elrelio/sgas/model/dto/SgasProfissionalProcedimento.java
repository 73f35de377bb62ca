/*
 * Serializable link between a professional and a performed procedure, identified entirely by its
 * two int ids. equals, hashCode and createPk all use exactly that pair.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasProfissionalProcedimento implements Serializable {
	protected int idProfissional;

	protected int idProcedimentoRealizado;

	public SgasProfissionalProcedimento() {
	}

	public int getIdProfissional() {
		return idProfissional;
	}

	public void setIdProfissional(int idProfissional) {
		this.idProfissional = idProfissional;
	}

	public int getIdProcedimentoRealizado() {
		return idProcedimentoRealizado;
	}

	public void setIdProcedimentoRealizado(int idProcedimentoRealizado) {
		this.idProcedimentoRealizado = idProcedimentoRealizado;
	}

	@Override
	public boolean equals(Object other) {
		if (other == null) {
			return false;
		}

		if (other == this) {
			return true;
		}

		if (!(other instanceof SgasProfissionalProcedimento)) {
			return false;
		}

		SgasProfissionalProcedimento cast = (SgasProfissionalProcedimento) other;

		if (idProfissional != cast.idProfissional) {
			return false;
		}

		if (idProcedimentoRealizado != cast.idProcedimentoRealizado) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		int hash = 0;

		// Example: idProfissional 3 and idProcedimentoRealizado 5 give 29*0+3 = 3, then 29*3+5 =
		// 92. Swapping the ids gives 29*5+3 = 148, so the order of the ids matters.
		hash = 29 * hash + this.idProfissional;

		hash = 29 * hash + this.idProcedimentoRealizado;

		return hash;
	}

	/**
	 * Copies both ids into the key and leaves the key's two null flags at false.
	 */
	public SgasProfissionalProcedimentoPk createPk() {
		return new SgasProfissionalProcedimentoPk(idProfissional, idProcedimentoRealizado);
	}

	@Override
	public String toString() {
		StringBuffer ret = new StringBuffer();

		ret.append("br.com.elrelio.sgas.model.dto.SgasProfissionalProcedimento: ");

		ret.append("idProfissional=" + idProfissional);

		ret.append(", idProcedimentoRealizado=" + idProcedimentoRealizado);

		return ret.toString();
	}
}
