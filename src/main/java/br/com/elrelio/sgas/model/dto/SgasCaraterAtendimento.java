/*
 * Holds a code and a description as strings, compares and hashes instances by those two values,
 * and renders them as text in a form chosen beforehand through setTipo. The chosen form is kept
 * per instance and takes no part in equality or hashing, so two objects that print differently can
 * still be equal. createPk builds the matching key object from the code alone.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasCaraterAtendimento implements Serializable {

	/**
	 * Starts as TP_NULO, which toString renders the same way as TP_CODIGO_SIGLA, giving "code -
	 * description".
	 */
	private TIPO_TOSTRING tipo = TIPO_TOSTRING.TP_NULO;

	public enum TIPO_TOSTRING {
		TP_NULO, TP_ID, TP_DESC, TP_TUDO, 
		TP_CODIGO_SIGLA
	}

	protected String coCaraterAtendimento;
	protected String dsCaraterAtendimento;

	public String getCoCaraterAtendimento() {
		return coCaraterAtendimento;
	}

	public void setCoCaraterAtendimento(String coCaraterAtendimento) {
		this.coCaraterAtendimento = coCaraterAtendimento;
	}

	public String getDsCaraterAtendimento() {
		return dsCaraterAtendimento;
	}

	public void setDsCaraterAtendimento(String dsCaraterAtendimento) {
		this.dsCaraterAtendimento = dsCaraterAtendimento;
	}

	/**
	 * equals method
	 */
	public boolean equals( Object _other ) {
		if ( _other == null ) {
			return false;
		}
		if ( _other == this ) {
			return true;
		}
		if ( !(_other instanceof SgasCaraterAtendimento )) {
			return false;
		}
		final SgasCaraterAtendimento _cast = (SgasCaraterAtendimento) _other;
		// Each field must be null on both sides or equal by String.equals; a code that is null on
		// one side only makes the objects unequal.
		if ( coCaraterAtendimento == null
			  ? _cast.coCaraterAtendimento != coCaraterAtendimento
			  : !coCaraterAtendimento.equals(_cast.coCaraterAtendimento)) {
			return false;
		}
		if ( dsCaraterAtendimento == null
			  ? _cast.dsCaraterAtendimento != dsCaraterAtendimento
			  : !dsCaraterAtendimento.equals(_cast.dsCaraterAtendimento)) {
			return false;
		}
		return true;
	}

	/**
	 * hashCode method, consistent with equals
	 */
	public int hashCode() {
		int _hashCode = 0;
		// Null fields count as 0; for code "A" and no description the result is 29 * 65 + 0 =
		// 1885.
		_hashCode = 29 * _hashCode + (coCaraterAtendimento == null ? 0 : coCaraterAtendimento.hashCode());
		_hashCode = 29 * _hashCode + (dsCaraterAtendimento == null ? 0 : dsCaraterAtendimento.hashCode());
		return _hashCode;
	}

	public SgasCaraterAtendimentoPk createPk() {
		return new SgasCaraterAtendimentoPk(coCaraterAtendimento);
	}

	public void setTipo(TIPO_TOSTRING tp) {
		this.tipo = tp;
	}	

	public String toString() {
		// Default text used for TP_NULO; a null field prints as "null" here.
		String nome = coCaraterAtendimento + " - " + dsCaraterAtendimento;
		switch (tipo) {
			case TP_ID : {
				nome = String.valueOf(coCaraterAtendimento);
				break;
			}
			case TP_DESC : {
				// Returns null when no description has been set.
				nome = dsCaraterAtendimento;
				break;
			}
			case TP_TUDO : {
				final StringBuffer ret = new StringBuffer();
				ret.append("br.com.elrelio.sgas.model.dto.SgasCaraterAtendimento: ");
				ret.append("coCaraterAtendimento=" + coCaraterAtendimento);
				ret.append(", dsCaraterAtendimento=" + dsCaraterAtendimento);
				nome = ret.toString();
				break;
			}
			case TP_CODIGO_SIGLA : {
				nome = coCaraterAtendimento + " - " + dsCaraterAtendimento;
				break;
			}

		}
		return nome;
	}
}
