package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

/**
 * Key for SGAS_PROCEDIMENTO_REGISTRO made of coRegistro and coProcedimento. Either part may be
 * null.
 */
public class SgasProcedimentoRegistroPk implements Serializable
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
     * Default constructor
     */
    public SgasProcedimentoRegistroPk()
    {
    }

    /** 
     * This attribute maps to the column CO_REGISTRO in the SGAS_PROCEDIMENTO_REGISTRO table.
     */
    public void setCoRegistro(Integer coRegistro) {
        this.coRegistro = coRegistro;
    }

    /** 
     * This attribute maps to the column CO_REGISTRO in the SGAS_PROCEDIMENTO_REGISTRO table.
     */
    public Integer getCoRegistro() {
        return this.coRegistro;
    }

    /** 
     * This attribute maps to the column CO_PROCEDIMENTO in the SGAS_PROCEDIMENTO_REGISTRO table.
     */
    public void setCoProcedimento(Long coProcedimento) {
        this.coProcedimento = coProcedimento;
    }

    /** 
     * This attribute maps to the column CO_PROCEDIMENTO in the SGAS_PROCEDIMENTO_REGISTRO table.
     */
    public Long getCoProcedimento() {
        return this.coProcedimento;
    }

    /** 
     * Constructor accepting 2 field(s).
     */
    public SgasProcedimentoRegistroPk(Integer coRegistro, Long coProcedimento)
    {
        // Arguments are stored as given. Nulls are allowed and take part in equals.
        this.coRegistro = coRegistro;
        this.coProcedimento = coProcedimento;
    }

    /**
     * Returns true if the other object is a key of this type with equal fields.
     */
    @Override
    public boolean equals(Object obj) {
        if ( (obj == null ) ) return false;
        if ( (obj == this ) ) return true;
        if ( !(obj instanceof SgasProcedimentoRegistroPk) ) return false;
        SgasProcedimentoRegistroPk pk = (SgasProcedimentoRegistroPk) obj; 
        // A null part matches only a null part in the other key. Both parts must match.
        if ( (this.coRegistro==null) ? (pk.coRegistro!=this.coRegistro) : !(this.coRegistro.equals(pk.coRegistro)) ) return false;
        if ( (this.coProcedimento==null) ? (pk.coProcedimento!=this.coProcedimento) : !(this.coProcedimento.equals(pk.coProcedimento)) ) return false;
        return true;
    }

    /**
     * Returns a hash code based on the contents of the key.
     */
    @Override
    public int hashCode() {
        // Null parts add nothing. Example: coRegistro 3 and coProcedimento 8 give 3*29+8 = 95.
        // With coRegistro null, the result is just 8.
        int hashCode = 0;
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
     * Returns a debug-friendly String representation of this key.
     */
    @Override
    public String toString() {
        StringBuffer ret = new StringBuffer();
        ret.append("com.mycompany.myapp.dto.SgasProcedimentoRegistroPk: " );
        ret.append( "coRegistro=" + coRegistro);
        ret.append( ", coProcedimento=" + coProcedimento);
        return ret.toString();
    }

}
