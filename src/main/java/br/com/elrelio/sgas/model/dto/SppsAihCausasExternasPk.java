/*
 * Holds a single int key, idAtendimentoAih, plus a separate boolean that marks the key as null,
 * and defines equality, hashing and text output over that pair. Neither the int setter nor the key
 * constructor changes the flag, so callers must set it themselves. equals and hashCode both use
 * the flag, while toString prints only the id.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SppsAihCausasExternasPk implements Serializable {

    protected int idAtendimentoAih;
    /**
     * Starts false and changes only through setIdAtendimentoAihNull.
     */
    protected boolean idAtendimentoAihNull;

    public void setIdAtendimentoAih(int idAtendimentoAih) {
        this.idAtendimentoAih = idAtendimentoAih;
    }

    public int getIdAtendimentoAih() {
        return idAtendimentoAih;
    }

    /**
     * <p>Default constructor</p>
     */
    public SppsAihCausasExternasPk() {
    }

    /**
     * <p>Constructor for Primary Key</p>
     */
    public SppsAihCausasExternasPk(int idAtendimentoAih) {
        this.idAtendimentoAih = idAtendimentoAih;
    }

    public void setIdAtendimentoAihNull(boolean idAtendimentoAihNull) {
        this.idAtendimentoAihNull = idAtendimentoAihNull;
    }

    public boolean isIdAtendimentoAihNull() {
        return idAtendimentoAihNull;
    }

    @Override
    public boolean equals(Object _other) {
        if (_other == null) {
            return false;
        }

        if (_other == this) {
            return true;
        }

        if (!(_other instanceof SppsAihCausasExternasPk)) {
            return false;
        }

        final SppsAihCausasExternasPk _cast = (SppsAihCausasExternasPk) _other;
        // Keys with the same id but different null flags are unequal, which matches hashCode
        // because it also mixes in the flag.
        if (idAtendimentoAih != _cast.idAtendimentoAih) {
            return false;
        }

        if (idAtendimentoAihNull != _cast.idAtendimentoAihNull) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int _hashCode = 0;
        // Example: id 5 with the flag false gives 0*29+5 = 5, then 5*29+0 = 145.
        _hashCode = 29 * _hashCode + idAtendimentoAih;
        _hashCode = 29 * _hashCode + (idAtendimentoAihNull ? 1 : 0);
        return _hashCode;
    }

    @Override
    public String toString() {
        StringBuffer ret = new StringBuffer();
        ret.append("com.mycompany.myapp.dto" + "." + "SppsAihCausasExternasPk: ");
        ret.append("idAtendimentoAih" + "=" + (idAtendimentoAih) + "");
        return ret.toString();
    }
}
