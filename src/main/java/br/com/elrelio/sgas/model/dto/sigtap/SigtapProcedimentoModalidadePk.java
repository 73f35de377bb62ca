/*
 * Composite key value pairing a procedure code with a modality code, both plain strings that may
 * be null. Its equals and hashCode compare the two fields by value, so the key can serve as a
 * lookup identity in hash-based collections, and toString renders both fields for logging.
 * Instances can be changed through setters, so a key whose fields change after it is put into a
 * HashMap or HashSet is no longer found under its new hash.
 */
package br.com.elrelio.sgas.model.dto.sigtap;

public class SigtapProcedimentoModalidadePk implements java.io.Serializable {

    protected java.lang.String coProcedimento;
    protected java.lang.String coModalidade;

    public void setCoProcedimento(java.lang.String coProcedimento) {
        this.coProcedimento = coProcedimento;

    }

    public java.lang.String getCoProcedimento() {
        return this.coProcedimento;

    }

    public void setCoModalidade(java.lang.String coModalidade) {
        this.coModalidade = coModalidade;

    }

    public java.lang.String getCoModalidade() {
        return this.coModalidade;

    }

    public SigtapProcedimentoModalidadePk() {

    }

    /**
     * Stores the arguments as given, with no null or format check.
     */
    public SigtapProcedimentoModalidadePk(java.lang.String coProcedimento,
                                          java.lang.String coModalidade) {
        this.coProcedimento = coProcedimento;
        this.coModalidade = coModalidade;

    }

    @Override
    public boolean equals(Object _other) {
        if (_other == null) {
            return false;
        }
        if (_other == this) {
            return true;
        }
        if (!(_other instanceof SigtapProcedimentoModalidadePk)) {
            return false;
        }
        final SigtapProcedimentoModalidadePk _cast = (SigtapProcedimentoModalidadePk) _other;
        // A null field matches only a null field on the other side; otherwise String.equals
        // compares contents. The second field is checked only after the first one matches.
        if (coProcedimento == null ? _cast.coProcedimento != coProcedimento :
                !coProcedimento.equals(_cast.coProcedimento)) {
            return false;
        }
        if (coModalidade == null ? _cast.coModalidade != coModalidade :
                !coModalidade.equals(_cast.coModalidade)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds each non-null field in as 29*h plus the field's hash; for "A" and "B" the result
        // is 29*65 + 66 = 1951. A null field is skipped, so (null, "B") and ("B", null) both hash
        // to 66 and are told apart only by equals.
        int _hashCode = 0;
        if (coProcedimento != null) {
            _hashCode = 29 * _hashCode + coProcedimento.hashCode();
        }
        if (coModalidade != null) {
            _hashCode = 29 * _hashCode + coModalidade.hashCode();
        }
        return _hashCode;
    }

    @Override
    public java.lang.String toString() {
        final StringBuffer ret = new StringBuffer();
        ret.append("br.com.elrelio.sgas.model.dto.SigtapProcedimentoModalidadePk: ");
        ret.append("coProcedimento=" + coProcedimento);
        ret.append(", coModalidade=" + coModalidade);
        return ret.toString();
    }

}
