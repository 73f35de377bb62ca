/*
 * Holds a procedure code, a description and a dtCompetencia string for one record. It compares
 * records by all three fields and derives a key from the code alone. Values are stored as given,
 * and every comparison step tolerates null fields.
 */
package br.com.elrelio.sgas.model.dto.sigtap;

import java.io.Serializable;

public class SigtapDescricao implements Serializable {
	
	protected String coProcedimento;
	
	protected String dsProcedimento;
	
	protected String dtCompetencia;
	
	public String getCoProcedimento() {
		return coProcedimento;
	}

	public void setCoProcedimento(String coProcedimento) {
		this.coProcedimento = coProcedimento;
	}
	
	public String getDsProcedimento() {
		return dsProcedimento;
	}

	public void setDsProcedimento(String dsProcedimento) {
		this.dsProcedimento = dsProcedimento;
	}
	
	public String getDtCompetencia() {
		return dtCompetencia;
	}

	public void setDtCompetencia(String dtCompetencia) {
		this.dtCompetencia = dtCompetencia;
	}

	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}
		if (_other == this) {
			return true;
		}
		if (!(_other instanceof SigtapDescricao)) {
			return false;
		}
		final SigtapDescricao _cast = (SigtapDescricao) _other;
		// Fields are checked in declaration order with the same null-aware test: null matches only
		// null, otherwise String.equals applies.
		if (coProcedimento == null ? _cast.coProcedimento != coProcedimento : !coProcedimento.equals(_cast.coProcedimento)) {
			return false;
		}
		if (dsProcedimento == null ? _cast.dsProcedimento != dsProcedimento : !dsProcedimento.equals(_cast.dsProcedimento)) {
			return false;
		}
		if (dtCompetencia == null ? _cast.dtCompetencia != dtCompetencia : !dtCompetencia.equals(_cast.dtCompetencia)) {
			return false;
		}
		return true;
	}

	public int hashCode() {
		int _hashCode = 0;
		// Each present field folds in as 29 * previous + its hash, and an object with every field
		// null hashes to 0.
		if (coProcedimento != null) {
			_hashCode = 29 * _hashCode + coProcedimento.hashCode();
		}
		if (dsProcedimento != null) {
			_hashCode = 29 * _hashCode + dsProcedimento.hashCode();
		}
		if (dtCompetencia != null) {
			_hashCode = 29 * _hashCode + dtCompetencia.hashCode();
		}
		return _hashCode;
	}

	/**
	 * dtCompetencia is left out of the key, so records for the same code with different
	 * dtCompetencia values share one key even though equals tells them apart.
	 */
	public SigtapDescricaoPk createPk() {
		return new SigtapDescricaoPk(coProcedimento);
	}

	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append("br.com.elrelio.sgas.model.dto.SigtapDescricao: ");
		ret.append( "coProcedimento=" + coProcedimento );
		ret.append( ", dsProcedimento=" + dsProcedimento );
		ret.append( ", dtCompetencia=" + dtCompetencia );
		return ret.toString();
	}

}
