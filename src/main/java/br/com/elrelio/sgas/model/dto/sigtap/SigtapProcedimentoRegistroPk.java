/*
 * Composite key of a registration code and a procedure code, in that order across the fields, the
 * constructor, equals, hashCode and toString. It is what SigtapProcedimentoRegistro.createPk
 * returns, and it has no competence field, so every competence of one code pair shares a key.
 */
package br.com.elrelio.sgas.model.dto.sigtap;

public class SigtapProcedimentoRegistroPk implements java.io.Serializable {

    protected java.lang.String coRegistro;
    protected java.lang.String coProcedimento;

    public void setCoRegistro(java.lang.String coRegistro) {
        this.coRegistro = coRegistro;

    }

    public java.lang.String getCoRegistro() {
        return this.coRegistro;

    }

    public void setCoProcedimento(java.lang.String coProcedimento) {
        this.coProcedimento = coProcedimento;

    }

    public java.lang.String getCoProcedimento() {
        return this.coProcedimento;

    }

    public SigtapProcedimentoRegistroPk() {

    }

    /**
     * No validation: nulls and empty strings are stored as given.
     */
    public SigtapProcedimentoRegistroPk(java.lang.String coRegistro,
                                        java.lang.String coProcedimento) {
        this.coRegistro = coRegistro;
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
        if (!(_other instanceof SigtapProcedimentoRegistroPk)) {
            return false;
        }
        final SigtapProcedimentoRegistroPk _cast =
                (SigtapProcedimentoRegistroPk) _other;
        // Registration is compared before procedure; null matches only null.
        if (coRegistro == null ? _cast.coRegistro != coRegistro :
                !coRegistro.equals(_cast.coRegistro)) {
            return false;
        }
        if (coProcedimento == null ? _cast.coProcedimento != coProcedimento :
                !coProcedimento.equals(_cast.coProcedimento)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The registration hash is folded first: registration "A" with procedure "B" gives 29*65 +
        // 66 = 1951. Overflow on long codes wraps silently, as int arithmetic does.
        int _hashCode = 0;
        if (coRegistro != null) {
            _hashCode = 29 * _hashCode + coRegistro.hashCode();
        }
        if (coProcedimento != null) {
            _hashCode = 29 * _hashCode + coProcedimento.hashCode();
        }
        return _hashCode;
    }

    @Override
    public java.lang.String toString() {
        final StringBuffer ret = new StringBuffer();
        ret.append(
                "br.com.elrelio.sgas.model.dto.SigtapProcedimentoRegistroPk: ");
        ret.append("coRegistro=" + coRegistro);
        ret.append(", coProcedimento=" + coProcedimento);
        return ret.toString();
    }

}
