package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

/**
 * Key over the nationality code and a set/unset flag; equality needs both to match.
 */
public class SgasNacionalidadePk
        implements Serializable {

    /**
     * @details Código da nacionalidade
     */
    protected String coNacionalidade;

    public void setCoNacionalidade(String coNacionalidade) {
        this.coNacionalidade = coNacionalidade;
    }

    public String getCoNacionalidade() {
        return coNacionalidade;
    }

    /**
     * Default constructor. Creates a new instance with null values for all
     * primary key columns.
     */
    public SgasNacionalidadePk() {
    }

    public SgasNacionalidadePk(
            String coNacionalidade) {
        this.coNacionalidade = coNacionalidade;

    } // end constructor

    /**
     * Check to see if two primary key instances are equal.
     *
     * @param _other object to compare to
     * @return <code>true</code> if the objects are equal, <code>false</code>
     * otherwise.
     */
    @Override
    public boolean equals(Object _other) {
        if (_other == null) {
            return false;
        }
        if (_other == this) {
            return true;
        }
        if (!(_other instanceof SgasNacionalidadePk)) {
            return false;
        }
        SgasNacionalidadePk _cast = (SgasNacionalidadePk) _other;
        // Two null codes are equal; a null code never equals a non-null one.
        if (this.coNacionalidade == null ? _cast.coNacionalidade != this.coNacionalidade : !this.coNacionalidade.equals(_cast.coNacionalidade)) {
            return false;
        }

        // Keys with the same code still differ when only one has the flag set.
        if (this.coNacionalidadeNull != _cast.coNacionalidadeNull) {
            return false;
        }

        return true;
    } // end equals

    @Override
    public int hashCode() {
        int _hashCode = 0;
        if (this.coNacionalidade != null) {
            _hashCode = 29 * _hashCode + this.coNacionalidade.hashCode();
        }
        _hashCode = 29 * _hashCode + (this.coNacionalidadeNull ? 1 : 0);
        return _hashCode;
    }

    /**
     * The flag defaults to false and neither constructor sets it, so keys from createPk have it
     * false.
     */
    public void setCoNacionalidadeNull(boolean coNacionalidadeNull) {
        this.coNacionalidadeNull = coNacionalidadeNull;
    }

    public boolean isCoNacionalidadeNull() {
        return coNacionalidadeNull;
    }
    protected boolean coNacionalidadeNull;

    @Override
    public String toString() {
        StringBuffer ret = new StringBuffer();

        ret.append("br.com.elrelio.sgas.model.dto.SgasNacionalidadePk: ");
        ret.append("coNacionalidade=" + this.coNacionalidade);

        return ret.toString();
    }
}
