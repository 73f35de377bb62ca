/*
 * Serves as the composite key for a third-party link, holding two int ids and one unset flag for
 * each. The flags start false, and neither the id setters nor the two-argument constructor change
 * them, so only the flag setters mark an id unset. Equality and hashing use all four fields, while
 * toString prints only the two ids.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasProcedimentoTerceiroPk implements Serializable {

    protected int idTerceiro;

    protected int idProcedimentoRealizado;

    protected boolean idTerceiroNull;

    protected boolean idProcedimentoRealizadoNull;

    public void setIdTerceiro(int idTerceiro) {
        this.idTerceiro = idTerceiro;
    }

    public int getIdTerceiro() {
        return idTerceiro;
    }

    public void setIdProcedimentoRealizado(int idProcedimentoRealizado) {
        this.idProcedimentoRealizado = idProcedimentoRealizado;
    }

    public int getIdProcedimentoRealizado() {
        return idProcedimentoRealizado;
    }

    public SgasProcedimentoTerceiroPk() {
    }

    public SgasProcedimentoTerceiroPk(int idTerceiro, int idProcedimentoRealizado) {
        this.idTerceiro = idTerceiro;
        this.idProcedimentoRealizado = idProcedimentoRealizado;
    }

    public void setIdTerceiroNull(boolean idTerceiroNull) {
        this.idTerceiroNull = idTerceiroNull;
    }

    public boolean isIdTerceiroNull() {
        return idTerceiroNull;
    }

    public void setIdProcedimentoRealizadoNull(boolean idProcedimentoRealizadoNull) {
        this.idProcedimentoRealizadoNull = idProcedimentoRealizadoNull;
    }

    public boolean isIdProcedimentoRealizadoNull() {
        return idProcedimentoRealizadoNull;
    }

    /**
     * Checks the ids before the flags. Keys with the same ids but a different flag are unequal, so
     * two keys that print the same text may still differ.
     */
    public boolean equals(Object _other) {
        if (_other == null) {
            return false;
        }

        if (_other == this) {
            return true;
        }

        if (!(_other instanceof SgasProcedimentoTerceiroPk)) {
            return false;
        }

        final SgasProcedimentoTerceiroPk _cast = (SgasProcedimentoTerceiroPk) _other;
        if (idTerceiro != _cast.idTerceiro) {
            return false;
        }

        if (idProcedimentoRealizado != _cast.idProcedimentoRealizado) {
            return false;
        }

        if (idTerceiroNull != _cast.idTerceiroNull) {
            return false;
        }

        if (idProcedimentoRealizadoNull != _cast.idProcedimentoRealizadoNull) {
            return false;
        }

        return true;
    }

    /**
     * Example: ids 2 and 3 with both flags false give 2, then 61, then 29*61 = 1769, then 29*1769
     * = 51301. With idTerceiroNull true, the third step gives 1770 and the result is 51330.
     */
    public int hashCode() {
        int _hashCode = 0;
        _hashCode = 29 * _hashCode + idTerceiro;
        _hashCode = 29 * _hashCode + idProcedimentoRealizado;
        _hashCode = 29 * _hashCode + (idTerceiroNull ? 1 : 0);
        _hashCode = 29 * _hashCode + (idProcedimentoRealizadoNull ? 1 : 0);
        return _hashCode;
    }
    
	/**
	 * Omits both flags, so the text alone cannot tell a key flagged unset from one holding an
	 * assigned id.
	 */
	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append("br.com.elrelio.sgas.model.dto.SgasProcedimentoTerceiroPk: ");
		ret.append("idTerceiro=").append(idTerceiro);
		ret.append(", idProcedimentoRealizado=").append(idProcedimentoRealizado);
		return ret.toString();
	}
}
