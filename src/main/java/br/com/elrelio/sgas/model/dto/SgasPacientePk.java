/*
 * Key holding a patient id and an absent flag that starts false. Both the id and the flag take
 * part in equals and hashCode, so setting the flag makes the key unequal to an otherwise identical
 * one. toString prints the id only.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasPacientePk implements Serializable {
	protected int idPaciente;
	protected boolean idPacienteNull;

	public void setIdPaciente(int idPaciente) {
		this.idPaciente = idPaciente;
	}

	public int getIdPaciente() {
		return this.idPaciente;
	}

	// default constructor
	public SgasPacientePk() {
	}

	// constructor
	public SgasPacientePk( int _idPaciente) {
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
		
		
		if (_other instanceof SgasPacientePk == false) {
			return false;
		}
		
		final SgasPacientePk _cast = (SgasPacientePk) _other;
		
		if(idPaciente != _cast.idPaciente) {
			return false;
		}

		if(idPacienteNull != _cast.idPacienteNull) {
			return false;
		}

		
		return true;
	}		



	
	/**
	 * For idPaciente 3 with the flag set: 3, then 29*3+1 = 88.
	 */
	public int hashCode() {
		int _hashCode = 0;
		
		_hashCode = 29 * _hashCode + idPaciente; 
		_hashCode = 29 * _hashCode + (idPacienteNull ? 1 : 0); 
		
		return _hashCode;
	}


	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append("br.com.elrelio.sgas.model.dto.SgasPacientePk: " );
		ret.append( "idPaciente=" + idPaciente );
		return ret.toString();
	}
}
