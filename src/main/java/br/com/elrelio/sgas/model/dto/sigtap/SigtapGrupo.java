/*
 * Holds one group record as code, description and competence date strings. The record is compared
 * and hashed over all three fields, and createPk reduces it to a key built from coGrupo alone.
 */
package br.com.elrelio.sgas.model.dto.sigtap;

import java.io.Serializable;

public class SigtapGrupo implements Serializable {


	/**
	 * Codigo referente ao grupo correspondente
	 */
	protected String coGrupo;

	
	/**
	 * Descricao do grupo correspondente
	 */
	protected String noGrupo;

	
	/**
	 * Campo referente a data correspondente
	 */
	protected String dtCompetencia;

	
	public String getCoGrupo()
	{
		return coGrupo;
	}

	public void setCoGrupo(String coGrupo)
	{
		this.coGrupo = coGrupo;
	}
	
	public String getNoGrupo()
	{
		return noGrupo;
	}

	public void setNoGrupo(String noGrupo)
	{
		this.noGrupo = noGrupo;
	}
	
	public String getDtCompetencia()
	{
		return dtCompetencia;
	}

	public void setDtCompetencia(String dtCompetencia)
	{
		this.dtCompetencia = dtCompetencia;
	}
	

	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}
		if (_other == this) {
			return true;
		}
		if (!(_other instanceof SigtapGrupo)) {
			return false;
		}
		final SigtapGrupo _cast = (SigtapGrupo) _other;
		// A null field matches only null in the other object. Non-null fields use case-sensitive
		// String.equals, and the first mismatch ends the check.
		if (coGrupo == null ? _cast.coGrupo != coGrupo : !coGrupo.equals(_cast.coGrupo)) {
			return false;
		}
		
		if (noGrupo == null ? _cast.noGrupo != noGrupo : !noGrupo.equals(_cast.noGrupo)) {
			return false;
		}
		
		if (dtCompetencia == null ? _cast.dtCompetencia != dtCompetencia : !dtCompetencia.equals(_cast.dtCompetencia)) {
			return false;
		}
		
		return true;
	}

	public int hashCode() {
		// Null fields are skipped instead of counting as zero. Example: coGrupo "03" (hash 1539)
		// with a null noGrupo and a null dtCompetencia gives 1539, the same as a SigtapGrupoPk
		// built from "03".
		int _hashCode = 0;
		if (coGrupo != null) {
			_hashCode = 29 * _hashCode + coGrupo.hashCode();
		}
		
		if (noGrupo != null) {
			_hashCode = 29 * _hashCode + noGrupo.hashCode();
		}
		
		if (dtCompetencia != null) {
			_hashCode = 29 * _hashCode + dtCompetencia.hashCode();
		}
		
		return _hashCode;
	}

	public SigtapGrupoPk createPk() {
		// Records with the same code but a different description or date give equal keys.
		return new SigtapGrupoPk(coGrupo);
	}

	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append("br.com.elrelio.sgas.model.dto.SigtapGrupo: ");
		ret.append("coGrupo=" + coGrupo);
		ret.append(", noGrupo=" + noGrupo);
		ret.append(", dtCompetencia=" + dtCompetencia);
		return ret.toString();
	}
}
