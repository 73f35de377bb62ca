/*
 * Holds one patient document entry: the patient id, the document number text, and a document type
 * id. A flag tracks whether the type id is absent; it starts true and is cleared by
 * setIdTipoDocumento. equals and hashCode cover all three values plus that flag, while createPk
 * keys the entry by idPaciente alone, so different documents of the same patient yield equal keys.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasPacienteDocumento  implements Serializable {
	protected int idPaciente;
	protected String nuDocumento;
	protected int idTipoDocumento;
	protected boolean idTipoDocumentoNull = true;
	
	
	// default constructor
	public SgasPacienteDocumento() {
	}
	

	
	public int getIdPaciente() {
		return this.idPaciente;
	}
	
	public void setIdPaciente(int _val_) {
		this.idPaciente = _val_;
		
	}
	
	public String getNuDocumento() {
		return this.nuDocumento;
	}
	
	public void setNuDocumento( String _val_) {
		nuDocumento = _val_;
		
	}
	
	public int getIdTipoDocumento() {
		return this.idTipoDocumento;
	}
	
	public void setIdTipoDocumento(int _val_) {
		this.idTipoDocumento = _val_;
		idTipoDocumentoNull = false;
	}
	
	public void setIdTipoDocumentoNull(boolean _val_) {
		idTipoDocumentoNull = _val_;
	}
	
	public boolean isIdTipoDocumentoNull() {
		return idTipoDocumentoNull;
	}
	
	
	
	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}
		
		if (_other == this) {
			return true;
		}
		
		
		if (_other instanceof SgasPacienteDocumento == false) {
			return false;
		}
		
		final SgasPacienteDocumento _cast = (SgasPacienteDocumento) _other;
		
		if(idPaciente != _cast.idPaciente) {
			return false;
		}

		// A null number on this side matches only a null number on the other; otherwise
		// String.equals decides.
		if(nuDocumento == null ? _cast.nuDocumento != nuDocumento : !nuDocumento.equals(_cast.nuDocumento)) {
			return false;
		}

		if (idTipoDocumento != _cast.idTipoDocumento) {
			return false;
		}
		
		if(idTipoDocumentoNull != _cast.idTipoDocumentoNull) {
			return false;
		}
		
		
		return true;
	}		



	
	public int hashCode() {
		int _hashCode = 0;
		
		_hashCode = 29 * _hashCode + idPaciente; 
		// When the number is null this step is skipped, so the idTipoDocumento term is folded in
		// directly after the idPaciente term.
		if (nuDocumento != null) {
			_hashCode = 29 * _hashCode + nuDocumento.hashCode(); 
		}
		
		_hashCode = 29 * _hashCode + idTipoDocumento;
		_hashCode = 29 * _hashCode + (idTipoDocumentoNull ? 1 : 0);
		
		return _hashCode;
	}
	


	
	// primary key extractor
	public SgasPacienteDocumentoPk createPk() {
		return new SgasPacienteDocumentoPk(idPaciente);
		
			 
	}
	
	
	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append("br.com.elrelio.sgas.model.dto.SgasPacienteDocumento: " );
		ret.append( "idPaciente=" + idPaciente );
		ret.append( ", nuDocumento=" + nuDocumento );
		// The type flag is not printed, so an unset type shows as 0.
		ret.append( ", idTipoDocumento=" + idTipoDocumento );
		return ret.toString();
	}

}
