/*
 * Holds one row that links an establishment unit to an activity code, with a management indicator,
 * an update timestamp, a user name and a CNES version id. It has no null flags: every column is an
 * object reference or the plain int version id, which reads 0 when unset. equals and hashCode
 * cover all six fields. createPk copies the four key fields, everything but the timestamp and user
 * name, into a TbEstabelecimentoProgramaPk.
 */
package br.com.elrelio.sgas.model.dto.cnes;

import java.io.Serializable;

public class TbEstabelecimentoPrograma implements Serializable {
    
	private static final long serialVersionUID = 1L;

	protected String coUnidade;
    protected String coAtividade;
    protected String inGestao;
    protected java.util.Date dtAtualizacao;
    protected String noUsuario;
    protected int idVersaoCnes;

    public String getCoUnidade() {
        return coUnidade;
    }

    public void setCoUnidade(String value) {
        this.coUnidade = value;
    }

    public String getCoAtividade() {
        return coAtividade;
    }

    public void setCoAtividade(String value) {
        this.coAtividade = value;
    }

    public String getInGestao() {
        return inGestao;
    }

    public void setInGestao(String value) {
        this.inGestao = value;
    }

    public java.util.Date getDtAtualizacao() {
        return dtAtualizacao;
    }

    public void setDtAtualizacao(java.util.Date value) {
        this.dtAtualizacao = value;
    }

    public String getNoUsuario() {
        return noUsuario;
    }

    public void setNoUsuario(String value) {
        this.noUsuario = value;
    }

    public int getIdVersaoCnes(){
    	return idVersaoCnes;
    }
    
    public void setIdVersaoCnes(int idVersaoCnes){
    	this.idVersaoCnes = idVersaoCnes;
    }

	public boolean equals(final Object _cmp) {
		if (_cmp == null) {
			return false;
		}
		if (_cmp == this) {
			return true;
		}
		if (!(_cmp instanceof TbEstabelecimentoPrograma)) {
			return false;
		}
		TbEstabelecimentoPrograma _cast = (TbEstabelecimentoPrograma) _cmp;
		// Each reference field is compared null-safely, so a null matches only another null. The
		// timestamp and user name also take part, so two rows with the same key but different
		// update data are not equal.
		if (coUnidade == null ? _cast.coUnidade != coUnidade : !coUnidade.equals(_cast.coUnidade)) {
			return false;
		}
		if (coAtividade == null ? _cast.coAtividade != coAtividade : !coAtividade.equals(_cast.coAtividade)) {
			return false;
		}
		if (inGestao == null ? _cast.inGestao != inGestao : !inGestao.equals(_cast.inGestao)) {
			return false;
		}
		if (dtAtualizacao == null ? _cast.dtAtualizacao != dtAtualizacao : !dtAtualizacao.equals(_cast.dtAtualizacao)) {
			return false;
		}
		if (noUsuario == null ? _cast.noUsuario != noUsuario : !noUsuario.equals(_cast.noUsuario)) {
			return false;
		}
		if (idVersaoCnes != _cast.idVersaoCnes) {
			return false;
		}
		return true;
	}

	/**
	 * Null references are skipped rather than hashed as 0, so the fold takes fewer
	 * 29-multiplications. For example, with only idVersaoCnes 2 set the result is 2, and with a
	 * coUnidade of hash h as well it is 29*h+2.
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
		if (dtAtualizacao != null) {
			_hashCode = 29 * _hashCode + dtAtualizacao.hashCode();
		}
		if (noUsuario != null) {
			_hashCode = 29 * _hashCode + noUsuario.hashCode();
		}
		_hashCode = 29 * _hashCode + idVersaoCnes;
		return _hashCode;
	}

	/**
	 * The key gets copies of the current field references, so later setter calls on this object do
	 * not change a key already built.
	 */
	public TbEstabelecimentoProgramaPk createPk() {
		return new TbEstabelecimentoProgramaPk(coUnidade, coAtividade, inGestao, idVersaoCnes);
	}

	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append("com.mycompany.myapp.dto.TbEstabelecimentoPrograma: ");
		ret.append("coUnidade=" + coUnidade);
		ret.append(", coAtividade=" + coAtividade);
		ret.append(", inGestao=" + inGestao);
		ret.append(", dtAtualizacao=" + dtAtualizacao);
		ret.append(", noUsuario=" + noUsuario);
		ret.append(", idVersaoCnes=" + idVersaoCnes);
		return ret.toString();
	}

}
