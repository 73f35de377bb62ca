/*
 * Serves as the key for a TbLfcessia1 row: the int id plus a flag marking that id absent. equals
 * and hashCode cover both fields, so instances work as map keys. TbLfcessia1.createPk builds one
 * through the int constructor.
 */
package br.com.elrelio.sgas.model.dto.cnes;

import java.io.Serializable;

public class TbLfcessia1Pk implements Serializable {

    private static final long serialVersionUID = 1L;
    protected int idTbLfcessia1;
    /**
     * Defaults to false. Neither setIdTbLfcessia1 nor the constructors change it; only
     * setIdTbLfcessia1Null does.
     */
    protected boolean idTbLfcessia1Null;

    public void setIdTbLfcessia1(int idTbLfcessia1) {
        this.idTbLfcessia1 = idTbLfcessia1;
    }

    public int getIdTbLfcessia1() {
        return this.idTbLfcessia1;
    }

    public TbLfcessia1Pk() {
    }

    public TbLfcessia1Pk(int idTbLfcessia1) {
        this.idTbLfcessia1 = idTbLfcessia1;
    }

    public void setIdTbLfcessia1Null(boolean idTbLfcessia1Null) {
        this.idTbLfcessia1Null = idTbLfcessia1Null;
    }

    public boolean isIdTbLfcessia1Null() {
        return this.idTbLfcessia1Null;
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

        if (!(_other instanceof TbLfcessia1Pk)) {
            return false;
        }

        final TbLfcessia1Pk _cast = (TbLfcessia1Pk)_other;
        if (this.idTbLfcessia1 != _cast.idTbLfcessia1) {
            return false;
        }

        // Keys with the same id but different flags are unequal, so a key with the flag set to
        // true never matches a key from createPk.
        if (this.idTbLfcessia1Null != _cast.idTbLfcessia1Null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // For example, with id 7 and flag false: 29*0 + 7 = 7, then 29*7 + 0 = 203.
        int _hashCode = 0;
        _hashCode = 29 * _hashCode + this.idTbLfcessia1;
        _hashCode = 29 * _hashCode + (this.idTbLfcessia1Null ? 1 : 0);
        return _hashCode;
    }

    /**
     * The flag is omitted, so keys that differ only in the flag print alike.
     */
    public String toString() {
        StringBuffer ret = new StringBuffer();
        ret.append("com.mycompany.myapp.dto.TbLfcessia1Pk: " );
        ret.append("idTbLfcessia1=" + idTbLfcessia1);
        return ret.toString();
    }

}
