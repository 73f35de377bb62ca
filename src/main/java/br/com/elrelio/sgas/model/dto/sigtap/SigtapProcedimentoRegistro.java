/*
 * Row relating a procedure code to a registration code for a competence string. equals and
 * hashCode use all three fields in the order procedure, registration, competence, while createPk
 * keeps only the two codes, registration first. Rows that differ only in dtCompetencia are
 * therefore distinct here but yield equal keys.
 */
package br.com.elrelio.sgas.model.dto.sigtap;

public class SigtapProcedimentoRegistro implements java.io.Serializable {

    protected java.lang.String coProcedimento;
    protected java.lang.String coRegistro;
    protected java.lang.String dtCompetencia;

    public java.lang.String getCoProcedimento() {
        return this.coProcedimento;

    }

    public void setCoProcedimento(java.lang.String coProcedimento) {
        this.coProcedimento = coProcedimento;

    }

    public java.lang.String getCoRegistro() {
        return this.coRegistro;

    }

    public void setCoRegistro(java.lang.String coRegistro) {
        this.coRegistro = coRegistro;

    }

    public java.lang.String getDtCompetencia() {
        return this.dtCompetencia;

    }

    public void setDtCompetencia(java.lang.String dtCompetencia) {
        this.dtCompetencia = dtCompetencia;

    }

    public SigtapProcedimentoRegistro() {

    }

    @Override
    public boolean equals(Object _other) {
        if (_other == null) {
            return false;
        }
        if (_other == this) {
            return true;
        }
        if (!(_other instanceof SigtapProcedimentoRegistro)) {
            return false;
        }
        final SigtapProcedimentoRegistro _cast =
                (SigtapProcedimentoRegistro) _other;
        // Each field comparison treats null as equal only to null; the first differing field
        // returns false without checking the rest.
        if (coProcedimento == null ? _cast.coProcedimento != coProcedimento :
                !coProcedimento.equals(_cast.coProcedimento)) {
            return false;
        }
        if (coRegistro == null ? _cast.coRegistro != coRegistro :
                !coRegistro.equals(_cast.coRegistro)) {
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
        // For "A", "B", "C" the fold gives 56646; a null field is skipped, so ("A", null, "C")
        // hashes to 29*65 + 67 = 1952.
        int _hashCode = 0;
        if (coProcedimento != null) {
            _hashCode = 29 * _hashCode + coProcedimento.hashCode();
        }
        if (coRegistro != null) {
            _hashCode = 29 * _hashCode + coRegistro.hashCode();
        }
        if (dtCompetencia != null) {
            _hashCode = 29 * _hashCode + dtCompetencia.hashCode();
        }
        return _hashCode;
    }

    /**
     * Arguments follow the key constructor's order, registration then procedure; both are Strings,
     * so a swapped pair would still compile.
     */
    public SigtapProcedimentoRegistroPk createPk() {
        return new SigtapProcedimentoRegistroPk(coRegistro, coProcedimento);

    }

    @Override
    public java.lang.String toString() {
        final StringBuffer ret = new StringBuffer();
        ret.append("br.com.elrelio.sgas.model.dto.SigtapProcedimentoRegistro: ");
        ret.append("coProcedimento=" + coProcedimento);
        ret.append(", coRegistro=" + coRegistro);
        ret.append(", dtCompetencia=" + dtCompetencia);
        return ret.toString();
    }

}
