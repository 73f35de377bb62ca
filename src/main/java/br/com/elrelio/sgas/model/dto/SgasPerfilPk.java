/*
 * Key wrapping a profile id plus an absent flag that defaults to false and is never set by
 * SgasPerfil.createPk. equals and hashCode compare both fields, so a flagged key and an unflagged
 * key for the same id are distinct in hashed collections.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasPerfilPk implements Serializable {
	protected int idPerfil;
	protected boolean idPerfilNull;

	public void setIdPerfil(int idPerfil) {
		this.idPerfil = idPerfil;
	}

	public int getIdPerfil() {
		return this.idPerfil;
	}

	// default constructor
	public SgasPerfilPk() {
	}

	// constructor
	public SgasPerfilPk( int _idPerfil) {
		this.idPerfil = _idPerfil;
	}

	
	
	public void setIdPerfilNull(boolean idPerfilNull) {
		this.idPerfilNull = idPerfilNull;
	}

	public boolean isIdPerfilNull() {
		return idPerfilNull;
	}
	
	
	
	
	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}
		
		if (_other == this) {
			return true;
		}
		
		
		if (_other instanceof SgasPerfilPk == false) {
			return false;
		}
		
		final SgasPerfilPk _cast = (SgasPerfilPk) _other;
		
		if(idPerfil != _cast.idPerfil) {
			return false;
		}

		if(idPerfilNull != _cast.idPerfilNull) {
			return false;
		}

		
		return true;
	}		



	
	/**
	 * For idPerfil 5 with the flag false: 5, then 29*5+0 = 145.
	 */
	public int hashCode() {
		int _hashCode = 0;
		
		_hashCode = 29 * _hashCode + idPerfil; 
		_hashCode = 29 * _hashCode + (idPerfilNull ? 1 : 0); 
		
		return _hashCode;
	}


	/**
	 * Prints only the id and leaves out the flag, so two unequal keys can print identically.
	 */
	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append("br.com.elrelio.sgas.model.dto.SgasPerfilPk: " );
		ret.append( "idPerfil=" + idPerfil );
		return ret.toString();
	}
}
