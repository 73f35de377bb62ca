/*
 * Holds one organization-form record as five strings: group code, subgroup code, its own code,
 * description and competence date. Equality and hashing run over all five fields in the same
 * order, while createPk keeps only coFormaOrganizacao. Two records with the same form code under
 * different groups or subgroups therefore give equal keys but unequal records.
 */
package br.com.elrelio.sgas.model.dto.sigtap;

import java.io.Serializable;

public class SigtapFormaOrganizacao implements Serializable {


	/**
	 * Codigo referente ao grupo correspondente
	 */
	protected String coGrupo;

	
	/**
	 * Codigo referente ao subgrupo correspondente
	 */
	protected String coSubGrupo;

	
	/**
	 * Codigo referente a forma de organizacao
	 */
	protected String coFormaOrganizacao;

	
	/**
	 * Descricao referente a forma de organizacao
	 */
	protected String noFormaOrganizacao;

	
	/**
	 * Campo referente a data competente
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
	
	public String getCoSubGrupo()
	{
		return coSubGrupo;
	}

	public void setCoSubGrupo(String coSubGrupo)
	{
		this.coSubGrupo = coSubGrupo;
	}
	
	public String getCoFormaOrganizacao()
	{
		return coFormaOrganizacao;
	}

	public void setCoFormaOrganizacao(String coFormaOrganizacao)
	{
		this.coFormaOrganizacao = coFormaOrganizacao;
	}
	
	public String getNoFormaOrganizacao()
	{
		return noFormaOrganizacao;
	}

	public void setNoFormaOrganizacao(String noFormaOrganizacao)
	{
		this.noFormaOrganizacao = noFormaOrganizacao;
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
		if (!(_other instanceof SigtapFormaOrganizacao)) {
			return false;
		}
		final SigtapFormaOrganizacao _cast = (SigtapFormaOrganizacao) _other;
		// Fields are compared in declaration order, and the first mismatch returns false. A null
		// field matches only null on the other side; non-null fields use case-sensitive
		// String.equals.
		if (coGrupo == null ? _cast.coGrupo != coGrupo : !coGrupo.equals(_cast.coGrupo)) {
			return false;
		}
		
		if (coSubGrupo == null ? _cast.coSubGrupo != coSubGrupo : !coSubGrupo.equals(_cast.coSubGrupo)) {
			return false;
		}
		
		if (coFormaOrganizacao == null ? _cast.coFormaOrganizacao != coFormaOrganizacao : !coFormaOrganizacao.equals(_cast.coFormaOrganizacao)) {
			return false;
		}
		
		// The description is part of equality, so two records that differ only in this text are
		// unequal even when all their codes are identical.
		if (noFormaOrganizacao == null ? _cast.noFormaOrganizacao != noFormaOrganizacao : !noFormaOrganizacao.equals(_cast.noFormaOrganizacao)) {
			return false;
		}
		
		if (dtCompetencia == null ? _cast.dtCompetencia != dtCompetencia : !dtCompetencia.equals(_cast.dtCompetencia)) {
			return false;
		}
		
		return true;
	}

	public int hashCode() {
		// Each non-null field folds in as h = 29*h + field.hashCode(). Null fields are skipped, so
		// their position leaves no trace. Example with only coGrupo "1" (49) and coSubGrupo "2"
		// (50): 49, then 29*49+50 = 1471.
		int _hashCode = 0;
		if (coGrupo != null) {
			_hashCode = 29 * _hashCode + coGrupo.hashCode();
		}
		
		if (coSubGrupo != null) {
			_hashCode = 29 * _hashCode + coSubGrupo.hashCode();
		}
		
		if (coFormaOrganizacao != null) {
			_hashCode = 29 * _hashCode + coFormaOrganizacao.hashCode();
		}
		
		if (noFormaOrganizacao != null) {
			_hashCode = 29 * _hashCode + noFormaOrganizacao.hashCode();
		}
		
		if (dtCompetencia != null) {
			_hashCode = 29 * _hashCode + dtCompetencia.hashCode();
		}
		
		return _hashCode;
	}

	public SigtapFormaOrganizacaoPk createPk() {
		return new SigtapFormaOrganizacaoPk(coFormaOrganizacao);
	}

	public String toString() {
		// Fields are printed in declaration order after a fixed label, and null ones appear as the
		// text null through string concatenation.
		StringBuffer ret = new StringBuffer();
		ret.append("br.com.elrelio.sgas.model.dto.SigtapFormaOrganizacao: ");
		ret.append("coGrupo=" + coGrupo);
		ret.append(", coSubGrupo=" + coSubGrupo);
		ret.append(", coFormaOrganizacao=" + coFormaOrganizacao);
		ret.append(", noFormaOrganizacao=" + noFormaOrganizacao);
		ret.append(", dtCompetencia=" + dtCompetencia);
		return ret.toString();
	}
}
