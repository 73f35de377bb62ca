/*
 * Holds four strings, a group code, a sub-group code, a sub-group name and a competence string, as
 * a serializable value object. equals requires all four to match, each compared null-safely.
 * hashCode mixes the same fields in the same order. createPk keys the object on the sub-group code
 * alone.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SigtapSubGrupo implements Serializable {
    protected String coGrupo;

    protected String coSubGrupo;

    protected String noSubGrupo;

    protected String dtCompetencia;

    /** @return String */
    public String getCoGrupo() {
        return coGrupo;
    }

    /** @param coGrupo coGrupo */
    public void setCoGrupo(String coGrupo) {
        this.coGrupo = coGrupo;
    }

    /** @return String */
    public String getCoSubGrupo() {
        return coSubGrupo;
    }

    /** @param coSubGrupo coSubGrupo */
    public void setCoSubGrupo(String coSubGrupo) {
        this.coSubGrupo = coSubGrupo;
    }

    /** @return String */
    public String getNoSubGrupo() {
        return noSubGrupo;
    }

    /** @param noSubGrupo noSubGrupo */
    public void setNoSubGrupo(String noSubGrupo) {
        this.noSubGrupo = noSubGrupo;
    }

    /** @return String */
    public String getDtCompetencia() {
        return dtCompetencia;
    }

    /** @param dtCompetencia dtCompetencia */
    public void setDtCompetencia(String dtCompetencia) {
        this.dtCompetencia = dtCompetencia;
    }

    public boolean equals(Object _other){
        if (_other == null){
            return false;
        }

        if (_other == this) {
            return true;
        }

        if (!(_other instanceof SigtapSubGrupo)){
            return false;
        }

        final SigtapSubGrupo _cast = (SigtapSubGrupo) _other;
        // The first mismatching field returns false, and a null field matches only a null field.
        if (coGrupo == null ? _cast.coGrupo != coGrupo : !coGrupo.equals(_cast.coGrupo)){
            return false;
        }


        if (coSubGrupo == null ? _cast.coSubGrupo != coSubGrupo : !coSubGrupo.equals(_cast.coSubGrupo)){
            return false;
        }


        if (noSubGrupo == null ? _cast.noSubGrupo != noSubGrupo : !noSubGrupo.equals(_cast.noSubGrupo)){
            return false;
        }


        if (dtCompetencia == null ? _cast.dtCompetencia != dtCompetencia : !dtCompetencia.equals(_cast.dtCompetencia)){
            return false;
        }



        return true;
    }

    public int hashCode(){
        int _hashCode = 0;
        // Adds 29 times the running value plus each non-null field's hash. For coGrupo "A" and
        // coSubGrupo "B" with the rest null, the result is 29*65+66 = 1951.
        if (coGrupo != null) {
            _hashCode = 29 * _hashCode + coGrupo.hashCode();
        }


        if (coSubGrupo != null) {
            _hashCode = 29 * _hashCode + coSubGrupo.hashCode();
        }


        if (noSubGrupo != null) {
            _hashCode = 29 * _hashCode + noSubGrupo.hashCode();
        }


        if (dtCompetencia != null) {
            _hashCode = 29 * _hashCode + dtCompetencia.hashCode();
        }



        return _hashCode;
    }

    public SigtapSubGrupoPk createPk()
    {
        // Leaves coGrupo out of the key, so two objects with the same coSubGrupo under different
        // coGrupo values yield equal keys.
        return new SigtapSubGrupoPk(coSubGrupo);
    }

    public String toString(){
        StringBuffer ret = new StringBuffer();
        ret.append( "br.com.elrelio.sgas.model.dto.SigtapSubGrupo: " );
        ret.append( "coGrupo=" ).append( coGrupo );
        ret.append( ", coSubGrupo=" ).append( coSubGrupo );
        ret.append( ", noSubGrupo=" ).append( noSubGrupo );
        ret.append( ", dtCompetencia=" ).append( dtCompetencia );
        return ret.toString();
    }

}
