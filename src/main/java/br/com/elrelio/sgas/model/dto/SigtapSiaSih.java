/*
 * Holds a procedure's code, name and type as strings, plus a float competence value with a
 * separate flag that marks it as unset. Setting the float clears the flag, and the flag can also
 * be set directly. equals and hashCode cover every field, including both the float and the flag.
 * createPk reduces the object to a SigtapSiaSihPk built from the code alone.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SigtapSiaSih implements Serializable {
    protected String coProcedimentoSiaSih;

    protected String noProcedimentoSiaSih;

    protected String tpProcedimento;

    /**
     * Starts at 0.0f. It is meaningful only while dtCompetenciaNull is false.
     */
    protected float dtCompetencia;

    /** true while dtCompetencia holds no value */
    protected boolean dtCompetenciaNull = true;

    /** @return String */
    public String getCoProcedimentoSiaSih() {
        return coProcedimentoSiaSih;
    }

    /** @param coProcedimentoSiaSih coProcedimentoSiaSih */
    public void setCoProcedimentoSiaSih(String coProcedimentoSiaSih) {
        this.coProcedimentoSiaSih = coProcedimentoSiaSih;
    }

    /** @return String */
    public String getNoProcedimentoSiaSih() {
        return noProcedimentoSiaSih;
    }

    /** @param noProcedimentoSiaSih noProcedimentoSiaSih */
    public void setNoProcedimentoSiaSih(String noProcedimentoSiaSih) {
        this.noProcedimentoSiaSih = noProcedimentoSiaSih;
    }

    /** @return String */
    public String getTpProcedimento() {
        return tpProcedimento;
    }

    /** @param tpProcedimento tpProcedimento */
    public void setTpProcedimento(String tpProcedimento) {
        this.tpProcedimento = tpProcedimento;
    }

    /** @return float */
    public float getDtCompetencia() {
        return dtCompetencia;
    }

    /** @param dtCompetencia dtCompetencia */
    public void setDtCompetencia(float dtCompetencia) {
        this.dtCompetencia = dtCompetencia;
        // Any stored value, including 0.0f, marks the field as present.
        this.dtCompetenciaNull = false;
    }

    /** @param value true if field value is null */
    public void setDtCompetenciaNull(boolean value) {
        // Only the flag changes here; the float keeps its last value. Setting true after
        // setDtCompetencia(5f) still leaves 5f readable through getDtCompetencia.
        this.dtCompetenciaNull = value;
    }

    /** @return true if field value is null */
    public boolean isDtCompetenciaNull() {
        return dtCompetenciaNull;
    }

    public boolean equals(Object _other){
        if (_other == null){
            return false;
        }

        if (_other == this) {
            return true;
        }

        if (!(_other instanceof SigtapSiaSih)){
            return false;
        }

        final SigtapSiaSih _cast = (SigtapSiaSih) _other;
        if (coProcedimentoSiaSih == null ? _cast.coProcedimentoSiaSih != coProcedimentoSiaSih : !coProcedimentoSiaSih.equals(_cast.coProcedimentoSiaSih)){
            return false;
        }


        if (noProcedimentoSiaSih == null ? _cast.noProcedimentoSiaSih != noProcedimentoSiaSih : !noProcedimentoSiaSih.equals(_cast.noProcedimentoSiaSih)){
            return false;
        }


        if (tpProcedimento == null ? _cast.tpProcedimento != tpProcedimento : !tpProcedimento.equals(_cast.tpProcedimento)){
            return false;
        }


        // Compares the raw floats even when both sides are flagged as unset. Two objects flagged
        // unset but holding different stored floats are therefore unequal.
        if (dtCompetencia != _cast.dtCompetencia){
            return false;
        }

        if (dtCompetenciaNull != _cast.dtCompetenciaNull){
            return false;
        }

        return true;
    }

    public int hashCode(){
        int _hashCode = 0;
        if (coProcedimentoSiaSih != null) {
            _hashCode = 29 * _hashCode + coProcedimentoSiaSih.hashCode();
        }


        if (noProcedimentoSiaSih != null) {
            _hashCode = 29 * _hashCode + noProcedimentoSiaSih.hashCode();
        }


        if (tpProcedimento != null) {
            _hashCode = 29 * _hashCode + tpProcedimento.hashCode();
        }


        // floatToIntBits turns the float into its bit pattern so it can be mixed in as an int. The
        // flag then adds 1 when unset and 0 when set. Unlike the string terms, both of these are
        // always added.
        _hashCode = 29 * _hashCode + Float.floatToIntBits(dtCompetencia);
        _hashCode = 29 * _hashCode + (dtCompetenciaNull ? 1:0);

        return _hashCode;
    }

    public SigtapSiaSihPk createPk()
    {
        // Only the code goes into the key; name, type and competence are dropped.
        return new SigtapSiaSihPk(coProcedimentoSiaSih);
    }

    public String toString(){
        StringBuffer ret = new StringBuffer();
        ret.append( "br.com.elrelio.sgas.model.dto.SigtapSiaSih: " );
        ret.append( "coProcedimentoSiaSih=" ).append( coProcedimentoSiaSih );
        ret.append( ", noProcedimentoSiaSih=" ).append( noProcedimentoSiaSih );
        ret.append( ", tpProcedimento=" ).append( tpProcedimento );
        // Prints the float whatever the flag says, so a fresh object shows dtCompetencia=0.0.
        ret.append( ", dtCompetencia=" ).append( dtCompetencia );
        return ret.toString();
    }

}
