/*
 * Carries a flat, mutable record of seven strings, a Date and an int version id, with getters and
 * setters, value equality over every field and a text form. createPk copies only the four code
 * strings and the version id into a TbServicoReferenciadoPk and leaves out noRazaoSocial,
 * coMunicipio, noUsuario and dtAtualizacao. Two records with equal keys can therefore still be
 * unequal here. Every field feeds hashCode, so changing one while the object sits in a hash-based
 * collection leaves it stored under its old hash.
 */
package br.com.elrelio.sgas.model.dto.cnes;

import java.io.Serializable;
import java.util.Date;

public class TbServicoReferenciado implements Serializable {

	private static final long serialVersionUID = 1L;

	public String getCoUnidade() {
		return coUnidade;
	}

	public void setCoUnidade(String coUnidade) {
		this.coUnidade = coUnidade;
	}

	public String getCoServicoReferenciado() {
		return coServicoReferenciado;
	}

	public void setCoServicoReferenciado(String coServicoReferenciado) {
		this.coServicoReferenciado = coServicoReferenciado;
	}

	public String getTpServicoReferenciado() {
		return tpServicoReferenciado;
	}

	public void setTpServicoReferenciado(String tpServicoReferenciado) {
		this.tpServicoReferenciado = tpServicoReferenciado;
	}

	public String getCoCnpj() {
		return coCnpj;
	}

	public void setCoCnpj(String coCnpj) {
		this.coCnpj = coCnpj;
	}

	public String getNoRazaoSocial() {
		return noRazaoSocial;
	}

	public void setNoRazaoSocial(String noRazaoSocial) {
		this.noRazaoSocial = noRazaoSocial;
	}

	public String getCoMunicipio() {
		return coMunicipio;
	}

	public void setCoMunicipio(String coMunicipio) {
		this.coMunicipio = coMunicipio;
	}

	public String getNoUsuario() {
		return noUsuario;
	}

	public void setNoUsuario(String noUsuario) {
		this.noUsuario = noUsuario;
	}

	public Date getDtAtualizacao() {
		return dtAtualizacao;
	}

	public void setDtAtualizacao(Date dtAtualizacao) {
		this.dtAtualizacao = dtAtualizacao;
	}

	public int getIdVersaoCnes() {
		return idVersaoCnes;
	}

	public void setIdVersaoCnes(int idVersaoCnes) {
		this.idVersaoCnes = idVersaoCnes;
	}

	protected String coUnidade;

	protected String coServicoReferenciado;

	protected String tpServicoReferenciado;

	protected String coCnpj;

	protected String noRazaoSocial;

	protected String coMunicipio;

	protected String noUsuario;

	/**
	 * Compared in equals with Date.equals, which compares millisecond times; the setter and getter
	 * store and return the same reference, so a caller mutating that Date changes this object.
	 */
	protected Date dtAtualizacao;

	protected int idVersaoCnes;

	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}

		if (_other == this) {
			return true;
		}

		if (!(_other instanceof TbServicoReferenciado)) {
			return false;
		}

		final TbServicoReferenciado _cast = (TbServicoReferenciado) _other;
		// Each string check has this shape: when this side is null the other must be null too,
		// tested by reference; otherwise String.equals decides, and it returns false for a null on
		// the other side.
		if (coUnidade == null ? _cast.coUnidade != coUnidade : !coUnidade.equals(_cast.coUnidade)) {
			return false;
		}

		if (coServicoReferenciado == null ? _cast.coServicoReferenciado != coServicoReferenciado : !coServicoReferenciado.equals(_cast.coServicoReferenciado)) {
			return false;
		}

		if (tpServicoReferenciado == null ? _cast.tpServicoReferenciado != tpServicoReferenciado : !tpServicoReferenciado.equals(_cast.tpServicoReferenciado)) {
			return false;
		}

		if (coCnpj == null ? _cast.coCnpj != coCnpj : !coCnpj.equals(_cast.coCnpj)) {
			return false;
		}

		if (noRazaoSocial == null ? _cast.noRazaoSocial != noRazaoSocial : !noRazaoSocial.equals(_cast.noRazaoSocial)) {
			return false;
		}

		if (coMunicipio == null ? _cast.coMunicipio != coMunicipio : !coMunicipio.equals(_cast.coMunicipio)) {
			return false;
		}

		if (noUsuario == null ? _cast.noUsuario != noUsuario : !noUsuario.equals(_cast.noUsuario)) {
			return false;
		}

		if (dtAtualizacao == null ? _cast.dtAtualizacao != dtAtualizacao : !dtAtualizacao.equals(_cast.dtAtualizacao)) {
			return false;
		}

		if (idVersaoCnes != _cast.idVersaoCnes) {
			return false;
		}

		return true;
	}

	/**
	 * Folds fields in declaration order as h = 29*h + fieldHash and skips null fields entirely
	 * rather than adding zero; equal objects still hash alike because equality demands the same
	 * nulls. Example: with every string and the date null and idVersaoCnes 3, the result is 3; int
	 * overflow simply wraps.
	 */
	public int hashCode() {
		int _hashCode = 0;
		if (coUnidade != null) {
			_hashCode = 29 * _hashCode + coUnidade.hashCode();
		}

		if (coServicoReferenciado != null) {
			_hashCode = 29 * _hashCode + coServicoReferenciado.hashCode();
		}

		if (tpServicoReferenciado != null) {
			_hashCode = 29 * _hashCode + tpServicoReferenciado.hashCode();
		}

		if (coCnpj != null) {
			_hashCode = 29 * _hashCode + coCnpj.hashCode();
		}

		if (noRazaoSocial != null) {
			_hashCode = 29 * _hashCode + noRazaoSocial.hashCode();
		}

		if (coMunicipio != null) {
			_hashCode = 29 * _hashCode + coMunicipio.hashCode();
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
	 * The new key shares these String references and keeps idVersaoCnesNull at false, because this
	 * constructor does not set it.
	 */
	public TbServicoReferenciadoPk createPk() {
		return new TbServicoReferenciadoPk(coUnidade, coServicoReferenciado, tpServicoReferenciado, coCnpj, idVersaoCnes);
	}

	/**
	 * Lists every field; string concatenation prints nulls as "null".
	 */
	public String toString() {
		StringBuffer ret;
		ret = new StringBuffer();
		ret.append("com.mycompany.myapp.dto.TbServicoReferenciado: ");
		ret.append("coUnidade=" + coUnidade);
		ret.append(", coServicoReferenciado=" + coServicoReferenciado);
		ret.append(", tpServicoReferenciado=" + tpServicoReferenciado);
		ret.append(", coCnpj=" + coCnpj);
		ret.append(", noRazaoSocial=" + noRazaoSocial);
		ret.append(", coMunicipio=" + coMunicipio);
		ret.append(", noUsuario=" + noUsuario);
		ret.append(", dtAtualizacao=" + dtAtualizacao);
		ret.append(", idVersaoCnes=" + idVersaoCnes);
		return ret.toString();
	}
}
