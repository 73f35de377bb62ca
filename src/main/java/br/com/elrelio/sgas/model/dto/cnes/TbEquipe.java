package br.com.elrelio.sgas.model.dto.cnes;

import java.io.Serializable;

/**
 * Full TB_EQUIPE row. Its key is idEquipe plus idVersaoCnes (see createPk), but equals compares
 * every column, so two copies of one row with different dates or names are unequal.
 */
public class TbEquipe implements Serializable {

    
    /**
     * This attributes maps to the column ID_EQUIPE in the TB_EQUIPE table.
     */
    protected int idEquipe;

    /**
     * This attributes maps to the column ID_VERSAO_CNES in the TB_EQUIPE table.
     */
    protected int idVersaoCnes;

    /**
     * This attributes maps to the column CO_MUNICIPIO in the TB_EQUIPE table.
     */
    protected String coMunicipio;

    /**
     * This attributes maps to the column CO_AREA in the TB_EQUIPE table.
     */
    protected String coArea;

    /**
     * This attributes maps to the column CO_SEQ in the TB_EQUIPE table.
     */
    protected String coSeq;

    /**
     * This attributes maps to the column ID_UNIDADE in the TB_EQUIPE table.
     */
    protected String idUnidade;

    /**
     * This attributes maps to the column TP_EQUIPE in the TB_EQUIPE table.
     */
    protected String tpEquipe;

    /**
     * This attributes maps to the column NO_REFERENCIA in the TB_EQUIPE table.
     */
    protected String noReferencia;

    /**
     * This attributes maps to the column DT_ATIVACAO in the TB_EQUIPE table.
     */
    protected java.util.Date dtAtivacao;

    /**
     * This attributes maps to the column DT_DESATIVACAO in the TB_EQUIPE table.
     */
    protected java.util.Date dtDesativacao;

    //~ Methods ================================================================ 

    /**
     * Sets the idEquipe
     */
    public void setIdEquipe(int idEquipe) {
        this.idEquipe = idEquipe;
    }

    /**
     * Gets the idEquipe
     */
    public int getIdEquipe() {
        return idEquipe;
    }

    /**
     * Sets the idVersaoCnes
     */
    public void setIdVersaoCnes(int idVersaoCnes) {
        this.idVersaoCnes = idVersaoCnes;
    }

    /**
     * Gets the idVersaoCnes
     */
    public int getIdVersaoCnes() {
        return idVersaoCnes;
    }

    /**
     * Sets the coMunicipio
     */
    public void setCoMunicipio(String coMunicipio) {
        this.coMunicipio = coMunicipio;
    }

    /**
     * Gets the coMunicipio
     */
    public String getCoMunicipio() {
        return coMunicipio;
    }

    /**
     * Sets the coArea
     */
    public void setCoArea(String coArea) {
        this.coArea = coArea;
    }

    /**
     * Gets the coArea
     */
    public String getCoArea() {
        return coArea;
    }

    /**
     * Sets the coSeq
     */
    public void setCoSeq(String coSeq) {
        this.coSeq = coSeq;
    }

    /**
     * Gets the coSeq
     */
    public String getCoSeq() {
        return coSeq;
    }

    /**
     * Sets the idUnidade
     */
    public void setIdUnidade(String idUnidade) {
        this.idUnidade = idUnidade;
    }

    /**
     * Gets the idUnidade
     */
    public String getIdUnidade() {
        return idUnidade;
    }

    /**
     * Sets the tpEquipe
     */
    public void setTpEquipe(String tpEquipe) {
        this.tpEquipe = tpEquipe;
    }

    /**
     * Gets the tpEquipe
     */
    public String getTpEquipe() {
        return tpEquipe;
    }

    /**
     * Sets the noReferencia
     */
    public void setNoReferencia(String noReferencia) {
        this.noReferencia = noReferencia;
    }

    /**
     * Gets the noReferencia
     */
    public String getNoReferencia() {
        return noReferencia;
    }

    /**
     * Sets the dtAtivacao
     */
    public void setDtAtivacao(java.util.Date dtAtivacao) {
        // The Date is stored as passed, not copied. Changing it later changes this object's equals
        // and hashCode.
        this.dtAtivacao = dtAtivacao;
    }

    /**
     * Gets the dtAtivacao
     */
    public java.util.Date getDtAtivacao() {
        // Returns the stored Date itself, so a caller that modifies it modifies this row.
        return dtAtivacao;
    }

    /**
     * Sets the dtDesativacao
     */
    public void setDtDesativacao(java.util.Date dtDesativacao) {
        this.dtDesativacao = dtDesativacao;
    }

