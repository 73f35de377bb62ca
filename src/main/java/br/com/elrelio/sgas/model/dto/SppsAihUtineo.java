package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

/**
 * Serializable holder for one row keyed by idAihUtineo. The two short columns each carry a
 * separate null flag, while the int ids have none and read 0 until set.
 */
public class SppsAihUtineo
    implements Serializable {

    /** Attribute ID_AIH_UTINEO */
    protected int idAihUtineo;

    /** Attribute ID_ATENDIMENTO_AIH */
    protected int idAtendimentoAih;

    /** Attribute CO_SAIDA_UTINEO */
    protected String coSaidaUtineo;

    /** Attribute NU_PESO_UTINEO */
    protected short nuPesoUtineo;

    /** Attribute nuPesoUtineoNull. */
    protected boolean nuPesoUtineoNull = true;

    /** Attribute NU_MESES_UTINEO */
    protected short nuMesesUtineo;

    /** Attribute nuMesesUtineoNull. */
    protected boolean nuMesesUtineoNull = true;

    /**
     * Gets the attribute idAihUtineo.
     * @return The value.
     */
    public int getIdAihUtineo() {
        return idAihUtineo;
    }

    /**
     * Set the attribute idAihUtineo.
     * @param idAihUtineo The new value.
     */
    public void setIdAihUtineo(int idAihUtineo) {
        this.idAihUtineo = idAihUtineo;
    }

    /**
     * Gets the attribute idAtendimentoAih.
     * @return The value.
     */
    public int getIdAtendimentoAih() {
        return idAtendimentoAih;
    }

    /**
     * Set the attribute idAtendimentoAih.
     * @param idAihProcedimento The new value.
     */
    public void setIdAtendimentoAih(int idAihProcedimento) {
        this.idAtendimentoAih = idAihProcedimento;
    }

    /**
     * Gets the attribute coSaidaUtineo.
     * @return The value.
     */
    public String getCoSaidaUtineo() {
        return coSaidaUtineo;
    }

    /**
     * Set the attribute coSaidaUtineo.
     * @param coSaidaUtineo The new value.
     */
    public void setCoSaidaUtineo(String coSaidaUtineo) {
        this.coSaidaUtineo = coSaidaUtineo;
    }

    /**
     * Gets the attribute nuPesoUtineo.
     * @return The value.
     */
    public short getNuPesoUtineo() {
        // Returns the stored short even while the null flag is set. Check isNuPesoUtineoNull to
        // tell NULL from a real 0.
        return nuPesoUtineo;
    }

    /**
     * Set the attribute nuPesoUtineo.
     * <p>
     * Note: to set the attribute to NULL (if the
     * data base field allows), call {@link #setNuPesoUtineoNull(boolean)
     * setNuPesoUtineoNull} instead.
     * </p>
     * @param nuPesoUtineo The new value.
     */
    public void setNuPesoUtineo(short nuPesoUtineo) {
        this.nuPesoUtineo = nuPesoUtineo;
        // Make sure the null flag is unset.
        this.nuPesoUtineoNull = false;
    }

    /**
     * Set the attribute nuPesoUtineo to NULL.
     * @param value if <code>true</code> then set the attribute to NULL.
     */
    public void setNuPesoUtineoNull(boolean value) {
    	// Only the flag changes and the stored short is kept, so equals and hashCode still see the
    	// old value.
    	nuPesoUtineoNull = value;
    }

    /**
     * Is the attribute nuPesoUtineo NULL ?
     * @return <code>true</code> if the nuPesoUtineo is NULL, else <code>false</code>.
     */
    public boolean isNuPesoUtineoNull() {
    	return nuPesoUtineoNull;
    }

    /**
     * Gets the attribute nuMesesUtineo.
     * @return The value.
     */
    public short getNuMesesUtineo() {
        return nuMesesUtineo;
    }

    /**
     * Set the attribute nuMesesUtineo.
     * <p>
     * Note: to set the attribute to NULL (if the
     * data base field allows), call {@link #setNuMesesUtineoNull(boolean)
     * setNuMesesUtineoNull} instead.
     * </p>
     * @param nuMesesUtineo The new value.
     */
    public void setNuMesesUtineo(short nuMesesUtineo) {
        this.nuMesesUtineo = nuMesesUtineo;
        // Make sure the null flag is unset.
        this.nuMesesUtineoNull = false;
    }

    /**
     * Set the attribute nuMesesUtineo to NULL.
     * @param value if <code>true</code> then set the attribute to NULL.
     */
    public void setNuMesesUtineoNull(boolean value) {
    	// As with the weight flag, the stored short is kept, and passing false marks whatever is
    	// stored, 0 by default, as real.
    	nuMesesUtineoNull = value;
    }

    /**
     * Is the attribute nuMesesUtineo NULL ?
     * @return <code>true</code> if the nuMesesUtineo is NULL, else <code>false</code>.
     */
    public boolean isNuMesesUtineoNull() {
    	return nuMesesUtineoNull;
    }

    /**
     * Compares this object with the given one. Returns <code>true</code> if
     * and only if the argument is not <code>null</code> and is a <code>SppsAihUtineo</code> object
     * that contains exactly the same data values as this object.
     * @return <code>true</code> if the given object represents a <code>SppsAihUtineo</code>
     *         object equivalent to this object.
     */
    public boolean equals(Object other) {

        if (other == null) {
            return false;
        }

        if (other == this) {
            return true;
        }

        if (!(other instanceof SppsAihUtineo)) {
            return false;
        }

        SppsAihUtineo cast = (SppsAihUtineo)other;

        if (this.idAihUtineo != cast.idAihUtineo) {
            return false;
        }

        if (this.idAtendimentoAih != cast.idAtendimentoAih) {
            return false;
        }

        // A null coSaidaUtineo matches only a null coSaidaUtineo on the other side.
        if (this.coSaidaUtineo == null ? cast.coSaidaUtineo != this.coSaidaUtineo
                                     : !this.coSaidaUtineo.equals(cast.coSaidaUtineo)) {
            return false;
        }

        if (this.nuPesoUtineo != cast.nuPesoUtineo) {
            return false;
        }

        // Each flag is compared separately from its value, so a NULL field never equals a set 0.
        if (this.nuPesoUtineoNull != cast.nuPesoUtineoNull) {
            return false;
        }

        if (this.nuMesesUtineo != cast.nuMesesUtineo) {
            return false;
        }

        if (this.nuMesesUtineoNull != cast.nuMesesUtineoNull) {
            return false;
        }


        return true;

    }

    /**
     * Return a hash code value for the object. This method is
     * supported for the benefit of HashTables such as those provided by
     * {@link java.util.Hashtable}.
     * @return A hash code value for this object.
     */
    public int hashCode() {
        // A fresh instance hashes as follows. 0 and 0 for the ids, coSaidaUtineo skipped,
        // nuPesoUtineo 0, then its flag gives 1. nuMesesUtineo gives 29 * 1 + 0 = 29, and its flag
        // gives 29 * 29 + 1 = 842.
        int result = 0;

        result = 29 * result + this.idAihUtineo;
        result = 29 * result + this.idAtendimentoAih;
        if (this.coSaidaUtineo != null) {
            result = 29 * result + this.coSaidaUtineo.hashCode();
        }
        // The short is widened to int before the fold. Negative values therefore add their
        // sign-extended value.
        result = 29 * result + this.nuPesoUtineo;
        result = 29 * result + (this.nuPesoUtineoNull ? 1 : 0);
        result = 29 * result + this.nuMesesUtineo;
        result = 29 * result + (this.nuMesesUtineoNull ? 1 : 0);
        return result;
    }

    /**
     * Return a string representation of this object. This method
     * returns a fully detailed string of the data contained in this
     * object.
     * @return a string representation of this object.
     */
    public String toString() {
        StringBuffer ret = new StringBuffer();

        ret.append("br.com.elrelio.sgas.model.dto.SppsAihUtineo: ");

        ret.append("idAihUtineo=").append(this.idAihUtineo);
        ret.append(", idAihProcedimento=").append(this.idAtendimentoAih);
        ret.append(", coSaidaUtineo=").append(this.coSaidaUtineo);
        // Null flags are not printed, so a NULL field shows its stored short, which is 0 on a
        // fresh instance.
        ret.append(", nuPesoUtineo=").append(this.nuPesoUtineo);
        ret.append(", nuMesesUtineo=").append(this.nuMesesUtineo);
        return ret.toString();
    }

}
