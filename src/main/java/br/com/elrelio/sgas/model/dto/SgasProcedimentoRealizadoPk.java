/*
 * Carries the performed-procedure id as a serializable key object, together with a flag for an
 * unset id. Unlike the record class, this flag starts false, and neither the id setter nor the
 * constructors change it. equals and hashCode both use the id and the flag.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasProcedimentoRealizadoPk implements Serializable {
	
	protected int idProcedimentoRealizado;
	protected boolean idProcedimentoRealizadoNull;

	public void setIdProcedimentoRealizado(int idProcedimentoRealizado)
	{
		this.idProcedimentoRealizado = idProcedimentoRealizado;
	}

	public int getIdProcedimentoRealizado()
	{
		return idProcedimentoRealizado;
	}
	
	public SgasProcedimentoRealizadoPk()
	{
	}

	public SgasProcedimentoRealizadoPk(int idProcedimentoRealizado)
	{
		this.idProcedimentoRealizado = idProcedimentoRealizado;
	}
	public void setIdProcedimentoRealizadoNull(boolean idProcedimentoRealizadoNull)
	{
		this.idProcedimentoRealizadoNull = idProcedimentoRealizadoNull;
	}

	public boolean isIdProcedimentoRealizadoNull()
	{
		return idProcedimentoRealizadoNull;
	}

	/**
	 * Keys are equal only when the id and the flag both match, so key 7 with the flag false
	 * differs from key 7 with the flag true.
	 */
	public boolean equals(Object _other)
	{
		if (_other == null) {
			return false;
		}

		if (_other == this) {
			return true;
		}

		if (!(_other instanceof SgasProcedimentoRealizadoPk)) {
			return false;
		}

		final SgasProcedimentoRealizadoPk _cast = (SgasProcedimentoRealizadoPk) _other;
		if (idProcedimentoRealizado != _cast.idProcedimentoRealizado) {
			return false;
		}

		if (idProcedimentoRealizadoNull != _cast.idProcedimentoRealizadoNull) {
			return false;
		}

		return true;
	}

	/**
	 * Example: id 5 with the flag false gives 29*0+5 = 5, then 29*5+0 = 145.
	 */
	public int hashCode()
	{
		int _hashCode = 0;
		_hashCode = 29 * _hashCode + idProcedimentoRealizado;
		_hashCode = 29 * _hashCode + (idProcedimentoRealizadoNull ? 1 : 0);
		return _hashCode;
	}

	/**
	 * Prints only the id, not the flag, so two unequal keys can print the same text.
	 */
	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append("com.codefutures.accounts.persistence.dto.SgasProcedimentoRealizadoPk: ");
		ret.append("idProcedimentoRealizado=").append(idProcedimentoRealizado);
		return ret.toString();
	}

}
