/*
 * Holds one installation row for an establishment: unit and installation codes, a quantity, a bed
 * count, an update timestamp, a user name and a CNES version id. Each of the two counts has a
 * companion boolean, so a caller can tell an absent value from 0. The flag starts true and the int
 * setters clear it. equals and hashCode cover every field, flags included, and createPk copies the
 * three key fields into a TbEstabelecimentoInstalacaoPk.
 */
package br.com.elrelio.sgas.model.dto.cnes;

import java.io.Serializable;

public class TbEstabelecimentoInstalacao implements Serializable {
    
	private static final long serialVersionUID = 1L;

	protected String coUnidade;
    protected String coInstalacao;
    protected int qtInstalacao;
	/**
	 * Starts true, so a new object reports the quantity as absent; qtInstalacao alone would read 0
	 * and could not show that.
	 */
	protected boolean qtInstalacaoNull = true;
    protected int nuLeito;
	protected boolean nuLeitoNull = true;
    protected java.util.Date dtAtualizacao;
    protected String noUsuario;
    protected int idVersaoCnes;

    public String getCoUnidade() {
        return coUnidade;
    }

    public void setCoUnidade(String value) {
        this.coUnidade = value;
    }

    public String getCoInstalacao() {
        return coInstalacao;
    }

    public void setCoInstalacao(String value) {
        this.coInstalacao = value;
    }

    public int getQtInstalacao() {
        return qtInstalacao;
    }

    public void setQtInstalacao(int value) {
        this.qtInstalacao = value;
		// Setting any value, 0 included, marks the column as present; calling
		// setQtInstalacaoNull(true) afterwards marks it absent again.
		this.qtInstalacaoNull = false;
    }

	/**
	 * Changes only the flag and leaves qtInstalacao as it was.
	 */
	public void setQtInstalacaoNull(boolean value) {
		qtInstalacaoNull = value;
	}

	public boolean isQtInstalacaoNull() {
		return qtInstalacaoNull;
	}

    public int getNuLeito() {
        return nuLeito;
    }

    public void setNuLeito(int value) {
        this.nuLeito = value;
		this.nuLeitoNull = false;
    }

	public void setNuLeitoNull(boolean value) {
		nuLeitoNull = value;
	}

	public boolean isNuLeitoNull() {
		return nuLeitoNull;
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
		if (!(_cmp instanceof TbEstabelecimentoInstalacao)) {
			return false;
		}
		TbEstabelecimentoInstalacao _cast = (TbEstabelecimentoInstalacao) _cmp;
		// This is a null-safe test: when this field is null, the reference check is false only if
		// the other field is null too, so two nulls count as equal.
		if (coUnidade == null ? _cast.coUnidade != coUnidade : !coUnidade.equals(_cast.coUnidade)) {
			return false;
		}
		if (coInstalacao == null ? _cast.coInstalacao != coInstalacao : !coInstalacao.equals(_cast.coInstalacao)) {
			return false;
		}
		if (qtInstalacao != _cast.qtInstalacao) {
			return false;
		}
		// The flags take part, so an object whose quantity was explicitly set to 0 differs from a
		// new one whose 0 is only the default.
		if (qtInstalacaoNull != _cast.qtInstalacaoNull) {
			return false;
		}
		if (nuLeito != _cast.nuLeito) {
			return false;
		}
		if (nuLeitoNull != _cast.nuLeitoNull) {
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
	 * Folds each field in by multiplying the running value by 29 and adding the field's hash, with
	 * int overflow wrapping. Null references are skipped and add no step, and each flag adds 1 or
	 * 0.
	 */
	public int hashCode() {
		int _hashCode = 0;
		if (coUnidade != null) {
			_hashCode = 29 * _hashCode + coUnidade.hashCode();
		}
		if (coInstalacao != null) {
			_hashCode = 29 * _hashCode + coInstalacao.hashCode();
		}
		_hashCode = 29 * _hashCode + qtInstalacao;
		_hashCode = 29 * _hashCode + (qtInstalacaoNull ? 1 : 0);
		_hashCode = 29 * _hashCode + nuLeito;
		_hashCode = 29 * _hashCode + (nuLeitoNull ? 1 : 0);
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
	 * Builds a new key from the current coUnidade, coInstalacao and idVersaoCnes; the key's own
	 * null flag stays at its default of false.
	 */
	public TbEstabelecimentoInstalacaoPk createPk() {
		return new TbEstabelecimentoInstalacaoPk(coUnidade, coInstalacao, idVersaoCnes);
	}

	/**
	 * The null flags are not printed, so an absent quantity or bed count shows as 0.
	 */
	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append("com.mycompany.myapp.dto.TbEstabelecimentoInstalacao: ");
		ret.append("coUnidade=" + coUnidade);
		ret.append(", coInstalacao=" + coInstalacao);
		ret.append(", qtInstalacao=" + qtInstalacao);
		ret.append(", nuLeito=" + nuLeito);
		ret.append(", dtAtualizacao=" + dtAtualizacao);
		ret.append(", noUsuario=" + noUsuario);
		ret.append(", idVersaoCnes=" + idVersaoCnes);
		return ret.toString();
	}

}
