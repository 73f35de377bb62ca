/*
 * Composite key of two int ids, each with its own boolean null flag. Neither constructor sets the
 * flags, so they stay false unless a setNull call changes them. equals and hashCode cover all four
 * fields in the same order, so equal keys always get equal hashes.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasProfissionalProcedimentoPk implements Serializable {
	protected int idProfissional;

	protected int idProcedimentoRealizado;

	protected boolean idProfissionalNull;

	protected boolean idProcedimentoRealizadoNull;

	public void setIdProfissional(int idProfissional) {
		this.idProfissional = idProfissional;
	}

	public int getIdProfissional() {
		return idProfissional;
	}

	public void setIdProcedimentoRealizado(int idProcedimentoRealizado) {
		this.idProcedimentoRealizado = idProcedimentoRealizado;
	}

	public int getIdProcedimentoRealizado() {
		return idProcedimentoRealizado;
	}

	public SgasProfissionalProcedimentoPk() {
	}

	/**
	 * Called by SgasProfissionalProcedimento.createPk; fills only the ids.
	 */
	public SgasProfissionalProcedimentoPk(int idProfissional, int idProcedimentoRealizado) {
		this.idProfissional = idProfissional;
		this.idProcedimentoRealizado = idProcedimentoRealizado;
	}

	public void setIdProfissionalNull(boolean idProfissionalNull) {
		this.idProfissionalNull = idProfissionalNull;
	}

	public boolean isIdProfissionalNull() {
		return idProfissionalNull;
	}

	public void setIdProcedimentoRealizadoNull(boolean idProcedimentoRealizadoNull) {
		this.idProcedimentoRealizadoNull = idProcedimentoRealizadoNull;
	}

	public boolean isIdProcedimentoRealizadoNull() {
		return idProcedimentoRealizadoNull;
	}

	@Override
	public boolean equals(Object other) {
		if (other == null) {
			return false;
		}

		if (other == this) {
			return true;
		}

		if (!(other instanceof SgasProfissionalProcedimentoPk)) {
			return false;
		}

		SgasProfissionalProcedimentoPk cast = (SgasProfissionalProcedimentoPk) other;

		if (idProfissional != cast.idProfissional) {
			return false;
		}

		if (idProcedimentoRealizado != cast.idProcedimentoRealizado) {
			return false;
		}

		// The flags are compared after the ids, so a key flagged null must still match the other
		// key's stored int to be equal.
		if (idProfissionalNull != cast.idProfissionalNull) {
			return false;
		}

		if (idProcedimentoRealizadoNull != cast.idProcedimentoRealizadoNull) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		int hash = 0;

		// Example: ids 3 and 5 with both flags false give 3, then 92, then 29*92 = 2668, then
		// 29*2668 = 77372.
		hash = 29 * hash + this.idProfissional;

		hash = 29 * hash + this.idProcedimentoRealizado;

		hash = 29 * hash + (this.idProfissionalNull ? 1 : 0);

		hash = 29 * hash + (this.idProcedimentoRealizadoNull ? 1 : 0);

		return hash;
	}

	@Override
	public String toString() {
		// The flags are left out of the text, so keys differing only by flag print the same.
		StringBuffer ret = new StringBuffer();

		ret.append("br.com.elrelio.sgas.model.dto.SgasProfissionalProcedimentoPk: ");

		ret.append("idProfissional=" + idProfissional);

		ret.append(", idProcedimentoRealizado=" + idProcedimentoRealizado);

		return ret.toString();
	}
}
