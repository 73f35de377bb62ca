package br.com.elrelio.sgas.model.dto.cnes;

import java.io.Serializable;

/**
 * Bank details row of TB_ESTABELECIMENTO_BANCO. createPk uses only coUnidade and idVersaoCnes,
 * while equals compares all seven columns.
 */
public class TbEstabelecimentoBanco implements Serializable {
    /**
    * Serial Version UID do Serializable interface
    **/
    private static final long serialVersionUID = 1L;
    
    /**
     * This attributes maps to the column CO_UNIDADE in the TB_ESTABELECIMENTO_BANCO table.
     */
    protected String coUnidade;

    /**
     * This attributes maps to the column CO_BANCO in the TB_ESTABELECIMENTO_BANCO table.
     */
    protected String coBanco;

    /**
     * This attributes maps to the column NU_AGENCIA in the TB_ESTABELECIMENTO_BANCO table.
     */
    protected String nuAgencia;

    /**
     * This attributes maps to the column CT_CORRENTE in the TB_ESTABELECIMENTO_BANCO table.
     */
    protected String ctCorrente;

    /**
     * This attributes maps to the column DT_ATUALIZACAO in the TB_ESTABELECIMENTO_BANCO table.
     */
    protected java.util.Date dtAtualizacao;

    /**
     * This attributes maps to the column CO_USUARIO in the TB_ESTABELECIMENTO_BANCO table.
     */
    protected String coUsuario;

    /**
     * This attributes maps to the column ID_VERSAO_CNES in the TB_ESTABELECIMENTO_BANCO table.
     */
    protected int idVersaoCnes;

    //~ Methods ================================================================

    /**
     * Gets the coUnidade
     */
    public String getCoUnidade() {
        return coUnidade;
    }

    /**
     * Sets the coUnidade
     */
    public void setCoUnidade(String coUnidade) {
        this.coUnidade = coUnidade;
    }

    /**
     * Gets the coBanco
     */
    public String getCoBanco() {
        return coBanco;
    }

    /**
     * Sets the coBanco
     */
    public void setCoBanco(String coBanco) {
        this.coBanco = coBanco;
    }

    /**
     * Gets the nuAgencia
     */
    public String getNuAgencia() {
        return nuAgencia;
    }

    /**
     * Sets the nuAgencia
     */
    public void setNuAgencia(String nuAgencia) {
        this.nuAgencia = nuAgencia;
    }

    /**
     * Gets the ctCorrente
     */
    public String getCtCorrente() {
        return ctCorrente;
    }

    /**
     * Sets the ctCorrente
     */
    public void setCtCorrente(String ctCorrente) {
        this.ctCorrente = ctCorrente;
    }

    /**
     * Gets the dtAtualizacao
     */
    public java.util.Date getDtAtualizacao() {
        return dtAtualizacao;
    }

    /**
     * Sets the dtAtualizacao
     */
    public void setDtAtualizacao(java.util.Date dtAtualizacao) {
        // The Date is stored as passed, not copied. Changing it afterwards changes this row's
        // equals and hashCode.
        this.dtAtualizacao = dtAtualizacao;
    }

    /**
     * Gets the coUsuario
     */
    public String getCoUsuario() {
        return coUsuario;
    }

    /**
     * Sets the coUsuario
     */
    public void setCoUsuario(String coUsuario) {
        this.coUsuario = coUsuario;
    }

    /**
     * Gets the idVersaoCnes
     */
    public int getIdVersaoCnes() {
        return idVersaoCnes;
    }

    /**
     * Sets the idVersaoCnes
     */
    public void setIdVersaoCnes(int idVersaoCnes) {
        this.idVersaoCnes = idVersaoCnes;
    }

    /**
     * Compares two objects.
     * @param _other The object to compare this to
     * @return boolean indicating if they are equal
     **/
    public boolean equals(Object _other) {
        if (_other == null) {
            return false;
        }

        if (_other == this) {
            return true;
        }

        if (!(_other instanceof TbEstabelecimentoBanco)) {
            return false;
        }

        // For each String or Date field, null matches only null. Otherwise the field's own equals
        // decides.
        final TbEstabelecimentoBanco _cast = (TbEstabelecimentoBanco) _other;
        if ((coUnidade == null ? _cast.coUnidade != coUnidade
                                  : !coUnidade.equals(_cast.coUnidade))) {
            return false;
        }

        if ((coBanco == null ? _cast.coBanco != coBanco
                                  : !coBanco.equals(_cast.coBanco))) {
            return false;
        }

        if ((nuAgencia == null ? _cast.nuAgencia != nuAgencia
                                  : !nuAgencia.equals(_cast.nuAgencia))) {
            return false;
        }

        if ((ctCorrente == null ? _cast.ctCorrente != ctCorrente
                                  : !ctCorrente.equals(_cast.ctCorrente))) {
            return false;
        }

        if ((dtAtualizacao == null ? _cast.dtAtualizacao != dtAtualizacao
                                  : !dtAtualizacao.equals(_cast.dtAtualizacao))) {
            return false;
        }

        if ((coUsuario == null ? _cast.coUsuario != coUsuario
                                  : !coUsuario.equals(_cast.coUsuario))) {
            return false;
        }

        // The version is an int, so it needs no null check.
        if (!(idVersaoCnes == _cast.idVersaoCnes)) {
            return false;
        }

        return true;
    }

    /**
     * Makes a hashcode.
     * @return int - the hashcode
     **/
    public int hashCode() {
        // equals and hashCode read the same seven fields and must stay in step. With only
        // idVersaoCnes set, to 7, every null step is skipped, giving 0 then 29*0+7=7.
        int _hashCode = 0;
        if (coUnidade != null) {
            _hashCode = (29 * _hashCode) + coUnidade.hashCode();
        }

        if (coBanco != null) {
            _hashCode = (29 * _hashCode) + coBanco.hashCode();
        }

        if (nuAgencia != null) {
            _hashCode = (29 * _hashCode) + nuAgencia.hashCode();
        }

        if (ctCorrente != null) {
            _hashCode = (29 * _hashCode) + ctCorrente.hashCode();
        }

        if (dtAtualizacao != null) {
            _hashCode = (29 * _hashCode) + dtAtualizacao.hashCode();
        }

        if (coUsuario != null) {
            _hashCode = (29 * _hashCode) + coUsuario.hashCode();
        }

        _hashCode = (29 * _hashCode) + idVersaoCnes;

        return _hashCode;
    }

    /**
     * Returns the PK of this object.
     * @return TbEstabelecimentoBancoPk containing primary key
     */
    public TbEstabelecimentoBancoPk createPk() {
        // Only the unit code and version form the key, and its null flag stays false. Rows
        // differing only in bank, agency or account give equal keys.
        return new TbEstabelecimentoBancoPk(coUnidade, idVersaoCnes);
    }

    /**
     * Converts the field into human readable form.
     * @return String the String representing this field
     **/
    public String toString() {
        final StringBuffer ret = new StringBuffer();

        ret.append("com.mycompany.myapp.dto.TbEstabelecimentoBanco: ");
        ret.append("coUnidade=" + coUnidade);
        ret.append(", coBanco=" + coBanco);
        ret.append(", nuAgencia=" + nuAgencia);
        ret.append(", ctCorrente=" + ctCorrente);
        ret.append(", dtAtualizacao=" + dtAtualizacao);
        ret.append(", coUsuario=" + coUsuario);
        ret.append(", idVersaoCnes=" + idVersaoCnes);

        return ret.toString();
    }

}
