package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

/**
 * Serializable holder for one procedure row, with every column boxed so that null can stand for an
 * absent value. Identity for equals and hashCode covers every field except coServico and
 * coClassificacao. Two rows differing only in those two fields count as equal and hash alike.
 */
public class SppsAihProcedimento
    implements Serializable {

    /** Attribute ID_AIH_PROCEDIMENTO */
    protected Integer idAihProcedimento;

    /** Attribute ID_ATENDIMENTO_AIH */
    protected Integer idAtendimentoAih;

    /** Attribute NU_ORDEM_PROCEDIMENTO */
    protected Integer nuOrdemProcedimento;

    /** Attribute TP_DOCUMENTO_PROFISSIONAL */
    protected String tpDocumentoProfissional;

    /** Attribute NU_DOCUMENTO_PROFISSIONAL */
    protected String nuDocumentoProfissional;

    /** Attribute CO_CBO_PROFISSIONAL */
    protected String coCboProfissional;

    /** Attribute TP_EQUIPE */
    protected Integer tpEquipe;

    /** Attribute TP_PRESTADOR_SERVICO */
    protected String tpPrestadorServico;

    /** Attribute NU_PRESTADOR_SERVICO */
    protected String nuPrestadorServico;

    /** Attribute TP_EXECUTOR */
    protected String tpExecutor;

    /** Attribute NU_DOCUMENTO_EXECUTOR */
    protected String nuDocumentoExecutor;

    /** Attribute CO_PROCEDIMENTO */
    protected String coProcedimento;

    /** Attribute QT_PROCEDIMENTO */
    protected Integer qtProcedimento;

    /** Attribute NU_COMPETENCIA */
    protected String nuCompetencia;

    /** Attribute QT_PONTO */
    protected Integer qtPonto;

    /** Attribute TP_VALOR_AIH */
    protected Integer tpValorAih;

    /** Attribute TP_RATEIO */
    protected Integer tpRateio;

    /** Attribute NU_VALOR_ATO */
    protected Float nuValorAto;

    /** Attribute NU_VALOR_RATEIO */
    protected Float nuValorRateio;

    /** Attribute CO_GRUPO */
    protected String coGrupo;

    /** Attribute CO_SUB_GRUPO */
    protected String coSubGrupo;

    /** Attribute CO_FORMA_ORGANIZACAO */
    protected String coFormaOrganizacao;

    /** Attribute CO_SERVICO */
    protected String coServico;

    /** Attribute CO_CLASSIFICACAO */
    protected String coClassificacao;

    /**
     * Leaves every field null. Nothing here requires any field to be set before the object is
     * compared, hashed or serialized.
     */
    public SppsAihProcedimento() {
    }

    /**
     * Gets the attribute idAihProcedimento.
     * @return The value.
     */
    public Integer getIdAihProcedimento() {
        return idAihProcedimento;
    }

    /**
     * Set the attribute idAihProcedimento.
     * @param idAihProcedimento The new value.
     */
    public void setIdAihProcedimento(Integer idAihProcedimento) {
        this.idAihProcedimento = idAihProcedimento;
    }

    /**
     * Gets the attribute idAtendimentoAih.
     * @return The value.
     */
    public Integer getIdAtendimentoAih() {
        return idAtendimentoAih;
    }

    /**
     * Set the attribute idAtendimentoAih.
     * @param idAtendimentoAih The new value.
     */
    public void setIdAtendimentoAih(Integer idAtendimentoAih) {
        this.idAtendimentoAih = idAtendimentoAih;
    }

    /**
     * Gets the attribute nuOrdemProcedimento.
     * @return The value.
     */
    public Integer getNuOrdemProcedimento() {
        return nuOrdemProcedimento;
    }

    /**
     * Set the attribute nuOrdemProcedimento.
     * @param nuOrdemProcedimento The new value.
     */
    public void setNuOrdemProcedimento(Integer nuOrdemProcedimento) {
        this.nuOrdemProcedimento = nuOrdemProcedimento;
    }

    /**
     * Gets the attribute tpDocumentoProfissional.
     * @return The value.
     */
    public String getTpDocumentoProfissional() {
        return tpDocumentoProfissional;
    }

    /**
     * Set the attribute tpDocumentoProfissional.
     * @param tpDocumentoProfissional The new value.
     */
    public void setTpDocumentoProfissional(String tpDocumentoProfissional) {
        this.tpDocumentoProfissional = tpDocumentoProfissional;
    }

    /**
     * Gets the attribute nuDocumentoProfissional.
     * @return The value.
     */
    public String getNuDocumentoProfissional() {
        return nuDocumentoProfissional;
    }

    /**
     * Set the attribute nuDocumentoProfissional.
     * @param nuDocumentoProfissional The new value.
     */
    public void setNuDocumentoProfissional(String nuDocumentoProfissional) {
        this.nuDocumentoProfissional = nuDocumentoProfissional;
    }

    /**
     * Gets the attribute coCboProfissional.
     * @return The value.
     */
    public String getCoCboProfissional() {
        return coCboProfissional;
    }

    /**
     * Set the attribute coCboProfissional.
     * @param coCboProfissional The new value.
     */
    public void setCoCboProfissional(String coCboProfissional) {
        this.coCboProfissional = coCboProfissional;
    }

    /**
     * Gets the attribute tpEquipe.
     * @return The value.
     */
    public Integer getTpEquipe() {
        return tpEquipe;
    }

    /**
     * Set the attribute tpEquipe.
     * @param tpEquipe The new value.
     */
    public void setTpEquipe(Integer tpEquipe) {
        this.tpEquipe = tpEquipe;
    }

    /**
     * Gets the attribute tpPrestadorServico.
     * @return The value.
     */
    public String getTpPrestadorServico() {
        return tpPrestadorServico;
    }

    /**
     * Set the attribute tpPrestadorServico.
     * @param tpPrestadorServico The new value.
     */
    public void setTpPrestadorServico(String tpPrestadorServico) {
        this.tpPrestadorServico = tpPrestadorServico;
    }

    /**
     * Gets the attribute nuPrestadorServico.
     * @return The value.
     */
    public String getNuPrestadorServico() {
        return nuPrestadorServico;
    }

    /**
     * Set the attribute nuPrestadorServico.
     * @param nuPrestadorServico The new value.
     */
    public void setNuPrestadorServico(String nuPrestadorServico) {
        this.nuPrestadorServico = nuPrestadorServico;
    }

    /**
     * Gets the attribute tpExecutor.
     * @return The value.
     */
    public String getTpExecutor() {
        return tpExecutor;
    }

    /**
     * Set the attribute tpExecutor.
     * @param tpExecutor The new value.
     */
    public void setTpExecutor(String tpExecutor) {
        this.tpExecutor = tpExecutor;
    }

    /**
     * Gets the attribute nuDocumentoExecutor.
     * @return The value.
     */
    public String getNuDocumentoExecutor() {
        return nuDocumentoExecutor;
    }

    /**
     * Set the attribute nuDocumentoExecutor.
     * @param nuDocumentoExecutor The new value.
     */
    public void setNuDocumentoExecutor(String nuDocumentoExecutor) {
        this.nuDocumentoExecutor = nuDocumentoExecutor;
    }

    /**
     * Gets the attribute coProcedimento.
     * @return The value.
     */
    public String getCoProcedimento() {
        return coProcedimento;
    }

    /**
     * Set the attribute coProcedimento.
     * @param coProcedimento The new value.
     */
    public void setCoProcedimento(String coProcedimento) {
        this.coProcedimento = coProcedimento;
    }

    /**
     * Gets the attribute qtProcedimento.
     * @return The value.
     */
    public Integer getQtProcedimento() {
        return qtProcedimento;
    }

    /**
     * Set the attribute qtProcedimento.
     * @param qtProcedimento The new value.
     */
    public void setQtProcedimento(Integer qtProcedimento) {
        this.qtProcedimento = qtProcedimento;
    }

    /**
     * Gets the attribute nuCompetencia.
     * @return The value.
     */
    public String getNuCompetencia() {
        return nuCompetencia;
    }

    /**
     * Set the attribute nuCompetencia.
     * @param nuCompetencia The new value.
     */
    public void setNuCompetencia(String nuCompetencia) {
        this.nuCompetencia = nuCompetencia;
    }

    /**
     * Gets the attribute qtPonto.
     * @return The value.
     */
    public Integer getQtPonto() {
        return qtPonto;
    }

    /**
     * Set the attribute qtPonto.
     * @param qtPonto The new value.
     */
    public void setQtPonto(Integer qtPonto) {
        this.qtPonto = qtPonto;
    }

    /**
     * Gets the attribute tpValorAih.
     * @return The value.
     */
    public Integer getTpValorAih() {
        return tpValorAih;
    }

    /**
     * Set the attribute tpValorAih.
     * @param tpValorAih The new value.
     */
    public void setTpValorAih(Integer tpValorAih) {
        this.tpValorAih = tpValorAih;
    }

    /**
     * Gets the attribute tpRateio.
     * @return The value.
     */
    public Integer getTpRateio() {
        return tpRateio;
    }

    /**
     * Set the attribute tpRateio.
     * @param tpRateio The new value.
     */
    public void setTpRateio(Integer tpRateio) {
        this.tpRateio = tpRateio;
    }

    /**
     * Gets the attribute nuValorAto.
     * @return The value.
     */
    public Float getNuValorAto() {
        return nuValorAto;
    }

    /**
     * Set the attribute nuValorAto.
     * @param nuValorAto The new value.
     */
    public void setNuValorAto(Float nuValorAto) {
        this.nuValorAto = nuValorAto;
    }

    /**
     * Gets the attribute nuValorRateio.
     * @return The value.
     */
    public Float getNuValorRateio() {
        return nuValorRateio;
    }

    /**
     * Set the attribute nuValorRateio.
     * @param nuValorRateio The new value.
     */
    public void setNuValorRateio(Float nuValorRateio) {
        this.nuValorRateio = nuValorRateio;
    }

    /**
     * Gets the attribute coGrupo.
     * @return The value.
     */
    public String getCoGrupo() {
        return coGrupo;
    }

    /**
     * Set the attribute coGrupo.
     * @param coGrupo The new value.
     */
    public void setCoGrupo(String coGrupo) {
        this.coGrupo = coGrupo;
    }

    /**
     * Gets the attribute coSubGrupo.
     * @return The value.
     */
    public String getCoSubGrupo() {
        return coSubGrupo;
    }

    /**
     * Set the attribute coSubGrupo.
     * @param coSubGrupo The new value.
     */
    public void setCoSubGrupo(String coSubGrupo) {
        this.coSubGrupo = coSubGrupo;
    }

    /**
     * Gets the attribute coFormaOrganizacao.
     * @return The value.
     */
    public String getCoFormaOrganizacao() {
        return coFormaOrganizacao;
    }

    /**
     * Set the attribute coFormaOrganizacao.
     * @param coFormaOrganizacao The new value.
     */
    public void setCoFormaOrganizacao(String coFormaOrganizacao) {
        this.coFormaOrganizacao = coFormaOrganizacao;
    }

    /**
     * Gets the attribute coServico.
     * @return The value.
     */
    public String getCoServico() {
        return coServico;
    }

    /**
     * Set the attribute coServico.
     * @param coServico The new value.
     */
    public void setCoServico(String coServico) {
        this.coServico = coServico;
    }

    /**
     * Gets the attribute coClassificacao.
     * @return The value.
     */
    public String getCoClassificacao() {
        return coClassificacao;
    }

    /**
     * Set the attribute coClassificacao.
     * @param coClassificacao The new value.
     */
    public void setCoClassificacao(String coClassificacao) {
        this.coClassificacao = coClassificacao;
    }

    /**
     * Returns only coProcedimento, so two different rows with the same procedure code print alike.
     * When coProcedimento is unset this returns null, and string concatenation then shows the text
     * "null".
     */
    public String toString() {
        return this.getCoProcedimento();
    }

    /**
     * Compares this object with the given one. Returns <code>true</code> if
     * and only if the argument is not <code>null</code> and is a <code>SppsAihProcedimento</code> object
     * that contains the same data values as this object (coServico and
     * coClassificacao are not compared).
     * @return <code>true</code> if the given object represents a <code>SppsAihProcedimento</code>
     *         object equivalent to this object.
     */
    public boolean equals(Object other) {

        // Null and identity checks come first, so the field comparisons below never dereference a
        // null argument.
        if (other == null) {
            return false;
        }

        if (other == this) {
            return true;
        }

        // The instanceof test also accepts subclasses. A subclass with extra fields is still
        // compared on these fields alone.
        if (!(other instanceof SppsAihProcedimento)) {
            return false;
        }

        SppsAihProcedimento cast = (SppsAihProcedimento)other;

        // In each test below, a null field on this side matches only a null field on the other
        // side. A non-null field is compared with equals, so two distinct Integer or String
        // instances with the same value still match.
        if (this.idAihProcedimento == null ? cast.idAihProcedimento != this.idAihProcedimento
                                     : !this.idAihProcedimento.equals(cast.idAihProcedimento)) {
            return false;
        }
        if (this.idAtendimentoAih == null ? cast.idAtendimentoAih != this.idAtendimentoAih
                                     : !this.idAtendimentoAih.equals(cast.idAtendimentoAih)) {
            return false;
        }
        if (this.nuOrdemProcedimento == null ? cast.nuOrdemProcedimento != this.nuOrdemProcedimento
                                     : !this.nuOrdemProcedimento.equals(cast.nuOrdemProcedimento)) {
            return false;
        }
        if (this.tpDocumentoProfissional == null ? cast.tpDocumentoProfissional != this.tpDocumentoProfissional
                                     : !this.tpDocumentoProfissional.equals(cast.tpDocumentoProfissional)) {
            return false;
        }
        if (this.nuDocumentoProfissional == null ? cast.nuDocumentoProfissional != this.nuDocumentoProfissional
                                     : !this.nuDocumentoProfissional.equals(cast.nuDocumentoProfissional)) {
            return false;
        }
        if (this.coCboProfissional == null ? cast.coCboProfissional != this.coCboProfissional
                                     : !this.coCboProfissional.equals(cast.coCboProfissional)) {
            return false;
        }
        if (this.tpEquipe == null ? cast.tpEquipe != this.tpEquipe
                                     : !this.tpEquipe.equals(cast.tpEquipe)) {
            return false;
        }
        if (this.tpPrestadorServico == null ? cast.tpPrestadorServico != this.tpPrestadorServico
                                     : !this.tpPrestadorServico.equals(cast.tpPrestadorServico)) {
            return false;
        }
        if (this.nuPrestadorServico == null ? cast.nuPrestadorServico != this.nuPrestadorServico
                                     : !this.nuPrestadorServico.equals(cast.nuPrestadorServico)) {
            return false;
        }
        if (this.tpExecutor == null ? cast.tpExecutor != this.tpExecutor
                                     : !this.tpExecutor.equals(cast.tpExecutor)) {
            return false;
        }
        if (this.nuDocumentoExecutor == null ? cast.nuDocumentoExecutor != this.nuDocumentoExecutor
                                     : !this.nuDocumentoExecutor.equals(cast.nuDocumentoExecutor)) {
            return false;
        }
        // coProcedimento takes part in equality like any other field, even though toString shows
        // it alone.
        if (this.coProcedimento == null ? cast.coProcedimento != this.coProcedimento
                                     : !this.coProcedimento.equals(cast.coProcedimento)) {
            return false;
        }
        if (this.qtProcedimento == null ? cast.qtProcedimento != this.qtProcedimento
                                     : !this.qtProcedimento.equals(cast.qtProcedimento)) {
            return false;
        }
        if (this.nuCompetencia == null ? cast.nuCompetencia != this.nuCompetencia
                                     : !this.nuCompetencia.equals(cast.nuCompetencia)) {
            return false;
        }
        if (this.qtPonto == null ? cast.qtPonto != this.qtPonto
                                     : !this.qtPonto.equals(cast.qtPonto)) {
            return false;
        }
        if (this.tpValorAih == null ? cast.tpValorAih != this.tpValorAih
                                     : !this.tpValorAih.equals(cast.tpValorAih)) {
            return false;
        }
        if (this.tpRateio == null ? cast.tpRateio != this.tpRateio
                                     : !this.tpRateio.equals(cast.tpRateio)) {
            return false;
        }
        // Float.equals compares bit patterns. So NaN equals NaN, while 0.0f and -0.0f are unequal,
        // unlike the == operator.
        if (this.nuValorAto == null ? cast.nuValorAto != this.nuValorAto
                                     : !this.nuValorAto.equals(cast.nuValorAto)) {
            return false;
        }
        if (this.nuValorRateio == null ? cast.nuValorRateio != this.nuValorRateio
                                     : !this.nuValorRateio.equals(cast.nuValorRateio)) {
            return false;
        }
        if (this.coGrupo == null ? cast.coGrupo != this.coGrupo
                                     : !this.coGrupo.equals(cast.coGrupo)) {
            return false;
        }
        if (this.coSubGrupo == null ? cast.coSubGrupo != this.coSubGrupo
                                     : !this.coSubGrupo.equals(cast.coSubGrupo)) {
            return false;
        }
        // coServico and coClassificacao are left out after this point. Any field added to or
        // removed from this list must also be added to or removed from hashCode, or equal objects
        // could hash differently.
        if (this.coFormaOrganizacao == null ? cast.coFormaOrganizacao != this.coFormaOrganizacao
                                     : !this.coFormaOrganizacao.equals(cast.coFormaOrganizacao)) {
            return false;
        }


        return true;

    }

    /**
     * Return a hash code value for the object. This method is
     * supported for the benefit of HashTables such as those provided by
     * {@link java.util.Hashtable}.
     * @return A hash code value for this object.
     */
    public int hashCode() {
        // Folds each non-null field as result = 29 * result + field hash, in declaration order,
        // letting int overflow wrap silently. The fields and their order match the comparisons in
        // equals, which keeps the hash consistent with it.
        int result = 0;

        // A null field is skipped rather than folded in as zero. For example, idAihProcedimento =
        // 5 with all else null gives 5, and so does idAtendimentoAih = 5 with all else null. Such
        // objects are unequal but collide, which is allowed.
        if (this.idAihProcedimento != null) {
            result = 29 * result + this.idAihProcedimento.hashCode();
        }
        if (this.idAtendimentoAih != null) {
            result = 29 * result + this.idAtendimentoAih.hashCode();
        }
        if (this.nuOrdemProcedimento != null) {
            result = 29 * result + this.nuOrdemProcedimento.hashCode();
        }
        if (this.tpDocumentoProfissional != null) {
            result = 29 * result + this.tpDocumentoProfissional.hashCode();
        }
        if (this.nuDocumentoProfissional != null) {
            result = 29 * result + this.nuDocumentoProfissional.hashCode();
        }
        if (this.coCboProfissional != null) {
            result = 29 * result + this.coCboProfissional.hashCode();
        }
        if (this.tpEquipe != null) {
            result = 29 * result + this.tpEquipe.hashCode();
        }
        if (this.tpPrestadorServico != null) {
            result = 29 * result + this.tpPrestadorServico.hashCode();
        }
        if (this.nuPrestadorServico != null) {
            result = 29 * result + this.nuPrestadorServico.hashCode();
        }
        if (this.tpExecutor != null) {
            result = 29 * result + this.tpExecutor.hashCode();
        }
        if (this.nuDocumentoExecutor != null) {
            result = 29 * result + this.nuDocumentoExecutor.hashCode();
        }
        if (this.coProcedimento != null) {
            result = 29 * result + this.coProcedimento.hashCode();
        }
        if (this.qtProcedimento != null) {
            result = 29 * result + this.qtProcedimento.hashCode();
        }
        if (this.nuCompetencia != null) {
            result = 29 * result + this.nuCompetencia.hashCode();
        }
        if (this.qtPonto != null) {
            result = 29 * result + this.qtPonto.hashCode();
        }
        if (this.tpValorAih != null) {
            result = 29 * result + this.tpValorAih.hashCode();
        }
        if (this.tpRateio != null) {
            result = 29 * result + this.tpRateio.hashCode();
        }
        // Float.hashCode is derived from the same bit pattern that Float.equals compares. So NaN
        // and -0.0f stay consistent with equals here.
        if (this.nuValorAto != null) {
            result = 29 * result + this.nuValorAto.hashCode();
        }
        if (this.nuValorRateio != null) {
            result = 29 * result + this.nuValorRateio.hashCode();
        }
        if (this.coGrupo != null) {
            result = 29 * result + this.coGrupo.hashCode();
        }
        if (this.coSubGrupo != null) {
            result = 29 * result + this.coSubGrupo.hashCode();
        }
        if (this.coFormaOrganizacao != null) {
            result = 29 * result + this.coFormaOrganizacao.hashCode();
        }
        // With every field null the result is 0.
        return result;
    }

}
