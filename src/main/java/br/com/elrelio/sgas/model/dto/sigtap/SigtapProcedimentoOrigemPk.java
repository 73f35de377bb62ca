/*
 * Single-field key wrapping a procedure code; it is the value SigtapProcedimentoOrigem.createPk
 * returns. Equality is null-safe string equality of that one code.
 */
package br.com.elrelio.sgas.model.dto.sigtap;

public class SigtapProcedimentoOrigemPk implements java.io.Serializable {

    protected java.lang.String coProcedimento;

    public void setCoProcedimento(java.lang.String coProcedimento) {
        this.coProcedimento = coProcedimento;

    }

    public java.lang.String getCoProcedimento() {
        return this.coProcedimento;

    }

    public SigtapProcedimentoOrigemPk() {

    }

    /**
     * Stores the code as given; null is accepted and gives a hash of 0.
     */
    public SigtapProcedimentoOrigemPk(java.lang.String coProcedimento) {
        this.coProcedimento = coProcedimento;

    }

    @Override
    public boolean equals(Object _other) {
        if (_other == null) {
            return false;
        }
        if (_other == this) {
            return true;
        }
        if (!(_other instanceof SigtapProcedimentoOrigemPk)) {
            return false;
        }
        final SigtapProcedimentoOrigemPk _cast = (SigtapProcedimentoOrigemPk) _other;
        // Two keys with null codes are equal; a null code and a non-null code are not.
        if (coProcedimento == null ? _cast.coProcedimento != coProcedimento :
                !coProcedimento.equals(_cast.coProcedimento)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With one field the fold reduces to the code's own hash, since 29*0 + h = h, and to 0
        // when the code is null.
        int _hashCode = 0;
        if (coProcedimento != null) {
            _hashCode = 29 * _hashCode + coProcedimento.hashCode();
        }
        return _hashCode;
    }

    @Override
    public java.lang.String toString() {
        final StringBuffer ret = new StringBuffer();
        ret.append("br.com.elrelio.sgas.model.dto.SigtapProcedimentoOrigemPk: ");
        ret.append("coProcedimento=" + coProcedimento);
        return ret.toString();
    }

}
