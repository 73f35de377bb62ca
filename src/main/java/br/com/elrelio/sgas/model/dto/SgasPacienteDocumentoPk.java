/*
 * Key object for a patient document entry, carrying only idPaciente plus a flag, defaulting to
 * false, that marks it absent. createPk on the document bean fills just the id. equals and
 * hashCode compare both the id and the flag, so keys with the same id but different flags are not
 * equal.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasPacienteDocumentoPk implements Serializable {
	protected int idPaciente;
	protected boolean idPacienteNull;

	public void setIdPaciente(int idPaciente) {
		this.idPaciente = idPaciente;
	}

	public int getIdPaciente() {
		return this.idPaciente;
	}

	// default constructor
	public SgasPacienteDocumentoPk() {
	}

	// constructor
	public SgasPacienteDocumentoPk( int _idPaciente) {
		this.idPaciente = _idPaciente;
	}

	
	
	public void setIdPacienteNull(boolean idPacienteNull) {
		this.idPacienteNull = idPacienteNull;
	}

	public boolean isIdPacienteNull() {
		return idPacienteNull;
	}
	
	
	
	
	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}
		
		if (_other == this) {
			return true;
		}
		
		
		if (_other instanceof SgasPacienteDocumentoPk == false) {
			return false;
		}
		
		final SgasPacienteDocumentoPk _cast = (SgasPacienteDocumentoPk) _other;
		
		if(idPaciente != _cast.idPaciente) {
			return false;
		}

		if(idPacienteNull != _cast.idPacienteNull) {
			return false;
		}

		
		return true;
	}		



	
	/**
	 * For idPaciente 12 with the flag false: 29*0+12 = 12, then 29*12+0 = 348; with the flag true,
	 * the second step adds 1, giving 349.
	 */
	public int hashCode() {
		int _hashCode = 0;
		
		_hashCode = 29 * _hashCode + idPaciente; 
		_hashCode = 29 * _hashCode + (idPacienteNull ? 1 : 0); 
		
		return _hashCode;
	}


	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append("br.com.elrelio.sgas.model.dto.SgasPacienteDocumentoPk: " );
		ret.append( "idPaciente=" + idPaciente );
		return ret.toString();
	}
}
