/*
 * Key object for a modality that holds only its code, so equality, hash and text all depend on
 * that one field, matching what SigtapModalidade.createPk builds.
 */
package br.com.elrelio.sgas.model.dto.sigtap;

import java.io.Serializable;

public class SigtapModalidadePk  implements Serializable {

	protected String coModalidade;

	public void setCoModalidade(String coModalidade) {
		this.coModalidade = coModalidade;
	}

	public String getCoModalidade() {
		return coModalidade;
	}

	public SigtapModalidadePk() {
	}

	public SigtapModalidadePk(String coModalidade) {
		this.coModalidade = coModalidade;
	}

	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}

		if (_other == this) {
			return true;
		}

		if (!(_other instanceof SigtapModalidadePk)) {
			return false;
		}

		final SigtapModalidadePk _cast = (SigtapModalidadePk) _other;
		// Two keys with null codes are equal; a null code never equals a non-null one.
		if (coModalidade == null ? _cast.coModalidade != coModalidade
				: !coModalidade.equals(_cast.coModalidade)) {
			return false;
		}

		return true;
	}

	public int hashCode() {
		// The result is just the code's own hash, since 29*0 adds nothing, or 0 when the code is
		// null.
		int _hashCode = 0;
		if (coModalidade != null) {
			_hashCode = 29 * _hashCode + coModalidade.hashCode();
		}
		return _hashCode;
	}

	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append("br.com.elrelio.sgas.model.dto.SigtapModalidadePk: " );
		ret.append( "coModalidade=" + coModalidade );
		return ret.toString();
	}

}
