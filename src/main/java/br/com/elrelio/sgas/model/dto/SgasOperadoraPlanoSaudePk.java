/*
 * Wraps an operator code as a key, with a separate flag that marks it unset. Both take part in
 * equals and hashCode, so two keys with the same code differ when their flags differ. The flag
 * stays false unless setCoOperadoraPlanoSaudeNull is called.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasOperadoraPlanoSaudePk implements Serializable {

    public void setCoOperadoraPlanoSaude(int coOperadoraPlanoSaude) {
        this.coOperadoraPlanoSaude = coOperadoraPlanoSaude;
    }

    public int getCoOperadoraPlanoSaude() {
        return coOperadoraPlanoSaude;
    }

    /**
     * @details Código da operadora do plano de saúde
     */
    protected int coOperadoraPlanoSaude;

    /**
     * Default constructor.
     */
    public SgasOperadoraPlanoSaudePk() {
    }

    /**
     * Leaves the flag false, the same state that SgasOperadoraPlanoSaude.createPk hands out.
     */
    public SgasOperadoraPlanoSaudePk(
            int coOperadoraPlanoSaude) {
        this.coOperadoraPlanoSaude = coOperadoraPlanoSaude;

    }

    /**
     * Check to see if two primary key instances are equal.
     *
     * @param _other object to compare to
     * @return <code>true</code> if the objects are equal, <code>false</code>
     * otherwise.
     */
    @Override
    public boolean equals(Object _other) {
        if (_other == null) {
            return false;
        }

        if (_other == this) {
            return true;
        }

        if (!(_other instanceof SgasOperadoraPlanoSaudePk)) {
            return false;
        }

        SgasOperadoraPlanoSaudePk _cast = (SgasOperadoraPlanoSaudePk) _other;
        // Code and flag must both match; the key has no other state.
        if (this.coOperadoraPlanoSaude != _cast.coOperadoraPlanoSaude) {
            return false;
        }

        if (this.coOperadoraPlanoSaudeNull != _cast.coOperadoraPlanoSaudeNull) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int _hashCode = 0;
        // Example: code 7 with flag false gives 29*0+7=7, then 29*7+0=203; flag true gives 204,
        // and code 0 with flag true gives 1.
        _hashCode = 29 * _hashCode + this.coOperadoraPlanoSaude;

        _hashCode = 29 * _hashCode + (this.coOperadoraPlanoSaudeNull ? 1 : 0);

        return _hashCode;
    }

    /**
     * Setting true does not clear the stored code; it changes only equality and the hash.
     */
    public void setCoOperadoraPlanoSaudeNull(boolean coOperadoraPlanoSaudeNull) {
        this.coOperadoraPlanoSaudeNull = coOperadoraPlanoSaudeNull;
    }

    public boolean isCoOperadoraPlanoSaudeNull() {
        return coOperadoraPlanoSaudeNull;
    }
    protected boolean coOperadoraPlanoSaudeNull;

    @Override
    public String toString() {
        StringBuffer ret = new StringBuffer();

        // Only the code is printed, so two unequal keys that differ only in the flag print alike.
        ret.append("br.com.elrelio.sgas.business.dto.SgasOperadoraPlanoSaudePk: ");
        ret.append("coOperadoraPlanoSaude=" + this.coOperadoraPlanoSaude);

        return ret.toString();
    }
}
