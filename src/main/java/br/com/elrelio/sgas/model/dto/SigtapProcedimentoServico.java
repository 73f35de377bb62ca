/*
 * Holds one procedure-service record of four strings: procedure, service and classification codes
 * plus a competence date. The record is mutable through setters, and equality and hashing cover
 * all four fields. createPk reduces it to a three-part key of the codes and leaves out
 * dtCompetencia, so records for different competences share one key. Every field accepts null, and
 * equals and hashCode treat null as a value of its own.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

/**
 * Classe Dto
 */
public class SigtapProcedimentoServico
    implements Serializable
{
    protected String coProcedimento;
    protected String coServico;
    protected String coClassificacao;
    protected String dtCompetencia;

    public SigtapProcedimentoServico()
    {
    }

    public String getCoProcedimento()
    {
        return coProcedimento;
    }

    public void setCoProcedimento(String coProcedimento)
    {
        this.coProcedimento = coProcedimento;
    }

    public String getCoServico()
    {
        return coServico;
    }

    public void setCoServico(String coServico)
    {
        this.coServico = coServico;
    }

    public String getCoClassificacao()
    {
        return coClassificacao;
    }

    public void setCoClassificacao(String coClassificacao)
    {
        this.coClassificacao = coClassificacao;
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
     * Checks the fields in declaration order and returns false at the first mismatch. A null field
     * matches only null. Because the type test is instanceof, an instance of a subclass can pass
     * it.
     */
    public boolean equals(Object _other)
    {
        if (_other == null) {
            return false;
        }
        if (_other == this) {
            return true;
        }
        if (!(_other instanceof SigtapProcedimentoServico)) {
            return false;
        }
        SigtapProcedimentoServico _cast = (SigtapProcedimentoServico) _other;
        if (coProcedimento == null ? _cast.coProcedimento != coProcedimento : !coProcedimento.equals(_cast.coProcedimento)) {
            return false;
        }
        if (coServico == null ? _cast.coServico != coServico : !coServico.equals(_cast.coServico)) {
            return false;
        }
        if (coClassificacao == null ? _cast.coClassificacao != coClassificacao : !coClassificacao.equals(_cast.coClassificacao)) {
            return false;
        }
        if (dtCompetencia == null ? _cast.dtCompetencia != dtCompetencia : !dtCompetencia.equals(_cast.dtCompetencia)) {
            return false;
        }
        return true;
    }

    /**
     * Folds each non-null field in order as hash = 29*hash + field hash, starting from 0. For
     * example, procedure "A" and service "B" with the rest null give 29*65+66 = 1951. Null fields
     * leave the running value untouched, so (null, "A") and ("A", null) hash alike while still
     * being unequal.
     */
    public int hashCode()
    {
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
        if (dtCompetencia != null) {
            _hashCode = 29 * _hashCode + dtCompetencia.hashCode();
        }
        return _hashCode;
    }

    /**
     * Passes the three codes in the order the key constructor expects: procedure, service,
     * classification. The competence date is dropped.
     */
    public SigtapProcedimentoServicoPk createPk()
    {
        return new SigtapProcedimentoServicoPk(coProcedimento, coServico, coClassificacao);
    }

    /**
     * Lists the four fields in declaration order after the fully qualified class name. Null values
     * print as "null".
     */
    public String toString()
    {
        StringBuffer ret = new StringBuffer();
        ret.append("br.com.elrelio.sgas.model.dto.SigtapProcedimentoServico: " );
        ret.append("coProcedimento=" + coProcedimento);
        ret.append(", " + "coServico=" + coServico);
        ret.append(", " + "coClassificacao=" + coClassificacao);
        ret.append(", " + "dtCompetencia=" + dtCompetencia);
        return ret.toString();
    }

}
