/*
 * Wraps the single int code that identifies a financing record, so the code can be compared and
 * hashed as a key on its own.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

/**
 * Java bean class.
 */
public class SgasFinanciamentoPk implements Serializable {

    /** @see #setCoFinanciamento  */
    protected int coFinanciamento;

    public void setCoFinanciamento(int coFinanciamento) {
        this.coFinanciamento = coFinanciamento;
    }

    public int getCoFinanciamento() {
        return this.coFinanciamento;
    }

    /**
     * Empty constructor - set the values later.
     */
    public SgasFinanciamentoPk() {
    }

    /**
     * Fully initializing constructor.
     */
    public SgasFinanciamentoPk(int coFinanciamento) {
        this.coFinanciamento = coFinanciamento;
    }

    public boolean equals(Object _other) {
        if (_other == null) {
            return false;
        }
        if (_other == this) {
            return true;
        }
        if (!(_other instanceof SgasFinanciamentoPk)) {
            return false;
        }
        final SgasFinanciamentoPk _cast = (SgasFinanciamentoPk) _other;
        // Equality depends only on coFinanciamento. A key built with the empty constructor has
        // code 0 and equals any other key with code 0.
        if (coFinanciamento != _cast.coFinanciamento) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int _hashCode = 0;
        // The hash is the code itself, since 29*0 + c = c: code 42 hashes to 42, and 0 stays 0.
        if (coFinanciamento != 0) {
            _hashCode = 29 * _hashCode + coFinanciamento;
        }
        return _hashCode;
    }

    /**
     * Standard toString method.
     */
    public String toString() {
        StringBuffer ret = new StringBuffer();
        ret.append("br.com.elrelio.sgas.model.dto.SgasFinanciamentoPk: ");
        // Shows the code after a fixed prefix; an unset code prints as 0.
        ret.append("coFinanciamento=" + coFinanciamento);
        return ret.toString();
    }

}
