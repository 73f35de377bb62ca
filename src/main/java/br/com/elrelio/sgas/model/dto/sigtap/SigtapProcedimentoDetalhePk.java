package br.com.elrelio.sgas.model.dto.sigtap;

import java.io.Serializable;

/**
 * Primary key ({@link SigtapProcedimentoDetalhePk}) implementation for procedure details.
 * 
 */
public class SigtapProcedimentoDetalhePk implements Serializable {
	protected String coProcedimento;
	protected String coDetalhe;

	/** Set the 'coDetalhe' attribute value. */
	public void setCoDetalhe(String value) {
		coDetalhe = value;
	}

	/** Get the 'coDetalhe' attribute value. */
	public String getCoDetalhe() {
		return coDetalhe;
	}

	/** Default constructor. */
	public SigtapProcedimentoDetalhePk() {
	}

	/** Fields initializing constructor. */
	public SigtapProcedimentoDetalhePk( String coProcedimento, String coDetalhe ) {
		this.coProcedimento = coProcedimento;
		this.coDetalhe = coDetalhe;
	}

	/**
	 * Starts false and changes only through setCoDetalheNull. Neither setCoDetalhe nor the
	 * constructors touch it, so it can disagree with whether coDetalhe really is null.
	 */
	protected boolean coDetalheNull;
	/** Set the flag that tells if 'coDetalhe' value is null. */
	public void setCoDetalheNull(boolean value) {
		coDetalheNull = value;
	}

	/** Retrieve the flag that tells if 'coDetalhe' value is null. */
	public boolean isCoDetalheNull()
	{
		return coDetalheNull;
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

		if(!(_other instanceof SigtapProcedimentoDetalhePk)) {
			return false;
		}

		final SigtapProcedimentoDetalhePk _cast = (SigtapProcedimentoDetalhePk) _other;

		if( coProcedimento == null ? _cast.coProcedimento != coProcedimento : !coProcedimento.equals( _cast.coProcedimento ) ) {
			return false;
		}

		if( coDetalhe == null ? _cast.coDetalhe != coDetalhe : !coDetalhe.equals( _cast.coDetalhe ) ) {
			return false;
		}
		

		// Two keys with the same coDetalhe are still unequal when their flags differ.
		if(coDetalheNull != _cast.coDetalheNull) {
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
		// The constant hash stays consistent with equals, flag comparison included, but every key
		// shares one bucket.
		return _hashCode;
	}

	/**
	 * Does the implemenation of toString method.
	 * 
	 */
	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append( "com.codefutures.accounts.persistence.dto.SgasProcedimentoDetalhePk: " );
		ret.append( "coDetalhe=" + coDetalhe );
		return ret.toString();
	}
	

}
