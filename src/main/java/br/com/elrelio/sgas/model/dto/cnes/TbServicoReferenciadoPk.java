/*
 * Composite key of four strings and an int version id, plus a flag that marks the id as null, with
 * value equality, hashing and text so it can key maps and sets. The five-argument constructor,
 * which TbServicoReferenciado.createPk also uses, fills the key fields and leaves the flag false;
 * within this class only setIdVersaoCnesNull changes it. All six fields count in equals and
 * hashCode, so a key whose flag is set never equals one whose flag is clear.
 */
package br.com.elrelio.sgas.model.dto.cnes;

import java.io.Serializable;

public class TbServicoReferenciadoPk implements Serializable {

	private static final long serialVersionUID = 1L;

	public void setCoUnidade(String coUnidade) {
		this.coUnidade = coUnidade;
	}

	public String getCoUnidade() {
		return coUnidade;
	}

	public void setCoServicoReferenciado(String coServicoReferenciado) {
		this.coServicoReferenciado = coServicoReferenciado;
	}

	public String getCoServicoReferenciado() {
		return coServicoReferenciado;
	}

	public void setTpServicoReferenciado(String tpServicoReferenciado) {
		this.tpServicoReferenciado = tpServicoReferenciado;
	}

	public String getTpServicoReferenciado() {
		return tpServicoReferenciado;
	}

	public void setCoCnpj(String coCnpj) {
		this.coCnpj = coCnpj;
	}

	public String getCoCnpj() {
		return coCnpj;
	}

	public void setIdVersaoCnes(int idVersaoCnes) {
		this.idVersaoCnes = idVersaoCnes;
	}

	public int getIdVersaoCnes() {
		return idVersaoCnes;
	}

	protected String coUnidade;

	protected String coServicoReferenciado;

	protected String tpServicoReferenciado;

	protected String coCnpj;

	protected int idVersaoCnes;

	/**
	 * When set, it marks idVersaoCnes as null; the int keeps whatever value it holds and still
	 * takes part in equals.
	 */
	protected boolean idVersaoCnesNull;

	public TbServicoReferenciadoPk() {
	}

	public TbServicoReferenciadoPk(String coUnidade, String coServicoReferenciado, String tpServicoReferenciado, String coCnpj, int idVersaoCnes) {
		this.coUnidade = coUnidade;
		this.coServicoReferenciado = coServicoReferenciado;
		this.tpServicoReferenciado = tpServicoReferenciado;
		this.coCnpj = coCnpj;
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

		if (!(_other instanceof TbServicoReferenciadoPk)) {
			return false;
		}

		final TbServicoReferenciadoPk _cast = (TbServicoReferenciadoPk) _other;
		// A null field here matches only a null field on the other key; otherwise String.equals
		// decides.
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

		if (idVersaoCnes != _cast.idVersaoCnes) {
			return false;
		}

		if (idVersaoCnesNull != _cast.idVersaoCnesNull) {
			return false;
		}

		return true;
	}

	/**
	 * Uses the same 29-multiplier fold as TbServicoReferenciado and skips null strings, then adds
	 * the id and 1 or 0 for the flag. Example: all strings null, id 2 and flag clear give 2*29+0 =
	 * 58; with the flag set the result is 59.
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

		_hashCode = 29 * _hashCode + idVersaoCnes;
		_hashCode = 29 * _hashCode + (idVersaoCnesNull ? 1 : 0);
		return _hashCode;
	}

	/**
	 * idVersaoCnesNull is not printed, so two unequal keys can print the same text.
	 */
	public String toString() {
		StringBuffer ret;
		ret = new StringBuffer();
		ret.append("com.mycompany.myapp.dto.TbServicoReferenciadoPk: ");
		ret.append("coUnidade=" + coUnidade);
		ret.append(", coServicoReferenciado=" + coServicoReferenciado);
		ret.append(", tpServicoReferenciado=" + tpServicoReferenciado);
		ret.append(", coCnpj=" + coCnpj);
		ret.append(", idVersaoCnes=" + idVersaoCnes);
		return ret.toString();
	}
}
