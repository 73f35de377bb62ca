/*
 * Serializable value object holding four string fields, with value equality over all four and a
 * hash built from the non-null ones. createPk copies only coProcedimentoSiaSih and coProcedimento
 * into a SigtapProcedimentoSiaSihPk. So two objects that differ only in tpProcedimento or
 * dtCompetencia are unequal here yet produce equal keys. toString lists every field, and a null
 * field is printed as the text "null".
 */
package br.com.elrelio.sgas.model.dto.sigtap;

import java.io.Serializable;

public class SigtapProcedimentoSiaSih
    implements Serializable
{

    protected String coProcedimento; 
    protected String coProcedimentoSiaSih; 
    protected String tpProcedimento; 
    protected String dtCompetencia; 

    public String getCoProcedimento ()
    {
       return this.coProcedimento;
    }

    public void setCoProcedimento (final String _vl_)
    {
        this.coProcedimento = _vl_;
    }

    public String getCoProcedimentoSiaSih ()
    {
       return this.coProcedimentoSiaSih;
    }

    public void setCoProcedimentoSiaSih (final String _vl_)
    {
        this.coProcedimentoSiaSih = _vl_;
    }

    public String getTpProcedimento ()
    {
       return this.tpProcedimento;
    }

    public void setTpProcedimento (final String _vl_)
    {
        this.tpProcedimento = _vl_;
    }

    public String getDtCompetencia ()
    {
       return this.dtCompetencia;
    }

    public void setDtCompetencia (final String _vl_)
    {
        this.dtCompetencia = _vl_;
    }


    /**
     * Compares field by field in a null-safe way: two nulls count as equal, but a null and a
     * non-null do not. The instanceof test means an instance of a subclass can compare equal to an
     * instance of this class.
     */
    public boolean equals (final Object _other)
    {
        if (null == _other) {
          return false;
        }
        if (_other == this) {
          return true;
        }
        if (!(_other instanceof SigtapProcedimentoSiaSih)) {
          return false;
        }
        final SigtapProcedimentoSiaSih _cast = (SigtapProcedimentoSiaSih) _other;
 	    if ((null == coProcedimento) ? (null != _cast.coProcedimento) : !coProcedimento.equals(_cast.coProcedimento)){
	        return false;
 	    }
 	    if ((null == coProcedimentoSiaSih) ? (null != _cast.coProcedimentoSiaSih) : !coProcedimentoSiaSih.equals(_cast.coProcedimentoSiaSih)){
	        return false;
 	    }
 	    if ((null == tpProcedimento) ? (null != _cast.tpProcedimento) : !tpProcedimento.equals(_cast.tpProcedimento)){
	        return false;
 	    }
 	    if ((null == dtCompetencia) ? (null != _cast.dtCompetencia) : !dtCompetencia.equals(_cast.dtCompetencia)){
	        return false;
 	    }

        return true;
    }

    public int hashCode ()
    {
        // Each non-null field is folded in as h = 29 * h + field.hashCode(), and null fields are
        // skipped. With field hashes a, b, c and d all present, the result is 29³a + 29²b + 29c +
        // d, wrapping on int overflow. Equal objects always get equal hashes, because equals
        // requires every field to match.
        int _hashCode = 0;
	    if (null != coProcedimento) {
	        _hashCode = 29 * _hashCode + coProcedimento.hashCode();
 	    }
	    if (null != coProcedimentoSiaSih) {
	        _hashCode = 29 * _hashCode + coProcedimentoSiaSih.hashCode();
 	    }
	    if (null != tpProcedimento) {
	        _hashCode = 29 * _hashCode + tpProcedimento.hashCode();
 	    }
	    if (null != dtCompetencia) {
	        _hashCode = 29 * _hashCode + dtCompetencia.hashCode();
 	    }

        return _hashCode;
    }

    /**
     * The constructor takes coProcedimentoSiaSih first and coProcedimento second, the reverse of
     * the field order in this class. Passing them the other way round would build a different key.
     */
    public SigtapProcedimentoSiaSihPk createPk ()
    {
        return new SigtapProcedimentoSiaSihPk(coProcedimentoSiaSih, coProcedimento);
    }

    public String toString ()
    {
        StringBuffer ret = new StringBuffer();

        ret.append( "br.com.elrelio.sgas.model.dto.SigtapProcedimentoSiaSih: " );
        ret.append( "coProcedimento=" + coProcedimento );
        ret.append( ", coProcedimentoSiaSih=" + coProcedimentoSiaSih );
        ret.append( ", tpProcedimento=" + tpProcedimento );
        ret.append( ", dtCompetencia=" + dtCompetencia );

        return ret.toString();
    }

}
