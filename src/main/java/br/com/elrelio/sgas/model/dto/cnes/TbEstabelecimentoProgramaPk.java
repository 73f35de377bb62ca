/*
 * Key for an establishment–activity row, made of the unit code, activity code, management
 * indicator and CNES version id, plus a boolean that marks the version id as absent. It is built
 * by either constructor or by TbEstabelecimentoPrograma.createPk. equals and hashCode compare all
 * five fields, flag included.
 */
package br.com.elrelio.sgas.model.dto.cnes;

import java.io.Serializable;

public class TbEstabelecimentoProgramaPk implements Serializable {
    
	private static final long serialVersionUID = 1L;

	protected String coUnidade;
    protected String coAtividade;
    protected String inGestao;
    protected int idVersaoCnes;
	/**
	 * Defaults to false and changes only through setIdVersaoCnesNull, so every key made by
	 * createPk carries false.
	 */
	protected boolean idVersaoCnesNull;

    public void setCoUnidade(String value) {
        this.coUnidade = value;
    }

    public String getCoUnidade() {
        return coUnidade;
    }

    public void setCoAtividade(String value) {
        this.coAtividade = value;
    }

    public String getCoAtividade() {
        return coAtividade;
    }

    public void setInGestao(String value) {
        this.inGestao = value;
    }

    public String getInGestao() {
        return inGestao;
    }

    /**
     * Does not clear idVersaoCnesNull, so a key marked absent stays marked after a version id is
     * set.
     */
    public void setIdVersaoCnes(int value) {
        this.idVersaoCnes = value;
    }

    public int getIdVersaoCnes() {
        return idVersaoCnes;
    }

    /**
     * Leaves every field at its default: null codes, version id 0 and flag false.
     */
    public TbEstabelecimentoProgramaPk() {
    }
    public TbEstabelecimentoProgramaPk(final String coUnidade, final String coAtividade, final String inGestao, final int idVersaoCnes) {
        this.coUnidade = coUnidade;
        this.coAtividade = coAtividade;
        this.inGestao = inGestao;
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
		if (!(_cmp instanceof TbEstabelecimentoProgramaPk)) {
			return false;
		}
		TbEstabelecimentoProgramaPk _cast = (TbEstabelecimentoProgramaPk) _cmp;
		if (coUnidade == null ? _cast.coUnidade != coUnidade : !coUnidade.equals(_cast.coUnidade)) {
			return false;
		}
		if (coAtividade == null ? _cast.coAtividade != coAtividade : !coAtividade.equals(_cast.coAtividade)) {
			return false;
		}
		if (inGestao == null ? _cast.inGestao != inGestao : !inGestao.equals(_cast.inGestao)) {
			return false;
		}
		if (idVersaoCnes != _cast.idVersaoCnes) {
			return false;
		}
		// A key whose flag is true never equals one made by createPk, even if all its other fields
		// match.
		if (idVersaoCnesNull != _cast.idVersaoCnesNull) {
			return false;
		}
		return true;
	}

	/**
	 * Example: with a unit code of hash u, null activity and indicator, version 4 and flag false,
	 * the steps give u, then 29*u+4, then 29*(29*u+4)+0.
	 */
	public int hashCode() {
		int _hashCode = 0;
		if (coUnidade != null) {
			_hashCode = 29 * _hashCode + coUnidade.hashCode();
		}
		if (coAtividade != null) {
			_hashCode = 29 * _hashCode + coAtividade.hashCode();
		}
		if (inGestao != null) {
			_hashCode = 29 * _hashCode + inGestao.hashCode();
		}
		_hashCode = 29 * _hashCode + idVersaoCnes;
		_hashCode = 29 * _hashCode + (idVersaoCnesNull ? 1 : 0);
		return _hashCode;
	}

	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append("com.mycompany.myapp.dto.TbEstabelecimentoProgramaPk: ");
		ret.append("coUnidade=" + coUnidade);
		ret.append(", coAtividade=" + coAtividade);
		ret.append(", inGestao=" + inGestao);
		ret.append(", idVersaoCnes=" + idVersaoCnes);
		return ret.toString();
	}

}
