/*
 * Key object for a habilitation record that wraps only coHabilitacao. equals and hashCode depend
 * on that one string, so keys built from the same code are equal and hash alike.
 */
package br.com.elrelio.sgas.model.dto.sigtap;

import java.io.Serializable;

/**
 * Primary key class for SigtapHabilitacao
 */
public class SigtapHabilitacaoPk implements Serializable {

	

	/**
	 * Stays null after the no-argument constructor until setCoHabilitacao is called.
	 */
	protected String coHabilitacao;

	public void setCoHabilitacao(String coHabilitacao) 
	{
		this.coHabilitacao = coHabilitacao;
	}

	public String getCoHabilitacao() 
	{
		return coHabilitacao;	
	}	
	/**
	 * Default constructor
	 */
	public SigtapHabilitacaoPk() {
	}

	/**
	 * Constructor for Primary Key
	 */
	public SigtapHabilitacaoPk(String coHabilitacao) {
		this.coHabilitacao = coHabilitacao;
	}
	/**
	 * Implementacao de equals()
	 */
	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}
		if (_other == this) {
			return true;
		}
		if (!(_other instanceof SigtapHabilitacaoPk)) {
			return false;
		}
		final SigtapHabilitacaoPk _cast = (SigtapHabilitacaoPk) _other;
		// Two null codes are equal, and a null code never equals a non-null one. Otherwise
		// case-sensitive String.equals decides.
		if (coHabilitacao == null ? _cast.coHabilitacao != coHabilitacao : !coHabilitacao.equals(_cast.coHabilitacao)) {
			return false;
		}
		
		return true;
	}
	
	/**
	 * Implementacao de hashCode()
	 */
	public int hashCode() {
		int _hashCode = 0;
		if (coHabilitacao != null) {
			// Reduces to the code's String hash, or 0 for a null code.
			_hashCode = 29 * _hashCode + coHabilitacao.hashCode();
		}
		
		return _hashCode;
	}

	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append("br.com.elrelio.sgas.model.dto.SigtapHabilitacaoPk: ");
		ret.append("coHabilitacao=" + coHabilitacao);
		return ret.toString();
	}
}
