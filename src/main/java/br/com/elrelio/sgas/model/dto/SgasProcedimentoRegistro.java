package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * The data transfer object for the SgasProcedimentoRegistro domain model.
 */
public class SgasProcedimentoRegistro implements Serializable
{
    /** 
     * This attribute maps to the column CO_REGISTRO in the SGAS_PROCEDIMENTO_REGISTRO table.
     */
    protected Integer coRegistro;

    /** 
     * This attribute maps to the column CO_PROCEDIMENTO in the SGAS_PROCEDIMENTO_REGISTRO table.
     */
    protected Long coProcedimento;

    /** 
     * This attribute maps to the column DT_COMPETENCIA in the SGAS_PROCEDIMENTO_REGISTRO table.
     */
    protected Date dtCompetencia;

    /** 
     * This attribute maps to the column DT_COMPETENCIA in the SGAS_PROCEDIMENTO_REGISTRO table.
     */
    public Date getDtCompetencia() {
        return this.dtCompetencia;
    }

    /** 
     * This attribute maps to the column DT_COMPETENCIA in the SGAS_PROCEDIMENTO_REGISTRO table.
     */
    public void setDtCompetencia(Date dtCompetencia) {
        // The Date is kept by reference. Changing it afterwards changes this object's equals and
        // hashCode.
        this.dtCompetencia = dtCompetencia;
    }

    /** 
     * This attribute maps to the column CO_REGISTRO in the SGAS_PROCEDIMENTO_REGISTRO table.
     */
    public Integer getCoRegistro() {
        return this.coRegistro;
    }

    /** 
     * This attribute maps to the column CO_REGISTRO in the SGAS_PROCEDIMENTO_REGISTRO table.
     */
    public void setCoRegistro(Integer coRegistro) {
        this.coRegistro = coRegistro;
    }

    /** 
     * This attribute maps to the column CO_PROCEDIMENTO in the SGAS_PROCEDIMENTO_REGISTRO table.
     */
    public Long getCoProcedimento() {
        return this.coProcedimento;
    }

    /** 
     * This attribute maps to the column CO_PROCEDIMENTO in the SGAS_PROCEDIMENTO_REGISTRO table.
     */
    public void setCoProcedimento(Long coProcedimento) {
        this.coProcedimento = coProcedimento;
    }


    /**
     * Returns true if the other object is of this type with equal fields.
     */
    @Override
    public boolean equals(Object other) {
        if ( (other == null ) ) return false;
        if ( (other == this ) ) return true;
        if ( !(other instanceof SgasProcedimentoRegistro) ) return false;
        SgasProcedimentoRegistro castOther = (SgasProcedimentoRegistro) other; 
        
        // The date is compared first, but the order does not change the result. All three fields
        // must match, and a null matches only null.
        if ( (this.dtCompetencia==null) ? (castOther.dtCompetencia!=this.dtCompetencia) : !(this.dtCompetencia.equals(castOther.dtCompetencia)) ) return false;
        if ( (this.coRegistro==null) ? (castOther.coRegistro!=this.coRegistro) : !(this.coRegistro.equals(castOther.coRegistro)) ) return false;
        if ( (this.coProcedimento==null) ? (castOther.coProcedimento!=this.coProcedimento) : !(this.coProcedimento.equals(castOther.coProcedimento)) ) return false;
        return true;
    }
    
    /**
     * Returns a hash code based on the contents of the object.
     */
    @Override
    public int hashCode() {
        // The date is hashed first. When it is null, the result equals the key's hash. Example:
        // coRegistro 3 and coProcedimento 8 give 3*29+8 = 95 both here and in the key.
        int hashCode = 0;
        if ( dtCompetencia!=null )
        {
          hashCode = 29 * hashCode + dtCompetencia.hashCode();
        }
        if ( coRegistro!=null )
        {
          hashCode = 29 * hashCode + coRegistro.hashCode();
        }
        if ( coProcedimento!=null )
        {
          hashCode = 29 * hashCode + coProcedimento.hashCode();
        }
        return hashCode;
    }

    /**
     * Returns the primary key for the current data.
     */
    public SgasProcedimentoRegistroPk createPk()
    {
        // Argument order is coRegistro, then coProcedimento, matching the key constructor.
        // dtCompetencia is not part of the key.
        return new SgasProcedimentoRegistroPk(this.coRegistro, this.coProcedimento);
    }

    /**
     * Returns a debug-friendly String representation of this object.
     */
    @Override
    public String toString() {
        StringBuffer ret = new StringBuffer();
        ret.append("com.mycompany.myapp.dto.SgasProcedimentoRegistro: " );
        ret.append( "dtCompetencia=" + dtCompetencia);
        ret.append( ", coRegistro=" + coRegistro);
        ret.append( ", coProcedimento=" + coProcedimento);
        return ret.toString();
    }
    
}