    /**
     * Gets the dtDesativacao
     */
    public java.util.Date getDtDesativacao() {
        return dtDesativacao;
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

        if (!(_other instanceof TbEquipe)) {
            return false;
        }

        final TbEquipe _cast = (TbEquipe) _other;
        if (!(idEquipe == _cast.idEquipe)) {
            return false;
        }

        if (!(idVersaoCnes == _cast.idVersaoCnes)) {
            return false;
        }

        // For each String or Date field, null matches only null on the other side. Otherwise the
        // field's own equals decides.
        if ((coMunicipio == null ? _cast.coMunicipio != coMunicipio
                                  : !coMunicipio.equals(_cast.coMunicipio))) {
            return false;
        }

        if ((coArea == null ? _cast.coArea != coArea
                                  : !coArea.equals(_cast.coArea))) {
            return false;
        }

        if ((coSeq == null ? _cast.coSeq != coSeq
                                  : !coSeq.equals(_cast.coSeq))) {
            return false;
        }

        if ((idUnidade == null ? _cast.idUnidade != idUnidade
                                  : !idUnidade.equals(_cast.idUnidade))) {
            return false;
        }

        if ((tpEquipe == null ? _cast.tpEquipe != tpEquipe
                                  : !tpEquipe.equals(_cast.tpEquipe))) {
            return false;
        }

        if ((noReferencia == null ? _cast.noReferencia != noReferencia
                                  : !noReferencia.equals(_cast.noReferencia))) {
            return false;
        }

        // Date equality compares the millisecond instant, so the same day at different times is
        // unequal.
        if ((dtAtivacao == null ? _cast.dtAtivacao != dtAtivacao
                                  : !dtAtivacao.equals(_cast.dtAtivacao))) {
            return false;
        }

        if ((dtDesativacao == null ? _cast.dtDesativacao != dtDesativacao
                                  : !dtDesativacao.equals(_cast.dtDesativacao))) {
            return false;
        }

        return true;
    }

    /**
     * Makes a hashcode.
     * @return int - the hashcode
     **/
    public int hashCode() {
        // With idEquipe 2, idVersaoCnes 3 and every String and Date null, this gives 0, then 2,
        // then 29*2+3=61. A null field skips its step, multiply included. It must read no field
        // that equals ignores.
        int _hashCode = 0;
        _hashCode = (29 * _hashCode) + idEquipe;
        _hashCode = (29 * _hashCode) + idVersaoCnes;
        if (coMunicipio != null) {
            _hashCode = (29 * _hashCode) + coMunicipio.hashCode();
        }

        if (coArea != null) {
            _hashCode = (29 * _hashCode) + coArea.hashCode();
        }

        if (coSeq != null) {
            _hashCode = (29 * _hashCode) + coSeq.hashCode();
        }

        if (idUnidade != null) {
            _hashCode = (29 * _hashCode) + idUnidade.hashCode();
        }

        if (tpEquipe != null) {
            _hashCode = (29 * _hashCode) + tpEquipe.hashCode();
        }

        if (noReferencia != null) {
            _hashCode = (29 * _hashCode) + noReferencia.hashCode();
        }

        if (dtAtivacao != null) {
            _hashCode = (29 * _hashCode) + dtAtivacao.hashCode();
        }

        if (dtDesativacao != null) {
            _hashCode = (29 * _hashCode) + dtDesativacao.hashCode();
        }

        return _hashCode;
    }

    /**
     * Returns the PK of this object.
     * @return TbEquipePk containing primary key
     */
    public TbEquipePk createPk() {
        // The key carries only the two id columns, and its null flags stay false. It equals a key
        // built the same way but not one whose flags were set.
        return new TbEquipePk(idEquipe, idVersaoCnes);
    }

    /**
     * Converts the field into human readable form.
     * @return String the String representing this field
     **/
    public String toString() {
        final StringBuffer ret = new StringBuffer();

        ret.append("com.mycompany.myapp.dto.TbEquipe: ");
        ret.append("idEquipe=" + idEquipe);
        ret.append(", idVersaoCnes=" + idVersaoCnes);
        ret.append(", coMunicipio=" + coMunicipio);
        ret.append(", coArea=" + coArea);
        ret.append(", coSeq=" + coSeq);
        ret.append(", idUnidade=" + idUnidade);
        ret.append(", tpEquipe=" + tpEquipe);
        ret.append(", noReferencia=" + noReferencia);
        ret.append(", dtAtivacao=" + dtAtivacao);
        // Dates print through Date.toString, which uses the default time zone.
        ret.append(", dtDesativacao=" + dtDesativacao);

        return ret.toString();
    }

}
