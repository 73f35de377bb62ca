/*
 * Wraps the idOrcamento key of a budget row, built either by SgasOrcamento.createPk or directly.
 * Its extra absent flag starts false, unlike the row's flags. equals and hashCode cover both the
 * id and the flag, so a key with its flag set never matches one built by createPk, even when the
 * ids agree.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;

public class SgasOrcamentoPk implements Serializable {
	protected int idOrcamento;
	protected boolean idOrcamentoNull;

	public void setIdOrcamento(int idOrcamento) {
		this.idOrcamento = idOrcamento;
	}

	public int getIdOrcamento() {
		return this.idOrcamento;
	}

	// default constructor
	public SgasOrcamentoPk() {
	}

	// constructor
	public SgasOrcamentoPk( int _idOrcamento) {
		this.idOrcamento = _idOrcamento;
	}

	
	
	public void setIdOrcamentoNull(boolean idOrcamentoNull) {
		this.idOrcamentoNull = idOrcamentoNull;
	}

	public boolean isIdOrcamentoNull() {
		return idOrcamentoNull;
	}
	
	
	
	
	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}
		
		if (_other == this) {
			return true;
		}
		
		
		if (_other instanceof SgasOrcamentoPk == false) {
			return false;
		}
		
		final SgasOrcamentoPk _cast = (SgasOrcamentoPk) _other;
		
		if(idOrcamento != _cast.idOrcamento) {
			return false;
		}

		if(idOrcamentoNull != _cast.idOrcamentoNull) {
			return false;
		}

		
		return true;
	}		



	
	/**
	 * For idOrcamento 7 with the flag false: 29*0+7 = 7, then 29*7+0 = 203.
	 */
	public int hashCode() {
		int _hashCode = 0;
		
		_hashCode = 29 * _hashCode + idOrcamento; 
		_hashCode = 29 * _hashCode + (idOrcamentoNull ? 1 : 0); 
		
		return _hashCode;
	}


	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append("com.mycompany.myapp.dto.SgasOrcamentoPk: " );
		ret.append( "idOrcamento=" + idOrcamento );
		return ret.toString();
	}
}
