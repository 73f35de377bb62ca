/*
 * Holds one financing record: a primitive int code plus nullable name and competence strings, all
 * of which are compared in equals and hashed in hashCode. createPk copies only the code into a
 * SgasFinanciamentoPk, so the code alone identifies the record as a key.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

/**
 * Java bean class.
 */
public class SgasFinanciamento implements Serializable {

    /** @see #setCoFinanciamento  */
    protected int coFinanciamento;

    /** @see #setNoFinanciamento  */
    protected String noFinanciamento;

    /** @see #setDtCompetencia  */
    protected String dtCompetencia;

    public int getCoFinanciamento() {
        return this.coFinanciamento;
    }

    public void setCoFinanciamento(int coFinanciamento) {
        this.coFinanciamento = coFinanciamento;
    }

    public String getNoFinanciamento() {
        return this.noFinanciamento;
    }

    public void setNoFinanciamento(String noFinanciamento) {
        this.noFinanciamento = noFinanciamento;
    }

    public String getDtCompetencia() {
        return this.dtCompetencia;
    }

    public void setDtCompetencia(String dtCompetencia) {
        this.dtCompetencia = dtCompetencia;
    }

    public boolean equals(Object _other) {
        if (_other == null) {
            return false;
        }
        if (_other == this) {
            return true;
        }
        if (!(_other instanceof SgasFinanciamento)) {
            return false;
        }
        final SgasFinanciamento _cast = (SgasFinanciamento) _other;
        // The code is a primitive, so it is compared directly with !=. An unset code is 0, not
        // null.
        if (coFinanciamento != _cast.coFinanciamento) {
            return false;
        }
        if (noFinanciamento == null ? _cast.noFinanciamento != noFinanciamento
                : !noFinanciamento.equals(_cast.noFinanciamento)) {
            return false;
        }
        if (dtCompetencia == null ? _cast.dtCompetencia != dtCompetencia
                : !dtCompetencia.equals(_cast.dtCompetencia)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int _hashCode = 0;
        // A zero code is skipped, but 29*0+0 would add nothing anyway, so the result is the same.
        // For code 7 with both strings null the hash is 7; adding a non-null name n gives 29*7 +
        // n.hashCode().
        if (coFinanciamento != 0) {
            _hashCode = 29 * _hashCode + coFinanciamento;
        }
        if (noFinanciamento != null) {
            _hashCode = 29 * _hashCode + noFinanciamento.hashCode();
        }
        if (dtCompetencia != null) {
            _hashCode = 29 * _hashCode + dtCompetencia.hashCode();
        }
        return _hashCode;
    }

    /**
     * Build a property id instance, with all the primary key properties set
     */
    public SgasFinanciamentoPk createPk() {
        // Only coFinanciamento goes into the key. Two records with the same code but a different
        // name or competence give equal keys while being unequal themselves.
        return new SgasFinanciamentoPk(coFinanciamento);
    }

    /**
     * Standard toString method.
     */
    public String toString() {
        // Prints a fixed prefix and then the three fields as name=value pairs; null strings appear
        // as the text null.
        StringBuffer ret = new StringBuffer();
        ret.append("br.com.elrelio.sgas.model.dto.SgasFinanciamento: ");
        ret.append("coFinanciamento=" + coFinanciamento);
        ret.append(", noFinanciamento=" + noFinanciamento);
        ret.append(", dtCompetencia=" + dtCompetencia);
        return ret.toString();
    }

}
