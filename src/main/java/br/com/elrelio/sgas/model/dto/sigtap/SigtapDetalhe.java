/*
 * Holds an int code, a name and a dtCompetencia string. Equality and hashing use only the code and
 * name, and the key is built from the code.
 */
package br.com.elrelio.sgas.model.dto.sigtap;

import br.com.elrelio.sgas.model.dto.SgasDetalhePk;

import java.io.Serializable;

public class SigtapDetalhe implements Serializable {

	protected int coDetalhe;

	protected String noDetalhe;

	protected String dtCompetencia;
	
	public String getDtCompetencia() {
		return dtCompetencia;
	}

	public void setDtCompetencia(String dtCompetencia) {
		this.dtCompetencia = dtCompetencia;
	}

	public int getCoDetalhe() {
		return coDetalhe;
	}

	public void setCoDetalhe(int coDetalhe) {
		this.coDetalhe = coDetalhe;
	}

	public String getNoDetalhe() {
		return noDetalhe;
	}

	public void setNoDetalhe(String noDetalhe) {
		this.noDetalhe = noDetalhe;
	}

	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}
		if (_other == this) {
			return true;
		}
		if (!(_other instanceof SigtapDetalhe)) {
			return false;
		}
		final SigtapDetalhe _cast = (SigtapDetalhe) _other;
		// The int code is compared directly, before the null-aware name test.
		if (coDetalhe != _cast.coDetalhe) {
			return false;
		}
		if (noDetalhe == null ? _cast.noDetalhe != noDetalhe : !noDetalhe.equals(_cast.noDetalhe)) {
			return false;
		}
		return true;
	}

	public int hashCode() {
		int _hashCode = 0;
		// The int code always contributes, even at 0, so coDetalhe 3 with a null name hashes to 29
		// * 0 + 3 = 3.
		_hashCode = 29 * _hashCode + coDetalhe;
		if (noDetalhe != null) {
			_hashCode = 29 * _hashCode + noDetalhe.hashCode();
		}
		return _hashCode;
	}

	/**
	 * Only coDetalhe is passed to the key constructor.
	 */
	public SgasDetalhePk createPk() {
		return new SgasDetalhePk(coDetalhe);
	}

	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append("com.codefutures.accounts.persistence.dto.SgasDetalhe: ");
		ret.append("coDetalhe=" + coDetalhe);
		ret.append(", noDetalhe=" + noDetalhe);
		return ret.toString();
	}

}
