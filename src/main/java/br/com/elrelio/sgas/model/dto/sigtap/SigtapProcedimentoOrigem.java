/*
 * Row relating a procedure code to an origin procedure code for a given competence string. All
 * three fields take part in equals and hashCode, so rows that differ only in competence are
 * distinct. createPk keeps only coProcedimento, however, so several distinct rows for one
 * procedure (different origins or competences) map to equal SigtapProcedimentoOrigemPk values.
 * Callers that key a map by that key should expect such rows to share an entry.
 */
package br.com.elrelio.sgas.model.dto.sigtap;

public class SigtapProcedimentoOrigem implements java.io.Serializable {

    protected java.lang.String coProcedimento;
    protected java.lang.String coProcedimentoOrigem;
    protected java.lang.String dtCompetencia;

    public java.lang.String getCoProcedimento() {
        return this.coProcedimento;

    }

    public void setCoProcedimento(java.lang.String coProcedimento) {
        this.coProcedimento = coProcedimento;

    }

    public java.lang.String getCoProcedimentoOrigem() {
        return this.coProcedimentoOrigem;

    }

    public void setCoProcedimentoOrigem(java.lang.String coProcedimentoOrigem) {
        this.coProcedimentoOrigem = coProcedimentoOrigem;

    }

    public java.lang.String getDtCompetencia() {
        return this.dtCompetencia;

    }

    public void setDtCompetencia(java.lang.String dtCompetencia) {
        this.dtCompetencia = dtCompetencia;

    }

    public SigtapProcedimentoOrigem() {

    }

    @Override
    public boolean equals(Object _other) {
        if (_other == null) {
            return false;
        }
        if (_other == this) {
            return true;
        }
        if (!(_other instanceof SigtapProcedimentoOrigem)) {
            return false;
        }
        final SigtapProcedimentoOrigem _cast =
                (SigtapProcedimentoOrigem) _other;
        // Fields are compared in the order procedure, origin, competence, stopping at the first
        // mismatch; each comparison treats null as equal only to null.
        if (coProcedimento == null ? _cast.coProcedimento != coProcedimento :
                !coProcedimento.equals(_cast.coProcedimento)) {
            return false;
        }
        if (coProcedimentoOrigem == null ? _cast.coProcedimentoOrigem != coProcedimentoOrigem :
                !coProcedimentoOrigem.equals(_cast.coProcedimentoOrigem)) {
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
        // Three-step fold: for fields "A", "B", "C" the hash is (29*65 + 66)*29 + 67 = 1951*29 +
        // 67 = 56646. A null field is skipped entirely rather than folded in as zero, so it adds
        // no factor of 29 for the fields after it.
        int _hashCode = 0;
        if (coProcedimento != null) {
            _hashCode = 29 * _hashCode + coProcedimento.hashCode();
        }
        if (coProcedimentoOrigem != null) {
            _hashCode = 29 * _hashCode + coProcedimentoOrigem.hashCode();
        }
        if (dtCompetencia != null) {
            _hashCode = 29 * _hashCode + dtCompetencia.hashCode();
        }
        return _hashCode;
    }

    /**
     * Builds the key from coProcedimento alone; coProcedimentoOrigem and dtCompetencia are
     * dropped.
     */
    public SigtapProcedimentoOrigemPk createPk() {
        return new SigtapProcedimentoOrigemPk(coProcedimento);

    }

    @Override
    public java.lang.String toString() {
        final StringBuffer ret = new StringBuffer();
        ret.append("br.com.elrelio.sgas.model.dto.SigtapProcedimentoOrigem: ");
        ret.append("coProcedimento=" + coProcedimento);
        ret.append(", coProcedimentoOrigem=" + coProcedimentoOrigem);
        ret.append(", dtCompetencia=" + dtCompetencia);
        return ret.toString();
    }

}
