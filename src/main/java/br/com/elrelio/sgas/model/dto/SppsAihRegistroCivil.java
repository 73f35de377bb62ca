package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

/**
 * Serializable holder for one civil registry row. idAihProcedimento is a primitive int paired with
 * a separate null flag, while idRegistroCivil has no flag and reads 0 until set.
 */
public class SppsAihRegistroCivil
    implements Serializable {

    /** Attribute ID_REGISTRO_CIVIL */
    protected int idRegistroCivil;

    /** Attribute ID_AIH_PROCEDIMENTO */
    protected int idAihProcedimento;

    /** Attribute idAihProcedimentoNull. */
    protected boolean idAihProcedimentoNull = true;

    /** Attribute NU_DN */
    protected String nuDn;

    /** Attribute NO_RN */
    protected String noRn;

    /** Attribute NO_RAZAO_SOCIAL_CART */
    protected String noRazaoSocialCart;

    /** Attribute CO_LIVRO_RN */
    protected String coLivroRn;

    /** Attribute CO_FOLHA_RN */
    protected String coFolhaRn;

    /** Attribute CO_TERMO_RN */
    protected String coTermoRn;

    /** Attribute DT_EMIS_RN */
    protected String dtEmisRn;

    /** Attribute CO_MATRICULA */
    protected String coMatricula;

    /**
     * Gets the attribute idRegistroCivil.
     * @return The value.
     */
    public int getIdRegistroCivil() {
        return idRegistroCivil;
    }

    /**
     * Set the attribute idRegistroCivil.
     * @param idRegistroCivil The new value.
     */
    public void setIdRegistroCivil(int idRegistroCivil) {
        this.idRegistroCivil = idRegistroCivil;
    }

    /**
     * Gets the attribute idAihProcedimento.
     * @return The value.
     */
    public int getIdAihProcedimento() {
        // Returns the stored int even while the null flag is set, which is 0 on a fresh instance.
        // Check isIdAihProcedimentoNull first to tell NULL from a real 0.
        return idAihProcedimento;
    }

    /**
     * Set the attribute idAihProcedimento.
     * <p>
     * Note: to set the attribute to NULL (if the
     * data base field allows), call {@link #setIdAihProcedimentoNull(boolean)
     * setIdAihProcedimentoNull} instead.
     * </p>
     * @param idAihProcedimento The new value.
     */
    public void setIdAihProcedimento(int idAihProcedimento) {
        // Storing a value always clears the null flag. Calling setIdAihProcedimentoNull(true)
        // afterwards is the only way back to NULL.
        this.idAihProcedimento = idAihProcedimento;
        // Make sure the null flag is unset.
        this.idAihProcedimentoNull = false;
    }

    /**
     * Set the attribute idAihProcedimento to NULL.
     * @param value if <code>true</code> then set the attribute to NULL.
     */
    public void setIdAihProcedimentoNull(boolean value) {
    	// Only the flag changes and the stored int is kept. So equals and hashCode still see that
    	// int, and two NULL instances with different stored values compare unequal. Passing false
    	// marks whatever int is stored, 0 by default, as a real value.
    	idAihProcedimentoNull = value;
    }

    /**
     * Is the attribute idAihProcedimento NULL ?
     * @return <code>true</code> if the idAihProcedimento is NULL, else <code>false</code>.
     */
    public boolean isIdAihProcedimentoNull() {
    	return idAihProcedimentoNull;
    }

    /**
     * Gets the attribute nuDn.
     * @return The value.
     */
    public String getNuDn() {
        return nuDn;
    }

    /**
     * Set the attribute nuDn.
     * @param nuDn The new value.
     */
    public void setNuDn(String nuDn) {
        this.nuDn = nuDn;
    }

    /**
     * Gets the attribute noRn.
     * @return The value.
     */
    public String getNoRn() {
        return noRn;
    }

    /**
     * Set the attribute noRn.
     * @param noRn The new value.
     */
    public void setNoRn(String noRn) {
        this.noRn = noRn;
    }

    /**
     * Gets the attribute noRazaoSocialCart.
     * @return The value.
     */
    public String getNoRazaoSocialCart() {
        return noRazaoSocialCart;
    }

    /**
     * Set the attribute noRazaoSocialCart.
     * @param noRazaoSocialCart The new value.
     */
    public void setNoRazaoSocialCart(String noRazaoSocialCart) {
        this.noRazaoSocialCart = noRazaoSocialCart;
    }

    /**
     * Gets the attribute coLivroRn.
     * @return The value.
     */
    public String getCoLivroRn() {
        return coLivroRn;
    }

    /**
     * Set the attribute coLivroRn.
     * @param coLivroRn The new value.
     */
    public void setCoLivroRn(String coLivroRn) {
        this.coLivroRn = coLivroRn;
    }

    /**
     * Gets the attribute coFolhaRn.
     * @return The value.
     */
    public String getCoFolhaRn() {
        return coFolhaRn;
    }

    /**
     * Set the attribute coFolhaRn.
     * @param coFolhaRn The new value.
     */
    public void setCoFolhaRn(String coFolhaRn) {
        this.coFolhaRn = coFolhaRn;
    }

    /**
     * Gets the attribute coTermoRn.
     * @return The value.
     */
    public String getCoTermoRn() {
        return coTermoRn;
    }

    /**
     * Set the attribute coTermoRn.
     * @param coTermoRn The new value.
     */
    public void setCoTermoRn(String coTermoRn) {
        this.coTermoRn = coTermoRn;
    }

    /**
     * Gets the attribute dtEmisRn.
     * @return The value.
     */
    public String getDtEmisRn() {
        return dtEmisRn;
    }

    /**
     * Set the attribute dtEmisRn.
     * @param dtEmisRn The new value.
     */
    public void setDtEmisRn(String dtEmisRn) {
        this.dtEmisRn = dtEmisRn;
    }

    /**
     * Gets the attribute coMatricula.
     * @return The value.
     */
    public String getCoMatricula() {
        return coMatricula;
    }

    /**
     * Set the attribute coMatricula.
     * @param coMatricula The new value.
     */
    public void setCoMatricula(String coMatricula) {
        this.coMatricula = coMatricula;
    }

    /**
     * Compares this object with the given one. Returns <code>true</code> if
     * and only if the argument is not <code>null</code> and is a <code>SppsAihRegistroCivil</code> object
     * that contains exactly the same data values as this object.
     * @return <code>true</code> if the given object represents a <code>SppsAihRegistroCivil</code>
     *         object equivalent to this object.
     */
    public boolean equals(Object other) {

        if (other == null) {
            return false;
        }

        if (other == this) {
            return true;
        }

        if (!(other instanceof SppsAihRegistroCivil)) {
            return false;
        }

        SppsAihRegistroCivil cast = (SppsAihRegistroCivil)other;

        // Primitive fields are compared with != and need no null handling.
        if (this.idRegistroCivil != cast.idRegistroCivil) {
            return false;
        }

        if (this.idAihProcedimento != cast.idAihProcedimento) {
            return false;
        }

        // The flag is compared on its own, so a NULL idAihProcedimento never equals a set value of
        // 0, even though both hold 0.
        if (this.idAihProcedimentoNull != cast.idAihProcedimentoNull) {
            return false;
        }

        // A null string on this side matches only a null string on the other side.
        if (this.nuDn == null ? cast.nuDn != this.nuDn
                                     : !this.nuDn.equals(cast.nuDn)) {
            return false;
        }
        if (this.noRn == null ? cast.noRn != this.noRn
                                     : !this.noRn.equals(cast.noRn)) {
            return false;
        }
        if (this.noRazaoSocialCart == null ? cast.noRazaoSocialCart != this.noRazaoSocialCart
                                     : !this.noRazaoSocialCart.equals(cast.noRazaoSocialCart)) {
            return false;
        }
        if (this.coLivroRn == null ? cast.coLivroRn != this.coLivroRn
                                     : !this.coLivroRn.equals(cast.coLivroRn)) {
            return false;
        }
        if (this.coFolhaRn == null ? cast.coFolhaRn != this.coFolhaRn
                                     : !this.coFolhaRn.equals(cast.coFolhaRn)) {
            return false;
        }
        if (this.coTermoRn == null ? cast.coTermoRn != this.coTermoRn
                                     : !this.coTermoRn.equals(cast.coTermoRn)) {
            return false;
        }
        if (this.dtEmisRn == null ? cast.dtEmisRn != this.dtEmisRn
                                     : !this.dtEmisRn.equals(cast.dtEmisRn)) {
            return false;
        }
        if (this.coMatricula == null ? cast.coMatricula != this.coMatricula
                                     : !this.coMatricula.equals(cast.coMatricula)) {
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
        // Primitives and the flag always contribute, while null strings are skipped. For example,
        // a fresh instance gives 0, then 0, then 29 * 0 + 1 = 1, and with all strings null the
        // hash is 1.
        int result = 0;

        result = 29 * result + this.idRegistroCivil;
        result = 29 * result + this.idAihProcedimento;
        // The flag is folded in as 1 or 0 so that NULL and a set 0 hash differently, matching
        // equals.
        result = 29 * result + (this.idAihProcedimentoNull ? 1 : 0);
        if (this.nuDn != null) {
            result = 29 * result + this.nuDn.hashCode();
        }
        if (this.noRn != null) {
            result = 29 * result + this.noRn.hashCode();
        }
        if (this.noRazaoSocialCart != null) {
            result = 29 * result + this.noRazaoSocialCart.hashCode();
        }
        if (this.coLivroRn != null) {
            result = 29 * result + this.coLivroRn.hashCode();
        }
        if (this.coFolhaRn != null) {
            result = 29 * result + this.coFolhaRn.hashCode();
        }
        if (this.coTermoRn != null) {
            result = 29 * result + this.coTermoRn.hashCode();
        }
        if (this.dtEmisRn != null) {
            result = 29 * result + this.dtEmisRn.hashCode();
        }
        if (this.coMatricula != null) {
            result = 29 * result + this.coMatricula.hashCode();
        }
        return result;
    }

    /**
     * Return a string representation of this object. This method
     * returns a fully detailed string of the data contained in this
     * object.
     * @return a string representation of this object.
     */
    public String toString() {
        // The prefix below is a fixed literal, not taken from getClass(), so it does not follow
        // the class's actual package.
        StringBuffer ret = new StringBuffer();

        ret.append("com.mycompany.myapp.dto.SppsAihRegistroCivil: ");

        ret.append("idRegistroCivil=").append(this.idRegistroCivil);
        // The null flag is not printed. A NULL idAihProcedimento shows its stored int, which is 0
        // on a fresh instance.
        ret.append(", idAihProcedimento=").append(this.idAihProcedimento);
        ret.append(", nuDn=").append(this.nuDn);
        ret.append(", noRn=").append(this.noRn);
        ret.append(", noRazaoSocialCart=").append(this.noRazaoSocialCart);
        ret.append(", coLivroRn=").append(this.coLivroRn);
        ret.append(", coFolhaRn=").append(this.coFolhaRn);
        ret.append(", coTermoRn=").append(this.coTermoRn);
        ret.append(", dtEmisRn=").append(this.dtEmisRn);
        ret.append(", coMatricula=").append(this.coMatricula);
        return ret.toString();
    }

}
