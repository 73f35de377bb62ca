/*
 * Links a third party to a performed procedure through two int ids with no unset flags, so 0 is
 * both the default and a possible value. equals, hashCode and toString all use exactly these two
 * ids, and createPk copies them into a SgasProcedimentoTerceiroPk.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasProcedimentoTerceiro implements Serializable {

    protected int idTerceiro;

    protected int idProcedimentoRealizado;

    public int getIdTerceiro() {
        return idTerceiro;
    }

    public void setIdTerceiro(int idTerceiro) {
        this.idTerceiro = idTerceiro;
    }

    public int getIdProcedimentoRealizado() {
        return idProcedimentoRealizado;
    }

    public void setIdProcedimentoRealizado(int idProcedimentoRealizado) {
        this.idProcedimentoRealizado = idProcedimentoRealizado;
    }

    public boolean equals(Object _other) {
        if (_other == null) {
            return false;
        }

        if (_other == this) {
            return true;
        }

        if (!(_other instanceof SgasProcedimentoTerceiro)) {
            return false;
        }

        final SgasProcedimentoTerceiro _cast = (SgasProcedimentoTerceiro) _other;
        if (idTerceiro != _cast.idTerceiro) {
            return false;
        }

        if (idProcedimentoRealizado != _cast.idProcedimentoRealizado) {
            return false;
        }

        return true;
    }

    /**
     * Example: idTerceiro 2 and idProcedimentoRealizado 3 give 29*0+2 = 2, then 29*2+3 = 61. The
     * order matters, since ids 3 and 2 give 89.
     */
    public int hashCode() {
        int _hashCode = 0;
        _hashCode = 29 * _hashCode + idTerceiro;
        _hashCode = 29 * _hashCode + idProcedimentoRealizado;
        return _hashCode;
    }
    
    /**
     * The key gets both ids but keeps its flags at false, so it equals other keys only if their
     * flags are false too.
     */
    public SgasProcedimentoTerceiroPk createPk() {
        return new SgasProcedimentoTerceiroPk(idTerceiro, idProcedimentoRealizado);
    }

	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append("br.com.elrelio.sgas.model.dto.SgasProcedimentoTerceiro: ");
		ret.append("idTerceiro=").append(idTerceiro);
		ret.append(", idProcedimentoRealizado=").append(idProcedimentoRealizado);
		return ret.toString();
	}
}
