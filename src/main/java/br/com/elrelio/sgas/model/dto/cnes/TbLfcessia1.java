/*
 * Holds one row identified by a single int id, carrying state and municipality codes, nuCbo,
 * nuCnpj, a provider name, two short counts and a file date, and is Serializable. Each count has a
 * "Null" flag that starts true and is cleared by its setter, because a primitive short cannot hold
 * null. equals and hashCode both cover every field, flags included. createPk wraps the id in a
 * TbLfcessia1Pk.
 */
package br.com.elrelio.sgas.model.dto.cnes;

import java.io.Serializable;
import java.util.Date;

public class TbLfcessia1 implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * A primitive with no flag, so an unset id reads as 0 and cannot be told apart from an id of
     * 0.
     */
    protected int idTbLfcessia1;

    protected String coUf;

    protected String coMunicipio;

    protected String nuCbo;

    protected String nuCnpj;

    protected String noPrestador;

    protected short qtProf;
    /**
     * Starts true. While it is true, getQtProf returns 0, so check isQtProfNull before trusting
     * the count.
     */
    protected boolean qtProfNull = true;

    protected short qtHoras;
    protected boolean qtHorasNull = true;

    protected Date dtArquivo;

    public int getIdTbLfcessia1() {
        return this.idTbLfcessia1;
    }

    public void setIdTbLfcessia1(int idTbLfcessia1) {
        this.idTbLfcessia1 = idTbLfcessia1;
    }

    public String getCoUf() {
        return this.coUf;
    }

    public void setCoUf(String coUf) {
        this.coUf = coUf;
    }

    public String getCoMunicipio() {
        return this.coMunicipio;
    }

    public void setCoMunicipio(String coMunicipio) {
        this.coMunicipio = coMunicipio;
    }

    public String getNuCbo() {
        return this.nuCbo;
    }

    public void setNuCbo(String nuCbo) {
        this.nuCbo = nuCbo;
    }

    public String getNuCnpj() {
        return this.nuCnpj;
    }

    public void setNuCnpj(String nuCnpj) {
        this.nuCnpj = nuCnpj;
    }

    public String getNoPrestador() {
        return this.noPrestador;
    }

    public void setNoPrestador(String noPrestador) {
        this.noPrestador = noPrestador;
    }

    public short getQtProf() {
        return this.qtProf;
    }

    /**
     * The count is a short, limited to -32768..32767. Storing any value marks it present.
     */
    public void setQtProf(short qtProf) {
        this.qtProf = qtProf;
        this.qtProfNull = false;
    }

    /**
     * Passing true keeps the previous qtProf, and that value still counts in equals and hashCode.
     */
    public void setQtProfNull(boolean value) {
        this.qtProfNull = value;
    }

    public boolean isQtProfNull() {
        return this.qtProfNull;
    }

    public short getQtHoras() {
        return this.qtHoras;
    }

    /**
     * Stores the value and clears qtHorasNull; the same short range applies.
     */
    public void setQtHoras(short qtHoras) {
        this.qtHoras = qtHoras;
        this.qtHorasNull = false;
    }

    /**
     * Passing true does not reset qtHoras.
     */
    public void setQtHorasNull(boolean value) {
        this.qtHorasNull = value;
    }

    public boolean isQtHorasNull() {
        return this.qtHorasNull;
    }

    public Date getDtArquivo() {
        return this.dtArquivo;
    }

    public void setDtArquivo(Date dtArquivo) {
        this.dtArquivo = dtArquivo;
    }

    /* ******** Equals ******** */
    @Override
    public boolean equals(Object _other) {
        if (_other == null) {
            return false;
        }
        if (_other == this) {
            return true;
        }

        if (!(_other instanceof TbLfcessia1)) {
            return false;
        }

        final TbLfcessia1 _cast = (TbLfcessia1)_other;
        // The id is compared first, so rows with different ids are rejected before any string is
        // compared.
        if (this.idTbLfcessia1 != _cast.idTbLfcessia1) {
            return false;
        }

        if (this.coUf == null ? _cast.coUf != this.coUf : !this.coUf.equals(_cast.coUf)) {
            return false;
        }

        if (this.coMunicipio == null ? _cast.coMunicipio != this.coMunicipio : !this.coMunicipio.equals(_cast.coMunicipio)) {
            return false;
        }

        if (this.nuCbo == null ? _cast.nuCbo != this.nuCbo : !this.nuCbo.equals(_cast.nuCbo)) {
            return false;
        }

        if (this.nuCnpj == null ? _cast.nuCnpj != this.nuCnpj : !this.nuCnpj.equals(_cast.nuCnpj)) {
            return false;
        }

        if (this.noPrestador == null ? _cast.noPrestador != this.noPrestador : !this.noPrestador.equals(_cast.noPrestador)) {
            return false;
        }

        if (this.qtProf != _cast.qtProf) {
            return false;
        }

        // Comparing the flag keeps an absent count (0, flag true) distinct from an explicit zero
        // (0, flag false).
        if (this.qtProfNull != _cast.qtProfNull) {
            return false;
        }

        if (this.qtHoras != _cast.qtHoras) {
            return false;
        }

        if (this.qtHorasNull != _cast.qtHorasNull) {
            return false;
        }

        if (this.dtArquivo == null ? _cast.dtArquivo != this.dtArquivo : !this.dtArquivo.equals(_cast.dtArquivo)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The fold starts with the id, because 29*0 + id is the id itself. For example, with id 5
        // and coUf "A" (hash 65), the running value becomes 29*5 + 65 = 210.
        int _hashCode = 0;
        _hashCode = 29 * _hashCode + this.idTbLfcessia1;
        if (this.coUf != null) {
            _hashCode = 29 * _hashCode + this.coUf.hashCode();
        }

        if (this.coMunicipio != null) {
            _hashCode = 29 * _hashCode + this.coMunicipio.hashCode();
        }

        if (this.nuCbo != null) {
            _hashCode = 29 * _hashCode + this.nuCbo.hashCode();
        }

        if (this.nuCnpj != null) {
            _hashCode = 29 * _hashCode + this.nuCnpj.hashCode();
        }

        if (this.noPrestador != null) {
            _hashCode = 29 * _hashCode + this.noPrestador.hashCode();
        }

        // The short widens to int with its sign kept, so a count of -1 adds -1. Each flag is added
        // as 1 or 0, mirroring equals.
        _hashCode = 29 * _hashCode + this.qtProf;
        _hashCode = 29 * _hashCode + (this.qtProfNull ? 1 : 0);
        _hashCode = 29 * _hashCode + this.qtHoras;
        _hashCode = 29 * _hashCode + (this.qtHorasNull ? 1 : 0);
        if (this.dtArquivo != null) {
            _hashCode = 29 * _hashCode + this.dtArquivo.hashCode();
        }

        return _hashCode;
    }

    /**
     * Copies only the id. The key's idTbLfcessia1Null is left false.
     */
    public TbLfcessia1Pk createPk() {
        return new TbLfcessia1Pk(idTbLfcessia1);
    }

    /**
     * The flags are omitted, so an absent count prints as 0.
     */
    public String toString() {
        StringBuffer ret = new StringBuffer();
        ret.append("com.mycompany.myapp.dto.TbLfcessia1: " );
        ret.append("idTbLfcessia1=" + idTbLfcessia1);
        ret.append(", coUf=" + coUf);
        ret.append(", coMunicipio=" + coMunicipio);
        ret.append(", nuCbo=" + nuCbo);
        ret.append(", nuCnpj=" + nuCnpj);
        ret.append(", noPrestador=" + noPrestador);
        ret.append(", qtProf=" + qtProf);
        ret.append(", qtHoras=" + qtHoras);
        ret.append(", dtArquivo=" + dtArquivo);
        return ret.toString();
    }

}
