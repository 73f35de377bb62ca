/*
 * Serializable value object mixing string codes with three primitive float fields. Because a float
 * cannot be null, each float has a companion boolean flag that starts true (unset); the float
 * setter stores the value and clears its flag, while setXxxNull changes only the flag. equals and
 * hashCode include every float and every flag. createPk copies the four string codes, in the
 * constructor's parameter order, into a SigtapProcedimentoCompativelPk, so the float values and
 * flags never affect the key.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SigtapProcedimentoCompativel implements Serializable {
    protected String coProcedimentoCompativel;
    protected String coRegistroCompativel;
    /**
     * Stored as a primitive float, so its unset state lives only in tpCompatibilidadeNull; the
     * getter returns 0.0 until a value is set.
     */
    protected float tpCompatibilidade;
    /**
     * True from construction, so a fresh object reports tpCompatibilidade as unset until
     * setTpCompatibilidade is called.
     */
    protected boolean tpCompatibilidadeNull = true;
    protected float qtPermitida;
    protected boolean qtPermitidaNull = true;
    protected float dtCompetencia;
    protected boolean dtCompetenciaNull = true;
    protected String coProcedimentoPrincipal;
    protected String coRegistroPrincipal;

    public SigtapProcedimentoCompativel() {
    }

    public String getCoProcedimentoCompativel() {
        return coProcedimentoCompativel;
    }

    public void setCoProcedimentoCompativel(String coProcedimentoCompativel) {
        this.coProcedimentoCompativel = coProcedimentoCompativel;
    }

    public String getCoRegistroCompativel() {
        return coRegistroCompativel;
    }

    public void setCoRegistroCompativel(String coRegistroCompativel) {
        this.coRegistroCompativel = coRegistroCompativel;
    }

    public float getTpCompatibilidade() {
        return tpCompatibilidade;
    }

    /**
     * Clearing the flag here keeps isTpCompatibilidadeNull in step with any value written through
     * this setter.
     */
    public void setTpCompatibilidade(float tpCompatibilidade) {
        this.tpCompatibilidade = tpCompatibilidade;
        this.tpCompatibilidadeNull = false;
    }

    /**
     * Changes only the flag, leaving the stored float in place, so getTpCompatibilidade still
     * returns the old number after setTpCompatibilidadeNull(true); callers have to check
     * isTpCompatibilidadeNull before reading the value.
     */
    public void setTpCompatibilidadeNull(boolean value) {
        this.tpCompatibilidadeNull = value;
    }

    public boolean isTpCompatibilidadeNull() {
        return tpCompatibilidadeNull;
    }

    public float getQtPermitida() {
        return qtPermitida;
    }

    /**
     * Like the other float setters, this marks qtPermitida as present by clearing qtPermitidaNull.
     */
    public void setQtPermitida(float qtPermitida) {
        this.qtPermitida = qtPermitida;
        this.qtPermitidaNull = false;
    }

    public void setQtPermitidaNull(boolean value) {
        this.qtPermitidaNull = value;
    }

    public boolean isQtPermitidaNull() {
        return qtPermitidaNull;
    }

    public float getDtCompetencia() {
        return dtCompetencia;
    }

    /**
     * dtCompetencia is a float here, unlike the string dtCompetencia in the other classes of this
     * package; setting it clears dtCompetenciaNull.
     */
    public void setDtCompetencia(float dtCompetencia) {
        this.dtCompetencia = dtCompetencia;
        this.dtCompetenciaNull = false;
    }

    public void setDtCompetenciaNull(boolean value) {
        this.dtCompetenciaNull = value;
    }

    public boolean isDtCompetenciaNull() {
        return dtCompetenciaNull;
    }

    public String getCoProcedimentoPrincipal() {
        return coProcedimentoPrincipal;
    }

    public void setCoProcedimentoPrincipal(String coProcedimentoPrincipal) {
        this.coProcedimentoPrincipal = coProcedimentoPrincipal;
    }

    public String getCoRegistroPrincipal() {
        return coRegistroPrincipal;
    }

    public void setCoRegistroPrincipal(String coRegistroPrincipal) {
        this.coRegistroPrincipal = coRegistroPrincipal;
    }

    /**
     * Floats are compared with the primitive != operator and each flag separately, so two objects
     * both flagged unset are still unequal when the floats they kept differ. String fields use the
     * null-safe pattern, where null matches only null.
     */
    public boolean equals(Object obj) {
        if(obj == null) {
            return false;
        }
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof SigtapProcedimentoCompativel)) {
            return false;
        }
        SigtapProcedimentoCompativel other = (SigtapProcedimentoCompativel)obj;
        if(this.coProcedimentoCompativel == null ? other.coProcedimentoCompativel != this.coProcedimentoCompativel : !this.coProcedimentoCompativel.equals(other.coProcedimentoCompativel)) {
            return false;
        }
        if(this.coRegistroCompativel == null ? other.coRegistroCompativel != this.coRegistroCompativel : !this.coRegistroCompativel.equals(other.coRegistroCompativel)) {
            return false;
        }
        if(this.tpCompatibilidade != other.tpCompatibilidade) {
            return false;
        }
        if(this.tpCompatibilidadeNull != other.tpCompatibilidadeNull) {
            return false;
        }
        if(this.qtPermitida != other.qtPermitida) {
            return false;
        }
        if(this.qtPermitidaNull != other.qtPermitidaNull) {
            return false;
        }
        if(this.dtCompetencia != other.dtCompetencia) {
            return false;
        }
        if(this.dtCompetenciaNull != other.dtCompetenciaNull) {
            return false;
        }
        if(this.coProcedimentoPrincipal == null ? other.coProcedimentoPrincipal != this.coProcedimentoPrincipal : !this.coProcedimentoPrincipal.equals(other.coProcedimentoPrincipal)) {
            return false;
        }
        if(this.coRegistroPrincipal == null ? other.coRegistroPrincipal != this.coRegistroPrincipal : !this.coRegistroPrincipal.equals(other.coRegistroPrincipal)) {
            return false;
        }
        return true;
    }

    /**
     * Unlike the string fields, the floats and flags are always folded in: floats through
     * Float.floatToIntBits and flags as 1 or 0. For a fresh object with everything unset, the
     * steps run 0, 0, 1, 29, 842, 24418, 708123, and the null strings add nothing, so the result
     * is 708123.
     */
    public int hashCode() {
        int hash = 0;
        if(this.coProcedimentoCompativel != null) {
            hash = 29 * hash + this.coProcedimentoCompativel.hashCode();
        }
        if(this.coRegistroCompativel != null) {
            hash = 29 * hash + this.coRegistroCompativel.hashCode();
        }
        hash = 29 * hash + Float.floatToIntBits(this.tpCompatibilidade);
        hash = 29 * hash + (this.tpCompatibilidadeNull ? 1 : 0);
        hash = 29 * hash + Float.floatToIntBits(this.qtPermitida);
        hash = 29 * hash + (this.qtPermitidaNull ? 1 : 0);
        hash = 29 * hash + Float.floatToIntBits(this.dtCompetencia);
        hash = 29 * hash + (this.dtCompetenciaNull ? 1 : 0);
        if(this.coProcedimentoPrincipal != null) {
            hash = 29 * hash + this.coProcedimentoPrincipal.hashCode();
        }
        if(this.coRegistroPrincipal != null) {
            hash = 29 * hash + this.coRegistroPrincipal.hashCode();
        }
        return hash;
    }

    /**
     * The argument order (principal procedure, compatible procedure, principal registro,
     * compatible registro) must match the Pk constructor's parameters; all four are strings, so
     * swapping two would compile and still produce a different key.
     */
    public SigtapProcedimentoCompativelPk createPk() {
        return new SigtapProcedimentoCompativelPk(this.coProcedimentoPrincipal, this.coProcedimentoCompativel, this.coRegistroPrincipal, this.coRegistroCompativel);
    }

    /**
     * The null flags are not printed, so an unset float shows as 0.0 and cannot be told apart from
     * a value that was set to zero.
     */
    public String toString() {
        StringBuffer ret = new StringBuffer();
        ret.append("br.com.elrelio.sgas.model.dto.SigtapProcedimentoCompativel: ");
        ret.append("coProcedimentoCompativel=" + this.coProcedimentoCompativel);
        ret.append(", coRegistroCompativel=" + this.coRegistroCompativel);
        ret.append(", tpCompatibilidade=" + this.tpCompatibilidade);
        ret.append(", qtPermitida=" + this.qtPermitida);
        ret.append(", dtCompetencia=" + this.dtCompetencia);
        ret.append(", coProcedimentoPrincipal=" + this.coProcedimentoPrincipal);
        ret.append(", coRegistroPrincipal=" + this.coRegistroPrincipal);
        return ret.toString();
    }
}
