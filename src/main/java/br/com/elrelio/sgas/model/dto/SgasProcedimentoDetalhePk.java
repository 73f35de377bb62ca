package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

/**
 * Key for SGAS_PROCEDIMENTO_DETALHE made of coProcedimento and coDetalhe. A separate flag marks
 * coDetalhe null because an int cannot hold it.
 */
public class SgasProcedimentoDetalhePk implements Serializable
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
     * This attribute represents whether the primitive attribute coDetalhe is null.
     */
    protected boolean coDetalheNull;

    /**
     * Default constructor
     */
    public SgasProcedimentoDetalhePk()
    {
    }

    /** 
     * This attribute maps to the column CO_DETALHE in the SGAS_PROCEDIMENTO_DETALHE table.
     */
    public void setCoDetalhe(int coDetalhe) {
        this.coDetalhe = coDetalhe;
    }

    /** 
     * This attribute maps to the column CO_DETALHE in the SGAS_PROCEDIMENTO_DETALHE table.
     */
    public int getCoDetalhe() {
        return this.coDetalhe;
    }

    /** 
     * Constructor accepting 2 field(s).
     */
    public SgasProcedimentoDetalhePk(long coProcedimento, int coDetalhe)
    {
        // This constructor leaves the null flag false.
        this.coProcedimento = coProcedimento;
        this.coDetalhe = coDetalhe;
    }

    /**
     * Set the null state of CoDetalhe
     * 
     * True if the attribute is null
     * 
     */
    public void setCoDetalheNull( boolean coDetalheNull )
    {
        this.coDetalheNull = coDetalheNull;
    }

    /**
     * Get the null state of CoDetalhe
     * 
     * true if the attribute is null
     * 
     */
    public boolean isCoDetalheNull()
    {
        return coDetalheNull;
    }

    /**
     * Returns true if the other object is a key of this type with equal fields.
     */
    @Override
    public boolean equals(Object obj) {
        if ( (obj == null ) ) return false;
        if ( (obj == this ) ) return true;
        if ( !(obj instanceof SgasProcedimentoDetalhePk) ) return false;
        SgasProcedimentoDetalhePk pk = (SgasProcedimentoDetalhePk) obj; 
		if ((this.coProcedimento != pk.coProcedimento)) return false;
		if ((this.coDetalhe != pk.coDetalhe)) return false;
        // The flag counts for equality, so a key marked null differs from one holding the same
        // number without the mark.
        if ( coDetalheNull != pk.coDetalheNull ) return false;
        return true;
    }

    /**
     * Returns a hash code based on the contents of the key.
     */
    @Override
    public int hashCode() {
        int hashCode = 0;
		// Example: coProcedimento 0 and coDetalhe 3 give 3*29+0 = 87 with the flag clear, and 88
		// with it set.
		hashCode = (29 * hashCode) + ((int) (this.coProcedimento^(this.coProcedimento>>>32)));
		hashCode = (29 * hashCode) + (this.coDetalhe);
        hashCode = (29 * hashCode) + ( coDetalheNull ? 1 : 0 );
        return hashCode;
    }

    /**
     * Returns a debug-friendly String representation of this key.
     */
    @Override
    public String toString() {
        StringBuffer ret = new StringBuffer();
        ret.append("com.codefutures.accounts.persistence.dto.SgasProcedimentoDetalhePk: " );
        // Only the number is printed, so two keys that differ just in the null flag print the same
        // text.
        ret.append( "coDetalhe=" + coDetalhe);

        return ret.toString();
    }

}
