/*
 * Wraps the sheet id that keys a BPA sheet row, together with a flag marking the id as null.
 * Unlike the row class, the flag here defaults to false. It takes part in both equals and
 * hashCode, so keys with the same id but different flags are unequal.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

/**
 * Java bean class.
 */
public class SgasFolhaBpaPk implements Serializable {

    /** @see #setIdFolhaBpa  */
    protected int idFolhaBpa;

    public void setIdFolhaBpa(int idFolhaBpa) {
        this.idFolhaBpa = idFolhaBpa;
    }

    public int getIdFolhaBpa() {
        return this.idFolhaBpa;
    }

    /**
     * Empty constructor - set the values later.
     */
    public SgasFolhaBpaPk() {
    }

    /**
     * Fully initializing constructor.
     */
    public SgasFolhaBpaPk(int idFolhaBpa) {
        this.idFolhaBpa = idFolhaBpa;
    }

    protected boolean idFolhaBpaNull;

    /** set whether this column is null or not. */
    public void setIdFolhaBpaNull(boolean idFolhaBpaNull) {
        this.idFolhaBpaNull = idFolhaBpaNull;
    }

    public boolean isIdFolhaBpaNull() {
        return this.idFolhaBpaNull;
    }

    public boolean equals(Object _other) {
        if (_other == null) {
            return false;
        }
        if (_other == this) {
            return true;
        }
        if (!(_other instanceof SgasFolhaBpaPk)) {
            return false;
        }
        final SgasFolhaBpaPk _cast = (SgasFolhaBpaPk) _other;
        if (idFolhaBpa != _cast.idFolhaBpa) {
            return false;
        }

        if (idFolhaBpaNull != _cast.idFolhaBpaNull) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        int _hashCode = 0;
        _hashCode = 29 * _hashCode + idFolhaBpa;

        // After the id, adds 1 for a null-flagged key and 0 otherwise: id 7 hashes to 203 when
        // unflagged and 204 when flagged.
        _hashCode = 29 * _hashCode
                + (idFolhaBpaNull ? 1 : 0);

        return _hashCode;
    }

    /**
     * Standard toString method.
     */
    public String toString() {
        StringBuffer ret = new StringBuffer();
        // Prints only the id and not the null flag, so two unequal keys can print alike.
        ret.append("com.codefutures.accounts.persistence.dto.SgasFolhaBpaPk: ");
        ret.append("idFolhaBpa=" + idFolhaBpa);
        return ret.toString();
    }

}
