/*
 * Row linking a procedure code to an occupation code, plus a competence string. Identity rests on
 * the two codes only: equals, hashCode and toString ignore dtCompetencia, so two rows that differ
 * only there compare equal and collapse into one in a set. createPk builds the matching
 * SigtapProcedimentoOcupacaoPk, whose constructor takes the occupation code first, the reverse of
 * the field order here.
 */
package br.com.elrelio.sgas.model.dto.sigtap;

public class SigtapProcedimentoOcupacao implements java.io.Serializable {

    protected java.lang.String coProcedimento;
    protected java.lang.String coOcupacao;

    /**
     * Not part of equals, hashCode, toString or the key built by createPk.
     */
    private String dtCompetencia;

    public java.lang.String getCoProcedimento() {
        return this.coProcedimento;

    }

    public void setCoProcedimento(java.lang.String coProcedimento) {
        this.coProcedimento = coProcedimento;

    }

    public java.lang.String getCoOcupacao() {
        return this.coOcupacao;

    }

    public void setCoOcupacao(java.lang.String coOcupacao) {
        this.coOcupacao = coOcupacao;

    }

    public SigtapProcedimentoOcupacao() {

    }

    @Override
    public boolean equals(Object _other) {
        if (_other == null) {
            return false;
        }
        if (_other == this) {
            return true;
        }
        if (!(_other instanceof SigtapProcedimentoOcupacao)) {
            return false;
        }
        final SigtapProcedimentoOcupacao _cast =
                (SigtapProcedimentoOcupacao) _other;
        if (coProcedimento == null ? _cast.coProcedimento != coProcedimento :
                !coProcedimento.equals(_cast.coProcedimento)) {
            return false;
        }
        if (coOcupacao == null ? _cast.coOcupacao != coOcupacao :
                !coOcupacao.equals(_cast.coOcupacao)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int _hashCode = 0;
        // Uses the same 29-based fold as the key class but in procedure-then-occupation order, so
        // a row and its key built from the same codes generally hash differently; being different
        // classes, they are also never equal.
        if (coProcedimento != null) {
            _hashCode = 29 * _hashCode + coProcedimento.hashCode();
        }
        if (coOcupacao != null) {
            _hashCode = 29 * _hashCode + coOcupacao.hashCode();
        }
        return _hashCode;
    }

    /**
     * Passes coOcupacao first to match the key constructor's parameter order; swapping them would
     * put each code in the other's field. The key takes the current String values, so later setter
     * calls on this row do not change the returned key.
     */
    public SigtapProcedimentoOcupacaoPk createPk() {
        return new SigtapProcedimentoOcupacaoPk(coOcupacao, coProcedimento);

    }

    @Override
    public java.lang.String toString() {
        final StringBuffer ret = new StringBuffer();
        ret.append("br.com.elrelio.sgas.model.dto.SigtapProcedimentoOcupacao: ");
        ret.append("coProcedimento=" + coProcedimento);
        ret.append(", coOcupacao=" + coOcupacao);
        return ret.toString();
    }

    public String getDtCompetencia() {
        return dtCompetencia;
    }

    public void setDtCompetencia(String dtCompetencia) {
        this.dtCompetencia = dtCompetencia;
    }
}
