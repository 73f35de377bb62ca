/*
 * Holds a single nullable key string, set by the constructor or setter, and compares and hashes by
 * that value alone so instances can act as map or set keys; TbCoopbrasil.createPk builds one from
 * its own field.
 */
package br.com.elrelio.sgas.model.dto.cnes;

import java.io.Serializable;

public class TbCoopbrasilPk implements Serializable {

    private static final long serialVersionUID = 1L;

    protected String nuCnes;

    /** 
     * This attribute maps to the column NU_CNES in the TB_COOPBRASIL table.
     */
    public void setNuCnes(String nuCnes) {
        this.nuCnes = nuCnes;
    }

    /** 
     * This attribute maps to the column NU_CNES in the TB_COOPBRASIL table.
     */
    public String getNuCnes() {
        return nuCnes;
    }

    /**
     * Leaves the key null until setNuCnes is called.
     */
    public TbCoopbrasilPk() {
    }

    public TbCoopbrasilPk(String nuCnes) {
        this.nuCnes = nuCnes;
    }

    public boolean equals(Object _other) {
        if (_other == null) {
            return false;
        }

        if (_other == this) {
            return true;
        }

        if (!(_other instanceof TbCoopbrasilPk)) {
            return false;
        }

        final TbCoopbrasilPk _cast = (TbCoopbrasilPk) _other;

        // Two null keys count as equal; a null on only one side returns false.
        if (this.nuCnes == null ? _cast.nuCnes != nuCnes : !this.nuCnes.equals(_cast.nuCnes)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        // A null key leaves the hash at 0; otherwise 29 * 0 plus the string hash gives just the
        // string's own hash code.
        int _hashCode = 0;
        if (nuCnes != null) {
            _hashCode = 29 * _hashCode + nuCnes.hashCode();
        }

        return _hashCode;
    }

    public String toString() {
        StringBuffer ret = new StringBuffer();
        ret.append("com.mycompany.myapp.dto.TbCoopbrasilPk: " );
        ret.append("nuCnes=" + nuCnes);
        return ret.toString();
    }

}
