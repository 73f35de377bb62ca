/*
 * Row relating a procedure code to a service code and a classification code for a competence
 * string. equals and hashCode cover all four string fields, while createPk keeps the three codes
 * and drops dtCompetencia, so rows that differ only in competence are distinct yet share a
 * SigtapProcedimentoServicoPk. All four fields are nullable and can be changed, and changing one
 * after the row is placed in a hash-based collection leaves it stored under an out-of-date hash.
 */
package br.com.elrelio.sgas.model.dto.sigtap;

public class SigtapProcedimentoServico implements java.io.Serializable {

    public enum TIPO_TOSTRING {
        TP_NULO,
        TP_CODIGO,
        TP_DESC,
        TP_TUDO
    }

    private TIPO_TOSTRING tipo = TIPO_TOSTRING.TP_NULO;

    protected java.lang.String coProcedimento;
    protected java.lang.String coServico;
    protected java.lang.String coClassificacao;
    protected java.lang.String dtCompetencia;

    public java.lang.String getCoProcedimento() {
        return this.coProcedimento;

    }

    public void setCoProcedimento(java.lang.String coProcedimento) {
        this.coProcedimento = coProcedimento;

    }

    public java.lang.String getCoServico() {
        return this.coServico;

    }

    public void setCoServico(java.lang.String coServico) {
        this.coServico = coServico;

    }

    public java.lang.String getCoClassificacao() {
        return this.coClassificacao;

    }

    public void setCoClassificacao(java.lang.String coClassificacao) {
        this.coClassificacao = coClassificacao;

    }

    public java.lang.String getDtCompetencia() {
        return this.dtCompetencia;

    }

    public void setDtCompetencia(java.lang.String dtCompetencia) {
        this.dtCompetencia = dtCompetencia;

    }

    public SigtapProcedimentoServico() {

    }

    @Override
    public boolean equals(Object _other) {
        if (_other == null) {
            return false;
        }
        if (_other == this) {
            return true;
        }
        if (!(_other instanceof SigtapProcedimentoServico)) {
            return false;
        }
        final SigtapProcedimentoServico _cast =
                (SigtapProcedimentoServico) _other;
        // Fields are compared in declaration order (procedure, service, classification,
        // competence), each with null matching only null, stopping at the first mismatch.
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
        if (dtCompetencia == null ? _cast.dtCompetencia != dtCompetencia :
                !dtCompetencia.equals(_cast.dtCompetencia)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Four-step fold: for "A", "B", "C", "D" the hash is 56646*29 + 68 = 1642802. Null fields
        // are skipped rather than folded in as zero, so they add no factor of 29.
        int _hashCode = 0;
        if (coProcedimento != null) {
            _hashCode = 29 * _hashCode + coProcedimento.hashCode();
        }
        if (coServico != null) {
            _hashCode = 29 * _hashCode + coServico.hashCode();
        }
        if (coClassificacao != null) {
            _hashCode = 29 * _hashCode + coClassificacao.hashCode();
        }
        if (dtCompetencia != null) {
            _hashCode = 29 * _hashCode + dtCompetencia.hashCode();
        }
        return _hashCode;
    }

    /**
     * Argument order matches the key constructor: procedure, service, classification;
     * dtCompetencia is left out.
     */
    public SigtapProcedimentoServicoPk createPk() {
        return new SigtapProcedimentoServicoPk(coProcedimento, coServico,
                                               coClassificacao);

    }

    @Override
    public java.lang.String toString() {
        final StringBuffer ret = new StringBuffer();
        ret.append("br.com.elrelio.sgas.model.dto.SigtapProcedimentoServico: ");
        ret.append("coProcedimento=" + coProcedimento);
        ret.append(", coServico=" + coServico);
        ret.append(", coClassificacao=" + coClassificacao);
        ret.append(", dtCompetencia=" + dtCompetencia);
        return ret.toString();
    }

}
