/*
 * Holds the five-field composite key of a compatibility-exception record. It is built either empty
 * and filled through setters, or all at once through the full constructor, which
 * SgasExcecaoCompatibilidade.createPk uses. Equality and hashing read exactly these five fields,
 * so an instance used as a map key or set member must not have its fields changed while it is
 * stored. The fields are nullable wrappers, and a null matches only another null.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

/**
 * Java bean class.
 */
public class SgasExcecaoCompatibilidadePk implements Serializable {

    /**
     * coRegistroPrincipal comes first in the key order used by the constructor, equals, hashCode
     * and toString alike.
     */
    protected Integer coRegistroPrincipal;
    /** @see #setCoProcedimentoPrincipal */
    protected Long coProcedimentoPrincipal;

    /** @see #setCoProcedimentoRestricao */
    protected Long coProcedimentoRestricao;

    /** @see #setCoProcedimentoCompativel */
    protected Long coProcedimentoCompativel;

    /** @see #setCoRegistroCompativel */
    protected Integer coRegistroCompativel;

    public void setCoRegistroPrincipal(Integer coRegistroPrincipal) {
        this.coRegistroPrincipal = coRegistroPrincipal;
    }

    public Integer getCoRegistroPrincipal() {
        return this.coRegistroPrincipal;
    }

    public void setCoProcedimentoPrincipal(Long coProcedimentoPrincipal) {
        this.coProcedimentoPrincipal = coProcedimentoPrincipal;
    }

    public Long getCoProcedimentoPrincipal() {
        return this.coProcedimentoPrincipal;
    }

    public void setCoProcedimentoRestricao(Long coProcedimentoRestricao) {
        this.coProcedimentoRestricao = coProcedimentoRestricao;
    }

    public Long getCoProcedimentoRestricao() {
        return this.coProcedimentoRestricao;
    }

    public void setCoProcedimentoCompativel(Long coProcedimentoCompativel) {
        this.coProcedimentoCompativel = coProcedimentoCompativel;
    }

    public Long getCoProcedimentoCompativel() {
        return this.coProcedimentoCompativel;
    }

    public void setCoRegistroCompativel(Integer coRegistroCompativel) {
        this.coRegistroCompativel = coRegistroCompativel;
    }

    public Integer getCoRegistroCompativel() {
        return this.coRegistroCompativel;
    }

    /**
     * Empty constructor - set the values later.
     */
    public SgasExcecaoCompatibilidadePk() {
    }

    /**
     * Fully initializing constructor.
     */
    public SgasExcecaoCompatibilidadePk(Integer coRegistroPrincipal, Long coProcedimentoPrincipal, Long coProcedimentoRestricao, Long coProcedimentoCompativel, Integer coRegistroCompativel) {
        // Assigns the arguments in the declared parameter order. The two Integer and three Long
        // parameters sit in mixed positions, so a caller who swaps two Long arguments still
        // compiles but builds a different key.
        this.coRegistroPrincipal = coRegistroPrincipal;
        this.coProcedimentoPrincipal = coProcedimentoPrincipal;
        this.coProcedimentoRestricao = coProcedimentoRestricao;
        this.coProcedimentoCompativel = coProcedimentoCompativel;
        this.coRegistroCompativel = coRegistroCompativel;
    }

    /**
     * Uses instanceof, so a subclass instance with equal fields also compares equal.
     */
    public boolean equals(Object _other) {
        if (_other == null) {
            return false;
        }
        if (_other == this) {
            return true;
        }
        if (!(_other instanceof SgasExcecaoCompatibilidadePk)) {
            return false;
        }
        final SgasExcecaoCompatibilidadePk _cast = (SgasExcecaoCompatibilidadePk) _other;
        // Compares the five key fields in order and returns false at the first difference. A null
        // field on this side matches only a null field on the other; otherwise the wrapper's own
        // equals decides.
        if (coRegistroPrincipal == null ? _cast.coRegistroPrincipal != coRegistroPrincipal
                : !coRegistroPrincipal.equals(_cast.coRegistroPrincipal)) {
            return false;
        }
        if (coProcedimentoPrincipal == null ? _cast.coProcedimentoPrincipal != coProcedimentoPrincipal
                : !coProcedimentoPrincipal.equals(_cast.coProcedimentoPrincipal)) {
            return false;
        }
        if (coProcedimentoRestricao == null ? _cast.coProcedimentoRestricao != coProcedimentoRestricao
                : !coProcedimentoRestricao.equals(_cast.coProcedimentoRestricao)) {
            return false;
        }
        if (coProcedimentoCompativel == null ? _cast.coProcedimentoCompativel != coProcedimentoCompativel
                : !coProcedimentoCompativel.equals(_cast.coProcedimentoCompativel)) {
            return false;
        }
        if (coRegistroCompativel == null ? _cast.coRegistroCompativel != coRegistroCompativel
                : !coRegistroCompativel.equals(_cast.coRegistroCompativel)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds each non-null field into the running value as 29 times that value plus the field's
        // hash. Because nulls are skipped, a key with only coRegistroPrincipal=4 hashes to 4, the
        // same as a key with only coRegistroCompativel=4; equals still tells them apart.
        int _hashCode = 0;
        if (coRegistroPrincipal != null) {
            _hashCode = 29 * _hashCode + coRegistroPrincipal.hashCode();
        }
        if (coProcedimentoPrincipal != null) {
            _hashCode = 29 * _hashCode + coProcedimentoPrincipal.hashCode();
        }
        if (coProcedimentoRestricao != null) {
            _hashCode = 29 * _hashCode + coProcedimentoRestricao.hashCode();
        }
        if (coProcedimentoCompativel != null) {
            _hashCode = 29 * _hashCode + coProcedimentoCompativel.hashCode();
        }
        if (coRegistroCompativel != null) {
            _hashCode = 29 * _hashCode + coRegistroCompativel.hashCode();
        }
        return _hashCode;
    }

    /**
     * Standard toString method.
     */
    public String toString() {
        // Lists the key fields in key order after a fixed prefix, with nulls printed as null.
        StringBuffer ret = new StringBuffer();
        ret.append("com.mba.myapp.dto.SgasExcecaoCompatibilidadePk: ");
        ret.append("coRegistroPrincipal=" + coRegistroPrincipal);
        ret.append(", coProcedimentoPrincipal=" + coProcedimentoPrincipal);
        ret.append(", coProcedimentoRestricao=" + coProcedimentoRestricao);
        ret.append(", coProcedimentoCompativel=" + coProcedimentoCompativel);
        ret.append(", coRegistroCompativel=" + coRegistroCompativel);
        return ret.toString();
    }

}
