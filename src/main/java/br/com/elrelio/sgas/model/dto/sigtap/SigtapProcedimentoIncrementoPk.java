package br.com.elrelio.sgas.model.dto.sigtap;

import java.io.Serializable;

/**
 * Primary key ({@link SigtapProcedimentoIncrementoPk}) implementation for procedure increments.
 * 
 */
public class SigtapProcedimentoIncrementoPk implements Serializable {
	/**
	 * Both codes take part in equals and hashCode, and a null code matches only a null code.
	 * Neither should change while the key is held in a hash set or map.
	 */
	protected String coProcedimento;
	protected String coHabilitacao;

	/** Set the 'coProcedimento' attribute value. */
	public void setCoProcedimento(String value) {
		coProcedimento = value;
	}

	/** Get the 'coProcedimento' attribute value. */
	public String getCoProcedimento() {
		return coProcedimento;
	}

	/** Set the 'coHabilitacao' attribute value. */
	public void setCoHabilitacao(String value) {
		coHabilitacao = value;
	}

	/** Get the 'coHabilitacao' attribute value. */
	public String getCoHabilitacao() {
		return coHabilitacao;
	}

	/** Default constructor. */
	public SigtapProcedimentoIncrementoPk() {
	}

	/** Fields initializing constructor. */
	public SigtapProcedimentoIncrementoPk( String coProcedimento, String coHabilitacao ) {
		this.coProcedimento = coProcedimento;
		this.coHabilitacao = coHabilitacao;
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

		if(!(_other instanceof SigtapProcedimentoIncrementoPk)) {
			return false;
		}

		final SigtapProcedimentoIncrementoPk _cast = (SigtapProcedimentoIncrementoPk) _other;

		if( coProcedimento == null ? _cast.coProcedimento != coProcedimento : !coProcedimento.equals( _cast.coProcedimento ) ) {
			return false;
		}
		

		if( coHabilitacao == null ? _cast.coHabilitacao != coHabilitacao : !coHabilitacao.equals( _cast.coHabilitacao ) ) {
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
		if( coProcedimento != null ) {
			_hashCode = 29 * _hashCode + coProcedimento.hashCode();
		}
		// With coProcedimento "a" (97) and coHabilitacao "b" (98) the hash is 29 * 97 + 98 = 2911.
		// A null code is skipped, so ("a", null) and (null, "a") both hash to 97 while equals
		// keeps them apart.
		if( coHabilitacao != null ) {
			_hashCode = 29 * _hashCode + coHabilitacao.hashCode();
		}
		return _hashCode;
	}

	/**
	 * Does the implemenation of toString method.
	 * 
	 */
	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append( "br.com.elrelio.sgas.model.dto.SigtapProcedimentoIncrementoPk: " );
		ret.append( "coProcedimento=" + coProcedimento );
		ret.append( ", coHabilitacao=" + coHabilitacao );
		return ret.toString();
	}
}
