/*
 * Holds one rubrica record of code, name and competence date as mutable strings. Equality and
 * hashing are value-based across all three fields. createPk keeps only coRubrica. So records that
 * share a code but differ in name or date are unequal yet produce equal keys.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

/**
 * Classe Dto
 */
public class SigtapRubrica
    implements Serializable
{
    protected String coRubrica;
    protected String noRubrica;
    protected String dtCompetencia;

    public SigtapRubrica()
    {
    }

    public String getCoRubrica()
    {
        return coRubrica;
    }

    public void setCoRubrica(String coRubrica)
    {
        this.coRubrica = coRubrica;
    }

    public String getNoRubrica()
    {
        return noRubrica;
    }

    public void setNoRubrica(String noRubrica)
    {
        this.noRubrica = noRubrica;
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
     * Checks code, name and date in turn and stops at the first mismatch. A null field matches
     * only null, because that branch compares references.
     */
    public boolean equals(Object _other)
    {
        if (_other == null) {
            return false;
        }
        if (_other == this) {
            return true;
        }
        if (!(_other instanceof SigtapRubrica)) {
            return false;
        }
        SigtapRubrica _cast = (SigtapRubrica) _other;
        if (coRubrica == null ? _cast.coRubrica != coRubrica : !coRubrica.equals(_cast.coRubrica)) {
            return false;
        }
        if (noRubrica == null ? _cast.noRubrica != noRubrica : !noRubrica.equals(_cast.noRubrica)) {
            return false;
        }
        if (dtCompetencia == null ? _cast.dtCompetencia != dtCompetencia : !dtCompetencia.equals(_cast.dtCompetencia)) {
            return false;
        }
        return true;
    }

    /**
     * For each non-null field in order, the running value becomes 29 times itself plus the field's
     * hash. Code "A", name "B" and date "C" give 29*(29*65+66)+67 = 56646. Null fields are
     * skipped.
     */
    public int hashCode()
    {
        int _hashCode = 0;
        if (coRubrica != null) {
            _hashCode = 29 * _hashCode + coRubrica.hashCode();
        }
        if (noRubrica != null) {
            _hashCode = 29 * _hashCode + noRubrica.hashCode();
        }
        if (dtCompetencia != null) {
            _hashCode = 29 * _hashCode + dtCompetencia.hashCode();
        }
        return _hashCode;
    }

    /**
     * Builds a key from coRubrica alone, so noRubrica and dtCompetencia play no part in key
     * lookups.
     */
    public SigtapRubricaPk createPk()
    {
        return new SigtapRubricaPk(coRubrica);
    }

    /**
     * Prints the three fields after the fully qualified class name, with nulls shown as "null".
     */
    public String toString()
    {
        StringBuffer ret = new StringBuffer();
        ret.append("br.com.elrelio.sgas.model.dto.SigtapRubrica: " );
        ret.append("coRubrica=" + coRubrica);
        ret.append(", " + "noRubrica=" + noRubrica);
        ret.append(", " + "dtCompetencia=" + dtCompetencia);
        return ret.toString();
    }

}
