/*
 * Composite key of two strings. It is built either empty, through the no-argument constructor plus
 * setters, or in one step through the two-argument constructor. equals and hashCode both use the
 * two fields, so a key works in a hash map or set only while its fields are not changed after
 * insertion.
 */
package br.com.elrelio.sgas.model.dto.sigtap;

import java.io.Serializable;

public class SigtapProcedimentoSiaSihPk
    implements Serializable
{

    protected String coProcedimentoSiaSih; 
    protected String coProcedimento; 

    public void setCoProcedimentoSiaSih(final String _vl_) 
    {
        this.coProcedimentoSiaSih = _vl_;
    }

    public String getCoProcedimentoSiaSih() 
    {
       return this.coProcedimentoSiaSih;
    }

    public void setCoProcedimento(final String _vl_) 
    {
        this.coProcedimento = _vl_;
    }

    public String getCoProcedimento() 
    {
       return this.coProcedimento;
    }

    /**
     * Leaves both fields null. All such keys are equal to one another and hash to 0.
     */
    public SigtapProcedimentoSiaSihPk()
    {
    }

    /**
     * The parameter order matches the call in SigtapProcedimentoSiaSih.createPk, which passes
     * coProcedimentoSiaSih first.
     */
    public SigtapProcedimentoSiaSihPk( String p_coProcedimentoSiaSih , String p_coProcedimento )
    {
        this.coProcedimentoSiaSih = p_coProcedimentoSiaSih; 
        this.coProcedimento = p_coProcedimento; 

    }

    public boolean equals (final Object _other)
    {
        if (null == _other) {
          return false;
        }
        if (_other == this) {
          return true;
        }
        if (!(_other instanceof SigtapProcedimentoSiaSihPk)) {
          return false;
        }
        final SigtapProcedimentoSiaSihPk _cast = (SigtapProcedimentoSiaSihPk) _other;
 	    if ((null == coProcedimentoSiaSih) ? (null != _cast.coProcedimentoSiaSih) : !coProcedimentoSiaSih.equals(_cast.coProcedimentoSiaSih)){
	        return false;
 	    }
 	    if ((null == coProcedimento) ? (null != _cast.coProcedimento) : !coProcedimento.equals(_cast.coProcedimento)){
	        return false;
 	    }

        return true;
    }

    public int hashCode ()
    {
        // With only coProcedimento set, the hash is just its string hash, because a null
        // coProcedimentoSiaSih is skipped instead of being multiplied in.
        int _hashCode = 0;
	    if (null != coProcedimentoSiaSih) {
	        _hashCode = 29 * _hashCode + coProcedimentoSiaSih.hashCode();
 	    }
	    if (null != coProcedimento) {
	        _hashCode = 29 * _hashCode + coProcedimento.hashCode();
 	    }

        return _hashCode;
    }

    public String toString ()
    {
        StringBuffer ret = new StringBuffer();

        ret.append( "br.com.elrelio.sgas.model.dto.SigtapProcedimentoSiaSihPk: " );
        ret.append( "coProcedimentoSiaSih=" + coProcedimentoSiaSih );
        ret.append( ", coProcedimento=" + coProcedimento );

        return ret.toString();
    }

}
