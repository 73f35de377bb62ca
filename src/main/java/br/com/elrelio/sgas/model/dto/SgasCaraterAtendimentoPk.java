/*
 * Key object for the code-and-description type, carrying only the code plus a separate boolean
 * flag. Equality and hashing use both, while toString shows only the code. Neither constructor
 * sets the flag, so keys built through createPk have it false.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasCaraterAtendimentoPk implements Serializable {

	protected String coCaraterAtendimento;
	/**
	 * Stored apart from the code; a key with this flag true never equals one with it false, even
	 * for the same code.
	 */
	protected boolean coCaraterAtendimentoNull;

	public void setCoCaraterAtendimento(String coCaraterAtendimento) {
		this.coCaraterAtendimento = coCaraterAtendimento;
	}

	public String getCoCaraterAtendimento() {
		return coCaraterAtendimento;
	}

	public SgasCaraterAtendimentoPk() {
	}

	public SgasCaraterAtendimentoPk(String coCaraterAtendimento) {
		this.coCaraterAtendimento = coCaraterAtendimento;
	}

	public void setCoCaraterAtendimentoNull(boolean coCaraterAtendimentoNull) {
		this.coCaraterAtendimentoNull = coCaraterAtendimentoNull;
	}

	public boolean isCoCaraterAtendimentoNull() {
		return this.coCaraterAtendimentoNull;
	}

	public boolean equals( Object _other ) {
		if ( _other == null ) {
			return false;
		}
		if ( _other == this ) {
			return true;
		}
		if ( !(_other instanceof SgasCaraterAtendimentoPk )) {
			return false;
		}
		final SgasCaraterAtendimentoPk _cast = (SgasCaraterAtendimentoPk) _other;
		if ( coCaraterAtendimento == null
			  ? _cast.coCaraterAtendimento != coCaraterAtendimento
			  : !coCaraterAtendimento.equals(_cast.coCaraterAtendimento)) {
			return false;
		}
		if ( coCaraterAtendimentoNull !=	_cast.coCaraterAtendimentoNull) {
			return false;
		}
		return true;
	}

	public int hashCode() {
		int _hashCode = 0;
		// A null code adds nothing; for code "A" the result is 29 * 65 + 0 = 1885, or 1886 with
		// the flag set.
		if (coCaraterAtendimento != null) {
			_hashCode = 29 * _hashCode + coCaraterAtendimento.hashCode();
		}
		_hashCode = 29 * _hashCode + (coCaraterAtendimentoNull ? 1 : 0);
		return _hashCode;
	}

	public String toString() {
		final StringBuffer ret = new StringBuffer();
		ret.append("br.com.elrelio.sgas.model.dto.SgasCaraterAtendimentoPk: ");
		ret.append("coCaraterAtendimento=" + coCaraterAtendimento);
		return ret.toString();
	}
}
