/*
 * Holds a health-plan operator record: an int code, a CNPJ number, a corporate name and a trade
 * name, plus a display mode for toString. equals and hashCode cover all four data fields but not
 * the display mode. createPk keeps only the code, in a SgasOperadoraPlanoSaudePk.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasOperadoraPlanoSaude implements Serializable {
    public static enum TIPO_TOSTRING {

        TP_NULO, TP_ID, TP_DESC, TP_TUDO, TP_COOPERADORA, TP_CODIGO_SIGLA
    };

    /**
     * Defaults to TP_NULO, under which toString returns the corporate name, which may be null.
     * There is a setter but no getter.
     */
    private TIPO_TOSTRING tipo = TIPO_TOSTRING.TP_NULO;

    public int getCoOperadoraPlanoSaude() {
        return coOperadoraPlanoSaude;
    }

    public void setCoOperadoraPlanoSaude(int coOperadoraPlanoSaude) {
        this.coOperadoraPlanoSaude = coOperadoraPlanoSaude;
    }

    public String getNuCnpjPlanoSaude() {
        return nuCnpjPlanoSaude;
    }

    public void setNuCnpjPlanoSaude(String nuCnpjPlanoSaude) {
        this.nuCnpjPlanoSaude = nuCnpjPlanoSaude;
    }

    public String getNoRazaoPlanoSaude() {
        return noRazaoPlanoSaude;
    }

    public void setNoRazaoPlanoSaude(String noRazaoPlanoSaude) {
        this.noRazaoPlanoSaude = noRazaoPlanoSaude;
    }

    public String getNoFantasiaPlanoSaude() {
        return noFantasiaPlanoSaude;
    }

    public void setNoFantasiaPlanoSaude(String noFantasiaPlanoSaude) {
        this.noFantasiaPlanoSaude = noFantasiaPlanoSaude;
    }

    /**
     * @details Código da operadora do plano de saúde
     */
    protected int coOperadoraPlanoSaude;

    protected String nuCnpjPlanoSaude;

    protected String noRazaoPlanoSaude;

    protected String noFantasiaPlanoSaude;

    /**
     * Returns true if both objects are the same instance, or if all their
     * fields are equal
     *
     * @param _other Object to compare to
     * @return true if the data objects have the same identity
     */
    @Override
    public boolean equals(Object _other) {
        if (_other == null) {
            return false;
        }

        if (_other == this) {
            return true;
        }

        if (!(_other instanceof SgasOperadoraPlanoSaude)) {
            return false;
        }

        SgasOperadoraPlanoSaude _cast = (SgasOperadoraPlanoSaude) _other;
        // The code is compared first, then each string. Strings match when both are null or equal,
        // so a null CNPJ never equals a non-null one.
        if (this.coOperadoraPlanoSaude != _cast.coOperadoraPlanoSaude) {
            return false;
        }

        if (this.nuCnpjPlanoSaude == null ? _cast.nuCnpjPlanoSaude != this.nuCnpjPlanoSaude : !this.nuCnpjPlanoSaude.equals(_cast.nuCnpjPlanoSaude)) {
            return false;
        }

        if (this.noRazaoPlanoSaude == null ? _cast.noRazaoPlanoSaude != this.noRazaoPlanoSaude : !this.noRazaoPlanoSaude.equals(_cast.noRazaoPlanoSaude)) {
            return false;
        }

        if (this.noFantasiaPlanoSaude == null ? _cast.noFantasiaPlanoSaude != this.noFantasiaPlanoSaude : !this.noFantasiaPlanoSaude.equals(_cast.noFantasiaPlanoSaude)) {
            return false;
        }

        return true;
    }

    /*
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        int _hashCode = 0;
        // Hashes the same fields as equals, skipping null strings. Example: code 7 with all
        // strings null gives 7; code 7 with only a CNPJ whose hash is h gives 29*7+h = 203+h.
        _hashCode = 29 * _hashCode + this.coOperadoraPlanoSaude;
        if (this.nuCnpjPlanoSaude != null) {
            _hashCode = 29 * _hashCode + this.nuCnpjPlanoSaude.hashCode();
        }

        if (this.noRazaoPlanoSaude != null) {
            _hashCode = 29 * _hashCode + this.noRazaoPlanoSaude.hashCode();
        }

        if (this.noFantasiaPlanoSaude != null) {
            _hashCode = 29 * _hashCode + this.noFantasiaPlanoSaude.hashCode();
        }

        return _hashCode;
    }

    /**
     * The key's null flag stays false, because only the code is passed.
     */
    public SgasOperadoraPlanoSaudePk createPk() {
        return new SgasOperadoraPlanoSaudePk(this.coOperadoraPlanoSaude);
    }

    public void setTipo(TIPO_TOSTRING tp) {
        this.tipo = tp;
    }

    @Override
    public String toString() {
        // The corporate name is used for TP_NULO. TP_ID and TP_COOPERADORA both give the decimal
        // code. TP_DESC and TP_CODIGO_SIGLA both give "code - name", so code 7 with name "ABC"
        // gives "7 - ABC".
        String nome = this.noRazaoPlanoSaude;

        // tipo must not be null here, because switching on a null enum throws
        // NullPointerException.
        switch (this.tipo) {
            case TP_ID:
                nome = Integer.toString(this.coOperadoraPlanoSaude);
                break;
            case TP_TUDO:
                // Only the code and the corporate name go into this labelled dump; the CNPJ and
                // trade name are left out.
                StringBuffer ret = new StringBuffer();
                ret.append("br.com.elrelio.sgas.model.dto.SgasFonteRemuneracao: ");
                ret.append("coFonteRemuneracao=" + this.coOperadoraPlanoSaude);
                ret.append(", noFonteRemuneracao=" + this.noRazaoPlanoSaude);
                nome = ret.toString();
                break;
            case TP_DESC:
                nome = this.coOperadoraPlanoSaude + " - " + this.noRazaoPlanoSaude;
                break;
            case TP_COOPERADORA:
                nome = this.coOperadoraPlanoSaude + "";
                break;
            case TP_CODIGO_SIGLA:
                nome = this.coOperadoraPlanoSaude + " - " + this.noRazaoPlanoSaude;
                break;
        }

        return nome;
    }
}
