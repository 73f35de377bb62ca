/*
 * Two-part key for a procedure-habilitation link that holds the habilitation and procedure codes.
 * Equality, hash and toString all use both codes, habilitation first. It is built either by
 * SigtapProcedimentHabilitacao.createPk or by the no-argument constructor followed by the two
 * setters.
 */
package br.com.elrelio.sgas.model.dto.sigtap;

import java.io.Serializable;

public class SigtapProcedimentHabilitacaoPk implements Serializable {

	protected String coHabilitacao;
	protected String coProcedimento;

	public void setCoHabilitacao(String coHabilitacao) {
		this.coHabilitacao = coHabilitacao;
	}
	public String getCoHabilitacao() {
		return this.coHabilitacao;
	}

	public void setCoProcedimento(String coProcedimento) {
		this.coProcedimento = coProcedimento;
	}
	public String getCoProcedimento() {
		return this.coProcedimento;
	}

	public SigtapProcedimentHabilitacaoPk() {
	}

	/**
	 * The argument order is habilitation then procedure; swapping the values yields a different
	 * key, since equals compares each field against its namesake.
	 */
	public SigtapProcedimentHabilitacaoPk( String coHabilitacao, String coProcedimento ) {
		this.coHabilitacao = coHabilitacao;
		this.coProcedimento = coProcedimento;
	}

	public boolean equals(Object _other) {
		if( _other == null ) {
			return false;
		}

		if( _other == this ) {
			return true;
		}

		if( !(_other instanceof SigtapProcedimentHabilitacaoPk) ) {
			return false;
		}

		final SigtapProcedimentHabilitacaoPk _cast = (SigtapProcedimentHabilitacaoPk) _other;
		// Each code is compared separately, and a null code matches only a null code on the other
		// key.
		if( coHabilitacao == null ? _cast.coHabilitacao != coHabilitacao
				: !coHabilitacao.equals(_cast.coHabilitacao) ) {
			return false;
		}

		if( coProcedimento == null ? _cast.coProcedimento != coProcedimento
				: !coProcedimento.equals(_cast.coProcedimento) ) {
			return false;
		}

		return true;
	}

	public int hashCode() {
		// Habilitation folds in before procedure, so the hash is 29*hab.hashCode()+proc.hashCode()
		// when both are set, and just the procedure's hash when habilitation is null.
		int _hashCode = 0;
		if( coHabilitacao != null ) {
			_hashCode = 29 * _hashCode + coHabilitacao.hashCode();
		}
		if( coProcedimento != null ) {
			_hashCode = 29 * _hashCode + coProcedimento.hashCode();
		}
		return _hashCode;
	}

	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append( "br.com.elrelio.sgas.model.dto.SigtapProcedimentHabilitacaoPk: " );
		ret.append( "coHabilitacao=" + coHabilitacao );
		ret.append( ", coProcedimento=" + coProcedimento );
		return ret.toString();
	}

}
