/*
 * Holds a composite key of two int ids, plus one flag per id that marks it as absent, since an int
 * cannot hold null. Equality and hashing cover all four fields, so two keys with the same ids but
 * different flags are distinct. toString prints only the ids. Instances are mutable, so a key must
 * not be changed while it sits in a hash-based collection.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasProcedimentoCnesPk implements Serializable {
	protected int idCnes;

	protected int idProcedimentoRealizado;

	/**
	 * True marks idCnes as absent; setIdCnes leaves this flag untouched, so callers set it
	 * separately.
	 */
	protected boolean idCnesNull;

	protected boolean idProcedimentoRealizadoNull;

	public void setIdCnes(int idCnes) {
		this.idCnes = idCnes;
	}

	public int getIdCnes() {
		return this.idCnes;
	}

	public void setIdProcedimentoRealizado(int idProcedimentoRealizado) {
		this.idProcedimentoRealizado = idProcedimentoRealizado;
	}

	public int getIdProcedimentoRealizado() {
		return this.idProcedimentoRealizado;
	}

	public SgasProcedimentoCnesPk() {
	}

	public SgasProcedimentoCnesPk(int idCnes, int idProcedimentoRealizado) {
		this.idCnes = idCnes;
		this.idProcedimentoRealizado = idProcedimentoRealizado;
	}

	public void setIdCnesNull(boolean idCnesNull) {
		this.idCnesNull = idCnesNull;
	}

	public boolean isIdCnesNull() {
		return this.idCnesNull;
	}

	public void setIdProcedimentoRealizadoNull(boolean idProcedimentoRealizadoNull) {
		this.idProcedimentoRealizadoNull = idProcedimentoRealizadoNull;
	}

	public boolean isIdProcedimentoRealizadoNull() {
		return this.idProcedimentoRealizadoNull;
	}

	/**
	 * instanceof also accepts subclasses; after that the fields are compared one by one, flags
	 * included.
	 */
	public boolean equals(Object _other) {
		if (_other == null)
			return false;
		if (_other == this)
			return true;
		if (!(_other instanceof SgasProcedimentoCnesPk))
			return false;
		SgasProcedimentoCnesPk _cast = (SgasProcedimentoCnesPk)_other;
		if (this.idCnes != _cast.idCnes)
			return false;
		if (this.idProcedimentoRealizado != _cast.idProcedimentoRealizado)
			return false;
		if (this.idCnesNull != _cast.idCnesNull)
			return false;
		if (this.idProcedimentoRealizadoNull != _cast.idProcedimentoRealizadoNull)
			return false;
		return true;
	}

	public int hashCode() {
		// Each field is folded in with multiplier 29: idCnes=2, idProcedimentoRealizado=3 and both
		// flags false give 2, then 61, then 1769, then 51301.
		int _hashCode = 0;
		_hashCode = 29*_hashCode + this.idCnes;
		_hashCode = 29*_hashCode + this.idProcedimentoRealizado;
		_hashCode = 29*_hashCode + (this.idCnesNull ? 1 : 0);
		_hashCode = 29*_hashCode + (this.idProcedimentoRealizadoNull ? 1 : 0);
		return _hashCode;
	}

	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append( "br.com.elrelio.sgas.model.dto.SgasProcedimentoCnesPk: " );
		ret.append( "idCnes=" + this.idCnes );
		ret.append( ", idProcedimentoRealizado=" + this.idProcedimentoRealizado );
		return ret.toString();
	}
}
