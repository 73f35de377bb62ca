/*
 * Key made of the unit code, installation code and CNES version id, plus a boolean that marks the
 * version id as absent. Instances come from either constructor or from
 * TbEstabelecimentoInstalacao.createPk. equals and hashCode compare all four fields, so keys can
 * be used in maps and sets.
 */
package br.com.elrelio.sgas.model.dto.cnes;

import java.io.Serializable;

public class TbEstabelecimentoInstalacaoPk implements Serializable {
    
	private static final long serialVersionUID = 1L;

	protected String coUnidade;
    protected String coInstalacao;
    protected int idVersaoCnes;
	/**
	 * Defaults to false and changes only through setIdVersaoCnesNull; neither constructor nor
	 * setIdVersaoCnes touches it.
	 */
	protected boolean idVersaoCnesNull;

    public void setCoUnidade(String value) {
        this.coUnidade = value;
    }

    public String getCoUnidade() {
        return coUnidade;
    }

    public void setCoInstalacao(String value) {
        this.coInstalacao = value;
    }

    public String getCoInstalacao() {
        return coInstalacao;
    }

    public void setIdVersaoCnes(int value) {
        this.idVersaoCnes = value;
    }

    public int getIdVersaoCnes() {
        return idVersaoCnes;
    }

    public TbEstabelecimentoInstalacaoPk() {
    }
    /**
     * Leaves idVersaoCnesNull false, so the version id counts as present even when it is 0.
     */
    public TbEstabelecimentoInstalacaoPk(final String coUnidade, final String coInstalacao, final int idVersaoCnes) {
        this.coUnidade = coUnidade;
        this.coInstalacao = coInstalacao;
        this.idVersaoCnes = idVersaoCnes;
    }

	public void setIdVersaoCnesNull(boolean value) {
		idVersaoCnesNull = value;
	}

	public boolean isIdVersaoCnesNull() {
		return idVersaoCnesNull;
	}

	public boolean equals(final Object _cmp) {
		if (_cmp == null) {
			return false;
		}
		if (_cmp == this) {
			return true;
		}
		if (!(_cmp instanceof TbEstabelecimentoInstalacaoPk)) {
			return false;
		}
		TbEstabelecimentoInstalacaoPk _cast = (TbEstabelecimentoInstalacaoPk) _cmp;
		if (coUnidade == null ? _cast.coUnidade != coUnidade : !coUnidade.equals(_cast.coUnidade)) {
			return false;
		}
		if (coInstalacao == null ? _cast.coInstalacao != coInstalacao : !coInstalacao.equals(_cast.coInstalacao)) {
			return false;
		}
		if (idVersaoCnes != _cast.idVersaoCnes) {
			return false;
		}
		if (idVersaoCnesNull != _cast.idVersaoCnesNull) {
			return false;
		}
		return true;
	}

	/**
	 * Uses the same 29-multiplier fold as the entity, skipping null codes. For example, with both
	 * codes null, idVersaoCnes 5 and the flag false, the steps give 5 and then 29*5+0 = 145.
	 */
	public int hashCode() {
		int _hashCode = 0;
		if (coUnidade != null) {
			_hashCode = 29 * _hashCode + coUnidade.hashCode();
		}
		if (coInstalacao != null) {
			_hashCode = 29 * _hashCode + coInstalacao.hashCode();
		}
		_hashCode = 29 * _hashCode + idVersaoCnes;
		_hashCode = 29 * _hashCode + (idVersaoCnesNull ? 1 : 0);
		return _hashCode;
	}

	/**
	 * The null flag is not printed, so two keys that differ only in the flag print the same.
	 */
	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append("com.mycompany.myapp.dto.TbEstabelecimentoInstalacaoPk: ");
		ret.append("coUnidade=" + coUnidade);
		ret.append(", coInstalacao=" + coInstalacao);
		ret.append(", idVersaoCnes=" + idVersaoCnes);
		return ret.toString();
	}

}
