package br.com.elrelio.sgas.model.dto.cnes;

import java.io.Serializable;
import java.util.Date;

/**
 * One row of TB_COOPERATIVA. Here idVersaoCnes has no null flag, so an unset version reads as 0
 * and cannot be told apart from a stored 0.
 */
public class TbCooperativa implements Serializable {

    private static final long serialVersionUID = 1L;

    protected String coUnidade;
    protected String coCooperativa;
    protected String coCbo;
    protected String noUsuario;
    protected Date dtAtualizacao;
    protected int idVersaoCnes;

    /** 
     * This attribute maps to the column CO_UNIDADE in the TB_COOPERATIVA table.
     */
    public String getCoUnidade() {
        return coUnidade;
    }

    /** 
     * This attribute maps to the column CO_UNIDADE in the TB_COOPERATIVA table.
     */
    public void setCoUnidade(String coUnidade) {
        this.coUnidade = coUnidade;
    }

    /** 
     * This attribute maps to the column CO_COOPERATIVA in the TB_COOPERATIVA table.
     */
    public String getCoCooperativa() {
        return coCooperativa;
    }

    /** 
     * This attribute maps to the column CO_COOPERATIVA in the TB_COOPERATIVA table.
     */
    public void setCoCooperativa(String coCooperativa) {
        this.coCooperativa = coCooperativa;
    }

    /** 
     * This attribute maps to the column CO_CBO in the TB_COOPERATIVA table.
     */
    public String getCoCbo() {
        return coCbo;
    }

    /** 
     * This attribute maps to the column CO_CBO in the TB_COOPERATIVA table.
     */
    public void setCoCbo(String coCbo) {
        this.coCbo = coCbo;
    }

    /** 
     * This attribute maps to the column NO_USUARIO in the TB_COOPERATIVA table.
     */
    public String getNoUsuario() {
        return noUsuario;
    }

    /** 
     * This attribute maps to the column NO_USUARIO in the TB_COOPERATIVA table.
     */
    public void setNoUsuario(String noUsuario) {
        this.noUsuario = noUsuario;
    }

    /** 
     * This attribute maps to the column DT_ATUALIZACAO in the TB_COOPERATIVA table.
     */
    public Date getDtAtualizacao() {
        return dtAtualizacao;
    }

    /** 
     * This attribute maps to the column DT_ATUALIZACAO in the TB_COOPERATIVA table.
     */
    public void setDtAtualizacao(Date dtAtualizacao) {
        this.dtAtualizacao = dtAtualizacao;
    }

    /** 
     * This attribute maps to the column ID_VERSAO_CNES in the TB_COOPERATIVA table.
     */
    public int getIdVersaoCnes() {
        return idVersaoCnes;
    }

    /** 
     * This attribute maps to the column ID_VERSAO_CNES in the TB_COOPERATIVA table.
     */
    public void setIdVersaoCnes(int idVersaoCnes) {
        this.idVersaoCnes = idVersaoCnes;
    }

    /**
     * Includes the user name and update date, which are not part of the key. Compare createPk()
     * results to match rows by key.
     */
    public boolean equals(Object _other) {
        if (_other == null) {
            return false;
        }

        if (_other == this) {
            return true;
        }

        if (!(_other instanceof TbCooperativa)) {
            return false;
        }

        final TbCooperativa _cast = (TbCooperativa) _other;

        if (this.coUnidade == null ? _cast.coUnidade != coUnidade : !this.coUnidade.equals(_cast.coUnidade)) {
            return false;
        }

        if (this.coCooperativa == null ? _cast.coCooperativa != coCooperativa
                : !this.coCooperativa.equals(_cast.coCooperativa)) {
            return false;
        }

        if (this.coCbo == null ? _cast.coCbo != coCbo : !this.coCbo.equals(_cast.coCbo)) {
            return false;
        }

        if (this.noUsuario == null ? _cast.noUsuario != noUsuario : !this.noUsuario.equals(_cast.noUsuario)) {
            return false;
        }

        // Same rule as the strings: null equals only null, otherwise Date.equals decides.
        if (this.dtAtualizacao == null ? _cast.dtAtualizacao != dtAtualizacao : !this.dtAtualizacao.equals(_cast.dtAtualizacao)) {
            return false;
        }

        if (this.idVersaoCnes != _cast.idVersaoCnes) {
            return false;
        }

        return true;
    }

    /**
     * Uses the same 29-based fold over the same fields as equals, in declaration order. Null
     * references are skipped, and idVersaoCnes is always added last.
     */
    public int hashCode() {
        int _hashCode = 0;
        if (coUnidade != null) {
            _hashCode = 29 * _hashCode + coUnidade.hashCode();
        }

        if (coCooperativa != null) {
            _hashCode = 29 * _hashCode + coCooperativa.hashCode();
        }

        if (coCbo != null) {
            _hashCode = 29 * _hashCode + coCbo.hashCode();
        }

        if (noUsuario != null) {
            _hashCode = 29 * _hashCode + noUsuario.hashCode();
        }

        if (dtAtualizacao != null) {
            _hashCode = 29 * _hashCode + dtAtualizacao.hashCode();
        }

        _hashCode = 29 * _hashCode + idVersaoCnes;
        return _hashCode;
    }

    /**
     * The key takes unit, cooperative, CBO and version. The user name and update date are dropped.
     */
    public TbCooperativaPk createPk() {
        return new TbCooperativaPk(coUnidade, coCooperativa, coCbo, idVersaoCnes);
    }

    /**
     * Prints all six columns. The prefix is a fixed literal independent of the class name.
     */
    public String toString() {
        StringBuffer ret = new StringBuffer();
        ret.append("com.mycompany.myapp.dto.TbCooperativa: " );
        ret.append("coUnidade=" + coUnidade);
        ret.append(", coCooperativa=" + coCooperativa);
        ret.append(", coCbo=" + coCbo);
        ret.append(", noUsuario=" + noUsuario);
        ret.append(", dtAtualizacao=" + dtAtualizacao);
        ret.append(", idVersaoCnes=" + idVersaoCnes);
        return ret.toString();
    }

}
