package br.com.elrelio.sgas.model.dto.cnes;

import java.io.Serializable;

/**
 * Composite key of TB_CARGA_HORARIA_SUS: unit, SUS professional, CBO, link indicator and CNES
 * version. It is built by TbCargaHorariaSus.createPk().
 */
public class TbCargaHorariaSusPk implements Serializable {

    private static final long serialVersionUID = 1L;

    protected String coUnidade;
    protected String coProfissionalSus;
    protected String coCbo;
    protected String inVinculacao;
    protected int idVersaoCnes;

    /**
     * Unlike the flags on the row class, this one starts false. Neither the setter nor the
     * constructor of idVersaoCnes changes it.
     */
    protected boolean idVersaoCnesNull;

    /** 
     * This attribute maps to the column CO_UNIDADE in the TB_CARGA_HORARIA_SUS table.
     */
    public void setCoUnidade(String coUnidade) {
        this.coUnidade = coUnidade;
    }

    /** 
     * This attribute maps to the column CO_UNIDADE in the TB_CARGA_HORARIA_SUS table.
     */
    public String getCoUnidade() {
        return coUnidade;
    }

    /** 
     * This attribute maps to the column CO_PROFISSIONAL_SUS in the TB_CARGA_HORARIA_SUS table.
     */
    public void setCoProfissionalSus(String coProfissionalSus) {
        this.coProfissionalSus = coProfissionalSus;
    }

    /** 
     * This attribute maps to the column CO_PROFISSIONAL_SUS in the TB_CARGA_HORARIA_SUS table.
     */
    public String getCoProfissionalSus() {
        return coProfissionalSus;
    }

    /** 
     * This attribute maps to the column CO_CBO in the TB_CARGA_HORARIA_SUS table.
     */
    public void setCoCbo(String coCbo) {
        this.coCbo = coCbo;
    }

    /** 
     * This attribute maps to the column CO_CBO in the TB_CARGA_HORARIA_SUS table.
     */
    public String getCoCbo() {
        return coCbo;
    }

    /** 
     * This attribute maps to the column IN_VINCULACAO in the TB_CARGA_HORARIA_SUS table.
     */
    public void setInVinculacao(String inVinculacao) {
        this.inVinculacao = inVinculacao;
    }

    /** 
     * This attribute maps to the column IN_VINCULACAO in the TB_CARGA_HORARIA_SUS table.
     */
    public String getInVinculacao() {
        return inVinculacao;
    }

    /** 
     * This attribute maps to the column ID_VERSAO_CNES in the TB_CARGA_HORARIA_SUS table.
     */
    public void setIdVersaoCnes(int idVersaoCnes) {
        // This does not clear idVersaoCnesNull. Set the flag yourself if the version had been
        // marked null.
        this.idVersaoCnes = idVersaoCnes;
    }

    /** 
     * This attribute maps to the column ID_VERSAO_CNES in the TB_CARGA_HORARIA_SUS table.
     */
    public int getIdVersaoCnes() {
        return idVersaoCnes;
    }

    /**
     * Leaves every string null and the version at 0 with the flag false.
     */
    public TbCargaHorariaSusPk() {
    }

    public TbCargaHorariaSusPk(String coUnidade, String coProfissionalSus, String coCbo, String inVinculacao, int idVersaoCnes) {
        this.coUnidade = coUnidade;
        this.coProfissionalSus = coProfissionalSus;
        this.coCbo = coCbo;
        this.inVinculacao = inVinculacao;
        this.idVersaoCnes = idVersaoCnes;
    }

    public void setIdVersaoCnesNull(boolean idVersaoCnesNull) {
        this.idVersaoCnesNull = idVersaoCnesNull;
    }

    public boolean isIdVersaoCnesNull() {
        return idVersaoCnesNull;
    }

    /**
     * The null flag counts: two keys with identical columns differ if only one is flagged null.
     */
    public boolean equals(Object _other) {
        if (_other == null) {
            return false;
        }

        if (_other == this) {
            return true;
        }

        if (!(_other instanceof TbCargaHorariaSusPk)) {
            return false;
        }

        final TbCargaHorariaSusPk _cast = (TbCargaHorariaSusPk) _other;

        if (this.coUnidade == null ? _cast.coUnidade != coUnidade : !this.coUnidade.equals(_cast.coUnidade)) {
            return false;
        }

        if (this.coProfissionalSus == null ? _cast.coProfissionalSus != coProfissionalSus
                : !this.coProfissionalSus.equals(_cast.coProfissionalSus)) {
            return false;
        }

        if (this.coCbo == null ? _cast.coCbo != coCbo : !this.coCbo.equals(_cast.coCbo)) {
            return false;
        }

        if (this.inVinculacao == null ? _cast.inVinculacao != inVinculacao : !this.inVinculacao.equals(_cast.inVinculacao)) {
            return false;
        }

        if (this.idVersaoCnes != _cast.idVersaoCnes) {
            return false;
        }

        if (idVersaoCnesNull != _cast.idVersaoCnesNull) {
            return false;
        }

        return true;
    }

    /**
     * Uses the same 29-based fold and null skipping as the row class, with the flag folded in as 1
     * or 0. This keeps the hash consistent with equals.
     */
    public int hashCode() {
        int _hashCode = 0;
        if (coUnidade != null) {
            _hashCode = 29 * _hashCode + coUnidade.hashCode();
        }

        if (coProfissionalSus != null) {
            _hashCode = 29 * _hashCode + coProfissionalSus.hashCode();
        }

        if (coCbo != null) {
            _hashCode = 29 * _hashCode + coCbo.hashCode();
        }

        if (inVinculacao != null) {
            _hashCode = 29 * _hashCode + inVinculacao.hashCode();
        }

        _hashCode = 29 * _hashCode + idVersaoCnes;
        _hashCode = 29 * _hashCode + (idVersaoCnesNull ? 1 : 0);
        return _hashCode;
    }

    /**
     * The null flag is not printed, so two unequal keys can print the same text.
     */
    public String toString() {
        StringBuffer ret = new StringBuffer();
        ret.append("com.mycompany.myapp.dto.TbCargaHorariaSusPk: " );
        ret.append("coUnidade=" + coUnidade);
        ret.append(", coProfissionalSus=" + coProfissionalSus);
        ret.append(", coCbo=" + coCbo);
        ret.append(", inVinculacao=" + inVinculacao);
        ret.append(", idVersaoCnes=" + idVersaoCnes);
        return ret.toString();
    }

}
