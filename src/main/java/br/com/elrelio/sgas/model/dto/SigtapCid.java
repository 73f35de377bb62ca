package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

/**
 * The data transfer object for the SigtapCid domain model.
 */
public class SigtapCid implements Serializable
{
    /** 
     * This attribute maps to the column CO_CID in the SIGTAP_CID table.
     */
    protected String coCid;

    /** 
     * This attribute maps to the column NO_CID in the SIGTAP_CID table.
     */
    protected String noCid;

    /** 
     * This attribute maps to the column TP_AGRAVO in the SIGTAP_CID table.
     */
    protected String tpAgravo;

    /** 
     * This attribute maps to the column TP_SEXO in the SIGTAP_CID table.
     */
    protected String tpSexo;

    /** 
     * This attribute maps to the column CO_CID in the SIGTAP_CID table.
     */
    public String getCoCid() {
        return this.coCid;
    }

    /** 
     * This attribute maps to the column CO_CID in the SIGTAP_CID table.
     */
    public void setCoCid(String coCid) {
        this.coCid = coCid;
    }

    /** 
     * This attribute maps to the column NO_CID in the SIGTAP_CID table.
     */
    public String getNoCid() {
        return this.noCid;
    }

    /** 
     * This attribute maps to the column NO_CID in the SIGTAP_CID table.
     */
    public void setNoCid(String noCid) {
        this.noCid = noCid;
    }

    /** 
     * This attribute maps to the column TP_AGRAVO in the SIGTAP_CID table.
     */
    public String getTpAgravo() {
        return this.tpAgravo;
    }

    /** 
     * This attribute maps to the column TP_AGRAVO in the SIGTAP_CID table.
     */
    public void setTpAgravo(String tpAgravo) {
        this.tpAgravo = tpAgravo;
    }

    /** 
     * This attribute maps to the column TP_SEXO in the SIGTAP_CID table.
     */
    public String getTpSexo() {
        return this.tpSexo;
    }

    /** 
     * This attribute maps to the column TP_SEXO in the SIGTAP_CID table.
     */
    public void setTpSexo(String tpSexo) {
        this.tpSexo = tpSexo;
    }


    /**
     * Returns true if the other object is of this type with equal fields.
     */
    @Override
    public boolean equals(Object other) {
        if ( (other == null ) ) return false;
        if ( (other == this ) ) return true;
        if ( !(other instanceof SigtapCid) ) return false;
        SigtapCid castOther = (SigtapCid) other; 
        
        // Every column takes part, including the descriptive ones, while createPk uses coCid only.
        // Two records with the same coCid but a different noCid are unequal here, yet yield equal
        // keys.
        if ( (this.coCid==null) ? (castOther.coCid!=this.coCid) : !(this.coCid.equals(castOther.coCid)) ) return false;
        if ( (this.noCid==null) ? (castOther.noCid!=this.noCid) : !(this.noCid.equals(castOther.noCid)) ) return false;
        if ( (this.tpAgravo==null) ? (castOther.tpAgravo!=this.tpAgravo) : !(this.tpAgravo.equals(castOther.tpAgravo)) ) return false;
        if ( (this.tpSexo==null) ? (castOther.tpSexo!=this.tpSexo) : !(this.tpSexo.equals(castOther.tpSexo)) ) return false;
        return true;
    }
    
    /**
     * Returns a hash code based on the contents of the object.
     */
    @Override
    public int hashCode() {
        // String hashes are combined in field order, and a null field adds nothing. With only
        // coCid set, the result is coCid.hashCode(), the same as SigtapCidPk gives for that code.
        int hashCode = 0;
        if ( coCid!=null )
        {
          hashCode = 29 * hashCode + coCid.hashCode();
        }
        if ( noCid!=null )
        {
          hashCode = 29 * hashCode + noCid.hashCode();
        }
        if ( tpAgravo!=null )
        {
          hashCode = 29 * hashCode + tpAgravo.hashCode();
        }
        if ( tpSexo!=null )
        {
          hashCode = 29 * hashCode + tpSexo.hashCode();
        }
        return hashCode;
    }

    /**
     * Returns the primary key for the current data.
     */
    public SigtapCidPk createPk()
    {
        // A null coCid is passed through. The key then equals only another key with a null code.
        return new SigtapCidPk(this.coCid);
    }

    /**
     * Returns a debug-friendly String representation of this object.
     */
    @Override
    public String toString() {
        StringBuffer ret = new StringBuffer();
        ret.append("br.com.elrelio.sgas.model.dto.SigtapCid: " );
        ret.append( "coCid=" + coCid);
        ret.append( ", noCid=" + noCid);
        ret.append( ", tpAgravo=" + tpAgravo);
        ret.append( ", tpSexo=" + tpSexo);
        return ret.toString();
    }
    
}
