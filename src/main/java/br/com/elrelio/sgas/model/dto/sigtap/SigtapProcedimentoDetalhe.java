package br.com.elrelio.sgas.model.dto.sigtap;

import java.io.Serializable;

/**
 * Equality uses coProcedimento and coDetalhe only and ignores dtCompetencia, as does the key built
 * by createPk.
 */
public class SigtapProcedimentoDetalhe implements Serializable{

	protected String coProcedimento;
	protected String coDetalhe;
	protected String dtCompetencia;

	public String getDtCompetencia() {
		return dtCompetencia;
	}
	public void setDtCompetencia(String dtCompetencia) {
		this.dtCompetencia = dtCompetencia;
	}
	public String getCoProcedimento() {
		return coProcedimento;
	}
	public void setCoProcedimento(String coProcedimento) {
		this.coProcedimento = coProcedimento;
	}
	public String getCoDetalhe() {
		return coDetalhe;
	}
	public void setCoDetalhe(String coDetalhe) {
		this.coDetalhe = coDetalhe;
	}
	/**
	 * Does the implementation of equals.
	 * 
	 */
	public boolean equals( Object _other ) {
		if( _other == null ) {
			return false;
		}
		
		if( _other == this ) {
			return true;
		}

		if(!(_other instanceof SigtapProcedimentoDetalhe)) {
			return false;
		}

		final SigtapProcedimentoDetalhe _cast = (SigtapProcedimentoDetalhe) _other;

		if( coProcedimento == null ? _cast.coProcedimento != coProcedimento : !coProcedimento.equals( _cast.coProcedimento ) ) {
			return false;
		}
		

		if( coDetalhe == null ? _cast.coDetalhe != coDetalhe : !coDetalhe.equals( _cast.coDetalhe ) ) {
			return false;
		}
		

		return true;
	}

	/**
	 * Does the implementation of hashCode method.
	 * 
	 */
	public int hashCode() {
		int _hashCode = 0;
		// Every instance hashes to 0. That stays consistent with equals whichever fields it
		// compares, so hashed collections separate entries by equals alone.
		return _hashCode;
	}

	/**
	 * Does the creation of a primary key object.
	 * 
	 */
	public SigtapProcedimentoDetalhePk createPk() {
		return new SigtapProcedimentoDetalhePk( coProcedimento, coDetalhe );
	}

	/**
	 * Does the implemenation of toString method.
	 * 
	 */
	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append( "com.codefutures.accounts.persistence.dto.SgasProcedimentoDetalhe: " );
		ret.append( "coProcedimento=" + coProcedimento );
		ret.append( ", coDetalhe=" + coDetalhe );
		return ret.toString();
	}
	

}
