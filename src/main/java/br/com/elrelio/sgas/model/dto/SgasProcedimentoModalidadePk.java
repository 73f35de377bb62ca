package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

/**
 * Key for SGAS_PROCEDIMENTO_MODALIDADE made of coProcedimento and coModalidade. Either part may be
 * null.
 */
public class SgasProcedimentoModalidadePk implements Serializable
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
     * Default constructor
     */
    public SgasProcedimentoModalidadePk()
    {
    }

    /** 
     * This attribute maps to the column CO_PROCEDIMENTO in the SGAS_PROCEDIMENTO_MODALIDADE table.
     */
    public void setCoProcedimento(Long coProcedimento) {
        this.coProcedimento = coProcedimento;
    }

    /** 
     * This attribute maps to the column CO_PROCEDIMENTO in the SGAS_PROCEDIMENTO_MODALIDADE table.
     */
    public Long getCoProcedimento() {
        return this.coProcedimento;
    }

    /** 
     * This attribute maps to the column CO_MODALIDADE in the SGAS_PROCEDIMENTO_MODALIDADE table.
     */
    public void setCoModalidade(Integer coModalidade) {
        this.coModalidade = coModalidade;
    }

    /** 
     * This attribute maps to the column CO_MODALIDADE in the SGAS_PROCEDIMENTO_MODALIDADE table.
     */
    public Integer getCoModalidade() {
        return this.coModalidade;
    }

    /** 
     * Constructor accepting 2 field(s).
     */
    public SgasProcedimentoModalidadePk(Long coProcedimento, Integer coModalidade)
    {
        // Argument order is (Long, Integer). The types differ, so swapped arguments do not
        // compile.
        this.coProcedimento = coProcedimento;
        this.coModalidade = coModalidade;
    }

    /**
     * Returns true if the other object is a key of this type with equal fields.
     */
    @Override
    public boolean equals(Object obj) {
        if ( (obj == null ) ) return false;
        if ( (obj == this ) ) return true;
        if ( !(obj instanceof SgasProcedimentoModalidadePk) ) return false;
        SgasProcedimentoModalidadePk pk = (SgasProcedimentoModalidadePk) obj; 
        // A null part matches only a null part in the other key. Both parts must match.
        if ( (this.coProcedimento==null) ? (pk.coProcedimento!=this.coProcedimento) : !(this.coProcedimento.equals(pk.coProcedimento)) ) return false;
        if ( (this.coModalidade==null) ? (pk.coModalidade!=this.coModalidade) : !(this.coModalidade.equals(pk.coModalidade)) ) return false;
        return true;
    }

    /**
     * Returns a hash code based on the contents of the key.
     */
    @Override
    public int hashCode() {
        // This is the same scheme as SgasProcedimentoModalidade without the date, so an object and
        // its key hash alike when the date is null. Example: 10 and 2 give 292 in both.
        int hashCode = 0;
        if ( coProcedimento!=null )
        {
          hashCode = 29 * hashCode + coProcedimento.hashCode();
        }
        if ( coModalidade!=null )
        {
          hashCode = 29 * hashCode + coModalidade.hashCode();
        }
        return hashCode;
    }

    /**
     * Returns a debug-friendly String representation of this key.
     */
    @Override
    public String toString() {
        StringBuffer ret = new StringBuffer();
        ret.append("com.mycompany.myapp.dto.SgasProcedimentoModalidadePk: " );
        ret.append( "coProcedimento=" + coProcedimento);
        ret.append( ", coModalidade=" + coModalidade);
        return ret.toString();
    }

}
