/*
 * Key object for a financing record that wraps only its code. equals and hashCode depend on that
 * single field, so two keys built from the same code are interchangeable, for example as map keys.
 */
package br.com.elrelio.sgas.model.dto.sigtap;

import java.io.Serializable;

/**
 * Primary key class for SigtapFinanciamento
 */
public class SigtapFinanciamentoPk implements Serializable {

	

	/**
	 * Stays null after the no-argument constructor until the setter runs.
	 */
	protected String coFinanciamento;

	public void setCoFinanciamento(String coFinanciamento) 
	{
		this.coFinanciamento = coFinanciamento;
	}

	public String getCoFinanciamento() 
	{
		return coFinanciamento;	
	}	
	/**
	 * Default constructor
	 */
	public SigtapFinanciamentoPk() {
	}

	/**
	 * Constructor for Primary Key
	 */
	public SigtapFinanciamentoPk(String coFinanciamento) {
		this.coFinanciamento = coFinanciamento;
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
		if (!(_other instanceof SigtapFinanciamentoPk)) {
			return false;
		}
		final SigtapFinanciamentoPk _cast = (SigtapFinanciamentoPk) _other;
		// Two keys with null codes are equal, and a null-code key never equals one that has a
		// code.
		if (coFinanciamento == null ? _cast.coFinanciamento != coFinanciamento : !coFinanciamento.equals(_cast.coFinanciamento)) {
			return false;
		}
		
		return true;
	}
	
	/**
	 * Implementacao de hashCode()
	 */
	public int hashCode() {
		int _hashCode = 0;
		if (coFinanciamento != null) {
			// With one field and a zero start, the result is just the code's String hash, or 0
			// when the code is null.
			_hashCode = 29 * _hashCode + coFinanciamento.hashCode();
		}
		
		return _hashCode;
	}

	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append("br.com.elrelio.sgas.model.dto.SigtapFinanciamentoPk: ");
		ret.append("coFinanciamento=" + coFinanciamento);
		return ret.toString();
	}
}
