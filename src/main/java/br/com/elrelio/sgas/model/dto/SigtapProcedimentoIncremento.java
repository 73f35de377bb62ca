/*
 * Serializable value object with string coProcedimento, coHabilitacao and dtCompetencia plus three
 * float percentages, vlPercentualSh, vlPercentualSa and vlPercentualSp. Each float has a boolean
 * flag that starts true to mark it as unset; the float setter clears that flag, and setXxxNull
 * changes only the flag. equals and hashCode cover every field and flag. createPk builds a
 * SigtapProcedimentoIncrementoPk from coProcedimento and coHabilitacao alone.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SigtapProcedimentoIncremento implements Serializable {
    protected String coProcedimento;
    protected String coHabilitacao;
    /**
     * Primitive float, so whether it holds a real value is tracked only by vlPercentualShNull; the
     * getter returns 0.0 before any value is set.
     */
    protected float vlPercentualSh;
    /**
     * Starts true so a new object reports the value as absent.
     */
    protected boolean vlPercentualShNull = true;
    protected float vlPercentualSa;
    protected boolean vlPercentualSaNull = true;
    protected float vlPercentualSp;
    protected boolean vlPercentualSpNull = true;
    protected String dtCompetencia;

    public SigtapProcedimentoIncremento() {
    }

    public String getCoProcedimento() {
        return coProcedimento;
    }

    public void setCoProcedimento(String coProcedimento) {
        this.coProcedimento = coProcedimento;
    }

    public String getCoHabilitacao() {
        return coHabilitacao;
    }

    public void setCoHabilitacao(String coHabilitacao) {
        this.coHabilitacao = coHabilitacao;
    }

    public float getVlPercentualSh() {
        return vlPercentualSh;
    }

    /**
     * Writing a value also clears the flag, so isVlPercentualShNull becomes false.
     */
    public void setVlPercentualSh(float vlPercentualSh) {
        this.vlPercentualSh = vlPercentualSh;
        this.vlPercentualShNull = false;
    }

    /**
     * Marking the value absent keeps the old float, which getVlPercentualSh still returns and
     * equals and hashCode still compare.
     */
    public void setVlPercentualShNull(boolean value) {
        this.vlPercentualShNull = value;
    }

    public boolean isVlPercentualShNull() {
        return vlPercentualShNull;
    }

    public float getVlPercentualSa() {
        return vlPercentualSa;
    }

    /**
     * Same pattern as the other percentages: store the value, then clear vlPercentualSaNull.
     */
    public void setVlPercentualSa(float vlPercentualSa) {
        this.vlPercentualSa = vlPercentualSa;
        this.vlPercentualSaNull = false;
    }

    public void setVlPercentualSaNull(boolean value) {
        this.vlPercentualSaNull = value;
    }

    public boolean isVlPercentualSaNull() {
        return vlPercentualSaNull;
    }

    public float getVlPercentualSp() {
        return vlPercentualSp;
    }

    /**
     * Stores vlPercentualSp and marks it present by clearing vlPercentualSpNull.
     */
    public void setVlPercentualSp(float vlPercentualSp) {
        this.vlPercentualSp = vlPercentualSp;
        this.vlPercentualSpNull = false;
    }

    public void setVlPercentualSpNull(boolean value) {
        this.vlPercentualSpNull = value;
    }

    public boolean isVlPercentualSpNull() {
        return vlPercentualSpNull;
    }

    public String getDtCompetencia() {
        return dtCompetencia;
    }

    public void setDtCompetencia(String dtCompetencia) {
        this.dtCompetencia = dtCompetencia;
    }

    /**
     * Floats are compared with primitive != alongside their flags; string fields use the null-safe
     * test, where null matches only null.
     */
    public boolean equals(Object obj) {
        if(obj == null) {
            return false;
        }
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof SigtapProcedimentoIncremento)) {
            return false;
        }
        SigtapProcedimentoIncremento other = (SigtapProcedimentoIncremento)obj;
        if(this.coProcedimento == null ? other.coProcedimento != this.coProcedimento : !this.coProcedimento.equals(other.coProcedimento)) {
            return false;
        }
        if(this.coHabilitacao == null ? other.coHabilitacao != this.coHabilitacao : !this.coHabilitacao.equals(other.coHabilitacao)) {
            return false;
        }
        if(this.vlPercentualSh != other.vlPercentualSh) {
            return false;
        }
        if(this.vlPercentualShNull != other.vlPercentualShNull) {
            return false;
        }
        if(this.vlPercentualSa != other.vlPercentualSa) {
            return false;
        }
        if(this.vlPercentualSaNull != other.vlPercentualSaNull) {
            return false;
        }
        if(this.vlPercentualSp != other.vlPercentualSp) {
            return false;
        }
        if(this.vlPercentualSpNull != other.vlPercentualSpNull) {
            return false;
        }
        if(this.dtCompetencia == null ? other.dtCompetencia != this.dtCompetencia : !this.dtCompetencia.equals(other.dtCompetencia)) {
            return false;
        }
        return true;
    }

    /**
     * Float bits and flags are folded in on every call, while string fields are folded in only
     * when non-null. For a fresh object with all fields at their defaults, the steps run 0, 0, 1,
     * 29, 842, 24418, 708123, giving 708123.
     */
    public int hashCode() {
        int hash = 0;
        if(this.coProcedimento != null) {
            hash = 29 * hash + this.coProcedimento.hashCode();
        }
        if(this.coHabilitacao != null) {
            hash = 29 * hash + this.coHabilitacao.hashCode();
        }
        hash = 29 * hash + Float.floatToIntBits(this.vlPercentualSh);
        hash = 29 * hash + (this.vlPercentualShNull ? 1 : 0);
        hash = 29 * hash + Float.floatToIntBits(this.vlPercentualSa);
        hash = 29 * hash + (this.vlPercentualSaNull ? 1 : 0);
        hash = 29 * hash + Float.floatToIntBits(this.vlPercentualSp);
        hash = 29 * hash + (this.vlPercentualSpNull ? 1 : 0);
        if(this.dtCompetencia != null) {
            hash = 29 * hash + this.dtCompetencia.hashCode();
        }
        return hash;
    }

    /**
     * Only the two identifying codes go into the key, so objects with different percentages or
     * dtCompetencia yield equal keys.
     */
    public SigtapProcedimentoIncrementoPk createPk() {
        return new SigtapProcedimentoIncrementoPk(this.coProcedimento, this.coHabilitacao);
    }

    /**
     * The flags are not printed, so an unset percentage prints as 0.0.
     */
    public String toString() {
        StringBuffer ret = new StringBuffer();
        ret.append("br.com.elrelio.sgas.model.dto.SigtapProcedimentoIncremento: ");
        ret.append("coProcedimento=" + this.coProcedimento);
        ret.append(", coHabilitacao=" + this.coHabilitacao);
        ret.append(", vlPercentualSh=" + this.vlPercentualSh);
        ret.append(", vlPercentualSa=" + this.vlPercentualSa);
        ret.append(", vlPercentualSp=" + this.vlPercentualSp);
        ret.append(", dtCompetencia=" + this.dtCompetencia);
        return ret.toString();
    }
}
