/*
 * Single-field key wrapping a procedure code, with the same null-safe equality and hashing as
 * SigtapProcedimentoOrigemPk. The two are separate types, and the instanceof check rejects the
 * other class, so keys of the two types never compare equal even when they hold the same code.
 */
package br.com.elrelio.sgas.model.dto.sigtap;

public class SigtapProcedimentoPk implements java.io.Serializable {

    protected java.lang.String coProcedimento;

    public void setCoProcedimento(java.lang.String coProcedimento) {
        this.coProcedimento = coProcedimento;

    }

    public java.lang.String getCoProcedimento() {
        return this.coProcedimento;

    }

    public SigtapProcedimentoPk() {

    }

    public SigtapProcedimentoPk(java.lang.String coProcedimento) {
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
        if (!(_other instanceof SigtapProcedimentoPk)) {
            return false;
        }
        final SigtapProcedimentoPk _cast = (SigtapProcedimentoPk) _other;
        if (coProcedimento == null ? _cast.coProcedimento != coProcedimento :
                !coProcedimento.equals(_cast.coProcedimento)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The result equals the code's String hash, or 0 for a null code; for "A" that is 65.
        int _hashCode = 0;
        if (coProcedimento != null) {
            _hashCode = 29 * _hashCode + coProcedimento.hashCode();
        }
        return _hashCode;
    }

    @Override
    public java.lang.String toString() {
        final StringBuffer ret = new StringBuffer();
        ret.append("br.com.elrelio.sgas.model.dto.SigtapProcedimentoPk: ");
        ret.append("coProcedimento=" + coProcedimento);
        return ret.toString();
    }

}
