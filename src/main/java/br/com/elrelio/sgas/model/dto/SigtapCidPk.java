package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

/**
 * Key for SIGTAP_CID made of the coCid string alone. It may be null.
 */
public class SigtapCidPk implements Serializable
{
    /** 
     * This attribute maps to the column CO_CID in the SIGTAP_CID table.
     */
    protected String coCid;

    /**
     * Default constructor
     */
    public SigtapCidPk()
    {
    }

    /** 
     * This attribute maps to the column CO_CID in the SIGTAP_CID table.
     */
    public void setCoCid(String coCid) {
        this.coCid = coCid;
    }

    /** 
     * This attribute maps to the column CO_CID in the SIGTAP_CID table.
     */
    public String getCoCid() {
        return this.coCid;
    }

    /** 
     * Constructor accepting 1 field(s).
     */
    public SigtapCidPk(String coCid)
    {
        this.coCid = coCid;
    }

    /**
     * Returns true if the other object is a key of this type with an equal code.
     */
    @Override
    public boolean equals(Object obj) {
        if ( (obj == null ) ) return false;
        if ( (obj == this ) ) return true;
        if ( !(obj instanceof SigtapCidPk) ) return false;
        SigtapCidPk pk = (SigtapCidPk) obj; 
        // String equality is exact, so codes that differ only by letter case or by surrounding
        // spaces are different keys.
        if ( (this.coCid==null) ? (pk.coCid!=this.coCid) : !(this.coCid.equals(pk.coCid)) ) return false;
        return true;
    }

    /**
     * Returns a hash code based on the contents of the key.
     */
    @Override
    public int hashCode() {
        int hashCode = 0;
        if ( coCid!=null )
        {
          // 29 * 0 + h is just h, so a key hashes to its code's String hash, or to 0 when the code
          // is null.
          hashCode = 29 * hashCode + coCid.hashCode();
        }
        return hashCode;
    }

    /**
     * Returns a debug-friendly String representation of this key.
     */
    @Override
    public String toString() {
        StringBuffer ret = new StringBuffer();
        ret.append("br.com.elrelio.sgas.model.dto.SigtapCidPk: " );
        ret.append( "coCid=" + coCid);
        return ret.toString();
    }

}
