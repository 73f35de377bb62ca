/*
 * Carries one row of a compatibility-exception record in seven nullable wrapper fields with plain
 * getters and setters. Equality and hashing cover all seven fields. createPk copies only the five
 * identifying fields into a SgasExcecaoCompatibilidadePk and leaves tpCompatibilidade and
 * dtCompetencia out. The class is Serializable and keeps no state beyond its fields, so setters
 * may run in any order before comparing, hashing or deriving the key.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

/**
 * Java bean class.
 */
public class SgasExcecaoCompatibilidade implements Serializable {

    /**
     * Every field is a wrapper type and starts null. In equals a null field matches only another
     * null, and in hashCode it is skipped.
     */
    protected Long coProcedimentoRestricao;
    protected Long coProcedimentoCompativel;
    protected String tpCompatibilidade;
    protected Integer coRegistroCompativel;
    /**
     * dtCompetencia is held as a String, so equals compares its exact text and does no date
     * parsing.
     */
    protected String dtCompetencia;
    protected Integer coRegistroPrincipal;
    protected Long coProcedimentoPrincipal;

    public Long getCoProcedimentoRestricao() {
        return this.coProcedimentoRestricao;
    }

    public void setCoProcedimentoRestricao(Long coProcedimentoRestricao) {
        this.coProcedimentoRestricao = coProcedimentoRestricao;
    }

    public Long getCoProcedimentoCompativel() {
        return this.coProcedimentoCompativel;
    }

    public void setCoProcedimentoCompativel(Long coProcedimentoCompativel) {
        this.coProcedimentoCompativel = coProcedimentoCompativel;
    }

    public String getTpCompatibilidade() {
        return this.tpCompatibilidade;
    }

    public void setTpCompatibilidade(String tpCompatibilidade) {
        this.tpCompatibilidade = tpCompatibilidade;
    }

    public Integer getCoRegistroCompativel() {
        return this.coRegistroCompativel;
    }

    public void setCoRegistroCompativel(Integer coRegistroCompativel) {
        this.coRegistroCompativel = coRegistroCompativel;
    }

    public String getDtCompetencia() {
        return this.dtCompetencia;
    }

    public void setDtCompetencia(String dtCompetencia) {
        this.dtCompetencia = dtCompetencia;
    }

    public Integer getCoRegistroPrincipal() {
        return this.coRegistroPrincipal;
    }

    public void setCoRegistroPrincipal(Integer coRegistroPrincipal) {
        this.coRegistroPrincipal = coRegistroPrincipal;
    }

    public Long getCoProcedimentoPrincipal() {
        return this.coProcedimentoPrincipal;
    }

    public void setCoProcedimentoPrincipal(Long coProcedimentoPrincipal) {
        this.coProcedimentoPrincipal = coProcedimentoPrincipal;
    }

    public boolean equals(Object _other) {
        if (_other == null) {
            return false;
        }
        if (_other == this) {
            return true;
        }
        if (!(_other instanceof SgasExcecaoCompatibilidade)) {
            return false;
        }
        final SgasExcecaoCompatibilidade _cast = (SgasExcecaoCompatibilidade) _other;
        // Each field check follows one pattern: if this side is null the other must be null too,
        // otherwise the wrapper's own equals decides. The first mismatch returns false, so field
        // order only changes how early the method stops.
        if (coProcedimentoRestricao == null ? _cast.coProcedimentoRestricao != coProcedimentoRestricao
                : !coProcedimentoRestricao.equals(_cast.coProcedimentoRestricao)) {
            return false;
        }
        if (coProcedimentoCompativel == null ? _cast.coProcedimentoCompativel != coProcedimentoCompativel
                : !coProcedimentoCompativel.equals(_cast.coProcedimentoCompativel)) {
            return false;
        }
        if (tpCompatibilidade == null ? _cast.tpCompatibilidade != tpCompatibilidade
                : !tpCompatibilidade.equals(_cast.tpCompatibilidade)) {
            return false;
        }
        if (coRegistroCompativel == null ? _cast.coRegistroCompativel != coRegistroCompativel
                : !coRegistroCompativel.equals(_cast.coRegistroCompativel)) {
            return false;
        }
        if (dtCompetencia == null ? _cast.dtCompetencia != dtCompetencia
                : !dtCompetencia.equals(_cast.dtCompetencia)) {
            return false;
        }
        if (coRegistroPrincipal == null ? _cast.coRegistroPrincipal != coRegistroPrincipal
                : !coRegistroPrincipal.equals(_cast.coRegistroPrincipal)) {
            return false;
        }
        if (coProcedimentoPrincipal == null ? _cast.coProcedimentoPrincipal != coProcedimentoPrincipal
                : !coProcedimentoPrincipal.equals(_cast.coProcedimentoPrincipal)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Starts at 0 and folds in each non-null field, in declaration order, as 29 times the
        // running value plus the field's hash; nulls add nothing. For example,
        // coProcedimentoRestricao=2L and coProcedimentoCompativel=3L with the rest null give
        // 29*2+3 = 61. Int arithmetic wraps silently on overflow. Equal objects always hash alike
        // because both methods read the same seven fields.
        int _hashCode = 0;
        if (coProcedimentoRestricao != null) {
            _hashCode = 29 * _hashCode + coProcedimentoRestricao.hashCode();
        }
        if (coProcedimentoCompativel != null) {
            _hashCode = 29 * _hashCode + coProcedimentoCompativel.hashCode();
        }
        if (tpCompatibilidade != null) {
            _hashCode = 29 * _hashCode + tpCompatibilidade.hashCode();
        }
        if (coRegistroCompativel != null) {
            _hashCode = 29 * _hashCode + coRegistroCompativel.hashCode();
        }
        if (dtCompetencia != null) {
            _hashCode = 29 * _hashCode + dtCompetencia.hashCode();
        }
        if (coRegistroPrincipal != null) {
            _hashCode = 29 * _hashCode + coRegistroPrincipal.hashCode();
        }
        if (coProcedimentoPrincipal != null) {
            _hashCode = 29 * _hashCode + coProcedimentoPrincipal.hashCode();
        }
        return _hashCode;
    }

    /**
     * Build a property id instance, with all the primary key properties set
     */
    public SgasExcecaoCompatibilidadePk createPk() {
        // Passes the five key fields, nulls included, in the constructor's order: registro
        // principal, procedimento principal, restricao, compativel, registro compativel. Two
        // objects with the same key but different tpCompatibilidade or dtCompetencia give equal
        // keys, yet the objects themselves are not equal.
        return new SgasExcecaoCompatibilidadePk(coRegistroPrincipal, coProcedimentoPrincipal, coProcedimentoRestricao, coProcedimentoCompativel, coRegistroCompativel);
    }

    /**
     * Standard toString method.
     */
    public String toString() {
        // Produces a fixed prefix followed by name=value pairs joined by comma and space, with
        // null fields shown as the text null.
        StringBuffer ret = new StringBuffer();
        ret.append("com.mba.myapp.dto.SgasExcecaoCompatibilidade: ");
        ret.append("coProcedimentoRestricao=" + coProcedimentoRestricao);
        ret.append(", coProcedimentoCompativel=" + coProcedimentoCompativel);
        ret.append(", tpCompatibilidade=" + tpCompatibilidade);
        ret.append(", coRegistroCompativel=" + coRegistroCompativel);
        ret.append(", dtCompetencia=" + dtCompetencia);
        ret.append(", coRegistroPrincipal=" + coRegistroPrincipal);
        ret.append(", coProcedimentoPrincipal=" + coProcedimentoPrincipal);
        return ret.toString();
    }

}
