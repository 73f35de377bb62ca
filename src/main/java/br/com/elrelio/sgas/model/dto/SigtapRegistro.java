/*
 * Holds one registro record made of its code, name and competence date as mutable strings.
 * Equality and hashing cover all three fields. createPk reduces it to a key holding only
 * coRegistro. So records that share a code but differ in name or date are unequal here yet map to
 * equal keys.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

/**
 * Classe Dto
 */
public class SigtapRegistro
    implements Serializable
{
    protected String coRegistro;
    protected String noRegistro;
    protected String dtCompetencia;

    public SigtapRegistro()
    {
    }

    public String getCoRegistro()
    {
        return coRegistro;
    }

    public void setCoRegistro(String coRegistro)
    {
        this.coRegistro = coRegistro;
    }

    public String getNoRegistro()
    {
        return noRegistro;
    }

    public void setNoRegistro(String noRegistro)
    {
        this.noRegistro = noRegistro;
    }

    public String getDtCompetencia()
    {
        return dtCompetencia;
    }

    public void setDtCompetencia(String dtCompetencia)
    {
        this.dtCompetencia = dtCompetencia;
    }

    /**
     * Compares code, name and date in order and returns false at the first mismatch. A null field
     * equals only a null field on the other object.
     */
    public boolean equals(Object _other)
    {
        if (_other == null) {
            return false;
        }
        if (_other == this) {
            return true;
        }
        if (!(_other instanceof SigtapRegistro)) {
            return false;
        }
        SigtapRegistro _cast = (SigtapRegistro) _other;
        if (coRegistro == null ? _cast.coRegistro != coRegistro : !coRegistro.equals(_cast.coRegistro)) {
            return false;
        }
        if (noRegistro == null ? _cast.noRegistro != noRegistro : !noRegistro.equals(_cast.noRegistro)) {
            return false;
        }
        if (dtCompetencia == null ? _cast.dtCompetencia != dtCompetencia : !dtCompetencia.equals(_cast.dtCompetencia)) {
            return false;
        }
        return true;
    }

    /**
     * Starting from 0, each non-null field multiplies the total by 29 and adds its own hash. Code
     * "A" and name "B" with a null date give 29*65+66 = 1951. Null fields add nothing and skip the
     * multiply.
     */
    public int hashCode()
    {
        int _hashCode = 0;
        if (coRegistro != null) {
            _hashCode = 29 * _hashCode + coRegistro.hashCode();
        }
        if (noRegistro != null) {
            _hashCode = 29 * _hashCode + noRegistro.hashCode();
        }
        if (dtCompetencia != null) {
            _hashCode = 29 * _hashCode + dtCompetencia.hashCode();
        }
        return _hashCode;
    }

    /**
     * Only the code goes into the key; noRegistro and dtCompetencia are dropped.
     */
    public SigtapRegistroPk createPk()
    {
        return new SigtapRegistroPk(coRegistro);
    }

    public String toString()
    {
        StringBuffer ret = new StringBuffer();
        ret.append("br.com.elrelio.sgas.model.dto.SigtapRegistro: " );
        ret.append("coRegistro=" + coRegistro);
        ret.append(", " + "noRegistro=" + noRegistro);
        ret.append(", " + "dtCompetencia=" + dtCompetencia);
        return ret.toString();
    }

}
