/*
 * Three-part key of the procedure, service and classification codes, with equality and hashing
 * over those three fields only. It matches what SigtapProcedimentoServico.createPk produces, and
 * it can also be built empty and filled through setters. The fields stay mutable, so a key changed
 * while it sits in a hash-based collection will be missed by lookups under its old hash.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

/**
 * Classe Dto de chave primária
 */
public class SigtapProcedimentoServicoPk
    implements Serializable
{
    protected String coProcedimento;
    protected String coServico;
    protected String coClassificacao;

    public void setCoProcedimento(String coProcedimento) {
        this.coProcedimento = coProcedimento;
    }


    public String getCoProcedimento() {
        return coProcedimento;
    }

    public void setCoServico(String coServico) {
        this.coServico = coServico;
    }


    public String getCoServico() {
        return coServico;
    }

    public void setCoClassificacao(String coClassificacao) {
        this.coClassificacao = coClassificacao;
    }


    public String getCoClassificacao() {
        return coClassificacao;
    }

    public SigtapProcedimentoServicoPk() { }


    /**
     * Argument order matches the field order: procedure, service, classification.
     */
    public SigtapProcedimentoServicoPk(String coProcedimento, String coServico, String coClassificacao ) {
        this.coProcedimento = coProcedimento;
        this.coServico = coServico;
        this.coClassificacao = coClassificacao;
    }

    /**
     * Each field is compared in declaration order, and the first mismatch returns false. A null
     * field equals only a null field on the other key.
     */
    public boolean equals(Object _other) {
        if (_other == null) {
            return false;
        }

        if (_other == this) {
            return true;
        }

        if (!(_other instanceof SigtapProcedimentoServicoPk)) {
            return false;
        }

        SigtapProcedimentoServicoPk _cast = (SigtapProcedimentoServicoPk) _other;
        if (coProcedimento == null ? _cast.coProcedimento != coProcedimento : !coProcedimento.equals(_cast.coProcedimento)) {
            return false;
        }
        if (coServico == null ? _cast.coServico != coServico : !coServico.equals(_cast.coServico)) {
            return false;
        }
        if (coClassificacao == null ? _cast.coClassificacao != coClassificacao : !coClassificacao.equals(_cast.coClassificacao)) {
            return false;
        }
        return true;
    }

    /**
     * Folds each non-null field as hash = 29*hash + field hash. With only service "B" (66) and
     * classification "C" (67) set, the result is 29*66+67 = 1981. That is the same value as
     * procedure "B" with service "C", which is allowed because equals still tells the two keys
     * apart.
     */
    public int hashCode() {
        int _hashCode = 0;
        if (coProcedimento != null) {
            _hashCode = 29 * _hashCode + coProcedimento.hashCode();
        }
        if (coServico != null) {
            _hashCode = 29 * _hashCode + coServico.hashCode();
        }
        if (coClassificacao != null) {
            _hashCode = 29 * _hashCode + coClassificacao.hashCode();
        }
        return _hashCode;
    }

    public String toString()
    {
        StringBuffer ret = new StringBuffer();
        ret.append("br.com.elrelio.sgas.model.dto.SigtapProcedimentoServicoPk: " );
        ret.append("coProcedimento=" + coProcedimento);
        ret.append(", " + "coServico=" + coServico);
        ret.append(", " + "coClassificacao=" + coClassificacao);
        return ret.toString();
    }

}
