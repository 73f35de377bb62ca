/*
 * Holds one habilitation-group record as three strings (its number, a name and a description) and
 * has no competence date. equals and hashCode cover all three fields, and createPk reduces the
 * record to a key holding just nuGrupoHabilitacao.
 */
package br.com.elrelio.sgas.model.dto.sigtap;

import java.io.Serializable;

public class SigtapGrupoHabilitacao implements Serializable {


	/**
	 * Numero referente ao grupo de habilitacao correspondente
	 */
	protected String nuGrupoHabilitacao;

	
	/**
	 * Descricao referente ao grupo de habilitacao correspondente
	 */
	protected String noGrupoHabilitacao;

	
	/**
	 * Descricao referente ao codigo correspondente
	 */
	protected String dsGrupoHabilitacao;

	
	public String getNuGrupoHabilitacao()
	{
		return nuGrupoHabilitacao;
	}

	public void setNuGrupoHabilitacao(String nuGrupoHabilitacao)
	{
		this.nuGrupoHabilitacao = nuGrupoHabilitacao;
	}
	
	public String getNoGrupoHabilitacao()
	{
		return noGrupoHabilitacao;
	}

	public void setNoGrupoHabilitacao(String noGrupoHabilitacao)
	{
		this.noGrupoHabilitacao = noGrupoHabilitacao;
	}
	
	public String getDsGrupoHabilitacao()
	{
		return dsGrupoHabilitacao;
	}

	public void setDsGrupoHabilitacao(String dsGrupoHabilitacao)
	{
		this.dsGrupoHabilitacao = dsGrupoHabilitacao;
	}
	

	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}
		if (_other == this) {
			return true;
		}
		if (!(_other instanceof SigtapGrupoHabilitacao)) {
			return false;
		}
		final SigtapGrupoHabilitacao _cast = (SigtapGrupoHabilitacao) _other;
		// A null field equals only a null field in the other object. Otherwise case-sensitive
		// String.equals applies, and the first mismatch returns false.
		if (nuGrupoHabilitacao == null ? _cast.nuGrupoHabilitacao != nuGrupoHabilitacao : !nuGrupoHabilitacao.equals(_cast.nuGrupoHabilitacao)) {
			return false;
		}
		
		if (noGrupoHabilitacao == null ? _cast.noGrupoHabilitacao != noGrupoHabilitacao : !noGrupoHabilitacao.equals(_cast.noGrupoHabilitacao)) {
			return false;
		}
		
		if (dsGrupoHabilitacao == null ? _cast.dsGrupoHabilitacao != dsGrupoHabilitacao : !dsGrupoHabilitacao.equals(_cast.dsGrupoHabilitacao)) {
			return false;
		}
		
		return true;
	}

	public int hashCode() {
		// Each non-null field folds in as h = 29*h + hash, and null fields are skipped. Example:
		// number "7" (55) and name "X" (88) with a null description give 55, then 29*55+88 = 1683.
		int _hashCode = 0;
		if (nuGrupoHabilitacao != null) {
			_hashCode = 29 * _hashCode + nuGrupoHabilitacao.hashCode();
		}
		
		if (noGrupoHabilitacao != null) {
			_hashCode = 29 * _hashCode + noGrupoHabilitacao.hashCode();
		}
		
		if (dsGrupoHabilitacao != null) {
			_hashCode = 29 * _hashCode + dsGrupoHabilitacao.hashCode();
		}
		
		return _hashCode;
	}

	public SigtapGrupoHabilitacaoPk createPk() {
		// The key ignores noGrupoHabilitacao and dsGrupoHabilitacao, so records that differ only
		// in those fields map to equal keys.
		return new SigtapGrupoHabilitacaoPk(nuGrupoHabilitacao);
	}

	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append("br.com.elrelio.sgas.model.dto.SigtapGrupoHabilitacao: ");
		ret.append("nuGrupoHabilitacao=" + nuGrupoHabilitacao);
		ret.append(", noGrupoHabilitacao=" + noGrupoHabilitacao);
		ret.append(", dsGrupoHabilitacao=" + dsGrupoHabilitacao);
		return ret.toString();
	}
}
