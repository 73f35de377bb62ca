/*
 * Composite key of an occupation code and a procedure code, with occupation first in the fields,
 * the constructor, equals, hashCode and toString. SigtapProcedimentoOcupacao.createPk produces it,
 * so a change to the parameter order here must be mirrored there. Both fields are nullable and can
 * be changed through setters.
 */
package br.com.elrelio.sgas.model.dto.sigtap;

public class SigtapProcedimentoOcupacaoPk implements java.io.Serializable {

    protected java.lang.String coOcupacao;
    protected java.lang.String coProcedimento;

    public void setCoOcupacao(java.lang.String coOcupacao) {
        this.coOcupacao = coOcupacao;

    }

    public java.lang.String getCoOcupacao() {
        return this.coOcupacao;

    }

    public void setCoProcedimento(java.lang.String coProcedimento) {
        this.coProcedimento = coProcedimento;

    }

    public java.lang.String getCoProcedimento() {
        return this.coProcedimento;

    }

    public SigtapProcedimentoOcupacaoPk() {

    }

    /**
     * Parameter order is occupation, then procedure; both are Strings, so a swapped call still
     * compiles.
     */
    public SigtapProcedimentoOcupacaoPk(java.lang.String coOcupacao,
                                        java.lang.String coProcedimento) {
        this.coOcupacao = coOcupacao;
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
        if (!(_other instanceof SigtapProcedimentoOcupacaoPk)) {
            return false;
        }
        final SigtapProcedimentoOcupacaoPk _cast =
                (SigtapProcedimentoOcupacaoPk) _other;
        // Null-safe field comparison: a null field equals only a null field, otherwise
        // String.equals decides.
        if (coOcupacao == null ? _cast.coOcupacao != coOcupacao :
                !coOcupacao.equals(_cast.coOcupacao)) {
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
        // The occupation hash is folded first: occupation "A" with procedure "B" gives 29*65 + 66
        // = 1951, while the reverse gives 29*66 + 65 = 1979, so field order changes the result.
        int _hashCode = 0;
        if (coOcupacao != null) {
            _hashCode = 29 * _hashCode + coOcupacao.hashCode();
        }
        if (coProcedimento != null) {
            _hashCode = 29 * _hashCode + coProcedimento.hashCode();
        }
        return _hashCode;
    }

    @Override
    public java.lang.String toString() {
        final StringBuffer ret = new StringBuffer();
        ret.append("br.com.elrelio.sgas.model.dto.SigtapProcedimentoOcupacaoPk: ");
        ret.append("coOcupacao=" + coOcupacao);
        ret.append(", coProcedimento=" + coProcedimento);
        return ret.toString();
    }

}
