/*
 * Holds the key of a bank record for an establishment: a unit code and a version id, plus a flag
 * that marks the version as null. TbEstabelecimentoBanco.createPk fills it through the
 * two-argument constructor, which leaves the flag false. equals and hashCode both take the flag
 * into account, so they agree with each other.
 */
package br.com.elrelio.sgas.model.dto.cnes;

import java.io.Serializable;

public class TbEstabelecimentoBancoPk implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * This attributes maps to the column CO_UNIDADE in the TB_ESTABELECIMENTO_BANCO table.
     */
    protected String coUnidade;

    /**
     * This attributes maps to the column ID_VERSAO_CNES in the TB_ESTABELECIMENTO_BANCO table.
     */
    protected int idVersaoCnes;
    /**
     * An int cannot hold null, so this flag carries that state. Setting idVersaoCnes does not
     * clear it.
     */
    protected boolean idVersaoCnesNull;

    public void setCoUnidade(String coUnidade) {
        this.coUnidade = coUnidade;
    }

    public String getCoUnidade() {
        return coUnidade;
    }
    public void setIdVersaoCnes(int idVersaoCnes) {
        this.idVersaoCnes = idVersaoCnes;
    }

    public int getIdVersaoCnes() {
        return idVersaoCnes;
    }

    public TbEstabelecimentoBancoPk() { }

    public TbEstabelecimentoBancoPk(String coUnidade, int idVersaoCnes) {
        this.coUnidade = coUnidade;
        this.idVersaoCnes = idVersaoCnes;
    }

    public void setIdVersaoCnesNull(boolean idVersaoCnesNull) {
        this.idVersaoCnesNull = idVersaoCnesNull;
    }

    public boolean isIdVersaoCnesNull() {
        return idVersaoCnesNull;
    }

    public boolean equals(Object _other) {
        if (_other == null) {
            return false;
        }

        if (_other == this) {
            return true;
        }

        if (!(_other instanceof TbEstabelecimentoBancoPk)) {
            return false;
        }

        final TbEstabelecimentoBancoPk _cast = (TbEstabelecimentoBancoPk) _other;
        // If coUnidade is null, the keys match only when the other key's coUnidade is also null.
        if ((coUnidade == null ? _cast.coUnidade != coUnidade
                                  : !coUnidade.equals(_cast.coUnidade))) {
            return false;
        }

        if (!(idVersaoCnes == _cast.idVersaoCnes)) {
            return false;
        }

        // Two keys with the same values but different flags are not equal.
        if (!(idVersaoCnesNull == _cast.idVersaoCnesNull)) {
            return false;
        }

        return true;
    }

    /**
     * Example: coUnidade null, idVersaoCnes 5, flag false gives 0, then 29*0+5 = 5, then 29*5+0 =
     * 145. A null coUnidade adds nothing, and overflow wraps.
     */
    public int hashCode() {
        int _hashCode = 0;
        if (coUnidade != null) {
            _hashCode = (29 * _hashCode) + coUnidade.hashCode();
        }

        _hashCode = (29 * _hashCode) + idVersaoCnes;

        _hashCode = (29 * _hashCode) + (idVersaoCnesNull ? 1 : 0);

        return _hashCode;
    }

    /**
     * The null flag is left out of this text.
     */
    public String toString() {
        final StringBuffer ret = new StringBuffer();

        ret.append("com.mycompany.myapp.dto.TbEstabelecimentoBancoPk: ");
        ret.append("coUnidade=" + coUnidade);
        ret.append(", idVersaoCnes=" + idVersaoCnes);

        return ret.toString();
    }
}
