package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * The data transfer object for the SgasProcedimentoModalidade domain model.
 */
public class SgasProcedimentoModalidade implements Serializable
{
    /** 
     * This attribute maps to the column CO_PROCEDIMENTO in the SGAS_PROCEDIMENTO_MODALIDADE table.
     */
    protected Long coProcedimento;

    /** 
     * This attribute maps to the column CO_MODALIDADE in the SGAS_PROCEDIMENTO_MODALIDADE table.
     */
    protected Integer coModalidade;

    /** 
     * This attribute maps to the column DT_COMPETENCIA in the SGAS_PROCEDIMENTO_MODALIDADE table.
     */
    protected Date dtCompetencia;

    /** 
     * This attribute maps to the column CO_PROCEDIMENTO in the SGAS_PROCEDIMENTO_MODALIDADE table.
     */
    public Long getCoProcedimento() {
        return this.coProcedimento;
    }

    /** 
     * This attribute maps to the column CO_PROCEDIMENTO in the SGAS_PROCEDIMENTO_MODALIDADE table.
     */
    public void setCoProcedimento(Long coProcedimento) {
        this.coProcedimento = coProcedimento;
    }

    /** 
     * This attribute maps to the column CO_MODALIDADE in the SGAS_PROCEDIMENTO_MODALIDADE table.
     */
    public Integer getCoModalidade() {
        return this.coModalidade;
    }

    /** 
     * This attribute maps to the column CO_MODALIDADE in the SGAS_PROCEDIMENTO_MODALIDADE table.
     */
    public void setCoModalidade(Integer coModalidade) {
        this.coModalidade = coModalidade;
    }

    /** 
     * This attribute maps to the column DT_COMPETENCIA in the SGAS_PROCEDIMENTO_MODALIDADE table.
     */
    public Date getDtCompetencia() {
        return this.dtCompetencia;
    }

    /** 
     * This attribute maps to the column DT_COMPETENCIA in the SGAS_PROCEDIMENTO_MODALIDADE table.
     */
    public void setDtCompetencia(Date dtCompetencia) {
        // The Date is kept by reference. Changing it afterwards changes this object's equals and
        // hashCode.
        this.dtCompetencia = dtCompetencia;
    }


    /**
     * Returns true if the other object is of this type with equal fields.
     */
    @Override
    public boolean equals(Object other) {
        if ( (other == null ) ) return false;
        if ( (other == this ) ) return true;
        if ( !(other instanceof SgasProcedimentoModalidade) ) return false;
        SgasProcedimentoModalidade castOther = (SgasProcedimentoModalidade) other; 
        
        // All three columns decide equality, including dtCompetencia, which createPk leaves out.
        // Two objects with the same key but different dates are unequal here.
        if ( (this.coProcedimento==null) ? (castOther.coProcedimento!=this.coProcedimento) : !(this.coProcedimento.equals(castOther.coProcedimento)) ) return false;
        if ( (this.coModalidade==null) ? (castOther.coModalidade!=this.coModalidade) : !(this.coModalidade.equals(castOther.coModalidade)) ) return false;
        if ( (this.dtCompetencia==null) ? (castOther.dtCompetencia!=this.dtCompetencia) : !(this.dtCompetencia.equals(castOther.dtCompetencia)) ) return false;
        return true;
    }
    
    /**
     * Returns a hash code based on the contents of the object.
     */
    @Override
    public int hashCode() {
        // Null fields add nothing. Example: coProcedimento 10, coModalidade 2 and a null date give
        // 10*29+2 = 292, the same value the key gives.
        int hashCode = 0;
        if ( coProcedimento!=null )
        {
          hashCode = 29 * hashCode + coProcedimento.hashCode();
        }
        if ( coModalidade!=null )
        {
          hashCode = 29 * hashCode + coModalidade.hashCode();
        }
        if ( dtCompetencia!=null )
        {
          hashCode = 29 * hashCode + dtCompetencia.hashCode();
        }
        return hashCode;
    }

    /**
     * Returns the primary key for the current data.
     */
    public SgasProcedimentoModalidadePk createPk()
    {
        // Both code columns are passed as they are, nulls included.
        return new SgasProcedimentoModalidadePk(this.coProcedimento, this.coModalidade);
    }

    /**
     * Returns a debug-friendly String representation of this object.
     */
    @Override
    public String toString() {
        StringBuffer ret = new StringBuffer();
        ret.append("com.mycompany.myapp.dto.SgasProcedimentoModalidade: " );
        ret.append( "coProcedimento=" + coProcedimento);
        ret.append( ", coModalidade=" + coModalidade);
        ret.append( ", dtCompetencia=" + dtCompetencia);
        return ret.toString();
    }
    
}
