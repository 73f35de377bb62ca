/*
 * Three-part key of procedure, service and classification codes, all Strings that may be null. The
 * same order is used by the fields, the three-argument constructor, equals, hashCode and toString,
 * and by SigtapProcedimentoServico.createPk, which fills it. Setters let each part change after
 * construction, which alters the hash of a key already stored in a hash-based collection.
 */
package br.com.elrelio.sgas.model.dto.sigtap;

public class SigtapProcedimentoServicoPk implements java.io.Serializable {

    protected java.lang.String coProcedimento;
    protected java.lang.String coServico;
    protected java.lang.String coClassificacao;

    public void setCoProcedimento(java.lang.String coProcedimento) {
        this.coProcedimento = coProcedimento;

    }

    public java.lang.String getCoProcedimento() {
        return this.coProcedimento;

    }

    public void setCoServico(java.lang.String coServico) {
        this.coServico = coServico;

    }

    public java.lang.String getCoServico() {
        return this.coServico;

    }

    public void setCoClassificacao(java.lang.String coClassificacao) {
        this.coClassificacao = coClassificacao;

    }

    public java.lang.String getCoClassificacao() {
        return this.coClassificacao;

    }

    public SigtapProcedimentoServicoPk() {

    }

    /**
     * Three String parameters in procedure, service, classification order; the compiler cannot
     * catch a swapped call.
     */
    public SigtapProcedimentoServicoPk(java.lang.String coProcedimento,
                                       java.lang.String coServico,
                                       java.lang.String coClassificacao) {
        this.coProcedimento = coProcedimento;
        this.coServico = coServico;
        this.coClassificacao = coClassificacao;

    }

    @Override
    public boolean equals(Object _other) {
        if (_other == null) {
            return false;
        }
        if (_other == this) {
            return true;
        }
        if (!(_other instanceof SigtapProcedimentoServicoPk)) {
            return false;
        }
        final SigtapProcedimentoServicoPk _cast =
                (SigtapProcedimentoServicoPk) _other;
        // Short-circuits on the first differing field; two keys whose three fields are all null
        // are equal.
        if (coProcedimento == null ? _cast.coProcedimento != coProcedimento :
                !coProcedimento.equals(_cast.coProcedimento)) {
            return false;
        }
        if (coServico == null ? _cast.coServico != coServico :
                !coServico.equals(_cast.coServico)) {
            return false;
        }
        if (coClassificacao == null ? _cast.coClassificacao != coClassificacao :
                !coClassificacao.equals(_cast.coClassificacao)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int _hashCode = 0;
        // For "A", "B", "C" the fold yields (29*65 + 66)*29 + 67 = 56646. Because nulls are
        // skipped, ("A", null, "B") and ("A", "B", null) both give 1951 yet are unequal, so
        // telling them apart rests on equals, not on the hash.
        if (coProcedimento != null) {
            _hashCode = 29 * _hashCode + coProcedimento.hashCode();
        }
        if (coServico != null) {
            _hashCode = 29 * _hashCode + coServico.hashCode();
        }
        if (coClassificacao != null) {
            _hashCode = 29 * _hashCode + coClassificacao.hashCode();
        }
        return _hashCode;
    }

    @Override
    public java.lang.String toString() {
        final StringBuffer ret = new StringBuffer();
        ret.append("br.com.elrelio.sgas.model.dto.SigtapProcedimentoServicoPk: ");
        ret.append("coProcedimento=" + coProcedimento);
        ret.append(", coServico=" + coServico);
        ret.append(", coClassificacao=" + coClassificacao);
        return ret.toString();
    }

}
