package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

/**
 * The data transfer object for the SgasProcedimentoDetalhe domain model.
 */
public class SgasProcedimentoDetalhe implements Serializable
{
    /** 
     * This attribute maps to the column CO_PROCEDIMENTO in the SGAS_PROCEDIMENTO_DETALHE table.
     */
    protected long coProcedimento;

    /** 
     * This attribute maps to the column CO_DETALHE in the SGAS_PROCEDIMENTO_DETALHE table.
     */
    protected int coDetalhe;



    /** 
     * This attribute maps to the column CO_PROCEDIMENTO in the SGAS_PROCEDIMENTO_DETALHE table.
     */
    public long getCoProcedimento() {
        return this.coProcedimento;
    }

    /** 
     * This attribute maps to the column CO_PROCEDIMENTO in the SGAS_PROCEDIMENTO_DETALHE table.
     */
    public void setCoProcedimento(long coProcedimento) {
        this.coProcedimento = coProcedimento;
    }

    /** 
     * This attribute maps to the column CO_DETALHE in the SGAS_PROCEDIMENTO_DETALHE table.
     */
    public int getCoDetalhe() {
        return this.coDetalhe;
    }

    /** 
     * This attribute maps to the column CO_DETALHE in the SGAS_PROCEDIMENTO_DETALHE table.
     */
    public void setCoDetalhe(int coDetalhe) {
        this.coDetalhe = coDetalhe;
    }


    /**
     * Returns true if the other object is of this type with equal fields.
     */
    @Override
    public boolean equals(Object other) {
        if ( (other == null ) ) return false;
        if ( (other == this ) ) return true;
        if ( !(other instanceof SgasProcedimentoDetalhe) ) return false;
        SgasProcedimentoDetalhe castOther = (SgasProcedimentoDetalhe) other; 
        
		// Both columns decide equality, as they make the key that createPk returns.
		if ((this.coProcedimento != castOther.coProcedimento)) return false;
		if ((this.coDetalhe != castOther.coDetalhe)) return false;
        return true;
    }
    
    /**
     * Returns a hash code based on the contents of the object.
     */
    @Override
    public int hashCode() {
        int hashCode = 0;
		// Folds the long into an int the same way Long.hashCode does, so its high 32 bits still
		// count. Example: coProcedimento 5 and coDetalhe 7 give 5*29+7 = 152.
		hashCode = (29 * hashCode) + ((int) (this.coProcedimento^(this.coProcedimento>>>32)));
		hashCode = (29 * hashCode) + (this.coDetalhe);
        return hashCode;
    }

    /**
     * Returns the primary key for the current data.
     */
    public SgasProcedimentoDetalhePk createPk()
    {
        // The key holds both columns, and its null flag is left false.
        return new SgasProcedimentoDetalhePk(this.coProcedimento, this.coDetalhe);
    }

    /**
     * Returns a debug-friendly String representation of this object.
     */
    @Override
    public String toString() {
        StringBuffer ret = new StringBuffer();
        ret.append("com.codefutures.accounts.persistence.dto.SgasProcedimentoDetalhe: " );
        ret.append( "coProcedimento=" + coProcedimento);
        ret.append( ", coDetalhe=" + coDetalhe);
        return ret.toString();
    }
    
}
