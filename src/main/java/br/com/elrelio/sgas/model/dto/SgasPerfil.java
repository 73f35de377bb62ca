/*
 * Holds a profile as an integer id and a name, with no absent flags, so an unset id reads as 0.
 * equals and hashCode use both fields, and createPk wraps only idPerfil in a key.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasPerfil  implements Serializable {
	protected int idPerfil;
	protected String noPerfil;
	
	
	// default constructor
	public SgasPerfil() {
	}
	

	
	public int getIdPerfil() {
		return this.idPerfil;
	}
	
	public void setIdPerfil(int _val_) {
		this.idPerfil = _val_;
		
	}
	
	public String getNoPerfil() {
		return this.noPerfil;
	}
	
	public void setNoPerfil( String _val_) {
		noPerfil = _val_;
		
	}
	
	
	
	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}
		
		if (_other == this) {
			return true;
		}
		
		
		if (_other instanceof SgasPerfil == false) {
			return false;
		}
		
		final SgasPerfil _cast = (SgasPerfil) _other;
		
		if(idPerfil != _cast.idPerfil) {
			return false;
		}

		// A null name matches only another null name; otherwise String.equals compares the text.
		if(noPerfil == null ? _cast.noPerfil != noPerfil : !noPerfil.equals(_cast.noPerfil)) {
			return false;
		}

		
		return true;
	}		



	
	public int hashCode() {
		int _hashCode = 0;
		
		_hashCode = 29 * _hashCode + idPerfil; 
		// A null name skips this step, so a profile with id 4 and no name hashes to 4, while the
		// same id with a name hashes to 29*4 plus the name's hash.
		if (noPerfil != null) {
			_hashCode = 29 * _hashCode + noPerfil.hashCode(); 
		}
		
		return _hashCode;
	}
	


	
	// primary key extractor
	public SgasPerfilPk createPk() {
		return new SgasPerfilPk(idPerfil);
		
			 
	}
	
	
	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append("br.com.elrelio.sgas.model.dto.SgasPerfil: " );
		ret.append( "idPerfil=" + idPerfil );
		ret.append( ", noPerfil=" + noPerfil );
		return ret.toString();
	}

}
